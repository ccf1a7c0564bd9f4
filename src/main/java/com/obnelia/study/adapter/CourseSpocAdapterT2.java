/*
 * Shows a list of courses from CourseSpocModelT, running initDiff again when its spocCourseBean
 * list changes and matching rows by id. Each row shows a type icon when isCriteria is "0", and a
 * cancel-archive button only when the model type is "1". Tapping a row with isCriteria "0" opens
 * the quick course screen. Other courses open the design screen only for users whose type is "1"
 * or who are teachers; anyone else gets a refusal toast.
 */
package com.obnelia.study.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.CourseDesignActivityT;
import com.obnelia.study.activity.CourseDesignActivityTQuick;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.ItemCourseSpocTBinding;
import com.obnelia.study.model.CourseSpocModelT;
import com.obnelia.study.tools.SpUtils;

import java.util.Objects;

/**
 * 课程
 */
public class CourseSpocAdapterT2 extends BaseRecyclerViewAdapter2<CourseSpocModelT> {


    public CourseSpocAdapterT2(CourseSpocModelT mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever has no lifecycle owner, so list updates keep reaching initDiff whatever
        // the screen's state.
        mViewModel.spocCourseBean.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldT, T newT) {
        // Rows match by id, and two null ids also count as the same item.
        return Objects.equals(((SpocCourseBeanT)oldT).getId(),((SpocCourseBeanT) newT).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, CourseSpocModelT> activity, int viewType) {
        return ItemCourseSpocTBinding.inflate(mActivity.getLayoutInflater(),parent,false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // Row data is read by layout position from the model's current list.
        SpocCourseBeanT spocCourseBean = mViewModel.spocCourseBean.getValue().get(holder.getLayoutPosition());
        ItemCourseSpocTBinding mBinding1 = (ItemCourseSpocTBinding) holder.mBinding;
        mBinding1.setModel(spocCourseBean);
        if (Objects.equals(spocCourseBean.getIsCriteria(),"0")){
            mBinding1.ivCourseType.setVisibility(View.VISIBLE);
        }else {
            mBinding1.ivCourseType.setVisibility(View.GONE);
        }

        if (Objects.equals(mViewModel.type,"1")){
            //归档课程列表显示取消归档
            mBinding1.tvIsArchive.setVisibility(View.VISIBLE);
        }else {
            mBinding1.tvIsArchive.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (Objects.equals(spocCourseBean.getIsCriteria(),"0")){
                //快速课堂
                Bundle bundle=new Bundle();
                // The course is passed as a Serializable under "data", the same key used for the
                // design screen below.
                bundle.putSerializable("data", spocCourseBean);
                mActivity.startActivity(CourseDesignActivityTQuick.class,bundle);
            }else {
                if ("1".equals(SpUtils.SpUser.getUserInfo().getUserType())|| SpUtils.SpUser.isTeacher()){
                    //教师角色
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data", spocCourseBean);
                    mActivity.startActivity(CourseDesignActivityT.class,bundle);
                }else {
                    ToastUtils.show(mActivity.getResources().getString(R.string.not_allowed_to_enter));
                }
            }
        });

        // The course is read again by position when the button is tapped, so the id comes from the
        // row's current item rather than the one captured at bind.
        mBinding1.tvIsArchive.setOnClickListener(v -> mViewModel.cancelArchiveRapidCourse(mViewModel.spocCourseBean.getValue().get(holder.getLayoutPosition()).getId()));
    }

    @Override
    public int getItemCount() {
        // The count is the size of the model's current list, which must be set before the
        // RecyclerView queries it.
        return mViewModel.spocCourseBean.getValue().size();
    }
}
