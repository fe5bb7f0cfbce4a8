/*
 * Supplies the home screen's pager with a new tab fragment per index and reports the page count
 * the caller chose.
 */
package app.workout.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.home.ui.GoalProfileFragment;
import app.home.ui.HomeFragment;
import app.home.ui.ProgramFragment;
import app.home.ui.WorkoutsFragment;

/**
 * The pages of the home tabs; their number is given.
 */
public class HomeTabsPagerAdapter extends FragmentPagerAdapter {

    public int pageCount;

    public HomeTabsPagerAdapter(FragmentManager fragmentManager, int pageCount) {
        super(fragmentManager);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        // Pages 0 to pageCount - 1 are requested; with 4 they are home, workouts, programs and
        // profile.
        return pageCount;
    }

    // The home tabs, in the order of the tab bar
    @Override
    public Fragment getItem(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new WorkoutsFragment();
            case 2:
                return new ProgramFragment();
            // Any index past 2 falls here, so a pageCount above 4 would repeat
            // GoalProfileFragment.
            default:
                return new GoalProfileFragment();
        }
    }
}
