/*
 * Hosts a ViewPager filled by AppPagerAdapter and a bottom bar of four tabs, Search, Trending,
 * Favourite and Download, each with an icon and a label, plus a title text. Two paths keep the bar
 * in step with the pager. onClick moves the pager and swaps icon drawables and label colors. The
 * page-change listener re-tints icons, recolors labels and sets the title from the scroll
 * position. When a tab click actually changes the page, the pager scrolls afterwards, so the
 * listener's colors are the last ones applied. Pager positions 0 to 3 map to the four tabs in that
 * order.
 */
package valvovex.funnyvideostatus;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.DrawableHelper;
import app.list.AppPagerAdapter;

import java.util.Objects;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Built in onCreate and moved by onClick to pages 0 to 3; the listener reads its scroll
     * positions.
     */
    public ViewPager viewPager;

    /**
     * onClick replaces these drawables, while onPageScrolled only sets color filters, so a tint is
     * laid over whichever drawable was last set.
     */
    public ImageView searchicon, trendingicon, favouriteicon, downloadicon;
    /**
     * titletext changes only in onPageScrolled; the four labels are colored by both onClick and
     * onPageScrolled.
     */
    public TextView titletext, searchtext, trendingtext, favouritetext, downloadtext;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setSupportActionBar must come before getSupportActionBar, which has nothing to return
        // until a toolbar is installed.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // requireNonNull makes onCreate fail at once if getSupportActionBar() returns null after the
        // toolbar is installed.
        Objects.requireNonNull(actionBar).setDisplayShowTitleEnabled(false);


        // These views are kept in fields because both onClick and the page listener change them
        // later; an id missing from the layout would leave its field null, and the failure would
        // only show when a listener touches that view.
        searchicon = findViewById(R.id.img_search);
        trendingicon = findViewById(R.id.img_trending);
        favouriteicon = findViewById(R.id.img_favourite);
        downloadicon = findViewById(R.id.img_download);
        titletext = findViewById(R.id.txt_title);
        searchtext = findViewById(R.id.txt_search);
        trendingtext = findViewById(R.id.txt_trending);
        favouritetext = findViewById(R.id.txt_favourite);
        downloadtext = findViewById(R.id.txt_download);

        RelativeLayout searchRelative = findViewById(R.id.lout_search);
        RelativeLayout trendingRelative = findViewById(R.id.lout_trending);
        RelativeLayout favouriteRelative = findViewById(R.id.lout_favourite);
        RelativeLayout downloadRelative = findViewById(R.id.lout_download);
        RelativeLayout lout_home = findViewById(R.id.lout_home);
        RelativeLayout back = findViewById(R.id.lout_back);

        // The back control is hidden on this screen and gets no click listener here.
        back.setVisibility(View.GONE);


        searchRelative.setOnClickListener(this);
        trendingRelative.setOnClickListener(this);
        favouriteRelative.setOnClickListener(this);
        downloadRelative.setOnClickListener(this);
        // lout_home shares the single onClick with the four tabs.
        lout_home.setOnClickListener(this);

        viewPager = findViewById(R.id.viewpager);
        // The adapter receives this activity and the support FragmentManager; the number of pages
        // it supplies decides which positions the listener can ever see.
        AppPagerAdapter appPagerAdapter = new AppPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(appPagerAdapter);
        // Keeps one page on each side of the current one alive. 1 is also ViewPager's minimum, so
        // lower values behave the same.
        viewPager.setOffscreenPageLimit(1);

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()

        {
            // Runs on every scroll step, not only when a page settles, so the title and colors
            // follow position while the user drags. Any position outside 0 to 3 returns with
            // nothing changed.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // position is the index of the leftmost visible page. Dragging from page 0 toward
                // page 1 therefore keeps the Search look until page 1 fills the screen, while
                // dragging back from 1 toward 0 switches to Search as soon as the move starts.
                if (position == 0) {
                    titletext.setText("Search");
                    // Context.getColor exists only from API 23, so older devices take the else
                    // branch with fixed hex colors instead of the color resources.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        downloadtext.setTextColor(getColor(R.color.icon_unselected));
                        favouritetext.setTextColor(getColor(R.color.icon_unselected));
                        searchtext.setTextColor(getColor(R.color.colorAccent));
                        trendingtext.setTextColor(getColor(R.color.icon_unselected));

                    } else {
                        downloadtext.setTextColor(Color.parseColor("#D9D9D9"));
                        favouritetext.setTextColor(Color.parseColor("#D9D9D9"));
                        searchtext.setTextColor(Color.parseColor("#ff6d23"));
                        trendingtext.setTextColor(Color.parseColor("#D9D9D9"));

                    }

                    // Resources.getColor(int) works on every API level, which is why the icon
                    // tints need no version branch.
                    searchicon.setColorFilter(getResources().

                            getColor(R.color.colorPrimary1));

                    downloadicon.setColorFilter(getResources().

                            getColor(R.color.icon_unselected));

                    favouriteicon.setColorFilter(getResources().

                            getColor(R.color.icon_unselected));
                } else if (position == 1) {
                    titletext.setText("Trending");
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        downloadtext.setTextColor(getColor(R.color.icon_unselected));
                        favouritetext.setTextColor(getColor(R.color.icon_unselected));
                        searchtext.setTextColor(getColor(R.color.icon_unselected));
                        trendingtext.setTextColor(getColor(R.color.colorAccent));


                    } else {
                        downloadtext.setTextColor(Color.parseColor("#D9D9D9"));
                        favouritetext.setTextColor(Color.parseColor("#D9D9D9"));
                        searchtext.setTextColor(Color.parseColor("#D9D9D9"));
                        trendingtext.setTextColor(Color.parseColor("#ff6d23"));

                    }

                    searchicon.setColorFilter(getResources().

                            getColor(R.color.icon_unselected));

                    downloadicon.setColorFilter(getResources().

                            getColor(R.color.icon_unselected));

                    favouriteicon.setColorFilter(getResources().

                            getColor(R.color.icon_unselected));
                    // Only this branch tints trendingicon as selected, and it returns before the
                    // shared line at the end that resets trendingicon to icon_unselected.
                    trendingicon.setColorFilter(getResources().

                            getColor(R.color.colorPrimary1));
                    return;
                } else if (position == 2) {
                    // Position 2 tints favouriteicon and leaves trendingicon to the shared reset
                    // after the chain.
                    titletext.setText("Favourite");
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        downloadtext.setTextColor(getColor(R.color.icon_unselected));
                        favouritetext.setTextColor(getColor(R.color.colorAccent));
                        searchtext.setTextColor(getColor(R.color.icon_unselected));
                        trendingtext.setTextColor(getColor(R.color.icon_unselected));


                    } else {
                        downloadtext.setTextColor(Color.parseColor("#D9D9D9"));
                        favouritetext.setTextColor(Color.parseColor("#ff6d23"));
                        searchtext.setTextColor(Color.parseColor("#D9D9D9"));
                        trendingtext.setTextColor(Color.parseColor("#D9D9D9"));

                    }


                    searchicon.setColorFilter(getResources().

                            getColor(R.color.icon_unselected));

                    downloadicon.setColorFilter(getResources().

                            getColor(R.color.icon_unselected));

                    favouriteicon.setColorFilter(getResources().

                            getColor(R.color.colorPrimary1));
                } else if (position == 3) {

                    // Position 3 is the highest index handled; a fifth page would reach the empty
                    // else and keep whatever look was last applied.
                    titletext.setText("Download");


                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        downloadtext.setTextColor(getColor(R.color.colorAccent));
                        favouritetext.setTextColor(getColor(R.color.icon_unselected));
                        searchtext.setTextColor(getColor(R.color.icon_unselected));
                        trendingtext.setTextColor(getColor(R.color.icon_unselected));


                    } else {
                        downloadtext.setTextColor(Color.parseColor("#ff6d23"));
                        favouritetext.setTextColor(Color.parseColor("#D9D9D9"));
                        searchtext.setTextColor(Color.parseColor("#D9D9D9"));
                        trendingtext.setTextColor(Color.parseColor("#D9D9D9"));

                    }

                    searchicon.setColorFilter(getResources().

                            getColor(R.color.icon_unselected));

                    downloadicon.setColorFilter(getResources().

                            getColor(R.color.colorPrimary1));

                    favouriteicon.setColorFilter(getResources().

                            getColor(R.color.icon_unselected));

                } else {
                    return;
                }
                // Reached only from positions 0, 2 and 3; position 1 has already returned, and any
                // other position returned from the else.
                trendingicon.setColorFilter(getResources().
                        getColor(R.color.icon_unselected));


            }

            // Empty, so the tab look depends only on onPageScrolled.
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        // The listener is attached before setCurrentItem(0), so any scroll callback the pager
        // makes for that call already reaches it.
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.

                setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {

        // Each tab case sets the page first and then sets all four icons and labels. An id not
        // listed here falls out of the switch with no change.
        switch (v.getId()) {

            case R.id.lout_search:
                // When the page actually changes, setCurrentItem scrolls smoothly and
                // onPageScrolled later repaints labels and tints for the page reached. Clicking
                // the tab already shown causes no scroll, so only the colors set here apply.
                viewPager.setCurrentItem(0);
                // The selected look for the search tab uses the ic_home drawable, not an
                // ic_icon_search one.
                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_home, searchicon);

                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_favourite_unselected, favouriteicon);
                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_tranding_unselected, trendingicon);
                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_download_unselected, downloadicon);

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    downloadtext.setTextColor(getColor(R.color.icon_unselected));
                    favouritetext.setTextColor(getColor(R.color.icon_unselected));
                    searchtext.setTextColor(getColor(R.color.colorAccent));
                    trendingtext.setTextColor(getColor(R.color.icon_unselected));


                } else {
                    downloadtext.setTextColor(Color.parseColor("#D9D9D9"));
                    favouritetext.setTextColor(Color.parseColor("#D9D9D9"));
                    searchtext.setTextColor(Color.parseColor("#ff6d23"));
                    trendingtext.setTextColor(Color.parseColor("#D9D9D9"));

                }
                break;

            case R.id.lout_trending:
                // Trending gets its selected drawable and accent label here; if the page changes,
                // the listener's position-1 branch then tints that icon with colorPrimary1.
                viewPager.setCurrentItem(1);
                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_search_unselected, searchicon);
                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_favourite_unselected, favouriteicon);

                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_tranding_selected, trendingicon);

                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_download_unselected, downloadicon);

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    downloadtext.setTextColor(getColor(R.color.icon_unselected));
                    favouritetext.setTextColor(getColor(R.color.icon_unselected));
                    searchtext.setTextColor(getColor(R.color.icon_unselected));
                    trendingtext.setTextColor(getColor(R.color.colorAccent));


                } else {
                    downloadtext.setTextColor(Color.parseColor("#D9D9D9"));
                    favouritetext.setTextColor(Color.parseColor("#D9D9D9"));
                    searchtext.setTextColor(Color.parseColor("#D9D9D9"));
                    trendingtext.setTextColor(Color.parseColor("#ff6d23"));

                }
                break;

            case R.id.lout_favourite:
                // Favourite follows the same pattern with page 2.
                viewPager.setCurrentItem(2);
                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_search_unselected, searchicon);

                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_favourite_selected, favouriteicon);

                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_tranding_unselected, trendingicon);
                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_download_unselected, downloadicon);

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    downloadtext.setTextColor(getColor(R.color.icon_unselected));
                    favouritetext.setTextColor(getColor(R.color.colorAccent));
                    searchtext.setTextColor(getColor(R.color.icon_unselected));
                    trendingtext.setTextColor(getColor(R.color.icon_unselected));

                } else {
                    downloadtext.setTextColor(Color.parseColor("#D9D9D9"));
                    favouritetext.setTextColor(Color.parseColor("#ff6d23"));
                    searchtext.setTextColor(Color.parseColor("#D9D9D9"));
                    trendingtext.setTextColor(Color.parseColor("#D9D9D9"));

                }
                break;

            case R.id.lout_download:

                // Download uses page 3, the last position the listener handles.
                viewPager.setCurrentItem(3);
                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_search_unselected, searchicon);
                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_favourite_unselected, favouriteicon);
                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_tranding_unselected, trendingicon);
                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_download_selected, downloadicon);


                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    downloadtext.setTextColor(getColor(R.color.colorAccent));
                    favouritetext.setTextColor(getColor(R.color.icon_unselected));
                    searchtext.setTextColor(getColor(R.color.icon_unselected));
                    trendingtext.setTextColor(getColor(R.color.icon_unselected));


                } else {
                    downloadtext.setTextColor(Color.parseColor("#ff6d23"));
                    favouritetext.setTextColor(Color.parseColor("#D9D9D9"));
                    searchtext.setTextColor(Color.parseColor("#D9D9D9"));
                    trendingtext.setTextColor(Color.parseColor("#D9D9D9"));

                }
                break;

            case R.id.lout_home:
                // Shows page 0 like lout_search, but every icon drawable and label color is set to
                // unselected, so no tab looks active. If the pager then scrolls to page 0, the
                // listener's position-0 branch highlights the Search label and tint again.
                viewPager.setCurrentItem(0);
                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_search_unselected, searchicon);
                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_favourite_unselected, favouriteicon);
                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_tranding_unselected, trendingicon);
                DrawableHelper.setDrawable(MainActivity.this, R.drawable.ic_icon_download_unselected, downloadicon);


                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    downloadtext.setTextColor(getColor(R.color.icon_unselected));
                    favouritetext.setTextColor(getColor(R.color.icon_unselected));
                    searchtext.setTextColor(getColor(R.color.icon_unselected));
                    trendingtext.setTextColor(getColor(R.color.icon_unselected));


                } else {
                    downloadtext.setTextColor(Color.parseColor("#D9D9D9"));
                    favouritetext.setTextColor(Color.parseColor("#D9D9D9"));
                    searchtext.setTextColor(Color.parseColor("#D9D9D9"));
                    trendingtext.setTextColor(Color.parseColor("#D9D9D9"));

                }
                break;

        }
    }
}
