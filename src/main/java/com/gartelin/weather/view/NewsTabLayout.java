/*
 * Builds a news screen with a tab strip over a pager, giving one custom-view tab per title and one
 * NewChildFragment page per channel id at the same index. Tab taps move the pager and pager swipes
 * select the tab, while the selection listener restyles each tab's title and indicator.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.gartelin.lib_basic.uikit.viewpager.BLViewPager;
import com.gartelin.weather.R;
import com.gartelin.weather.ui.news.NewChildFragment;

import app.util.ColorUtil;

public class NewsTabLayout extends FrameLayout {

    private TabLayout tabLayout;
    private BLViewPager viewPager;

    private int viewHeight;

    /**
     * Parallel to channelIds: entry i labels the tab whose page loads channelIds[i], and getCount
     * uses this length, so channelIds must be at least as long.
     */
    private String[] titles = new String[]{"推荐","视频","热点","健康","娱乐","体育","母婴","财经","文化","搞笑","生活"};

    private Integer[] channelIds = new Integer[]{1022,1057,1021,1043,1001,1002,1042,1006,1036,1025,1035};

    public NewsTabLayout(@NonNull Context context, FragmentManager manager) {
        super(context);
        initViews(manager);
    }

    private void initViews(FragmentManager manager){
        // Inflating with this as root attaches the layout to this FrameLayout, so view is this and
        // the lookups search the attached children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_news, this);
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.fragments);

        for (String title : titles) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.layout_weather_home_tab);
            // Clears the tab's own background so only the custom view shows.
            tab.view.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_title)).setText(title);
            tabLayout.addTab(tab);
        }

        viewPager.setAdapter(new NewsPagerAdapter(manager));
        // Keeps the tab strip in step with swipes; the tab listener below drives the pager the
        // other way.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        ((TextView)tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_title)).setTextSize(18);
        ((TextView)tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_title)).setTextColor(ColorUtil.getColor(R.color.text_color_emphasize));
        // The first tab is selected as it is added, before the listener exists, so its selected
        // look (size 18, emphasized color, visible indicator) is set here directly.
        tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_indicator).setVisibility(View.VISIBLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                ((TextView) view.findViewById(R.id.tv_tab_title)).setTextSize(18);
                ((TextView) view.findViewById(R.id.tv_tab_title)).setTextColor(ColorUtil.getColor(R.color.text_color_emphasize));

                view.findViewById(R.id.tab_indicator).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverses onTabSelected: size 16, the 55 text color and an indicator that is
                // hidden but still takes space.
                View view = tab.getCustomView();
                ((TextView) view.findViewById(R.id.tv_tab_title)).setTextSize(16);
                ((TextView) view.findViewById(R.id.tv_tab_title)).setTextColor(ColorUtil.getColor(R.color.text_color_55));

                view.findViewById(R.id.tab_indicator).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public int getViewHeight() {
        return viewHeight;
    }

    /**
     * Stores the height and applies it once layout params exist; before that only the stored value
     * changes.
     */
    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;

        if (getLayoutParams() != null) {
            getLayoutParams().height = viewHeight;
            // Reassigning the same params object requests a new layout pass.
            setLayoutParams(getLayoutParams());
        }
    }

    private class NewsPagerAdapter extends FragmentPagerAdapter {

        public NewsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a fresh page that receives its channel in the arguments under
            // mChannelId.
            Fragment fragment = new NewChildFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("mChannelId", channelIds[position]);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Not calling super keeps fragments attached when their page leaves the pager's kept
         * range, so they are not detached and rebuilt.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

}
