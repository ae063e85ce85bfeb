/*
 * Supplies a fixed list of fragments and a replaceable list of titles to a ViewPager. Titles can
 * be swapped later while the fragments stay the same.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，标题可更新（如带数量）
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Position indexes straight into the list, so a position out of range throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments only, so titles must be at least as long or
        // getPageTitle throws.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * 更新标题，TabLayout 随之刷新
     */
    public void updateTitles(List<String> titles) {
        this.titles = titles;
        // Observers such as an attached TabLayout re-read getPageTitle; existing fragments are
        // kept because getItemPosition defaults to POSITION_UNCHANGED.
        notifyDataSetChanged();
    }
}
