/*
 * Runs a roll-call activity for a class: it lists students in a grid, lets the teacher call or
 * score a student, and starts or finishes the activity. setUpData stores the ClassBodyBeanT and
 * ClassRoomBean arguments in the view model and requests the roll-call and answer lists. setUpView
 * reads classBodyBean, so setUpData must have run first. The view model's LiveData drive the grid,
 * and each change of questionStudentResultBean, as well as each show or dismiss of the roll-call
 * dialog, is sent out through mqttViewModel.shakeStudents. The activity state in classBodyBean
 * gates the actions: calling needs a started, unfinished activity, while rescoring an already
 * scored student needs only a started one.
 */
package com.obnelia.study.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.StudentGeneralBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.DialogRollCallBinding;
import com.obnelia.study.databinding.FragmentRollCallBinding;
import com.obnelia.study.databinding.ItemRollCallBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.dialog.ScoreDialog;
import com.obnelia.study.model.QuestionActivityModelT;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class QuestionRollCallFragment extends BaseFragment<FragmentRollCallBinding, QuestionActivityModelT> {


    @Override
    protected QuestionActivityModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(QuestionActivityModelT.class);
    }

    @Override
    protected FragmentRollCallBinding setViewBinding() {
        return FragmentRollCallBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Pull-to-refresh clears the search text first, so the reload requests the full,
        // unfiltered list.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mBinding.etSearch.getText().clear();
            mViewModel.requestRollCallList();
        });
        // The typed text is passed as is, even when it is empty.
        mBinding.search.setOnClickListener(v -> {
            mViewModel.requestRollCallList(mBinding.etSearch.getText().toString());
        });
        // The dialog is built before the grid gets its adapter, so rows find rollCallDialog
        // already created when tapped.
        initDialog();
        mBinding.list.rvList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        initAdapter();
        mBinding.list.rvList.setAdapter(adapter);
        mViewModel.studentGeneralBeans.observe(this, studentGeneralBeans -> {
            // An empty list shows the no-data image; every emission replaces the adapter's whole
            // list.
            mBinding.list.ivNoData.setVisibility(studentGeneralBeans.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(studentGeneralBeans);
        });
        initButton();
    }

    BaseRecyclerViewAdapter<ItemRollCallBinding, List<StudentGeneralBean>> adapter;

    private void initAdapter() {
        // The adapter starts from the list studentGeneralBeans holds right now; later lists arrive
        // through the observer in setUpView.
        adapter = new BaseRecyclerViewAdapter<ItemRollCallBinding, List<StudentGeneralBean>>(mViewModel.studentGeneralBeans.value()) {

            @Override
            protected ViewHolder<ItemRollCallBinding> getItemView(Activity activity, ViewGroup viewGroup, int i) {
                return new ViewHolder<>(ItemRollCallBinding.inflate(getLayoutInflater(), viewGroup, false));
            }

            @Override
            public void myOnBindViewHolder(ViewHolder<ItemRollCallBinding> viewHolder, int i) {
                StudentGeneralBean bean = mList.get(i);
                GlideTools.loadPhoto(bean.getAvatar(), viewHolder.mBinding.ivPhoto);
                viewHolder.mBinding.tvName.setText(bean.getStuName());
                viewHolder.mBinding.tvNumber.setText(bean.getStudentNo());
                // Unscored students show the call label; a score of 5 shows as "5分".
                viewHolder.mBinding.tvRollCall.setText(bean.getScore() == null ? "点名" : String.format(Locale.CHINA, "%d分", bean.getScore()));
                viewHolder.mBinding.tvRollCall.setOnClickListener(view -> {
                    // An activity that has not started blocks both calling and rescoring.
                    if (mViewModel.classBodyBean.isUnStart()) {
                        ToastUtils.show("活动未开始");
                        return;
                    }
                    // Only calling is blocked once the activity is finished; a student who already
                    // has a score can still be rescored.
                    if (bean.getScore() == null) {
                        if (mViewModel.classBodyBean.isFinish()) {
                            ToastUtils.show("活动已结束,不可以再点名了哟！");
                            return;
                        }
                        if (rollCallDialog != null) {
                            // The tapped student is bound to the dialog first, because the show
                            // listener and the OK button read it back from the binding. mDialog is
                            // shown before each request, and the roll-call dialog appears only
                            // after both the roll call and the answer-list refresh succeed.
                            rollCallDialogBinding.setModel(bean);
                            mDialog.show();
                            mViewModel.requestRollCall(bean, () -> {
                                mDialog.show();
                                mViewModel.requestAnswerStuList(() -> rollCallDialog.show());
                            });
                        } else {
                            ToastUtils.show("正在加载中，请稍后");
                        }
                    } else {
                        // Uses the student bound to this row when it was tapped, so the score goes
                        // to that student even if the list changes before the score is chosen.
                        ScoreDialog.show(mActivity, null, scoringBean -> {
                            // The chosen score's id is sent with a one-item list, the same request
                            // the roll-call dialog's OK button makes.
                            mDialog.show();
                            mViewModel.requestBatchScoring(Collections.singletonList(bean), scoringBean.id);
                        });
                    }

                });
            }
        };
    }

    /**
     * initButton reruns after a successful start or finish, so initMqtt resends its messages on
     * each state change and the label and listener are rebuilt for the new state. A finished
     * activity hides the button and stops here.
     */
    private void initButton() {
        initMqtt();
        if (mViewModel.classBodyBean.isFinish()) {
            mBinding.tvEdit.setVisibility(View.GONE);
            return;
        }
        mBinding.tvEdit.setText(mViewModel.classBodyBean.isUnStart() ? "开始" : mViewModel.classBodyBean.isFinish() ? "活动已结束" : "结束");
        mBinding.tvEdit.setOnClickListener(view -> {
            if (mViewModel.classBodyBean.isUnStart()) {
                mViewModel.requestStart(new Callback() {
                    @Override
                    public void success() {
                        // The new state is stored locally before initButton reruns, since the
                        // button reads it from classBodyBean.
                        mViewModel.classBodyBean.setState("1");
                        initButton();
                    }
                });
            } else {
                mViewModel.requestFinish(new Callback() {
                    @Override
                    public void success() {
                        // The event is posted only when the finish request succeeds, and before
                        // the local state changes to "2".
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
        // Nothing is sent while the activity has not started. Otherwise shakeStudents goes out
        // here with an empty list, while the other shakeStudents calls in this class send the
        // current answer list.
        if (!mViewModel.classBodyBean.isUnStart()) {
            mViewModel.mqttViewModel.shake( mViewModel.classRoomBean.getClassId(), 2, mViewModel.classRoomBean.getCourseId(),mViewModel.classRoomBean.getId());
            mViewModel.mqttViewModel.shakeStudents(mViewModel.classBodyBean.getActivityId(), mViewModel.classRoomBean.getClassId(),mViewModel.classRoomBean.getCourseId(), new ArrayList<>(), false);
        }
    }

    /**
     * The binding's model is the student currently being called, and every dialog action reads the
     * student from there.
     */
    private BaseDialog rollCallDialog;
    private DialogRollCallBinding rollCallDialogBinding;

    private void initDialog() {
        rollCallDialogBinding = DialogRollCallBinding.inflate(getLayoutInflater());
        rollCallDialog = BaseDialog.newInstance(mActivity, rollCallDialogBinding.getRoot());
        // Closing cancels the roll call, then refreshes the answer list, and dismisses only in the
        // success callback of that refresh.
        rollCallDialogBinding.close.setOnClickListener(view -> {
            mDialog.show();
            mViewModel.requestCancelRollCall(() -> {
                mDialog.show();
                mViewModel.requestAnswerStuList(new Callback() {
                    @Override
                    public void success() {
                        rollCallDialog.dismiss();
                    }
                });
            });
        });
        // The current answer list is broadcast on show and again on dismiss, so the dialog's open
        // and close are each announced even when the list itself has not changed.
        rollCallDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                StudentGeneralBean model = rollCallDialogBinding.getModel();
                mViewModel.mqttViewModel.shakeStudents(mViewModel.classBodyBean.getActivityId(), mViewModel.classRoomBean.getClassId(),mViewModel.classRoomBean.getCourseId(), mViewModel.questionStudentResultBean.value(), false);
                GlideTools.loadPhoto(model.getStudentAvatar(), rollCallDialogBinding.ivPhoto);
            }
        });
        rollCallDialog.setOnDismissListener(dialog -> {
            mViewModel.mqttViewModel.shakeStudents(mViewModel.classBodyBean.getActivityId(), mViewModel.classRoomBean.getClassId(), mViewModel.classRoomBean.getCourseId(), mViewModel.questionStudentResultBean.value(), false);
        });
        rollCallDialogBinding.btOk.setOnClickListener(view -> {
            // Dismissing does not clear the binding's model, so the bound student can still be
            // read and scored after the dialog closes; the dismiss also triggers the broadcast
            // above.
            ScoreDialog.show(mActivity, null, scoringBean -> {
                StudentGeneralBean bean = rollCallDialogBinding.getModel();
                rollCallDialog.dismiss();
                mDialog.show();
                mViewModel.requestBatchScoring(Collections.singletonList(rollCallDialogBinding.getModel()), scoringBean.id);
            });
        });
        // Every new answer list is broadcast as soon as it is set, on top of the show and dismiss
        // broadcasts.
        mViewModel.questionStudentResultBean.observe(this, list -> {
            mViewModel.mqttViewModel.shakeStudents(mViewModel.classBodyBean.getActivityId(), mViewModel.classRoomBean.getClassId(),mViewModel.classRoomBean.getCourseId(), list, false);
        });
    }

    @Override
    protected void setUpData() {
        // Binding the view model with this fragment as lifecycle owner lets the layout's LiveData
        // expressions update on their own.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Both beans are required: initButton, initMqtt and the dialog listeners dereference them.
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        // The grid fills through the studentGeneralBeans observer once this request returns.
        mViewModel.requestRollCallList();
        mViewModel.requestAnswerStuList();
    }
}
