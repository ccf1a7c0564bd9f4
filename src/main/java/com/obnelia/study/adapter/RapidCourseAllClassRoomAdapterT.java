/*
 * Shows a course's classrooms as numbered rows with a status label, and opens the matching detail
 * screen from each row's detail button. Updates to classRoomBeans go to initDiff, with rows
 * matched by classroom id and contents always reported as changed. loadStatus compares the teach
 * date with today's date to pick the before, in or after class label and the button text.
 * isCriteria and type decide which label is shown and which activity receives the bean.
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
import com.obnelia.study.model.RapidCourseClassRoomTeachingAllModelT;
import com.obnelia.study.tools.BundleTool;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class RapidCourseAllClassRoomAdapterT extends BaseRecyclerViewAdapter2<RapidCourseClassRoomTeachingAllModelT> {
    public RapidCourseAllClassRoomAdapterT(RapidCourseClassRoomTeachingAllModelT mViewModel) {
        super(mViewModel);
    }

    // Picks the before/in/after class label by comparing the teach date (yyyy-MM-dd) with today
    private void loadStatus(String teachDate, ImageView ivStatus, TextView tvDetail) {
        // Expects exactly three numeric parts separated by dashes; fewer parts, or a part that is
        // not a number, throws during parsing.
        String[] split = teachDate.split("-");
        int beanYear = Integer.parseInt(split[0]);
        int beanMonth = Integer.parseInt(split[1]);
        int beanDay = Integer.parseInt(split[2]);

        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        // Calendar months start at 0, so 1 is added to compare with the month in the teach date.
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);

        // Default text and after-class label; only a teach date equal to today switches the text
        // to "上课".
        tvDetail.setText(R.string.detail_enter_classroom);
        int res = R.mipmap.label_after_clas;
        // Year, then month, then day decide the label. Example: same year, same month, and a teach
        // day below today's gives after class; a later day gives before class; the same day gives
        // in class.
        if (beanYear == year) {
            if (beanMonth == month) {
                if (beanDay == day) {
                    res = R.mipmap.label_in_class;
                    tvDetail.setText("上课");
                } else if (beanDay < day) {
                    res = R.mipmap.label_after_clas;
                } else {
                    res = R.mipmap.label_before_class;
                }
            } else {
                if (beanMonth < month) {
                    res = R.mipmap.label_after_clas;
                } else {
                    res = R.mipmap.label_before_class;
                }
            }
        } else {
            if (beanYear < year) {
                res = R.mipmap.label_after_clas;
            } else {
                res = R.mipmap.label_before_class;
            }
        }
        ivStatus.setImageDrawable(mActivity.getDrawableNew(res));
    }

    @Override
    protected void setDataListener() {
        // Each new classroom list from the view model is handed to initDiff.
        mViewModel.classRoomBeans.observeForever(this::initDiff);
    }

    @Override
    protected boolean areContentsTheSame(int oldItemPosition, int newItemPosition, List<Diff> payloads) {
        // Always false, so rows with an unchanged id are still reported as changed.
        return false;
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        ClassRoomBean oldItem1 = (ClassRoomBean) oldItem;
        ClassRoomBean newItem1 = (ClassRoomBean) newItem;
        // Classroom id alone decides identity; the casts assume ClassRoomBean items.
        return Objects.equals(oldItem1.getId(), newItem1.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup parent, BaseActivity<ViewBinding, RapidCourseClassRoomTeachingAllModelT> mActivity, int viewType) {
        return ItemClassRoomTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        assert holder.mBinding instanceof ItemClassRoomTBinding;
        ItemClassRoomTBinding mBinding = (ItemClassRoomTBinding) holder.mBinding;
        assert mBinding != null;

        // The bean is read from the base class's mList at the holder's adapter position.
        ClassRoomBean model = (ClassRoomBean) mList.get(holder.getAdapterPosition());
        mBinding.setModel(model);

        // An isCriteria of 0 shows the rapid-course marker in place of the status label;
        // loadStatus below still runs for the hidden label.
        if (model.getIsCriteria() == 0) {
            mBinding.ivIsRapidCourse.setVisibility(View.VISIBLE);
            mBinding.ivStatus.setVisibility(View.GONE);
        } else {
            mBinding.ivIsRapidCourse.setVisibility(View.GONE);
            mBinding.ivStatus.setVisibility(View.VISIBLE);
        }
        // Numbers rows from 1 using the layout position.
        mBinding.tvPosition.setText(String.format(Locale.getDefault(), "%d", holder.getLayoutPosition() + 1));
        loadStatus(model.getTeachDate(), mBinding.ivStatus, mBinding.tvDetail);
        mBinding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With isCriteria 0, type "1" opens QuickCourseCommonClassRoomDetailActivityT and
                // any other type opens InClassQuickActivity. Any other isCriteria value opens
                // ClassRoomDetailActivityT. The bean travels in the bundle every time.
                if (model.getIsCriteria() == 0) {
                    if (Objects.equals(model.getType(), "1")) {
                        mActivity.startActivity(QuickCourseCommonClassRoomDetailActivityT.class,
                                new BundleTool(model)
                                        .build());
                    } else {
                        mActivity.startActivity(InClassQuickActivity.class,
                                new BundleTool(model)
                                        .build());
                    }
                } else {
                    mActivity.startActivity(ClassRoomDetailActivityT.class,
                            new BundleTool(model)
                                    .build());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from classRoomBeans, while the rows themselves are read from mList.
        return mViewModel.classRoomBeans.getValue().size();
    }
}
