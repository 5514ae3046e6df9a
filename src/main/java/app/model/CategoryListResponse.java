/*
 * Reads the inherited data list as getCategoryList; its nested bean has no members.
 */
package app.model;

import java.util.ArrayList;

public class CategoryListResponse extends BannerListResponse {
    public ArrayList<DownloadVideo> getCategoryList() {
        return data;
    }

    public static class CategoryListBean {
    }
}
