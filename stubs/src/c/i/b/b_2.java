// Stand-in for the downloader's start-up entry point (and a static slot for the player's
// bandwidth meter): keeps the context and config and makes sure the downloader core exists.
package c.i.b;

import android.content.Context;

public class b_2 {
    /** Shared bandwidth meter, filled by the player code. */
    public static f.d.b.a.s0.f_2 o;
    public static Context context;
    public static f.c.d_2 config;

    public static void X(Context context, f.c.d_2 config) {
        b_2.context = context;
        b_2.config = config;
        f.c.g.a.a();
    }
}
