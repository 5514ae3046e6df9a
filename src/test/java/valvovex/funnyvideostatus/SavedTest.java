/*
 * Checks MainActivity's downloads and favourites pages, and the liked-video store behind them,
 * under Robolectric. Each test seeds a DatabaseHelper on the test application, builds
 * MainActivity, moves its view pager to page 3 (downloads) or page 2 (favourites), and clicks
 * rows. A click's effect is read at once from the store and the adapter, and awaited on
 * StubServer's counts through Support.count. Before each test, Support.server() sets the server
 * property and clears ApiClient.retrofit.
 */
package valvovex.funnyvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static valvovex.funnyvideostatus.Support.count;
import static valvovex.funnyvideostatus.Support.idleFor;
import static valvovex.funnyvideostatus.Support.idleUntil;
import static valvovex.funnyvideostatus.Support.nextStarted;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.db.DatabaseHelper;
import app.home.DownloadFragment;
import app.home.FavouriteFragment;
import app.list.SavedListAdapter;
import app.list.VideoListAdapter;

/**
 * The favourites and downloads tabs and the liked-video store.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedTest {
    /**
     * Opened on the Robolectric application, so the tests seed rows and check likes through the
     * same helper class the screens are given data from.
     */
    DatabaseHelper store;

    @Before
    public void setUp() throws Exception {
        // This must run before any activity is built, so the app's client is made only after the
        // property points at the shared StubServer.
        Support.server();
        store = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    <T extends Fragment> T page(ActivityController<MainActivity> main, int index, Class<T> type) {
        // Switching without smooth scrolling, then idling 100 ms of looper time, gives the pager
        // time to attach the page's fragment before the fragment manager is searched.
        main.get().viewPager.setCurrentItem(index, false);
        idleFor(100);
        // Returns the first attached fragment of the asked type, not the fragment at that index,
        // and fails with an AssertionError if none is attached.
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    RecyclerView.ViewHolder row(RecyclerView list, int position) throws Exception {
        // Idles the main looper until the RecyclerView has laid out a holder at that adapter
        // position, so a click lands on a bound row; fails after idleUntil's 10 second limit.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aLikeInDownloadsIsStoredReportedAndShownInFavourites() throws Exception {
        // Seeds one download with id "3"; its last argument is the title the favourites page must
        // later show.
        store.insertVideo("tbl_download_video", "3", "video", "image", "5", "6", "7", "Gujarati Love Status 3");
        // Read before the click, so the test can expect exactly one more like on the server.
        int likes = count("3", "likes");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        DownloadFragment downloads = page(main, 3, DownloadFragment.class);
        assertEquals(1, downloads.recyclerView.getAdapter().getItemCount());
        ((VideoListAdapter.ItemViewHolder) row(downloads.recyclerView, 0)).favouriteLayout.performClick();
        // Asserted right after the click with no idling, so the store write must happen inside the
        // click itself.
        assertTrue(store.isLiked("3"));
        // The server raises its count on its own handler thread, so the test polls until the count
        // is likes + 1.
        idleUntil(() -> count("3", "likes") == likes + 1);
        // Runs MainActivity through onPause and onResume before the favourites page is read.
        main.pause().resume();
        FavouriteFragment favourites = page(main, 2, FavouriteFragment.class);
        SavedListAdapter saved = (SavedListAdapter) favourites.recyclerView.getAdapter();
        assertEquals(1, saved.getItemCount());
        assertEquals("Gujarati Love Status 3", saved.items.get(0).videoTitle);
    }

    @Test
    public void unlikingAFavouriteRemovesItsRowAndItsLike() throws Exception {
        // Two likes, ids "1" and "2"; the test expects "First" at position 0, so the click at row
        // 0 unlikes id "1".
        store.insertLikedVideo("1", "video", "image", "1", "2", "3", "First");
        store.insertLikedVideo("2", "video", "image", "1", "2", "3", "Second");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        FavouriteFragment favourites = page(main, 2, FavouriteFragment.class);
        ((SavedListAdapter.SavedItemHolder) row(favourites.recyclerView, 0)).favouriteLayout.performClick();
        SavedListAdapter saved = (SavedListAdapter) favourites.recyclerView.getAdapter();
        // Checked with no idling, so the click must drop the row from the adapter at once.
        assertEquals(1, saved.getItemCount());
        assertEquals("Second", saved.items.get(0).videoTitle);
        assertFalse(store.isLiked("1"));
        assertTrue(store.isLiked("2"));
    }

    @Test
    public void aTapOnASavedRowOpensThePlayerWithThatRow() throws Exception {
        // One download and one like with different values in every field, so each extra read back
        // can only have come from the row that was clicked.
        store.insertVideo("tbl_download_video", "4", "dpath", "dimage", "1", "2", "3", "Downloaded");
        store.insertLikedVideo("5", "lpath", "limage", "4", "5", "6", "Liked");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView[] lists = {page(main, 3, DownloadFragment.class).recyclerView, page(main, 2, FavouriteFragment.class).recyclerView};
        // extras[l] holds the expected values for lists[l], in the order of names; extras[0][1]
        // "dpath" must come back under names[1].
        String[][] extras = {{"4", "dpath", "dimage", "1", "2", "3", "Downloaded"}, {"5", "lpath", "limage", "4", "5", "6", "Liked"}};
        String[] names = {"VideoID", "VideoURl", "ImageURL", "VideoView", "VideoDownload", "VideoLiked", "VideoTitle"};
        for (int l = 0; l < lists.length; l++) {
            row(lists[l], 0).itemView.performClick();
            // The started intent is read only after 1500 ms of main-looper time has run.
            idleFor(1500);
            // Pops one recorded intent per list, so the downloads click cannot be mistaken for the
            // favourites one.
            Intent player = nextStarted();
            assertEquals(VideoViewActivity.class.getName(), player.getComponent().getClassName());
            for (int e = 0; e < names.length; e++) {
                assertEquals(extras[l][e], player.getStringExtra(names[e]));
            }
        }
    }

    @Test
    public void theStoreLikesAndUnlikesEachVideoOnItsOwn() {
        // Works on the store alone, with no activity, so it checks only DatabaseHelper.
        store.insertLikedVideo("10", "p", "i", "1", "2", "3", "Ten");
        store.insertLikedVideo("11", "p", "i", "1", "2", "3", "Eleven");
        assertTrue(store.isLiked("10") && store.isLiked("11"));
        store.removeLikedVideo("10");
        assertFalse(store.isLiked("10"));
        assertTrue(store.isLiked("11"));
        // Id "12" was never stored; removing it must leave id "11" liked.
        store.removeLikedVideo("12");
        assertTrue(store.isLiked("11"));
    }
}
