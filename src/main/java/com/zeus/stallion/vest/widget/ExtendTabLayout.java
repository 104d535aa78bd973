package com.zeus.stallion.vest.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The app's tab strip: a material TabLayout that remembers the pager it was set up with, so
 * refreshTabs can set each tab's text again from that pager's page titles.
 */
public class ExtendTabLayout extends TabLayout {
    private ViewPager viewPager;

    public ExtendTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        this.viewPager = viewPager;
        super.setupWithViewPager(viewPager, autoRefresh);
    }

    public void refreshTabs() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < getTabCount() && i < adapter.getCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                tab.setText(adapter.getPageTitle(i));
            }
        }
    }
}
