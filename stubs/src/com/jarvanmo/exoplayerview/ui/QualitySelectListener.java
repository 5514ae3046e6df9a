// Stand-in for the player view library's quality-chosen listener: hides the selector, shows the
// label and gives the player the chosen source.
package com.jarvanmo.exoplayerview.ui;

import android.view.View;

import com.google.android.exoplayer2.source.MediaSource;
import com.jarvanmo.exoplayerview.media.ExoMediaSource;

public class QualitySelectListener {
    public final ExoVideoView view;

    public QualitySelectListener(ExoVideoView view) {
        this.view = view;
    }

    public void onQualitySelected(ExoMediaSource.Quality quality) {
        view.qualityContainer.setVisibility(View.GONE);
        if (view.controller != null && view.controller.qualityText != null) {
            view.controller.qualityText.setText(quality.getDisplayName());
        }
        if (view.player != null) {
            view.player.prepare(new MediaSource(quality.getUri().toString()));
        }
    }
}
