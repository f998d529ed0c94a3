/*
 * Hosts the news tabs: a TabLayout of custom tab views over a ViewPager, with one NewChildFragment
 * per channel. titles and channelIds are parallel arrays, so index i gives both a tab's label and
 * the channel its page loads. Tapping a tab moves the pager, and swiping the pager selects the
 * tab. Each change of selection restyles the tab's text size and indicator.
 */
package com.gartelin.weather.ui.news;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.gartelin.weather.BasicAppFragment;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.FragmentTabNewsBinding;

import app.util.ScreenUtil;

public class NewsFragment extends BasicAppFragment {
    FragmentTabNewsBinding binding;

    /**
     * Tab labels, in the same order as channelIds. Both arrays hold 11 entries and must keep equal
     * length, because getCount uses titles while getItem indexes channelIds.
     */
    private String[] titles = new String[]{"推荐", "视频", "热点", "健康", "娱乐", "体育", "母婴", "财经", "文化", "搞笑", "生活"};

    private Integer[] channelIds = new Integer[]{1022, 1057, 1021, 1043, 1001, 1002, 1042, 1006, 1036, 1025, 1035};

    private void setupTabs(FragmentManager fragmentManager) {

        for (String title : titles) {
            TabLayout.Tab tab = binding.tabs.newTab();
            tab.setCustomView(R.layout.layout_news_tab);
            tab.view.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            TextView tabTitleView = tab.getCustomView().findViewById(R.id.tv_tab_title);
            tabTitleView.setText(title);
            binding.tabs.addTab(tab);
        }

        binding.viewPager.setAdapter(new ChannelPagerAdapter(fragmentManager));

        // Selects the matching tab when the pager is swiped.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));

        // The first tab is selected while it is added, before the listener below exists, so its
        // larger text and indicator are set here directly.
        TextView tabTitleView = binding.tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_title);
        tabTitleView.setTextSize(18);
        binding.tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_indicator).setVisibility(View.VISIBLE);


        // A selected tab gets 18 sp text and a visible indicator. An unselected tab goes back to
        // 16 sp, and its indicator is hidden but still takes up space.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                TextView tabTitleView = (TextView) view.findViewById(R.id.tv_tab_title);
                tabTitleView.setTextSize(18);
                view.findViewById(R.id.tab_indicator).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tabTitleView = (TextView) view.findViewById(R.id.tv_tab_title);
                tabTitleView.setTextSize(16);
                view.findViewById(R.id.tab_indicator).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (FragmentTabNewsBinding) getBindView();

        // Pads the top of the tab bar by the visible top offset that ScreenUtil reports.
        int topOff = ScreenUtil.getVisibleTop(getBasicActivity());

        binding.tabs.setPadding(0, topOff,  0, 0);

        setupTabs(getChildFragmentManager());
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_tab_news;
    }

    @Override
    public void lazyInit() {

    }

    private class ChannelPagerAdapter extends FragmentPagerAdapter {

        public ChannelPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is a new NewChildFragment, and its argument keys match the ones it reads
            // in lazyInit. isRefresh is always true here, so every channel keeps pull-to-refresh.
            NewChildFragment fragment = new NewChildFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("mChannelId", channelIds[position]);
            bundle.putBoolean("isRefresh", true);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * The empty body skips FragmentPagerAdapter's own destroyItem, so pages scrolled out of
         * the offscreen window are not detached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

}
