/*
 * Lists classrooms from classRoomBeans. Each row shows a 1-based number, a status label worked out
 * from the teach date, and an enter button that opens one of three detail screens. New lists reach
 * initDiff through a lifecycle-free observer, and items are matched by id. Rows are bound from the
 * base class's mList, while the count comes from the live list.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.obnelia.study.model.ScreenProjectionActivityModel;
import com.obnelia.study.tools.BundleTool;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class ScreenClassRoomAdapterT extends BaseRecyclerViewAdapter2<ScreenProjectionActivityModel> {

    public ScreenClassRoomAdapterT(ScreenProjectionActivityModel model) {
        super(model);
    }

    @Override
    protected void setDataListener() {
        mViewModel.classRoomBeans.observeForever(datas -> initDiff(datas));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        ClassRoomBean oldBean = (ClassRoomBean) oldItem;
        ClassRoomBean newBean = (ClassRoomBean) newItem;
        return Objects.equals(oldBean.getId(), newBean.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ScreenProjectionActivityModel> activity, int viewType) {
        ItemClassRoomTBinding binding = ItemClassRoomTBinding.inflate(activity.getLayoutInflater(), parent, false);
        return binding;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemClassRoomTBinding mBinding = (ItemClassRoomTBinding) holder.mBinding;
        ClassRoomBean bean = (ClassRoomBean) mList.get(holder.getLayoutPosition());
        mBinding.setModel(bean);
        // Numbering is the layout position plus one, so the first row shows "1".
        mBinding.tvPosition.setText(String.format(Locale.getDefault(), "%d", holder.getLayoutPosition() + 1));

        // The button text is reset on every bind because loadStatus may change it to "上课" and
        // never sets it back, which would otherwise leak into a recycled row.
        mBinding.tvDetail.setText(R.string.detail_enter_classroom);
        loadStatus(bean.getTeachDate(), mBinding.ivStatus, mBinding.tvDetail);
        // String.valueOf allows the comparison whatever the field's type. Only "0" shows the
        // rapid-course badge and hides the status label. Any other value, including null (which
        // becomes "null"), takes the else branch.
        if (Objects.equals(String.valueOf(bean.getIsCriteria()), "0")) {
            mBinding.ivIsRapidCourse.setVisibility(View.VISIBLE);

            mBinding.ivStatus.setVisibility(View.GONE);
        } else {
            mBinding.ivIsRapidCourse.setVisibility(View.GONE);
            mBinding.ivStatus.setVisibility(View.VISIBLE);
        }

        // Routing works like this: isCriteria "1" opens ClassRoomDetailActivityT. Otherwise, type
        // "1" opens the quick-course common detail screen, and anything else opens
        // InClassQuickActivity. The bean is passed along in the bundle from BundleTool.
        mBinding.tvDetail.setOnClickListener(view -> {
            if (Objects.equals(String.valueOf(bean.getIsCriteria()), "1")) {
                mActivity.startActivity(ClassRoomDetailActivityT.class, new BundleTool(bean).build());
            } else {
                if (Objects.equals(bean.getType(), "1")) {
                    mActivity.startActivity(QuickCourseCommonClassRoomDetailActivityT.class, new BundleTool(bean).build());
                } else {
                    mActivity.startActivity(InClassQuickActivity.class, new BundleTool(bean).build());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.classRoomBeans.value().size();
    }

    /**
     * Compares the teach date with today field by field. Same day gives the in-class label and
     * "上课" text. Any later day, month or year gives the before-class label. Anything earlier keeps
     * the after-class default.
     */
    private void loadStatus(String teachDate, ImageView ivStatus, TextView tvDetail) {
        // The date must split on '-' into at least three integer parts (year, month, day). Any
        // other form throws when it is parsed.
        String[] split = teachDate.split("-");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[2]);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to compare it with the 1-based month in
        // the string.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDate = calendar.get(Calendar.DATE);
        int res = R.mipmap.label_after_clas;
        if (year == currentYear) {
            if (month == currentMonth) {
                if (day == currentDate) {
                    res = (R.mipmap.label_in_class);
                    tvDetail.setText("上课");
                } else if (day >= currentDate) {
                    res = R.mipmap.label_before_class;
                }
            } else if (month >= currentMonth) {
                res = R.mipmap.label_before_class;
            }
        } else if (year >= currentYear) {
            res = R.mipmap.label_before_class;
        }
        ivStatus.setImageDrawable(mActivity.getDrawableNew(res));
    }
}
