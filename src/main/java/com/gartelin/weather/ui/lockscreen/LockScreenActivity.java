/*
 * Shows a weather screen over the keyguard. It is a two-page pager whose second page is a list
 * headed by clock, battery, current weather and a native ad, followed by a paged feed from
 * NativeCPUManager. onCreate must run initPager (which reaches initView and loadWeather) before
 * loadAds, because loadAds uses the bindings, ad manager and city those steps set. Cached weather
 * shows first and is refreshed through WeatherPresenter once it is over 15 minutes old.
 * adPageIndex carries the feed's paging across onAdLoaded, onRefresh and onLoadMoreRequested.
 * Swiping onto the blank page or clicking the header ad closes the screen, and back and menu keys
 * are swallowed.
 */
package com.gartelin.weather.ui.lockscreen;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidquery.AQuery;
import com.baidu.mobads.AppActivity;
import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartelin.lib_basic.component.BasicActivity;
import com.gartelin.lib_basic.utils.ViewUtil;
import com.gartelin.weather.R;
import com.gartelin.weather.callback2.AppContract;
import com.gartelin.weather.contract.CityWeatherContract;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.databinding.ActivityLockScreenBinding;
import com.gartelin.weather.databinding.FeedNativeListviewItemBinding;
import com.gartelin.weather.databinding.HeaderLockScreenBinding;
import com.gartelin.weather.databinding.LayoutLockScreenBinding;
import com.gartelin.weather.db.WeatherDao;
import com.gartelin.weather.entity.original.CaiYunWeatherResults;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.ThemeResults;
import com.gartelin.weather.network.WeatherDataSource;
import com.gartelin.weather.presenter.WeatherPresenter;
import com.gartelin.weather.utils.WeatherIcons;
import com.gartelin.weather.utils.clock.ClockHelper;
import com.gartelin.weather.utils.clock.ClockListener;
import com.gartelin.weather.utils.clock.ClockThread;
import com.xy.xylibrary.Interface.BaseAdapterListener;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.cpu.NativeCPUView;
import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.refresh.SwipeRefreshListener;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.TimerUtils;
import com.zt.xuanyinad.Interface.AdListener;
import com.zt.xuanyinad.Interface.NativeBannerlistener;
import com.zt.xuanyinad.controller.AggregationCustomInfoAd;
import com.zt.xuanyinad.entity.NativeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.manager2.GlideManager;
import app.util.ColorUtil;
import app.util.DateUtil;
import app.util.LogUtil;
import app.util.ScreenUtil;
import app.util.SpanUtils;

public class LockScreenActivity extends BasicActivity implements NativeCPUManager.CPUAdListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, AppContract.ThemeView, CityWeatherContract.WeatherView, ClockListener, BaseAdapterListener, SwipeRefreshListener {
    ActivityLockScreenBinding binding;
    LayoutLockScreenBinding layoutBinding;
    HeaderLockScreenBinding headerBinding;
    /**
     * Singleton clock source that loadWeather and refreshWeatherText both read for the time and
     * date text.
     */
    private ClockHelper weatherHelper;
    private CaiYunWeatherResults weatherResults;
    /**
     * First city from CityManager; it stays null when there are no cities, which makes loadAds
     * skip the weather request.
     */
    private City city;
    /**
     * Time of the last network weather result; it starts at 0, so the first loadAds sees a gap far
     * over 15 minutes and requests fresh weather.
     */
    private long weatherTime;

    /**
     * The pager's own views: index 0 is the blank page, index 1 the weather and feed page.
     */
    private List<View> pageViews = new ArrayList<View>();
    //广告相关
    private NativeCPUManager cpuAdManager;//百度广告
    private BaseAdapter feedAdapter;
    /**
     * Items behind the feed; onItemClick indexes it with the click position, so it must stay in
     * step with what feedAdapter shows.
     */
    private List<IBasicCPUData> adItems = new ArrayList<>();
    private AQuery aQuery;

    private int adPositionId = 1022;
    /**
     * Next feed page to ask for; loadAds and onRefresh reset it to 1, and it advances only after a
     * non-empty result.
     */
    private int adPageIndex = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the window show above the lock screen and ask the system to dismiss a
        // non-secure keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        AppActivity.canLpShowWhenLocked(true);

