/*
 * Lists the class sessions held in the model's classRoomBeans, which is observed while the list is
 * attached and diffed in by session id. Each row shows its one-based number, the session data, and
 * either a quick-course badge or an icon for in class, upcoming or past, chosen by comparing the
 * teach date with today. The detail button opens one of three detail screens, chosen by the
 * isCriteria flag and, for quick courses, the session type.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.activity.ClassRoomDetailActivityT;
import com.obnelia.study.activity.InClassQuickActivity;
import com.obnelia.study.activity.QuickCourseCommonClassRoomDetailActivityT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ItemClassRoomTBinding;
import com.obnelia.study.model.CourseModel;
import com.obnelia.study.tools.BundleTool;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class VocationalEducationCloudClassRoomAdapterT extends BaseRecyclerViewAdapter2<CourseModel> {

    public VocationalEducationCloudClassRoomAdapterT(CourseModel mViewModel) {
        super(mViewModel);
    }

    /**
     * teachDate must hold at least three '-'-separated integer parts (year, month, day); anything
     * else throws from split indexing or parseInt.
     */
    private void loadStatus(String teachDate, ImageView iv, TextView textView) {
        String[] split = teachDate.split("-");
        int tYear = Integer.parseInt(split[0]);
        int tMonth = Integer.parseInt(split[1]);
        int tDay = Integer.parseInt(split[2]);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to compare with the 1-based month in
        // teachDate.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        //上课取 label_in_class 0
        //上课前取 label_before_class 1
        //上课后取 label_after_clas 2
        int current = 2;
        // Compares year, then month, then day: a later date gives 1 (before class), today gives 0,
        // and anything earlier keeps 2 (after class). For example, a later month of this year
        // gives 1, while an earlier day of this month keeps 2.
        if (tYear == year) {
            //相同年
            if (tMonth == month) {
                //相同月
                if (tDay == day) {//当天上课日期
                    current = 0;
                    textView.setText("上课");
                } else if (tDay >= day) {
                    current = 1;
                }
            } else {
                //其他月份
                if (tMonth >= month) {
                    current = 1;
                }
            }
        } else {
            //其它年
            if (tYear >= year) {
                current = 1;
            }
        }
        // On today's date the detail text is also replaced with "上课", overriding the
        // enter-classroom text set by the bind just before this call.
        switch (current) {
            case 0:
                iv.setImageDrawable(mActivity.getDrawableNew(R.mipmap.label_in_class));
                break;
            case 1:
                iv.setImageDrawable(mActivity.getDrawableNew(R.mipmap.label_before_class));
                break;
            case 2:
                iv.setImageDrawable(mActivity.getDrawableNew(R.mipmap.label_after_clas));
                break;
        }

    }

    @Override
    protected void setDataListener() {
        // Every new value of classRoomBeans is diffed into the list while the list view is on its
        // window.
        observeWhileAttached(mViewModel.classRoomBeans, this::initDiff);
    }

    /**
     * Rows are the same session when their ids match, including when both ids are null.
     */
    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldData, T newData) {
        ClassRoomBean oldBean = (ClassRoomBean) oldData;
        ClassRoomBean newBean = (ClassRoomBean) newData;
        return Objects.equals(oldBean.getId(), newBean.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, CourseModel> activity, int viewType) {
        return ItemClassRoomTBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        ItemClassRoomTBinding binding = (ItemClassRoomTBinding)holder.mBinding;
        // Uses the layout position, so the number and click target follow the row's current place
        // in the list.
        ClassRoomBean classRoomBean = (ClassRoomBean) mList.get(holder.getLayoutPosition());
        binding.setModel(classRoomBean);
        binding.tvPosition.setText(String.format(Locale.getDefault(), "%d", (holder.getLayoutPosition() + 1)));
        binding.tvDetail.setText(R.string.detail_enter_classroom);
        loadStatus(classRoomBean.getTeachDate(), binding.ivStatus, binding.tvDetail);
        // String.valueOf accepts a number, a string or null; a null flag becomes "null", so the
        // row shows the status icon and, on click, falls into the quick-course branches.
        if (Objects.equals(String.valueOf(classRoomBean.getIsCriteria()), "0")) {
            binding.ivIsRapidCourse.setVisibility(View.VISIBLE);
            binding.ivStatus.setVisibility(View.GONE);
        } else {
            binding.ivIsRapidCourse.setVisibility(View.GONE);
            binding.ivStatus.setVisibility(View.VISIBLE);
        }
        binding.tvDetail.setOnClickListener(view -> {
            // Only flag "1" opens the standard classroom detail; every other value, including "0",
            // is treated as a quick course.
            if (Objects.equals(String.valueOf(classRoomBean.getIsCriteria()), "1")) {
                //非快课
                mActivity.startActivity(ClassRoomDetailActivityT.class, new BundleTool(classRoomBean).build());
            } else {
                if (Objects.equals(classRoomBean.getType(), "1")) {
                    //通用
                    mActivity.startActivity(QuickCourseCommonClassRoomDetailActivityT.class, new BundleTool(classRoomBean).build());
                } else {
                    //其它快课
                    mActivity.startActivity(InClassQuickActivity.class, new BundleTool(classRoomBean).build());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes from the model's current list rather than mList, so classRoomBeans must
        // hold a non-null list whenever the list view asks for its size.
        return mViewModel.classRoomBeans.value().size();
    }

}
