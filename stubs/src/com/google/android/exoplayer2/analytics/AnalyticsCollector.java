// Stand-in for the video player engine's analytics collector; Factory holds nothing.
package com.google.android.exoplayer2.analytics;

public class AnalyticsCollector {
    public static class Factory {
    }
}
