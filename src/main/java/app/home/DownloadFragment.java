/*
 * Lists the rows of tbl_download_video in a RecyclerView and opens the player for a tapped item
 * after a short progress overlay. onCreate takes the activity as context and opens the
 * DatabaseHelper. onCreateView builds the overlay and finds the list. onResume reloads every row
 * and installs a fresh adapter, so items saved since the last visit appear on return. A tap shows
 * the overlay and starts a DownloadVideoTimer, which launches VideoViewActivity and hides the
 * overlay when it finishes.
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
import app.list.VideoListAdapter;
import app.model.DownloadVideo;

import valvovex.funnyvideostatus.R;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

public class DownloadFragment extends Fragment {
    public DatabaseHelper databaseHelper;
    public KProgressHUD progressDialog;
    public Context context;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_download, viewGroup, false);

        // Uses the context set in onCreate, which the fragment lifecycle runs before onCreateView.
        progressDialog = new KProgressHUD(this.context);
        progressDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressDialog.setCancellable(false);
        progressDialog.setAnimationSpeed(2);
        // This label stays on screen for the 1.5 second delay before playback.
        progressDialog.setLabel("show ads");
        progressDialog.setDimAmount(0.5f);

        recyclerView = view.findViewById(R.id.recyclerview_download);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The table is read on the main thread on every resume.
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM tbl_download_video", null);
        ArrayList<DownloadVideo> videos = new ArrayList<>();
        if (cursor.getCount() > 0) {
            for (int i = 0; i < cursor.getCount(); i++) {
                // The cursor starts before the first row, so the first moveToNext lands on row 0,
                // and getCount passes visit each row once.
                cursor.moveToNext();
                DownloadVideo video = new DownloadVideo();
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
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new VideoListAdapter(context, videos, new VideoListAdapter.ItemListener() {
            @Override
            public void onVideoClick(int position, View view) {
                progressDialog.show();
                // The timer runs 1500 ms with 1000 ms ticks and acts only in onFinish. videos is
                // the list captured by this onResume, so position points at the same row the
                // adapter showed.
                new DownloadVideoTimer(context, progressDialog, 1500, 1000, videos, position).start();
            }
        }));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = getActivity();
        databaseHelper = new DatabaseHelper(context);
    }
}
