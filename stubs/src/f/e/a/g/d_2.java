// Stand-in for the player view library's controller visibility callback: hides the quality
// selector when the controller is hidden.
package f.e.a.g;

import android.view.View;

import com.jarvanmo.exoplayerview.ui.ExoVideoView;

public class d_2 {
    public final ExoVideoView view;

    public d_2(ExoVideoView view) {
        this.view = view;
    }

    public void a(int visibility) {
        if (visibility != View.VISIBLE) {
            view.i.setVisibility(View.GONE);
        }
    }
}
