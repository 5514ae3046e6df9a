// Stand-in for the video player engine's track selector: holds nothing.
package f.d.b.a.q0;

public class c_2 {
}
