/*
 * Shows a single-column list of videos fetched from the API, chosen by the "Flag" intent extra,
 * with a search bar that swaps that list for search results. onCreate wires the views and the
 * loader dialog that each adapter receives. It then sets the search listeners and enqueues either
 * the trending request (flag 0) or a category request, whose id is also kept in categoryId for
 * later searches. A submitted query calls checkSearchVideos with that id. Its response hides the
 * main list and shows either the results or the no-data text. Closing the search bar restores the
 * main list.
 */
package valvovex.funnyvideostatus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ApiService;

import androidx.appcompat.app.AppCompatActivity;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import app.list.VideoClickListener;
import app.model.BannerListResponse;
import app.model.CheckSearchResponse;
import app.model.DownloadVideo;

import com.kaopiz.kprogresshud.KProgressHUD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class MoreVideoActivity extends AppCompatActivity {
    /**
     * Only one of the two lists is meant to be visible at a time; the search callbacks and the
     * back handling swap their visibility.
     */
    public RecyclerView videoList, searchResults;
    public MaterialSearchView searchView;
    public KProgressHUD loader;
    public TextView noDataText;
    // The category id the in-list search sends: the one the list was asked for (none for Trending).
    public String categoryId;

    @Override
    public void onBackPressed() {
        // The no-data text is cleared first, so it never stays on screen after leaving a search,
        // whichever branch below runs.
        noDataText.setVisibility(View.GONE);
        if(searchResults.getVisibility()==View.VISIBLE)
        {
            searchResults.setVisibility(View.GONE);
            videoList.setVisibility(View.VISIBLE);
        }
        // The default back handling runs only while the search bar is closed; otherwise closing it
        // takes the press instead.
        if(searchView.isSearchOpen()){
            searchView.closeSearch();
        }else{
            super.onBackPressed();
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_video);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        searchView  = findViewById(R.id.searchView);
        noDataText = findViewById(R.id.txt_no_data);
        searchResults = findViewById(R.id.recyclwerview_search);
        // One non-cancellable loader is built here and handed to every adapter created below, so
        // list items and search results share it.
        loader=new KProgressHUD(this);
        loader.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        loader.setCancellable(false);
        loader.setAnimationSpeed(2);
        loader.setLabel("show ads");
        loader.setDimAmount(0.5f);
        RelativeLayout backButton = findViewById(R.id.lout_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        String catname = intent.getStringExtra("CatName");
        // A missing "Flag" extra reads as 0, which selects the trending request further down.
        int flag = intent.getIntExtra("Flag",0);
        TextView toolbarTitle = this.findViewById(R.id.txt_title);
        // The flag-0 branch below overwrites this title with "Trending", so CatName is only shown
        // for category lists.
        toolbarTitle.setText(catname);

        videoList = this.findViewById(R.id.recyclerview);
        final ProgressBar progressBar = this.findViewById(R.id.progress);
        videoList.setNestedScrollingEnabled(true);
        videoList.setHasFixedSize(true);
        searchResults.setNestedScrollingEnabled(true);
        searchResults.setHasFixedSize(true);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // categoryId is still null when the list is Trending, and it is only set later in
                // onCreate, before any query can be typed.
                ApiClient.getRetrofit().create(ApiService.class).checkSearchVideos("abcdef123456", query, categoryId, "4").enqueue(new Callback<CheckSearchResponse>() {
                    @Override
                    public void onResponse(Call<CheckSearchResponse> call, Response<CheckSearchResponse> response) {
                        // A null body is treated like an empty list, so both cases end with the
                        // search results hidden and the no-data text shown.
                        ArrayList<DownloadVideo> videos = response.body() == null ? null : response.body().getVideosList();
                        boolean found = videos != null && !videos.isEmpty();
                        searchResults.setAdapter(VideoClickListener.adapter(MoreVideoActivity.this, loader, videos));
                        videoList.setVisibility(View.GONE);
                        searchResults.setVisibility(found ? View.VISIBLE : View.GONE);
                        noDataText.setVisibility(found ? View.GONE : View.VISIBLE);
                    }

                    // On failure nothing changes on screen, so whatever list was visible before
                    // the query stays visible.
                    @Override
                    public void onFailure(Call<CheckSearchResponse> call, Throwable t) {
                    }
                });
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
            }

            @Override
            public void onSearchViewClosed() {
                // This resets the same three views as onBackPressed, so closing the bar by any
                // route returns to the main list.
                videoList.setVisibility(View.VISIBLE);
                searchResults.setVisibility(View.GONE);
                noDataText.setVisibility(View.GONE);
            }
        });

        // A span count of 1 lays both grids out as a single column.
        videoList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        searchResults.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        ApiService apiService =
                ApiClient.getRetrofit().create(ApiService.class);
        Call<BannerListResponse> call;
        if(flag==0) {
            toolbarTitle.setText("Trending");
            call = apiService.getTrendingVideos("abcdef123456", "4");
            call.enqueue(new Callback<BannerListResponse>() {
                @Override
                public void onResponse(Call<BannerListResponse> call, Response<BannerListResponse> response) {
                    // With a null body the adapter is never set and the progress bar keeps
                    // spinning.
                    if (response.body() != null) {
                        final BannerListResponse body = response.body();
                        videoList.setAdapter(VideoClickListener.adapter(MoreVideoActivity.this, loader, body.getVideosList()));
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<BannerListResponse> call, Throwable t) {
                }
            });
        }
        else {
            String id;
            // Maps the flag to a category id: flag 1 gives "1", flag 2 gives "3", and any other
            // non-zero flag, for example 5, gives "8".
            if (flag == 1) {
                id = "1";
            } else if (flag == 2) {
                id = "3";
            } else {
                id = "8";
            }

            categoryId = id;
            call = apiService.getCategoryVideoList("abcdef123456", id, "4");
            call.enqueue(new Callback<BannerListResponse>() {
                @Override
                public void onResponse(Call<BannerListResponse> call, Response<BannerListResponse> response) {
                    if (response.body() != null) {
                        final BannerListResponse body = response.body();
                        // This fills the same list as the trending branch; only the request that
                        // produced the body differs.
                        videoList.setAdapter(VideoClickListener.adapter(MoreVideoActivity.this, loader, body.getVideosList()));
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<BannerListResponse> call, Throwable t) {
                }
            });
        }

    }
    /**
     * This ties the search view to the toolbar's search item so tapping the item opens the bar;
     * searchView is already assigned, because onCreate runs before the menu is created.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem item = menu.findItem(R.id.Action_Search);
        searchView.setMenuItem(item);
        return super.onCreateOptionsMenu(menu);
    }
}
