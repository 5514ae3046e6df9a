// Stand-in for the player view library's quality list adapter: one TextView per quality label;
// a click passes the quality to the listener.
package f.e.a.c;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import f.e.a.g.e_2;

public class b_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<f.e.a.e.b_2.a> qualities;
    public final e_2 listener;

    public b_2(List<f.e.a.e.b_2.a> qualities, e_2 listener) {
        this.qualities = qualities;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        f.e.a.e.b_2.a quality = qualities.get(position);
        ((TextView) holder.itemView).setText(quality.a());
        holder.itemView.setOnClickListener(v -> listener.a(quality));
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }
}
