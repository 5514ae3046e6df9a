/*
 * Builds a home screen of nine horizontal video rows and nine tappable headers, each header
 * opening MoreVideoActivity for one category. onCreate stores the host activity in context and
 * preloads an interstitial. onCreateView then uses that context to build one shared progress HUD,
 * sends one asynchronous request per row and sets each row's adapter when a body arrives. A header
 * tap shows the HUD, waits on a CountDownTimer kept in timer, and goes through the interstitial
 * before launching. Because context, progressHud and timer are shared by all of these steps,
 * onCreate must run before onCreateView.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.InterstitialAd;

import valvovex.funnyvideostatus.MoreVideoActivity;
import valvovex.funnyvideostatus.R;

import app.api.ApiClient;
import app.api.ApiService;
import app.list.VideoClickListener;

import app.model.BannerListResponse;
import app.model.CategoryAdsResponse;
import app.model.CategoryBannerResponse;
import app.model.CategoryChartResponse;
import app.model.CategoryFeedResponse;
import app.model.CategoryGridResponse;
import app.model.CategoryHomeResponse;
import app.model.CategoryListResponse;
import app.model.CategoryVideosResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the single click listener for all nine header layouts registered in onCreateView, and
 * onClick tells them apart by view id.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Created in onCreateView from the context field. onClick calls show() on it when a click
     * starts, and calls dismiss() only after the intent has been passed to startActivity.
     */
    public KProgressHUD progressHud;
    /**
     * Assigned only in onCreate, from getActivity(). onCreateView and the click handlers read it,
     * so anything that reads it before onCreate has run gets null.
     */
    public Context context;
    /**
     * The last click's pending timer. The next click and onDestroy cancel it.
     */
    public CountDownTimer timer;


    /**
     * WrongConstant is suppressed because the layout managers below receive
     * LinearLayout.HORIZONTAL instead of the RecyclerView constant. RecyclerView.HORIZONTAL is
     * defined as that same value, so the rows still scroll sideways.
     */
    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Attaching here as well would add it twice.
        View v = inflater.inflate(R.layout.fragment_home, container, false);


        TextView txt_marathitext = v.findViewById(R.id.txt_marathi_text);
        TextView txt_bhojapuritext = v.findViewById(R.id.txt_bhojapuri_text);
        TextView txt_kanadatext = v.findViewById(R.id.txt_kanada_text);
        TextView txt_maliyalamtext = v.findViewById(R.id.txt_malayalam_text);
        TextView txt_telugutext = v.findViewById(R.id.txt_telugu_text);
        TextView txt_englishtext = v.findViewById(R.id.txt_english_text);
        TextView txt_punjabitext = v.findViewById(R.id.txt_punjabi_text);
        TextView txt_gujarattext = v.findViewById(R.id.txt_gujarati_text);
        TextView txt_hinditext = v.findViewById(R.id.txt_hindi_text);
        TextView txt_trending = v.findViewById(R.id.txt_trending_text);

        LinearLayout linearLayout1 = v.findViewById(R.id.native_ad_container01);
        LinearLayout linearLayout2 = v.findViewById(R.id.native_ad_container02);
        LinearLayout linearLayout3 = v.findViewById(R.id.native_ad_container03);

        // Reads the context field, so this depends on onCreate having already assigned it.
        progressHud = new KProgressHUD(context);
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Because the HUD is not cancellable, the back key does not hide it. Once a tap shows it,
        // it stays up until a click callback dismisses it.
        progressHud.setCancellable(false);
        progressHud.setAnimationSpeed(2);
        progressHud.setLabel("show ads");
        progressHud.setDimAmount(0.5f);

        RecyclerView recyclerView_bhojapuri = v.findViewById(R.id.recyclerview_bhojapuri);
        RecyclerView recyclerView_Kannada = v.findViewById(R.id.recyclerview_kannada);
        RecyclerView recyclerView_Maliyalam = v.findViewById(R.id.recyclerview_maliyalam);
        RecyclerView recyclerView_Telugu = v.findViewById(R.id.recyclerview_telugu);
        RecyclerView recyclerView_English = v.findViewById(R.id.recyclerview_english);
        RecyclerView recyclerView_Punjabi = v.findViewById(R.id.recyclerview_punjabi);
        RecyclerView recyclerView_Gujarati = v.findViewById(R.id.recyclerview_gujarati);
        RecyclerView recyclerView_Hindi = v.findViewById(R.id.recyclerview_hindi);
        RecyclerView recyclerView_Marathi = v.findViewById(R.id.recyclerview_marathi);

        // The third argument false keeps items ordered from start to end. Each row gets its own
        // manager instance, since a LinearLayoutManager already attached to one RecyclerView
        // cannot be given to another.
        recyclerView_bhojapuri.setLayoutManager(new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));
        recyclerView_Kannada.setLayoutManager(new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));
        recyclerView_Maliyalam.setLayoutManager(new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));
        recyclerView_Telugu.setLayoutManager(new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));
        recyclerView_English.setLayoutManager(new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));
        recyclerView_Punjabi.setLayoutManager(new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));
        recyclerView_Gujarati.setLayoutManager(new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));
        recyclerView_Hindi.setLayoutManager(new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));
        recyclerView_Marathi.setLayoutManager(new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));


        // A new ApiService is created on every onCreateView, so each rebuild of the view, for
        // example on return from the back stack, sends all nine requests again.
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        // All nine requests share the first argument and the last value 4. The middle value
        // differs per row and equals the Flag that the same category's header sends in onClick,
        // here 1 for Hindi. The requests run concurrently, and rows fill in whatever order the
        // replies arrive.
        Call<BannerListResponse> hindiCall = apiService.getCategoryVideoList("abcdef123456", "1", "4");
        hindiCall.enqueue(new Callback<BannerListResponse>() {
            @Override
            public void onResponse(Call<BannerListResponse> call, Response<BannerListResponse> response) {
                BannerListResponse body = response.body();
                // Retrofit gives a null body for a non-2xx status, so an error reply leaves this
                // row without an adapter, just like a failure does.
                if (body == null) return;
                // Every row passes the same context and progressHud, so the row items and the
                // header taps share one HUD instance.
                recyclerView_Hindi.setAdapter(VideoClickListener.adapter(context, progressHud, body.getCategoryVideoList()));
            }

            // Network errors and bodies that fail to convert arrive here. Nothing is retried, and
            // the row stays empty.
            @Override
            public void onFailure(Call<BannerListResponse> call, Throwable t) {
            }
        });

        // Punjabi row, with middle value 3, the same as the Punjabi header's Flag. Each row reads
        // a different response type through its own getter, here the grid list.
        Call<CategoryGridResponse> punjabiCall = apiService.getCategoryGrid("abcdef123456", "3", "4");
        punjabiCall.enqueue(new Callback<CategoryGridResponse>() {
            @Override
            public void onResponse(Call<CategoryGridResponse> call, Response<CategoryGridResponse> response) {
                CategoryGridResponse body = response.body();
                if (body == null) return;


                recyclerView_Punjabi.setAdapter(VideoClickListener.adapter(context, progressHud, body.getCategoryGrid()));

            }

            @Override
            public void onFailure(Call<CategoryGridResponse> call, Throwable t) {

            }
        });

        // Gujarati row, with middle value 2, matching Flag 2 in onClick.
        Call<CategoryFeedResponse> gujaratiCall = apiService.getCategoryFeed("abcdef123456", "2", "4");
        gujaratiCall.enqueue(new Callback<CategoryFeedResponse>() {
            @Override
            public void onResponse(Call<CategoryFeedResponse> call, Response<CategoryFeedResponse> response) {
                CategoryFeedResponse body = response.body();
                if (body == null) return;


                recyclerView_Gujarati.setAdapter(VideoClickListener.adapter(context, progressHud, body.getFeed()));


            }

            @Override
            public void onFailure(Call<CategoryFeedResponse> call, Throwable t) {

            }
        });

        // Bhojapuri row, with middle value 9, matching Flag 9. The requests are issued in a
        // different order from the Flag numbers, which has no effect, since each reply fills only
        // its own row.
        Call<CategoryAdsResponse> bhojapuriCall = apiService.getCategoryAds("abcdef123456", "9", "4");
        bhojapuriCall.enqueue(new Callback<CategoryAdsResponse>() {
            @Override
            public void onResponse(Call<CategoryAdsResponse> call, Response<CategoryAdsResponse> response) {
                CategoryAdsResponse body = response.body();
                if (body == null) return;


                recyclerView_bhojapuri.setAdapter(VideoClickListener.adapter(context, progressHud, body.getCategoryAds()));

            }

            @Override
            public void onFailure(Call<CategoryAdsResponse> call, Throwable t) {

            }
        });


        // Telugu row, with middle value 5, matching Flag 5.
        Call<CategoryChartResponse> teluguCall = apiService.getCategoryChart("abcdef123456", "5", "4");
        teluguCall.enqueue(new Callback<CategoryChartResponse>() {
            @Override
            public void onResponse(Call<CategoryChartResponse> call, Response<CategoryChartResponse> response) {

                CategoryChartResponse body = response.body();
                if (body == null) return;


                recyclerView_Telugu.setAdapter(VideoClickListener.adapter(context, progressHud, body.getChartCategoryList()));


            }

            @Override
            public void onFailure(Call<CategoryChartResponse> call, Throwable t) {

            }
        });

        // Marathi row, with middle value 6, matching Flag 6.
        Call<CategoryBannerResponse> marathiCall = apiService.getCategoryBanner("abcdef123456", "6", "4");
        marathiCall.enqueue(new Callback<CategoryBannerResponse>() {
            @Override
            public void onResponse(Call<CategoryBannerResponse> call, Response<CategoryBannerResponse> response) {
                CategoryBannerResponse body = response.body();
                if (body == null) return;
                recyclerView_Marathi.setAdapter(VideoClickListener.adapter(context, progressHud, body.getBannerList()));

            }

            @Override
            public void onFailure(Call<CategoryBannerResponse> call, Throwable t) {
            }
        });

        // Malayalam row, with middle value 7, matching Flag 7.
        Call<CategoryListResponse> malayalamCall = apiService.getCategoryList("abcdef123456", "7", "4");
        malayalamCall.enqueue(new Callback<CategoryListResponse>() {
            @Override
            public void onResponse(Call<CategoryListResponse> call, Response<CategoryListResponse> response) {
                CategoryListResponse body = response.body();
                if (body == null) return;
                recyclerView_Maliyalam.setAdapter(VideoClickListener.adapter(context, progressHud, body.getCategoryList()));

            }

            @Override
            public void onFailure(Call<CategoryListResponse> call, Throwable t) {
            }
        });

        // Kannada row, with middle value 8, matching Flag 8.
        Call<CategoryHomeResponse> kannadaCall = apiService.getCategoryHome("abcdef123456", "8", "4");
        kannadaCall.enqueue(new Callback<CategoryHomeResponse>() {
            @Override
            public void onResponse(Call<CategoryHomeResponse> call, Response<CategoryHomeResponse> response) {
                CategoryHomeResponse body = response.body();
                if (body == null) return;
                recyclerView_Kannada.setAdapter(VideoClickListener.adapter(context, progressHud, body.getHome()));

            }

            @Override
            public void onFailure(Call<CategoryHomeResponse> call, Throwable t) {
            }
        });

        // English row, with middle value 4, matching Flag 4.
        Call<CategoryVideosResponse> englishCall = apiService.getCategoryVideos("abcdef123456", "4", "4");
        englishCall.enqueue(new Callback<CategoryVideosResponse>() {
            @Override
            public void onResponse(Call<CategoryVideosResponse> call, Response<CategoryVideosResponse> response) {
                CategoryVideosResponse body = response.body();
                if (body == null) return;
                recyclerView_English.setAdapter(VideoClickListener.adapter(context, progressHud, body.getVideosById()));

            }

            @Override
            public void onFailure(Call<CategoryVideosResponse> call, Throwable t) {
            }
        });


        // All nine headers route to this fragment's onClick, and each id registered here has its
        // own branch there.
        RelativeLayout hindi = v.findViewById(R.id.lout_Hindi);
        hindi.setOnClickListener(this);
        RelativeLayout gujarati = v.findViewById(R.id.lout_Gujarati);
        gujarati.setOnClickListener(this);
        RelativeLayout punjabi = v.findViewById(R.id.lout_Punjabi);
        punjabi.setOnClickListener(this);
        RelativeLayout english = v.findViewById(R.id.lout_English);
        english.setOnClickListener(this);
        RelativeLayout telugu = v.findViewById(R.id.lout_Telugu);
        telugu.setOnClickListener(this);
        RelativeLayout maliyalam = v.findViewById(R.id.lout_maliyalam);
        maliyalam.setOnClickListener(this);
        RelativeLayout kannada = v.findViewById(R.id.lout_kannada);
        kannada.setOnClickListener(this);
        RelativeLayout bhojapuri = v.findViewById(R.id.lout_bhojapuri);
        bhojapuri.setOnClickListener(this);
        RelativeLayout marathi = v.findViewById(R.id.lout_marathi);
        marathi.setOnClickListener(this);


        return v;

    }

    private List<CategoryListResponse.CategoryListBean> categoryObj = new ArrayList<>();

    /**
     * This is the only place the context field is assigned. onCreateView and onClick both read it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is already attached when onCreate runs, so getActivity() returns the host
        // activity here.
        context = getActivity();

        // Loads the interstitial ahead of time. Every click branch later calls showAd through
        // InterstitialAd.getInstance with this same context.
        InterstitialAd.getInstance(context).loadAd(getActivity(), InterstitialAd.placement);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown so its onFinish never reaches startActivity after the fragment
        // is gone. Calling startActivity on a fragment that is no longer attached throws
        // IllegalStateException.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * All ten branches run the same sequence and differ only in the Flag and CatName extras. A
     * change to the delay, the HUD or the ad step must therefore be repeated in each branch.
     */
    @Override
    public void onClick(View v) {

        // Cancelling stops only a countdown that is still running. Once an earlier onFinish has
        // handed control to showAd, that pending callback can no longer be reached through timer.
        if (timer != null) {
            timer.cancel();
        }

        if (v.getId() == R.id.lout_Hindi) {
            // show() is called before the delay starts. Its matching progressHud.dismiss() sits inside
            // the final callback, so if that callback never runs, dismiss() is never called.
            progressHud.show();
            // onFinish fires after 1500 ms. The 1000 ms interval only drives onTick, which is
            // empty. Every click creates a new timer and keeps it in timer, which the next click
            // and onDestroy cancel. Two clicks within 1.5 seconds therefore lead to one intent,
            // and none comes after the fragment is gone.
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    // The intent is built, and progressHud.dismiss() is called, only inside this
                    // callback and never directly from onFinish.
                    InterstitialAd.getInstance(context).showAd(context, () -> {


                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        // Flag 1 equals the middle request value of the Hindi row, and CatName
                        // carries the category label. Both travel as extras to MoreVideoActivity.
                        intent.putExtra("Flag", 1);
                        intent.putExtra("CatName", "Hindi");
                        startActivity(intent);
                        progressHud.dismiss();
                    });
                }
            };
            timer = background;
            // CountDownTimer posts its callbacks through a Handler on the thread that created it,
            // here the main thread, so onFinish may start an activity and touch the HUD.
            background.start();
        } else if (v.getId() == R.id.lout_Gujarati) {
            progressHud.show();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    // As in every branch, context here is the field, read when onFinish runs and
                    // not when the tap happened.
                    InterstitialAd.getInstance(context).showAd(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 2);
                        intent.putExtra("CatName", "Gujarati");
                        startActivity(intent);
                        progressHud.dismiss();
                    });
                }
            };
            timer = background;
            background.start();


        } else if (v.getId() == R.id.lout_Punjabi) {
            progressHud.show();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    InterstitialAd.getInstance(context).showAd(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 3);
                        intent.putExtra("CatName", "Punjabi");
                        startActivity(intent);
                        progressHud.dismiss();
                    });
                }
            };
            timer = background;
            background.start();

        } else if (v.getId() == R.id.lout_English) {
            progressHud.show();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    InterstitialAd.getInstance(context).showAd(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 4);
                        intent.putExtra("CatName", "English");
                        startActivity(intent);
                        progressHud.dismiss();
                    });
                }
            };
            timer = background;
            background.start();

        } else if (v.getId() == R.id.lout_Telugu) {
            progressHud.show();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    InterstitialAd.getInstance(context).showAd(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 5);
                        intent.putExtra("CatName", "Telugu");
                        startActivity(intent);
                        progressHud.dismiss();
                    });
                }
            };
            timer = background;
            background.start();

        } else if (v.getId() == R.id.lout_marathi) {
            progressHud.show();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    InterstitialAd.getInstance(context).showAd(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 6);
                        intent.putExtra("CatName", "Marathi");
                        startActivity(intent);
                        progressHud.dismiss();
                    });
                }
            };
            timer = background;
            background.start();

        } else if (v.getId() == R.id.lout_maliyalam) {
            progressHud.show();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    InterstitialAd.getInstance(context).showAd(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 7);
                        intent.putExtra("CatName", "Malayalam");
                        startActivity(intent);
                        progressHud.dismiss();
                    });
                }
            };
            timer = background;
            background.start();

        } else if (v.getId() == R.id.lout_kannada) {
            progressHud.show();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    InterstitialAd.getInstance(context).showAd(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 8);
                        intent.putExtra("CatName", "Kannada");
                        startActivity(intent);
                        progressHud.dismiss();
                    });
                }
            };
            timer = background;
            background.start();

        } else if (v.getId() == R.id.lout_bhojapuri) {
            progressHud.show();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    InterstitialAd.getInstance(context).showAd(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 9);
                        intent.putExtra("CatName", "Bhojapuri");
                        startActivity(intent);
                        progressHud.dismiss();
                    });
                }
            };
            timer = background;
            background.start();

        } else {
            progressHud.show();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    InterstitialAd.getInstance(context).showAd(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 0);
                        intent.putExtra("CatName", "Trending");
                        startActivity(intent);
                        progressHud.dismiss();
                    });
                }
            };
            timer = background;
            background.start();

        }

    }


}
