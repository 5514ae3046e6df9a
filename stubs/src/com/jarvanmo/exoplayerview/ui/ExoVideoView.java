// Stand-in for the player view library's video view: a FrameLayout that keeps the player,
// controller, listeners and play-when-ready state it is given; plays and draws nothing.
package com.jarvanmo.exoplayerview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

import f.e.a.g.h_2;

public class ExoVideoView extends FrameLayout {
    /** The player, null when released. */
    public SimpleExoPlayer j;
    /** Listener object handed to the player; the stand-in player never calls it. */
    public Object h = new Object();
    /** The controller. */
    public h_2 g;
    /** Whether the quality selector is used. */
    public boolean r = true;
    /** Holder of the quality selector. */
    public FrameLayout i;
    /** Background resource of the quality selector, 0 for none. */
    public int w;

    public boolean portrait;
    public h_2.c_2 backListener;
    public h_2.d_2 orientationListener;
    public boolean playWhenReady = true;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        g = new h_2(context);
        i = new FrameLayout(context);
        addView(i);
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setBackListener(h_2.c_2 listener) {
        this.backListener = listener;
    }

    public void setOrientationListener(h_2.d_2 listener) {
        this.orientationListener = listener;
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.j = player;
    }

    /** Releases the player. */
    public void f() {
        j = null;
    }

    /** Play-when-ready state to use. */
    public boolean g() {
        return playWhenReady;
    }

    /** Pauses. */
    public void e() {
        playWhenReady = false;
        if (j != null) {
            j.setPlayWhenReady(false);
        }
    }

    /** Resumes. */
    public void h() {
        playWhenReady = true;
        if (j != null) {
            j.setPlayWhenReady(true);
        }
    }
}
