/*
 * Feeds a five-page pager and builds a new fragment each time the pager asks for a position. The
 * Context argument is not stored.
 */
package app.list;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.home.DownloadFragment;
import app.home.FavouriteFragment;
import app.home.HomeFragment;
import app.home.TrendingFragment;
import valvovex.funnyvideostatus.fragment.SearchFragment;

public class AppPagerAdapter extends FragmentStatePagerAdapter {
    public AppPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    // The tabs' pages in the bar's order, then the language rows, which only a swipe reaches.
    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 give the search, trending, favourite and download fragments; position
        // 4, and any other index, falls through to HomeFragment.
        switch (position) {
            case 0:
                return new SearchFragment();
            case 1:
                return new TrendingFragment();
            case 2:
                return new FavouriteFragment();
            case 3:
                return new DownloadFragment();
            default:
                return new HomeFragment();
        }
    }

    @Override
    public int getCount() {
        // This count must stay in step with the switch: with 5 pages, index 4 is the only page
        // served by the default branch.
        return 5;
    }
}
