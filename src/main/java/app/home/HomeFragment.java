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

import valvovex.funnyvideostatus.MoreVideoActivity;
import valvovex.funnyvideostatus.R;

import app.api.ApiClient;
import app.api.ApiService;

import app.model.BannerListResponse;
import app.model.CategoryAdsResponse;
import app.model.CategoryBannerResponse;
import app.model.CategoryChartResponse;
import app.model.CategoryFeedResponse;
import app.model.CategoryGridResponse;
import app.model.CategoryHomeResponse;
import app.model.CategoryListResponse;
import app.model.CategoryVideosResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen with one row per language. Each of the nine row layouts sends its clicks to onClick,
 * which waits 1.5 seconds and then builds a MoreVideoActivity intent carrying that row's Flag and
 * CatName.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Created in K from the context field. onClick calls f() on it when a click starts, and calls
     * a() only after the intent has been passed to n0.
     */
    public f.f.a.e_2 progressHud;
    /**
     * Assigned only in H, from e(). K and the click handlers read it, so anything that reads it
     * before H has run gets null.
     */
    public Context context;


    /**
     * The layout managers below are given LinearLayout.HORIZONTAL. It has the same int value, 0,
     * as RecyclerView.HORIZONTAL but belongs to a different constant group, and this suppression
     * keeps lint from reporting that.
     */
    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View K(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_home, container, false);


        TextView txt_marathitext = (TextView) v.findViewById(R.id.txt_marathi_text);
        TextView txt_bhojapuritext = (TextView) v.findViewById(R.id.txt_bhojapuri_text);
        TextView txt_kanadatext = (TextView) v.findViewById(R.id.txt_kanada_text);
        TextView txt_maliyalamtext = (TextView) v.findViewById(R.id.txt_malayalam_text);
        TextView txt_telugutext = (TextView) v.findViewById(R.id.txt_telugu_text);
        TextView txt_englishtext = (TextView) v.findViewById(R.id.txt_english_text);
        TextView txt_punjabitext = (TextView) v.findViewById(R.id.txt_punjabi_text);
        TextView txt_gujarattext = (TextView) v.findViewById(R.id.txt_gujarati_text);
        TextView txt_hinditext = (TextView) v.findViewById(R.id.txt_hindi_text);
        TextView txt_trending = (TextView) v.findViewById(R.id.txt_trending_text);

        LinearLayout linearLayout1 = (LinearLayout) v.findViewById(R.id.native_ad_container01);
        LinearLayout linearLayout2 = (LinearLayout) v.findViewById(R.id.native_ad_container02);
        LinearLayout linearLayout3 = (LinearLayout) v.findViewById(R.id.native_ad_container03);

        // Reads the context field, so this depends on H having already assigned it.
        progressHud = new f.f.a.e_2(context);
        f.f.a.e_2 loadingDialog = new f.f.a.e_2(context);
        loadingDialog.e(f.f.a.e_2.b_2.SPIN_INDETERMINATE);
        loadingDialog.b(false);
        loadingDialog.f_4 = 2;
        loadingDialog.d("show ads");
        loadingDialog.c(0.5f);

        RecyclerView recyclerView_bhojapuri = (RecyclerView) v.findViewById(R.id.recyclerview_bhojapuri);
        RecyclerView recyclerView_Kannada = (RecyclerView) v.findViewById(R.id.recyclerview_kannada);
        RecyclerView recyclerView_Maliyalam = (RecyclerView) v.findViewById(R.id.recyclerview_maliyalam);
        RecyclerView recyclerView_Telugu = (RecyclerView) v.findViewById(R.id.recyclerview_telugu);
        RecyclerView recyclerView_English = (RecyclerView) v.findViewById(R.id.recyclerview_english);
        RecyclerView recyclerView_Punjabi = (RecyclerView) v.findViewById(R.id.recyclerview_punjabi);
        RecyclerView recyclerView_Gujarati = (RecyclerView) v.findViewById(R.id.recyclerview_gujarati);
        RecyclerView recyclerView_Hindi = (RecyclerView) v.findViewById(R.id.recyclerview_hindi);
        RecyclerView recyclerView_Marathi = (RecyclerView) v.findViewById(R.id.recyclerview_marathi);

        // Horizontal with reverse set to false, so each row lays out from its start edge.
        recyclerView_bhojapuri.setLayoutManager(new LinearLayoutManager(LinearLayout.HORIZONTAL, false));
        recyclerView_Kannada.setLayoutManager(new LinearLayoutManager(LinearLayout.HORIZONTAL, false));
        recyclerView_Maliyalam.setLayoutManager(new LinearLayoutManager(LinearLayout.HORIZONTAL, false));
        recyclerView_Telugu.setLayoutManager(new LinearLayoutManager(LinearLayout.HORIZONTAL, false));
        recyclerView_English.setLayoutManager(new LinearLayoutManager(LinearLayout.HORIZONTAL, false));
        recyclerView_Punjabi.setLayoutManager(new LinearLayoutManager(LinearLayout.HORIZONTAL, false));
        recyclerView_Gujarati.setLayoutManager(new LinearLayoutManager(LinearLayout.HORIZONTAL, false));
        recyclerView_Hindi.setLayoutManager(new LinearLayoutManager(LinearLayout.HORIZONTAL, false));
        recyclerView_Marathi.setLayoutManager(new LinearLayoutManager(LinearLayout.HORIZONTAL, false));


        // All nine requests below share this one ApiService instance. Every request passes the
        // same first argument and "4" as the third. The second argument runs through 1 to 9, with
        // each value used once.
        ApiService apiService = ApiClient.getRetrofit().b(ApiService.class);
        i.b_2<BannerListResponse> call = apiService.getCategoryVideoList("abcdef123456", "1", "4");
        call.u(new i.d_2<BannerListResponse>() {
            @Override
            public void a(i.b_2<BannerListResponse> call, i.n<BannerListResponse> response) {
                BannerListResponse NumbersResponse = response.b;
                NumbersResponse.getCategoryVideoList();
            }

            @Override
            public void b(i.b_2<BannerListResponse> call, Throwable t) {
            }
        });

        i.b_2<CategoryGridResponse> call2 = apiService.getCategoryGrid("abcdef123456", "3", "4");
        call2.u(new i.d_2<CategoryGridResponse>() {
            @Override
            public void a(i.b_2<CategoryGridResponse> call, i.n<CategoryGridResponse> response) {
                CategoryGridResponse NumbersResponse = response.b;

                NumbersResponse.getCategoryGrid();

            }

            @Override
            public void b(i.b_2<CategoryGridResponse> call, Throwable t) {

            }
        });

        i.b_2<CategoryFeedResponse> call9 = apiService.getCategoryFeed("abcdef123456", "2", "4");
        call9.u(new i.d_2<CategoryFeedResponse>() {
            @Override
            public void a(i.b_2<CategoryFeedResponse> call, i.n<CategoryFeedResponse> response) {
                CategoryFeedResponse NumbersResponse = response.b;

                NumbersResponse.getFeed();


            }

            @Override
            public void b(i.b_2<CategoryFeedResponse> call, Throwable t) {

            }
        });

        i.b_2<CategoryAdsResponse> call3 = apiService.getCategoryAds("abcdef123456", "9", "4");
        call3.u(new i.d_2<CategoryAdsResponse>() {
            @Override
            public void a(i.b_2<CategoryAdsResponse> call, i.n<CategoryAdsResponse> response) {
                CategoryAdsResponse NumbersResponse = response.b;

                NumbersResponse.getCategoryAds();

            }

            @Override
            public void b(i.b_2<CategoryAdsResponse> call, Throwable t) {

            }
        });


        i.b_2<CategoryChartResponse> call4 = apiService.getCategoryChart("abcdef123456", "5", "4");
        call4.u(new i.d_2<CategoryChartResponse>() {
            @Override
            public void a(i.b_2<CategoryChartResponse> call, i.n<CategoryChartResponse> response) {

                CategoryChartResponse NumbersResponse = response.b;

                NumbersResponse.getChartCategoryList();


            }

            @Override
            public void b(i.b_2<CategoryChartResponse> call, Throwable t) {

            }
        });

        i.b_2<CategoryBannerResponse> call20 = apiService.getCategoryBanner("abcdef123456", "6", "4");
        call20.u(new i.d_2<CategoryBannerResponse>() {
            @Override
            public void a(i.b_2<CategoryBannerResponse> call, i.n<CategoryBannerResponse> response) {
                CategoryBannerResponse BannerResponse = response.b;
                BannerResponse.getBannerList();

            }

            @Override
            public void b(i.b_2<CategoryBannerResponse> call, Throwable t) {
            }
        });

        i.b_2<CategoryListResponse> call21 = apiService.getCategoryList("abcdef123456", "7", "4");
        call21.u(new i.d_2<CategoryListResponse>() {
            @Override
            public void a(i.b_2<CategoryListResponse> call, i.n<CategoryListResponse> response) {
                CategoryListResponse BannerResponse = response.b;
                BannerResponse.getCategoryList();

            }

            @Override
            public void b(i.b_2<CategoryListResponse> call, Throwable t) {
            }
        });

        i.b_2<CategoryHomeResponse> call22 = apiService.getCategoryHome("abcdef123456", "8", "4");
        call22.u(new i.d_2<CategoryHomeResponse>() {
            @Override
            public void a(i.b_2<CategoryHomeResponse> call, i.n<CategoryHomeResponse> response) {
                CategoryHomeResponse BannerResponse = response.b;
                BannerResponse.getHome();

            }

            @Override
            public void b(i.b_2<CategoryHomeResponse> call, Throwable t) {
            }
        });

        i.b_2<CategoryVideosResponse> call23 = apiService.getCategoryVideos("abcdef123456", "4", "4");
        call23.u(new i.d_2<CategoryVideosResponse>() {
            @Override
            public void a(i.b_2<CategoryVideosResponse> call, i.n<CategoryVideosResponse> response) {
                CategoryVideosResponse BannerResponse = response.b;
                BannerResponse.getVideosById();

            }

            @Override
            public void b(i.b_2<CategoryVideosResponse> call, Throwable t) {
            }
        });


        // Only these nine layouts register this fragment as their click listener. txt_trending and
        // the other views found above do not.
        RelativeLayout hindi = (RelativeLayout) v.findViewById(R.id.lout_Hindi);
        hindi.setOnClickListener(this);
        RelativeLayout gujarati = (RelativeLayout) v.findViewById(R.id.lout_Gujarati);
        gujarati.setOnClickListener(this);
        RelativeLayout punjabi = (RelativeLayout) v.findViewById(R.id.lout_Punjabi);
        punjabi.setOnClickListener(this);
        RelativeLayout english = (RelativeLayout) v.findViewById(R.id.lout_English);
        english.setOnClickListener(this);
        RelativeLayout telugu = (RelativeLayout) v.findViewById(R.id.lout_Telugu);
        telugu.setOnClickListener(this);
        RelativeLayout maliyalam = (RelativeLayout) v.findViewById(R.id.lout_maliyalam);
        maliyalam.setOnClickListener(this);
        RelativeLayout kannada = (RelativeLayout) v.findViewById(R.id.lout_kannada);
        kannada.setOnClickListener(this);
        RelativeLayout bhojapuri = (RelativeLayout) v.findViewById(R.id.lout_bhojapuri);
        bhojapuri.setOnClickListener(this);
        RelativeLayout marathi = (RelativeLayout) v.findViewById(R.id.lout_marathi);
        marathi.setOnClickListener(this);


        return v;

    }

    private List<CategoryListResponse.CategoryListBean> categoryObj = new ArrayList<>();

    /**
     * This is the only place the context field is assigned. K and onClick both read it.
     */
    @Override
    public void H(@Nullable Bundle savedInstanceState) {
        super.H(savedInstanceState);
        context = e();

        f.h.a.j.b(context).d(e(), f.h.a.j.v);
    }

    /**
     * Picks Flag and CatName by view id: Hindi 1, Gujarati 2, Punjabi 3, English 4, Telugu 5,
     * Marathi 6, Malayalam 7, Kannada 8, Bhojapuri 9, anything else 0. The branches differ only in
     * those two extras, so a change to the shared flow has to be repeated in all ten.
     */
    @Override
    public void onClick(View v) {


        if (v.getId() == R.id.lout_Hindi) {
            // f() is called before the delay starts. Its matching progressHud.a() sits inside the
            // final callback, so if that callback never runs, a() is never called.
            progressHud.f();
            // onFinish fires after 1500 ms. The 1000 ms interval only drives onTick, which is
            // empty. Every click creates a new timer and nothing here cancels one. Two clicks
            // within 1.5 seconds therefore lead to two intents, and a timer started before the
            // view goes away still finishes afterwards.
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    // The intent is built, and progressHud.a() is called, only inside this
                    // callback and never directly from onFinish.
                    f.h.a.j.b(context).i(context, () -> {


                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        // Each branch sets Flag and CatName together. Keep every Flag paired with
                        // its CatName when editing.
                        intent.putExtra("Flag", 1);
                        intent.putExtra("CatName", "Hindi");
                        n0(intent);
                        progressHud.a();
                    });
                }
            };
            background.start();
        } else if (v.getId() == R.id.lout_Gujarati) {
            progressHud.f();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    f.h.a.j.b(context).i(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 2);
                        intent.putExtra("CatName", "Gujarati");
                        n0(intent);
                        progressHud.a();
                    });
                }
            };
            background.start();


        } else if (v.getId() == R.id.lout_Punjabi) {
            progressHud.f();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    f.h.a.j.b(context).i(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 3);
                        intent.putExtra("CatName", "Punjabi");
                        n0(intent);
                        progressHud.a();
                    });
                }
            };
            background.start();

        } else if (v.getId() == R.id.lout_English) {
            progressHud.f();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    f.h.a.j.b(context).i(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 4);
                        intent.putExtra("CatName", "English");
                        n0(intent);
                        progressHud.a();
                    });
                }
            };
            background.start();

        } else if (v.getId() == R.id.lout_Telugu) {
            progressHud.f();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    f.h.a.j.b(context).i(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 5);
                        intent.putExtra("CatName", "Telugu");
                        n0(intent);
                        progressHud.a();
                    });
                }
            };
            background.start();

        } else if (v.getId() == R.id.lout_marathi) {
            progressHud.f();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    f.h.a.j.b(context).i(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 6);
                        intent.putExtra("CatName", "Marathi");
                        n0(intent);
                        progressHud.a();
                    });
                }
            };
            background.start();

        } else if (v.getId() == R.id.lout_maliyalam) {
            progressHud.f();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    f.h.a.j.b(context).i(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 7);
                        intent.putExtra("CatName", "Malayalam");
                        n0(intent);
                        progressHud.a();
                    });
                }
            };
            background.start();

        } else if (v.getId() == R.id.lout_kannada) {
            progressHud.f();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    f.h.a.j.b(context).i(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 8);
                        intent.putExtra("CatName", "Kannada");
                        n0(intent);
                        progressHud.a();
                    });
                }
            };
            background.start();

        } else if (v.getId() == R.id.lout_bhojapuri) {
            progressHud.f();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    f.h.a.j.b(context).i(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 9);
                        intent.putExtra("CatName", "Bhojapuri");
                        n0(intent);
                        progressHud.a();
                    });
                }
            };
            background.start();

        } else {
            progressHud.f();
            CountDownTimer background = new CountDownTimer(1500, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    f.h.a.j.b(context).i(context, () -> {

                        Intent intent = new Intent(context, MoreVideoActivity.class);
                        intent.putExtra("Flag", 0);
                        intent.putExtra("CatName", "Trending");
                        n0(intent);
                        progressHud.a();
                    });
                }
            };
            background.start();

        }

    }


}
