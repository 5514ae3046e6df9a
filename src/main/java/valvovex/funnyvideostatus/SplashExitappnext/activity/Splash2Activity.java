package valvovex.funnyvideostatus.SplashExitappnext.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import valvovex.funnyvideostatus.HomeActivity;
import valvovex.funnyvideostatus.R;

/**
 * The start screen the splash leads to: Start opens the home screen, back asks whether to exit.
 */
public class Splash2Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        findViewById(R.id.btn_start).setOnClickListener(view -> startActivity(new Intent(this, HomeActivity.class)));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, BackActvity.class));
    }
}
