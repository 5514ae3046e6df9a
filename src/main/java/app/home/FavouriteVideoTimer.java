/*
 * Waits a fixed time, then opens VideoViewActivity for one liked video. It takes the list, context
 * and progress overlay from a FavouriteFragment.VideoList, and sends the video's fields under the
 * same extra keys DownloadVideoTimer uses.
 */
package app.home;

import android.content.Intent;
import android.os.CountDownTimer;

import valvovex.funnyvideostatus.VideoViewActivity;

import app.model.LikedVideo;

public class FavouriteVideoTimer extends CountDownTimer {
    /**
     * Its videos list must hold only LikedVideo items, because onFinish casts each one back.
     */
    public final FavouriteFragment.VideoList videoList;
    public final int position;

    public FavouriteVideoTimer(FavouriteFragment.VideoList videoList, long millisInFuture, long countDownInterval, int position) {
        super(millisInFuture, countDownInterval);
        this.videoList = videoList;
        this.position = position;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        Intent intent = new Intent(videoList.owner.context, VideoViewActivity.class);
        intent.putExtra("VideoURl", ((LikedVideo) videoList.videos.get(position)).videoPath);
        intent.putExtra("VideoID", ((LikedVideo) videoList.videos.get(position)).videoId);
        intent.putExtra("ImageURL", ((LikedVideo) videoList.videos.get(position)).imagePath);
        intent.putExtra("VideoView", ((LikedVideo) videoList.videos.get(position)).views);
        intent.putExtra("VideoDownload", ((LikedVideo) videoList.videos.get(position)).download);
        intent.putExtra("VideoLiked", ((LikedVideo) videoList.videos.get(position)).liked);
        intent.putExtra("VideoTitle", ((LikedVideo) videoList.videos.get(position)).videoTitle);
        // Launches through the fragment's startActivity, which throws IllegalStateException if the
        // fragment is no longer attached when the timer ends.
        videoList.owner.startActivity(intent);
        videoList.owner.progressDialog.dismiss();
    }
}
