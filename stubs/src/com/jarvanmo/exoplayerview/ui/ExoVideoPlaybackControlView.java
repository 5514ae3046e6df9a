// Stand-in for the player view library's controller: keeps the media source and visibility
// callback it is given and a quality label; draws nothing.
package com.jarvanmo.exoplayerview.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jarvanmo.exoplayerview.media.SimpleMediaSource;

public class ExoVideoPlaybackControlView {
    /** Back-press listener: returns whether the press was handled. */
    public interface ExoClickListener {
        boolean onClick(View view, boolean isPortrait);
    }

    /** Orientation listener: 0 portrait, 1 landscape. */
    public interface OrientationListener {
        void onOrientationChange(int orientation);
    }

    /** Quality label. */
    public TextView qualityText;
    public SimpleMediaSource mediaSource;
    public QualityVisibilityCallback visibilityCallback;

    public ExoVideoPlaybackControlView(Context context) {
        qualityText = new TextView(context);
    }

    public void setMediaSource(SimpleMediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void setVisibilityCallback(QualityVisibilityCallback callback) {
        this.visibilityCallback = callback;
    }
}
