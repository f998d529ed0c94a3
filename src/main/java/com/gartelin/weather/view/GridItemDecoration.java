/*
 * Spaces and outlines the cells of a RecyclerView laid out by a GridLayoutManager or
 * StaggeredGridLayoutManager. getItemOffsets splits the column gap among each row's items and adds
 * a gap below every item, leaving it out for the last row when includeEdge is false. onDrawOver
 * then paints dashed lines over the children, horizontal ones along their bottoms and vertical
 * ones to the right of every child outside the last column. Instances come only from Builder,
 * whose build passes the two spacings crosswise into the private constructor.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

@SuppressWarnings("unused")
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap below each row in pixels; it receives the Builder's horizontalSpacing.
     */
    private int verticalSpacing;
    /**
     * Total column gap in pixels that getItemOffsets spreads over a row; it receives the Builder's
     * verticalSpacing.
     */
    private int horizontalSpacing;
    private int dividerColor;
    /**
     * When true, the last row also gets its bottom gap and its bottom line.
     */
    private boolean includeEdge;

    /**
     * Counts rows by position alone, treating each item as one span wide: with 10 items in 3 spans
     * the remainder is 1 and only position 9 is in the last row, while with 9 items positions 6 to
     * 8 are.
     */
    private boolean isLastRow(int pos, int spanCount, int childCount) {
        int remainder = childCount % spanCount;
        if (remainder == 0) {
            return pos >= childCount - spanCount;
        }

        return pos >= childCount - remainder;
    }

    /**
     * Returns -1 for any other layout manager.
     */
    private int getSpanCount4(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Grid and vertical staggered layouts treat the last row as the edge, while a horizontal
     * staggered layout marks every spanCount-th position, e.g. 2, 5 and 8 with 3 spans.
     */
    private boolean isEdgeItem(RecyclerView parent, int itemPosition, int spanCount, int childCount) {
        boolean isEdgeItem = false;

        RecyclerView.LayoutManager mLayoutManager = parent.getLayoutManager();
        if (mLayoutManager instanceof GridLayoutManager) {
            isEdgeItem = isLastRow(itemPosition, spanCount, childCount);
        } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) mLayoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                isEdgeItem = isLastRow(itemPosition, spanCount, childCount);
            } else {
                if ((itemPosition + 1) % spanCount == 0) {
                    isEdgeItem = true;
                }
            }
        }
        return isEdgeItem;
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int spanCount = getSpanCount4(parent);
            int itemPosition = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();

            // The edge test here uses the child's layout position and the adapter's item count.
            // A dashed line runs along each child's bottom margin edge, and the last
            // row gets one only with includeEdge.
            if (!isEdgeItem(parent, itemPosition, spanCount, parent.getAdapter().getItemCount()) || includeEdge) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left = child.getLeft() - params.leftMargin;
                int right = child.getRight() + params.rightMargin;

                int top = child.getBottom() + params.bottomMargin;
                int bottom = top;

                // The dash pattern alternates 10 px on and 10 px off, starting 5 px into the
                // pattern.
                Paint p = new android.graphics.Paint();
                p.setStyle(Paint.Style.STROKE);
                p.setColor(dividerColor);

                Path path = new Path();
                path.moveTo(left, top);
                path.lineTo(right, bottom);
                p.setPathEffect(new DashPathEffect(new float[]{10, 10, 10, 10}, 5));

                canvas.drawPath(path, p);
            }
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Children in the last column get no line; a position of -1, given for a holder
            // without an adapter position, yields 0 modulo the span count and is skipped as well.
            int indexFromStart = parent.getChildViewHolder(child).getAdapterPosition();
            if ((indexFromStart + 1) % getSpanCount4(parent) == 0) {
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line runs down the child's right margin edge, from its top margin to below its
            // bottom margin plus verticalSpacing, so it crosses the row gap and reaches the next
            // row.
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin + verticalSpacing;
            int left = child.getRight() + params.rightMargin;

            int right = left + horizontalSpacing;

            if (i == childCount - 1) {
                right = right - horizontalSpacing;
            }

            Paint p = new android.graphics.Paint();
            p.setStyle(Paint.Style.STROKE);
            p.setColor(dividerColor);

            Path path = new Path();
            path.moveTo(left, top);
            path.lineTo(left, bottom);
            p.setPathEffect(new DashPathEffect(new float[]{10, 10, 10, 10}, 5));

            canvas.drawPath(path, p);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount4(parent);
        int childCount = parent.getAdapter().getItemCount();
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // A negative layout position, as for a view being removed, gets no offsets.
        if (itemPosition < 0) {
            return;
        }

        // Each item gives up about horizontalSpacing * (spanCount - 1) / spanCount, split so
        // neighboring items add up to the full gap. With a 30 px gap and 3 spans the columns get
        // (left, right) of (0, 20), (10, 10) and (20, 0); the arithmetic is integer before it is
        // stored as float.
        int column = itemPosition % spanCount;

        float left = column * horizontalSpacing / spanCount;
        float right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;

        float top = 0;
        float bottom = verticalSpacing;
        bottom = isEdgeItem(parent, itemPosition, spanCount, childCount) ? (includeEdge ? bottom : 0) : bottom;

        outRect.set((int) left, (int) top, (int) right, (int) bottom);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // onDrawOver runs after the children are drawn, so the lines lie on top of item content;
        // without a layout manager nothing is drawn.
        if (parent.getLayoutManager() == null) {
            return;
        }

        drawHorizontal(canvas, parent);
        drawVertical(canvas, parent);
    }

    private GridItemDecoration(int verticalSpacing, int horizontalSpacing, int dividerColor, boolean includeEdge) {
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
        this.horizontalSpacing = horizontalSpacing;
        this.dividerColor = dividerColor;
    }

    public static class Builder {
        private Resources resources;
        private Context context;

        /**
         * 列间距
         */
        private int verticalSpacing;
        /**
         * 行间距
         */
        private int horizontalSpacing;
        /**
         * 分割线的颜色
         */
        private int color;
        private boolean includeEdge;

        public Builder(Context context) {
            this.context = context;
            resources = context.getResources();

            // Defaults are edges included, no spacing, and color -1, which as a color int is
            // 0xFFFFFFFF, opaque white.
            includeEdge = true;
            horizontalSpacing = 0;
            verticalSpacing = 0;
            color = -1;
        }

        /**
         * 分割线的颜色
         */
        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public Builder setColorRes(@ColorRes int colorRes) {
            setColor(ContextCompat.getColor(context, colorRes));
            return this;
        }

        /**
         * 列间距
         */
        public Builder setVerticalSpacing(float verticalSpacing) {
            // COMPLEX_UNIT_PX passes the value through unchanged, so this only truncates to whole
            // pixels, e.g. 12.7f becomes 12.
            this.verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, verticalSpacing
                    , resources.getDisplayMetrics());
            return this;
        }

        public Builder setVerticalSpacingRes(@DimenRes int verticalSpacingRes) {
            // getDimensionPixelSize converts the dimension resource to pixels and rounds it to an
            // int.
            this.verticalSpacing = resources.getDimensionPixelSize(verticalSpacingRes);
            return this;
        }

        /**
         * 行间距
         */
        public Builder setHorizontalSpacing(float horizontalSpacing) {
            this.horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, horizontalSpacing
                    , resources.getDisplayMetrics());
            return this;
        }

        public Builder setHorizontalSpacingRes(@DimenRes int horizontalSpacingRes) {
            this.horizontalSpacing = resources.getDimensionPixelSize(horizontalSpacingRes);
            return this;
        }

        /**
         * 是否需要边缘分割线（当前Item位于左、右边缘或者上、下边缘处），true：需要，false：不需要
         */
        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public GridItemDecoration build() {
            // The arguments are crosswise: the Builder's horizontalSpacing, described as row
            // spacing, becomes the decoration's verticalSpacing for the gap below rows, and its
            // verticalSpacing, described as column spacing, becomes horizontalSpacing for the gap
            // between columns.
            return new GridItemDecoration(horizontalSpacing, verticalSpacing, color, includeEdge);
        }
    }
}
