// Stand-in for the video player engine's player factory: only the static slot the player code keeps
// its shared bandwidth meter in.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class ExoPlayerFactory {
    /** Shared bandwidth meter, filled by the player code. */
    public static BandwidthMeter singletonBandwidthMeter;
}
