package app.list;

import app.model.CountResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Neither outcome changes anything: failures are dropped and a non-null body is only checked for
 * null.
 */
public class FetchCallback implements Callback<CountResponse> {
    public FetchCallback(VideoListAdapter videoListAdapter) {
    }

    @Override
    public void onFailure(Call<CountResponse> call, Throwable th) {
    }

    @Override
    public void onResponse(Call<CountResponse> call, Response<CountResponse> response) {
        CountResponse body = response.body();
        if (body != null) {
            body.getClass();
        }
    }
}
