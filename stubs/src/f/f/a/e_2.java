package f.f.a;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the progress HUD library: a small dialog with a spinner and a label, shown by f()
 * and closed by a().
 */
public class e_2 {
    public enum b_2 {
        SPIN_INDETERMINATE
    }

    // Animation speed; the stand-in's spinner has one speed.
    public int f_4 = 1;
    public final Context context;
    public String label;
    public boolean cancellable = true;
    public float dimAmount;
    public Dialog dialog;

    public e_2(Context context) {
        this.context = context;
    }

    public e_2 e(b_2 style) {
        return this;
    }

    public e_2 b(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    public e_2 d(String label) {
        this.label = label;
        return this;
    }

    public e_2 c(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public e_2 f() {
        if (dialog == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(new ProgressBar(context));
            if (label != null) {
                TextView text = new TextView(context);
                text.setText(label);
                layout.addView(text);
            }
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            dialog.setCancelable(cancellable);
            dialog.getWindow().setDimAmount(dimAmount);
        }
        dialog.show();
        return this;
    }

    public void a() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
