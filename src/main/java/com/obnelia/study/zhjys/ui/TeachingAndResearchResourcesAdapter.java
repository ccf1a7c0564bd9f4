/*
 * Binds the model's resource list to rows, rebuilding the diff on every emission and matching
 * items by id. Each row shows a cover, using a bundled image when there is no URL, plus a like
 * icon. It handles like toggling and opening the resource detail. A successful like flips the flag
 * and adjusts the count locally before calling update(), and returning from the detail page
 * refreshes the whole list.
 */
package com.obnelia.study.zhjys.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.databinding.ItemTeachingAndResearchResourcesBinding;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyGlideUrl;
import com.obnelia.study.zhjys.bean.ResourcesBean;
import com.obnelia.study.zhjys.model.TeachingAndResearchResourcesModel;
import com.obnelia.study.zhjys.repository.ZHJYSWeb;

import java.util.Objects;

public class TeachingAndResearchResourcesAdapter extends BaseRecyclerViewAdapter2<TeachingAndResearchResourcesModel> {


    public TeachingAndResearchResourcesAdapter(TeachingAndResearchResourcesModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever has no lifecycle owner, so this observer stays attached as long as the
        // live data holds it.
        mViewModel.resourcesBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T item) {
        ResourcesBean bean1 = (ResourcesBean) oldItem;
        ResourcesBean bean2 = (ResourcesBean) item;
        // Rows count as the same item when their ids match, so a changed like state is treated as
        // new content for the same row rather than as a new row.
        return Objects.equals(bean1.getId(), bean2.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, TeachingAndResearchResourcesModel> mActivity, int viewType) {
        return ItemTeachingAndResearchResourcesBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        // The holder's position indexes straight into the model's current list, the same list
        // getItemCount measures.
        final ResourcesBean resourcesBean = mViewModel.resourcesBeans.value().get(holder.getAdapterPosition());
        //数据
        final ItemTeachingAndResearchResourcesBinding mBinding = (ItemTeachingAndResearchResourcesBinding) holder.mBinding;
        mBinding.setModel(resourcesBean);
        mBinding.setLifecycleOwner(mActivity);
        if (StringUtils.isEmpty(resourcesBean.getImage())) {
            // A missing image URL loads the bundled cover explicitly, so a recycled row does not
            // keep an earlier row's cover.
            Glide.with(mActivity).load(R.mipmap.img_resourse_big).into(mBinding.ivCover);
        } else {
            Glide.with(mActivity).load(new MyGlideUrl(resourcesBean.getImage())).into(mBinding.ivCover);
        }
        GlideTools.loadPhoto(null, mBinding.ivPhoto);
        mBinding.ivLike.setImageResource(resourcesBean.getIsLikes() ? R.mipmap.zhjys_like : R.mipmap.zhjys_like_un);
        mBinding.llLike.setOnClickListener(v -> {
            // The bean is looked up by the holder's position at click time rather than taken from
            // the bind, so a row that has moved since binding still likes the right item.
            mViewModel.resourcesBeans.getBean(holder.getAdapterPosition(), ResourcesBean.class, bean -> {
                mActivity.load = null;
                mViewModel.requestLike(bean.getId(), bean.getTopicId(), () -> {
                    bean.setIsLikes(!bean.getIsLikes());
                    int num = bean.getNum();
                    // The count follows the new flag; for example, liking at 5 gives 6 and
                    // unliking at 6 gives 5.
                    if (bean.getIsLikes()) {
                        num = num + 1;
                    } else {
                        num = num - 1;
                    }
                    bean.setNum(num);
                    mViewModel.resourcesBeans.update();
                });
            });
        });
        holder.itemView.setOnClickListener(v -> {
            //进入教研资源详情
            ZHJYSWeb.goResource(mActivity, resourcesBean.getId(), result -> mViewModel.refresh());
        });
    }


    @Override
    public int getItemCount() {
        // The item count comes from the same live data value that onBindViewHolder indexes.
        return mViewModel.resourcesBeans.value().size();
    }
}
