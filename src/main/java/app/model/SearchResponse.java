package app.model;

/**
 * The search answer: the matching videos under "result".
 */
public class SearchResponse {
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean extends BannerListResponse {
    }
}
