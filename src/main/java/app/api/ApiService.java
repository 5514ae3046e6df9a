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

import i.s.c_2;
import i.s.e_2;
import i.s.o;

public interface ApiService {

    @e_2
    @o("categoryWiseVideo")
    i.b_2<CategoryListResponse> getCategoryList(@c_2("token") String token, @c_2("category_Id") String category_Id, @c_2("app_Id") String app_Id);

    @e_2
    @o("categoryWiseVideo")
    i.b_2<CategoryHomeResponse> getCategoryHome(@c_2("token") String token, @c_2("category_Id") String category_Id, @c_2("app_Id") String app_Id);

    @e_2
    @o("categoryWiseVideo")
    i.b_2<CategoryGridResponse> getCategoryGrid(@c_2("token") String token, @c_2("category_Id") String category_Id, @c_2("app_Id") String app_Id);

    @e_2
    @o("categoryWiseVideo")
    i.b_2<CategoryChartResponse> getCategoryChart(@c_2("token") String token, @c_2("category_Id") String category_Id, @c_2("app_Id") String app_Id);

    @e_2
    @o("categoryWiseVideo")
    i.b_2<CategoryFeedResponse> getCategoryFeed(@c_2("token") String token, @c_2("category_Id") String category_Id, @c_2("app_Id") String app_Id);

    @e_2
    @o("categoryWiseVideo")
    i.b_2<CategoryAdsResponse> getCategoryAds(@c_2("token") String token, @c_2("category_Id") String category_Id, @c_2("app_Id") String app_Id);

    @e_2
    @o("categoryWiseVideo")
    i.b_2<CategoryBannerResponse> getCategoryBanner(@c_2("token") String token, @c_2("category_Id") String category_Id, @c_2("app_Id") String app_Id);

    @e_2
    @o("categoryWiseVideo")
    i.b_2<BannerListResponse> getCategoryVideoList(@c_2("token") String token, @c_2("category_Id") String category_Id, @c_2("app_Id") String app_Id);

    @e_2
    @o("categoryWiseVideo")
    i.b_2<CategoryVideosResponse> getCategoryVideos(@c_2("token") String token, @c_2("category_Id") String category_Id, @c_2("app_Id") String app_Id);

    @e_2
    @o("trandingVideos")
    i.b_2<BannerListResponse> getTrendingVideos(@c_2("token") String token, @c_2("app_Id") String app_Id);

    @e_2
    @o("watchLikeCount")
    i.b_2<CountResponse> getWatchLikeCount(@c_2("token") String token, @c_2("VideoID") String video_id);

    @e_2
    @o("downloadVideoCount")
    i.b_2<CountResponse> getDownloadVideoCount(@c_2("token") String token, @c_2("VideoID") String video_id);

    @e_2
    @o("watchHistoryCount")
    i.b_2<CountResponse> getWatchHistoryCount(@c_2("token") String token, @c_2("VideoID") String video_id);

    @e_2
    @o("searchVideoApi")
    i.b_2<SearchResponse> searchVideos(@c_2("token") String token, @c_2("tag") String tag);

    @e_2
    @o("checksearchVideoApi")
    i.b_2<CheckSearchResponse> checkSearchVideos(@c_2("token") String token, @c_2("tag") String tag, @c_2("category_Id") String category, @c_2("app_Id") String app_Id);
}
