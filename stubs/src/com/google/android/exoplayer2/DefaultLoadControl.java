// Stand-in for the video player engine's load control: holds nothing.
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
