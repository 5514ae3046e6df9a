// Stand-in for the downloader's download listener (called on the main thread).
package f.c;

public interface b_2 {
    void onComplete();

    void onError(Exception error);
}