        StatusBarTransparentForWindow();
        initPager();
        loadAds();
        DotRequest.getDotRequest().getActivity(getActivity(), "锁屏页面", "锁屏页面", 1);
        TimerUtils.getTimerUtils().start(getActivity(), "锁屏页面", "锁屏页面");
    }

    public void initPager(){
        binding = ((ActivityLockScreenBinding) getBindView());
        View view1 = LayoutInflater.from(this).inflate(R.layout.layout_lock_screen_blank, null);
        View view2 = LayoutInflater.from(this).inflate(R.layout.layout_lock_screen, null);
        pageViews.add(view1);
        pageViews.add(view2);
        // Each page's own view is returned as its key object, so isViewFromObject can compare by
        // identity and destroyItem just detaches the stored view.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(pageViews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object ob) {
                return view == ob;
            }
        };
        binding.viewPager.setAdapter(adapter);
        // Start on the content page so the blank page sits to its left, reachable by swiping
        // right.
        binding.viewPager.setCurrentItem(1);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // At rest on a page the pixel offset is 0, so nothing closes while idle. Moving from
            // page 1 toward page 0 reports position 0 and counts the pixels of page 1 still on
            // screen. On a 1080 px screen finish() runs once that falls to 1..216, i.e. after the
            // content has moved at least 864 px, whether by dragging or by settling after release.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 滑向空白页超过屏幕五分之一时关闭锁屏
                if (positionOffsetPixels != 0 && positionOffsetPixels <= ScreenUtil.getScreenWidth() * 0.2) {
                    finish();
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        initView(view2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        TimerUtils.getTimerUtils().finish();
    }


    public void initView(View view) {
        layoutBinding = ((LayoutLockScreenBinding) DataBindingUtil.bind(view));
        layoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated against the recycler view and added as the adapter's header, so
        // it scrolls with the feed.
        headerBinding = ((HeaderLockScreenBinding) DataBindingUtil.bind(ViewUtil.inflate(this, R.layout.header_lock_screen, layoutBinding.recyclerView)));
        //feed
        feedAdapter = new BaseAdapter(R.layout.feed_native_listview_item, adItems, this);
        feedAdapter.addHeaderView(headerBinding.getRoot());
        feedAdapter.setOnLoadMoreListener(this, layoutBinding.recyclerView);
        layoutBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        feedAdapter.setOnItemClickListener(this);
        layoutBinding.recyclerView.setAdapter(feedAdapter);
        aQuery = new AQuery(this);
        // Feed ads load through this manager with a 10 second timeout, and results come back to
        // this activity's CPUAdListener methods such as onAdLoaded.
        cpuAdManager = new NativeCPUManager(this, "BAIDU_CPU_APP_ID", this);
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        cpuAdManager.setRequestParameter(builder.build());
        cpuAdManager.setRequestTimeoutMillis(10000);
        layoutBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // topLayout shows only while the list cannot scroll further up, i.e. while the
                // header is at the top.
                ViewUtil.setVisible(layoutBinding.topLayout, !layoutBinding.recyclerView.canScrollVertically(-1));
            }
        });
        // Called here so the city and cached weather are set before onCreate reaches loadAds.
        loadWeather();
    }

    public void loadWeather() {
        weatherHelper = ClockHelper.getInstance();
        // Time and date are filled at once so the header is not blank before any
        // refreshWeatherText call arrives.
        ViewUtil.setText(headerBinding.tvTime, weatherHelper.getTime());
        ViewUtil.setText(headerBinding.tvDate, weatherHelper.getDate() + "  " + weatherHelper.getWeekday());
        // The thread gets this activity as its ClockListener, whose refreshWeatherText rewrites
        // these two fields.
        new ClockThread(this).start();
        headerBinding.batteryView.setLifecycleOwner(this);
        // The battery view is tied to this activity's lifecycle and reports levels to showBattery,
        // e.g. 57 shows "57%".
        headerBinding.batteryView.setOnBatteryPowerListener(this::showBattery);

        List<City> cityList = CityManager.getInstance().getCities();
        // With no saved cities nothing is shown and city stays null.
        if (cityList != null && cityList.size() > 0) {
            city = cityList.get(0);
            // Cached weather only; the network refresh is left to loadAds.
            weatherResults = WeatherDao.getInstance().getWeather(cityList.get(0).realmGet$city_id());
            showWeather();
        }
    }

    private void showBattery(int battary) {
        ViewUtil.setText(headerBinding.tvBattery, battary + "%");
    }


    public void showWeather() {
        // Any null along these chains, such as no cached weather or an empty astro list, throws
        // and is only printed, leaving fields not yet reached unchanged.
        try {
            // Casting truncates toward zero: 23.8 shows "23°", -0.6 shows "0°".
            ViewUtil.setText(headerBinding.tvTemperature, ((int) (weatherResults.realmGet$realtime().realmGet$temperature())) + "°");
            ViewUtil.setText(headerBinding.tvWeather, WeatherIcons.getSkyconText(weatherResults.realmGet$realtime().realmGet$skycon()) + " | " + city.realmGet$city_name());
            // The wind text is built twice so setTarget can recolor just that part of the label.
            ViewUtil.setText(headerBinding.tvWindDirection, SpanUtils.create("风向" + "\t\t" + WeatherIcons.getWindDirectionText(weatherResults.realmGet$realtime().realmGet$wind().realmGet$speed(), weatherResults.realmGet$realtime().realmGet$wind().realmGet$direction())).setTarget(WeatherIcons.getWindDirectionText(weatherResults.realmGet$realtime().realmGet$wind().realmGet$speed(), weatherResults.realmGet$realtime().realmGet$wind().realmGet$direction())).setColor(ColorUtil.getColor(R.color.app_color_ff)).getSpannable());
            ViewUtil.setText(headerBinding.tvWindPower, SpanUtils.create("风力" + "\t\t" + WeatherIcons.getWindLevelText(weatherResults.realmGet$realtime().realmGet$wind().realmGet$speed())).setTarget(WeatherIcons.getWindLevelText(weatherResults.realmGet$realtime().realmGet$wind().realmGet$speed())).setColor(ColorUtil.getColor(R.color.app_color_ff)).getSpannable());
            long displayTime = DateUtil.now();
            // The sun view gets today's (index 0) sunrise and sunset plus the current time as
            // HH:mm, e.g. "14:05".
            headerBinding.sunView.setTimes(weatherResults.realmGet$daily().realmGet$astro().get(0).realmGet$sunrise().realmGet$time(), weatherResults.realmGet$daily().realmGet$astro().get(0).realmGet$sunset().realmGet$time(), DateUtil.formatMillis(displayTime, "HH:mm"));
            headerBinding.sunView.startAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAds() {
        // The list is scrolled back to the header before anything reloads.
        layoutBinding.recyclerView.scrollToPosition(0);

        requestTheme();
        // A result stamped at 10:00 suppresses refreshes until after 10:15; the location is sent
        // as "lng,lat".
        if (city != null && DateUtil.getMinutesBetween(weatherTime, DateUtil.now()) > 15) {
            requestWeather(city.realmGet$lng() + "," + city.realmGet$lat());
        }
        // The header ad is requested only when the lock-screen switch is on and an ad id is set.
        if (RomUtils.LockScreenSwitch && !TextUtils.isEmpty(RomUtils.lock_screen_ad)) {
            AggregationCustomInfoAd aggregationCustomInfoAd = new AggregationCustomInfoAd();
            aggregationCustomInfoAd.setmContainer(headerBinding.adContainer);
            aggregationCustomInfoAd.setmDownloadButton(headerBinding.btnDownload);
            aggregationCustomInfoAd.InformationAd(this, RomUtils.APPID, RomUtils.lock_screen_ad, RomUtils.APPKEY, headerBinding.adLayout, 0f, 0f, new NativeBannerlistener() {
                @Override
                public void onError(int i, String s) {
                    Log.e("onError", "onError:111 " + s);
                }

                @Override
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                public void onAdLoad(NativeView nativeView, boolean b) {
                    // Glide is not started for a destroyed activity, but the text and visibility
                    // updates below still run.
                    if (!isDestroyed()) {
                        GlideManager.getInstance().loadRoundedImage(nativeView.Imageurl, headerBinding.ivAdCover, 4);
                    }
                    ViewUtil.setText(headerBinding.tvAdDescription, nativeView.dec);
                    ViewUtil.setText(headerBinding.tvAdTitle, nativeView.title);
                    // The read count is a random number from 50000 to 99999, not taken from the
                    // ad.
                    ViewUtil.setText(headerBinding.tvReadCount, (new Random().nextInt(50000) + 50000) + "人阅读");
                    headerBinding.adContainer.setVisibility(View.VISIBLE);
                    headerBinding.adLayout.setVisibility(View.VISIBLE);
                }
            }, null);
            aggregationCustomInfoAd.adListener(new AdListener() {
                @Override
                public void AdShow() {
                    LogUtil.logDebug("广告曝光");
                }

                @Override
                public void OnClick() {
                    LogUtil.logDebug("广告点击");
                    // Clicking the header ad closes the lock screen.
                    finish();
                }
            });
        }

        // The feed restarts at page 1, so onAdLoaded replaces rather than appends.
        adPageIndex = 1;
        if (cpuAdManager != null) {
            cpuAdManager.loadAd(adPageIndex, adPositionId, true); //加载广告
        }
    }

    @Override
    public void refreshWeatherText() {
        // ClockListener callback that repeats loadWeather's time and date update from the same
        // helper.
        ViewUtil.setText(headerBinding.tvTime, weatherHelper.getTime());
        ViewUtil.setText(headerBinding.tvDate, weatherHelper.getDate() + "  " + weatherHelper.getWeekday());
    }

    @Override
    public void requestWeather(String location) {
        WeatherPresenter.getInstance().loadWeather(this, location);
    }

    @Override
    public void onWeatherLoaded(CaiYunWeatherResults weatherResults) {
        this.weatherResults = weatherResults;
        // Stamping the time lets loadAds skip network refreshes for the next 15 minutes.
        weatherTime = DateUtil.now();
        // Saved so later screens, including WeatherRemindActivity, start from this result.
        WeatherDao.getInstance().saveWeather(this.weatherResults);
        showWeather();
    }

    public void requestTheme() {
        // This activity is passed as the ThemeView that receives the result in showThemes.
        WeatherDataSource.getInstance().loadBackdropThemes(this);
    }

    @Override
    public void showEmpty() {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showThemes(ThemeResults themeResults) {
        // The old background stays as the placeholder and crossfades into the new image over 800
        // ms; the image is not written to the disk cache.
        DrawableCrossFadeFactory transitionOptions = new DrawableCrossFadeFactory.Builder(800).setCrossFadeEnabled(true).build();
        if (!isDestroyed()) {
            Glide.with(this)
                    .load(themeResults.img_src)
                    .centerInside()
                    .placeholder(layoutBinding.ivBackground.getDrawable())
                    .transition(DrawableTransitionOptions.with((TransitionFactory) transitionOptions))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(layoutBinding.ivBackground);
        }
    }

    @Override
    public void onNoAd(String s, int i) {

    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdError(String message, int arg1) {

    }

    @Override
    public void onAdStatusChanged(String newStatus) {

    }

    /**
     * Empty so back does nothing; onKeyDown also consumes back and menu keys.
     */
    @Override
    public void onBackPressed() {

    }

    public void onDropHeight(float height) {

    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> cpuAdData) {
        // Null or empty results change nothing, so the next load-more asks for the same page
        // again.
        if (cpuAdData != null && cpuAdData.size() > 0) {
            if (adPageIndex == 1) {
                // Page 1 swaps adItems for the delivered list and hands that list to the adapter,
                // dropping earlier items.
                this.adItems = cpuAdData;
                feedAdapter.setNewData(cpuAdData);
            } else {
                // Later pages append to adItems and redraw, and load-more is marked complete 500
                // ms later.
                this.adItems.addAll(cpuAdData);
                feedAdapter.notifyDataSetChanged();
                new Handler().postDelayed(() -> completeLoadMore(), 500);
            }
            // Advanced only after a non-empty page; e.g. once page 1 loads, the next request asks
            // for page 2.
            adPageIndex++;
        }
    }

    private void completeLoadMore() {
        feedAdapter.loadMoreComplete();
    }

    @Override
    public void convertView(BaseViewHolder baseViewHolder, Object item) {
        bindFeedItem(baseViewHolder, (IBasicCPUData) item);
    }

    public void bindFeedItem(BaseViewHolder helper, IBasicCPUData item) {
        // Holders are not recycled, so each bound item keeps its own container. The child count
        // check stops a second NativeCPUView being added when the same holder is bound again, and
        // impressions are reported only on that first add.
        helper.setIsRecyclable(false);
        FeedNativeListviewItemBinding itemBinding = (FeedNativeListviewItemBinding) DataBindingUtil.bind(helper.itemView);
        //避免重复添加广告视图
        if (itemBinding.container.getChildCount() == 0) {
            NativeCPUView nativeCPUView = new NativeCPUView(getActivity());
            if (nativeCPUView.getParent() != null) {
                ((ViewGroup) nativeCPUView.getParent()).removeView(nativeCPUView);
            }
            nativeCPUView.setItemData(item, aQuery);
            itemBinding.container.addView(nativeCPUView);
            item.onImpression(itemBinding.container);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Hands the click to the ad item at that position.
        adItems.get(position).handleClick(view);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts over at page 1.
        adPageIndex = 1;
        if (cpuAdManager != null) {
            cpuAdManager.loadAd(adPageIndex, adPositionId, true); //加载广告
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests whatever page onAdLoaded last advanced to.
        if (cpuAdManager != null) {
            cpuAdManager.loadAd(adPageIndex, adPositionId, true); //加载广告
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and menu are consumed here; other keys get the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;

        } else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {//拦截Menu键
            return true;//返回true表示拦截
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_lock_screen;
    }

    @Override
    public int getTransitionMode() {
        return 3;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

}
