// Stand-in for the player view library's quality list adapter: one TextView per quality label;
// a click passes the quality to the listener.
package com.jarvanmo.exoplayerview.extension;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jarvanmo.exoplayerview.media.ExoMediaSource;
import com.jarvanmo.exoplayerview.ui.QualitySelectListener;

import java.util.List;

public class MultiQualitySelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ExoMediaSource.Quality> qualities;
    public final QualitySelectListener listener;

    public MultiQualitySelectorAdapter(List<ExoMediaSource.Quality> qualities, QualitySelectListener listener) {
        this.qualities = qualities;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExoMediaSource.Quality quality = qualities.get(position);
        ((TextView) holder.itemView).setText(quality.getDisplayName());
        holder.itemView.setOnClickListener(v -> listener.onQualitySelected(quality));
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }
}
