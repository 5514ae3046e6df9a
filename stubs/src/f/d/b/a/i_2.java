// Stand-in for the video player engine's renderers factory: keeps the context and mode; renders nothing.
package f.d.b.a;

import android.content.Context;

public class i_2 {
    public final Context context;
    public final int mode;

    public i_2(Context context, Object unused, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
