package f.adsdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the splash ad SDK's ad manager: loads no ads, and a show call reports the ad done at
 * once.
 */
public class AdManager {
    public static String adConfig = "";
    public static SharedPreferences prefs;
    public static AdManager instance;

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void initAds(Context context, String config) {
    }

    public void showAd(Activity activity, AdDoneListener listener, int index, String network) {
        listener.onAdDone();
    }

    public interface AdDoneListener {
        void onAdDone();
    }
}
