/*
 * Lists classroom sessions, numbering each row from 1 and opening ClassRoomDetailActivity with the
 * row's bean when its detail button is tapped. loadStatus parses the session's teachDate and
 * compares it with today part by part. It then picks a before-class, in-class or after-class label
 * and shows the detail button only for today or an earlier date.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obnelia.study.R;
import com.obnelia.study.activity.ClassRoomDetailActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ItemClassRoomBinding;
import com.obnelia.study.tools.BundleTool;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 描述：课堂活动页面 列表适配器
 */
public class ClassRoomAdapter extends BaseRecyclerViewAdapter<ItemClassRoomBinding, List<ClassRoomBean>> {
    public ClassRoomAdapter(List<ClassRoomBean> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemClassRoomBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemClassRoomBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemClassRoomBinding> holder, final int position) {
        ClassRoomBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
        // 序号
        holder.mBinding.tvPosition.setText(String.format(Locale.getDefault(), "%d", position + 1));
        // Text is set on every bind and loadStatus then decides visibility, because holders are
        // recycled and may carry a previous row's state.
        holder.mBinding.tvDetail.setText(R.string.detail_enter_classroom);
        // 状态控制
        loadStatus(bean.getTeachDate(), holder.mBinding.ivStatus, holder.mBinding.tvDetail);

        // Only the detail button opens the session; the rest of the row has no click handler.
        holder.mBinding.tvDetail.setOnClickListener(view -> activity.startActivity(ClassRoomDetailActivity.class
                , new BundleTool(bean).build()));
    }

    /**
     * 状态标签
     * 上课时间与今天比较
     * 1、上课日期大于今天，显示【课前】状态
     * 2、上课日期等于今天，显示【课中】状态
     * 3、上课日期小于今天，显示【课后】状态
     */
    private void loadStatus(String teachTime, ImageView ivStatus, View view) {
        // teachDate must split on "-" into at least three numeric parts in year, month, day order,
        // or the index or parseInt throws. parseInt treats "05" and "5" alike as 5.
        String[] splitTime = teachTime.split("-");
        int teachYear = Integer.parseInt(splitTime[0]);
        int teachMonth = Integer.parseInt(splitTime[1]);
        int teachDay = Integer.parseInt(splitTime[2]);

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the month part of teachDate.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Starts with the after-class label and the button hidden. Past dates keep this label, and
        // the branches below only swap the label for today or a future date.
        int drawableId = R.mipmap.label_after_clas;
        view.setVisibility(View.GONE);
        // Year, then month, then day are compared, so only the calendar date matters and time of
        // day is ignored. For example, the same year and month with a day one lower than today
        // ends with the after-class label and the button shown.
        if (teachYear == currentYear) {
            // 年等于当前年份，继续比较月
            if (teachMonth == currentMonth) {
                // 月等于当前月份，继续比较日
                if (teachDay == currentDay) {
                    // 日等于当前日期，显示【课中】标签 并显示按钮
                    drawableId = R.mipmap.label_in_class;
                    // The button is hidden first and set to VISIBLE only for today or
                    // a past date.
                    view.setVisibility(View.VISIBLE);
                } else if (teachDay < currentDay) {
                    // 上课日期小于当前日，显示【课后】状态
                    view.setVisibility(View.VISIBLE);
                } else {
                    // 日期 大于当前日，显示【课前】状态，不显示按钮
                    drawableId = R.mipmap.label_before_class;
                }
            } else if (teachMonth < currentMonth) {
                // 月小于当前月，显示【课后】状态
                view.setVisibility(View.VISIBLE);
            } else {
                // 月份 大于当前月，显示【课前】状态，不显示按钮
                drawableId = R.mipmap.label_before_class;
            }
        } else if (teachYear < currentYear) {
            // 年份 小于当前年，显示【课后】状态
            view.setVisibility(View.VISIBLE);
        } else {
            // 年份 大于当前年，显示【课前】状态，不显示按钮
            drawableId = R.mipmap.label_before_class;
        }
        ivStatus.setImageDrawable(activity.getDrawableNew(drawableId));
    }
}
