package f.adsdk.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Stand-in for the splash ad SDK's error handler: when the ad-config request fails, the retry
 * dialog shows.
 */
public class DisToConnectionErrorListner implements Response.ErrorListener {
    public final Dialog retryDialog;

    public DisToConnectionErrorListner(Context context, Dialog retryDialog, TextView retryButton, Activity activity, SplashListener listener) {
        this.retryDialog = retryDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        retryDialog.show();
    }
}
