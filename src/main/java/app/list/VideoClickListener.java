package app.list;

import android.content.Context;
import android.view.View;

import app.home.DownloadVideoTimer;
import app.model.DownloadVideo;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

/**
 * A tap on a video of a server list: shows the screen's progress dialog, and 1.5 s later opens
 * the player with that video, as every tap in the app does.
 */
public class VideoClickListener implements VideoListAdapter.ItemListener {
    public final Context context;
    public final KProgressHUD progressDialog;
    public final ArrayList<DownloadVideo> videos;

    public VideoClickListener(Context context, KProgressHUD progressDialog, ArrayList<DownloadVideo> videos) {
        this.context = context;
        this.progressDialog = progressDialog;
        this.videos = videos;
    }

    /**
     * The adapter a screen sets on its list for the videos the server sent.
     */
    public static VideoListAdapter adapter(Context context, KProgressHUD progressDialog, ArrayList<DownloadVideo> videos) {
        return new VideoListAdapter(context, videos, new VideoClickListener(context, progressDialog, videos));
    }

    @Override
    public void onVideoClick(int position, View view) {
        progressDialog.show();
        new DownloadVideoTimer(context, progressDialog, 1500, 1000, videos, position).start();
    }
}
