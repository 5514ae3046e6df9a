// Stand-in for the video player engine's default bandwidth meter and its builder: measures nothing.
package f.d.b.a.s0;

public class p implements f_2 {
    public static class b_2 {
        public p a() {
            return new p();
        }
    }
}
