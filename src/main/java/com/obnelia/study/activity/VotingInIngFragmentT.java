/*
 * Shows a running vote to the teacher and keeps it current. setUpData stores the class beans from
 * the arguments, requests the vote detail and starts a five-second poll, while setUpView wires
 * three lists and a LiveData observer. Each detail response goes through the observer, which
 * relabels the start/end button, copies the vote type, option counts, question items and anonymous
 * flag into fields, and hands the two lists to their adapters. The adapters' bind methods read
 * those fields, so the observer must update them before calling setList. Option rows open
 * VotingResultDetailActivity at their index unless the vote is anonymous.
 */
package com.obnelia.study.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AttachmentDisplayInClassAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.databinding.FragmentVotingIngTBinding;
import com.obnelia.study.databinding.ItemAnswerTBinding;
import com.obnelia.study.databinding.ItemProblemAnswerTBinding;
import com.obnelia.study.model.VotingTModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringConvertUtil;
import com.obnelia.study.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * description ：投票进行中页面
 */
public class VotingInIngFragmentT extends BaseFragment<FragmentVotingIngTBinding, VotingTModel> {

    /**
     * Option counts and question items from the latest detail; both adapters index into these
     * fields by position, pairing option i with question item i, and the observer replaces them on
     * every response.
     */
    private List<VotingParticipationAndDetailTBean.OptionCountListDo> optionCountListDos = new ArrayList<>();
    private List<VotingParticipationAndDetailTBean.VoteDataJsonInfo> voteDataJson = new ArrayList<>();
    private BaseRecyclerViewAdapter<ItemAnswerTBinding, List<VotingParticipationAndDetailTBean.OptionCountListDo>> answerBaseRecyclerViewAdapter;
    private BaseRecyclerViewAdapter<ItemProblemAnswerTBinding, List<VotingParticipationAndDetailTBean.VoteDataJsonInfo>> questionBaseRecyclerViewAdapter;
    private String voteType; //投票类型
    /**
     * Stays "0" until the first response; only "1" blocks the per-option detail screen.
     */
    private String anonymous = "0";  //是否是匿名投票

    /**
     * 多态来创建并持有ViewModel
     */
    @Override
    protected VotingTModel setViewModel(ViewModelProvider provider) {
        return provider.get(VotingTModel.class);
    }

    @Override
    protected FragmentVotingIngTBinding setViewBinding() {
        return FragmentVotingIngTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {

        // Pull-to-refresh sends the same detail request as the poll, so its result arrives through
        // the observer below.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.requestVotingDetail();
        });


        //题目
        mBinding.rvQuestion.setLayoutManager(new LinearLayoutManager(mActivity));
        questionBaseRecyclerViewAdapter = new BaseRecyclerViewAdapter<ItemProblemAnswerTBinding, List<VotingParticipationAndDetailTBean.VoteDataJsonInfo>>(voteDataJson) {
            @Override
            protected ViewHolder<ItemProblemAnswerTBinding> getItemView(Activity activity, ViewGroup viewGroup, int i) {
                return new ViewHolder<>(ItemProblemAnswerTBinding.inflate(activity.getLayoutInflater(), viewGroup, false));
            }

            @Override
            public void myOnBindViewHolder(ViewHolder<ItemProblemAnswerTBinding> viewHolder, int i) {
                // convertToInt falls back to -1, so a missing or non-numeric type keeps the
                // layout's default icon; only type 2 swaps it.
                if (!StringUtils.isEmpty(voteType) && StringConvertUtil.convertToInt(voteType, -1) == 2) {
                    Drawable select_icon_shape = getResources().getDrawable(R.drawable.select_icon_shape);
                    select_icon_shape.setBounds(0, 0, 35, 35);
                    viewHolder.mBinding.ivSelectType.setImageDrawable(select_icon_shape);
                }
                // Prefixes each question item with the option label at the same index when one
                // exists, e.g. option "A" and content "Red" give "A. Red"; items beyond the option
                // list show their content alone.
                if (optionCountListDos.size() > i) {
                    viewHolder.mBinding.tvTitle.setText(optionCountListDos.get(i).getOptionContent() + ". " + mList.get(i).getContent());
                } else {
                    viewHolder.mBinding.tvTitle.setText(mList.get(i).getContent());
                }

            }
        };
        mBinding.rvQuestion.setAdapter(questionBaseRecyclerViewAdapter);


