/*
 * Paged weather-day grid: setData splits a list of days into pages of itemsPerPage entries, each
 * shown by its own GridView with a GridPageAdapter, and puts those pages in a ViewPager with
 * optional dot indicators beneath. Each adapter keeps the list index of the selected day; a tap
 * flows from the adapter to notifyItemClick, which converts it to a list index using currentPage,
 * highlights it on every page and reports it to the outer listener. currentPage is kept in step by
 * the page-change listener that setCurrentItem installs. setData must run before setupDots or any
 * tap, since it builds pageAdapters and pageCount.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gartelin.weather.R;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.utils.LunarDateHelper;
import com.gartelin.weather.utils.WeatherUtils;

import app.util.ColorUtil;
import app.util.DateUtil;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public class PageGridView extends FrameLayout {
    public final static int DEFAULT_ITEMS_PER_PAGE = 8;//每页条目数
    public final static int DEFAULT_COLUMNS = 4;//列
    public final static boolean DEFAULT_SHOW_DOTS = true;
    public final static int DEFAULT_DOT_NORMAL = R.drawable.shape_dot_normal;
    public final static int DEFAULT_DOT_SELECTED = R.drawable.shape_dot_selected;
    public final static int DEFAULT_BACKGROUND = android.R.color.white;

    public final static int DEFAULT_ITEM_LAYOUT = R.layout.item_view;

    /**
     * Values of the gravity attribute: 0 puts the dots on the left, 1 centers them, and 2, handled
     * in initViews without a constant, puts them on the right.
     */
    public final static int GRAVITY_CENTER = 1;
    public final static int GRAVITY_START = 0;
    /**
     * Marker for dotPadding: while it is still UNSET, initViews uses the four separate paddings.
     */
    public final static int UNSET = -1;
    public final static int GRAVITY_LEFT = 0;

    OnItemClickListener itemClickListener;//监听条目点击


    private Context context;
    /**
     * Page size, also used to turn a page-local index into a list index as page * itemsPerPage +
     * index.
     */
    int itemsPerPage;
    private int columns;
    private boolean showDots;
    private int pageCount; //总页数
    private LayoutInflater inflater;

    private ViewPager viewPager;//页面ViewPage
    /**
     * Child i is the dot of page i; both page listeners index it by page number.
     */
    LinearLayout dotLayout;//页面下方点点指示器层
    int dotNormalRes;
    int dotSelectedRes;
    private int pagePadding;

    private int gravity;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;
    private int dotPadding;//dot标签 内边距,如果有这个属性，那么上下左右就使用这个属性值
    private int dotBackgroundColor;
    private int backgroundRes;

    private int itemLayoutRes; //GridView的Item布局

    private View rootView;
    private List<View> pageViews;      //每一页GridView
    /**
     * One adapter per page, in page order; selectOnAllPages walks all of them.
     */
    List<GridPageAdapter> pageAdapters;
    /**
     * The same list object is handed to every GridPageAdapter, so each page reads its slice of it.
     */
    List<WeatherDataBean> datas;//初始数据
    /**
     * Changed only by the page-change listeners and reset by setData; taps are mapped to list
     * indices through it.
     */
    int currentPage = 0;
    /**
     * Also the entry DotPageChangeListener selects when the pager returns to page 0.
     */
    int initialPosition;//初始选中

    private int currentItem = 0;//由setCurrentItem赋值，然而如果pagecount没超过1，滑动时currentitem是不改变的

    public List<WeatherDataBean> getDatas() {
        return datas;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public WeatherDataBean getDataAt(int pos) {
        return datas.get(pos);
    }

    public PageGridView(Context context) {
        this(context, null);
    }

    public PageGridView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read first, since initViews sizes the pager and styles the dot bar
        // from them.
        readAttributes(context, attrs);
        initViews(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // With attrs null, as from the one-argument constructor, every value falls back to its
        // default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageGridView);

        this.itemsPerPage = typedArray.getInteger(R.styleable.PageGridView_number_per_page, DEFAULT_ITEMS_PER_PAGE);
        this.columns = typedArray.getInteger(R.styleable.PageGridView_grid_columns, DEFAULT_COLUMNS);
        this.showDots = typedArray.getBoolean(R.styleable.PageGridView_show_dots, DEFAULT_SHOW_DOTS);
        this.dotNormalRes = typedArray.getResourceId(R.styleable.PageGridView_dot_normal, DEFAULT_DOT_NORMAL);
        this.dotSelectedRes = typedArray.getResourceId(R.styleable.PageGridView_dot_selected, DEFAULT_DOT_SELECTED);
        this.itemLayoutRes = typedArray.getResourceId(R.styleable.PageGridView_item_layout, DEFAULT_ITEM_LAYOUT);

        this.gravity = typedArray.getInt(R.styleable.PageGridView_gravity, GRAVITY_CENTER);
        this.paddingLeft = typedArray.getDimensionPixelOffset(R.styleable.PageGridView_paddingLeft, 0);
        this.paddingRight = typedArray.getDimensionPixelOffset(R.styleable.PageGridView_paddingRight, 0);
        this.paddingTop = typedArray.getDimensionPixelOffset(R.styleable.PageGridView_paddingTop, 0);
        this.paddingBottom = typedArray.getDimensionPixelOffset(R.styleable.PageGridView_paddingBottom, 0);
        this.dotPadding = typedArray.getDimensionPixelOffset(R.styleable.PageGridView_dot_padding, UNSET);
        // When the attribute is absent the color is -1, which as an ARGB int is opaque white.
        this.dotBackgroundColor = typedArray.getColor(R.styleable.PageGridView_dot_background_color, UNSET);
        this.backgroundRes = typedArray.getResourceId(R.styleable.PageGridView_background, DEFAULT_BACKGROUND);

        this.pagePadding = typedArray.getDimensionPixelOffset(R.styleable.PageGridView_pagePadding, 0);

        // Returns the TypedArray to the framework; it must not be read after this.
        typedArray.recycle();
    }

    private void initViews(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        //初始化layout
        rootView = inflater.inflate(R.layout.vp_gridview, this, true);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        viewPager.setBackgroundResource(backgroundRes);
        viewPager.setPadding(pagePadding, pagePadding, pagePadding, pagePadding);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A spare item is inflated only to read its layout height; the pager is made tall enough
        // for every row of a page plus padding top and bottom, e.g. 8 items in 4 columns give 2
        // rows, so a 60px item and 10px padding yield 2 * 60 + 20 = 140px, while 9 items give
        // ceil(2.25) = 3 rows.
        View item = inflater.inflate(itemLayoutRes, this, false);
        layoutParams.height = item.getLayoutParams().height * (int) Math.ceil((float) itemsPerPage / columns);
        layoutParams.height += pagePadding * 2;

        viewPager.setLayoutParams(layoutParams);

        dotLayout = (LinearLayout) rootView.findViewById(R.id.ll_dot);
        // Any gravity value other than 0, 1 or 2 leaves the layout's own gravity in place.
        if (gravity == GRAVITY_START) {
            dotLayout.setGravity(Gravity.LEFT);
        } else if (gravity == GRAVITY_CENTER) {
            dotLayout.setGravity(Gravity.CENTER);
        } else if (gravity == 2) {
            dotLayout.setGravity(Gravity.RIGHT);
        }
        // A single dot_padding overrides the four separate paddings.
        if (dotPadding != UNSET) {
            dotLayout.setPadding(dotPadding, dotPadding, dotPadding, dotPadding);
        } else {
            dotLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        dotLayout.setBackgroundColor(dotBackgroundColor);
    }


    /**
     * ViewPage数据页面
     *
     * @param datas data
     */
    public void setData(List<WeatherDataBean> datas, int initialPosition) {
        this.datas = datas;
        // Rounds up so a partial last page still gets a page: 15 days at 8 per page give 2 pages,
        // the second holding 7; an empty list gives 0 pages.
        pageCount = (int) Math.ceil(datas.size() * 1.0 / itemsPerPage);
        pageViews = new ArrayList<>();
        pageAdapters = new ArrayList<>();
        this.currentPage = 0;//初始赋值为0，后续再setCurrentItem
        this.initialPosition = initialPosition;
        for (int i = 0; i < pageCount; i++) {
            final GridView gridView = new GridView(context);
            gridView.setNumColumns(columns);
            gridView.setOverScrollMode(GridView.OVER_SCROLL_NEVER);//不显示边缘水波纹
            // Every adapter starts with the same list index as its selection, so only the page
            // whose range contains initialPosition shows a highlight.
            GridPageAdapter adapter = new GridPageAdapter(context, this.datas, i, itemsPerPage, initialPosition);
            gridView.setAdapter(adapter);
            pageViews.add(gridView);
            // Taps inside a page arrive here with the page-local index, which notifyItemClick
            // turns into a list index.
            adapter.setOnItemClickListener2(index -> {
                notifyItemClick(adapter, index);
            });
            pageAdapters.add(adapter);
        }
        viewPager.setAdapter(new GridPagerAdapter(pageViews));
        // Reapplies the last page chosen through setCurrentItem (0 at first) and installs the page
        // listener and dots for the new page count.
        setCurrentItem(currentItem);
    }

    private void notifyItemClick (GridPageAdapter adapter, int index) {
        // Uses the page now shown: index 3 on page 1 with 8 per page is entry 11.
        int pos = index + currentPage * itemsPerPage;
        if (TextUtils.isEmpty(datas.get(pos).realmGet$wea())) {//过往雨女无瓜
            return;
        }
        if (itemClickListener != null) {
            selectOnAllPages(pos);
            itemClickListener.onItemClick(pos);
        }
    }

    /**
     * Every page moves its highlight to pos, so an entry selected on another page is cleared.
     */
    void selectOnAllPages(int pos) {
        for (GridPageAdapter pageAdapter : pageAdapters) {
            pageAdapter.setSelectedIndex(pos);
        }
    }

    /**
     * 设置页面和图片指示点
     */
    public void setupDots() {
        //初始化指示层
        if (dotLayout.getChildCount() > 0) {
            dotLayout.removeAllViews();
        }
        //初始化指示器主题图片
        for (int i = 0; i < pageCount; i++) {
            View dotView = inflater.inflate(R.layout.dot, null);
            dotLayout.addView(dotView);
            final ImageView ivPageIndex = dotView.findViewById(R.id.v_dot);
            ivPageIndex.setImageResource(dotNormalRes);
        }
        // currentItem must be below pageCount, otherwise there is no child at that index.
        ImageView ivPageIndex = (ImageView) dotLayout.getChildAt(currentItem).findViewById(R.id.v_dot);
        ivPageIndex.setImageResource(dotSelectedRes);

        // Installed after the dots exist, because the listener looks them up by page index on
        // every page change.
        viewPager.setOnPageChangeListener(new DotPageChangeListener(this));
    }

    public void setCurrentItem(int item) {
        // Dots are rebuilt only when enabled and there is more than one page; otherwise a listener
        // that only tracks currentPage is installed.
        this.currentItem = item;
        viewPager.setCurrentItem(item);
        if (showDots && pageCount > 1) {
            setupDots();
        } else {
            // Clears dots left from an earlier data set that had several pages.
            if (dotLayout.getChildCount() > 0) {
                dotLayout.removeAllViews();
            }
            viewPager.setOnPageChangeListener(new PageIndexChangeListener(this));
        }
    }

    /**
     * Implements all three callbacks as empty so subclasses override only onPageSelected; being an
     * inner class, its subclasses must supply a PageGridView as outer instance.
     */
    class NoOpPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * 每一页的布局
     */
    class GridPageAdapter extends BaseAdapter {
        /**
         * List index of the highlighted day, compared in getView with each cell's list index.
         */
        private int selectedIndex;

        private LayoutInflater inflater;
        /**
         * pageIndex and pageSize fix this page's slice: list indices from pageIndex * pageSize up
         * to the next page's start.
         */
        private int pageIndex;
        private int pageSize;
        private List<WeatherDataBean> datas;
        private OnItemClickListener clickListener;


        public GridPageAdapter(Context context, List<WeatherDataBean> datas, int pageIndex, int pageSize, int selectedIndex) {
            this.inflater = LayoutInflater.from(context);
            this.datas = datas;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.selectedIndex = selectedIndex;
        }

        public void setDatas(List<WeatherDataBean> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        public void setOnItemClickListener2(OnItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }

        /**
         * Redraws the page so the background selectors follow the new index.
         */
        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Full pages report pageSize, the last one the remainder: with 15 days and 8 per page,
            // page 0 has 8 (15 > 8) and page 1 has 15 - 8 = 7 (15 > 16 is false).
            return datas.size() > (pageIndex + 1) * pageSize ? pageSize : (datas.size() - pageIndex * pageSize);
        }

        @Override
        public Object getItem(int position) {
            // Adds the page offset to reach the shared list; getItemId returns that same list
            // index.
            return datas.get(position + pageIndex * pageSize);
        }

        @Override
        public long getItemId(int position) {
            return position + pageIndex * pageSize;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;

            // GridView recycles cells; the holder tag is created once per inflated view.
            if (convertView == null) {
                convertView = inflater.inflate(itemLayoutRes, parent, false);
                holder = new ViewHolder();
                holder.itemView = convertView;
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // 每一项
            final int num = pageIndex * pageSize + position;

            // Every bind sets one of the two backgrounds, so a recycled cell does not keep the
            // previous highlight.
            if (num == selectedIndex) {
                holder.itemView.findViewById(R.id.layout).setBackgroundResource(R.drawable.shape_item_fort_day_selector);
            } else {
                holder.itemView.findViewById(R.id.layout).setBackgroundResource(R.drawable.shape_item_fort_day_unselector);
            }

            // Dates are parsed as yyyy/MM/dd; the lunar helper takes a 1-based month, hence the +1
            // on Calendar.MONTH.
            if (!TextUtils.isEmpty(datas.get(num).realmGet$date())) {
                Calendar calendar = Calendar.getInstance();
                Date date = DateUtil.parseDate(datas.get(num).realmGet$date(),"yyyy/MM/dd");
                calendar.setTime(date);
                String lunarDay = LunarDateHelper.getInstance().getDayLabel(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
                // Falls back to the plain day of month when no lunar label is returned.
                if (!TextUtils.isEmpty(lunarDay)) {
                    ViewUtils.setTextSafely((TextView) holder.itemView.findViewById(R.id.tv_day), lunarDay);
                    ViewUtils.setTextSizeSp((TextView) holder.itemView.findViewById(R.id.tv_day), 14);
                } else {
                    ViewUtils.setTextSafely((TextView) holder.itemView.findViewById(R.id.tv_day), calendar.get(Calendar.DATE) + "");
                    ViewUtils.setTextSizeSp((TextView) holder.itemView.findViewById(R.id.tv_day), 14);
                }
                // Days with weather text use text_color_33, days without it text_color_99.
                ViewUtils.setTextColorSafely((TextView) holder.itemView.findViewById(R.id.tv_day),
                        ColorUtil.getColor(!TextUtils.isEmpty(datas.get(num).realmGet$wea()) ? R.color.text_color_33 : R.color.text_color_99));
            }

            // Icon and temperatures are filled only for days that have weather text.
            if (datas.get(num) != null && !TextUtils.isEmpty(datas.get(num).realmGet$wea())) {
                ViewUtils.setImageResourceSafely((ImageView) holder.itemView.findViewById(R.id.image_weather_status), WeatherUtils.weatherIconRes(datas.get(num).realmGet$wea()));
                ViewUtils.setTextSafely((TextView) holder.itemView.findViewById(R.id.tv_max_temp), datas.get(num).realmGet$maxtem() + "°");
                ViewUtils.setTextSafely((TextView) holder.itemView.findViewById(R.id.tv_min_temp), datas.get(num).realmGet$mintem() + "°");
            }
            if (datas.get(num) != null && !TextUtils.isEmpty(datas.get(num).realmGet$wea())) {
                // INVISIBLE keeps the rain icon's space in the layout on days that are not rainy.
                int visitableV = WeatherUtils.isRainyWeather(datas.get(num).realmGet$wea()) ? View.VISIBLE : View.INVISIBLE;
                holder.itemView.findViewById(R.id.image_weather_rain).setVisibility(visitableV);
            }

            // Rebound on every bind so a recycled view reports its current num and position.
            holder.itemView.setOnClickListener(v -> {
                handleItemClick(num, position, v);
            });

            return convertView;
        }

        /**
         * Stores the page-local position as selectedIndex and passes it to the listener from
         * setData, which converts it to a list index and, when an outer listener exists,
         * overwrites selectedIndex on every page with that list index.
         */
        private void handleItemClick(int num, int position, View v) {
            if (TextUtils.isEmpty(datas.get(num).realmGet$wea())) {//过往雨女无瓜
                return;
            }
            if (clickListener != null) {
                setSelectedIndex(position);
                clickListener.onItemClick(position);
            }
        }

        class ViewHolder {
            public View itemView;
        }
    }

    /**
     * May be set before or after setData; it is read only when a tap or a page change happens.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * position is a list index into the list given to setData.
         */
        void onItemClick(int position);
    }

    /**
     * GridView作为一个View对象添加到ViewPager集合中
     */
    class GridPagerAdapter extends PagerAdapter {
        private List<View> pageViews;

        public GridPagerAdapter(List<View> pageViews) {
            this.pageViews = pageViews;
        }

        @Override
        public int getCount() {
            if (pageViews == null) {
                return 0;
            }
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as its key, so identity is enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The views in pageViews are kept and added again when the page is instantiated later.
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }
    }

}
