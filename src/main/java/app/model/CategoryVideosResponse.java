/*
 * A server list answer whose data list is read through getVideosById.
 */
package app.model;

import java.util.ArrayList;

public class CategoryVideosResponse extends BannerListResponse {
    public ArrayList<DownloadVideo> getVideosById() {
        return data;
    }
}
