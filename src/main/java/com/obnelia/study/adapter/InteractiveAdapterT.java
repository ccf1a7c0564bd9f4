/*
 * Lists discussion posts held in the view model and refreshes through initDiff whenever
 * discussionBeans emits. Each row shows its title and, when the post has files, a three-column
 * image grid. Tapping the row opens the discussion detail screen. The delete button asks for
 * confirmation before having the view model delete the post, with a progress dialog shown for the
 * duration.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.activity.DiscussionDetailActivityT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.databinding.ItemDiscussionTBinding;
import com.obnelia.study.model.InteractionModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Arrays;
import java.util.Objects;

public class InteractiveAdapterT extends BaseRecyclerViewAdapter2<InteractionModelT> {

    public InteractiveAdapterT(InteractionModelT viewModel) {
        super(viewModel);
    }


    @Override
    protected void setDataListener() {
        mViewModel.discussionBeans.observeForever(discussionBeans -> initDiff(discussionBeans));
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, InteractionModelT> activity, int viewType) {
        ItemDiscussionTBinding binding = ItemDiscussionTBinding.inflate(activity.getLayoutInflater(), parent, false);
        return binding;
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldData, T newData) {
        DiscussionBean oldBean = (DiscussionBean) oldData;
        DiscussionBean newBean = (DiscussionBean) newData;
        // Posts match by id only, so an edited post with the same id is treated as the same row.
        return Objects.equals(oldBean.getId(), newBean.getId());
    }

    /**
     * Set only by the row click handler to the post being opened.
     */
    private DiscussionBean mCurBean;

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemDiscussionTBinding binding = (ItemDiscussionTBinding) holder.mBinding;
        DiscussionBean bean = mViewModel.discussionBeans.value().get(holder.getLayoutPosition());

        binding.setModel(bean);
        binding.tvTitle.setText(bean.getTitle());

        if (StringUtils.isNotEmpty(bean.getFilePath())) {
            binding.rvImage.setVisibility(View.VISIBLE);
            // filePath holds comma-separated entries. For example, "a.jpg,b.jpg" gives two images
            // in the grid.
            String[] split = bean.getFilePath().split(",");

            // A new layout manager and adapter are created on every bind, so a recycled row never
            // shows the previous post's images.
            binding.rvImage.setLayoutManager(new GridLayoutManager(mActivity, 3));

            ImageAdapter adapter = new ImageAdapter(Arrays.asList(split));
            binding.rvImage.setAdapter(adapter);
        } else {
            // GONE rather than INVISIBLE, so a post without files takes no space for the grid.
            binding.rvImage.setVisibility(View.GONE);
        }

        binding.tvDelete.setOnClickListener(v -> {
            UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view1, dialog) -> {
                // The post is fetched by its position at confirmation time. The progress dialog is
                // shown before the delete request and dismissed only from that request's
                // completion callback.
                mViewModel.discussionBeans.getBean(holder.getLayoutPosition(), diff -> {
                    mActivity.mDialog.show();
                    mViewModel.requestDelete((DiscussionBean) diff, () -> mActivity.mDialog.dismiss());
                });
            });
        });

        binding.getRoot().setOnClickListener(v -> {
            // Re-reads the post at click time rather than using the bean captured during binding.
            mCurBean = mViewModel.discussionBeans.value().get(holder.getLayoutPosition());
            mActivity.startActivity(DiscussionDetailActivityT.class, new BundleTool(mCurBean).build());
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.discussionBeans.value().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same view type, parsed from the model's type string. A non-numeric
        // type makes parseInt throw NumberFormatException.
        return Integer.parseInt(mViewModel.type);
    }
}
