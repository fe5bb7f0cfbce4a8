/*
 * Hosts the home tabs in a ViewPager and keeps the tab bar's text colours in step with the page,
 * whether the page changed by swipe or by a tap on a label. Tab bar children are matched to pages
 * by index and must all be TextViews.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.zendeno.audiolifts.R;

import app.workout.adapter.HomeTabsPagerAdapter;

/**
 * The four home tabs (Home, Workouts, Programs, Profile) in a pager under a tab bar; the extra
 * open_tab_number picks the one shown first.
 */
public class HomeTabsActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public LinearLayout tabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_tabs);
        viewPager = findViewById(R.id.view_pager);
        tabBar = findViewById(R.id.tab_bar);
        // The adapter is told there are four pages, and the tab bar's children must match them one
        // for one.
        viewPager.setAdapter(new HomeTabsPagerAdapter(getSupportFragmentManager(), 4));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelectedTab(position);
            }
        });
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            final int tab = i;
            tabBar.getChildAt(i).setOnClickListener(v -> viewPager.setCurrentItem(tab));
        }
        String openTab = getIntent().getStringExtra("open_tab_number");
        // A missing extra opens the first tab. A value that is not a number makes parseInt throw.
        int first = openTab == null ? 0 : Integer.parseInt(openTab);
        viewPager.setCurrentItem(first);
        // This call is needed because the pager fires onPageSelected only when the item changes.
        // Opening on page 0 would otherwise leave every label unmarked.
        showSelectedTab(first);
    }

    public void showSelectedTab(int position) {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(ContextCompat.getColor(this, i == position ? R.color.green : R.color.light));
        }
    }
}
