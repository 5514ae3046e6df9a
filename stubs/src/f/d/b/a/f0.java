// Stand-in for the video player engine's player: keeps the source, position, play state and
// listeners it is given; plays and draws nothing.
package f.d.b.a;

import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import f.d.b.a.o0.v;

public class f0 {
    /** Listeners added through x0 (or directly by the caller). */
    public final Set<Object> i = new CopyOnWriteArraySet<>();
    /** Last source given to e(); its url is source.url. */
    public v source;
    /** Last position given to c(). */
    public long position;
    /** Last value given to n0(). */
    public boolean playWhenReady;

    public f0(Object unused1, i_2 renderersFactory, f.d.b.a.q0.c_2 trackSelector, g_2 loadControl,
              Object unused2, f.d.b.a.s0.f_2 bandwidthMeter, f.d.b.a.h0.a.a_2 analyticsFactory, Looper looper) {
    }

    public void x0(Object listener) {
        i.add(listener);
    }

    public void e(v source) {
        this.source = source;
    }

    public void c(long position) {
        this.position = position;
    }

    public void n0(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }
}
