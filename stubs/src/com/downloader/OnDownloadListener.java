// Stand-in for the downloader's download listener (called on the main thread).
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Exception error);
}
