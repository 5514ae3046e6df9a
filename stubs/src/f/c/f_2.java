// Stand-in for the downloader's request status.
package f.c;

public enum f_2 {
    QUEUED, RUNNING, COMPLETED, FAILED
}
