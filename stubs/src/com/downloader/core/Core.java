// Stand-in for the downloader's core: holds the executor supplier.
package com.downloader.core;

public class Core {
    private static Core instance;

    public final DefaultExecutorSupplier executorSupplier = new DefaultExecutorSupplier();

    public static synchronized Core getInstance() {
        if (instance == null) {
            instance = new Core();
        }
        return instance;
    }
}
