// Stand-in for a static slot that the player code keeps its shared bandwidth meter in.
package c.i.b;

public class b_2 {
    /** Shared bandwidth meter, filled by the player code. */
    public static f.d.b.a.s0.f_2 o;
}
