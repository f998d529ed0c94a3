/*
 * Builds a Retrofit service for the subclass's type argument once, at construction, and hands
 * Retrofit calls to the shared TaskManager, which wraps them as Task objects.
 */
package com.gartelin.lib_basic.data.remote;

import com.gartelin.lib_basic.data.Task;
import com.gartelin.lib_basic.data.TaskContext;
import com.gartelin.lib_basic.data.TaskResponse;

import app.manager2.TaskManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;

public class DataSource<Service> {
    protected Service mService;

    public DataSource() {
        // The concrete Retrofit service interface is taken from the subclass's type argument
        Type type = getClass().getGenericSuperclass();
        // Works only for a subclass that fixes Service to a class, e.g. extends DataSource<Api>; a
        // raw instance or direct use makes the ParameterizedType cast throw.
        Class<Service> tClass = (Class<Service>) ((ParameterizedType) type).getActualTypeArguments()[0];
        mService = (Service) TaskManager.getInstance().createService(tClass);
    }


    public <T> Task<T> getLoginTask( TaskContext context, Call<T> call) {
        return TaskManager.getInstance().createTask(context,call);
    }

    public <T> Task<T> getTask(TaskContext context, Call<TaskResponse<T>> call) {
        return TaskManager.getInstance().createResponseTask(context,call);
    }
}
