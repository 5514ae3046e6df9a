/*
 * Waits a fixed time, then opens VideoViewActivity for one downloaded video, passing its fields as
 * intent extras and dismissing the progress overlay the caller showed. The caller supplies the
 * delay, the list and the tapped position. onFinish casts the list's items back to DownloadVideo.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import valvovex.funnyvideostatus.VideoViewActivity;

import app.model.DownloadVideo;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

public class DownloadVideoTimer extends CountDownTimer {
    public final Context context;
    public final KProgressHUD progressDialog;
    /**
     * A raw list: every element must be a DownloadVideo, or onFinish throws ClassCastException.
     */
    public final ArrayList videos;
    public final int position;


    public DownloadVideoTimer(Context context, KProgressHUD progressDialog, long millisInFuture, long countDownInterval, ArrayList videos, int position) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.progressDialog = progressDialog;
        this.videos = videos;
        this.position = position;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }


    @Override
    public void onFinish() {
        Intent intent = new Intent(context, VideoViewActivity.class);
        // Keys are sent exactly as written, including the spelling VideoURl.
        intent.putExtra("VideoURl", ((DownloadVideo) videos.get(position)).videoPath);
        intent.putExtra("VideoID", ((DownloadVideo) videos.get(position)).videoId);
        intent.putExtra("ImageURL", ((DownloadVideo) videos.get(position)).imagePath);
        intent.putExtra("VideoView", ((DownloadVideo) videos.get(position)).views);
        intent.putExtra("VideoDownload", ((DownloadVideo) videos.get(position)).download);
        intent.putExtra("VideoLiked", ((DownloadVideo) videos.get(position)).liked);
        intent.putExtra("VideoTitle", ((DownloadVideo) videos.get(position)).videoTitle);
        context.startActivity(intent);
        // The overlay is dismissed only after startActivity returns, so it stays up until the
        // launch has been requested.
        progressDialog.dismiss();
    }
}
