/*
 * A server list answer whose data list is read through getCategoryAds.
 */
package app.model;

import java.util.ArrayList;

public class CategoryAdsResponse extends BannerListResponse {
    public ArrayList<DownloadVideo> getCategoryAds() {
        return data;
    }
}
