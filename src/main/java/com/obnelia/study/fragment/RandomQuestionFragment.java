/*
 * Runs the random roll-call screen of a class activity. A shake tap starts an animation and calls
 * `requestShakeIt`. The result arrives through `questionStudentResultBean`, whose observer pushes
 * the picked students over MQTT, stops the animation and refills the three-column grid. Refresh
 * and search reload the student list. Scores are sent through `requestBatchScoring`, either for
 * the ticked students or for one row. `initButton` reads `classBodyBean`, which `setUpData` fills
 * from the arguments, so that bean must be set before `setUpView` runs.
 */
package com.obnelia.study.fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.StudentGeneralBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentRandomQuestionsBinding;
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

/**
 * desc 随机点名
 */
public class RandomQuestionFragment extends BaseFragment<FragmentRandomQuestionsBinding, QuestionActivityModelT> {
    /**
     * Loaded once with the application context and reused for every shake; while it is attached to
     * the shake button it doubles as the busy marker checked in the click handler.
     */
    private final Animation shakeItAnimation = AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.shake);
    BaseRecyclerViewAdapter<ItemRollCallBinding, List<StudentGeneralBean>> adapter;

    @Override
    protected QuestionActivityModelT setViewModel(ViewModelProvider viewProvider) {
        return viewProvider.get(QuestionActivityModelT.class);
    }

    @Override
    protected FragmentRandomQuestionsBinding setViewBinding() {
        return FragmentRandomQuestionsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        initButton();
        mBinding.tvShakeIt.setOnClickListener(v -> {
            if (mViewModel.classBodyBean.isUnStart()) {
                ToastUtils.show("活动未开始");
                return;
            }
            if (mViewModel.classBodyBean.isFinish()) {
                ToastUtils.show("活动已结束");
                return;
            }
            // An animation still attached means the last shake has not returned yet; the result
            // observer clears it, which re-opens this button.
            if (v.getAnimation() != null) {
                ToastUtils.show("正在随机选人，请稍后");
                return;
            }
            v.startAnimation(shakeItAnimation);
            mViewModel.mKeyWord.setValue(null);
            mViewModel.requestShakeIt();
        });
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Empties the search box so the refreshed list is loaded without the old search text.
            mBinding.etSearch.getText().clear();
            mViewModel.requestAnswerStuList();
        });

        mBinding.tvBatchChange.setOnClickListener(view -> {
            // With zero ticked students no dialog opens; the count comes from the selection model
            // shared with the select-all checkbox.
            if (mViewModel.selectAllViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请先勾选");
                return;
            }
            ScoreDialog.show(mActivity, null, bean -> {
                mDialog.show();
                load = null;
                // Dismissing the progress dialog hides its info line and sets the view model's
                // stop flag.
                mDialog.setOnDismissListener(dialog -> {
                    mDialog.<TextView>findViewById(R.id.tvInfo).setVisibility(View.GONE);
                    mViewModel.stop = true;
                });
                // Only the chosen score id is passed here; the view model supplies the ticked
                // students itself.
                mViewModel.requestBatchScoring(bean.id);
            });
        });
        // Binds the select-all checkbox to the selection model and to the same live list the grid
        // shows.
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel.selectAllViewModel, mViewModel.questionStudentResultBean);

        mBinding.list.rvList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        initAdapter();
        mBinding.list.rvList.setAdapter(adapter);
        mViewModel.questionStudentResultBean.observe(this, studentGeneralBeans -> {
            // Each new result list is broadcast over MQTT for this activity, class and course,
            // with the flag false, before the grid is updated.
            mViewModel.mqttViewModel.shakeStudents(mViewModel.classBodyBean.getActivityId(), mViewModel.classRoomBean.getClassId(),
                    mViewModel.classRoomBean.getCourseId(), studentGeneralBeans, false);
            // Clearing the animation is what lets the next shake through the busy check.
            mBinding.tvShakeIt.clearAnimation();
            mBinding.list.ivNoData.setVisibility(studentGeneralBeans.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(studentGeneralBeans);
        });


        mBinding.search.setOnClickListener(view -> {
            mViewModel.requestAnswerStuList(mBinding.etSearch.getText().toString());
        });

    }

    private void initAdapter() {
        // Starts from the current value of the result list; later lists arrive through `setList`
        // in the observer.
        adapter = new BaseRecyclerViewAdapter<ItemRollCallBinding, List<StudentGeneralBean>>(mViewModel.questionStudentResultBean.value()) {
            @Override
            protected ViewHolder<ItemRollCallBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {

                return new ViewHolder<>(ItemRollCallBinding.inflate(getLayoutInflater(), parent, false));
            }

            @Override
            public void myOnBindViewHolder(ViewHolder<ItemRollCallBinding> holder, int position) {
                StudentGeneralBean bean = mList.get(position);
                holder.mBinding.setModel(bean);
                GlideTools.loadPhoto(mList.get(position).getAvatar(), holder.mBinding.ivPhoto);
                holder.mBinding.tvName.setText(mList.get(position).getStuName());
                holder.mBinding.tvNumber.setText(mList.get(position).getStuNo());
                // A null score shows the scoring prompt, otherwise the number plus a suffix; for
                // example a score of 5 becomes "5分".
                holder.mBinding.tvRollCall.setText(bean.getScore() == null ? "打分" : String.format(Locale.CHINA, "%d分", bean.getScore()));

                //单个打分
                holder.mBinding.tvRollCall.setOnClickListener(v -> {
                    // The score goes to the student bound to this row when it was tapped. The
                    // single student is wrapped in a one-element list and sent through the same
                    // batch-scoring request.
                    ScoreDialog.show(mActivity, null, scoringBean -> {
                        List<StudentGeneralBean> list = Collections.singletonList(bean);
                        mViewModel.requestBatchScoring(list, scoringBean.id);
                    });
                });

                holder.mBinding.cbSelect.setVisibility(View.VISIBLE);
                // The row is found by `getLayoutPosition()` when the box changes, not by the
                // bind-time position, so a recycled holder updates the item it currently shows.
                holder.mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) ->
                        mViewModel.questionStudentResultBean
                                .getBean(holder.getLayoutPosition(), item ->
                                        SelectAllUtils.changeSelect(buttonView, mViewModel.questionStudentResultBean, item)));
            }
        };
    }


    private void initButton() {
        initMqtt();
        // Unstarted shows the start label, finished shows the ended label, anything else shows the
        // finish label; the button is disabled only once finished.
        mBinding.tvFinish.setText(mViewModel.classBodyBean.isUnStart() ? "开始" : mViewModel.classBodyBean.isFinish() ? "活动已结束" : "结束");
        mBinding.tvFinish.setEnabled(!mViewModel.classBodyBean.isFinish());
        // Every `initButton` call replaces this listener, so the unstarted check reflects the
        // state set by the last callback.
        mBinding.tvFinish.setOnClickListener(v -> {
            if (mViewModel.classBodyBean.isUnStart()) {
                mViewModel.requestStart(new Callback() {
                    @Override
                    public void success() {
                        // State "1" leaves the unstarted state; re-running `initButton` relabels
                        // the button and lets `initMqtt` send its shake message.
                        mViewModel.classBodyBean.setState("1");
                        initButton();
                    }
                });
            } else {
                mViewModel.requestFinish(new Callback() {
                    @Override
                    public void success() {
                        // On finish, an event flagged `SHOW_DOWNLOAD_EXCEL_BUTTON` is posted
                        // before the state becomes "2" and the button is rebuilt as disabled.
                        EventBus.getDefault().post(new BaseEvent() {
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
        // Sent on every `initButton` call unless the activity is still unstarted, so it also goes
        // out again after finishing.
        if (!mViewModel.classBodyBean.isUnStart()) {
            mViewModel.mqttViewModel.shake(mViewModel.classRoomBean.getClassId(), 1, mViewModel.classRoomBean.getCourseId(), mViewModel.classRoomBean.getId());
        }
    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // "data" carries the activity bean and "data2" the classroom bean; both are read by the
        // click handlers and MQTT calls above.
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        // First load of the answer list with no search text.
        mViewModel.requestAnswerStuList();
    }

}
