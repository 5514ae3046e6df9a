package app.list;

import android.content.Context;
import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class AppPagerAdapter extends FragmentStatePagerAdapter {
    public AppPagerAdapter(Context context, FragmentManager fragmentManager) {
        // The one-argument super constructor selects BEHAVIOR_SET_USER_VISIBLE_HINT.
        super(fragmentManager);
        new SparseArray<>();
    }
}
