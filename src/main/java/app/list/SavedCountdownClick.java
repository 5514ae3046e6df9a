package app.list;

import android.view.View;

import app.home.FavouriteVideoTimer;
import app.home.SavedFragment;

/**
 * Only the listener and the bound position are kept; the holder argument is not stored.
 */
public class SavedCountdownClick implements View.OnClickListener {
    public final SavedListAdapter.SavedItemListener owner;
    public final int position;

    public SavedCountdownClick(SavedListAdapter.SavedItemHolder savedItemHolder, SavedListAdapter.SavedItemListener savedItemListener, int i) {
        this.owner = savedItemListener;
        this.position = i;
    }

    // Shows the fragment's progress dialog, then starts the timer for the tapped item.
    @Override
    public final void onClick(View view) {
        SavedListAdapter.SavedItemListener savedItemListener = this.owner;
        int i = this.position;
        // The listener must be a SavedFragment.CountdownHost, or this cast throws
        // ClassCastException.
        SavedFragment savedFragment = ((SavedFragment.CountdownHost) savedItemListener).fragment;
        savedFragment.progressDialog.show();
        // Unlike CountdownClick, the timer gets the host itself rather than a list.
        new FavouriteVideoTimer((SavedFragment.CountdownHost) savedItemListener, 1500, 1000, i).start();
    }
}
