// Stand-in for the video player engine's media source: keeps the url it is given; loads nothing.
package com.google.android.exoplayer2.source;

public class MediaSource {
    public final String url;

    public MediaSource(String url) {
        this.url = url;
    }
}
