/*
 * Builds one WeatherFragment page per city on top of FragmentStatePagerAdapterEx. The city list is
 * the data, and pages are matched to cities with equals, so reordering or removing cities in
 * setData moves or drops existing pages. Created fragments are also collected for callers that
 * need direct access to them.
 */
package com.gartelin.weather.ui.weather.apdater;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.ui.weather.WeatherFragment;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentStatePagerAdapterEx<City> {

    private List<City> cities = new ArrayList<>();
    private List<WeatherFragment> fragments = new ArrayList<>();

    public MyPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return cities != null ? cities.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Each created fragment is tracked until the pager destroys its page, so getFragments holds
        // only live pages.
        WeatherFragment fragment = WeatherFragment.newInstance(cities.get(position).realmGet$city_id());
        fragments.add(fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The fragment is unlisted before the base class queues its removal.
        fragments.remove(((PageEntry<?>) object).fragment);
        super.destroyItem(container, position, object);
    }

    @Override
    public boolean isSameItem(City city, City city2) {
        if (city == null) {
            return city2 == null;
        } else {
            return city.equals(city2);
        }
    }

    @Override
    public int indexOfItem(City item) {
        return cities != null ? cities.indexOf(item) : 0;
    }

    public List<WeatherFragment> getFragments() {
        return fragments;
    }

    @Override
    public City getItemAt(int position) {
       // Out-of-range positions give null, which the base class stores as the item of that entry.
       return (position < 0 || position >= cities.size()) ? null : cities.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
       return (position < 0 || position >= cities.size()) ? null : cities.get(position).realmGet$city_name();
    }

    public void setData(List<City> cities) {
        // A null list keeps the current cities, but the pager is still told to re-check its pages.
        if (cities != null) {
            this.cities = cities;
        }
        notifyDataSetChanged();
    }
}
