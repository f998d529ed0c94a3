/*
 * Wraps a Retrofit call so that its result reaches a TaskCallback on the main thread. A Task holds
 * either an envelope call, set with setCall, whose TaskResponse body is checked for its code, or a
 * plain call, set with setmString, whose body is delivered as is. execute enqueues whichever call
 * is set and not yet run. Each reply is posted to a main-looper Handler as a success or a failure,
 * followed by onTaskFinish. cancel aborts the calls, drops pending posts, calls onTaskDestroy and
 * clears the callback, context and handler, so later network replies fail the validity checks and
 * are ignored.
 */
package com.gartelin.lib_basic.data;

import android.os.Handler;
import android.os.Looper;

import com.gartelin.lib_basic.event.TokenExpireEvent;

import app.manager2.OttoManager;
import app.util.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Task<T> {

    /**
     * execute never reads this, but both validity checks require it. A task without a context set
     * through setTaskContext therefore delivers no result.
     */
    private TaskContext mTaskContext;
    private Call<TaskResponse<T>> mCall;
    private Call<T> mString;
    /**
     * Moves every reply from Retrofit's callback thread onto the UI thread; cancel sets it to
     * null.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private TaskCallback<T> mTaskCallback;

    public interface TaskCallback<T> {

        void onStart();

        void onTaskSuccess(T data);

        void onTaskFailure(String msg);

        void onTaskFinish();

        void onTaskReload();

        void onTaskDestroy();
    }

    private boolean isStringValid() {
        // Gates the plain call's replies. After cancel the handler, context and callback are null,
        // so this check fails and the reply is dropped.
        return null != mString && null != mTaskContext && null != mTaskCallback && null != mHandler;
    }

    private boolean isValid() {
        return null != mCall && null != mTaskContext && null != mTaskCallback && null != mHandler;
    }


    private boolean checkNotNull(Object object) {
        return null != object;
    }


    /**
     * Can run more than once, because each step checks for null first. onTaskDestroy runs only
     * while a callback is still held.
     */
    public void cancel() {
        if (checkNotNull(mCall) && !mCall.isCanceled()) {
            mCall.cancel();
            LogUtil.logDebug("取消请求任务" + (mTaskContext == null ? "" : mTaskContext.toString()));
        }

        if (checkNotNull(mString) && !mString.isCanceled()) {
            mString.cancel();
            LogUtil.logDebug("取消请求任务" + (mTaskContext != null ? mTaskContext.toString() : ""));
        }

        if (null != mHandler) {
            // Passing null removes every queued post, so a success or finish that was posted but
            // has not yet run never reaches the callback.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (checkNotNull(mTaskCallback)) {
            mTaskCallback.onTaskDestroy();
            mTaskCallback = null;
        }

        mTaskContext = null;
        mHandler = null;
    }

    public void execute(TaskCallback<T> taskCallback) {
        LogUtil.logDebug("开始请求任务");
        // onStart runs synchronously on the caller's thread before anything is enqueued;
        // taskCallback must not be null.
        mTaskCallback = taskCallback;
        mTaskCallback.onStart();

        // The isExecuted check keeps a second execute from enqueuing the same call again. If both
        // calls are set, both are enqueued and the one callback receives two results.
        if (checkNotNull(mCall) && !mCall.isExecuted()) {
            mCall.enqueue(new Callback<TaskResponse<T>>() {

                private void failWithConnectError() {
                    // A network failure reports the fixed connect-error text and finishes in the
                    // same post, because onFailure queues no separate finish post.
                    mTaskCallback.onTaskFailure(TaskStatus.getConnectError());
                    mTaskCallback.onTaskFinish();
                }

                private void succeed(TaskResponse<T> response) {
                    mTaskCallback.onTaskSuccess(response.data);
                }

                private void failWithMessage(TaskResponse<T> response) {
                    mTaskCallback.onTaskFailure(response.msg);
                }

                private void failWithEmptyBody(Response<TaskResponse<T>> response) {
                    mTaskCallback.onTaskFailure(response.message());
                }

                private void failWithHttpError(Response<TaskResponse<T>> response) {
                    mTaskCallback.onTaskFailure(response.message());
                }

                private void finishTask() {
                    mTaskCallback.onTaskFinish();
                }

                @Override
                public void onFailure(Call<TaskResponse<T>> call, Throwable t) {
                    if (isValid()) {
                        mHandler.post(() -> failWithConnectError());
                    }
                }

                @Override
                public void onResponse(Call<TaskResponse<T>> call, Response<TaskResponse<T>> response) {
                    // isValid is checked on Retrofit's callback thread; the posted lambdas then
                    // use mTaskCallback on the main thread.
                    if (isValid()) {
                        //200等http请求状态码范围[200,300)
                        if (response.isSuccessful()) {
                            //请求成功后，code值很多种，不一定是0
                            TaskResponse<T> taskResponse = response.body();
                            // A body with code 200 or 0 is a success. Code 401 posts a
                            // TokenExpireEvent carrying the server message through OttoManager
                            // instead of calling onTaskFailure. Any other code fails with the
                            // body's msg. In all three cases the finish post still follows.
                            if (taskResponse != null) {
                                //code为200或者0时请求成功
                                if (taskResponse.isTaskSuccess()) {
                                    try {
                                        mHandler.post(() -> succeed(taskResponse));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                //判断token是否过期
                                else if (taskResponse.isTaskExpire()) {
                                    //发出通知，告知用户登录过期
                                    OttoManager.getInstance().post(new TokenExpireEvent(taskResponse.msg));
                                } else {
                                    mHandler.post(() -> failWithMessage(taskResponse));
                                }
                            } else {
                                // A successful HTTP status with no body, such as 204, reports the
                                // HTTP reason phrase from response.message().
                                mHandler.post(() -> failWithEmptyBody(response));
                            }
                        } else {
                            // A status outside 200–299 reports the reason phrase, not
                            // TaskStatus.getHttpError. After any branch a finish post is queued
                            // behind the result post, so onTaskFinish runs after it on the main
                            // looper.
                            mHandler.post(() -> failWithHttpError(response));
                        }

                        //请求任务结束呐
                        mHandler.post(() -> finishTask());
                    }
                }
            });
        }


        if (checkNotNull(mString) && !mString.isExecuted()) {
            mString.enqueue(new Callback<T>() {

                private void failWithConnectError() {
                    mTaskCallback.onTaskFailure(TaskStatus.getConnectError());
                    mTaskCallback.onTaskFinish();
                }

                private void succeed(T t) {
                    mTaskCallback.onTaskSuccess(t);
                }

                private void failWithEmptyBody(Response<T> response) {
                    mTaskCallback.onTaskFailure(response.message());
                }

                private void failWithHttpError(Response<T> response) {
                    mTaskCallback.onTaskFailure(response.message());
                }

                private void finishTask() {
                    mTaskCallback.onTaskFinish();
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    call.toString();
                    if (isStringValid()) {
                        mHandler.post(() -> failWithConnectError());
                    }
                }

                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    if (isStringValid()) {
                        //200等http请求状态码范围[200,300)
                        if (response.isSuccessful()) {
                            // The plain call has no code envelope, so any non-null body counts as
                            // success.
                            T t = response.body();
                            if (t != null) {
                                try {
                                    mHandler.post(() -> succeed(t));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                mHandler.post(() -> failWithEmptyBody(response));
                            }
                        } else {
                            mHandler.post(() -> failWithHttpError(response));
                        }

                        //请求任务结束呐
                        mHandler.post(() -> finishTask());
                    }
                }
            });
        }
    }

    /**
     * Use setmString instead for endpoints whose body is not wrapped in TaskResponse.
     */
    public void setCall(Call<TaskResponse<T>> call) {
        this.mCall = call;
    }

    public TaskContext getTaskContext() {
        return mTaskContext;
    }

    public void setTaskContext(TaskContext taskContext) {
        this.mTaskContext = taskContext;
    }

    public Call<T> getmString() {
        return mString;
    }

    public void setmString(Call<T> mString) {
        this.mString = mString;
    }
}
