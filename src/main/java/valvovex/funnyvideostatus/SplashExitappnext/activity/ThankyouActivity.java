package valvovex.funnyvideostatus.SplashExitappnext.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import valvovex.funnyvideostatus.R;

/**
 * Says thank you, then ends the app's task after a short moment.
 */
public class ThankyouActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        new Handler(Looper.getMainLooper()).postDelayed(this::finishAffinity, 2000);
    }
}
