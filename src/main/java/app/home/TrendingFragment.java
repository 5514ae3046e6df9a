/*
 * Fills one vertical list with trending videos. onCreate stores the host activity as context, and
 * onCreateView uses it to build a progress HUD and a layout manager. It then sends the request,
 * and once a body arrives it sets the adapter and hides the progress bar.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import valvovex.funnyvideostatus.R;

import app.api.ApiClient;
import app.api.ApiService;
import app.list.VideoClickListener;

import app.model.BannerListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Shows one vertical list of trending videos, requested through getTrendingVideos each time
 * onCreateView builds the view.
 */
public class TrendingFragment extends Fragment {
    public KProgressHUD progressHud;
    public Context context;
    public RecyclerView trendingList;
    public ProgressBar progressBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_trending, container, false);

        // Reads the context field, which only onCreate assigns, so this depends on onCreate having
        // run first.
        progressHud = new KProgressHUD(context);
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setCancellable(false);
        progressHud.setAnimationSpeed(2);
        progressHud.setLabel("show ads");
        progressHud.setDimAmount(0.5f);

        progressBar = v.findViewById(R.id.progressbar_trending);
        trendingList = v.findViewById(R.id.recyclerview_trending);

        trendingList.setNestedScrollingEnabled(true);
        // Lets the list skip re-measuring itself when its adapter contents change. Item sizes are
        // not affected.
        trendingList.setHasFixedSize(true);
        // Without an orientation argument, the manager lays items out vertically.
        trendingList.setLayoutManager(new LinearLayoutManager(context));

         ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        // Uses the same first argument as the home rows' requests, with 4 as the second. A new
        // request goes out every time the view is rebuilt.
        Call<BannerListResponse> call = apiService.getTrendingVideos("abcdef123456","4");
        call.enqueue(new Callback<BannerListResponse>() {
            @Override
            public void onResponse(Call<BannerListResponse> call, Response<BannerListResponse> response) {
                BannerListResponse body=response.body();
                // A null body, like a failure, returns before the progress bar is hidden, so the
                // bar keeps spinning.
                if (body == null) return;
                // The list and the HUD go to the same adapter factory that the home rows use.
                trendingList.setAdapter(VideoClickListener.adapter(context, progressHud, body.getVideosList()));
                progressBar.setVisibility(View.GONE);


            }

            @Override
            public void onFailure(Call<BannerListResponse> call, Throwable t) {
            }
        });

        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The only assignment of context. onCreateView reads it when building progressHud and the
        // layout manager.
        context = getActivity();
    }
}
