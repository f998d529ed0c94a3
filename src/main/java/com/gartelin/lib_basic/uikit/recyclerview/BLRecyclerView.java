/*
 * Draws dividers through a private ItemDecoration that both reserves space around each row and
 * paints it, and caps the measured height in onMeasure. setDivider keeps a reference so that a
 * later call removes its own earlier divider, while decorations added by addDivider and
 * addItemDivider stay in place.
 */
package com.gartelin.lib_basic.uikit.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with coloured dividers: a line under each row (setDivider replaces the one set
 * before, addDivider adds one), or a gap of the colour right of and under each grid cell
 * (addItemDivider). setMaxY keeps the list from growing taller than the screen less that many
 * pixels.
 */
public class BLRecyclerView extends RecyclerView {
    private ItemDecoration divider;
    private int maxY;

    public BLRecyclerView(Context context) {
        super(context);
    }

    public BLRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDivider(int color, int height) {
        if (divider != null) {
            removeItemDecoration(divider);
        }
        divider = new Divider(color, height, false);
        addItemDecoration(divider);
    }

    public void addDivider(int color, int height) {
        addItemDecoration(new Divider(color, height, false));
    }

    public void addItemDivider(int color, int size) {
        addItemDecoration(new Divider(color, size, true));
    }

    public void setMaxY(int maxY) {
        this.maxY = maxY;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A maxY of zero or less leaves measuring unchanged.
        if (maxY > 0) {
            // Example: on a 2000 pixel screen with maxY 400 the limit is 1600. An AT_MOST 1800
            // spec becomes AT_MOST 1600, an unspecified one becomes AT_MOST 1600, and an EXACTLY
            // 1000 spec stays EXACTLY 1000.
            int limit = getResources().getDisplayMetrics().heightPixels - maxY;
            int mode = MeasureSpec.getMode(heightSpec);
            int size = mode == MeasureSpec.UNSPECIFIED ? limit : Math.min(limit, MeasureSpec.getSize(heightSpec));
            heightSpec = MeasureSpec.makeMeasureSpec(size, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    private static class Divider extends ItemDecoration {
        private final Paint paint = new Paint();
        private final int size;
        private final boolean grid;

        Divider(int color, int size, boolean grid) {
            paint.setColor(color);
            this.size = size;
            this.grid = grid;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            // Reserves size pixels under every row, and also to its right in grid mode; this is
            // the space onDraw paints.
            outRect.set(0, 0, grid ? size : 0, size);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                // In grid mode the bottom strip runs past the right edge by size pixels, so the
                // corner between the two strips is filled.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + (grid ? size : 0), child.getBottom() + size, paint);
                if (grid) {
                    // The vertical strip spans the row's height along the right gap.
                    c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
                }
            }
        }
    }
}
