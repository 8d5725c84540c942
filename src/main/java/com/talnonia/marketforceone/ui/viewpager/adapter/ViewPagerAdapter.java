package com.talnonia.marketforceone.ui.viewpager.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages over the fragments added to it, in the order they were added.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * FragmentPagerAdapter finds a page's fragment again by the pager's view id and the item id.
     * FillOutQuestionnaireActivity sets a new adapter on the same pager for every question group,
     * so item ids are unique across adapters; position ids would bring back the previous group's
     * fragments.
     */
    private static long nextItemId;

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<Long> itemIds = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        itemIds.add(nextItemId++);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return itemIds.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
