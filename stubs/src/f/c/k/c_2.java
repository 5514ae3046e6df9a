// Stand-in for the downloader's download task: fetches request.a_4 over HttpURLConnection into
// request.b/request.c, updates the status, leaves the queue and reports on the main thread.
package f.c.k;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class c_2 implements Runnable {
    private final f.c.l.a request;
    private final Handler main = new Handler(Looper.getMainLooper());

    public c_2(f.c.l.a request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.n = f.c.f_2.RUNNING;
        File dir = new File(request.b);
        File file = new File(dir, request.c);
        try {
            dir.mkdirs();
            HttpURLConnection conn = (HttpURLConnection) new URL(request.a_4).openConnection();
            try {
                int code = conn.getResponseCode();
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code + " for " + request.a_4);
                }
                long total = conn.getContentLengthLong();
                long done = 0;
                long lastPost = System.nanoTime();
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
            request.n = f.c.f_2.COMPLETED;
            b_2.a().a.remove(request.m);
            main.post(() -> {
                if (request.l != null) {
                    request.l.onComplete();
                }
            });
        } catch (Exception e) {
            request.n = f.c.f_2.FAILED;
            file.delete();
            b_2.a().a.remove(request.m);
            main.post(() -> {
                if (request.l != null) {
                    request.l.onError(e);
                }
            });
        }
    }

    private void progress(long done, long total) {
        main.post(() -> {
            if (request.k != null) {
                request.k.onProgress(done, total);
            }
        });
    }
}
