// Stand-in for the player view library's player helper: keeps the context, gives a listener object,
// a track selector and media sources holding a url.
package f.e.a.e;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class c_2 {
    public final Context context;
    /** Listener object handed to the player; the stand-in player never calls it. */
    public final Object d = new Object();
    public final DefaultTrackSelector e = new DefaultTrackSelector();

    public c_2(Context context) {
        this.context = context;
    }

    public MediaSource b(String url, Object unused) {
        return new MediaSource(url);
    }
}
