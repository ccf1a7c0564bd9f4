/*
 * Shows student replies to a pre-class preview and lets the teacher select and score them. Rows
 * come from the view model's preClassPreViewReplyItemBeanList rather than a list passed in.
 * setDataListener observes that list forever and feeds every new value to initDiff, where
 * areItemsTheSame matches rows by id. onBindViewHolder reads the bean at the holder's layout
 * position. Scoring goes through a dialog, sends a one-entry score request, and on success asks
 * the view model to refresh.
 */
package com.obnelia.study.adapter;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.PreClassPreViewReplyItemBean;
import com.obnelia.study.bean.PreClassRequirementReplyScoreParamBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ItemPreClassReplyBinding;
import com.obnelia.study.dialog.ScoreDialog;
import com.obnelia.study.model.PreClassPreViewModelT;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class PreClassRequirementReplyTAdapter extends BaseRecyclerViewAdapter2<PreClassPreViewModelT> {

    public PreClassRequirementReplyTAdapter(PreClassPreViewModelT mModel) {
        super(mModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever is not tied to any lifecycle, so this observer stays registered until
        // explicitly removed.
        mViewModel.preClassPreViewReplyItemBeanList.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // The casts assume the observed list holds only PreClassPreViewReplyItemBean. Two beans
        // with equal ids count as the same item even if fields such as the score differ, and
        // Objects.equals also treats two null ids as equal.
        PreClassPreViewReplyItemBean oldBean = (PreClassPreViewReplyItemBean) oldItem;
        PreClassPreViewReplyItemBean newBean = (PreClassPreViewReplyItemBean) newItem;
        return Objects.equals(oldBean.getId(), newBean.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, PreClassPreViewModelT> activity, int viewType) {
        return ItemPreClassReplyBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // The bean is looked up by layout position in the current list value, so the list must
        // already contain the row the RecyclerView is binding.
        PreClassPreViewReplyItemBean bean = mViewModel.preClassPreViewReplyItemBeanList.value().get(holder.getLayoutPosition());
        ItemPreClassReplyBinding mBinding = (ItemPreClassReplyBinding) holder.mBinding;
        mBinding.setModel(bean);

        GlideTools.loadPhoto(bean.getStudentAvatar(), mBinding.ivType);
        // An empty score shows the prompt label in a fixed blue; otherwise the score is shown in
        // red, rounded to a whole number.
        if (StringUtils.isEmpty(bean.getScore())) {
            mBinding.tvScore.setTextColor(Color.parseColor("#03499F"));
            mBinding.tvScore.setText("打分");
        } else {
            mBinding.tvScore.setTextColor(mActivity.getResources().getColor(R.color.red));
            // Example: a score string of "87.5" parses to 87.5f and Math.round gives 88, so the
            // label shows 88 followed by the unit character; a non-numeric string throws
            // NumberFormatException here.
            float parseFloat = Float.parseFloat(bean.getScore());
            mBinding.tvScore.setText(Math.round(parseFloat) + "分");
        }
        if (StringUtils.isNotEmpty(bean.getFileUrl())) {
            mBinding.rvImage.setVisibility(View.VISIBLE);
            // As in the other reply adapters, a fresh grid and ImageAdapter are set on each bind
            // for the reply's single file URL.
            mBinding.rvImage.setLayoutManager(new GridLayoutManager(mActivity, 3));
            ImageAdapter imageAdapter = new ImageAdapter(Collections.singletonList(bean.getFileUrl()));
            mBinding.rvImage.setAdapter(imageAdapter);
            mBinding.rvImage.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    holder.itemView.performClick();
                }
                return false;
            });
        } else {
            mBinding.rvImage.setVisibility(View.GONE);
        }

        // The position is read again when the checkbox changes rather than captured at bind time.
        // getBean returns the matching bean through a callback, and it is passed to
        // SelectAllUtils.changeSelect together with the checkbox and the observed list.
        mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mViewModel.preClassPreViewReplyItemBeanList.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff diffBean) {
                    SelectAllUtils.changeSelect(buttonView, mViewModel.preClassPreViewReplyItemBeanList, diffBean);
                }
            });
        });

        // ScoreDialog returns the chosen option as a TypeBean whose id string is used as the
        // score; Integer.parseInt requires a whole number such as "90".
        mBinding.tvScore.setOnClickListener(v -> ScoreDialog.show(mActivity, null, new CallbackByT<TypeBean>() {
            @Override
            public void success(TypeBean bean1) {
                // The request takes a list, but this path always sends exactly one entry, keyed by
                // the reply id and its requirement id.
                List<PreClassRequirementReplyScoreParamBean> list = new ArrayList<>();
                PreClassRequirementReplyScoreParamBean scoreParam = new PreClassRequirementReplyScoreParamBean();
                scoreParam.setScore(Integer.parseInt(bean1.id));
                scoreParam.setRequireId(bean.getRequireId());
                scoreParam.setId(bean.getId());
                list.add(scoreParam);
                mViewModel.requestScore(list, new Callback() {
                    @Override
                    public void success() {
                        // The bean is not modified here, so the new score appears only once
                        // refresh brings back updated data; refresh runs only in the success
                        // callback.
                        mViewModel.refresh();
                    }
                });
            }
        }));
    }

    @Override
    public int getItemCount() {
        // The count comes from the same live list value that onBindViewHolder indexes.
        return mViewModel.preClassPreViewReplyItemBeanList.value().size();
    }
}
