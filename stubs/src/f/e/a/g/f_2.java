// Stand-in for the player view library's click listener on the quality selector: hides it.
package f.e.a.g;

import android.view.View;

import com.jarvanmo.exoplayerview.ui.ExoVideoView;

public class f_2 implements View.OnClickListener {
    public final ExoVideoView view;

    public f_2(ExoVideoView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.i.setVisibility(View.GONE);
    }
}
