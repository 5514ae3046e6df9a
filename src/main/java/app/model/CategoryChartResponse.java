/*
 * A server list answer whose data list is read through getChartCategoryList.
 */
package app.model;

import java.util.ArrayList;

public class CategoryChartResponse extends BannerListResponse {
    public ArrayList<DownloadVideo> getChartCategoryList() {
        return data;
    }
}
