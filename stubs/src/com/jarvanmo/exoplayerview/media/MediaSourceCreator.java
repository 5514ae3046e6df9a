// Stand-in for the player view library's media source creator: keeps the context, gives a listener
// object, a track selector and media sources holding a url.
package com.jarvanmo.exoplayerview.media;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class MediaSourceCreator {
    public final Context context;
    /** Listener object handed to the player; the stand-in player never calls it. */
    public final Object eventListener = new Object();
    public final DefaultTrackSelector trackSelector = new DefaultTrackSelector();

    public MediaSourceCreator(Context context) {
        this.context = context;
    }

    public MediaSource buildMediaSource(String url, String overrideExtension) {
        return new MediaSource(url);
    }
}
