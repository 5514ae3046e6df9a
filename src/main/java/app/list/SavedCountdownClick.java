package app.list;

import android.view.View;

/**
 * Only the listener and the bound position are kept; the holder argument is not stored.
 */
public class SavedCountdownClick implements View.OnClickListener {
    public final SavedListAdapter.SavedItemListener owner;
    public final int position;

    public SavedCountdownClick(SavedListAdapter.SavedItemHolder savedItemHolder, SavedListAdapter.SavedItemListener savedItemListener, int position) {
        this.owner = savedItemListener;
        this.position = position;
    }

    // Shows the fragment's progress dialog, then starts the timer for the tapped item.
    @Override
    public final void onClick(View view) {
        // The listener shows its own progress dialog and starts the timer with its own list.
        owner.onVideoClick(position, view);
    }
}
