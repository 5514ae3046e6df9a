/*
 * Every test starts the stub server, builds a fully set-up HomeActivity, and clears the queue of
 * started activities. That way nextStarted only returns intents caused by the test's own taps.
 * Taps that open a screen are followed by idleFor(1500), so the delayed start has run before the
 * intent is checked. The wifi helper fixes the simulated connectivity before Start is tapped.
 */
package valvovex.funnyvideostatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvovex.funnyvideostatus.Support.idleFor;
import static valvovex.funnyvideostatus.Support.idleUntil;
import static valvovex.funnyvideostatus.Support.nextStarted;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen's Start, tiles and trending strip.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    HomeActivity home;

    @Before
    public void setUp() throws Exception {
        Support.server();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Anything started while the activity was being set up is discarded, so it cannot be
        // mistaken for the result of a tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void missingStoragePermissionsAreRequested() {
        // The request is made at creation, and the check covers both permissions and their order:
        // read first, then write.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    /**
     * Wifi follows the argument while mobile is always disconnected, so the home screen's
     * connection check depends on wifi alone.
     */
    void wifi(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detailed = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void startWithWifiOpensTheTabs() {
        wifi(true);
        home.findViewById(R.id.lout_start).performClick();
        idleFor(1500);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Equality on the whole flag set means exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());
    }

    @Test
    public void startWithoutAConnectionSaysSo() {
        wifi(false);
        home.findViewById(R.id.lout_start).performClick();
        idleFor(1500);
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
        // A null from nextStarted means no screen was opened after the toast.
        assertEquals(null, nextStarted());
    }

    @Test
    public void eachTileOpensItsCategory() {
        // A tile's index is the Flag extra it sends, e.g. the third tile, lout_Gujarati, sends
        // Flag 2 and CatName "Gujarati".
        int[] tiles = {R.id.lout_treding, R.id.lout_Hindi, R.id.lout_Gujarati, R.id.lout_Punjabi, R.id.lout_English, R.id.lout_Telugu, R.id.lout_marathi, R.id.lout_maliyalam};
        String[] names = {"Trending", "Hindi", "Gujarati", "Punjabi", "English", "Telugu", "Marathi", "Malayalam"};
        for (int flag = 0; flag < tiles.length; flag++) {
            home.findViewById(tiles[flag]).performClick();
            idleFor(1500);
            Intent more = nextStarted();
            assertEquals(MoreVideoActivity.class.getName(), more.getComponent().getClassName());
            assertEquals(flag, more.getIntExtra("Flag", -1));
            assertEquals(names[flag], more.getStringExtra("CatName"));
        }
    }

    @Test
    public void theTrendingStripListsTheTrendingVideos() throws Exception {
        RecyclerView strip = home.findViewById(R.id.recyclerview_trending);
        // The adapter is set only once the server's answer arrives, so the test waits for it; the
        // stub lists 7 trending videos.
        idleUntil(() -> strip.getAdapter() != null);
        assertEquals(7, strip.getAdapter().getItemCount());
    }

    @Test
    public void backGoesToTheStartScreen() {
        home.onBackPressed();
        // Back opens the start screen, named here by its full class name, and finishes the home
        // screen.
        assertEquals("valvovex.funnyvideostatus.SplashExitappnext.activity.Splash2Activity", nextStarted().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
