/*
 * Adapts the base task callback for pages: success goes to handleSuccess, failures become a
 * message shown through SystemManager, and the progress hooks run only when a subclass turns them
 * on.
 */
package com.gartelin.weather.callback;

import android.app.Activity;
import android.text.TextUtils;

import com.gartelin.lib_basic.data.TaskProgressCallback;

import app.manager2.SystemManager;
import app.page.PageView;

/**
 * 底层任务的回调，转换接口
 */

public abstract class ActivityTaskCallback<T> extends TaskProgressCallback<T> {
    public ActivityTaskCallback(PageView view) {
        super(view);
    }

    /**
     * Casts the activity to PageView, so an activity that does not implement PageView fails here
     * with a ClassCastException.
     */
    @Deprecated
    public ActivityTaskCallback(Activity activity) {
        super((PageView) activity);
    }


    /**
     * Shows nothing when toasts are disabled or the message is null or empty, since
     * TextUtils.isEmpty covers both.
     */
    public void showError(String msg) {
        if (isErrorToastEnabled() && !TextUtils.isEmpty(msg)) {
            SystemManager.getInstance().showMessage(getContext(), msg);
        }
    }


    public boolean isErrorToastEnabled() {
        return true;
    }

    /**
     * Defaults to false, so onStart and onTaskFinish skip the base progress handling unless a
     * subclass returns true.
     */
    public boolean isProgressEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        if (isProgressEnabled()) {
            super.onStart();
        }
    }

    @Override
    public void onTaskFinish() {
        if (isProgressEnabled()) {
            super.onTaskFinish();
        }
    }

    @Override
    public void onTaskDestroy() {
        super.onTaskDestroy();
    }


    @Override
    public void onTaskReload() {
        super.onTaskReload();
    }

    /**
     * Does not call the superclass, so failure handling is only the optional message from
     * showError.
     */
    @Override
    public void onTaskFailure(String msg) {
        showError(msg);
    }


    public abstract void handleSuccess(T model);


    @Override
    public void onTaskSuccess(T result) {
        handleSuccess(result);
    }
}
