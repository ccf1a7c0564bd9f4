/*
 * Shows the students of a quick-answer activity in a three-column grid and lets the teacher score
 * them one at a time or in batches, and start or end the activity. The view model's
 * questionStudentResultBean list drives everything: each update refills the adapter, toggles the
 * no-data image and is sent to the MQTT view model. The list is reloaded by pull-to-refresh, the
 * search button, the first load in setUpData and a 5-second polling loop. initButton reads
 * classBodyBean, which setUpData fills from the fragment arguments, and it redraws itself after
 * each start or finish request succeeds.
 */
package com.obnelia.study.fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.StudentGeneralBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentQuickAnswerlBinding;
import com.obnelia.study.databinding.ItemRollCallBinding;
import com.obnelia.study.dialog.ScoreDialog;
import com.obnelia.study.model.QuestionActivityModelT;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.Callback;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class QuickAnswerFragment
        extends BaseFragment<FragmentQuickAnswerlBinding, QuestionActivityModelT> {

    /**
     * Built once in initAdapter from the list held at that moment; later updates reach it through
     * setList in the list observer.
     */
    public BaseRecyclerViewAdapter<ItemRollCallBinding, List<StudentGeneralBean>> adapter;


    @Override
    protected QuestionActivityModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(QuestionActivityModelT.class);
    }

    @Override
    protected FragmentQuickAnswerlBinding setViewBinding() {
        return FragmentQuickAnswerlBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // The search text is cleared first because the no-argument request reloads the unfiltered
        // list, and the box should not show a filter that is no longer applied.
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.etSearch.getText()
                        .clear();
                mViewModel.requestAnswerStuList();
            }
        });
        mBinding.tvBatchChange.setOnClickListener(view -> {
            // Batch scoring needs at least one checked student; selectedNumber is the count that
            // SelectAllUtils keeps in step with the row checkboxes.
            if (mViewModel.selectAllViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请先勾选");
                return;
            }
            ScoreDialog.show(mActivity, null, data -> {
                mDialog.show();
                this.load = null;
                // Closing the progress dialog hides its info text and sets the view model's stop
                // flag.
                mDialog.setOnDismissListener(dialog1 -> {
                    ((TextView) mDialog.findViewById(R.id.tvInfo)).setVisibility(View.GONE);
                    mViewModel.stop = true;
                });
                // Unlike the row-level call, only the score id is passed here, so the view model
                // works out which students are scored.
                mViewModel.requestBatchScoring(data.id);
            });
        });
        // Binds the select-all checkbox to the selection counter and to the student list, so
        // checking it affects every row.
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel.selectAllViewModel, mViewModel.questionStudentResultBean);
        mBinding.list.rvList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        initAdapter();
        mBinding.list.rvList.setAdapter(adapter);
        mViewModel.questionStudentResultBean.observe(this, questionStudentResultBean -> {
            // Every list update, including an empty one, is passed whole to shakeStudents with the
            // activity, class and course ids.
            mViewModel.mqttViewModel.shakeStudents(mViewModel.classBodyBean.getActivityId(), mViewModel.classRoomBean.getClassId(), mViewModel.classRoomBean.getCourseId(), questionStudentResultBean, false);
            mBinding.list.ivNoData.setVisibility(questionStudentResultBean.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(questionStudentResultBean);
        });
        // Search sends the current box text; the polling loop also reuses that text, so the filter
        // stays in force between polls.
        mBinding.search.setOnClickListener(view -> mViewModel.requestAnswerStuList(mBinding.etSearch.getText()
                .toString()));
        initButton();
    }


    private void initAdapter() {
        adapter = new BaseRecyclerViewAdapter<ItemRollCallBinding, List<StudentGeneralBean>>(mViewModel.questionStudentResultBean.value()) {
            @Override
            protected ViewHolder<ItemRollCallBinding> getItemView(Activity mActivity, ViewGroup mParent, int viewType) {
                return new BaseRecyclerViewAdapter.ViewHolder<>(
                        ItemRollCallBinding.inflate(QuickAnswerFragment.this.getLayoutInflater(), mParent, false));
            }

            @Override
            public void myOnBindViewHolder(ViewHolder<ItemRollCallBinding> holder, int position) {
                StudentGeneralBean bean = mList.get(position);
                holder.mBinding.setModel(bean);
                GlideTools.loadPhoto(bean.getAvatar(), holder.mBinding.ivPhoto);
                holder.mBinding.cbSelect.setVisibility(View.VISIBLE);
                // The student is looked up by getLayoutPosition when the box changes, not by the
                // position at bind time, so the current row is used even after the list has
                // shifted.
                holder.mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.questionStudentResultBean.getBean(holder.getLayoutPosition(), diff ->
                        SelectAllUtils.changeSelect(buttonView, mViewModel.questionStudentResultBean, diff)));
                holder.mBinding.tvName.setText(bean.getStuName());
                holder.mBinding.tvNumber.setText(bean.getStuNo());
                // A null score shows the "打分" prompt; a score of 5 shows "5分". A fixed locale
                // keeps the number format independent of the device setting.
                holder.mBinding.tvRollCall.setText(bean.getScore() == null ? "打分" : String.format(Locale.CHINA, "%d分", bean.getScore()));
                holder.mBinding.tvRollCall.setOnClickListener(view ->
                        ScoreDialog.show(QuickAnswerFragment.this.mActivity, null, data -> {
                            // The score goes to the student bound to this row when it was tapped.
                            // A single student is wrapped in a list so one-off scoring goes
                            // through the same batch request.
                            List<StudentGeneralBean> stuList = Collections.singletonList(bean);
                            mViewModel.requestBatchScoring(stuList, data.id);
                        }));
            }
        };
    }

    /**
     * Each call sets the label and the enabled state from the activity state, re-sends the MQTT
     * shake through initMqtt and replaces the click listener: an unstarted activity shows "开始", a
     * finished one shows "活动已结束" and is disabled, and anything else shows "结束".
     */
    private void initButton() {
        initMqtt();
        mBinding.tvEdit.setText(mViewModel.classBodyBean.isUnStart() ? "开始" : mViewModel.classBodyBean.isFinish() ? "活动已结束" : "结束");
        mBinding.tvEdit.setEnabled(!mViewModel.classBodyBean.isFinish());

        mBinding.tvEdit.setOnClickListener(view -> {
            if (mViewModel.classBodyBean.isUnStart()) {
                mViewModel.requestStart(new Callback() {
                    @Override
                    public void success() {
                        // The new state is recorded locally before the button is redrawn, so the
                        // label and the next click follow the change without a reload.
                        mViewModel.classBodyBean.setState("1");
                        initButton();
                    }
                });
            } else {
                mViewModel.requestFinish(new Callback() {
                    @Override
                    public void success() {
                        // Subscribers to SHOW_DOWNLOAD_EXCEL_BUTTON are told the activity has
                        // ended.
                        EventBus.getDefault()
                                .post(new BaseEvent() {
                                    @Override
                                    protected EventContract getFlag() {
                                        return EventContract.SHOW_DOWNLOAD_EXCEL_BUTTON;
                                    }
                                });
                        mViewModel.classBodyBean.setState("2");
                        initButton();
                    }
                });
            }
        });
    }

    private void initMqtt() {
        // No shake is sent while the activity has not started.
        if (!mViewModel.classBodyBean.isUnStart()) {
            mViewModel.mqttViewModel.shake(mViewModel.classRoomBean.getClassId(), 3, mViewModel.classRoomBean.getCourseId(), mViewModel.classRoomBean.getId());
        }
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The arguments must carry serialized beans under "data" and "data2"; any other type makes
        // these casts throw.
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        cyclicUpdate();
        mBinding.getRoot()
                .setKeepScreenOn(true);
        mViewModel.requestAnswerStuList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void cyclicUpdate() {
        // A fetch happens only while the fragment is resumed, but the next run is always scheduled
        // every 5000 ms, so polling picks up again on its own when the fragment comes back.
        if (isResumed()) {
            mViewModel.requestAnswerStuList(mBinding.etSearch.getText()
                    .toString());
        }
        mBinding.getRoot()
                .postDelayed(this::cyclicUpdate, 5000L);
    }
}
