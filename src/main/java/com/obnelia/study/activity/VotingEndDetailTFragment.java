/*
 * Shows the results of one vote question. setUpData reads a VotingResultsTBean ("data") and a
 * ClassBodyBeanT ("data2") from the fragment arguments into VotingTModel. initQuestion numbers the
 * question title and parses the bean's questionJson into a list of options. That one list feeds
 * two recycler views: QuAdapter lists each option's content, and AnAdapter lists sort order,
 * content and selection ratio, with a detail link per option.
 */
package com.obnelia.study.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.QuestionJsonBean;
import com.obnelia.study.bean.VotingResultsTBean;
import com.obnelia.study.databinding.FragmentVotingEndDetailTBinding;
import com.obnelia.study.databinding.ItemAnswerTBinding;
import com.obnelia.study.databinding.ItemProblemAnswerTBinding;
import com.obnelia.study.model.VotingTModel;
import com.obnelia.study.tools.BundleTool;

import java.util.List;
import java.util.Locale;

public class VotingEndDetailTFragment extends BaseFragment<FragmentVotingEndDetailTBinding, VotingTModel> {

    @Override
    protected VotingTModel setViewModel(ViewModelProvider viewProvider) {
        return viewProvider.get(VotingTModel.class);
    }

    @Override
    protected FragmentVotingEndDetailTBinding setViewBinding() {
        return FragmentVotingEndDetailTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        initQuestion();
    }

    @SuppressLint("SetTextI18n")
    private void initQuestion() {
        // position is zero-based and is set by the pager host, so position 0 with name "A" shows
        // "1、A".
        mBinding.tvTitle.setText(String.format(Locale.CHINA, "%d、%s", mViewModel.votingResultsTBean.position + 1,
                mViewModel.votingResultsTBean.getQuestionName()));
        // fastjson turns the JSON array text into option beans; both adapters below receive this
        // same list instance.
        List<QuestionJsonBean> beans = JSONObject.parseArray(mViewModel.votingResultsTBean.getQuestionJson(), QuestionJsonBean.class);
        mBinding.rvQuestion.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvQuestion.setAdapter(new QuAdapter(beans));

        mBinding.rvAnswerList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvAnswerList.setAdapter(new AnAdapter(beans));

    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The fragment must be created with arguments holding both serializable beans, as
        // VotingInEndFragmentT does through BundleTool.bindBundle.
        mViewModel.votingResultsTBean = (VotingResultsTBean) getArguments().getSerializable("data");
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data2");
    }

    /**
     * Answer rows, one per parsed option, each with its ratio text and a link to that option's
     * detail screen.
     */
    class AnAdapter extends BaseRecyclerViewAdapter<ItemAnswerTBinding, List<QuestionJsonBean>> {

        public AnAdapter(List<QuestionJsonBean> list) {
            super(list);
        }

        @Override
        protected ViewHolder<ItemAnswerTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
            return new ViewHolder<>(ItemAnswerTBinding.inflate(activity.getLayoutInflater(), parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void myOnBindViewHolder(@NonNull ViewHolder<ItemAnswerTBinding> holder, int position) {
            QuestionJsonBean bean = mList.get(position);
            // sortOrder is concatenated as-is with the option content, for example order 2 and
            // content "Yes" give "2、Yes".
            holder.mBinding.tvTitle.setText(bean.getSortOrder() + "、" + bean.getContent());
            holder.mBinding.tvSelectScale.setText(bean.getRatio());
            holder.mBinding.tvDetail.setOnClickListener(view -> {
                // Opens the detail activity with the question's result bean as "data", the class
                // body as "data2" and the tapped option as "data3".
                VotingEndDetailTFragment.this.startActivity(VotingResultDetailActivity.class, new BundleTool(mViewModel.votingResultsTBean)
                        .put("data2", mViewModel.classBodyBean).put("data3", bean).build());
            });
        }
    }

    /**
     * Question rows, showing only the content of each parsed option.
     */
    class QuAdapter extends BaseRecyclerViewAdapter<ItemProblemAnswerTBinding, List<QuestionJsonBean>> {

        public QuAdapter(List<QuestionJsonBean> list) {
            super(list);
        }

        @Override
        protected ViewHolder<ItemProblemAnswerTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
            return new ViewHolder<>(ItemProblemAnswerTBinding.inflate(activity.getLayoutInflater(), parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void myOnBindViewHolder(@NonNull ViewHolder<ItemProblemAnswerTBinding> holder, int position) {
            holder.mBinding.tvTitle.setText(mList.get(position).getContent());
        }
    }

}
