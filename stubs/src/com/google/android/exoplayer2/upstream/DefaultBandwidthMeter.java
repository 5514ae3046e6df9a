// Stand-in for the video player engine's default bandwidth meter and its builder: measures nothing.
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter implements BandwidthMeter {
    public static class Builder {
        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter();
        }
    }
}
