/*
 * Each test starts the stub server and drives a MainActivity page or a MoreVideoActivity built
 * from a Flag and a CatName. Results arrive asynchronously, so the helpers wait through idleUntil
 * for a list's adapter to be set. Before each new query, the search helpers clear the adapter so
 * that the wait is for that query's answer. The last test points the client at a path the stub
 * does not serve and checks that no list gets an adapter.
 */
package valvovex.funnyvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static valvovex.funnyvideostatus.Support.idleFor;
import static valvovex.funnyvideostatus.Support.idleUntil;
import static valvovex.funnyvideostatus.Support.nextStarted;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient;
import app.home.HomeFragment;
import app.home.TrendingFragment;
import app.list.VideoListAdapter;
import app.model.DownloadVideo;
import valvovex.funnyvideostatus.fragment.SearchFragment;

/**
 * Search, the trending tab and the category screen, and a tap on a listed video.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    @Before
    public void setUp() throws Exception {
        Support.server();
    }

    <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Waits until the server's answer has installed an adapter, then hands it back cast to the
     * app's list adapter.
     */
    VideoListAdapter listed(RecyclerView list) throws Exception {
        idleUntil(() -> list.getAdapter() != null);
        return (VideoListAdapter) list.getAdapter();
    }

    @Test
    public void theTrendingTabListsTheTrendingVideosWithThumbnails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Jumping without a smooth scroll creates the trending page at once, so page() can find
        // it.
        main.viewPager.setCurrentItem(1, false);
        TrendingFragment trending = page(main, TrendingFragment.class);
        VideoListAdapter adapter = listed(trending.trendingList);
        assertEquals(7, adapter.getItemCount());
        assertEquals(View.GONE, trending.progressBar.getVisibility());
        // Each row's thumbnail loads asynchronously, and the row hides its progress bar once it
        // has; the checks below need the first row's image to be loaded.
        idleUntil(() -> {
            RecyclerView.ViewHolder row = trending.trendingList.findViewHolderForAdapterPosition(0);
            return row != null && ((VideoListAdapter.ItemViewHolder) row).progressBar.getVisibility() == View.GONE;
        });
        VideoListAdapter.ItemViewHolder row = (VideoListAdapter.ItemViewHolder) trending.trendingList.findViewHolderForAdapterPosition(0);
        assertEquals("Hindi Dance Status 1", row.titleText.getText().toString());
        // The views text shows the stub's current count for video 1, read from the server rather
        // than hard-coded.
        assertEquals(String.valueOf(Support.count("1", "views")), row.viewText.getText().toString());
        assertNotNull(row.image.getDrawable());
    }

    void search(SearchFragment search, String text) throws Exception {
        search.searchInput.setText(text);
        // Removing the previous adapter first makes the wait below end only when this query's
        // answer has been installed.
        search.resultsList.setAdapter(null);
        // Firing the search action is what the keyboard's search key does, and it starts the
        // request.
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> search.resultsList.getAdapter() != null);
    }

    @Test
    public void searchListsTheTaggedVideosOrSaysNoneWereFound() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchFragment search = page(main, SearchFragment.class);
        search(search, "dance");
        // "dance" matches 6 stub videos; the second query matches none, which leaves an empty
        // adapter and shows the empty layout.
        assertEquals(6, search.resultsList.getAdapter().getItemCount());
        assertEquals(View.GONE, search.emptyLayout.getVisibility());
        assertEquals(View.GONE, search.progressBar.getVisibility());
        search(search, "nosuchtag");
        assertEquals(0, search.resultsList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.emptyLayout.getVisibility());
    }

    MoreVideoActivity category(int flag) {
        // Builds the intent the way the home tiles do; CatName is a dummy, since only the Flag
        // selects what is listed.
        Intent intent = new Intent().putExtra("Flag", flag).putExtra("CatName", "Name");
        return Robolectric.buildActivity(MoreVideoActivity.class, intent).setup().get();
    }

    @Test
    public void eachFlagListsItsOwnCategory() throws Exception {
        // Flag 0 (trending) accepts any titles. For flags 1 and 2 every title must start with the
        // first word, e.g. "Punjabi" for flag 2, and the first item must start with the whole
        // entry.
        String[] firstTitles = {"Hindi Dance Status 1", "Hindi Dance Status 1", "Punjabi"};
        for (int flag : new int[]{0, 1, 2}) {
            MoreVideoActivity more = category(flag);
            VideoListAdapter adapter = listed(more.videoList);
            for (DownloadVideo video : adapter.items) {
                assertTrue(video.videoTitle, flag == 0 || video.videoTitle.startsWith(firstTitles[flag].split(" ")[0]));
            }
            assertTrue(adapter.items.get(0).videoTitle.startsWith(firstTitles[flag]));
        }
        // Flag 0 titles the screen "Trending" even though CatName says "Name".
        assertEquals("Trending", ((android.widget.TextView) category(0).findViewById(R.id.txt_title)).getText().toString());
    }

    void submit(MoreVideoActivity more, String query) throws Exception {
        more.searchResults.setAdapter(null);
        more.searchView.input.setText(query);
        more.searchView.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> more.searchResults.getAdapter() != null);
    }

    @Test
    public void theInListSearchShowsMatchesOfThisCategoryOrNoData() throws Exception {
        MoreVideoActivity more = category(2);
        listed(more.videoList);
        idleFor(100);
        ((Toolbar) more.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.Action_Search, 0);
        assertTrue(more.searchView.isSearchOpen());
        // In category 2, "funny" matches 2 videos, and the results list takes the place of the
        // category list.
        submit(more, "funny");
        assertEquals(2, more.searchResults.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, more.searchResults.getVisibility());
        assertEquals(View.GONE, more.videoList.getVisibility());
        submit(more, "hindi");
        // "hindi" finds nothing in this category, so the no-data text shows instead.
        assertEquals(View.VISIBLE, more.noDataText.getVisibility());
        // Back while search is open closes it and brings the full list back, hiding the no-data
        // text.
        more.onBackPressed();
        assertEquals(View.VISIBLE, more.videoList.getVisibility());
        assertEquals(View.GONE, more.noDataText.getVisibility());
    }

    @Test
    public void aTapOnAListedVideoOpensThePlayerWithIt() throws Exception {
        MoreVideoActivity more = category(1);
        VideoListAdapter adapter = listed(more.videoList);
        idleUntil(() -> more.videoList.findViewHolderForAdapterPosition(0) != null);
        more.videoList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The progress dialog shows at once; the player opens only after the 1500 ms delay,
        // carrying each field of the tapped video under its own extra key, and the dialog is gone
        // by then.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleFor(1500);
        DownloadVideo video = adapter.items.get(0);
        Intent player = nextStarted();
        assertEquals(VideoViewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(video.videoId, player.getStringExtra("VideoID"));
        assertEquals(video.videoPath, player.getStringExtra("VideoURl"));
        assertEquals(video.imagePath, player.getStringExtra("ImageURL"));
        assertEquals(video.views, player.getStringExtra("VideoView"));
        assertEquals(video.download, player.getStringExtra("VideoDownload"));
        assertEquals(video.liked, player.getStringExtra("VideoLiked"));
        assertEquals(video.videoTitle, player.getStringExtra("VideoTitle"));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Used where nothing is expected to change: it just lets a second of main-looper work run
     * before asserting that lists stayed empty.
     */
    void idleASecond() throws Exception {
        long end = System.currentTimeMillis() + 1000;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void anErrorAnswerLeavesTheListsEmpty() throws Exception {
        // Requests now go to a path the stub answers with an error; the client is held in the
        // static ApiClient.retrofit, which is cleared along with the property.
        System.setProperty("funnyvideostatus.server", Support.server.url() + "missing/");
        ApiClient.retrofit = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(1, false);
        idleASecond();
        assertNull(((RecyclerView) home.findViewById(R.id.recyclerview_trending)).getAdapter());
        assertNull(page(main, TrendingFragment.class).trendingList.getAdapter());
        // Page 4 holds the language rows, and the English row must also stay without an adapter.
        main.viewPager.setCurrentItem(4, false);
        idleASecond();
        assertNull(((RecyclerView) page(main, HomeFragment.class).getView().findViewById(R.id.recyclerview_english)).getAdapter());
    }
}
