/*
 * Binds a list of DownloadVideo rows to RecyclerView items that share one layout. Each row shows a
 * Glide thumbnail, the title, three count texts and a favourite icon read from DatabaseHelper.
 * Tapping the favourite area toggles the database record; unliking leaves the row in the list,
 * while liking first queues a getWatchLikeCount request and then stores the full row. Tapping the
 * rest of the row forwards its position to the ItemListener through CountdownClick.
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

import app.api.ApiClient;
import app.api.ApiService;
import app.db.DatabaseHelper;
import app.model.DownloadVideo;

import valvovex.funnyvideostatus.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Created from the construction context and queried on every bind and favourite tap, so the
     * icons match the stored state.
     */
    public DatabaseHelper favouriteStore;
    /**
     * This class never removes entries from the list, so the positions captured by listeners stay
     * aligned with it.
     */
    public ArrayList<DownloadVideo> items;
    public ItemListener listener;

    /**
     * Caches the row's child views once so each bind only fills in values. The ids must exist in
     * R.layout.new_custome, or the fields stay null.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView likedIcon;
        public TextView titleText;
        public TextView likeText;
        public TextView downloadText;
        public ImageView image;
        public RelativeLayout favouriteLayout;

        public ProgressBar progressBar;
        public TextView viewText;

        public ItemViewHolder(View view) {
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

    public interface ItemListener {
        void onVideoClick(int position, View view);
    }

    public VideoListAdapter(Context context, ArrayList<DownloadVideo> videos, ItemListener itemListener) {
        this.context = context;
        this.listener = itemListener;
        this.favouriteStore = new DatabaseHelper(context);
        this.items = videos;
    }

    // Every sixth position, starting at 4, reports view type 1.
    @Override
    public int getItemViewType(int position) {
        // For example, positions 4 and 10 give 1, while position 5 gives 0.
        return position % 6 == 4 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The same layout is inflated whatever viewType is passed.
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_custome, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The spinner is hidden only after a successful load; when a load fails, it stays visible.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(this.items.get(position).imagePath);
        requestBuilder.listener(new RequestListener() {
            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                itemViewHolder.progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide's normal path for the target.
                return false;
            }
        });
        requestBuilder.into(itemViewHolder.image);
        itemViewHolder.titleText.setText(this.items.get(position).videoTitle);
        itemViewHolder.likeText.setText(this.items.get(position).liked);
        itemViewHolder.viewText.setText(this.items.get(position).views);
        itemViewHolder.downloadText.setText(this.items.get(position).download);
        // Both branches set the icon because a recycled holder may still show another row's state.
        if (this.favouriteStore.isLiked(this.items.get(position).videoId)) {
            itemViewHolder.likedIcon.setImageResource(R.drawable.ic_icon_favourite);
        } else {
            itemViewHolder.likedIcon.setImageResource(R.drawable.ic_icon_unfavourite);
        }
        itemViewHolder.favouriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The store is read again at tap time, so the toggle reflects what is saved rather
                // than what the icon shows.
                if (VideoListAdapter.this.favouriteStore.isLiked(VideoListAdapter.this.items.get(position).videoId)) {
                    // Unliking changes only the icon and the stored record; the row stays in the
                    // list and no rebind happens.
                    itemViewHolder.likedIcon.setImageResource(R.drawable.ic_icon_unfavourite);
                    VideoListAdapter.this.favouriteStore.removeLikedVideo(VideoListAdapter.this.items.get(position).videoId);
                    return;
                }
                // The request runs asynchronously and FetchCallback discards its outcome, so the
                // database write below goes ahead whether or not the call succeeds.
                ApiClient.getRetrofit().create(ApiService.class).getWatchLikeCount("abcdef123456", VideoListAdapter.this.items.get(position).videoId).enqueue(new FetchCallback(VideoListAdapter.this));
                // Saves the id, video path, image path, views, downloads, likes and title, in that
                // argument order.
                VideoListAdapter.this.favouriteStore.insertLikedVideo(VideoListAdapter.this.items.get(position).videoId, VideoListAdapter.this.items.get(position).videoPath, VideoListAdapter.this.items.get(position).imagePath, VideoListAdapter.this.items.get(position).views, VideoListAdapter.this.items.get(position).download, VideoListAdapter.this.items.get(position).liked, VideoListAdapter.this.items.get(position).videoTitle);
                itemViewHolder.likedIcon.setImageResource(R.drawable.ic_icon_favourite);
            }
        });
        // Each bind creates a listener that holds the current position; the ItemListener owns the
        // tap's behaviour.
        itemViewHolder.itemView.setOnClickListener(new CountdownClick(itemViewHolder, this.listener, position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding is never asked to read from it.
        return items != null ? items.size() : 0;
    }
}
