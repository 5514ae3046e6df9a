// Stand-in for the downloader's start-up entry point: keeps the context and config and makes sure
// the downloader core exists.
package com.downloader;

import android.content.Context;

import com.downloader.core.Core;

public class PRDownloader {
    public static Context context;
    public static PRDownloaderConfig config;

    public static void initialize(Context context, PRDownloaderConfig config) {
        PRDownloader.context = context;
        PRDownloader.config = config;
        Core.getInstance();
    }
}
