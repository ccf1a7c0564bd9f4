/*
 * Teacher-side screen for a finished brainstorm. It loads the activity detail and lists each
 * student's answer with score, show state and a checkbox, and lets the teacher score, show or hide
 * answers one at a time or in batches. setUpView wires listeners and two observers onto the shared
 * BrainStormingTModel, and setUpData stores the fragment arguments, requests the detail and sends
 * the end message. Fetched detail reaches the brainStormDetailInfoBeanT observer, which replaces
 * mViewModel.rows and the adapter list, while changes to brainStormStudentInfos refresh the
 * batch-show label and the same adapter. Row binding, the single-row actions and the batch actions
 * all read that shared view-model state.
 */
package com.obnelia.study.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AttachmentDisplayInClassAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.BrainStormDetailInfoBeanT;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.SelectStudentInfoBean;
import com.obnelia.study.databinding.FragmentBrainStormEndTBinding;
import com.obnelia.study.databinding.ItemBrainStormStudentScoringBinding;
import com.obnelia.study.dialog.BrainstormDetailDialog;
import com.obnelia.study.dialog.ScoreDialog;
import com.obnelia.study.model.BrainStormingTModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * @Object: BrainstormEnd   头脑风暴结束
 */
public class BrainStormIngEndFragmentT extends BaseFragment<FragmentBrainStormEndTBinding, BrainStormingTModel> {
    /**
     * Student list adapter, built in setUpView and refilled by both view-model observers, so its
     * contents follow whichever observer emitted last.
     */
    private BaseRecyclerViewAdapter<ItemBrainStormStudentScoringBinding, List<BrainStormDetailInfoBeanT.BrainStormStudentInfo>> brainStormStudentScoringBRVAdapter;

