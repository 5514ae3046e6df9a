// Stand-in for the downloader's executor holder: a small fixed pool of daemon threads.
package f.c.g;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    public final ExecutorService a = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "downloader");
        t.setDaemon(true);
        return t;
    });
}
