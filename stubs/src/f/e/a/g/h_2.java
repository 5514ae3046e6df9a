// Stand-in for the player view library's controller: keeps the media source and visibility
// callback it is given and a quality label; draws nothing.
package f.e.a.g;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class h_2 {
    /** Back-press listener: returns whether the press was handled. */
    public interface c_2 {
        boolean a(View view, boolean portrait);
    }

    /** Orientation listener: tag 0 portrait, 1 landscape. */
    public interface d_2 {
        void a(int tag);
    }

    /** Quality label. */
    public TextView h0;
    public f.e.a.e.d_2 mediaSource;
    public f.e.a.g.d_2 visibilityCallback;

    public h_2(Context context) {
        h0 = new TextView(context);
    }

    public void setMediaSource(f.e.a.e.d_2 mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void setVisibilityCallback(f.e.a.g.d_2 callback) {
        this.visibilityCallback = callback;
    }
}