        //附件
        mBinding.rvFile.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBinding.rvFile.setAdapter(new AttachmentDisplayInClassAdapterT(mViewModel));

        //答案
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        answerBaseRecyclerViewAdapter = new BaseRecyclerViewAdapter<ItemAnswerTBinding, List<VotingParticipationAndDetailTBean.OptionCountListDo>>(optionCountListDos) {
            @Override
            protected ViewHolder<ItemAnswerTBinding> getItemView(Activity activity, ViewGroup viewGroup, int i) {
                return new ViewHolder<>(ItemAnswerTBinding.inflate(activity.getLayoutInflater(), viewGroup, false));
            }

            @Override
            public void myOnBindViewHolder(ViewHolder<ItemAnswerTBinding> viewHolder, int i) {
                // Each option row takes its label and count from optionCountListDos and its text
                // from voteDataJson at the same index, e.g. "A" and "Red" with 3 votes show
                // "A.Red" and "3票".
                VotingParticipationAndDetailTBean.OptionCountListDo optionCountListDo = optionCountListDos.get(viewHolder.getLayoutPosition());
                viewHolder.mBinding.tvTitle.setText(optionCountListDo.getOptionContent() + "." + voteDataJson.get(i).getContent());
                viewHolder.mBinding.tvSelectScale.setText(String.format(Locale.CHINA, "%d票", optionCountListDo.getCountNum()));

                //匿名投票
                if ("1".equals(anonymous)) {
                    // Anonymous votes grey the detail link, and tapping it only shows a toast, so
                    // voter lists are not opened from this row.
                    viewHolder.mBinding.tvDetail.setTextColor(Color.parseColor("#D9D9D9"));
                    viewHolder.mBinding.tvDetail.setOnClickListener(v -> ToastUtils.show("匿名投票不允许查看"));
                }else {
                    //查看投票详情按钮
                    viewHolder.mBinding.tvDetail.setOnClickListener(v -> {
                        // Keys data2 to data4 match what VotingResultDetailActivity.setUpData
                        // reads; data4 is this row's index, which that screen turns into its
                        // 1-based page.
                        startActivity(VotingResultDetailActivity.class, new BundleTool(mViewModel.votingParticipationAndDetailTBeanMyLiveDataTBean.value())
                                .put("data2",mViewModel.classBodyBean)
                                .put("data3",optionCountListDo).put("data4",i).build());
                    });
                }
            }
        };
        mBinding.list.rvList.setAdapter(answerBaseRecyclerViewAdapter);

        //题目和附件的展开和闭合
        mBinding.btnArrow.setOnClickListener(v -> {

            //收起题目
            if (mBinding.rvQuestion.getVisibility() == View.VISIBLE && mBinding.tvTitle.getVisibility() == View.VISIBLE &&
                    mBinding.rvFile.getVisibility() == View.VISIBLE) {
                // Collapses only when all three parts are visible; any mixed state falls to the
                // else branch and expands all three.
                mBinding.rvQuestion.setVisibility(View.GONE);
                mBinding.rvFile.setVisibility(View.GONE);
                mBinding.tvTitle.setVisibility(View.GONE);
                mBinding.btnArrow.setImageResource(R.mipmap.arrow_down_gray_class);

            } else { //展开题目
                mBinding.rvQuestion.setVisibility(View.VISIBLE);
                mBinding.rvFile.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                mBinding.btnArrow.setImageResource(R.mipmap.arrow_up_gray);

            }


        });


