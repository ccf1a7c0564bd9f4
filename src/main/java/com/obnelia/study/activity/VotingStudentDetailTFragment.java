/*
 * Lists the students behind one vote option inside VotingResultDetailActivity's pager. setUpData
 * reads the bean, option and question item from its arguments and requests the student list for
 * the option's content. initQuestion, run from setUpView, binds an adapter to the ViewModel's
 * student LiveData and shows the no-data view whenever the list arrives empty.
 */
package com.obnelia.study.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.VoteStudentGeneralBeanAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.databinding.ActivityVotingStudentDetailBinding;
import com.obnelia.study.model.VotingTModel;

/**
 * description ：学生投票中查看投票详情界面
 */
public class VotingStudentDetailTFragment extends BaseFragment<ActivityVotingStudentDetailBinding, VotingTModel> {
    /**
     * Arguments kept from the pager: the whole vote under data, plus this page's option and
     * question item.
     */
    private VotingParticipationAndDetailTBean votingParticipationAndDetailTBean;
    private VotingParticipationAndDetailTBean.VoteDataJsonInfo voteDataJsonInfo;
    private VotingParticipationAndDetailTBean.OptionCountListDo optionCountListDo;


    @Override
    protected VotingTModel setViewModel(ViewModelProvider provider) {
        return provider.get(VotingTModel.class);
    }

    @Override
    protected ActivityVotingStudentDetailBinding setViewBinding() {
        return ActivityVotingStudentDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {


        initQuestion();


    }


    /**
     * 初始化学生列表
     */
    private void initQuestion() {
        mBinding.selectAnswerStudentInfo.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with whatever the LiveData currently holds; each later emission
        // replaces its list through the observer.
        VoteStudentGeneralBeanAdapter voteStudentGeneralBeanAdapter = new VoteStudentGeneralBeanAdapter(mViewModel.studentGeneralBeans.value());
        mBinding.selectAnswerStudentInfo.rvList.setAdapter(voteStudentGeneralBeanAdapter);
        mViewModel.studentGeneralBeans.observe(this, studentGeneralBeies -> {
            mBinding.selectAnswerStudentInfo.ivNoData.setVisibility(studentGeneralBeies.size() == 0 ? View.VISIBLE : View.GONE);
            voteStudentGeneralBeanAdapter.setList(studentGeneralBeies);
        });


    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        votingParticipationAndDetailTBean = (VotingParticipationAndDetailTBean) getArguments().getSerializable("data");

        optionCountListDo = (VotingParticipationAndDetailTBean.OptionCountListDo) getArguments().getSerializable("optionCountListDo");
        voteDataJsonInfo = (VotingParticipationAndDetailTBean.VoteDataJsonInfo) getArguments().getSerializable("voteDataJsonInfo");
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data2");

        // The option's content is the key for this request; its result reaches the list only
        // through the studentGeneralBeans observer.
        mViewModel.requestStudentListBySelect(optionCountListDo.getOptionContent());
    }
}
