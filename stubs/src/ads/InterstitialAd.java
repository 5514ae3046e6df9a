package ads;

import android.content.Context;

/**
 * Stand-in for the ad library's interstitial that the home screens load and show. No ad is loaded
 * or shown: a show call tells its listener at once that the ad is closed.
 */
public class InterstitialAd {
    // The placement the screens load.
    public static String placement = "home";
    public static InterstitialAd instance;

    public static InterstitialAd getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialAd();
        }
        return instance;
    }

    public void loadAd(Context context, String placement) {
    }

    public void showAd(Context context, AdCloseListener listener) {
        listener.onAdClosed();
    }

    public interface AdCloseListener {
        void onAdClosed();
    }
}
