// Stand-in for the player view library's quality-chosen listener: hides the selector, shows the
// label and gives the player the chosen source.
package f.e.a.g;

import android.view.View;

import com.jarvanmo.exoplayerview.ui.ExoVideoView;

import com.google.android.exoplayer2.source.MediaSource;

public class e_2 {
    public final ExoVideoView view;

    public e_2(ExoVideoView view) {
        this.view = view;
    }

    public void a(f.e.a.e.b_2.a quality) {
        view.i.setVisibility(View.GONE);
        if (view.g != null && view.g.h0 != null) {
            view.g.h0.setText(quality.a());
        }
        if (view.j != null) {
            view.j.prepare(new MediaSource(quality.s().toString()));
        }
    }
}
