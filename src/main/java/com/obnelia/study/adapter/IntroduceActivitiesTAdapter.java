/*
 * Shows a numbered list of introduce-activity entries held in the view model and lets each row be
 * selected or previewed. setDataListener passes every new list to initDiff, and areItemsTheSame
 * treats entries with equal ids as the same item. onBindViewHolder and getItemCount both read the
 * view model's current list directly, by position. Selection goes through the list's getBean and
 * SelectAllUtils. Preview opens a separate list screen with the entry, the view model's classroom
 * and its current type.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.activity.IntroduceActivitiesListActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.IntroduceActivitiesInfoBean;
import com.obnelia.study.databinding.ItemIntroduceActivitiesInfolBinding;
import com.obnelia.study.model.AddIntroduceActivitiesActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.List;
import java.util.Objects;

public class IntroduceActivitiesTAdapter extends BaseRecyclerViewAdapter2<AddIntroduceActivitiesActivityModel> {
    public IntroduceActivitiesTAdapter(AddIntroduceActivitiesActivityModel model) {
        super(model);
    }

    /**
     * The callback is registered with observeForever, so it has no lifecycle owner. It runs on
     * every change of the list for as long as it stays registered.
     */
    @Override
    protected void setDataListener() {
        mViewModel.introduceActivitiesInfoBeanList.observeForever(new Observer<List<IntroduceActivitiesInfoBean>>() {
            @Override
            public void onChanged(List<IntroduceActivitiesInfoBean> introduceActivitiesInfoBeans) {
                initDiff(introduceActivitiesInfoBeans);
            }
        });
    }

    /**
     * Identity is the id alone, compared with Objects.equals, so two null ids count as the same
     * item.
     */
    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldData, T newData) {
        IntroduceActivitiesInfoBean a = (IntroduceActivitiesInfoBean) oldData;
        IntroduceActivitiesInfoBean b = (IntroduceActivitiesInfoBean) newData;
        return Objects.equals(a.getId(), b.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, AddIntroduceActivitiesActivityModel> activity, int viewType) {
        return ItemIntroduceActivitiesInfolBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemIntroduceActivitiesInfolBinding mBinding = (ItemIntroduceActivitiesInfolBinding) holder.mBinding;
        IntroduceActivitiesInfoBean introduceActivitiesInfoBean = mViewModel.introduceActivitiesInfoBeanList.getValue().get(holder.getLayoutPosition());
        mBinding.setModel(introduceActivitiesInfoBean);
        // The displayed number is one-based: layout position 0 shows "1" and position 4 shows "5".
        mBinding.tvPosition.setText(String.valueOf(holder.getLayoutPosition() + 1));
        // Preview is only available when the item has activities
        if (introduceActivitiesInfoBean.getActivityListVo() == null || introduceActivitiesInfoBean.getActivityListVo().size() == 0) {
            mBinding.tvNumberOfClasses.setText("活动 0");
            // INVISIBLE hides the preview but keeps its space in the row. The count label reads 0
            // for both a null list and an empty one.
            mBinding.tvPreView.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvPreView.setVisibility(View.VISIBLE);
            // The count is the list size, so an entry with three activities shows 3 and a visible
            // preview.
            mBinding.tvNumberOfClasses.setText("活动 " + introduceActivitiesInfoBean.getActivityListVo().size());
        }
        // The position is looked up when the box changes, not at bind time, so it resolves the
        // entry this holder shows at that moment.
        mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mViewModel.introduceActivitiesInfoBeanList.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff data) {
                    SelectAllUtils.changeSelect(buttonView, mViewModel.introduceActivitiesInfoBeanList, data);
                }
            });
        });

        // Unlike the checkbox, this click uses the entry captured when the row was bound. It
        // passes the classroom under "data2" and the current type under "requireType".
        mBinding.tvPreView.setOnClickListener(v -> {
            mActivity.startActivity(IntroduceActivitiesListActivity.class, new BundleTool(introduceActivitiesInfoBean).put("data2", mViewModel.classRoomBean).put("requireType", mViewModel.curType).build());
        });
    }

    /**
     * This counts the same view model list that onBindViewHolder indexes by layout position.
     */
    @Override
    public int getItemCount() {
        return mViewModel.introduceActivitiesInfoBeanList.getValue().size();
    }
}
