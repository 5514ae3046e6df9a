/*
 * Runs the app's launch screen, keeping its state in a preferences file named after the package.
 * That file holds the "gm" flag, which starts the first-launch task once while online, and the
 * "firsttime" and "date" keys, which pick a launch code. The screen then starts ads and builds a
 * POST URL from a decoded base address, the package name, a Base64 SHA digest of the first signing
 * certificate and that code. The listener object built here is passed to the retry button and to
 * both network listeners. Of its callbacks, only onProceed reaches Splash2Activity, after a
 * five-second wait and an ad.
 */
package valvovex.funnyvideostatus.SplashExitappnext.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import valvovex.funnyvideostatus.R;

import com.pesonal.adsdk.ADS_SplashActivity;

import app.clicks.OpenUrlClick;
import app.clicks.OpenUrlClickAlt;
import app.core.splash.tasks.FirstLaunchTask;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import f.adsdk.core.AdManager;
import f.adsdk.core.DisToConnectionErrorListner;
import f.adsdk.core.DisconnectListnerWithGetResponse;
import f.adsdk.core.RetryCheckRunnable;
import f.adsdk.core.RetryClickListener;
import f.adsdk.core.SplashListener;
import f.adsdk.core.StringDecoder;

import java.io.File;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Splash screen that seeds first-launch flags and builds a request carrying the package name, the
 * first signing certificate's digest and a launch-kind code. It then sends the request; the
 * response and error listeners are handed splashListener, whose callbacks decide between redirect,
 * update, proceed and restart.
 */