    @Override
    protected BrainStormingTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(BrainStormingTModel.class);
    }

    @Override
    protected FragmentBrainStormEndTBinding setViewBinding() {
        return FragmentBrainStormEndTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        //设置刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.requestBrainStormingDetail());
        // Attachments are laid out four per row.
        mBinding.rvFile.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBinding.rvFile.setAdapter(new AttachmentDisplayInClassAdapterT(mViewModel));
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.list.rvList.addItemDecoration(new SpacesItemDecoration(0, 0, 8));
        // The adapter starts with whatever mViewModel.rows holds now; later data arrives through
        // setList from the observers below.
        brainStormStudentScoringBRVAdapter = new BaseRecyclerViewAdapter<ItemBrainStormStudentScoringBinding, List<BrainStormDetailInfoBeanT.BrainStormStudentInfo>>(mViewModel.rows) {
            @Override
            protected ViewHolder<ItemBrainStormStudentScoringBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
                return new ViewHolder<>(ItemBrainStormStudentScoringBinding.inflate(activity.getLayoutInflater(), parent, false));
            }

            @Override
            public void myOnBindViewHolder(ViewHolder<ItemBrainStormStudentScoringBinding> holder, int position) {
                // The model is bound from the adapter's own list before the guard, but the text
                // fields below read mViewModel.rows. If rows is null or too short, for example 3
                // rows at position 3, only setModel runs.
                holder.mBinding.setModel(mList.get(position));
                if (mViewModel.rows == null || mViewModel.rows.size() <= position) {
                    return;
                }
                BrainStormDetailInfoBeanT.BrainStormStudentInfo brainStormingStudentInfosBean = mViewModel.rows.get(position);
                // The bean is looked up by layout position when the box changes, not by the
                // position captured at bind time, so the lookup still matches a row that has
                // moved.
                holder.mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.brainStormStudentInfos.getBean(holder.getLayoutPosition(), data -> SelectAllUtils.changeSelect(buttonView, mViewModel.brainStormStudentInfos, data)));
                //学生名称
                holder.mBinding.tvStudentName.setText(brainStormingStudentInfosBean.getStudentName());
                holder.mBinding.tvContent.setText(brainStormingStudentInfosBean.getContent());
                //分数
                holder.mBinding.tvFraction.setText(String.valueOf(brainStormingStudentInfosBean.getScore()));
                //头像
                GlideTools.loadPhoto(brainStormingStudentInfosBean.getStudentAvatar(), holder.mBinding.ivType);
                //是否在展示
                if (brainStormingStudentInfosBean.getIsShow() == 1) {
                    // An isShow of 1 means the answer is shown, so the button offers to cancel and
                    // the badge is visible. Any other value hides the badge and offers to show.
                    holder.mBinding.tvShow.setText("取消展示");
                    holder.mBinding.tvIsShow.setVisibility(View.VISIBLE);
                } else {
                    holder.mBinding.tvIsShow.setVisibility(View.GONE);
                    holder.mBinding.tvShow.setText("展示");
                }
                //批改
                holder.mBinding.tvTeacherScore.setOnClickListener(v -> ScoreDialog.show(BrainStormIngEndFragmentT.this.mActivity, null, d -> mViewModel.brainStormStudentInfos.getBean(holder.getLayoutPosition(), data -> {
                    BrainStormDetailInfoBeanT.BrainStormStudentInfo bean = (BrainStormDetailInfoBeanT.BrainStormStudentInfo) data;
                    SelectStudentInfoBean selectStudentInfoBean = new SelectStudentInfoBean()
                            .setId(bean.getId())
                            .setScore(Float.parseFloat(d.id));
                    // The loading dialog is dismissed in both success and fail, so a failed
                    // request does not leave it open.
                    mDialog.show();
                    mViewModel.requestScore(Collections.singletonList(selectStudentInfoBean), new Callback() {
                        @Override
                        public void success() {
                            mDialog.dismiss();
                            // Other clients are told about the score only after the server accepts
                            // it.
                            mViewModel.mqttViewModel.markScore(bean.getStudentId(), d.id, bean.getStudentName());
                        }

                        @Override
                        public void fail() {
                            mDialog.dismiss();
                        }
                    });
                })));
                //展示
                holder.mBinding.tvShow.setOnClickListener(v -> {
                    List<BrainStormDetailInfoBeanT.BrainStormStudentInfo> studentInfos = new ArrayList<>();
                    if (brainStormingStudentInfosBean.getIsShow() == 0) {
                        studentInfos.add(brainStormingStudentInfosBean);
                    }
                    // This uses the bean captured at bind time. An isShow of 1 sends a cancel, and
                    // any other value sends a show request.
                    if (brainStormingStudentInfosBean.getIsShow() == 1) {
                        mViewModel.requestSingleCancel(Collections.singletonList(brainStormingStudentInfosBean));
                    } else {
                        mViewModel.requestSingleShow(Collections.singletonList(brainStormingStudentInfosBean));
                    }
                });
                //item 详情
                holder.itemView.setOnClickListener(v ->
                        mViewModel.brainStormStudentInfos.getBean(holder.getLayoutPosition(),
                                student -> BrainstormDetailDialog.show(BrainStormIngEndFragmentT.this.mActivity, mViewModel, (BrainStormDetailInfoBeanT.BrainStormStudentInfo) student)));
            }
        };
        mBinding.list.rvList.setAdapter(brainStormStudentScoringBRVAdapter);
        //批量批改
        mBinding.tvBatchScoring.setOnClickListener(v -> {
            // Batch scoring needs at least one ticked student. With a count of zero, a toast
            // appears and no dialog opens.
            boolean isNoSelect = mViewModel.selectAllViewModel.selectedNumber.value() == 0;
            if (isNoSelect) {
                ToastUtils.show("请先勾选");
                return;
            }
            ScoreDialog.show(mActivity, null, data -> {
                mDialog.show();
                // Unlike single scoring, the score string goes to the view model without being
                // parsed here.
                mViewModel.requestBatchScoring(data.id, new Callback() {
                    @Override
                    public void success() {
                        mDialog.dismiss();
                    }

                    @Override
                    public void fail() {
                        mDialog.dismiss();
                    }
                });
            });
        });
        //批量展示
        mBinding.tvBatchShow.setOnClickListener(v -> {
            List<BrainStormDetailInfoBeanT.BrainStormStudentInfo> selectStudentInfoBeanList = new ArrayList<>();
            getSelectStudentInfo(selectStudentInfoBeanList);
            // With nothing ticked, an empty list would un-publish every student's answer, so the
            // teacher must confirm first. With a selection, the request goes straight out.
            if (selectStudentInfoBeanList.size() == 0) {
                UiUtils.showAckDialog(mActivity, "确定取消所有学生的头脑风暴不公开", new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View v, LDialog dialog) {
                        mViewModel.requestBatchShow(selectStudentInfoBeanList);
                    }
                });
            } else {
                mViewModel.requestBatchShow(selectStudentInfoBeanList);
            }
        });
        //选择全部
        SelectAllUtils.init(mBinding.checkboxSelect, mViewModel.selectAllViewModel, mViewModel.brainStormStudentInfos);
        //标题收起
        mBinding.btnArrow.setOnClickListener(v -> {
            // The header collapses only when both the title and the attachments are visible. Any
            // mixed state expands both.
            boolean isAllShow = mBinding.tvTitle.getVisibility() == View.VISIBLE && mBinding.rvFile.getVisibility() == View.VISIBLE;
            if (isAllShow) {
                mBinding.tvTitle.setVisibility(View.GONE);
                mBinding.rvFile.setVisibility(View.GONE);
                mBinding.btnArrow.setImageResource(R.mipmap.arrow_down_gray_class);
            } else {
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                mBinding.rvFile.setVisibility(View.VISIBLE);
                mBinding.btnArrow.setImageResource(R.mipmap.arrow_up_gray);
            }
        });
        //监听批量修改 展示和取消展示的显示
        mViewModel.brainStormStudentInfos.observe(this, brainStormingStudentInfosBeans -> {
            // The label matches what the batch button will do. With select-all ticked or any
            // student ticked it reads batch show; with none ticked it reads batch cancel, as the
            // empty-list path at the click handler does.
            if (mBinding.checkboxSelect.isChecked()) {
                mBinding.tvBatchShow.setText("批量展示");
            } else {
                boolean isNoSelect = mViewModel.selectAllViewModel.selectedNumber.value() == 0;
                if (isNoSelect) {
                    mBinding.tvBatchShow.setText("批量取消展示");
                } else {
                    mBinding.tvBatchShow.setText("批量展示");
                }
            }
            // The adapter is refilled on every selection change so that the checkboxes redraw.
            brainStormStudentScoringBRVAdapter.setList(brainStormingStudentInfosBeans);
        });
        //监听数据
        mViewModel.brainStormDetailInfoBeanT.observe(this, brainStormingInfoBean -> {
            // setAnnex runs on every emission, including a null one, before any null checks.
            mViewModel.setAnnex();
            // The title is replaced only when the content is non-empty, so an empty answer keeps
            // the previous text.
            if (brainStormingInfoBean != null && brainStormingInfoBean.getBrainInfo() != null && !StringUtils.isEmpty(brainStormingInfoBean.getBrainInfo().getContent())) {
                mBinding.tvTitle.setText(brainStormingInfoBean.getBrainInfo().getContent());
            }
            if (brainStormingInfoBean != null && brainStormingInfoBean.getBrainInfo() != null) {
                // The empty-state image is updated only when brainInfo is present. It shows when
                // rows is null or has no items.
                mBinding.list.ivNoData.setVisibility(brainStormingInfoBean.getRows() == null || brainStormingInfoBean.getRows().size() == 0 ? View.VISIBLE : View.GONE);
            }
            if (brainStormingInfoBean != null) {
                // The resource string is formatted with the participant and non-participant counts
                // and rendered as compact HTML. Locale.CHINA fixes the number formatting.
                mBinding.tvNumberOfParticipants.setText(HtmlCompat.fromHtml(
                        String.format(Locale.CHINA, getString(R.string.res_sign_num),
                                brainStormingInfoBean.getPartake(),
                                brainStormingInfoBean.getNotPartake()),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                ));
            }
            if (brainStormingInfoBean != null && brainStormingInfoBean.getRows() != null) {
                // Replacing rows keeps the bind guard and the row actions in step with the new
                // list. Null rows leave the old list and adapter untouched.
                mViewModel.rows = brainStormingInfoBean.getRows();
                brainStormStudentScoringBRVAdapter.setList(brainStormingInfoBean.getRows());
            }
        });
        //参与情况
        mBinding.tvStudentJoinSituation.setOnClickListener(v -> {
            // The join-situation screen gets the class body as its base bundle, plus the classroom
            // under data2 and the current detail under data3. Before any detail has loaded, a
            // no-data toast appears instead.
            if (mViewModel.brainStormDetailInfoBeanT.value() != null) {
                startActivity(BrainStormStudentJoinSituationActivity.class, new BundleTool(mViewModel.classBodyBean).put("data2", mViewModel.classRoomBean).put("data3", mViewModel.brainStormDetailInfoBeanT.value()).build());
            } else {
                ToastUtils.show("暂无数据");
            }
        });
    }

    //获取选择的学生信息
    private void getSelectStudentInfo(List<BrainStormDetailInfoBeanT.BrainStormStudentInfo> selectStudentInfoBeanList) {
        // Ticked students are appended to the caller's list in display order. The caller's list is
        // not cleared first.
        List<BrainStormDetailInfoBeanT.BrainStormStudentInfo> brainStormingStudentInfosBeans = mViewModel.brainStormStudentInfos.value();
        for (int i = 0; i < brainStormingStudentInfosBeans.size(); i++) {
            BrainStormDetailInfoBeanT.BrainStormStudentInfo studentInfosBean = brainStormingStudentInfosBeans.get(i);
            if (studentInfosBean.isCheckedView) {
                selectStudentInfoBeanList.add(studentInfosBean);
            }
        }
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        // The fragment must be created with a ClassBodyBeanT under data and a ClassRoomBean under
        // data2. The casts fail on other types, and the detail request and end message below use
        // classBodyBean, so it must not be null.
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        //刷新页面
        mViewModel.requestBrainStormingDetail();
        //发送已结束消息给学生
        mViewModel.mqttViewModel.brainStormEnd(mViewModel.classBodyBean.getActivityId());
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The skeleton placeholder covers viewLoad while content loads.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

}
