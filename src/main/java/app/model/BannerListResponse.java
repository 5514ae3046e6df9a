package app.model;

import java.util.ArrayList;

/**
 * A list answer of the server: its videos under "data".
 */
public class BannerListResponse {
    public ArrayList<DownloadVideo> data;

    public ArrayList<DownloadVideo> getVideosList() {
        return data;
    }

    public ArrayList<DownloadVideo> getCategoryVideoList() {
        return data;
    }
}