public class SplashScreen extends ADS_SplashActivity {
    /**
     * Preferences file named after the package; the same file is later assigned to
     * AdManager.prefs, so "gm", "firsttime" and "date" all live in it.
     */
    public SharedPreferences prefs;
    public String gmState;// "0" until the first launch task has been started, then "1"
    /**
     * Static editor assigned only on the launch that starts the first-launch task; it is kept
     * after the commit.
     */
    public static SharedPreferences.Editor pendingEditor;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        final String appName = getString(R.string.app_name);

        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        // An empty value means the key was never stored, so it is seeded with "0" and committed
        // synchronously, which makes the re-read return "0".
        gmState = prefs.getString("gm", "");
        if (gmState.equals("")) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("gm", "0");
            editor.commit();
            gmState = prefs.getString("gm", "");
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as connected; with no active network the task
        // is skipped and "gm" stays "0", so a later online launch starts it.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (isConnected) {
            try {
                // The flag is written as soon as execute returns, without waiting for the task to
                // finish; an exception from starting the task is swallowed and leaves "gm" at "0".
                if (gmState.equals("0")) {
                    new FirstLaunchTask(SplashScreen.this.getApplicationContext()).execute(appName);
                    pendingEditor = prefs.edit();
                    pendingEditor.putString("gm", "1");
                    pendingEditor.commit();
                }
            } catch (Exception e) {
            }
        }

        AdManager adManager = AdManager.getInstance(this);
        adManager.initAds(this, AdManager.adConfig);
        int internalversionnumber = 0;

        PackageManager packageManager = SplashScreen.this.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(SplashScreen.this.getPackageName(), 0);
            // versionCode stays 0 if the package lookup fails; the value is handed to the response
            // listener below.
            internalversionnumber = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        final int versionNumber = internalversionnumber;

        SplashListener splashListener = new SplashListener() {
            // Shows a dialog asking the user to install the app at the given link
            public void onRedirect(String url) {
                Log.e("my_log", "onRedirect: " + url);
                SplashScreen screen = SplashScreen.this;
                Dialog dialog = new Dialog(screen);
                dialog.setCancelable(false);
                View view = screen.getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(view);
                TextView actionButton = view.findViewById(R.id.update);
                TextView title = view.findViewById(R.id.txt_title);
                TextView description = view.findViewById(R.id.txt_decription);
                actionButton.setText("Install Now");
                title.setText("Install our new app now and enjoy");
                description.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
                actionButton.setOnClickListener(new OpenUrlClick(screen, url));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.create();
                }
                dialog.show();
                // Size and transparent background are applied to the dialog window after show(),
                // so the dialog spans the full width and the layout's own background is what
                // shows.
                Window window = dialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            // Shows a dialog asking the user to update from the given link
            public void onUpdate(String url) {
                Log.e("my_log", "onUpdate: " + url);
                SplashScreen screen = SplashScreen.this;
                Dialog dialog = new Dialog(screen);
                dialog.setCancelable(false);
                View view = screen.getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(view);
                TextView actionButton = view.findViewById(R.id.update);
                TextView title = view.findViewById(R.id.txt_title);
                TextView description = view.findViewById(R.id.txt_decription);
                actionButton.setText("Update Now");
                title.setText("Update our new app now and enjoy");
                description.setText("");
                description.setVisibility(View.GONE);
                actionButton.setOnClickListener(new OpenUrlClickAlt(screen, url));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.create();
                }
                dialog.show();
                Window window = dialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public void onProceed() {
                // Waits 5000 ms on the main thread, then shows an ad; Splash2Activity starts and
                // this screen finishes only once the ad listener reports done.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.getInstance(SplashScreen.this).showAd(SplashScreen.this, new AdManager.AdDoneListener() {
                            @Override
                            public void onAdDone() {
                                Intent intent = new Intent(SplashScreen.this, Splash2Activity.class);
                                startActivity(intent);
                                finish();
                            }
                        }, 0, "Admob");
                    }
                }, 5000);
            }

            @Override
            public void onRestart() {
                // Starts a fresh instance of this activity and finishes the current one, so the
                // whole onCreate sequence runs again.
                startActivity(new Intent(SplashScreen.this, SplashScreen.class));
                finish();
            }
        };
        // One non-cancellable retry dialog and its button are shared by the offline check,
        // RetryCheckRunnable, the retry click listener and both network listeners.
        final Dialog retryDialog = new Dialog(SplashScreen.this);
        retryDialog.setCancelable(false);
        View layout = getLayoutInflater().inflate(R.layout.retry_layout, null);
        TextView retrybutton = layout.findViewById(R.id.retry_buttton);
        retryDialog.setContentView(layout);

        // hasNetwork, needInternet, handler, retryRunnable and requestUrl are not declared in this
        // class, so they are fields inherited from ADS_SplashActivity.
        if (!isNetworkAvailable()) {
            hasNetwork = false;
            retryDialog.show();
        }

        SharedPreferences sharedPreferences = getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A stored "need_internet" value from "ad_pref" replaces the current needInternet; with no
        // stored key the current value is kept.
        needInternet = sharedPreferences.getBoolean("need_internet", needInternet);
        retryDialog.dismiss();
        handler = new Handler();
        retryRunnable = new RetryCheckRunnable(this, retrybutton, this, retryDialog);
        // The first retry check runs one second later on the main-thread handler.
        handler.postDelayed(retryRunnable, 1000);

        retrybutton.setOnClickListener(new RetryClickListener(SplashScreen.this, splashListener));

        AdManager.prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        TimeZone zone = TimeZone.getTimeZone("Asia/Calcutta");
        Calendar calendar = Calendar.getInstance(zone);
        // The date is formatted in the Asia/Calcutta zone as day, English month abbreviation and
        // year, so a new day begins at that zone's midnight, not the device's.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        dateFormat.setTimeZone(zone);
        String currentdate = dateFormat.format(calendar.getTime());
        String firstTime = AdManager.prefs.getString("firsttime", "true");
        SharedPreferences.Editor prefsEditor = AdManager.prefs.edit();
        int launchKind;
        // First-ever launch gives 13421 and stores today's date; a launch on a date other than the
        // stored one gives 26894 and updates it; another launch on the stored date gives 87332.
        // For example, launches on day one give 13421 then 87332, and the first launch on day two
        // gives 26894.
        if (firstTime.equals("true")) {
            launchKind = 13421;
            prefsEditor.putString("date", currentdate).apply();
            prefsEditor.putString("firsttime", "false").apply();
        } else if (!currentdate.equals(AdManager.prefs.getString("date", ""))) {
            launchKind = 26894;
            prefsEditor.putString("date", currentdate).apply();
        } else {
            launchKind = 87332;
        }

        try {
            // If decoding throws, requestUrl keeps its earlier value and the query parameters are
            // still appended to it.
            requestUrl = StringDecoder.decode(
                    "ECC1CDF129DDA7E29DFA3C5310AD90980053869CF9393716538C2E68D6E59105239179F86B4355B92EA337A263FDE827");
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestUrl = requestUrl + "?PHSUGSG6783019KG=" + getPackageName();


        requestUrl = requestUrl + "&AFHJNTGDGD563200K=";


        String signatureHash = null;
        try {
            // If no signature can be read, signatureHash stays null and string concatenation appends
            // the literal text "null".
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest messageDigest;
                messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                // Only the first signature is hashed because the loop breaks after one pass; "SHA"
                // names SHA-1, whose 20-byte digest encodes to 28 Base64 characters, and any "+"
                // becomes "*" before it goes into the query text.
                signatureHash = Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP).replace("+", "*");
                break;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        requestUrl = requestUrl + signatureHash;

        requestUrl = requestUrl + "&DTNHGNH7843DFGHBSA=";

        // launchKind is appended as decimal text, for example 87332.
        requestUrl = requestUrl + launchKind;

        requestUrl = requestUrl + "&DBMNBXRY4500991G=TRSOFTAG82382I";


        // Each onCreate builds and starts its own queue, with a disk cache in the app's
        // cache/volley directory.
        BasicNetwork network = new BasicNetwork(new HurlStack());
        File rootCache = new File(getCacheDir(), "volley");
        RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(rootCache), network);
        // Start the queue
        requestQueue.start();

        // POST with a null JSON body, so all data travels in the URL. Only the success listener
        // gets the "ad_pref" editor and the version number; both listeners get the retry dialog,
        // its button and the splash listener.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, requestUrl,

                null,
                new DisconnectListnerWithGetResponse(SplashScreen.this, editor, retryDialog, retrybutton, SplashScreen.this, splashListener, versionNumber), new DisToConnectionErrorListner(SplashScreen.this, retryDialog, retrybutton, SplashScreen.this, splashListener));

        // Add the request to the queue
        requestQueue.add(jsonRequest);

    }


}
