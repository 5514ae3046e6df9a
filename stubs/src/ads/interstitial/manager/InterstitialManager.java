package ads.interstitial.manager;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the exit screen's interstitial ad: no ad is shown, and its close listener is called
 * at once.
 */
public class InterstitialManager {
    public static InterstitialManager instance;

    public static InterstitialManager getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }

    public void showAd(Activity activity, AdCloseListener listener) {
        listener.onAdClosed();
    }

    public interface AdCloseListener {
        void onAdClosed();
    }
}
