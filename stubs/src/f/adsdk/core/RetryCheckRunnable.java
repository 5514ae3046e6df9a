package f.adsdk.core;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * Stand-in for the splash ad SDK's delayed network check: shows the retry dialog when the app
 * needs the internet and has no connection.
 */
public class RetryCheckRunnable implements Runnable {
    public final ADS_SplashActivity activity;
    public final Dialog retryDialog;

    public RetryCheckRunnable(ADS_SplashActivity activity, TextView retryButton, Context context, Dialog retryDialog) {
        this.activity = activity;
        this.retryDialog = retryDialog;
    }

    @Override
    public void run() {
        if (activity.needInternet && !activity.isNetworkAvailable()) {
            activity.hasNetwork = false;
            retryDialog.show();
        }
    }
}
