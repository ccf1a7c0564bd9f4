/*
 * Shows classrooms from the shared main-fragment view model in a recycler view. Each time
 * classroomBeans publishes a list, it is diffed by id into the adapter. Each row binds its bean
 * and image, then picks one of three action-button states: joined, in review, or apply to join.
 * Applying opens a web view for a result and reloads the classroom list when that screen returns,
 * so the row can change state.
 */
package com.obnelia.study.zhjys.ui;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.databinding.ItemZhjysClassroomBinding;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.zhjys.bean.ClassroomZHJYSBean;
import com.obnelia.study.zhjys.model.ZHJYSMainFragmentModel;
import com.obnelia.study.zhjys.repository.ZHJYSWeb;

import java.util.Objects;

public class ClassroomAdapter extends BaseRecyclerViewAdapter2<ZHJYSMainFragmentModel> {

    public ClassroomAdapter(ZHJYSMainFragmentModel baseViewModel) {
        super(baseViewModel);
    }

    @Override
    protected void setDataListener() {
        // Every list published by classroomBeans goes through initDiff, so rows update from the
        // differences rather than a full redraw.
        observeWhileAttached(mViewModel.classroomBeans, ClassroomZHJYSBeans-> {
            initDiff(ClassroomZHJYSBeans);
        });
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff item1, T item2){
       // Rows count as the same item when their ids match; Objects.equals also treats two null ids
       // as equal.
       return Objects.equals(((ClassroomZHJYSBean)item1).getId(),((ClassroomZHJYSBean)item2).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ZHJYSMainFragmentModel> mActivity, int viewType) {
        return ItemZhjysClassroomBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // Binding reads the live list at the holder's adapter position, so this index must agree
        // with the list that getItemCount measures.
        ClassroomZHJYSBean bean = mViewModel.classroomBeans.value().get(holder.getAdapterPosition());

        ItemZhjysClassroomBinding mBinding = (ItemZhjysClassroomBinding) holder.mBinding;
        mBinding.setModel(bean);
        GlideTools.load(bean.getImageUrl(), mBinding.ivImage);

        // Apply To Join  In Review  Has Joined

        //是否加入
        if (bean.getIsJoin() == 1) {
            changeDetail(mBinding,bean);
        }else{//未加入
            //审核状态（0 审核中 1 审核通过 2 审核驳回）
            if("0".equals(bean.getAuditState())) {
                changeInReview(mBinding,bean);
            }else{
                // Any audit state other than "0" lands here, including "2" (rejected) and a null
                // state, so a rejected user can apply again.
                changeApplyToJoin(mBinding,bean);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the same classroomBeans value that onBindViewHolder indexes into.
        return mViewModel.classroomBeans.value().size();
    }

    public void changeApplyToJoin(ItemZhjysClassroomBinding binding,ClassroomZHJYSBean bean) {
        // Each state sets its own colour, background and click listener on every bind, so a
        // recycled row never keeps the previous item's action.
        binding.tvDetail.setTextColor(Color.WHITE);
        binding.tvDetail.setBackground(mActivity.getDrawableNew(R.drawable.fillet_100px_blue));
        //申请加入
        binding.tvDetail.setOnClickListener(v -> {
            // The list is refreshed whenever the web view returns, whatever its result, so a new
            // join or audit status shows up.
            ResultManager.startActivity(mActivity, ZHJYSWebViewActivity.class, ZHJYSWeb.Jys(bean.getId())).observe(mActivity, activityResult -> {
                mViewModel.refresh();
            });
        });
    }

    /**
     * Joined and in-review rows open the same goJys2 page; they differ only in style, filled blue
     * here and outlined with blue text in changeInReview.
     */
    public void changeDetail(ItemZhjysClassroomBinding binding,ClassroomZHJYSBean bean) {
        binding.tvDetail.setTextColor(Color.WHITE);
        binding.tvDetail.setBackground(mActivity.getDrawableNew(R.drawable.fillet_100px_blue));
        //已加入
        binding.tvDetail.setOnClickListener(v -> {
            ZHJYSWeb.goJys2(mActivity, bean.getId());
        });
    }

    public void changeInReview(ItemZhjysClassroomBinding binding,ClassroomZHJYSBean bean) {
        binding.tvDetail.setTextColor(Color.parseColor("#2C75F2"));
        binding.tvDetail.setBackground(mActivity.getDrawableNew(R.drawable.bor_app_main_100px));
        //审核中
        binding.tvDetail.setOnClickListener(v -> {
            ZHJYSWeb.goJys2(mActivity, bean.getId());
        });
    }

}
