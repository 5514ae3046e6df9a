// Stand-in for the downloader's download task: fetches request.url over HttpURLConnection into
// request.dirPath/request.fileName, updates the status, leaves the queue and reports on the main
// thread.
package com.downloader.internal;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Status;
import com.downloader.request.DownloadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRunnable implements Runnable {
    private final DownloadRequest request;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadRunnable(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.status = Status.RUNNING;
        File dir = new File(request.dirPath);
        File file = new File(dir, request.fileName);
        try {
            dir.mkdirs();
            HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
            try {
                int code = conn.getResponseCode();
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code + " for " + request.url);
                }
                long total = conn.getContentLengthLong();
                long done = 0;
                long lastPost = System.nanoTime();
                // Writes straight into the target file and never checks for pause or cancel; the
                // library writes to a temporary file that it renames when done, and it can resume
                // a download.
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (System.nanoTime() - lastPost >= 100_000_000L) {
                            lastPost = System.nanoTime();
                            progress(done, total);
                        }
                    }
                }
                progress(done, total);
            } finally {
                conn.disconnect();
            }
            request.status = Status.COMPLETED;
            DownloadRequestQueue.getInstance().currentRequestMap.remove(request.downloadId);
            main.post(() -> {
                if (request.onDownloadListener != null) {
                    request.onDownloadListener.onDownloadComplete();
                }
            });
        } catch (Exception e) {
            request.status = Status.FAILED;
            file.delete();
            DownloadRequestQueue.getInstance().currentRequestMap.remove(request.downloadId);
            main.post(() -> {
                if (request.onDownloadListener != null) {
                    request.onDownloadListener.onError(e);
                }
            });
        }
    }

    private void progress(long done, long total) {
        main.post(() -> {
            if (request.onProgressListener != null) {
                request.onProgressListener.onProgress(done, total);
            }
        });
    }
}
