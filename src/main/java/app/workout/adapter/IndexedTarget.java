package app.workout.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.home.ui.GoalProfileFragment;
import app.home.ui.HomeFragment;
import app.home.ui.ProgramFragment;

/**
 * Wraps the given target together with a fixed position, which c() returns.
 */
public class IndexedTarget extends FragmentPagerAdapter {

    public int position;

    public IndexedTarget(FragmentManager target, int position) {
        super(target);
        this.position = position;
    }

    @Override
    public int getCount() {
        return position;
    }

    // The home tabs, in the order of the tab bar
    @Override
    public Fragment getItem(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new app.home.ui.WorkoutsFragment();
            case 2:
                return new ProgramFragment();
            default:
                return new GoalProfileFragment();
        }
    }
}
