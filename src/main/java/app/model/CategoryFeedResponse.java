/*
 * A server list answer whose data list is read through getFeed.
 */
package app.model;

import java.util.ArrayList;

public class CategoryFeedResponse extends BannerListResponse {
    public ArrayList<DownloadVideo> getFeed() {
        return data;
    }
}
