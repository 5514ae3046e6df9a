// Stand-in for the player view library's simple quality: keeps a label and a source.
package com.jarvanmo.exoplayerview.media;

public class SimpleQuality extends ExoMediaSource.Quality {
    public final CharSequence label;
    public final String source;

    public SimpleQuality(CharSequence label, String source) {
        this.label = label;
        this.source = source;
    }

    @Override
    public CharSequence getUri() {
        return source;
    }

    @Override
    public CharSequence getDisplayName() {
        return label;
    }
}
