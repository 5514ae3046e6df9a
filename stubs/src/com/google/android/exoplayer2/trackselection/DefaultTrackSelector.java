// Stand-in for the video player engine's track selector: holds nothing.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
}
