package valvovex.funnyvideostatus.SplashExitappnext.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.clicks.ExitAdClick;
import app.clicks.PlayStoreClick;
import valvovex.funnyvideostatus.R;

/**
 * The exit dialog: Rate opens the store page, Exit ends on the thank-you screen, and closing the
 * dialog otherwise goes back.
 */
public class BackActvity extends AppCompatActivity {
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.btn_rate).setOnClickListener(new PlayStoreClick(this));
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new ExitAdClick(this));
        dialog.setOnCancelListener(closed -> finish());
        dialog.show();
    }
}
