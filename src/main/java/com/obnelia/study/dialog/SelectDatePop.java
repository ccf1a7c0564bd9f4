/*
 * A popup month calendar for choosing a date range, backed by a DateViewModel. init() inflates the
 * layout into a static binding and observes the model title to send a "MM-dd--MM-dd" label through
 * the callback once an end date exists. It wires the previous and next month arrows and builds the
 * popup, and initView() attaches a 7-column adapter that follows model.dates and loads the current
 * month. getSelectTime() reads the selection back from that adapter, so it is only usable on a
 * popup returned by init().
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.adapter.SelectDateAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogDateSelectorBinding;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.model.DateViewModel;
import com.obnelia.study.tools.DateUtils;

import java.util.Calendar;

/**@description : 选择日期pop*/
public class SelectDatePop extends PopupWindow {
    /**
     * Static, so each init() call replaces the binding kept from the previous popup.
     */
    private static DialogDateSelectorBinding mBinding;
    private SelectDateAdapter adapter;

    private SelectDatePop() {

    }


    public SelectDatePop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public static SelectDatePop init(BaseActivity activity, DateViewModel model, QueryBoxCallback back) {
        mBinding =DialogDateSelectorBinding.inflate(activity.getLayoutInflater());
        mBinding.setLifecycleOwner(activity);
        mBinding.setModel(model);
        model.title.observe(activity, title -> {
            StringBuffer buffer = new StringBuffer();
            // The start date is always appended; the callback fires only when an end date has been
            // chosen.
            buffer.append(DateUtils.parseDateToStr(model.startBean,"MM-dd")).append("--");
            if (model.endBean != null)
                back.onClick(buffer.append(DateUtils.parseDateToStr(model.endBean,"MM-dd")).toString());
        });
        mBinding.ivLast.setOnClickListener(v -> {
            // Moves the model's own Calendar back one month in place, then asks the model to
            // rebuild the day list for it.
            Calendar calendar = model.curCalendar;
            calendar.add(Calendar.MONTH,-1);
            model.getCalendarList(calendar);
        });
        mBinding.ivNext.setOnClickListener(v -> {
            Calendar calendar = model.curCalendar;
            calendar.add(Calendar.MONTH,1);
            model.getCalendarList(calendar);
        });

        SelectDatePop popupWindow = new SelectDatePop(mBinding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable so the popup takes input and a touch outside it
        // dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.initView(activity,model,mBinding);
        return popupWindow;
    }

    /**
     * 获取选择的时间
     */
    public DateViewModel getSelectTime(){
        return adapter.getSelectTime();
    }


    private void initView(BaseActivity activity, DateViewModel model, DialogDateSelectorBinding binding) {
        // Seven columns give one row per week.
        binding.rvDate.setLayoutManager(new GridLayoutManager(activity,7));
        adapter = new SelectDateAdapter(model.dates.getValue(), model);
        binding.rvDate.setAdapter(adapter);
        // Later date lists from the model replace the adapter's data; the call below loads the
        // current month.
        model.dates.observe(activity, adapter::setList);
        model.getCalendarList(Calendar.getInstance());
    }




}
