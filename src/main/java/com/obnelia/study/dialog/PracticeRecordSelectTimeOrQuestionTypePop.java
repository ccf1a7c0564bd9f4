/*
 * Builds a full-width drop-down popup whose one layout holds two tabs: a month calendar for
 * picking a date and a list of question types. init inflates the binding, creates the popup and
 * calls initView, which wires the tab switching, the month paging and both RecyclerViews to the
 * activity's PracticeRecordActivityModel. The calendar state lives in the model's DateViewModel,
 * which SelectDateAdapter also receives, so getSelectTime reads the choice back through that
 * adapter. A tap on a type goes straight to the ShapeSelectListener, while each calendar title
 * change fires the QueryBoxCallback.
 */
package com.obnelia.study.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.DefineTypeAdapter;
import com.obnelia.study.adapter.SelectDateAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.DialogSelectTimeOrQuestionTypeBinding;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.DateViewModel;
import com.obnelia.study.model.PracticeRecordActivityModel;
import com.obnelia.study.tools.DisplayUtils;

import java.util.Calendar;

/**
 * description: 练习记录中选择时间或题型的弹框
 */
public class PracticeRecordSelectTimeOrQuestionTypePop extends PopupWindow {

    /**
     * Private, leaving the three-argument constructor as the other way in; only init also runs
     * initView.
     */
    private PracticeRecordSelectTimeOrQuestionTypePop() {
    }

    /**
     * Set in initTimeAdapter, so it stays null and getSelectTime cannot be used until initView has
     * run.
     */
    private SelectDateAdapter adapter;

    public PracticeRecordSelectTimeOrQuestionTypePop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * The popup is focusable and outside-touchable, so it takes key input and a tap outside it
     * closes it. Its width matches the parent and its height wraps the content. title is handed to
     * DefineTypeAdapter as its second argument.
     */
    public static PracticeRecordSelectTimeOrQuestionTypePop init(BaseActivity baseActivity, String title, PracticeRecordActivityModel model, ShapeSelectListener listener, QueryBoxCallback callBack) {
        DialogSelectTimeOrQuestionTypeBinding binding = DialogSelectTimeOrQuestionTypeBinding.inflate(baseActivity.getLayoutInflater());
        int textWidth = DisplayUtils.getWindowsWidth(baseActivity);
        PracticeRecordSelectTimeOrQuestionTypePop pop = new PracticeRecordSelectTimeOrQuestionTypePop(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.initView(baseActivity,title, model, binding, listener, callBack);
        return pop;
    }

    /**
     * Resets only the window alpha to 1.0, fully opaque; the gravity, x and height set by
     * backgroundAlphaShow stay as they are.
     */
    private static void backgroundAlphaHide(BaseActivity baseActivity) {
        WindowManager.LayoutParams lp = baseActivity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        baseActivity.getWindow().setAttributes(lp);
    }

    /**
     * Changes the activity window's own attributes, not the popup's. bgAlpha sets its opacity,
     * with 1.0 meaning no dimming. It is pinned to the top-left with x at 0, and its height
     * becomes the screen height minus 100 dp as converted by DisplayUtils.dip2px.
     */
    public void backgroundAlphaShow(BaseActivity baseActivity, float bgAlpha) {
        WindowManager.LayoutParams lp = baseActivity.getWindow().getAttributes();
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        lp.x = 0;
        lp.height = DisplayUtils.getWindowsHeight(baseActivity) - DisplayUtils.dip2px(baseActivity, 100);
        lp.alpha = bgAlpha;
        baseActivity.getWindow().setAttributes(lp);
    }

    /**
     * Delegates to SelectDateAdapter, which holds the date picked in the grid.
     */
    public DateViewModel getSelectTime() {
        return adapter.getSelectTime();
    }

    private void initView(BaseActivity baseActivity, String title,PracticeRecordActivityModel model, DialogSelectTimeOrQuestionTypeBinding binding
            ,ShapeSelectListener listener, QueryBoxCallback callback) {
        // Time tab: tvTime turns blue with the blue arrow, the type tab goes back to grey with the
        // plain arrow, and the calendar panel replaces the type list. The type tab's listener
        // below is the exact mirror, so a styling change to one tab needs the same change in the
        // other.
        binding.tvTime.setOnClickListener((v) -> {
            binding.tvTime.setTextColor(Color.parseColor("#03499F"));
            binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, baseActivity.getResources().getDrawable(R.mipmap.arrow_down_blue_triangle), null);
            binding.tvDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, baseActivity.getResources().getDrawable(R.mipmap.arrow_down), null);
            binding.tvDropDown.setTextColor(Color.parseColor("#333333"));
            binding.rvPlanList.setVisibility(View.GONE);
            binding.clSelectTime.setVisibility(View.VISIBLE);
        });

