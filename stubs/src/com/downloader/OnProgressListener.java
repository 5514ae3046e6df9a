// Stand-in for the downloader's progress listener (called on the main thread).
package com.downloader;

public interface OnProgressListener {
    /** bytesTotal is -1 when unknown. */
    void onProgress(long bytesDone, long bytesTotal);
}
