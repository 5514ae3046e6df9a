// Stand-in for the downloader's config and its builder: keeps the builder's database flag.
package com.downloader;

public class PRDownloaderConfig {
    public final boolean databaseEnabled;

    PRDownloaderConfig(Builder builder) {
        this.databaseEnabled = builder.databaseEnabled;
    }

    public static class Builder {
        public boolean databaseEnabled;

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            this.databaseEnabled = databaseEnabled;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
