/*
 * Binds each course in the view model's resourcePoolInfoBeansNew list to a row showing its cover
 * image, name and class time, and opens ResourceLibraryWebViewActivity when a row is tapped. Each
 * new value of that list is handed to initDiff, and areItemsTheSame supplies the identity test for
 * matching old and new courses. The bind and count methods both read the list's current value
 * directly, so that value must not be null when the view asks for rows.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.activity.ResourceLibraryWebViewActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ResourceLibraryCourseBeanNew;
import com.obnelia.study.databinding.ItemResourcePoolNewBinding;
import com.obnelia.study.model.ResourcePoolModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.StringUtils;

import java.util.Objects;

/**
 * 资源库
 */
public class ResourcePoolAdapterNewT extends BaseRecyclerViewAdapter2<ResourcePoolModelT> {
    public ResourcePoolAdapterNewT(ResourcePoolModelT mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // Every new value of resourcePoolInfoBeansNew is passed to initDiff; this is how list
        // changes reach the adapter.
        mViewModel.resourcePoolInfoBeansNew.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Two entries count as the same course when their ids are equal; Objects.equals also
        // treats two null ids as equal, so all id-less courses match one another.
        return Objects.equals(((ResourceLibraryCourseBeanNew) oldItem).getId(), ((ResourceLibraryCourseBeanNew) newItem).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup parent, BaseActivity<ViewBinding, ResourcePoolModelT> mActivity, int viewType) {
        return ItemResourcePoolNewBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        // The row's course is looked up by layout position in the same list that getItemCount
        // sizes, so the position must be below that list's current size.
        ResourceLibraryCourseBeanNew objectModel = mViewModel.resourcePoolInfoBeansNew.value().get(holder.getLayoutPosition());
        ItemResourcePoolNewBinding mBinding = (ItemResourcePoolNewBinding) holder.mBinding;
        mBinding.setModel(objectModel);
        // An empty image URL falls back to the bundled default course image, so a recycled row
        // never keeps another course's cover.
        if (!StringUtils.isEmpty(objectModel.getImageUrl())) {
            GlideTools.load(objectModel.getImageUrl(), mBinding.ivHeader);
        } else {
            mBinding.ivHeader.setImageResource(R.mipmap.default_course_img);
        }

        // A missing course name shows the fixed text 未知 rather than an empty title.
        if (!StringUtils.isEmpty(objectModel.getCourseName())) {
            mBinding.tvTitle.setText(objectModel.getCourseName());
        } else {
            mBinding.tvTitle.setText("未知");
        }
        // The time text is shown only when both ends are non-empty, as start--end, e.g.
        // "08:00--09:40"; otherwise it is cleared.
        if (!TextUtils.isEmpty(objectModel.getStartTime()) && !TextUtils.isEmpty(objectModel.getEndTime())) {
            mBinding.tvStartClassTime.setText(objectModel.getStartTime() + "--" + objectModel.getEndTime());
        } else {
            mBinding.tvStartClassTime.setText("");
        }
        // The listener captures this row's course object. With an empty id the web view opens with
        // no extras; otherwise only the id is passed through BundleTool.
        holder.itemView.setOnClickListener(v -> {
            if (StringUtils.isEmpty(objectModel.getId())) {
                mActivity.startActivity(ResourceLibraryWebViewActivity.class);
            } else {
                mActivity.startActivity(ResourceLibraryWebViewActivity.class, new BundleTool(objectModel.getId()).build());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the observed list, so it always reflects the last
        // value set there.
        return mViewModel.resourcePoolInfoBeansNew.value().size();
    }

}
