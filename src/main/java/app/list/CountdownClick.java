package app.list;

import android.view.View;

import java.util.ArrayList;

import app.home.DownloadFragment;
import app.home.DownloadVideoTimer;
import app.model.DownloadVideo;

/**
 * Only the listener and the bound position are kept; the holder argument is not stored.
 */
public class CountdownClick implements View.OnClickListener {
    public final VideoListAdapter.ItemListener owner;
    public final int position;

    public CountdownClick(VideoListAdapter.ItemViewHolder itemViewHolder, VideoListAdapter.ItemListener itemListener, int i) {
        this.owner = itemListener;
        this.position = i;
    }

    // Shows the fragment's progress dialog, then starts the timer for the tapped item.
    @Override
    public final void onClick(View view) {
        VideoListAdapter.ItemListener itemListener = this.owner;
        int i = this.position;
        // The listener must be a DownloadFragment.CountdownHost, or this cast throws
        // ClassCastException.
        DownloadFragment downloadFragment = ((DownloadFragment.CountdownHost) itemListener).fragment;
        ArrayList<DownloadVideo> arrayList = ((DownloadFragment.CountdownHost) itemListener).list;
        downloadFragment.progressDialog.show();
        // The dialog is already showing when the timer starts. The timer gets the host's list, not
        // the adapter's.
        new DownloadVideoTimer(downloadFragment, 1500, 1000, arrayList, i).start();
    }
}