        //观察投票详情
        mViewModel.votingParticipationAndDetailTBeanMyLiveDataTBean.observe(this, votingParticipationAndDetailTBean -> {
            mViewModel.setAnnex();
            //设置投票详情的状态
            initContent(votingParticipationAndDetailTBean);

            //投票状态为"2"时隐藏开始/结束按钮
            if (votingParticipationAndDetailTBean.getState() != null && votingParticipationAndDetailTBean.getState().equals("2")) {
                // This runs after initContent because updateStatus always makes the button visible
                // again; in the other order the button would show on a vote in state "2".
                mBinding.tvEditStatus.setVisibility(View.GONE);
            }

            // The fields are refreshed before setList so the bind methods above, which read these
            // fields rather than the adapters' own lists, see the new response.
            voteType = votingParticipationAndDetailTBean.getVoteType();
            optionCountListDos = votingParticipationAndDetailTBean.getOptionCount();
            voteDataJson = votingParticipationAndDetailTBean.getVoteDataJson();
            anonymous = votingParticipationAndDetailTBean.getAnonymous();
            // The bean starts with an empty option list, so the screen opens on the no-data view.
            mBinding.list.ivNoData.setVisibility(votingParticipationAndDetailTBean.getOptionCount().size() == 0 ? View.VISIBLE : View.GONE);
            // Fills the res_sign_num format with the joined and not-joined counts and renders the
            // result as compact HTML.
            mBinding.tvNumberOfParticipants.setText(HtmlCompat.fromHtml(String.format(Locale.CHINA, getString(R.string.res_sign_num)
                    , votingParticipationAndDetailTBean.getJoinNum(), votingParticipationAndDetailTBean.getNotJoinNum()), HtmlCompat.FROM_HTML_MODE_COMPACT));
            questionBaseRecyclerViewAdapter.setList(votingParticipationAndDetailTBean.getVoteDataJson());
            answerBaseRecyclerViewAdapter.setList(votingParticipationAndDetailTBean.getOptionCount());
        });

        //学生参与详情按钮
        mBinding.tvStudentJoinSituation.setOnClickListener(v -> {
            if (null != mViewModel.votingParticipationAndDetailTBeanMyLiveDataTBean.value()) {
                startActivity(VotingStudentJoinSituationActivity.class, new BundleTool(mViewModel.classBodyBean)
                        .put("data2", mViewModel.classRoomBean)
                        .put("data3", mViewModel.votingParticipationAndDetailTBeanMyLiveDataTBean.value()).build());
            } else {
                ToastUtils.show("暂无数据");
            }


        });

    }

    /**
     * 设置投票状态及开始/结束按钮
     */
    private void initContent(VotingParticipationAndDetailTBean votingParticipationAndDetailTBean) {

        updateStatus(votingParticipationAndDetailTBean);
        // The listener is rebuilt on each response, so it captures the newest bean. Ending a vote
        // (false) is confirmed by refetching the detail; starting one (true) instead sets state
        // "1" on the captured bean and relabels the button at once, until the next poll or refresh
        // replaces that bean.
        mBinding.tvEditStatus.setOnClickListener(v -> {
            if (votingParticipationAndDetailTBean.isInProgress()) {
                mViewModel.requestEditActivity(false, () -> {
                    mViewModel.requestVotingDetail();
                });
            } else {
                mViewModel.requestEditActivity(true, () -> {
                    // 先在本地更新状态
                    votingParticipationAndDetailTBean.setState("1");
                    updateStatus(votingParticipationAndDetailTBean);
                });
            }
        });


    }

    /**
     * 修改本地投票状态
     */
    private void updateStatus(VotingParticipationAndDetailTBean votingParticipationAndDetailTBean) {
        // Always shows the button, labelled 结束 while the bean reports in progress and 开始
        // otherwise; callers that must hide it do so afterwards.
        mBinding.tvEditStatus.setVisibility(View.VISIBLE);
        mBinding.tvEditStatus.setText(votingParticipationAndDetailTBean.isInProgress() ? "结束" : "开始");

    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Arguments data and data2 must be present; they are kept on the ViewModel, from which the
        // student-join and result screens are given them.
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        // One immediate request, after which cyclicUpdate keeps polling.
        mViewModel.requestVotingDetail();
        cyclicUpdate();

        //界面保持长亮
        mBinding.getRoot().setKeepScreenOn(true);

    }

    /**
     * 对页面进行循环更新
     */
    public void cyclicUpdate() {

        // The request is skipped while the fragment is not resumed, but the next run is still
        // posted every 5000 ms, so a returning screen resumes polling within five seconds.
        if (isResumed()) {
            mViewModel.requestVotingDetail();
        }


        mBinding.getRoot().postDelayed(this::cyclicUpdate, 5000);

    }
}
