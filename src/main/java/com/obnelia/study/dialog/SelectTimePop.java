/*
 * Shows a full-width popup with a month calendar driven entirely by a DateViewModel. The model
 * owns the state: curCalendar is the month on display, dates holds the day cells drawn seven per
 * row, and title feeds the header, with the QueryBoxCallback told of each changed title. Callers
 * build it through init, and the adapter field exists only after that, so getSelectTime needs an
 * instance made by init. The observers are tied to the activity's lifecycle.
 */
package com.obnelia.study.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.adapter.RapidLessonSelectDateAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogSelectTimeShowMonthBinding;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.model.DateViewModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.DisplayUtils;

import java.util.Calendar;
import java.util.Objects;

public class SelectTimePop extends PopupWindow {


    private RapidLessonSelectDateAdapter adapter;

    private SelectTimePop() {
    }

    public SelectTimePop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * Each call registers new observers on the model's title and dates LiveData for the given
     * activity.
     */
    public static SelectTimePop init(BaseActivity activity, String titleString, DateViewModel dateViewModel, QueryBoxCallback callback) {
        final DialogSelectTimeShowMonthBinding binding = DialogSelectTimeShowMonthBinding.inflate(activity.getLayoutInflater());
        DisplayUtils.getWindowsWidth(activity);
        final SelectTimePop window = new SelectTimePop(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);

        window.initView(activity, titleString, dateViewModel, binding,callback);
        return window;
    }


    /**
     * Sets the window alpha back to 1 and keeps the other attributes written by
     * backgroundAlphaShow.
     */
    private static void backgroundAlphaHide(BaseActivity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Dims the activity window to alpha a, anchors it top left and sets its height to the screen
     * height minus dip2px(100).
     */
    public void backgroundAlphaShow(BaseActivity activity, float a) {

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.x = 0;
        lp.height = DisplayUtils.getWindowsHeight(activity) - DisplayUtils.dip2px(activity, 100);

        lp.alpha = a;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Returns the adapter's chosen day as a DateViewModel; this throws NullPointerException if
     * init has not run.
     */
    public DateViewModel getSelectTime(){
        return adapter.getSelectTime();
    }

    private void initView(BaseActivity activity, String titleString, DateViewModel dateViewModel, DialogSelectTimeShowMonthBinding binding,QueryBoxCallback callback) {

        dateViewModel.title.observe(activity, s -> {
            // Compares the new title with the header's current text and returns early when they
            // are equal, so neither the header nor onClick is touched for that update.
            if (Objects.equals(s, binding.tvTitle.getText())) return;
            binding.tvTitle.setText(s);
            if (callback!=null)callback.onClick(s);
        });

        binding.ivLast.setOnClickListener(view -> {
            Calendar curCalendar = dateViewModel.curCalendar;
            // curCalendar is the model's own object, so add changes the model's month in place
            // before the header is redrawn. Calendar carries the year over, so stepping back from
            // January gives December of the year before.
            curCalendar.add(Calendar.MONTH, -1);
            binding.tvCurrentYearAnMonth.setText(DateUtils.parseDateToStr(dateViewModel.curCalendar.getTime(),"yyyy-MM"));
            // Rebuilds the model's dates for the new month; the dates observer in initTimeAdapter
            // then pushes them into the adapter.
            dateViewModel.getCalendarList(curCalendar);

        });

        binding.ivNext.setOnClickListener(view -> {
            Calendar curCalendar = dateViewModel.curCalendar;
            curCalendar.add(Calendar.MONTH, 1);
            binding.tvCurrentYearAnMonth.setText(DateUtils.parseDateToStr(dateViewModel.curCalendar.getTime(),"yyyy-MM"));
            dateViewModel.getCalendarList(curCalendar);
        });

        binding.tvCurrentYearAnMonth.setText(DateUtils.parseDateToStr(dateViewModel.curCalendar.getTime(),"yyyy-MM"));

        //初始化课程日历
        initTimeAdapter(activity, binding, dateViewModel);

    }

    private void initTimeAdapter(BaseActivity activity, DialogSelectTimeShowMonthBinding binding, DateViewModel dateViewModel) {
        // Seven columns lay the days out one week per row.
        binding.rvDate.setLayoutManager(new GridLayoutManager(activity, 7));
        // The adapter starts with whatever dates currently holds, and the observer replaces that
        // list on every later update.
        adapter = new RapidLessonSelectDateAdapter(dateViewModel.dates.getValue(), dateViewModel);
        binding.rvDate.setAdapter(adapter);
        dateViewModel.dates.observe(activity, dateViewModels -> {
            adapter.setList(dateViewModels);
        });
        // Loads the month of a fresh Calendar set to now, not the month held in curCalendar.
        dateViewModel.getCalendarList(Calendar.getInstance());
    }


}
