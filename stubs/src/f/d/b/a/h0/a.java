// Stand-in for the video player engine's analytics collector; a_2 is its factory and holds nothing.
package f.d.b.a.h0;

public class a {
    public static class a_2 {
    }
}
