/*
 * Shows the home screen: a horizontal strip of trending videos fetched from the API in onCreate, a
 * start tile that opens MainActivity through an interstitial ad, and category tiles that open
 * MoreVideoActivity with a numeric Flag and a CatName label. Every navigation path uses the single
 * progressDialog field in the same order: show it on click, run a CountDownTimer, start the next
 * screen, then call dismiss(). onCreate must run first because it builds that dialog and starts
 * loading the ad that onStartClick later shows. onStart asks for the storage permissions each time
 * the screen becomes visible.
 */
package valvovex.funnyvideostatus;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import valvovex.funnyvideostatus.SplashExitappnext.activity.Splash2Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.api.ApiService;
import app.list.VideoClickListener;
import app.model.BannerListResponse;

import com.kaopiz.kprogresshud.KProgressHUD;
import ads.InterstitialAd;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Home screen. Every tile waits 1.5 s after progressDialog.show() before opening its screen. Only
 * the start tile also requires Wi-Fi or mobile data.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created and styled in onCreate, then used by every tile handler and passed into the trending
     * adapter; it stays null until onCreate has run.
     */
    public KProgressHUD progressDialog;

    @Override
    public void onBackPressed() {
        // Splash2Activity is started before the default back handling closes this screen.
        startActivity(new Intent(HomeActivity.this, Splash2Activity.class));
        super.onBackPressed();
    }

    /**
     * Decides connectivity from the per-type NetworkInfo of Wi-Fi and mobile only; other
     * transports are not looked at. getNetworkInfo returns null when the device has no network of
     * that type, so each side is null-checked before isConnected(). Example: Wi-Fi connected and
     * mobile null gives true; both null, or both present but disconnected, gives the toast and
     * nothing else.
     */
    public void onStartClick(View view) {

        boolean isNetworkStatus;
        ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if ((wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected())) {
            isNetworkStatus = true;

        } else {
            isNetworkStatus = false;

        }
        // On success the dialog appears at once, and the ad step waits for the end of the timer,
        // not for its ticks.
        if (isNetworkStatus) {
            progressDialog.show();
            // onTick is empty, so only the end of the 1500 ms countdown matters; the 1000 ms
            // interval changes nothing visible.
            new CountDownTimer(1500, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Uses the same getInstance(this) call that onCreate used before loadAd, so
                    // showAd here runs after loading has at least been started.
                    final InterstitialAd interstitialAd = InterstitialAd.getInstance(HomeActivity.this);
                    // MainActivity is started only from inside this callback, not directly from
                    // onFinish.
                    interstitialAd.showAd(HomeActivity.this, new InterstitialAd.AdCloseListener() {
                        @Override
                        public void onAdClosed() {

                            // With CLEAR_TOP and SINGLE_TOP, if a MainActivity already sits in
                            // this task, the activities above it are finished and that instance
                            // gets the intent through onNewIntent instead of being recreated.
                            final Intent mIntent = new Intent(getApplicationContext(), MainActivity.class);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(mIntent);
                            // progressDialog.dismiss() runs only after startActivity, mirroring the show()
                            // call made before the timer.
                            progressDialog.dismiss();
                        }
                    });
                }
            }.start();

        } else {
            // No dialog or timer is started on this path, so progressDialog stays hidden while
            // offline.
            Toast.makeText(getApplicationContext(), "Please Connect Internet", Toast.LENGTH_LONG).show();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Starts loading the interstitial that onStartClick shows later through showAd; placement
        // is a static member of the ads class.
        InterstitialAd.getInstance(this).loadAd(this, InterstitialAd.placement);
        // Must be assigned before any tile can be clicked, since every click path calls
        // progressDialog.show().
        progressDialog = new KProgressHUD(this);
        // Of the ids handled in onClick, only lout_treding gets this activity as its click
        // listener in onCreate.
        findViewById(R.id.lout_treding).setOnClickListener(this);
        progressDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        // Not cancellable, so back presses and outside touches cannot hide it; it stays up until
        // one of the dismiss() calls runs.
        progressDialog.setCancellable(false);
        progressDialog.setAnimationSpeed(2);
        progressDialog.setLabel("show ads");
        progressDialog.setDimAmount(0.5f);

        RecyclerView trendingList = findViewById(R.id.recyclerview_trending);
        // Horizontal and not reversed, so items run left to right in list order.
        trendingList.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));

        String token = "abcdef123456";
        String appId = "4";

        // The call is enqueued, so onCreate returns before any answer arrives. Retrofit on Android
        // delivers callbacks on the main thread, which is why the adapter can be set directly
        // inside onResponse.
        ApiClient.getRetrofit().create(ApiService.class).getTrendingVideos(token, appId).enqueue(new Callback<BannerListResponse>() {
            @Override
            public void onResponse(Call<BannerListResponse> call, Response<BannerListResponse> response) {
                // An error answer has no body and leaves the strip empty. The failure callback
                // ignores errors.
                if (response.body() != null) {
                    // The adapter receives progressDialog as well, so the trending items share the
                    // same dialog instance as the tiles.
                    trendingList.setAdapter(VideoClickListener.adapter(HomeActivity.this, progressDialog, response.body().getVideosList()));
                }
            }

            @Override
            public void onFailure(Call<BannerListResponse> call, Throwable t) {
            }
        });
        // The start tile uses this lambda, not the switch in onClick, so its network check and ad
        // flow stay separate from the category tiles.
        findViewById(R.id.lout_start).setOnClickListener(view -> HomeActivity.this.onStartClick(view));

        // allow file:// URIs to be handed to other apps
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // getMethod looks up the public static StrictMode method by name at run time, and
                // invoke gets null as its receiver because the method is static. Any reflection
                // failure is caught and only printed, so onCreate finishes either way.
                Method method = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                method.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        // Runs on every return to the foreground, so a permission that is still not granted is
        // requested again each time, always with request code 1. Both storage permissions go into
        // one array so the system asks for them in a single request.
        super.onStart();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList permissions = new ArrayList();
            ArrayList permissionsToRequest = new ArrayList();
            if (!checkAndCollectPermission(permissionsToRequest, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissions.add("Read Storage");
            }
            if (!checkAndCollectPermission(permissionsToRequest, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissions.add("Read Storage");
            }
            if (permissionsToRequest.size() > 0) {
                requestPermissions((String[]) permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 1);
            } else {
                // Reached when neither check added anything, which includes the case where both
                // permissions are already granted.
                Log.d("ABSOLUTE", "c");
            }
        }
    }

    /**
     * Adds permission to permissionsToRequest only when it is not yet granted. In that case it
     * returns false when shouldShowRequestPermissionRationale is also false, for example on the
     * first ask before any denial. It returns true when the permission is granted, below API 23,
     * or when a rationale would be shown. The request in onStart depends on the list size, not on
     * this return value.
     */
    public final boolean checkAndCollectPermission(List<String> permissionsToRequest, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(permission);
            if (!shouldShowRequestPermissionRationale(permission)) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // Each case follows the same pattern and differs only in the Flag number and CatName text:
        // Trending 0, Hindi 1, Gujarati 2, Punjabi 3, English 4, Telugu 5, Marathi 6, Malayalam 7.
        // An id with no case leaves the switch without showing the dialog.
        switch (view.getId()) {

            case R.id.lout_treding:
                progressDialog.show();

                new CountDownTimer(1500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // CountDownTimer delivers onFinish on the thread that created it, here the
                        // main thread, so starting an activity and touching the dialog are allowed
                        // from this callback.
                        Intent categoryIntent1 = new Intent(HomeActivity.this, MoreVideoActivity.class);
                        categoryIntent1.putExtra("Flag", 0);
                        categoryIntent1.putExtra("CatName", "Trending");
                        startActivity(categoryIntent1);
                        progressDialog.dismiss();
                    }
                }.start();
                break;

            case R.id.lout_Gujarati:
                progressDialog.show();
                new CountDownTimer(1500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        Intent categoryIntent = new Intent(HomeActivity.this, MoreVideoActivity.class);
                        categoryIntent.putExtra("Flag", 2);
                        categoryIntent.putExtra("CatName", "Gujarati");
                        startActivity(categoryIntent);
                        progressDialog.dismiss();
                    }
                }.start();
                break;

            case R.id.lout_Hindi:
                progressDialog.show();
                new CountDownTimer(1500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // Hindi carries Flag 1 even though its case comes after Gujarati, which
                        // carries Flag 2; the switch order does not follow the numbers.
                        Intent categoryIntent = new Intent(HomeActivity.this, MoreVideoActivity.class);
                        categoryIntent.putExtra("Flag", 1);
                        categoryIntent.putExtra("CatName", "Hindi");
                        startActivity(categoryIntent);
                        progressDialog.dismiss();
                    }
                }.start();
                break;

            case R.id.lout_Punjabi:
                progressDialog.show();
                new CountDownTimer(1500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        Intent categoryIntent = new Intent(HomeActivity.this, MoreVideoActivity.class);
                        categoryIntent.putExtra("Flag", 3);
                        categoryIntent.putExtra("CatName", "Punjabi");
                        startActivity(categoryIntent);
                        progressDialog.dismiss();
                    }
                }.start();
                break;

            case R.id.lout_English:
                progressDialog.show();
                new CountDownTimer(1500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        Intent categoryIntent = new Intent(HomeActivity.this, MoreVideoActivity.class);
                        categoryIntent.putExtra("Flag", 4);
                        categoryIntent.putExtra("CatName", "English");
                        startActivity(categoryIntent);
                        progressDialog.dismiss();
                    }
                }.start();
                break;

            case R.id.lout_Telugu:
                progressDialog.show();
                new CountDownTimer(1500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        Intent categoryIntent = new Intent(HomeActivity.this, MoreVideoActivity.class);
                        categoryIntent.putExtra("Flag", 5);
                        categoryIntent.putExtra("CatName", "Telugu");
                        startActivity(categoryIntent);
                        progressDialog.dismiss();
                    }
                }.start();
                break;

            case R.id.lout_marathi:
                progressDialog.show();
                new CountDownTimer(1500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        Intent categoryIntent = new Intent(HomeActivity.this, MoreVideoActivity.class);
                        categoryIntent.putExtra("Flag", 6);
                        categoryIntent.putExtra("CatName", "Marathi");
                        startActivity(categoryIntent);
                        progressDialog.dismiss();
                    }
                }.start();
                break;

            case R.id.lout_maliyalam:
                progressDialog.show();
                new CountDownTimer(1500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        Intent categoryIntent = new Intent(HomeActivity.this, MoreVideoActivity.class);
                        // Malayalam has the highest Flag value in this switch, 7.
                        categoryIntent.putExtra("Flag", 7);
                        categoryIntent.putExtra("CatName", "Malayalam");
                        startActivity(categoryIntent);
                        progressDialog.dismiss();

                    }
                }.start();

                break;

        }

    }
}
