// Stand-in for the downloader's request status.
package com.downloader;

public enum Status {
    QUEUED, RUNNING, COMPLETED, FAILED
}
