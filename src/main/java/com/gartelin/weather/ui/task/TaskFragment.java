/*
 * Shows the task page layout and tracks time spent on it. Each time the fragment becomes visible,
 * it reports a page event through DotRequest and starts TimerUtils under the same page name; each
 * time it is hidden, it finishes that timer.
 */
package com.gartelin.weather.ui.task;

import android.os.Bundle;
import android.view.View;

import com.gartelin.weather.BasicApp;
import com.gartelin.weather.BasicAppFragment;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.FragmentTaskBinding;
import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.utils.TimerUtils;

public class TaskFragment extends BasicAppFragment {

    FragmentTaskBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            DotRequest.getDotRequest().getActivity(BasicApp.getContext(), "任务主页面", "任务主页面", 1);
            TimerUtils.getTimerUtils().start(BasicApp.getContext(), "任务主页面", "任务主页面");
        } else {
            // A pager also sets the hint to false for pages never shown, so finish can run without
            // a matching start.
            TimerUtils.getTimerUtils().finish();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_task;
    }

    @Override
    public void initData() {

    }
}
