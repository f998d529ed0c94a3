/*
 * Base TaskCallback that shows a loading dialog in onStart and dismisses it in onTaskFinish,
 * leaving success and failure handling to subclasses. Cancelling the dialog asks TaskManager to
 * cancel the page's tasks, and onTaskDestroy drops the activity, dialog and page.
 */
package com.gartelin.lib_basic.data;

import android.app.Activity;
import android.content.DialogInterface;

import com.gartelin.lib_basic.component.BasicDialog;

import app.manager2.TaskManager;
import app.page.PageView;
import app.util.ViewUtils;

public class TaskProgressCallback<T> implements Task.TaskCallback<T> {

    private Activity context;
    private BasicDialog progress;
    private PageView page;

    @Deprecated
    public TaskProgressCallback(Activity activity) {
        this.context = activity;
    }

    /**
     * The page supplies the activity used for the dialog and the key passed to TaskManager on
     * cancel. The deprecated activity constructor leaves page null.
     */
    public TaskProgressCallback(PageView page) {
        this.page = page;
        this.context = page.getActivity();
    }

    public Activity getContext(){
        return context;
    }

    @Override
    public void onStart() {
        // The dialog is built once and shown again on later starts. Its cancelability is read from
        // isCancelEnable only when it is first built.
        if (progress == null) {
            progress = ViewUtils.showPageLoadingDialog(context);
            progress.setCancelable(isCancelEnable());
            progress.setOnCancelListener(dialog -> onDialogCancel(dialog));
        } else {
            progress.show();
        }
    }

    /**
     * 用户进行了进度条的取消操作
     */
    private void onDialogCancel(DialogInterface dialog) {
        TaskManager.getInstance().cancelTask(page);
    }

    /**
     * dialog是否可取消
     */
    public boolean isCancelEnable() {
        return true;
    }

    @Override
    public void onTaskSuccess(T data) {
    }

    @Override
    public void onTaskFailure(String msg) {
    }

    @Override
    public void onTaskFinish() {
        // onStart must have run first, since progress is null before it and after onTaskDestroy.
        progress.dismissAllowingStateLoss();
    }

    @Override
    public void onTaskReload() {

    }

    @Override
    public void onTaskDestroy() {
        context = null;
        progress = null;
        page = null;
    }

}
