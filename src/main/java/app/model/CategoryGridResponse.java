/*
 * A server list answer whose data list is read through getCategoryGrid.
 */
package app.model;

import java.util.ArrayList;

public class CategoryGridResponse extends BannerListResponse {
    public ArrayList<DownloadVideo> getCategoryGrid() {
        return data;
    }
}
