/*
 * Receives the search reply and writes the outcome straight into a SearchFragment's public fields.
 * It hides the progress bar, puts the returned videos into the results list, and shows the empty
 * layout when there are none.
 */
package app.home;

import android.view.View;

import valvovex.funnyvideostatus.fragment.SearchFragment;

import app.list.VideoClickListener;
import app.model.DownloadVideo;
import app.model.SearchResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchCallback implements Callback<SearchResponse> {

    /**
     * The fragment whose progressBar, resultsList, emptyLayout, context and progressDialog fields
     * are read on each response.
     */
    public final SearchFragment fragment;

    public SearchCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        SearchResponse searchResponse=response.body();
        ArrayList<DownloadVideo> videos = null;
        if (searchResponse!=null) {

            SearchResponse.ResultBean result = searchResponse.getResult();
            // A null body and a null result both leave videos null, and the adapter is still built
            // with that null list.
            videos = result == null ? null : result.getVideosList();

        }
        // The empty layout shows only when no video came back. A failure reaches onFailure
        // instead and leaves it as it was.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.resultsList.setAdapter(VideoClickListener.adapter(fragment.context, fragment.progressDialog, videos));
        fragment.emptyLayout.setVisibility(videos == null || videos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Nothing is updated here, so after a failure the progress bar stays visible.
     */
    @Override
    public void onFailure(Call<SearchResponse> call, Throwable t) {

    }
}
