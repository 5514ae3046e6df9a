// Stand-in for the player view library's click listener on the quality selector: hides it.
package com.jarvanmo.exoplayerview.ui;

import android.view.View;

public class QualitySelectorCloseClick implements View.OnClickListener {
    public final ExoVideoView view;

    public QualitySelectorCloseClick(ExoVideoView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.qualityContainer.setVisibility(View.GONE);
    }
}
