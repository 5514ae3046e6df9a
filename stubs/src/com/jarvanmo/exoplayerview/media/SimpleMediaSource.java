// Stand-in for the player view library's media source description: a title, a url and its qualities.
package com.jarvanmo.exoplayerview.media;

import java.util.List;

public class SimpleMediaSource {
    public String displayName;
    public String url;
    public List<ExoMediaSource.Quality> qualities;

    public SimpleMediaSource(String url) {
        this.url = url;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setQualities(List<ExoMediaSource.Quality> qualities) {
        this.qualities = qualities;
    }
}
