package app.core.splash.tasks;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Stand-in for the splash's first-launch ping to the ad service. Nothing says what it sends, so it
 * sends nothing.
 */
public class FirstLaunchTask extends AsyncTask<String, Void, Void> {
    public final Context context;

    public FirstLaunchTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(String... packageNames) {
        return null;
    }
}
