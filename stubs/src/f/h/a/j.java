package f.h.a;

import android.content.Context;

/**
 * Stand-in for the ad library's interstitial that the home screens load and show. No ad is loaded
 * or shown: a show call tells its listener at once that the ad is closed.
 */
public class j {
    // The placement the screens load.
    public static String v = "home";
    public static j instance;

    public static j b(Context context) {
        if (instance == null) {
            instance = new j();
        }
        return instance;
    }

    public void d(Context context, String placement) {
    }

    public void i(Context context, b_2 listener) {
        listener.a();
    }

    public interface b_2 {
        void a();
    }
}
