/*
 * A server list answer whose data list is read through getHome.
 */
package app.model;

import java.util.ArrayList;

public class CategoryHomeResponse extends BannerListResponse {
    public ArrayList<DownloadVideo> getHome() {
        return data;
    }
}
