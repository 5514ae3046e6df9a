// Stand-in for the player view library's player helper: keeps the context, gives a listener object,
// a track selector and media sources holding a url.
package f.e.a.e;

import android.content.Context;

import f.d.b.a.o0.v;

public class c_2 {
    public final Context context;
    /** Listener object handed to the player; the stand-in player never calls it. */
    public final Object d = new Object();
    public final f.d.b.a.q0.c_2 e = new f.d.b.a.q0.c_2();

    public c_2(Context context) {
        this.context = context;
    }

    public v b(String url, Object unused) {
        return new v(url);
    }
}
