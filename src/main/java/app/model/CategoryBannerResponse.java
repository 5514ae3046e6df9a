/*
 * A server list answer whose data list is read through getBannerList.
 */
package app.model;

import java.util.ArrayList;

public class CategoryBannerResponse extends BannerListResponse {
    public ArrayList<DownloadVideo> getBannerList() {
        return data;
    }
}
