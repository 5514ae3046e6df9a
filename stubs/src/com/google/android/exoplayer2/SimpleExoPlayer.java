// Stand-in for the video player engine's player: keeps the source, position, play state and
// listeners it is given; plays and draws nothing.
package com.google.android.exoplayer2;

import android.os.Looper;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer {
    /** Listeners added through addListener (or directly by the caller). */
    public final Set<Object> videoListeners = new CopyOnWriteArraySet<>();
    /** Last source given to prepare(); its url is source.url. */
    public MediaSource source;
    /** Last position given to seekTo(). */
    public long position;
    /** Last value given to setPlayWhenReady(). */
    public boolean playWhenReady;

    public SimpleExoPlayer(Object unused1, DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
                           DefaultLoadControl loadControl, Object unused2, BandwidthMeter bandwidthMeter,
                           AnalyticsCollector.Factory analyticsFactory, Looper looper) {
    }

    public void addListener(Object listener) {
        videoListeners.add(listener);
    }

    public void prepare(MediaSource source) {
        this.source = source;
    }

    public void seekTo(long position) {
        this.position = position;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }
}
