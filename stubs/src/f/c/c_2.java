// Stand-in for the downloader's progress listener (called on the main thread).
package f.c;

public interface c_2 {
    /** bytesTotal is -1 when unknown. */
    void onProgress(long bytesDone, long bytesTotal);
}
