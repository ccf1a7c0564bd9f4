/*
 * Runs the peer-evaluation screen, where a student picks a group and (depending on the answer
 * record's evaluation mode) a member, enters a score, text and a like flag, then publishes, edits
 * or deletes evaluations shown in a paged list. setUpData fills the shared view model from the
 * launching intent, and setUpView builds the UI from those beans, so both beans must be set before
 * setUpView reads them. User actions write to the view model's live data, and observers registered
 * here turn those changes back into UI updates and further requests. Whether the member selector
 * is clickable doubles as the flag telling the publish button to create a new evaluation or update
 * the one being edited.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.GroupPeerEvaluationAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.GeneralAnswerRecordBean;
import com.obnelia.study.bean.GroupPeerEvaluationAllEvaluationInfoBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.StudentGroupAttachmentRecordInfoBean;
import com.obnelia.study.databinding.ActivityGroupPeerEvaluationBinding;
import com.obnelia.study.dialog.GroupPeerEvaluationGroupListPop;
import com.obnelia.study.dialog.GroupPeerEvaluationStudentListPop;
import com.obnelia.study.dialog.PreViewGroupTaskDialog;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.GroupPeerEvaluationActivityModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.Objects;

public class GroupPeerEvaluationActivity extends BaseActivity<ActivityGroupPeerEvaluationBinding, GroupPeerEvaluationActivityModel> {
    /**
     * Both pop-ups are created in setUpView with the shared view model; the dismiss listeners and
     * the selection observers depend on them being non-null.
     */
    private GroupPeerEvaluationGroupListPop groupPeerEvaluationGroupListPop;
    private GroupPeerEvaluationStudentListPop groupPeerEvaluationStudentListPop;
    /**
     * Title bar's right-hand text view; it is visible only when the evaluation mode is "2" and the
     * homework status is not 2.
     */
    private TextView rightView;

    @Override
    protected GroupPeerEvaluationActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(GroupPeerEvaluationActivityModel.class);
    }

    @Override
    protected ActivityGroupPeerEvaluationBinding setViewBinding() {
        return ActivityGroupPeerEvaluationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "互评", true);
        // The right view is configured only in mode "2"; in any other mode it keeps whatever state
        // the title layout gives it.
        rightView = mBinding.title.getRightView();
        //判断是否开启了 小组互评
        if (Objects.equals(mViewModel.mGeneralAnswerRecordBean.getIsEvaluation(), "2")) {
            rightView.setTextColor(getResources().getColor(R.color.white, null));
            rightView.setText("查看小组作业");
            if (mViewModel.mHomeworkBean.getStatus() == 2) {
                rightView.setVisibility(View.GONE);
            } else {
                rightView.setVisibility(View.VISIBLE);
            }
        }
        // Pull-to-refresh and load-more both go to the view model, which owns paging; results come
        // back through the evaluation-list observer.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        // The pop-ups must exist before clearTheMask attaches dismiss listeners to them and before
        // setDataObserver dismisses them on selection.
        groupPeerEvaluationStudentListPop = GroupPeerEvaluationStudentListPop.init(this, mViewModel);
        groupPeerEvaluationGroupListPop = GroupPeerEvaluationGroupListPop.init(this, mViewModel);
        // The adapter is built first so the list observer registered in setDataObserver can push
        // each new list into it.
        setDataObserver(initAdapterAndClick());
        setViewClick();
        clearTheMask();
        // In mode "1" the group selector starts disabled; only a mode other than "1" re-enables it
        // after a successful publish.
        if (Objects.equals(mViewModel.mGeneralAnswerRecordBean.getIsEvaluation(), "1")) {
            mBinding.tvSelectGroup.setClickable(false);
            mBinding.tvSelectGroup.setBackground(getResources().getDrawable(R.drawable.bor_et_search4_ededed));
        }
        //判断作业单是否结束
        if (mViewModel.mHomeworkBean.getStatus() == 2) {
            mBinding.tvSelectGroup.setClickable(false);
            mBinding.tvSelectGroup.setBackground(getResources().getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.tvSelectGroupMember.setClickable(false);
            mBinding.tvSelectGroupMember.setBackground(getResources().getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.tvScore.setClickable(false);
            mBinding.tvScore.setFocusable(false);
            mBinding.tvScore.setFocusableInTouchMode(false);
            mBinding.tvScore.setBackground(getResources().getDrawable(R.drawable.bor_et_search4_ededed));
            // The score and content fields lose focusability as well as clickability, so the
            // keyboard cannot be opened on them once the status is 2.
            mBinding.etEvaluationValue.setFocusable(false);
            mBinding.etEvaluationValue.setClickable(false);
            mBinding.etEvaluationValue.setFocusableInTouchMode(false);
            mBinding.etEvaluationValue.setBackground(getResources().getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.tvThumbsUpFlag.setClickable(false);
        }
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Opens the group-task preview with the same view model, so it sees the homework and
        // answer beans loaded in setUpData.
        PreViewGroupTaskDialog.show(this, mViewModel);
    }

    /**
     * Each drop-down sets a 0.2 black alpha on the content when shown; dismissing either pop-up,
     * by selection or outside touch, removes it.
     */
    private void clearTheMask() {
        groupPeerEvaluationStudentListPop.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(mBinding.clContent);
        });
        groupPeerEvaluationGroupListPop.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(mBinding.clContent);
        });
    }

    private void setDataObserver(GroupPeerEvaluationAdapter adapter) {
        // Any new member list, such as after a group is chosen, reloads the evaluation list from
        // page 1.
        mViewModel.studentInfoLivaData.observe(this, list -> {
            mViewModel.requestAllEvaluationList(1);
        });
        //获取互评列表
        mViewModel.groupPeerEvaluationAllEvaluationInfoBean.observe(this, list -> {
            // An empty list shows the no-data image and still replaces the adapter's data, so
            // stale rows disappear.
            mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(list);
        });
        mViewModel.selectStudentInfoLivaData.observe(this, studentInfo -> {
            // The member text is cleared first, so setting the live data to null after publish or
            // delete also blanks the selector; the pop-up is dismissed only for a real name.
            mBinding.tvSelectGroupMember.setText("");
            if (studentInfo != null && !TextUtils.isEmpty(studentInfo.getStudentName())) {
                groupPeerEvaluationStudentListPop.dismiss();
                mBinding.tvSelectGroupMember.setText(studentInfo.getStudentName());
            }
        });
        mViewModel.selectGroupInfoLivaData.observe(this, groupInfo -> {
            if (groupInfo != null && !TextUtils.isEmpty(groupInfo.getGroupName())) {
                groupPeerEvaluationGroupListPop.dismiss();
                mBinding.tvSelectGroup.setText(groupInfo.getGroupName());
                // Choosing a group, by hand or when editing an existing evaluation in mode "2",
                // dismisses the pop-up and requests that group's members.
                mViewModel.requestMyGroupUserListInfo();
            }
        });
    }

    private GroupPeerEvaluationAdapter initAdapterAndClick() {
        // The adapter starts with whatever list the live data holds at creation; later lists
        // arrive through setList in the observer.
        GroupPeerEvaluationAdapter adapter = new GroupPeerEvaluationAdapter(mViewModel.groupPeerEvaluationAllEvaluationInfoBean.value(), mViewModel);
        adapter.setEditorCallBack(new GroupPeerEvaluationAdapter.EditorCallBack() {
            @Override
            public void editorContent(GroupPeerEvaluationAllEvaluationInfoBean mGroupPeerEvaluationAllEvaluationInfoBeanEditor) {
                //去设置 那些 点赞 等信息
                mViewModel.mGroupPeerEvaluationAllEvaluationInfoBeanEditor = mGroupPeerEvaluationAllEvaluationInfoBeanEditor;
                // Editing copies the row into the form; the row is kept in the view model so the
                // publish button can send its id.
                mBinding.etEvaluationValue.setText(mGroupPeerEvaluationAllEvaluationInfoBeanEditor.getContent());
                // Disabling the member selector switches the publish button into update mode for
                // the stored row.
                mBinding.tvSelectGroupMember.setClickable(false);
                mBinding.tvSelectGroupMember.setBackgroundColor(getResources().getColor(R.color.grey));
                mBinding.tvSelectGroup.setClickable(false);
                mBinding.tvSelectGroup.setBackgroundColor(getResources().getColor(R.color.grey));
                if (Objects.equals(mViewModel.mGeneralAnswerRecordBean.getIsEvaluation(), "2")) {
                    //小组互评
                    //这个自己发的互评，也需要先把属于哪个小组找到，然后再显示出来
                    mViewModel.selectGroupInfoLivaData.setValue(mViewModel.getGroupInfo(mGroupPeerEvaluationAllEvaluationInfoBeanEditor.getGroupId()));
                } else {
                    //组间互评
                    mViewModel.selectStudentInfoLivaData.setValue(mViewModel.getStudentInfo(mGroupPeerEvaluationAllEvaluationInfoBeanEditor.getStudentId()));
                }
                // Score and like state are restored from the row; a like value of 1 sets both the
                // tag and the live data to "1", anything else to "0".
                mBinding.tvScore.setText(mGroupPeerEvaluationAllEvaluationInfoBeanEditor.getScore());
                if (Objects.equals(mGroupPeerEvaluationAllEvaluationInfoBeanEditor.getIsLike(), 1)) {
                    mBinding.tvThumbsUpFlag.setTag("1");
                    mViewModel.isLikeValueLiveData.setValue("1");
                    mBinding.tvThumbsUpFlag.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_praise_cur_full, null), null);
                } else {
                    mBinding.tvThumbsUpFlag.setTag("0");
                    mBinding.tvThumbsUpFlag.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_praise, null), null);
                    mViewModel.isLikeValueLiveData.setValue("0");
                }
                // Scrolls back to the top so the filled-in form is visible after tapping a row far
                // down the list.
                mBinding.nsvContent.scrollTo(0, 0);
            }

            @Override
            public void deleteItem(GroupPeerEvaluationAllEvaluationInfoBean mGroupPeerEvaluationAllEvaluationInfoBean) {
                // Only after the server confirms the delete does the form reset and the list
                // refresh; a failed delete leaves the form untouched.
                mViewModel.requestPeerEvaluationDelete(mGroupPeerEvaluationAllEvaluationInfoBean.getId(), new Callback() {
                    @Override
                    public void success() {
                        //删除成功后 改变按钮的状态
                        mBinding.tvSelectGroupMember.setClickable(true);
                        mBinding.tvSelectGroupMember.setBackground(getResources().getDrawable(R.drawable.bor_et_search2));
                        //小组互评
                        if (Objects.equals(mViewModel.mGeneralAnswerRecordBean.getIsEvaluation(), "2")) {
                            mBinding.tvSelectGroup.setClickable(true);
                            mBinding.tvSelectGroup.setBackground(getResources().getDrawable(R.drawable.bor_et_search2));
                        }
                        // Clearing the member live data also blanks the selector text through its
                        // observer.
                        mViewModel.selectStudentInfoLivaData.setValue(null);
                        mViewModel.mReviewContent.setValue("");
                        mBinding.tvThumbsUpFlag.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.zhjys_like_un, null), null);
                        mViewModel.isLikeValueLiveData.setValue("0");
                        mBinding.tvThumbsUpFlag.setTag("0");
                        mViewModel.scoreValueLiveData.setValue(null);
                        // Refresh reloads the list so the removed evaluation disappears.
                        mViewModel.refresh();
                    }
                });
            }
        });
        mBinding.list.setAdapter(adapter);
        return adapter;
    }

    private void setViewClick() {
        //发布互评
        mBinding.tvPublication.setOnClickListener(view -> {
            // A status of 2 blocks publishing even if a row was opened for editing.
            if (mViewModel.mHomeworkBean.getStatus() == 2) {
                ToastUtils.show("互评已结束");
                return;
            }
            // A clickable member selector means a new evaluation; otherwise the row stored by
            // editorContent is updated by id, with the like value parsed from the live data, which
            // is "0" or "1" after any edit, click or reset.
            if (mBinding.tvSelectGroupMember.isClickable()) {
                mViewModel.requestLeaveAReview(new Callback() {
                    @Override
                    public void success() {
                        //发布成功后改变按钮的状态
                        mBinding.tvSelectGroupMember.setClickable(true);
                        mBinding.tvSelectGroupMember.setBackground(getResources().getDrawable(R.drawable.bor_et_search2));
                        //小组互评
                        if (Objects.equals(mViewModel.mGeneralAnswerRecordBean.getIsEvaluation(), "2")) {
                            mBinding.tvSelectGroup.setClickable(true);
                            mBinding.tvSelectGroup.setBackground(getResources().getDrawable(R.drawable.bor_et_search2));
                        }
                        mViewModel.selectStudentInfoLivaData.setValue(null);
                        mViewModel.mReviewContent.setValue("");
                        // In mode "1" the group selector stays disabled after publishing; any
                        // other mode re-enables it.
                        if (!Objects.equals(mViewModel.mGeneralAnswerRecordBean.getIsEvaluation(), "1")) {
                            mBinding.tvSelectGroup.setClickable(true);
                            mBinding.tvSelectGroup.setBackground(getResources().getDrawable(R.drawable.bor_et_search2));
                        }
                        mBinding.tvThumbsUpFlag.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.zhjys_like_un, null), null);
                        mViewModel.isLikeValueLiveData.setValue("0");
                        mBinding.tvThumbsUpFlag.setTag("0");
                        mViewModel.scoreValueLiveData.setValue(null);
                        mViewModel.refresh();
                    }
                });
            } else {
                //修改正在编辑的互评
                mViewModel.requestLeaveAReview(mViewModel.mGroupPeerEvaluationAllEvaluationInfoBeanEditor.getId(),
                        Integer.parseInt(mViewModel.isLikeValueLiveData.value()), false, new Callback() {
                            // On success the stored row is cleared too, so a later publish with
                            // the selector re-enabled creates a new evaluation instead of updating
                            // the old one.
                            @Override
                            public void success() {
                                //修改成功后改变按钮的状态
                                mBinding.tvSelectGroupMember.setClickable(true);
                                mBinding.tvSelectGroupMember.setBackground(getResources().getDrawable(R.drawable.bor_et_search2));
                                //小组互评
                                if (Objects.equals(mViewModel.mGeneralAnswerRecordBean.getIsEvaluation(), "2")) {
                                    mBinding.tvSelectGroup.setClickable(true);
                                    mBinding.tvSelectGroup.setBackground(getResources().getDrawable(R.drawable.bor_et_search2));
                                }
                                mViewModel.selectStudentInfoLivaData.setValue(null);
                                mViewModel.mGroupPeerEvaluationAllEvaluationInfoBeanEditor = null;
                                mViewModel.mReviewContent.setValue("");
                                mBinding.tvThumbsUpFlag.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.zhjys_like_un, null), null);
                                mViewModel.isLikeValueLiveData.setValue("0");
                                mBinding.tvThumbsUpFlag.setTag("0");
                                mViewModel.scoreValueLiveData.setValue(null);
                                mViewModel.refresh();
                            }
                        });
            }
        });
        mBinding.tvSelectGroup.setOnClickListener(view -> {
                    groupPeerEvaluationGroupListPop.showAsDropDown(view);
                    // The mask is dimmed when the pop-up opens; the dismiss listener from
                    // clearTheMask restores it.
                    UiUtils.setBlackAlpha(mBinding.clContent, 0.2f);
                }
        );
        mBinding.tvSelectGroupMember.setOnClickListener(view -> {
                    // A member can be picked only after a group is selected and that group's
                    // member list has arrived with at least one entry.
                    if (mViewModel.selectGroupInfoLivaData.value() == null) {
                        ToastUtils.show("请先选择小组");
                        return;
                    }
                    if (mViewModel.studentInfoLivaData.value() == null || mViewModel.studentInfoLivaData.value().size() == 0) {
                        ToastUtils.show("此小组未作答暂不支持评价");
                        return;
                    }
                    groupPeerEvaluationStudentListPop.showAsDropDown(view);
                    UiUtils.setBlackAlpha(mBinding.clContent, 0.2f);
                }
        );
        mBinding.tvThumbsUpFlag.setOnClickListener(view -> {
            // The view tag holds the like state as "0" or "1" and is toggled together with the
            // live data and the icon; any other tag leaves the click without effect.
            if (Objects.equals(view.getTag(), "0")) {
                mBinding.tvThumbsUpFlag.setTag("1");
                mViewModel.isLikeValueLiveData.setValue("1");
                mBinding.tvThumbsUpFlag.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_praise_cur_full, null), null);
            } else if (Objects.equals(view.getTag(), "1")) {
                mBinding.tvThumbsUpFlag.setTag("0");
                mBinding.tvThumbsUpFlag.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_praise, null), null);
                mViewModel.isLikeValueLiveData.setValue("0");
            }
        });
        mBinding.tvScore.addTextChangedListener(new EasyTextWatcher() {
            // Guards against re-entry, since each s.delete fires afterTextChanged again while
            // trimming is under way.
            private boolean isEditing = false;

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is allowed, so the score can be cleared without being reset.
                if (!TextUtils.isEmpty(s)) {
                    // 最多保留两位小数，并去掉多余的小数点
                    if (!isEditing) {
                        isEditing = true;
                        String temp = s.toString();
                        if (temp.contains(".")) {
                            // Cuts the text to two decimals: "12.3456" has its dot at 2, 7 - 2 - 1
                            // = 4 > 2, so characters from 5 on are deleted, giving "12.34".
                            if (temp.length() - temp.indexOf(".") - 1 > 2) {
                                s.delete(temp.indexOf(".") + 3, temp.length());
                            }
                        }
                        temp = s.toString();
                        // A second dot is removed by deleting the last one: "1.2.3" first becomes
                        // "1.2." by the decimal cut, then the dot at 3 is deleted, giving "1.2".
                        if (temp.indexOf(".") != -1) {
                            if (temp.indexOf(".") != temp.lastIndexOf(".")) {
                                s.delete(temp.lastIndexOf("."), temp.lastIndexOf(".") + 1);
                            }
                        }
                        isEditing = false;
                    }
                    double trim;
                    try {
                        // Text that still does not parse, such as "." alone, is left as typed
                        // without the range check.
                        trim = Double.parseDouble(s.toString().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Values above 100 are replaced by "100"; for example "150" becomes "100", and
                    // setText fires the watcher again, where 100 passes the check.
                    if (trim > 100) {
                        // The cursor is moved to the end because setText would otherwise put it at
                        // the start.
                        mBinding.tvScore.setText("100");
                        mBinding.tvScore.setSelection(mBinding.tvScore.getText().length());
                        ToastUtils.show("评分不能超过100");
                    }
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        // Binding gets the lifecycle owner and model so layout expressions follow the view model's
        // live data.
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        // The intent carries the homework under "data", the answer record under "data2" and the
        // attachment record under "data3"; setUpView reads the first two without null checks.
        mViewModel.mHomeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.mGeneralAnswerRecordBean = (GeneralAnswerRecordBean) getIntent().getSerializableExtra("data2");
        mViewModel.studentGroupAttachmentRecordInfoBean = (StudentGroupAttachmentRecordInfoBean) getIntent().getSerializableExtra("data3");
        // Loading starts here; the other requests on this screen are issued later by the refresh
        // and load-more listeners, the live-data observers, the row callbacks and the publish
        // button.
        mViewModel.requestMyGroupHomeworkInfo();
    }

}
