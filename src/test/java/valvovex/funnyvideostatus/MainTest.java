/*
 * Each test starts the stub server and sets up a MainActivity through a controller, which one test
 * later uses to pause, stop and destroy it. It also reads the accent and unselected colours the
 * tab labels should show. Tab clicks and pager changes use smooth scrolling, so settle() advances
 * the scroll before the current page, title, label colours and icon resources are checked. Pages 0
 * to 3 belong to the tab bar, while page 4 is the HomeFragment of language rows.
 */
package valvovex.funnyvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvovex.funnyvideostatus.Support.idleFor;
import static valvovex.funnyvideostatus.Support.idleUntil;
import static valvovex.funnyvideostatus.Support.nextStarted;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.home.HomeFragment;
import app.list.VideoListAdapter;

/**
 * The tabs and their bar, and the language rows of the fifth page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    ActivityController<MainActivity> controller;
    MainActivity main;
    int accent;
    int unselected;

    @Before
    public void setUp() throws Exception {
        Support.server();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        accent = main.getColor(R.color.colorAccent);
        unselected = main.getColor(R.color.icon_unselected);
    }

    // The pager's smooth scroll moves on when it is drawn, which the test does by hand.
    void settle() {
        idleFor(1000);
        // Drawing is what normally calls computeScroll; calling it directly finishes the pending
        // scroll.
        main.viewPager.computeScroll();
    }

    /**
     * Robolectric records which resource a drawable came from, so icons are compared by resource
     * id rather than by image.
     */
    int icon(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * The label at the selected index must carry the accent colour and all others the unselected
     * colour; -1 checks that none is selected.
     */
    void assertLabels(int selected) {
        TextView[] labels = {main.searchtext, main.trendingtext, main.favouritetext, main.downloadtext};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(i == selected ? accent : unselected, labels[i].getCurrentTextColor());
        }
    }

    @Test
    public void eachTabShowsItsPageTitleIconsAndLabels() {
        int[] tabs = {R.id.lout_search, R.id.lout_trending, R.id.lout_favourite, R.id.lout_download};
        String[] titles = {"Search", "Trending", "Favourite", "Download"};
        int[] selectedIcons = {R.drawable.ic_home, R.drawable.ic_icon_tranding_selected, R.drawable.ic_icon_favourite_selected, R.drawable.ic_icon_download_selected};
        ImageView[] icons = {main.searchicon, main.trendingicon, main.favouriteicon, main.downloadicon};
        // The rows in the pages hold views with the bar's ids too.
        View bar = (View) main.findViewById(R.id.lout_search).getParent();
        // Page 0 comes last so the search tab is checked after it has been left, not in its
        // starting state.
        for (int page : new int[]{1, 2, 3, 0}) {
            bar.findViewById(tabs[page]).performClick();
            settle();
            assertEquals(page, main.viewPager.getCurrentItem());
            assertEquals(titles[page], main.titletext.getText().toString());
            assertLabels(page);
            for (int i = 0; i < icons.length; i++) {
                // Only the current tab's icon may use its selected drawable; for the search tab
                // that drawable is ic_home.
                assertEquals(i == page, icon(icons[i]) == selectedIcons[i]);
            }
        }
        // lout_home also shows page 0, but unlike the search tab it leaves every label and the
        // search icon unselected.
        main.findViewById(R.id.lout_home).performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertLabels(-1);
        assertEquals(R.drawable.ic_icon_search_unselected, icon(main.searchicon));
    }

    @Test
    public void swipingToAPageRecoloursTheBar() {
        String[] titles = {"Search", "Trending", "Favourite", "Download"};
        for (int page : new int[]{2, 3, 1, 0}) {
            // Here the change comes from the pager rather than the bar; the bar must still follow
            // it.
            main.viewPager.setCurrentItem(page);
            settle();
            assertEquals(titles[page], main.titletext.getText().toString());
            assertLabels(page);
        }
    }

    /**
     * Moves to page 4 and returns its HomeFragment, failing if the language rows are not there.
     */
    HomeFragment languages() {
        main.viewPager.setCurrentItem(4);
        settle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("page 4 is not the language rows");
    }

    @Test
    public void eachLanguageRowShowsItsCategory() throws Exception {
        View rows = languages().getView();
        int[] lists = {R.id.recyclerview_hindi, R.id.recyclerview_gujarati, R.id.recyclerview_punjabi, R.id.recyclerview_english, R.id.recyclerview_telugu,
                R.id.recyclerview_marathi, R.id.recyclerview_maliyalam, R.id.recyclerview_kannada, R.id.recyclerview_bhojapuri};
        String[] names = {"Hindi", "Gujarati", "Punjabi", "English", "Telugu", "Marathi", "Malayalam", "Kannada", "Bhojapuri"};
        for (int i = 0; i < lists.length; i++) {
            RecyclerView list = rows.findViewById(lists[i]);
            idleUntil(() -> list.getAdapter() != null);
            VideoListAdapter adapter = (VideoListAdapter) list.getAdapter();
            // Each row needs at least 2 videos, and every title must start with the row's
            // language, e.g. "Kannada" for the eighth row.
            assertTrue(adapter.getItemCount() >= 2);
            for (int v = 0; v < adapter.getItemCount(); v++) {
                assertTrue(adapter.items.get(v).videoTitle, adapter.items.get(v).videoTitle.startsWith(names[i]));
            }
        }
    }

    @Test
    public void aLanguageTileOpensItsCategory() {
        languages().getView().findViewById(R.id.lout_kannada).performClick();
        idleFor(1500);
        Intent more = nextStarted();
        assertEquals(MoreVideoActivity.class.getName(), more.getComponent().getClassName());
        // Kannada's Flag is 8, following Trending 0 through Malayalam 7 in the home tiles' order.
        assertEquals(8, more.getIntExtra("Flag", -1));
        assertEquals("Kannada", more.getStringExtra("CatName"));
    }

    @Test
    public void aTileTappedAsTheScreenClosesOpensNothing() {
        languages().getView().findViewById(R.id.lout_Hindi).performClick();
        // The screen is destroyed before the 1500 ms delay ends, so the pending start must not
        // fire.
        controller.pause().stop().destroy();
        idleFor(1500);
        assertNull(nextStarted());
    }
}
