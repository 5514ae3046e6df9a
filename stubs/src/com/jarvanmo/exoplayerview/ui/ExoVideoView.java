// Stand-in for the player view library's video view: a FrameLayout that keeps the player,
// controller, listeners and play-when-ready state it is given; plays and draws nothing.
package com.jarvanmo.exoplayerview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class ExoVideoView extends FrameLayout {
    /** The player, null when released. */
    public SimpleExoPlayer player;
    /** Listener object handed to the player; the stand-in player never calls it. */
    public Object componentListener = new Object();
    public ExoVideoPlaybackControlView controller;
    /** Whether the quality selector is used. */
    public boolean enableMultiQuality = true;
    /** Holder of the quality selector. */
    public FrameLayout qualityContainer;
    /** Background resource of the quality selector, 0 for none. */
    public int qualitySelectorBackground;

    public boolean portrait;
    public ExoVideoPlaybackControlView.ExoClickListener backListener;
    public ExoVideoPlaybackControlView.OrientationListener orientationListener;
    public boolean playWhenReady = true;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new ExoVideoPlaybackControlView(context);
        qualityContainer = new FrameLayout(context);
        addView(qualityContainer);
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setBackListener(ExoVideoPlaybackControlView.ExoClickListener listener) {
        this.backListener = listener;
    }

    public void setOrientationListener(ExoVideoPlaybackControlView.OrientationListener listener) {
        this.orientationListener = listener;
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public void releasePlayer() {
        player = null;
    }

    /** Play-when-ready state to use. */
    public boolean shouldAutoPlay() {
        return playWhenReady;
    }

    public void pause() {
        playWhenReady = false;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void resume() {
        playWhenReady = true;
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }
}
