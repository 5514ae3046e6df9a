package com.pesonal.adsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the splash ad SDK's base activity: the state the splash screen and the SDK's retry
 * pieces share, and the network check.
 */
public class ADS_SplashActivity extends AppCompatActivity {
    public boolean hasNetwork = true;
    public boolean needInternet = true;
    public Handler handler;
    public Runnable retryRunnable;
    public String requestUrl;

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
