/*
 * Groups the presenter and view interfaces for calendar screens backed by CalendarApi. Each
 * CalendarPresenter method takes the view that receives its result. The share and huangli views
 * have their own error callbacks, and CalendarListView serves both festivals and popular dreams.
 */
package com.gartelin.weather.callback2;

import com.gartelin.weather.entity.original.CalendarShareResults;
import com.gartelin.weather.entity.original.DreamPopularResults;
import com.gartelin.weather.entity.original.FestivalResults;
import com.gartelin.weather.entity.original.HuangLiResults;
import com.gartelin.weather.entity.original.ShareBackgroundResults;

import java.util.List;

import app.page.PageView;

public class CalendarContract {


    public interface CalendarPresenter{

        void loadCalendarShare(CalendarShareView view, String date);

        void loadHuangli(HuangLiView view, String date);
        void loadFestivals(CalendarListView view, String date);

        void loadDreamPopular(CalendarListView view);

        /**
         * Takes a width and height, although CalendarApi.getShareBackgrounds takes no parameters.
         * CalendarShareView.setShareImageSize accepts the same pair of ints.
         */
        void loadShareBackground(CalendarShareView view, int width, int height);
    }

    public interface CalendarShareView extends PageView {

        void showCalendarShare(CalendarShareResults body);

        void showCalendarShareError(String msg);

        void showShareBackground(ShareBackgroundResults body);

        void setShareImageSize(int width, int height);
    }

    public interface HuangLiView extends PageView {
        void showHuangli(HuangLiResults body);

        void showHuangliError(String msg);
    }

    /**
     * Shared by loadFestivals and loadDreamPopular, so hideLoading and showError serve both loads
     * and carry nothing that says which one they belong to.
     */
    public interface CalendarListView extends PageView{

        void showFestivals(List<FestivalResults> body);

        void hideLoading();

        void showError(String msg);

        void showDreamPopular(List<DreamPopularResults> body);
    }

}
