/*
 * Lists score entries in a recycler view, each with an edit label that opens a number input
 * dialog. The entered score is parsed and sent through the shared view model for that row's bean.
 * The list is reloaded from the view model after the request.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AchievementsTabABean;
import com.obnelia.study.databinding.ItemAchievementsOperationBinding;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.model.AchievementTabAFragmentModel;
import com.obnelia.study.tools.StringConvertUtil;
import com.obnelia.study.tools.UiUtils;

import java.util.List;

public class AchievementsOperationAdapter extends BaseRecyclerViewAdapter<ItemAchievementsOperationBinding, List<AchievementsTabABean>> {

    private AchievementTabAFragmentModel mViewModel;

    public AchievementsOperationAdapter(List<AchievementsTabABean> mList, AchievementTabAFragmentModel viewModel) {
        super(mList);
        if (mViewModel == null) {
            mViewModel = viewModel;
        }
    }

    @Override
    protected ViewHolder<ItemAchievementsOperationBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemAchievementsOperationBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAchievementsOperationBinding> holder, int position) {
        // The bean is captured here so the click handler edits this row's entry.
        AchievementsTabABean bean = mList.get(position);
        //设置item背景色
        holder.itemView.setBackgroundColor(activity.getColor(R.color.white));



        holder.mBinding.tvEdit.setTextColor(Color.parseColor("#2840B3"));

        holder.mBinding.tvEdit.setOnClickListener(view -> UiUtils.showInputNumberDialog(activity, "请输入最终的分数", new QueryBoxCallback() {
            @Override
            public void onClick(String password) {
                // The entered text is parsed to a double, with 0.0 given as the default.
                double pwdNumber = StringConvertUtil.convertToDouble(password, 0.0);

                // Refresh is passed as a callback rather than called directly, so the list reloads
                // only when the request invokes it.
                mViewModel.requestSingleModifyAchievement(pwdNumber, bean, () -> mViewModel.refresh());
            }
        }));

    }
}
