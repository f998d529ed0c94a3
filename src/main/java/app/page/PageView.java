/*
 * Contract for a page that reports an integer status, exposes its host Activity and content
 * container, and receives pull-to-refresh callbacks from a PtrFrameLayout.
 */
package app.page;

import android.app.Activity;
import android.view.ViewGroup;

import com.gartelin.lib_basic.data.TaskContext;

import in.srain.cube.views.ptr.PtrFrameLayout;

public interface PageView extends TaskContext {

    int getPageStatus();

    Activity getActivity();

    ViewGroup getContentView();

    /**
     * @Description: 实现下拉刷新操作的回调接口
     * @Param: [ptrFrame]
     */
    void onRefresh(PtrFrameLayout ptrFrame);

}
