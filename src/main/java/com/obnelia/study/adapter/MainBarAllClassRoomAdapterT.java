/*
 * Lists every classroom with its one-based position, a quick-course badge or a status icon, and an
 * entry button. loadStatus compares the class date with today to choose a before, in-class or
 * after-class icon. Tapping the entry button opens one of three detail screens, chosen first by
 * isCriteria and then by type, while the checkbox passes selection changes to SelectAllUtils. Rows
 * come from the model's classRoomBeans, which are diffed by id through initDiff while the adapter
 * is attached.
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
import com.obnelia.study.databinding.ItemClassRoomTSelectBinding;
import com.obnelia.study.model.ClassRoomAllModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

/**
 * 所有课堂适配器
 */
public class MainBarAllClassRoomAdapterT extends BaseRecyclerViewAdapter2<ClassRoomAllModelT> {
    public MainBarAllClassRoomAdapterT(ClassRoomAllModelT mViewModel) {
        super(mViewModel);
    }

    // 根据上课日期（yyyy-MM-dd）与今天比较，设置课前/上课/课后状态
    private void loadStatus(String teachDate, ImageView ivStatus, TextView tvDetail) {
        // teachDate must be a yyyy-MM-dd string: fewer than three parts throws
        // ArrayIndexOutOfBoundsException and a non-numeric part throws NumberFormatException.
        String[] split = teachDate.split("-");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[2]);
        Calendar cal = Calendar.getInstance();
        int nowYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to compare with the one-based month from
        // the date string.
        int nowMonth = cal.get(Calendar.MONTH) + 1;
        int nowDay = cal.get(Calendar.DAY_OF_MONTH);

        // Defaults to after-class with the normal entry text, which stays when the date is earlier
        // than today.
        int type = R.mipmap.label_after_clas;
        tvDetail.setText(R.string.detail_enter_classroom);

        // Comparison goes year, then month, then day: the same date gives in-class and the "上课"
        // text, a later day, month or year gives before-class, and anything earlier keeps the
        // after-class default.
        if (year == nowYear) {
            if (month == nowMonth) {
                if (day == nowDay) {
                    type = R.mipmap.label_in_class;
                    tvDetail.setText("上课");
                } else if (day >= nowDay) {
                    type = R.mipmap.label_before_class;
                }
            } else if (month >= nowMonth) {
                type = R.mipmap.label_before_class;
            }
        } else if (year >= nowYear) {
            type = R.mipmap.label_before_class;
        }
        // The icon is applied even for quick courses, where ivStatus has already been hidden.
        ivStatus.setImageDrawable(mActivity.getDrawableNew(type));
    }


    @Override
    protected void setDataListener() {
        // Unlike the other adapters' observeForever, the observer is registered through the base
        // class's observeWhileAttached.
        observeWhileAttached(mViewModel.classRoomBeans, this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Rows match by classroom id, so edits to one classroom update its row in place.
        return Objects.equals(((ClassRoomBean) oldItem).getId(), ((ClassRoomBean) newItem).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ClassRoomAllModelT> activity, int viewType) {
        return ItemClassRoomTSelectBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder) {
        ItemClassRoomTSelectBinding mBinding = (ItemClassRoomTSelectBinding) holder.mBinding;
        // The bean comes from the base class's mList at the holder's adapter position, not from
        // the LiveData value.
        final ClassRoomBean model = (ClassRoomBean) mList.get(holder.getAdapterPosition());
        mBinding.setModel(model);

        //isCriteria为0是快捷课，否则是规范课
        if (Objects.equals(String.valueOf(model.getIsCriteria()), "0")) {
            //快捷课
            mBinding.ivIsRapidCourse.setVisibility(View.VISIBLE);
            // Quick courses show the badge instead of the status icon; standard courses do the
            // opposite below.
            mBinding.ivStatus.setVisibility(View.GONE);

        } else {
            //规范课
            mBinding.ivIsRapidCourse.setVisibility(View.GONE);
            mBinding.ivStatus.setVisibility(View.VISIBLE);

        }


        // The entry text is reset on every bind; loadStatus may then change it to "上课" for today's
        // classes.
        mBinding.tvDetail.setText(R.string.detail_enter_classroom);

        // Positions are zero-based, so the first row shows "1".
        mBinding.tvPosition.setText(String.format(Locale.getDefault(), "%d", holder.getLayoutPosition() + 1));

        loadStatus(model.getTeachDate(), mBinding.ivStatus, mBinding.tvDetail);

        mBinding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The model is packed into a Bundle by BundleTool and passed to whichever detail
                // screen is chosen.
                if (!Objects.equals(String.valueOf(model.getIsCriteria()), "0")) {  //step1:判断规范快捷课堂（非0是规范课）
                    //规范课教学流程

                    mActivity.startActivity(ClassRoomDetailActivityT.class, new BundleTool(model).build());

                } else {  // 快捷课

                    // type is compared as a string, so only exactly "1" opens the in-person
                    // screen; any other value, null included, opens the online one.
                    if (Objects.equals(model.getType(), "1")) { //Step2:判断实体课或纯线上课（实体课是1）

                        //true是实体课
                        mActivity.startActivity(QuickCourseCommonClassRoomDetailActivityT.class, new BundleTool(model).build());
                    } else {
                        //false是纯线上课
                        mActivity.startActivity(InClassQuickActivity.class, new BundleTool(model).build());

                    }


                }


            }
        });


        // The bean is fetched by the holder's position at the time of the click and passed, with
        // the button and the list, to SelectAllUtils.changeSelect.
        mBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.classRoomBeans.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
            @Override
            public void success(Diff bean) {
                SelectAllUtils.changeSelect(buttonView, mViewModel.classRoomBeans, bean);
            }
        }));


    }

    @Override
    public int getItemCount() {
        // The count comes from the classRoomBeans value, while binding reads mList.
        return mViewModel.classRoomBeans.getValue().size();
    }
}
