/*
 * Works the same way as OpenUrlClick: it parses the stored URL and starts a VIEW intent from the
 * splash screen when the view is tapped.
 */
package app.clicks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import valvovex.funnyvideostatus.SplashExitappnext.activity.SplashScreen;

public class OpenUrlClickAlt implements View.OnClickListener {
    public final SplashScreen screen;

    public final String url;

    public OpenUrlClickAlt(SplashScreen splashScreen, String url) {
        this.screen = splashScreen;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // When no app can handle the URI, ActivityNotFoundException is caught and ignored, so
        // nothing visible happens.
        try {
            this.screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
        } catch (ActivityNotFoundException unused) {
        }
    }
}
