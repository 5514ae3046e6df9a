// Stand-in for the downloader's request: url, directory, file name, listeners, id and status.
package com.downloader.request;

import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.Status;

import java.util.concurrent.Future;

public class DownloadRequest {
    public String url;
    public String dirPath;
    public String fileName;
    public int sequenceNumber;
    public Future<?> future;
    /** May be null. */
    public OnProgressListener onProgressListener;
    /** May be null. */
    public OnDownloadListener onDownloadListener;
    public int downloadId;
    public Status status;

    public DownloadRequest(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }
}
