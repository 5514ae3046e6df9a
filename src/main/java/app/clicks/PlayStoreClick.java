/*
 * On a tap, closes the BackActvity's dialog and sends a VIEW intent for Constants.playStoreUrl. If
 * no app accepts that intent, a long toast is shown instead.
 */
package app.clicks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.Constants;
import valvovex.funnyvideostatus.SplashExitappnext.activity.BackActvity;

public class PlayStoreClick implements View.OnClickListener {
    public final BackActvity activity;

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the launch attempt, so it closes even when the intent
        // fails and the toast appears.
        this.activity.dialog.dismiss();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(Constants.playStoreUrl));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public PlayStoreClick(BackActvity backActvity) {
        this.activity = backActvity;
    }
}
