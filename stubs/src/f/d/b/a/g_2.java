// Stand-in for the video player engine's load control: holds nothing.
package f.d.b.a;

public class g_2 {
}
