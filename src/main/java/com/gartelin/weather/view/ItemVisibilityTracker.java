package com.gartelin.weather.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns LinearLayoutManager positions into per-item shown and hidden callbacks by comparing each
 * visible range with the previous one.
 */
public class ItemVisibilityTracker {

    public interface VisibilityCallback {
        void onItemHidden(int position);
        void onItemShown(int position);
    }

    /**
     * -1 means no range has been recorded yet.
     */
    private int firstVisible = -1;
    private int lastVisible;

    private VisibilityCallback callback;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Any layout manager other than LinearLayoutManager throws here.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null){
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // A last position of 0, or first equal to last, gives 0 and the report is skipped.
                int totalVisible = lastPosition == 0 ? 0 : lastPosition - firstPosition;
                if (totalVisible != 0) {
                    updateVisibleRange(firstPosition, lastPosition);
                }
            }
        }
    };

    /**
     * Ranges of fewer than two items never change state.
     */
    private void updateVisibleRange(int firstPosition, int lastPosition) {
        // reject any invalid reports without any change
        if (lastPosition - firstPosition <= 0) {
            return;
        }
        // first check if this is an entirely new range
        if (this.firstVisible == -1) {
            // if so, store those values and report all of them to shown
            this.firstVisible = firstPosition;
            this.lastVisible = lastPosition;
            // Both ends are inclusive: first 0 and last 4 report positions 0 to 4.
            for (int i = this.firstVisible; i < this.lastVisible + 1; i++) {
                // The callback is checked per item; without one, ranges are still tracked.
                if (callback != null) {
                    callback.onItemShown(i);
                }
            }
        } else if (firstPosition > this.lastVisible || lastPosition < this.firstVisible) {
            // the new range does not overlap the old one: hide all old items, then show all new ones
            for (int i = this.firstVisible; i < this.lastVisible + 1; i++) {
                if (callback != null) {
                    callback.onItemHidden(i);
                }
            }
            for (int i = firstPosition; i < lastPosition + 1; i++) {
                if (callback != null) {
                    callback.onItemShown(i);
                }
            }
            this.firstVisible = firstPosition;
            this.lastVisible = lastPosition;
        } else {
            // check where our first visible position compares
            if (firstPosition != this.firstVisible) {
                // if we've moved down the list, we must have hide some items
                if (firstPosition > this.firstVisible) {
                    // Example: first moving from 3 to 5 hides 3 and 4.
                    for (int i = this.firstVisible; i < firstPosition; i++) {
                        if (callback != null) {
                            callback.onItemHidden(i);
                        }
                    }
                } else {
                    // if we've moved up the list, we must have shown some
                    for (int i = firstPosition; i < this.firstVisible; i++) {
                        if (callback != null) {
                            callback.onItemShown(i);
                        }
                    }
                }
                this.firstVisible = firstPosition;
            }

            // check where our last visible position compares
            if (lastPosition != this.lastVisible) {
                // if we've moved down the list, we must have shown some
                if (lastPosition > this.lastVisible) {
                    // Offset by one because lastVisible was already shown: last moving from 8 to
                    // 10 shows 9 and 10.
                    for (int i = this.lastVisible; i < lastPosition; i++) {
                        if (callback != null) {
                            callback.onItemShown(i + 1);
                        }
                    }
                } else {
                    // if we've moved up the list, we must have hidden some
                    for (int i = lastPosition; i < this.lastVisible; i++) {
                        if (callback != null) {
                            callback.onItemHidden(i + 1);
                        }
                    }
                }
                this.lastVisible = lastPosition;
            }
        }
    }

    public RecyclerView.OnScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setCallback(VisibilityCallback c){
        this.callback = c;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(scrollListener);
    }
}
