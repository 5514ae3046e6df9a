package app;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * The tab bar's helper: sets a drawable on an icon.
 */
public class DrawableHelper {
    public static void setDrawable(Context context, int drawableId, ImageView imageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
    }
}
