/*
 * Shows brainstorm discussion replies, each with a round avatar and an optional three-column grid
 * of attached files. The reply's file field is parsed from a JSON array into FileUrlBean items,
 * which a nested ComplexFilesAdapter displays. That nested adapter receives the same
 * student-answer view model this adapter holds.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.BrainStormShowAnswerInfoListBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.ItemBrainStormReplyContentBinding;
import com.obnelia.study.model.BrainStormStudentAnswerModel;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyGlideUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * 脑力风暴
 * 讨论回复内容 adapter
 */
public class BrainStormReplyContentAdapter extends BaseRecyclerViewAdapter<ItemBrainStormReplyContentBinding, List<BrainStormShowAnswerInfoListBean>> {
    /**
     * Kept only so it can be passed on to each nested ComplexFilesAdapter.
     */
    private BrainStormStudentAnswerModel mViewModel;

    public BrainStormReplyContentAdapter(List<BrainStormShowAnswerInfoListBean> list, BrainStormStudentAnswerModel mViewModel) {
        super(list);
        this.mViewModel = mViewModel;
    }

    @Override
    protected ViewHolder<ItemBrainStormReplyContentBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemBrainStormReplyContentBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemBrainStormReplyContentBinding> holder, int position) {
        BrainStormShowAnswerInfoListBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
        // The nested grid would otherwise swallow taps on the row. On ACTION_UP it performs the
        // row's click, and returning false lets the grid still handle the touch itself.
        holder.mBinding.rvImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    holder.itemView.performClick();
                return false;
            }
        });

        // When this avatar is empty, the recycled row's previous avatar is cleared.
        if (StringUtils.isNotEmpty(bean.getStudentAvatar()))
            Glide.with(activity).
                    load(new MyGlideUrl(bean.getStudentAvatar())).
                    circleCrop().
                    into(holder.mBinding.ivHeadPortrait);
        else
            Glide.with(activity).clear(holder.mBinding.ivHeadPortrait);
        // A null or empty file field hides the grid; otherwise the grid is shown and the field is
        // read as a JSON array of FileUrlBean.
        if (!TextUtils.isEmpty(bean.getFileUrl())) {
            holder.mBinding.rvImage.setVisibility(View.VISIBLE);
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(bean.getFileUrl(), FileUrlBean.class);
            List<String> strings = new ArrayList<>();
            for (int j = 0; j < fileUrlBeans.size(); j++) {
                strings.add(fileUrlBeans.get(j).getOssOriUrl());
            }
            // Each bind sets a new three-column GridLayoutManager and a new ComplexFilesAdapter,
            // replacing whatever the recycled row had.
            holder.mBinding.rvImage.setLayoutManager(new GridLayoutManager(activity, 3));
            ComplexFilesAdapter adapter = new ComplexFilesAdapter(fileUrlBeans, mViewModel);
            holder.mBinding.rvImage.setAdapter(adapter);
        } else {
            // GONE rather than INVISIBLE, so a reply without files takes no space for the grid.
            holder.mBinding.rvImage.setVisibility(View.GONE);
        }
    }
}
