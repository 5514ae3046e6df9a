package f.adsdk.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Stand-in for the splash ad SDK's answer handler: reads the ad-config answer and tells the splash
 * to redirect, update (only to a version above the app's own), restart or proceed.
 */
public class DisconnectListnerWithGetResponse implements Response.Listener<JSONObject> {
    public final Dialog retryDialog;
    public final SplashListener listener;
    public final int versionCode;

    public DisconnectListnerWithGetResponse(Context context, SharedPreferences.Editor editor, Dialog retryDialog, TextView retryButton, Activity activity, SplashListener listener, int versionCode) {
        this.retryDialog = retryDialog;
        this.listener = listener;
        this.versionCode = versionCode;
    }

    @Override
    public void onResponse(JSONObject answer) {
        retryDialog.dismiss();
        String status = answer.optString("status");
        if (status.equals("redirect")) {
            listener.onRedirect(answer.optString("url"));
        } else if (status.equals("update") && answer.optInt("version") > versionCode) {
            listener.onUpdate(answer.optString("url"));
        } else if (status.equals("restart")) {
            listener.onRestart();
        } else {
            listener.onProceed();
        }
    }
}
