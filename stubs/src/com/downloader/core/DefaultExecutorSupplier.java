// Stand-in for the downloader's executor supplier: a small fixed pool of daemon threads.
package com.downloader.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultExecutorSupplier {
    public final ExecutorService networkExecutor = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "downloader");
        t.setDaemon(true);
        return t;
    });
}
