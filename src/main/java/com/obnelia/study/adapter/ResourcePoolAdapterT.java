/*
 * Drives a course list from ResourcePoolModelT: each new value of resourcePoolInfoBeans is handed
 * to initDiff, items are matched by id, and each row is filled from its bean, with placeholder
 * text or a default image where a field is empty. Binding and item count both read the live value
 * at call time, so they rely on it being non-null. Tapping a row opens the resource web page,
 * passing the id when there is one.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.activity.ResourceLibraryWebViewActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ResourceLibraryCourseBean;
import com.obnelia.study.databinding.ItemResourceLibraryCourseBinding;
import com.obnelia.study.model.ResourcePoolModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.StringUtils;

import java.util.Objects;

public class ResourcePoolAdapterT extends BaseRecyclerViewAdapter2<ResourcePoolModelT> {

    public ResourcePoolAdapterT(ResourcePoolModelT model) {
        super(model);
    }

    @Override
    protected void setDataListener() {
        // observeForever takes no lifecycle owner, so emissions reach initDiff regardless of any
        // screen's lifecycle state.
        mViewModel.resourcePoolInfoBeans.observeForever(v-> initDiff(v));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Identity is the id alone, and Objects.equals treats two null ids as equal. Both items
        // are cast, so the list must hold only ResourceLibraryCourseBean.
        return Objects.equals(((ResourceLibraryCourseBean) oldItem).getId(),((ResourceLibraryCourseBean) newItem).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ResourcePoolModelT> activity, int viewType) {
        return ItemResourceLibraryCourseBinding.inflate(activity.getLayoutInflater(),parent,false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // getLayoutPosition gives the row's position as last laid out, and that position is used
        // as an index into the current list.
        ResourceLibraryCourseBean bean = mViewModel.resourcePoolInfoBeans.value().get(holder.getLayoutPosition());
        ItemResourceLibraryCourseBinding mBinding = (ItemResourceLibraryCourseBinding) holder.mBinding;
        mBinding.setModel(bean);


        if (!StringUtils.isEmpty(bean.getImageUrl())) {
            GlideTools.load(bean.getImageUrl(),mBinding.ivHeader);
        } else {
            mBinding.ivHeader.setImageResource(R.mipmap.default_course_img);
        }

        if (!StringUtils.isEmpty(bean.getCourseName())) {
            mBinding.tvTitle.setText(bean.getCourseName());
        } else {
            mBinding.tvTitle.setText("未知");
        }

        if (!StringUtils.isEmpty(bean.getProjectName())) {
            mBinding.tvType.setText(bean.getProjectName());
        } else {
            mBinding.tvType.setText("__");
        }

        if (!StringUtils.isEmpty(bean.getUserName())) {
            mBinding.tvTeacher.setText(bean.getUserName());
        } else {
            mBinding.tvTeacher.setText("__");
        }

        // The count is shown as raw text and only null is replaced, so an empty string shows a
        // blank count.
        mBinding.tvNum.setText(bean.getPeopleNum() == null ? "0" : bean.getPeopleNum());

        holder.itemView.setOnClickListener(view-> {
            // Without an id, the web page opens with no extras instead of an empty bundle.
            if (StringUtils.isEmpty(bean.getId())) {
                mActivity.startActivity(ResourceLibraryWebViewActivity.class);
            } else {
                mActivity.startActivity(ResourceLibraryWebViewActivity.class, new BundleTool(bean.getId()).build());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.resourcePoolInfoBeans.value().size();
    }
}
