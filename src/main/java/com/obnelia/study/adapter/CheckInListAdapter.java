/*
 * Shows student sign-in records from the view model's live list signInStudentBeans and lets a
 * teacher change each record's sign-in result or score. Every change of the list is passed to
 * initDiff, and rows count as the same item when their student ids match. Each bind reads the bean
 * at the holder's layout position and hides the edit, rating and select controls while isSignIng
 * is set. Edits go through SignInEditDialog and ScoreDialog and end as view model requests.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.SignInStudentBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ItemSignInTBinding;
import com.obnelia.study.dialog.ScoreDialog;
import com.obnelia.study.dialog.SignInEditDialog;
import com.obnelia.study.model.SignInIngModel;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;

import java.util.Collections;
import java.util.Objects;

public class CheckInListAdapter extends BaseRecyclerViewAdapter2<SignInIngModel> {
    public CheckInListAdapter(SignInIngModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever keeps receiving changes regardless of any lifecycle state.
        mViewModel.signInStudentBeans.observeForever(this::initDiff);
    }

    @Override
    public ViewBinding onCreateViewHolder(
            ViewGroup parent, BaseActivity<ViewBinding, SignInIngModel> activity,
            int viewType) {
        return ItemSignInTBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Objects.equals makes two null ids count as the same item.
        return Objects.equals(((SignInStudentBean) oldItem).getId(), ((SignInStudentBean) newItem).getId());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemSignInTBinding mBinding = (ItemSignInTBinding) holder.mBinding;
        SignInStudentBean bean = mViewModel.signInStudentBeans.value().get(holder.getLayoutPosition());
        mBinding.setModel(bean);

        if (mViewModel.isSignIng) {
            mBinding.tvEdit.setVisibility(View.GONE);
            mBinding.tvRating.setVisibility(View.GONE);
            mBinding.cbSelect.setVisibility(View.GONE);
        } else {
            mBinding.tvEdit.setVisibility(View.VISIBLE);
            mBinding.tvRating.setVisibility(View.VISIBLE);
            mBinding.cbSelect.setVisibility(View.VISIBLE);
        }
        GlideTools.loadPhoto(bean.getStudentAvatar(), mBinding.ivPhoto);
        // The sign time is shown only when a creation time is present.
        mBinding.tvSignTime.setVisibility(!StringUtils.isEmpty(bean.getCreateTime()) ? View.VISIBLE : View.GONE);

        // Listeners look the bean up again through getBean at the holder's current layout position
        // when they fire, so they act on the item the row shows at that moment, not on the one
        // captured at bind time.
        mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.signInStudentBeans.getBean(holder.getLayoutPosition(), (Diff value) -> SelectAllUtils.changeSelect(buttonView, mViewModel.signInStudentBeans, (SignInStudentBean) value)));

        mBinding.tvEdit.setOnClickListener(v -> mViewModel.signInStudentBeans.getBean(holder.getLayoutPosition(), (Diff value) -> SignInEditDialog.show(mActivity, (SignInStudentBean) value, signResultType -> mViewModel.requestEditSignInResult((SignInStudentBean) value, signResultType.id))));

        // The dialog starts at the captured bean's current score; the chosen id is sent as the new
        // score for a one-element list.
        mBinding.tvRating.setOnClickListener(v -> ScoreDialog.show(mActivity, new TypeBean(bean.getScore(), bean.getScore()), scoringBean -> mViewModel.signInStudentBeans.getBean(holder.getLayoutPosition(), (Diff value) -> mViewModel.requestEditSignInScore(Collections.singletonList(((SignInStudentBean) value)), scoringBean.id))));
    }

    @Override
    public int getItemCount() {
        return mViewModel.signInStudentBeans.value().size();
    }
}
