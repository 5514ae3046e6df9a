/*
 * Handles a tap by asking the InterstitialManager instance for this BackActvity to show an
 * interstitial ad. All teardown waits in the ad's close callback: the result becomes
 * RESULT_CANCELED, the dialog is dismissed, the activity finishes and ThankyouActivity is started.
 */
package app.clicks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import valvovex.funnyvideostatus.SplashExitappnext.activity.BackActvity;
import valvovex.funnyvideostatus.SplashExitappnext.activity.ThankyouActivity;

import ads.interstitial.manager.InterstitialManager;

public class ExitAdClick implements View.OnClickListener {
    public final BackActvity activity;

    public ExitAdClick(BackActvity backActvity) {
        this.activity = backActvity;
    }

    @Override
    public void onClick(View v) {
        InterstitialManager.getInstance(this.activity).showAd(this.activity, new InterstitialManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                // The activity finishes before ThankyouActivity is started from it.
                ExitAdClick.this.activity.setResult(Activity.RESULT_CANCELED);
                // The dialog is dismissed before finish so it does not outlive the activity's
                // window. The activity's dialog field must already be set by the time the ad
                // closes.
                ExitAdClick.this.activity.dialog.dismiss();
                ExitAdClick.this.activity.finish();
                ExitAdClick.this.activity.startActivity(new Intent(ExitAdClick.this.activity, ThankyouActivity.class));
            }
        });
    }
}
