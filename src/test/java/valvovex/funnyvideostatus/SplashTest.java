/*
 * Drives the launch screens against the splash object in StubServer's data, whose status and
 * version each test rewrites under the server's lock. With "proceed", SplashScreen finishes and
 * starts Splash2Activity. With "update" and version 2, or with "redirect", it shows a dialog with
 * an update button; with "update" and version 1, it proceeds. With no network, a retry dialog
 * shows. The later tests cover Splash2Activity's start and back actions, BackActvity's rate and
 * exit buttons, and ThankyouActivity closing itself. Started activities are only recorded, and are
 * read with nextStarted.
 */
package valvovex.funnyvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvovex.funnyvideostatus.Support.idleFor;
import static valvovex.funnyvideostatus.Support.idleUntil;
import static valvovex.funnyvideostatus.Support.nextStarted;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.Constants;
import stubserver.StubServer;
import valvovex.funnyvideostatus.SplashExitappnext.activity.BackActvity;
import valvovex.funnyvideostatus.SplashExitappnext.activity.Splash2Activity;
import valvovex.funnyvideostatus.SplashExitappnext.activity.SplashScreen;
import valvovex.funnyvideostatus.SplashExitappnext.activity.ThankyouActivity;

/**
 * The splash, the start screen, the exit dialog and the thank-you screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * The one StubServer that Support keeps for the whole JVM, so a change to its data outlives
     * the test that made it.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Support.server();
    }

    @After
    public void tearDown() {
        // Restores status "proceed", version 2 after every test, since the next test class or test
        // reuses the same server data.
        splash("proceed", 2);
    }

    void splash(String status, int version) {
        // Takes the StubServer's own lock, which its handler threads also hold while reading data.
        synchronized (server) {
            server.data.getAsJsonObject("splash").addProperty("status", status);
            server.data.getAsJsonObject("splash").addProperty("version", version);
        }
    }

    ActivityController<SplashScreen> proceed() throws Exception {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        idleUntil(() -> {
            // Each poll advances the looper clock by one second so a delayed start can fire;
            // idleUntil's 10 second limit is wall-clock time.
            idleFor(1000);
            return splash.get().isFinishing();
        });
        // Robolectric records the started intent instead of launching it, so the test reads it
        // back by class name.
        assertEquals(Splash2Activity.class.getName(), nextStarted().getComponent().getClassName());
        return splash;
    }

    @Test
    public void proceedOpensTheStartScreenAfterTheDelayAndSetsTheFirstLaunchFlags() throws Exception {
        // Mode 0 is MODE_PRIVATE; the "" defaults make a missing key fail the equality checks.
        SharedPreferences prefs = proceed().get().getSharedPreferences("valvovex.funnyvideostatus", 0);
        assertEquals("1", prefs.getString("gm", ""));
        assertEquals("false", prefs.getString("firsttime", ""));
    }

    Dialog answerDialog() throws Exception {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Waits for a dialog that has an R.id.update view; both the update dialog and the redirect
        // dialog have one.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.update) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void updateToAHigherVersionShowsTheUpdateDialog() throws Exception {
        splash("update", 2);
        Dialog dialog = answerDialog();
        dialog.findViewById(R.id.update).performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/new-app", view.getDataString());
    }

    @Test
    public void updateToTheSameVersionProceeds() throws Exception {
        // With version 1 the same "update" status must not stop the launch; proceed() fails if no
        // Splash2Activity is started.
        splash("update", 1);
        proceed();
    }

    @Test
    public void redirectShowsTheInstallDialog() throws Exception {
        splash("redirect", 2);
        Dialog dialog = answerDialog();
        dialog.findViewById(R.id.update).performClick();
        assertEquals("https://example.com/new-app", nextStarted().getDataString());
    }

    @Test
    public void withoutAConnectionTheRetryDialogShowsAndRetryStartsOver() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be put back before the second retry.
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        System.setProperty("funnyvideostatus.server", "http://127.0.0.1:1/");
        Robolectric.buildActivity(SplashScreen.class).setup();
        idleUntil(() -> {
            idleFor(1000);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog retry = ShadowDialog.getLatestDialog();
        retry.findViewById(R.id.retry_buttton).performClick();
        // While still offline, the retry must start nothing.
        assertEquals(null, nextStarted());
        shadowOf(manager).setActiveNetworkInfo(network);
        retry.findViewById(R.id.retry_buttton).performClick();
        // Once the network is back, the same retry button starts SplashScreen again.
        assertEquals(SplashScreen.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void startOpensHomeAndBackAsksToExit() {
        ActivityController<Splash2Activity> start = Robolectric.buildActivity(Splash2Activity.class).setup();
        start.get().findViewById(R.id.btn_start).performClick();
        // Popped before onBackPressed, so the next read sees only the back action's intent.
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        start.get().onBackPressed();
        assertEquals(BackActvity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStorePage() {
        BackActvity back = Robolectric.buildActivity(BackActvity.class).setup().get();
        // BackActvity shows its dialog during setup.
        assertTrue(back.dialog.isShowing());
        back.dialog.findViewById(R.id.btn_rate).performClick();
        assertEquals(Constants.playStoreUrl, nextStarted().getDataString());
        // Rate must also dismiss the dialog.
        assertTrue(!back.dialog.isShowing());
    }

    @Test
    public void exitEndsOnTheThankYouScreenAndTheTaskFinishes() {
        BackActvity back = Robolectric.buildActivity(BackActvity.class).setup().get();
        back.dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(back.isFinishing());
        assertEquals(ThankyouActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Built by hand with its own controller, since the intent recorded above is never
        // launched.
        ThankyouActivity thanks = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        // ThankyouActivity must finish itself within 2000 ms of looper time.
        idleFor(2000);
        assertTrue(thanks.isFinishing());
    }
}
