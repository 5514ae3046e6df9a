// Stand-in for the video player engine's util class: only the SDK level.
package f.d.b.a.t0;

import android.os.Build;

public class a0 {
    public static int a_4 = Build.VERSION.SDK_INT;
}
