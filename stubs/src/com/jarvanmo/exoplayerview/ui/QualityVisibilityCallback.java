// Stand-in for the player view library's controller visibility callback: hides the quality
// selector when the controller is hidden.
package com.jarvanmo.exoplayerview.ui;

import android.view.View;

public class QualityVisibilityCallback {
    public final ExoVideoView view;

    public QualityVisibilityCallback(ExoVideoView view) {
        this.view = view;
    }

    public void onVisibilityChange(int visibility) {
        if (visibility != View.VISIBLE) {
            view.qualityContainer.setVisibility(View.GONE);
        }
    }
}
