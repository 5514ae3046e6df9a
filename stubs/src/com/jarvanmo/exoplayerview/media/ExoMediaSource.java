// Stand-in for the player view library's media source type; Quality is one quality: its source and
// label.
package com.jarvanmo.exoplayerview.media;

public class ExoMediaSource {
    public abstract static class Quality {
        /** The quality's source. */
        public abstract CharSequence getUri();

        /** The quality's label. */
        public abstract CharSequence getDisplayName();
    }
}
