/*
 * Plays one video described by intent extras and lets the user save it or send it to another app.
 * onCreate reads the extras and reports the video id to the server. It then wires the share
 * buttons and builds the player by hand: a media source with two quality labels, a SimpleExoPlayer
 * joined to the video view's listeners, and the quality-selector UI when the view allows multiple
 * qualities. onClick turns each button into a request code for shareVideo. shareVideo checks the
 * storage permission and then either starts a download, when tbl_download_video has no row for the
 * video, or, once the row exists, builds the send intent for that code. The download's completion
 * writes that row, so a video is downloaded on one tap and shared on a later one. The lifecycle
 * callbacks pause and resume the video view.
 */
package valvovex.funnyvideostatus;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ApiService;
import app.db.DatabaseHelper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.jarvanmo.exoplayerview.ui.ExoVideoView;

import app.list.FetchCallback;
import app.model.CountResponse;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.jarvanmo.exoplayerview.extension.MultiQualitySelectorAdapter;
import com.jarvanmo.exoplayerview.media.ExoMediaSource;
import com.jarvanmo.exoplayerview.media.MediaSourceCreator;
import com.jarvanmo.exoplayerview.media.SimpleMediaSource;
import com.jarvanmo.exoplayerview.media.SimpleQuality;
import com.jarvanmo.exoplayerview.ui.ExoVideoPlaybackControlView;
import com.jarvanmo.exoplayerview.ui.QualitySelectListener;
import com.jarvanmo.exoplayerview.ui.QualitySelectorCloseClick;
import com.jarvanmo.exoplayerview.ui.QualityVisibilityCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class VideoViewActivity extends AppCompatActivity implements View.OnClickListener {
    public ExoVideoView videoView;
    public DatabaseHelper dbHelper;
    /**
     * Filled from the intent extras in onCreate; after a download completes they are written
     * unchanged into the download table.
     */
    public String videoId, imageUrl,downloadCount, videoLiked, videoTitle, videoUrl,viewsCount;
    public TextView titleText;
    public LinearLayout shareLayout;
    public RelativeLayout shareContainer;
    public ScrollView scrollView;
    public final static  int defaultFlag = 0;
    @Override
    public void onBackPressed() {
        // Back also starts MainActivity explicitly after pausing the video.
        super.onBackPressed();
        // The video is paused after super.onBackPressed(), which finishes this activity, so the
        // player's sound stops before MainActivity appears.
        videoView.pause();
        Intent intent = new Intent(this,MainActivity.class);
        // An open MainActivity is brought back, as HomeActivity's Start does, not stacked again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        titleText = findViewById(R.id.stringpath);
        Intent videoIntent = getIntent();
        scrollView = findViewById(R.id.scroll_view);
        shareLayout = findViewById(R.id.lout_share);
        videoId = videoIntent.getStringExtra("VideoID");
        imageUrl = videoIntent.getStringExtra("ImageURL");
        viewsCount = videoIntent.getStringExtra("VideoView");
        downloadCount = videoIntent.getStringExtra("VideoDownload");
        videoLiked = videoIntent.getStringExtra("VideoLiked");
        videoTitle = videoIntent.getStringExtra("VideoTitle");
        // The "VideoTitle" extra is required here; if it is absent, calling toString() on null
        // throws a NullPointerException.
        titleText.setText(videoTitle.toString());
        dbHelper = new DatabaseHelper(this);
        videoView = findViewById(R.id.videoView1);
        shareContainer =  findViewById(R.id.lout_shareee);
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        // Both callbacks are empty, so the response and any failure are ignored and playback never
        // waits on this request.
        Call<CountResponse> call = apiService.getWatchHistoryCount("abcdef123456",videoId);
        call.enqueue(new Callback<CountResponse>() {
            @Override
            public void onResponse(Call<CountResponse> call, Response<CountResponse> response) {
            }

            @Override
            public void onFailure(Call<CountResponse> call, Throwable t) {
            }
        });

        Context context = getApplicationContext();
        PRDownloaderConfig.Builder configBuilder = new PRDownloaderConfig.Builder();

        // The downloader starts with the default configuration; shareVideo initialises it again,
        // with its database enabled, before each download.
        PRDownloader.initialize(context, configBuilder.build());
        LinearLayout shareFacebookLayout = findViewById(R.id.lout_share_facebook);
        LinearLayout shareInstagramLayout = findViewById(R.id.lout_share_instagram);
        LinearLayout shareWhatsappLayout = findViewById(R.id.lout_share_whatsapp);
        LinearLayout shareWithShareLayout = findViewById(R.id.lout_shaare_with_share);
        LinearLayout downloadLayout = findViewById(R.id.lout_download);
        shareFacebookLayout.setOnClickListener(this);
        shareInstagramLayout.setOnClickListener(this);
        shareWhatsappLayout.setOnClickListener(this);
        shareWithShareLayout.setOnClickListener(this);
        downloadLayout.setOnClickListener(this);
        videoUrl = videoIntent.getStringExtra("VideoURl");
        // The player's starting layout follows the device orientation at creation time.
        videoView.setPortrait(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        videoView.setBackListener(new ExoVideoPlaybackControlView.ExoClickListener() {
            // handleBackPress finishes the activity only in portrait, and it returns false in both
            // orientations.
            @Override public boolean onClick(View view, boolean portrait) { return VideoViewActivity.this.handleBackPress(portrait); }
        });
        videoView.setOrientationListener(new ExoVideoPlaybackControlView.OrientationListener() {
            @Override public void onOrientationChange(int tag) {
                // Tag 0 clears the no-limits window flag and shows the scroll view and share bars
                // again. Tag 1 sets that flag and hides them, so the player has the whole window.
                if (tag == 0) {
                    WindowManager.LayoutParams attributes = getWindow().getAttributes();
                    Window window = getWindow();
                    window.setAttributes(attributes);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    scrollView.setVisibility(View.VISIBLE);
                    shareLayout.setVisibility(View.VISIBLE);
                    shareContainer.setVisibility(View.VISIBLE);
                } else if (tag == 1) {
                    WindowManager.LayoutParams attributes = getWindow().getAttributes();
                    Window window = getWindow();
                    window.setAttributes(attributes);
                    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    scrollView.setVisibility(View.GONE);
                    shareLayout.setVisibility(View.GONE);
                    shareContainer.setVisibility(View.GONE);
                }
            }
        });
        SimpleMediaSource mediaSource = new SimpleMediaSource(videoUrl);
        mediaSource.setDisplayName(videoTitle);

        // Both entries point at the same source, mediaSource.url, so they differ only in label and
        // colour.
        ArrayList<ExoMediaSource.Quality> qualities = new ArrayList<>();

        // Add 1080P
        ForegroundColorSpan color1080 = new ForegroundColorSpan(Color.YELLOW);
        SpannableString label1080 = new SpannableString("1080p");
        label1080.setSpan(color1080, 0, label1080.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Both labels carry mediaSource.url, so picking either one in the selector plays the same
        // stream.
        qualities.add(new SimpleQuality(label1080, mediaSource.url));

        // Add 720P
        ForegroundColorSpan color720 = new ForegroundColorSpan(Color.LTGRAY);
        SpannableString label720 = new SpannableString("720p");
        label720.setSpan(color720, 0, label720.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        qualities.add(new SimpleQuality(label720, mediaSource.url));
        mediaSource.setQualities(qualities);

        // Any player still held by the view is released before a new one is built; the check below
        // releases again only if a player is still attached.
        videoView.releasePlayer();
        MediaSourceCreator playerHelper = new MediaSourceCreator(videoView.getContext().getApplicationContext());
        if (videoView.player != null) {
            videoView.releasePlayer();
        }
        DefaultRenderersFactory renderersFactory =
                new DefaultRenderersFactory(videoView.getContext(), null, 0);
        DefaultTrackSelector trackSelector = playerHelper.trackSelector;
        DefaultLoadControl loadControl = new DefaultLoadControl();
        // The player runs on the calling thread's looper, which is the main looper here because
        // onCreate runs on the main thread; the main looper is the fallback if there is none.
        Looper currentLooper = Looper.myLooper();
        Looper playerLooper = currentLooper == null ? Looper.getMainLooper() : currentLooper;
        AnalyticsCollector.Factory analyticsFactory = new AnalyticsCollector.Factory();
        BandwidthMeter bandwidthMeter;
        // shared bandwidth meter, created on first use
        synchronized (ExoPlayerFactory.class) {
            // The check and the assignment sit inside one lock on ExoPlayerFactory.class, so
            // concurrent callers create only one meter and share it.
            if (ExoPlayerFactory.singletonBandwidthMeter == null) {
                ExoPlayerFactory.singletonBandwidthMeter = new DefaultBandwidthMeter.Builder().build();
            }
            bandwidthMeter = ExoPlayerFactory.singletonBandwidthMeter;
        }
        SimpleExoPlayer exoPlayer =
                new SimpleExoPlayer(null, renderersFactory, trackSelector, loadControl, null, bandwidthMeter, analyticsFactory, playerLooper);
        // The view's component listener and the helper's event listener both receive player
        // events, and the helper's listener also gets video events; all are attached before the
        // player is handed to the view.
        exoPlayer.addListener(videoView.componentListener);
        exoPlayer.addListener(playerHelper.eventListener);
        exoPlayer.videoListeners.add(playerHelper.eventListener);
        videoView.setPlayer(exoPlayer);
        if (videoView.controller != null) {
            videoView.controller.setMediaSource(mediaSource);
        }
        if (videoView.enableMultiQuality) {
            // The selector is built only when the view enables multiple qualities and the list has
            // entries; here the list always holds the two entries added above.
            if (mediaSource.qualities != null && !mediaSource.qualities.isEmpty()) {
                ExoMediaSource.Quality defQuality = null;

                // The first quality whose URI equals the source URL becomes the default. Both
                // entries match here, so the loop stops on "1080p", and that is the label the
                // controller shows.
                for (ExoMediaSource.Quality quality : mediaSource.qualities) {
                    if (android.text.TextUtils.equals(quality.getUri().toString(), mediaSource.url.toString())) {
                        defQuality = quality;
                        break;
                    }
                }

                if (null != defQuality && videoView.controller != null) {
                    TextView qualityText = videoView.controller.qualityText;
                    if (qualityText != null) {
                        qualityText.setText(defQuality.getDisplayName());
                    }
                }

                if (videoView.controller != null) {
                    videoView.controller.setVisibilityCallback(new QualityVisibilityCallback(videoView));
                }

                MultiQualitySelectorAdapter adapter = new MultiQualitySelectorAdapter(mediaSource.qualities, new QualitySelectListener(videoView));
                // Clearing the container first keeps exactly one selector view in it, even if this
                // setup runs on a view that already has one.
                videoView.qualityContainer.removeAllViews();

                View qualityView =
                        LayoutInflater.from(videoView.getContext())
                                .inflate(R.layout.exo_player_quality_selector, null, false);
                // The container starts hidden; the visibility callback and the close-click handler
                // set above receive the view that contains it.
                videoView.qualityContainer.setVisibility(View.GONE);
                RecyclerView selectorView = qualityView.findViewById(R.id.exo_player_quality_container);
                selectorView.setAdapter(adapter);
                selectorView.setLayoutManager(
                        new LinearLayoutManager(videoView.getContext()));
                qualityView.setOnClickListener(new QualitySelectorCloseClick(videoView));
                View wrapper = qualityView.findViewById(R.id.containerWrapper);
                // A background of 0 means no resource was configured, and the layout's own
                // background is kept.
                if (videoView.qualitySelectorBackground != 0) {
                    wrapper.setBackgroundResource(videoView.qualitySelectorBackground);
                }
                videoView.qualityContainer.addView(qualityView);
            }
        }
        // The stream is prepared from the source URL, rewound to position 0, and starts only if
        // the view's auto-play setting allows it.
        MediaSource playerSource = playerHelper.buildMediaSource(mediaSource.url, null);
        videoView.player.prepare(playerSource);
        videoView.player.seekTo(0L);
        videoView.player.setPlayWhenReady(videoView.shouldAutoPlay());
    }

    @TargetApi(
            Build.VERSION_CODES.P
    )
    public final void shareVideo(int requestCode) {
        // checkSelfPermission exists from API 23, hence the version guard. The request is
        // asynchronous, so the rest of the method is left to a later tap, once the user has
        // answered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                return;
            }
        }

        // This creates the base folder; the download itself writes into its "Videos" subfolder,
        // which is built below as dirPath.
        File shareDir = new File(Environment.getExternalStorageDirectory(), "Full Screen Status");
        shareDir.mkdirs();
        if (!shareDir.exists()) {
            shareDir.mkdirs();
        }
        // check whether this video was already downloaded
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Whether the video counts as downloaded depends only on a row with this videoId, not on
        // whether the file is still on disk.
        Cursor cursor = db.rawQuery("SELECT * FROM tbl_download_video  WHERE videoid = ? ",
                new String[]{String.valueOf(videoId)});
        int count = cursor.getCount();
        cursor.close();
        db.close();
        boolean videoExists = count > 0;
        if (!videoExists) {
            Context context;
            context = VideoViewActivity.this.getApplicationContext();
            PRDownloaderConfig.Builder configBuilder = new PRDownloaderConfig.Builder();
            configBuilder.setDatabaseEnabled(true);
            PRDownloader.initialize(context, configBuilder.build());
            Dialog progressDialog = new Dialog(VideoViewActivity.this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog cannot be cancelled, so it stays up until the download listener dismisses
            // it on completion or on error.
            progressDialog.setCancelable(false);
            progressDialog.setContentView(R.layout.layout_dailoge);
            TextView percentText = progressDialog.findViewById(R.id.txt_percent);
            ProgressBar downloadProgress = progressDialog.findViewById(R.id.progressbarr);
            progressDialog.show();
            final String url = videoUrl;
            final  String dirPath = Environment.getExternalStorageDirectory() + "/Full Screen Status/Videos";
            // The file name is the video id followed by "VID.mp4", for example "42VID.mp4" for id
            // "42"; every share branch below rebuilds exactly this path.
            final  String fileName =videoId+ "VID.mp4";
            DownloadRequestBuilder requestBuilder = new DownloadRequestBuilder(url, dirPath, fileName);
            DownloadRequest request = new DownloadRequest(requestBuilder);
            request.onProgressListener = new OnProgressListener() {
                @Override
                public void onProgress(long bytesDone, long bytesTotal) {
                    // The multiplication is done in long before dividing, so large files don't
                    // overflow; for example, 512 of 2048 bytes gives 25. An unknown or zero total
                    // shows 0.
                    int percent = bytesTotal > 0 ? (int) (bytesDone * 100 / bytesTotal) : 0;
                    downloadProgress.setProgress(percent);
                    percentText.setText(percent + "%");
                }
            };
            // Once the file is written, its row makes the next tap share it, and the server counts
            // the download.
            request.onDownloadListener = new OnDownloadListener() {
                @Override
                public void onDownloadComplete() {
                    progressDialog.dismiss();
                    dbHelper.insertVideo("tbl_download_video", videoId, videoUrl, imageUrl, viewsCount, downloadCount, videoLiked, videoTitle);
                    ApiClient.getRetrofit().create(ApiService.class).getDownloadVideoCount("abcdef123456", videoId).enqueue(new FetchCallback(null));
                }

                @Override
                public void onError(Exception error) {
                    // No row is written on error, so the next tap on any share button starts the
                    // download again.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Download Failed", Toast.LENGTH_SHORT).show();
                }
            };
            // download id: hash code of the MD5 hex of url, directory and file name
            String separator = File.separator;
            String requestKey = new StringBuilder().append(request.url).append(separator).append(request.dirPath)
                    .append(separator).append(request.fileName).toString();
            byte[] digest;
            try {
                digest = MessageDigest.getInstance("MD5").digest(requestKey.getBytes("UTF-8"));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("NoSuchAlgorithmException", e);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UnsupportedEncodingException", e);
            }
            // Each byte is masked to 0-255 and written as two hex digits, with a leading "0" for
            // values under 16 (for example 10 becomes "0a"). The 16-byte MD5 therefore gives 32
            // characters.
            StringBuilder hexDigest = new StringBuilder(digest.length * 2);
            for (int index = 0; index < digest.length; index++) {
                int value = digest[index] & 0xff;
                if (value < 16) {
                    hexDigest.append("0");
                }
                hexDigest.append(Integer.toHexString(value));
            }
            // The same URL, folder and file name always give the same id, so a repeat request
            // replaces the earlier entry with that key in the queue's map.
            request.downloadId = hexDigest.toString().hashCode();
            // The request is queued by hand: it is registered under its id, marked QUEUED, given
            // the next sequence number, and its runnable is submitted to the network executor,
            // with the returned future kept on the request.
            DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
            queue.currentRequestMap.put(request.downloadId, request);
            request.status = Status.QUEUED;
            request.sequenceNumber = queue.sequenceGenerator.incrementAndGet();
            request.future = Core.getInstance().executorSupplier.networkExecutor.submit(new DownloadRunnable(request));
        }
        // videoExists was read before any download started, so a tap that begins a download never
        // shares in the same call.
        if (videoExists) {
            Intent shareIntent;
            if (requestCode == 1) {
                // Codes 1, 2 and 3 target one app package each and show a toast if it is not
                // installed; codes 4 and 5 open the system chooser instead.
                boolean isAppInstalled = this.isAppInstalled("com.whatsapp");
                if (isAppInstalled) {
                    String path = Environment.getExternalStorageDirectory() + "/Full Screen Status/Videos";
                    // The authority string must match a FileProvider declared by the app, and the
                    // file must lie under that provider's configured paths, or getUriForFile
                    // throws IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(this.getApplicationContext(), "valvovex.funnyvideostatus", new File(path, this.videoId + "VID.mp4"));
                    shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("video/*");
                    shareIntent.putExtra("android.intent.extra.STREAM", uri);
                    // Lets the target app read the content URI. Only codes 1 and 2 set it.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The text extra holds a store link built from this app's own package name and
                    // is sent with the video.
                    shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.getPackageName());
                    shareIntent.setPackage("com.whatsapp");
                    this.startActivity(shareIntent);
                } else {
                    Toast.makeText(this.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 2) {
                boolean isAppInstalled = this.isAppInstalled("com.facebook.orca");
                if (isAppInstalled) {
                    String path = Environment.getExternalStorageDirectory() + "/Full Screen Status/Videos";
                    Uri uri = FileProvider.getUriForFile(this.getApplicationContext(), "valvovex.funnyvideostatus", new File(path, this.videoId + "VID.mp4"));
                    shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("video/*");
                    shareIntent.putExtra("android.intent.extra.STREAM", uri);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.getPackageName());
                    shareIntent.setPackage("com.facebook.orca");
                    this.startActivity(shareIntent);
                } else {
                    Toast.makeText(this.getApplicationContext(), "Please Install Messenger", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 5) {
                String path = String.valueOf(Environment.getExternalStorageDirectory()) + "/Full Screen Status/Videos";
                Uri uri = FileProvider.getUriForFile(this.getApplicationContext(), "valvovex.funnyvideostatus", new File(path, this.videoId + "VID.mp4"));
                shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("video/*");
                shareIntent.putExtra("android.intent.extra.STREAM", uri);
                shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.getPackageName());
                this.startActivity(Intent.createChooser(shareIntent, "Share via"));
                // Code 5 comes from the download button, so besides opening the chooser it also
                // shows "Download Complete".
                Toast.makeText(this.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
            } else if (requestCode == 3) {
                boolean isAppInstalled = this.isAppInstalled("com.instagram.android");
                if (isAppInstalled) {
                    String path = Environment.getExternalStorageDirectory() + "/Full Screen Status/Videos";
                    Uri uri = FileProvider.getUriForFile(this.getApplicationContext(), "valvovex.funnyvideostatus", new File(path, this.videoId + "VID.mp4"));
                    shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("video/*");
                    shareIntent.putExtra("android.intent.extra.STREAM", uri);
                    shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.getPackageName());
                    shareIntent.setPackage("com.instagram.android");
                    this.startActivity(shareIntent);
                } else {
                    Toast.makeText(this.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 4) {
                String path = Environment.getExternalStorageDirectory() + "/Full Screen Status/Videos";
                Uri uri = FileProvider.getUriForFile(this.getApplicationContext(), "valvovex.funnyvideostatus", new File(path, this.videoId + "VID.mp4"));
                shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("video/*");
                shareIntent.putExtra("android.intent.extra.STREAM", uri);
                shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.getPackageName());
                this.startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        }
    }
    @Override
    public void onClick(View view) {
        // Each button maps to the request code that shareVideo dispatches on; a view with any
        // other id returns without calling it.
        int requestCode = 0;
        switch(view.getId()) {
            case R.id.lout_share_whatsapp:
                requestCode = 1;
                break;
            case R.id.lout_share_facebook:
                requestCode = 2;
                break;
            case R.id.lout_share_instagram:
                requestCode = 3;
                break;
            case R.id.lout_shaare_with_share:
                requestCode=4;
                break;
            case R.id.lout_download:
                requestCode=5;
                break;
            default:
                return;
        }
        shareVideo(requestCode);
    }

    @Override
    public void onDestroy() {
        // The video is paused before super.onDestroy(), while the view is still attached.
        videoView.pause();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Paired with onResume: the video pauses here and resumes there.
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
    }
    public boolean isAppInstalled(String packageName) {
        try {
            // GET_ACTIVITIES is just the flag passed to the lookup; the result only matters as a
            // yes or no, and NameNotFoundException is what signals "not installed".
            this.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    public boolean handleBackPress(boolean portrait){
        // In portrait the activity closes; in landscape nothing happens here. Either way the
        // method returns false.
        if (portrait) {
            finish();
        } else {
            return false;
        }
        return false;
    }

}
