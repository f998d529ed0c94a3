// Replacement for the maker's unpublished helper library com.xy.xylibrary (written from the
// app's calls): told when a list is pulled to refresh.
package com.xy.xylibrary.refresh;

public interface SwipeRefreshListener {
    void onRefresh();
}
