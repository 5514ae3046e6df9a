package app.home;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.DatabaseHelper;
import app.list.SavedListAdapter;
import app.model.LikedVideo;

import valvovex.funnyvideostatus.R;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

public class FavouriteFragment extends Fragment {
    public DatabaseHelper databaseHelper;
    public KProgressHUD progressDialog;
    public Context context;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_favourite, viewGroup, false);

        progressDialog = new KProgressHUD(this.context);
        progressDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressDialog.setCancellable(false);
        progressDialog.setAnimationSpeed(2);
        progressDialog.setLabel("show ads");
        progressDialog.setDimAmount(0.5f);

        recyclerView = inflate.findViewById(R.id.recyclerview_favourite);

        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        SQLiteDatabase writableDatabase = this.databaseHelper.getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM tbl_liked_video", null);
        ArrayList<LikedVideo> arrayList = new ArrayList<>();
        if (rawQuery.getCount() > 0) {
            for (int i = 0; i < rawQuery.getCount(); i++) {
                rawQuery.moveToNext();
                LikedVideo videoListModel = new LikedVideo();
                videoListModel.videoId = (rawQuery.getString(rawQuery.getColumnIndex("videoid")));
                videoListModel.videoPath = (rawQuery.getString(rawQuery.getColumnIndex("videopath")));
                videoListModel.imagePath = (rawQuery.getString(rawQuery.getColumnIndex("imagepath")));
                videoListModel.download = (rawQuery.getString(rawQuery.getColumnIndex("download")));
                videoListModel.liked = (rawQuery.getString(rawQuery.getColumnIndex("liked")));
                videoListModel.views = (rawQuery.getString(rawQuery.getColumnIndex("views")));
                videoListModel.videoTitle = (rawQuery.getString(rawQuery.getColumnIndex("videotitle")));
                arrayList.add(videoListModel);
            }
        }
        rawQuery.close();
        writableDatabase.close();
        recyclerView.setAdapter(new SavedListAdapter(this.context, arrayList, new SavedListAdapter.SavedItemListener() {
            @Override
            public void onVideoClick(int position, View view) {
                progressDialog.show();
                new FavouriteVideoTimer(new VideoList(arrayList), 1500, 1000, position).start();
            }
        }));
    }

    // Holds this fragment and the listed videos for the delayed player launch.
    public class VideoList {
        final FavouriteFragment owner = FavouriteFragment.this;
        final ArrayList videos;

        public VideoList(ArrayList videos) {
            this.videos = videos;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = getActivity();
        databaseHelper = new DatabaseHelper(getActivity());
    }
}