        binding.tvDropDown.setOnClickListener((v) -> {
            binding.tvDropDown.setTextColor(Color.parseColor("#03499F"));
            binding.tvTime.setTextColor(Color.parseColor("#333333"));
            binding.tvDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, baseActivity.getResources().getDrawable(R.mipmap.arrow_down_blue_triangle), null);
            binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, baseActivity.getResources().getDrawable(R.mipmap.arrow_down), null);
            binding.rvPlanList.setVisibility(View.VISIBLE);
            binding.clSelectTime.setVisibility(View.GONE);
        });

        DateViewModel datePickersViewModel = model.dateViewModel;
        // Each title change updates the header and then fires callback.onClick with an empty
        // string; callback may be null, hence the check.
        datePickersViewModel.title.observe(baseActivity, (c) -> {
            binding.tvTitle.setText(c);
            if(callback!=null){
                callback.onClick("");
            }
        });

        // curCalendar is shifted in place, so the model keeps the new month for the next tap.
        // Calendar.add also rolls the year, so going back one month from January gives December of
        // the previous year.
        binding.ivLast.setOnClickListener((v) -> {
            Calendar calendar = datePickersViewModel.curCalendar;
            calendar.add(Calendar.MONTH, -1);
            datePickersViewModel.getCalendarList(calendar);
        });

        binding.ivNext.setOnClickListener((v) -> {
            Calendar calendar = datePickersViewModel.curCalendar;
            calendar.add(Calendar.MONTH, 1);
            datePickersViewModel.getCalendarList(calendar);
        });

        initTimeAdapter(baseActivity, binding, datePickersViewModel);

        initQuestionTypeAdapter(title,model, binding,listener);

    }

    /**
     * The types are read once from model.practiceTypeList's current value. A tap forwards the
     * TypeBean to listener, records its name as the selected one, and redraws the whole list so
     * the highlight moves to that row.
     */
    private void initQuestionTypeAdapter(String title,PracticeRecordActivityModel model, DialogSelectTimeOrQuestionTypeBinding binding,ShapeSelectListener listener) {
        binding.rvPlanList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        DefineTypeAdapter defineTypeAdapter = new DefineTypeAdapter(model.practiceTypeList.getValue(),title);
        defineTypeAdapter.setOnItemClickHasBeanListener((view, position, bean) -> {
            TypeBean typeBean = (TypeBean) bean;
            listener.select(typeBean);
            defineTypeAdapter.setSelectName(typeBean.getName());
            defineTypeAdapter.notifyDataSetChanged();
        });
        binding.rvPlanList.setAdapter(defineTypeAdapter);
    }

    private void initTimeAdapter(BaseActivity baseActivity, DialogSelectTimeOrQuestionTypeBinding binding, DateViewModel datePickersViewModel) {
        // Seven columns, so the date cells wrap into rows of seven.
        binding.rvDate.setLayoutManager(new GridLayoutManager(baseActivity, 7));
        // Seeded with the current dates value, then refilled by the observer below whenever dates
        // changes.
        adapter = new SelectDateAdapter(datePickersViewModel.dates.getValue(), datePickersViewModel);
        binding.rvDate.setAdapter(adapter);
        datePickersViewModel.dates.observe(baseActivity, (l) -> {
            adapter.setList(l);
        });
        // Opens the calendar on the current month.
        datePickersViewModel.getCalendarList(Calendar.getInstance());
    }

}
