package f.adsdk.core;

import android.view.View;

import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * Stand-in for the splash ad SDK's retry button: once a connection is back, the splash starts
 * over.
 */
public class RetryClickListener implements View.OnClickListener {
    public final ADS_SplashActivity activity;
    public final SplashListener listener;

    public RetryClickListener(ADS_SplashActivity activity, SplashListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (activity.isNetworkAvailable()) {
            listener.onRestart();
        }
    }
}
