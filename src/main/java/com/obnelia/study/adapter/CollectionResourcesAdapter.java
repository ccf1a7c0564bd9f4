/*
 * Shows collected resources from CollectedResourcesFragmentModel, with a select checkbox, a detail
 * button and a delete button on each row. New values of collectionResourcesBeans go to initDiff,
 * and areItemsTheSame matches items by id. Both the bound item and getItemCount read the view
 * model's current value. Selection changes go through SelectAllUtils. Deletes go to requestDelete
 * with no confirmation step. A switch on the resource type string picks the row icon.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.activity.CoursewareDetailSpocActivityT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.CollectionResourcesBean;
import com.obnelia.study.databinding.ItemCollectionResourcesBinding;
import com.obnelia.study.model.CollectedResourcesFragmentModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class CollectionResourcesAdapter extends BaseRecyclerViewAdapter2<CollectedResourcesFragmentModel> {

    public CollectionResourcesAdapter(CollectedResourcesFragmentModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.collectionResourcesBeans.observeForever(list -> initDiff(list));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff diff1, T diff2) {
        CollectionResourcesBean e = (CollectionResourcesBean) diff1;
        CollectionResourcesBean n = (CollectionResourcesBean) diff2;
        // Identity is the id alone, so a resource whose other fields change still counts as the
        // same item.
        return Objects.equals(e.getId(), n.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, CollectedResourcesFragmentModel> activity, int viewType) {
        return ItemCollectionResourcesBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // The item is read by layout position from the same view model value that getItemCount
        // sizes, so the bound item and the count come from one source.
        CollectionResourcesBean collectionResourcesBean = mViewModel.collectionResourcesBeans.getValue().get(holder.getLayoutPosition());
        ItemCollectionResourcesBinding binding = ((ItemCollectionResourcesBinding) holder.mBinding);
        binding.setModel(collectionResourcesBean);
        binding.setLifecycleOwner(mActivity);
        binding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The bean is fetched at the row's layout position when the change fires, then
                // SelectAllUtils updates the selection from the button's state.
                mViewModel.collectionResourcesBeans.getBean(holder.getLayoutPosition(), diff -> SelectAllUtils.changeSelect(buttonView, mViewModel.collectionResourcesBeans, diff));
            }
        });
        // Uses the bean captured at bind time and passes it whole through BundleTool.
        binding.tvDetail.setOnClickListener(v -> mActivity.startActivity(CoursewareDetailSpocActivityT.class, new BundleTool(collectionResourcesBean).build()));
        binding.tvDelete.setOnClickListener(v -> {
            // Looks up the bean at the row's layout position when the tap happens, then requests
            // deletion by its id without any prompt.
            mViewModel.collectionResourcesBeans.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff diff) {
                    CollectionResourcesBean bean = (CollectionResourcesBean) diff;
                    mViewModel.requestDelete(bean.getId());
                }
            });
        });

        // A switch on a String calls its hashCode, so a null resource type throws here. Matching
        // is exact and case-sensitive, so for example "PDF" falls to the default icon.
        switch (collectionResourcesBean.getResourceType()) {
            case "doc":
            case "docx":
                // 文档
                binding.ivType.setImageDrawable(mActivity.getDrawableNew(R.mipmap.icon_word));
                break;
            // The spreadsheet types and the "虚拟仿真" type share the picture icon with the image
            // formats.
            case "xls":
            case "xlsx":
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
            case "img":
            case "虚拟仿真":
                // 图片
                binding.ivType.setImageDrawable(mActivity.getDrawableNew(R.mipmap.icon_pic));
                break;
            // The pdf type shares the presentation icon with the slide formats.
            case "ppt":
            case "pptx":
            case "pps":
            case "dps":
            case "odp":
            case "pdf":
                // ppt
                binding.ivType.setImageDrawable(mActivity.getDrawableNew(R.mipmap.icon_ppt));
                break;
            case "video":
                // 视频
                binding.ivType.setImageDrawable(mActivity.getDrawableNew(R.mipmap.icon_vedio));
                break;
            case "audio":
                // 音频
                binding.ivType.setImageDrawable(mActivity.getDrawableNew(R.mipmap.icon_audio));
                break;
            case "txt":
                binding.ivType.setImageDrawable(mActivity.getDrawableNew(R.mipmap.icon_txt_s));
                break;
            case "url":
                binding.ivType.setImageDrawable(mActivity.getDrawableNew(R.mipmap.icon_link));
                break;
            case "图文":
                binding.ivType.setImageDrawable(mActivity.getDrawableNew(R.mipmap.icon_tuwen));
                break;
            // Any type not listed, including an empty string, gets icon_other.
            default:
                // 其他
                binding.ivType.setImageDrawable(mActivity.getDrawableNew(R.mipmap.icon_other));
                break;

        }
    }

    @Override
    public int getItemCount() {
        return mViewModel.collectionResourcesBeans.getValue().size();
    }
}
