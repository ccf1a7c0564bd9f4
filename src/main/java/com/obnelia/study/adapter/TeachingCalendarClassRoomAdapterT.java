/*
 * Lists the classroom sessions held in the view model's classRoomBeans, re-diffing when that list
 * changes. Each row shows its 1-based position and a status icon chosen by comparing the session's
 * teach date with today. A session held today also relabels its button to class. The detail button
 * opens ClassRoomDetailActivityT with the session bean.
 */
package com.obnelia.study.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.activity.ClassRoomDetailActivityT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ItemClassRoomTBinding;
import com.obnelia.study.model.TeachingCalendarModelT;
import com.obnelia.study.tools.BundleTool;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class TeachingCalendarClassRoomAdapterT extends BaseRecyclerViewAdapter2<TeachingCalendarModelT> {
    public TeachingCalendarClassRoomAdapterT(TeachingCalendarModelT viewModel) {
        super(viewModel);
    }

    /**
     * 加载状态图片
     */
    private void loadStatus(String date, ImageView imageView,TextView tvDetail) {
        // 拆分日期字符串
        String[] parts = date.split("-");

        // 转换为整数
        int yearInt = Integer.parseInt(parts[0]);
        // The date must split on '-' into at least three numeric parts (year, month, day). Fewer
        // parts or non-numeric text makes parsing throw.
        int monthInt = Integer.parseInt(parts[1]);
        int dayInt = Integer.parseInt(parts[2]);

        // 获取今天的日期
        Calendar calendar = Calendar.getInstance();
        int todayYearInt = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to match the month parsed from the date
        // string.
        int todayMonthInt = calendar.get(Calendar.MONTH) + 1;
        int todayDayInt = calendar.get(Calendar.DAY_OF_MONTH);

        // Past dates keep this default icon, today uses state1 and later dates use state3.
        // Example: same year and month, teach day 5 while today is day 9, so the empty branch
        // keeps state2.
        int resId = R.mipmap.label_studystate2;
        // 判断日期
        if (yearInt == todayYearInt) {
            if (monthInt == todayMonthInt) {
                if (dayInt == todayDayInt) {
                    resId = R.mipmap.label_studystate1;
                    // loadStatus runs after the bind sets the enter-classroom text, so for today's
                    // sessions this label replaces it.
                    tvDetail.setText("上课");
                } else if (dayInt < todayDayInt) {
                } else {
                    resId = R.mipmap.label_studystate3;
                }
            } else if (monthInt < todayMonthInt) {
            } else {
                resId = R.mipmap.label_studystate3;
            }
        } else if (yearInt < todayYearInt) {
        } else {
            resId = R.mipmap.label_studystate3;
        }
        Drawable drawableNew = mActivity.getDrawableNew(resId);
        imageView.setImageDrawable(drawableNew);
    }

    @Override
    protected void setDataListener() {
        mViewModel.classRoomBeans.observeForever(
                list -> initDiff(list)
        );
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        ClassRoomBean oldClassRoomBean = (ClassRoomBean) (oldItem);
        ClassRoomBean newClassRoomBean = (ClassRoomBean) (newItem);
        // Sessions are matched by id, and null ids compare equal.
        return Objects.equals(oldClassRoomBean.getId(), newClassRoomBean.getId());//判断item的唯一标识是否相同

    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup viewGroup, BaseActivity<ViewBinding, TeachingCalendarModelT> mActivity, int i) {
        return ItemClassRoomTBinding.inflate(mActivity.getLayoutInflater(), viewGroup, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemClassRoomTBinding mBinding = (ItemClassRoomTBinding) holder.mBinding;
        // The row is taken from the base adapter's mList at the current layout position.
        ClassRoomBean model = (ClassRoomBean) mList.get(holder.getLayoutPosition());
        mBinding.setModel(model);
        // The displayed index is the 0-based layout position plus one, formatted with the default
        // locale.
        mBinding.tvPosition.setText(String.format(Locale.getDefault(), "%d", (holder.getLayoutPosition() + 1)));
        mBinding.tvDetail.setText(R.string.detail_enter_classroom);
        loadStatus(model.getTeachDate(), mBinding.ivStatus,mBinding.tvDetail);
        mBinding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(ClassRoomDetailActivityT.class, new BundleTool(model).build());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count reads classRoomBeans' current value, which must be non-null when the list is
        // measured.
        return mViewModel.classRoomBeans.getValue().size();
    }


}
