/*
 * Declares the server's endpoints as Retrofit calls, each a form-encoded POST whose fields carry a
 * token plus ids or a search tag. Nine methods share the categoryWiseVideo endpoint with identical
 * fields. They differ only in the response type Gson maps the body into, so callers pick the shape
 * they need by choosing the method. The rest cover trending videos, per-video counts keyed by
 * VideoID, and tag search. Retrofit generates the implementation, and each returned Call runs
 * once, through execute or enqueue.
 */
package app.api;

import app.model.BannerListResponse;
import app.model.CategoryAdsResponse;
import app.model.CategoryBannerResponse;
import app.model.CategoryChartResponse;
import app.model.CategoryFeedResponse;
import app.model.CategoryGridResponse;
import app.model.CategoryHomeResponse;
import app.model.CategoryListResponse;
import app.model.CategoryVideosResponse;
import app.model.CheckSearchResponse;
import app.model.CountResponse;
import app.model.SearchResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<CategoryListResponse> getCategoryList(@Field("token") String token, @Field("category_Id") String category_Id, @Field("app_Id") String app_Id);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<CategoryHomeResponse> getCategoryHome(@Field("token") String token, @Field("category_Id") String category_Id, @Field("app_Id") String app_Id);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<CategoryGridResponse> getCategoryGrid(@Field("token") String token, @Field("category_Id") String category_Id, @Field("app_Id") String app_Id);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<CategoryChartResponse> getCategoryChart(@Field("token") String token, @Field("category_Id") String category_Id, @Field("app_Id") String app_Id);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<CategoryFeedResponse> getCategoryFeed(@Field("token") String token, @Field("category_Id") String category_Id, @Field("app_Id") String app_Id);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<CategoryAdsResponse> getCategoryAds(@Field("token") String token, @Field("category_Id") String category_Id, @Field("app_Id") String app_Id);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<CategoryBannerResponse> getCategoryBanner(@Field("token") String token, @Field("category_Id") String category_Id, @Field("app_Id") String app_Id);

    /**
     * Sends the same request as getCategoryList, but parses the body as BannerListResponse, the
     * type getTrendingVideos also uses.
     */
    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<BannerListResponse> getCategoryVideoList(@Field("token") String token, @Field("category_Id") String category_Id, @Field("app_Id") String app_Id);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<CategoryVideosResponse> getCategoryVideos(@Field("token") String token, @Field("category_Id") String category_Id, @Field("app_Id") String app_Id);

    /**
     * The server receives the path as spelled here, trandingVideos, whatever the method is named.
     */
    @FormUrlEncoded
    @POST("trandingVideos")
    Call<BannerListResponse> getTrendingVideos(@Field("token") String token, @Field("app_Id") String app_Id);

    /**
     * The form field is sent as VideoID exactly, whatever the Java parameter is called. The next
     * two count endpoints use the same field.
     */
    @FormUrlEncoded
    @POST("watchLikeCount")
    Call<CountResponse> getWatchLikeCount(@Field("token") String token, @Field("VideoID") String video_id);

    @FormUrlEncoded
    @POST("downloadVideoCount")
    Call<CountResponse> getDownloadVideoCount(@Field("token") String token, @Field("VideoID") String video_id);

    @FormUrlEncoded
    @POST("watchHistoryCount")
    Call<CountResponse> getWatchHistoryCount(@Field("token") String token, @Field("VideoID") String video_id);

    /**
     * Sends only the token and the tag, with no category or app id.
     */
    @FormUrlEncoded
    @POST("searchVideoApi")
    Call<SearchResponse> searchVideos(@Field("token") String token, @Field("tag") String tag);

    /**
     * Sends the tag together with a category and an app id, unlike searchVideos.
     */
    @FormUrlEncoded
    @POST("checksearchVideoApi")
    Call<CheckSearchResponse> checkSearchVideos(@Field("token") String token, @Field("tag") String tag, @Field("category_Id") String category, @Field("app_Id") String app_Id);
}
