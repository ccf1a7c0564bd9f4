/*
 * Builds a full-width popup holding a month calendar grid whose data comes from the DateViewModel
 * inside the screen's model. The popup observes the model's title and date list with the activity
 * as lifecycle owner. The previous and next arrows shift the model's shared calendar by one month
 * and ask the model to rebuild the list. The adapter created here holds the selected date, which
 * callers read back through getSelectTime. init is the only path that wires the views, so it must
 * be used instead of the bare constructor.
 */
package com.obnelia.study.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.adapter.SelectDateAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogSelectDownloadTimeBinding;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.model.DateViewModel;
import com.obnelia.study.model.HomeWorkDownLoadRecordActivityModel;
import com.obnelia.study.tools.DisplayUtils;

import java.util.Calendar;

public class HomeWorkDownLoadRecordPop extends PopupWindow {

    private SelectDateAdapter adapter;

    private HomeWorkDownLoadRecordPop() {
    }

    public HomeWorkDownLoadRecordPop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * The popup is focusable and touchable outside, so a tap outside it dismisses it.
     */
    public static HomeWorkDownLoadRecordPop init(BaseActivity activity, HomeWorkDownLoadRecordActivityModel model, QueryBoxCallback callback) {
        DialogSelectDownloadTimeBinding binding = DialogSelectDownloadTimeBinding.inflate(activity.getLayoutInflater());
        // MATCH_PARENT width and WRAP_CONTENT height, so the popup spans the full width and
        // only as tall as its content.
        HomeWorkDownLoadRecordPop pop = new HomeWorkDownLoadRecordPop(binding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);

        pop.initView(activity, model, binding, callback);

        return pop;
    }

    private static void backgroundAlphaHide(BaseActivity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Pins the activity window to the top-left and shortens it by DisplayUtils.dip2px(activity,
     * 100) while dimming it to bgAlpha. For example, a 2000 px window and a 200 px offset leave
     * 1800 px.
     */
    public void backgroundAlphaShow(BaseActivity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.x = 0;
        lp.height = DisplayUtils.getWindowsHeight(activity) - DisplayUtils.dip2px(activity, 100);
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * The adapter is assigned only in initTimeAdapter, so this works only on a popup created
     * through init.
     */
    public DateViewModel getSelectTime() {
        return adapter.getSelectTime();
    }

    private void initView(BaseActivity activity, HomeWorkDownLoadRecordActivityModel model, DialogSelectDownloadTimeBinding binding, QueryBoxCallback callback) {
        DateViewModel dateViewModel = model.dateViewModel;
        // Each title emission updates the header and, when a callback was given, calls it with an
        // empty string, so the screen can react to month changes.
        dateViewModel.title.observe(activity, title -> {
            binding.tvTitle.setText(title);
            if (callback != null) {
                callback.onClick("");
            }
        });
        binding.ivLast.setOnClickListener(v -> {
            // curCalendar is changed in place and shared with the model. Calendar.add clamps the
            // day, so moving back from March 31 lands on the last day of February.
            Calendar curCalendar = dateViewModel.curCalendar;
            curCalendar.add(Calendar.MONTH, -1);
            dateViewModel.getCalendarList(curCalendar);
        });
        binding.ivNext.setOnClickListener(v -> {
            Calendar curCalendar = dateViewModel.curCalendar;
            curCalendar.add(Calendar.MONTH, 1);
            dateViewModel.getCalendarList(curCalendar);
        });
        initTimeAdapter(activity, binding, dateViewModel);
    }

    private void initTimeAdapter(BaseActivity activity, DialogSelectDownloadTimeBinding binding, DateViewModel dateViewModel) {
        // The date grid has seven columns.
        binding.rvDate.setLayoutManager(new GridLayoutManager(activity, 7));
        // The adapter starts from whatever the dates LiveData holds now, which may be empty or
        // null before the first load. The observer below keeps it in sync after that.
        adapter = new SelectDateAdapter(dateViewModel.dates.getValue(), dateViewModel);
        binding.rvDate.setAdapter(adapter);

        dateViewModel.dates.observe(activity, adapter::setList);
        // The current month is requested after the observer is registered, so the first list
        // reaches the adapter.
        dateViewModel.getCalendarList(Calendar.getInstance());
    }

}
