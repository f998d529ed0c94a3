/*
 * Used when dots are off or there is one page: records the selected page so taps map to the right
 * list index.
 */
package com.gartelin.weather.view;

class PageIndexChangeListener extends PageGridView.NoOpPageChangeListener {
    final PageGridView pageGrid;

    PageIndexChangeListener(PageGridView pageGrid) {
        pageGrid.super();
        this.pageGrid = pageGrid;
    }

    @Override
    public void onPageSelected(int position) {
        pageGrid.currentPage = position;//当前页保存到变量中
    }
}
