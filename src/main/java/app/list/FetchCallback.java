package app.list;

import app.model.CountResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Neither outcome changes anything: the answer and failures are both dropped.
 */
public class FetchCallback implements Callback<CountResponse> {
    public FetchCallback(VideoListAdapter videoListAdapter) {
    }

    @Override
    public void onFailure(Call<CountResponse> call, Throwable th) {
    }

    @Override
    public void onResponse(Call<CountResponse> call, Response<CountResponse> response) {
    }
}
