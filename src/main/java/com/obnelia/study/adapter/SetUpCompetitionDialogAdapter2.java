/*
 * Shows competition parameters in a dialog list where each row can be checked. New list values go
 * through initDiff, and rows are matched by parameter name. A row is toggled by tapping it, which
 * flips the bean's flag and republishes the list, or by the checkbox, whose change is passed to
 * SelectAllUtils.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.CompetitionParamsBean;
import com.obnelia.study.databinding.ItemSetUpCompetitionParamDialogtBinding;
import com.obnelia.study.model.RapidCourseMemberManagementTFragmentModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class SetUpCompetitionDialogAdapter2 extends BaseRecyclerViewAdapter2<RapidCourseMemberManagementTFragmentModel> {
    public SetUpCompetitionDialogAdapter2(@NonNull RapidCourseMemberManagementTFragmentModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.competitionParams.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(@NonNull Diff oldItem, @NonNull T newItem) {
        CompetitionParamsBean old = (CompetitionParamsBean) oldItem;
        CompetitionParamsBean newItem1 = (CompetitionParamsBean) newItem;
        // Parameters are matched by name, so two entries with the same name count as one row.
        return Objects.equals(old.getParamName(), newItem1.getParamName());
    }

    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup parent, @NonNull BaseActivity<ViewBinding, RapidCourseMemberManagementTFragmentModel> activity, int viewType) {
        return ItemSetUpCompetitionParamDialogtBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        CompetitionParamsBean bean = mViewModel.competitionParams.getValue().get(holder.getLayoutPosition());
        ItemSetUpCompetitionParamDialogtBinding mBinding = (ItemSetUpCompetitionParamDialogtBinding) holder.mBinding;

        mBinding.setModel(bean);
        // The checkbox is restored from the bean, so recycled rows show this bean's state.
        mBinding.cbSelect.setChecked(bean.isCheckedView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.competitionParams.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                    @Override
                    public void success(Diff diff) {
                        // The flag is flipped on the bean at the current position, and update() is
                        // then called on the observed list so the new check state reaches the
                        // rows.
                        diff.isCheckedView = !diff.isCheckedView;
                        mViewModel.competitionParams.update();
                    }
                });
            }
        });

        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mViewModel.competitionParams.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff bean) {
                    // A direct tap on the box goes to SelectAllUtils with the bean at the current
                    // position instead of the row toggle above.
                    SelectAllUtils.changeSelect(compoundButton, mViewModel.competitionParams, bean);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.competitionParams.getValue().size();
    }
}
