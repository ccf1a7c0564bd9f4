/*
 * Lists the courses in spocCourseBean, showing a course-type marker when isCriteria is "0" and
 * making the whole row clickable. A click on a course with isCriteria "0" opens the quick
 * course-design screen. Other courses open the full course-design screen, but only for users with
 * userType "1" or teacher status. Everyone else gets a "not allowed" toast. Either screen receives
 * the bean as a Serializable under "data", and rows are matched across list updates by course id.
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
import com.obnelia.study.model.AllCourseSpocModelT;
import com.obnelia.study.tools.SpUtils;

import java.util.Objects;

public class AllCourseSpocAdapterT2 extends BaseRecyclerViewAdapter2<AllCourseSpocModelT> {

    public AllCourseSpocAdapterT2(AllCourseSpocModelT viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.spocCourseBean.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem2, T newItem2){
        SpocCourseBeanT oldItem = (SpocCourseBeanT) oldItem2;
        SpocCourseBeanT newItem = (SpocCourseBeanT) newItem2;
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, AllCourseSpocModelT> activity, int viewType) {
        // Inflates with the adapter's mActivity rather than the activity parameter, so mActivity
        // must already be set when rows are created.
        return ItemCourseSpocTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // Reads the bean from the live list at the current layout position; the click handler
        // below captures this bean, not the position.
        SpocCourseBeanT model = mViewModel.spocCourseBean.getValue().get(holder.getLayoutPosition());
        ItemCourseSpocTBinding mBinding = (ItemCourseSpocTBinding) holder.mBinding;
        mBinding.setModel(model);

        // Null-tolerant check for the icon; the click handler below also tolerates a
        // missing isCriteria.
        if (Objects.equals(model.getIsCriteria(),"0")){
            mBinding.ivCourseType.setVisibility(View.VISIBLE);
        }else {
            mBinding.ivCourseType.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // isCriteria is checked before the role, so a quick course opens for any user,
            // whatever their type.
            if ("0".equals(model.getIsCriteria())){
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", model);
                mActivity.startActivity(CourseDesignActivityTQuick.class, bundle);
            } else if ("1".equals(SpUtils.SpUser.getUserInfo().getUserType()) || SpUtils.SpUser.isTeacher()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", model);
                mActivity.startActivity(CourseDesignActivityT.class, bundle);
            } else {
                ToastUtils.show(mActivity.getResources().getString(R.string.not_allowed_to_enter));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the live list directly, so it must be non-null whenever the adapter is asked for
        // its size.
        return mViewModel.spocCourseBean.getValue().size();
    }

}
