/*
 * Page listener used when dots are shown: on each page change it moves the dot highlight, records
 * the page, and selects the page's first day (the initial day on page 0) on all pages, reporting
 * it if that day has weather text.
 */
package com.gartelin.weather.view;

import android.text.TextUtils;
import android.widget.ImageView;

import com.gartelin.weather.R;

class DotPageChangeListener extends PageGridView.NoOpPageChangeListener {
    final PageGridView pageGrid;

    DotPageChangeListener(PageGridView pageGrid) {
        // Qualified super call supplies the enclosing grid as outer instance for the inner base
        // class.
        pageGrid.super();
        this.pageGrid = pageGrid;
    }
    @Override
    public void onPageSelected(int position) {
        ImageView ivPageIndex = pageGrid.dotLayout.getChildAt(pageGrid.currentPage).findViewById(R.id.v_dot);
        ivPageIndex.setImageResource(pageGrid.dotNormalRes);//上一页主图片还原

        ivPageIndex = pageGrid.dotLayout.getChildAt(position).findViewById(R.id.v_dot);
        ivPageIndex.setImageResource(pageGrid.dotSelectedRes);
        pageGrid.currentPage = position;//当前页保存到变量中

        // Page 2 with 8 per page gives entry 16.
        int pos = position == 0? pageGrid.initialPosition : pageGrid.currentPage * pageGrid.itemsPerPage;
        if (TextUtils.isEmpty(pageGrid.datas.get(pos).realmGet$wea())) {//过往雨女无瓜
            return;
        }
        if (pageGrid.itemClickListener != null) {
            pageGrid.selectOnAllPages(pos);
            pageGrid.itemClickListener.onItemClick(pos);
        }
    }
}
