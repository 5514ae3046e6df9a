/*
 * Binds a list of LikedVideo rows to RecyclerView items that all share one layout. Each row shows
 * a Glide-loaded thumbnail, the title and three count texts, plus a favourite icon whose state is
 * read from DatabaseHelper at bind time. Tapping the favourite area toggles the row in the
 * database: unliking also removes it from the adapter's list and rebinds every row, while liking
 * writes the full row back. Tapping anywhere else on the row forwards its position to the
 * SavedItemListener through SavedCountdownClick.
 */
package app.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.db.DatabaseHelper;
import app.model.LikedVideo;

import valvovex.funnyvideostatus.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class SavedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The store is opened per adapter from the construction context. Every bind and every
     * favourite tap queries it, so the icon follows what is stored rather than any field of the
     * row.
     */
    public DatabaseHelper favouriteStore;
    /**
     * The list is kept by reference, so removals made by the favourite handler also change the
     * list the caller passed in.
     */
    public ArrayList<LikedVideo> items;
    public SavedItemListener listener;

    /**
     * Looks up each child view once so that binding only sets values. The ids must exist in
     * R.layout.new_custome, or the matching fields stay null.
     */
    public class SavedItemHolder extends RecyclerView.ViewHolder {
        public ImageView likedIcon;
        public TextView titleText;
        public TextView likeText;
        public TextView downloadText;
        public ImageView image;
        public RelativeLayout favouriteLayout;

        public ProgressBar progressBar;
        public TextView viewText;

        public SavedItemHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.img);
            this.likedIcon = this.itemView.findViewById(R.id.img_liked);
            this.favouriteLayout = this.itemView.findViewById(R.id.lout_favourite);
            this.progressBar = this.itemView.findViewById(R.id.progrss);
            this.downloadText = this.itemView.findViewById(R.id.txt_download);
            this.likeText = this.itemView.findViewById(R.id.txt_like);
            this.titleText = this.itemView.findViewById(R.id.txt_title);
            this.viewText = this.itemView.findViewById(R.id.txt_view);
        }
    }

    public interface SavedItemListener {
        void onVideoClick(int position, View view);
    }

    public SavedListAdapter(Context context, ArrayList<LikedVideo> videos, SavedItemListener savedItemListener) {
        this.context = context;
        this.listener = savedItemListener;
        this.favouriteStore = new DatabaseHelper(context);
        this.items = videos;
    }

    // Every sixth position, starting at 4, reports view type 1.
    @Override
    public int getItemViewType(int position) {
        // For example, positions 4, 10 and 16 give 1, while positions 0 to 3 and 5 give 0.
        return position % 6 == 4 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is not consulted, so type 1 rows inflate the same layout as every other row.
        return new SavedItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_custome, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SavedItemHolder savedItemHolder = (SavedItemHolder) holder;
        // The spinner is hidden only when the image is ready. A failed load leaves it visible over
        // the row.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(this.items.get(position).imagePath);
        requestBuilder.listener(new RequestListener() {
            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                savedItemHolder.progressBar.setVisibility(View.GONE);
                // Returning false lets Glide go on and set the loaded drawable on the ImageView
                // itself.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }
        });
        requestBuilder.into(savedItemHolder.image);
        savedItemHolder.titleText.setText(this.items.get(position).videoTitle);
        savedItemHolder.likeText.setText(this.items.get(position).liked);
        savedItemHolder.viewText.setText(this.items.get(position).views);
        savedItemHolder.downloadText.setText(this.items.get(position).download);
        // The icon is set on every bind in both branches because holders are recycled and would
        // otherwise keep a previous row's icon.
        if (this.favouriteStore.isLiked(this.items.get(position).videoId)) {
            savedItemHolder.likedIcon.setImageResource(R.drawable.ic_icon_favourite);
        } else {
            savedItemHolder.likedIcon.setImageResource(R.drawable.ic_icon_unfavourite);
        }
        savedItemHolder.favouriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The database is read again on each tap instead of trusting the icon, so the
                // toggle follows the stored state.
                if (SavedListAdapter.this.favouriteStore.isLiked(SavedListAdapter.this.items.get(position).videoId)) {
                    savedItemHolder.likedIcon.setImageResource(R.drawable.ic_icon_unfavourite);
                    SavedListAdapter.this.favouriteStore.removeLikedVideo(SavedListAdapter.this.items.get(position).videoId);
                    // After the removal, every later row shifts down by one; for example, removing
                    // position 2 makes the old position 3 become 2.
                    SavedListAdapter.this.items.remove(position);
                    // A full rebind gives every row a fresh listener that holds its new position,
                    // keeping later taps aligned with the shortened list.
                    SavedListAdapter.this.notifyDataSetChanged();
                    return;
                }
                // Stores the row's id, video path, image path, views, downloads, likes and title,
                // in that argument order.
                SavedListAdapter.this.favouriteStore.insertLikedVideo(SavedListAdapter.this.items.get(position).videoId, SavedListAdapter.this.items.get(position).videoPath, SavedListAdapter.this.items.get(position).imagePath, SavedListAdapter.this.items.get(position).views, SavedListAdapter.this.items.get(position).download, SavedListAdapter.this.items.get(position).liked, SavedListAdapter.this.items.get(position).videoTitle);
                savedItemHolder.likedIcon.setImageResource(R.drawable.ic_icon_favourite);
            }
        });
        // A new listener is created on each bind to capture the current position; the
        // SavedItemListener decides what the tap does.
        savedItemHolder.itemView.setOnClickListener(new SavedCountdownClick(savedItemHolder, this.listener, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested and onBindViewHolder is never
        // reached.
        return items != null ? items.size() : 0;
    }
}
