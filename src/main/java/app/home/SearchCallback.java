package app.home;

import android.view.View;

import valvovex.funnyvideostatus.fragment.SearchFragment;

import app.model.SearchResponse;

/**
 * Handles search responses for the given SearchFragment.
 */
public class SearchCallback implements i.d_2<SearchResponse> {

    public final SearchFragment fragment;

    public SearchCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(i.b_2<SearchResponse> call, i.n<SearchResponse> response) {
        SearchResponse searchResponse=response.b;
        if (searchResponse!=null) {

            SearchResponse.ResultBean searchlist1 = searchResponse.getResult();

        }
        // This runs whether or not the body was null, so every response shows the empty layout. A
        // failure reaches b instead and leaves it as it was.
        fragment.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(i.b_2<SearchResponse> call, Throwable t) {

    }
}
