/*
 * Lists the rows of tbl_liked_video in a RecyclerView through SavedListAdapter and opens the
 * player for a tapped item after a short progress overlay. onCreate takes the activity as context
 * and opens the DatabaseHelper. onCreateView builds the overlay and finds the list. onResume
 * reloads every row and sets a new adapter, so videos liked or unliked elsewhere show up on
 * return. A tap wraps this fragment and the list in a VideoList and starts a FavouriteVideoTimer,
 * which later reaches the context and overlay through that wrapper.
 */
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
        View view = layoutInflater.inflate(R.layout.fragment_favourite, viewGroup, false);

        // Relies on the context set in onCreate, which runs before onCreateView.
        progressDialog = new KProgressHUD(this.context);
        progressDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressDialog.setCancellable(false);
        progressDialog.setAnimationSpeed(2);
        progressDialog.setLabel("show ads");
        progressDialog.setDimAmount(0.5f);

        recyclerView = view.findViewById(R.id.recyclerview_favourite);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        // Both the layout manager and the adapter below are replaced on every resume.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        SQLiteDatabase database = this.databaseHelper.getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM tbl_liked_video", null);
        ArrayList<LikedVideo> videos = new ArrayList<>();
        if (cursor.getCount() > 0) {
            for (int i = 0; i < cursor.getCount(); i++) {
                // The first moveToNext moves from before the first row onto row 0, so getCount
                // passes visit each row once.
                cursor.moveToNext();
                LikedVideo video = new LikedVideo();
                video.videoId = (cursor.getString(cursor.getColumnIndex("videoid")));
                video.videoPath = (cursor.getString(cursor.getColumnIndex("videopath")));
                video.imagePath = (cursor.getString(cursor.getColumnIndex("imagepath")));
                video.download = (cursor.getString(cursor.getColumnIndex("download")));
                video.liked = (cursor.getString(cursor.getColumnIndex("liked")));
                video.views = (cursor.getString(cursor.getColumnIndex("views")));
                video.videoTitle = (cursor.getString(cursor.getColumnIndex("videotitle")));
                videos.add(video);
            }
        }
        cursor.close();
        database.close();
        recyclerView.setAdapter(new SavedListAdapter(this.context, videos, new SavedListAdapter.SavedItemListener() {
            @Override
            public void onVideoClick(int position, View view) {
                progressDialog.show();
                // The timer runs 1500 ms with 1000 ms ticks and acts only in onFinish. The wrapper
                // is built on each tap and holds the same list the adapter shows, so position
                // selects the tapped row.
                new FavouriteVideoTimer(new VideoList(videos), 1500, 1000, position).start();
            }
        }));
    }

    // Holds this fragment and the listed videos for the delayed player launch.
    public class VideoList {
        /**
         * Points to the enclosing fragment, so the timer can reach its context, its progressDialog
         * and its startActivity.
         */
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
