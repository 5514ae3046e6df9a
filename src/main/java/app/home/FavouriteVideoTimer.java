package app.home;

import android.content.Intent;
import android.os.CountDownTimer;

import valvovex.funnyvideostatus.VideoViewActivity;

import app.model.LikedVideo;

public class FavouriteVideoTimer extends CountDownTimer {
    public final FavouriteFragment.VideoList fragment;
    public final int position;

    public FavouriteVideoTimer(FavouriteFragment.VideoList fragment, long millisInFuture, long countDownInterval, int position) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        Intent intent = new Intent(fragment.owner.context, VideoViewActivity.class);
        intent.putExtra("VideoURl", ((LikedVideo) fragment.videos.get(position)).videoPath);
        intent.putExtra("VideoID", ((LikedVideo) fragment.videos.get(position)).videoId);
        intent.putExtra("ImageURL", ((LikedVideo) fragment.videos.get(position)).imagePath);
        intent.putExtra("VideoView", ((LikedVideo) fragment.videos.get(position)).views);
        intent.putExtra("VideoDownload", ((LikedVideo) fragment.videos.get(position)).download);
        intent.putExtra("VideoLiked", ((LikedVideo) fragment.videos.get(position)).liked);
        intent.putExtra("VideoTitle", ((LikedVideo) fragment.videos.get(position)).videoTitle);
        fragment.owner.startActivity(intent);
        fragment.owner.progressDialog.dismiss();
    }
}
