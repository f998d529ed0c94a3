/*
 * Wraps the calendar endpoints of CalendarApi as the calendar presenter. Each load method asks the
 * inherited mService for a request and hands it, with the view, to the inherited getTask. The task
 * runs with an ActivityTaskCallback bound to that same view. On success the callback passes the
 * parsed result straight to one view method, so the screen decides what is shown. One shared
 * instance is reached through getInstance, and no method keeps state between calls.
 */
package com.gartelin.weather.network;

import com.gartelin.lib_basic.data.remote.DataSource;
import com.gartelin.weather.api.CalendarApi;
import com.gartelin.weather.callback.ActivityTaskCallback;
import com.gartelin.weather.callback2.CalendarContract;
import com.gartelin.weather.entity.original.CalendarShareResults;
import com.gartelin.weather.entity.original.DreamPopularResults;
import com.gartelin.weather.entity.original.FestivalResults;
import com.gartelin.weather.entity.original.HuangLiResults;
import com.gartelin.weather.entity.original.ShareBackgroundResults;

import java.util.List;

public class CalendarDataSource extends DataSource<CalendarApi> implements CalendarContract.CalendarPresenter {
    /**
     * volatile, so a thread that reads a non-null reference in the unlocked first check also sees
     * the fully built instance.
     */
    private static volatile CalendarDataSource instance;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads that both saw null from each building one.
     */
    public static CalendarDataSource getInstance() {
        if (instance == null) {
            synchronized (CalendarDataSource.class) {
                if (instance == null)
                    instance = new CalendarDataSource();
            }
        }
        return instance;
    }

    /**
     * 获取周公解梦
     *
     * @param view
     */
    @Override
    public void loadDreamPopular(CalendarContract.CalendarListView view) {
        // No callback hooks are overridden here, so progress and error toast follow the
        // ActivityTaskCallback defaults; the dream list goes to showDreamPopular.
        getTask(view, mService.getDreamPopular()).execute(new ActivityTaskCallback<List<DreamPopularResults>>(view) {
            @Override
            public void handleSuccess(List<DreamPopularResults> dreamPopularResults) {
                view.showDreamPopular(dreamPopularResults);
            }
        });
    }

    /**
     * 获取黄历数据
     *
     * @param view
     * @param body
     */
    @Override
    public void loadHuangli(CalendarContract.HuangLiView view, String body) {
        // body is passed unchanged to getHuangli, and the single HuangLiResults object goes to
        // showHuangli with default progress and toast behaviour.
        getTask(view, mService.getHuangli(body)).execute(new ActivityTaskCallback<HuangLiResults>(view) {
            @Override
            public void handleSuccess(HuangLiResults huangLiResults) {
                view.showHuangli(huangLiResults);
            }
        });
    }

    @Override
    public void loadCalendarShare(CalendarContract.CalendarShareView view, String body) {
        getTask(view, mService.getDanxiangli(body)).execute(new ActivityTaskCallback<CalendarShareResults>(view) {
            // Forces the progress indicator on for this request, whatever the callback's default
            // is.
            @Override
            public boolean isProgressEnabled() {
                return true;
            }

            @Override
            public void handleSuccess(CalendarShareResults calendarShareResults) {
                view.showCalendarShare(calendarShareResults);
            }
        });
    }

    /**
     * 获取节日信息
     *
     * @param view
     * @param body
     */
    @Override
    public void loadFestivals(CalendarContract.CalendarListView view, String body) {
        // body goes unchanged to getFestivals; the festival list arrives through showFestivals.
        getTask(view, mService.getFestivals(body)).execute(new ActivityTaskCallback<List<FestivalResults>>(view) {
            @Override
            public void handleSuccess(List<FestivalResults> FestivalResults) {
                view.showFestivals(FestivalResults);
            }
        });
    }


    @Override
    public void loadShareBackground(CalendarContract.CalendarShareView view, int pageIndex, int pageSize) {
        // The background list is requested through getShareBackgrounds and delivered to
        // showShareBackground on the share view.
        getTask(view, mService.getShareBackgrounds()).execute(new ActivityTaskCallback<ShareBackgroundResults>(view) {
            @Override
            public void handleSuccess(ShareBackgroundResults dataResults) {
                view.showShareBackground(dataResults);
            }
        });
    }
}
