/*
 * Builds one Retrofit client on registration and hands out API service interfaces and Task
 * wrappers for calls. Every request passes an interceptor that adds the stored token header, then
 * a logging interceptor whose level depends on the config type. Tasks are kept in an
 * insertion-ordered map keyed by TaskContext, so cancelTask can later find, cancel and drop the
 * task for a context. onRegister must run before createService, because it builds the Retrofit
 * instance.
 */
package app.manager2;

import android.text.TextUtils;

import com.gartelin.lib_basic.config.AppConfig;
import com.gartelin.lib_basic.data.Task;
import com.gartelin.lib_basic.data.TaskContext;
import com.gartelin.lib_basic.data.TaskResponse;

import app.core.BaseApplication;
import app.manager.BaseManager;
import app.util.PreferenceUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TaskManager extends BaseManager{

    private Retrofit retrofit;
    /**
     * One task per context; creating a task for a context that already has one replaces the
     * earlier map entry.
     */
    private Map<TaskContext,Task> taskMap;

    public static TaskManager getInstance(){
        return (TaskManager)BaseApplication.getInstance().getManager("TASKS_manager_key");
    }

    @Override
    public void onRegister(final BaseApplication baseApplication) {

        taskMap = new LinkedHashMap<>();

        // Connect and read timeouts both use the configured feed timeout, in seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(AppConfig.getConfig().feed.timeOut, TimeUnit.SECONDS)
                .readTimeout(AppConfig.getConfig().feed.timeOut, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();

                        // 定制化请求参数(增加token请求头)
                        Request.Builder requestBuilder = original.newBuilder();
                        // The token is read from preferences on every request, so a changed token
                        // takes effect without rebuilding the client.
                        String token = PreferenceUtils.getToken(baseApplication);
                        // The header is set only when a token exists; header() replaces any token
                        // header already on the request.
                        if (!TextUtils.isEmpty(token))
                            requestBuilder.header("token", token); // 设置用户token

                        Request request = requestBuilder.build();
                        return chain.proceed(request);
                    }
                }).addInterceptor(new HttpLoggingInterceptor().setLevel((AppConfig.getConfig().type == 0) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.getConfig().feed.feedEndPoint)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public void cancelTask(TaskContext taskContext){
        // A null context or one with no stored task does nothing.
        if (taskContext == null) return;

        Task task = taskMap.get(taskContext);
        if (task != null){
            task.cancel();
            // The entry is removed after cancelling, so cancelling the same context again does
            // nothing.
            taskMap.remove(taskContext);
        }
    }

    public <T> T  createService(Class<T> serviceType){
        return retrofit.create(serviceType);
    }

    /**
     * Stores the raw call through setmString and registers the task under its context for
     * cancelTask.
     */
    public <T> Task<T> createTask(TaskContext taskContext,Call<T> call){
        Task<T> task = new Task<>();
        task.setTaskContext(taskContext);
        task.setmString(call);
        taskMap.put(taskContext,task);
        return task;
    }

    /**
     * Takes a call whose body is wrapped in TaskResponse, stores it with setCall, and registers
     * the task like createTask.
     */
    public <T> Task<T> createResponseTask(TaskContext taskContext,Call<TaskResponse<T>> call){
        Task<T> task = new Task<>();
        task.setTaskContext(taskContext);
        task.setCall(call);
        taskMap.put(taskContext,task);
        return task;
    }
}
