// Stand-in for the video player engine's bandwidth meter type.
package f.d.b.a.s0;

public interface f_2 {
}
