/*
 * Hosts the screen for creating or editing a homework or exam entry: a name field, a type picker
 * and a sort-order field sit above a container (R.id.fl) that holds one of three fragments, chosen
 * by a type string "1", "2" or "3". setUpData reads the intent extras into fields and the view
 * model; setUpView then takes the create path (actionType 56) or the edit path (actionType 57).
 * The edit path waits for the view model's loaded bean before it chooses a fragment. The view
 * model's currentType and sortValue are the shared state: name and sort changes are pushed into
 * whichever fragment currentType names, found by the same tag strings used when that fragment was
 * added.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.ActivityAddHomeworkExamBinding;
import com.obnelia.study.dialog.QuestionTypePop;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.AddHomeworkActivityModel;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.Objects;

public class AddHomeWorkActivity extends BaseActivity<ActivityAddHomeworkExamBinding, AddHomeworkActivityModel> {
    /**
     * Copied from the intent extras in setUpData. actionType chooses between the create and edit
     * paths in setUpView; eventType 98 picks the homework wording (作业), and any other value,
     * including the -1 default, picks the exam wording (考试). actionType2 is forwarded to fragments
     * only on the edit path.
     */
    private int eventType, actionType, actionType2;
    /**
     * Built only by initPopWindow on the create path; it stays null when editing, so the type text
     * view gets no click listener there.
     */
    private QuestionTypePop questionTypePop;
    /**
     * Read from the same intent extra as mViewModel.isQuick; the popup callback forwards this
     * field, while the other paths forward the view model's copy.
     */
    private boolean isQuick = false;

    @Override
    protected AddHomeworkActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AddHomeworkActivityModel.class);
    }

    @Override
    protected ActivityAddHomeworkExamBinding setViewBinding() {
        return ActivityAddHomeworkExamBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        // Depends on actionType already having been read by setUpData; if it were still 0, neither
        // branch would run and no fragment would be added.
        if (actionType == 56) {
            setCreateNewExamOrHomeWork();
        } else if (actionType == 57) {
            editExamOrHomeWork();
            // On the edit path the type row gets a different background and no picker is attached,
            // so the type shown comes only from the loaded bean.
            mBinding.tvQuestionType.setBackground(getDrawableNew(R.drawable.bor_et_search4_ededed));
            mBinding.ivQuestionType.setBackground(getDrawableNew(R.drawable.bor_et_search4_ededed));
        }
        // Checking the box writes the sentinel "9999". Unchecking clears the value only if it
        // still parses to 9999, so a typed value such as "12" survives when the observer below
        // unchecks the box in response to it.
        mBinding.ckHWIsSort.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mViewModel.sortValue.setValue("9999");
            } else {
                if (!TextUtils.isEmpty(mViewModel.sortValue.getValue())) {
                    // Integer.parseInt treats "09999" as 9999 too, so that text is also cleared on
                    // uncheck.
                    if (Integer.parseInt(mViewModel.sortValue.getValue()) == 9999)
                        mViewModel.sortValue.setValue("");
                }
            }
        });
        // Keeps the checkbox in step with the text: empty unchecks it, exactly "9999" checks it,
        // and any other accepted integer unchecks it. Each setChecked is guarded by isChecked so
        // the listener above is not re-entered needlessly; e.g. checking the box sets "9999", and
        // this observer then finds the box already checked and does nothing.
        mViewModel.sortValue.observe(AddHomeWorkActivity.this, s -> {
            if (TextUtils.isEmpty(s)) {
                if (mBinding.ckHWIsSort.isChecked())
                    mBinding.ckHWIsSort.setChecked(false);
            } else {
                if (UiUtils.isInteger(s)) {
                    // This is a string comparison, not a numeric one: "09999" passes isInteger but
                    // leaves the box unchecked.
                    if (Objects.equals(s, "9999")) {
                        if (!mBinding.ckHWIsSort.isChecked())
                            mBinding.ckHWIsSort.setChecked(true);
                    } else {
                        if (mBinding.ckHWIsSort.isChecked())
                            mBinding.ckHWIsSort.setChecked(false);
                    }
                } else {
                    // Rejected input is replaced with an empty string, which re-enters this
                    // observer through the empty branch; returning here keeps the rejected text
                    // from reaching the fragment.
                    mViewModel.sortValue.setValue("");
                    ToastUtils.show("请输入整数！");
                    return;
                }
            }
            // Forwards the value to the fragment that currentType names, sending an empty value as
            // "0"; if no fragment is attached under that tag, the update is dropped.
            switch (mViewModel.currentType) {
                case "1":
                    QuestionBankHomeworkFragmentT homeworkFragment = (QuestionBankHomeworkFragmentT) getSupportFragmentManager().findFragmentByTag("QuestionBankHomeworkFragmentT");
                    if (homeworkFragment != null)
                        homeworkFragment.setSortOrder(Objects.equals(s, "") ? "0" : s);

                    break;
                case "2":
                    MarkingExamFragmentT markingExamFragment = (MarkingExamFragmentT) getSupportFragmentManager().findFragmentByTag("MarkingExamFragmentT");
                    if (markingExamFragment != null)
                        markingExamFragment.setSortOrder(Objects.equals(s, "") ? "0" : s);
                    break;
                case "3":
                    AttachmentAssignmentFragmentT assignmentFragmentT = (AttachmentAssignmentFragmentT) getSupportFragmentManager().findFragmentByTag("AttachmentAssignmentFragmentT");
                    if (assignmentFragmentT != null)
                        assignmentFragmentT.setSortOrder(Objects.equals(s, "") ? "0" : s);
                    break;
            }
        });
        // Every edit of the name field is pushed to the current fragment the same way, but with no
        // empty-to-default mapping for the name.
        mBinding.edHWName.addTextChangedListener((EasyTextWatcher) s -> {
            switch (mViewModel.currentType) {
                case "1":
                    QuestionBankHomeworkFragmentT homeworkFragment = (QuestionBankHomeworkFragmentT) getSupportFragmentManager().findFragmentByTag("QuestionBankHomeworkFragmentT");
                    if (homeworkFragment != null)
                        homeworkFragment.setTheNameOfTheJob(s.toString());

                    break;
                case "2":
                    MarkingExamFragmentT markingExamFragment = (MarkingExamFragmentT) getSupportFragmentManager().findFragmentByTag("MarkingExamFragmentT");
                    if (markingExamFragment != null)
                        markingExamFragment.setTheNameOfTheJob(s.toString());
                    break;
                case "3":
                    AttachmentAssignmentFragmentT assignmentFragmentT = (AttachmentAssignmentFragmentT) getSupportFragmentManager().findFragmentByTag("AttachmentAssignmentFragmentT");
                    if (assignmentFragmentT != null)
                        assignmentFragmentT.setTheNameOfTheJob(s.toString());
                    break;
            }
        });
        // Set after both listeners are registered, so the observer syncs the checkbox and forwards
        // the stored sort order; mHomeworkBean was assigned in setUpData for this action type.
        if (actionType == 57)
            mViewModel.sortValue.setValue(mViewModel.mHomeworkBean.getSortOrder());
    }

    /**
     * Waits for the view model's bean and builds the type-specific fragment from it. Each non-null
     * emission replaces the fragment in R.id.fl again, under the same tag that the sort and name
     * listeners look up.
     */
    private void editExamOrHomeWork() {
        mViewModel.createNewExamParamsBeanMyLiveData.observe(AddHomeWorkActivity.this, homeworkBean -> {
            // Null emissions are ignored, so the screen keeps whatever it showed before.
            if (homeworkBean == null) return;
            if (!TextUtils.isEmpty(homeworkBean.getName()))
                mBinding.edHWName.setText(homeworkBean.getName());
            // The loaded bean's draft flag is overwritten with the flag from the bean passed in
            // the intent.
            homeworkBean.setIsDraft(mViewModel.mHomeworkBean.getIsDraft());//设置保存是否为草稿
            if (!TextUtils.isEmpty(homeworkBean.getTypeId())) {
                setExOrHwType(homeworkBean.getTypeId());
                // currentType is set here so that later sort and name edits reach the fragment
                // created below.
                mViewModel.currentType = homeworkBean.getTypeId();
                switch (homeworkBean.getTypeId()) {
                    case "1":
                        mBinding.tvHWSort.setVisibility(View.VISIBLE);
                        mBinding.edHWSortValue.setVisibility(View.VISIBLE);
                        mBinding.ckHWIsSort.setVisibility(View.VISIBLE);
                        FragmentTransaction homeworkFragmentT = getSupportFragmentManager().beginTransaction();
                        // Unlike types 2 and 3, this path wraps the bean in a BigBundle before
                        // storing it under data2.
                        Bundle bundle = new BundleTool(mViewModel.spocCourseBean)
                                .put("data2", new BigBundle(homeworkBean))
                                .put("eventType", eventType)
                                .put("actionType", actionType)
                                .put("actionType2", actionType2)
                                .put("isQuick", mViewModel.isQuick)
                                .put("name", mViewModel.theNameJob.value())
                                .build();
                        homeworkFragmentT.replace(R.id.fl, QuestionBankHomeworkFragmentT.class, bundle, "QuestionBankHomeworkFragmentT");
                        homeworkFragmentT.commit();
                        break;
                    case "2":
                        mBinding.tvHWSort.setVisibility(View.VISIBLE);
                        mBinding.edHWSortValue.setVisibility(View.VISIBLE);
                        mBinding.ckHWIsSort.setVisibility(View.VISIBLE);
                        FragmentTransaction markingFragmentT = getSupportFragmentManager().beginTransaction();
                        Bundle markingBundle = new BundleTool(mViewModel.spocCourseBean)
                                .put("data2", homeworkBean)
                                .put("eventType", eventType)
                                .put("actionType", actionType)
                                .put("actionType2", actionType2)
                                .put("isQuick", mViewModel.isQuick)
                                .put("name", mViewModel.theNameJob.value())
                                .build();
                        markingFragmentT.replace(R.id.fl, MarkingExamFragmentT.class, markingBundle, "MarkingExamFragmentT");
                        markingFragmentT.commit();
                        break;
                    case "3":
                        // Type 3 hides the whole sort row, but its fragment still receives a
                        // bundle with the same keys as the other types.
                        mBinding.tvHWSort.setVisibility(View.GONE);
                        mBinding.edHWSortValue.setVisibility(View.GONE);
                        mBinding.ckHWIsSort.setVisibility(View.GONE);
                        FragmentTransaction attachmentFragmentT = getSupportFragmentManager().beginTransaction();
                        // The view model's isClassUsed is copied onto the bean only when the file
                        // exam type id equals "2"; otherwise the bean is bundled with whatever
                        // class-used value it was loaded with.
                        if (Objects.equals(homeworkBean.getFileExamTypeId(), "2")) {
                            /*给bean设置一次上课班级*/
                            homeworkBean.setIsClassUsed(mViewModel.isClassUsed);

                            Bundle attachmentBundle = new BundleTool(mViewModel.spocCourseBean)
                                    .put("data2", homeworkBean)
                                    .put("eventType", eventType)
                                    .put("actionType", actionType)
                                    .put("actionType2", actionType2)
                                    .put("isQuick", mViewModel.isQuick)
                                    .put("name", mViewModel.theNameJob.value())
                                    .build();
                            attachmentFragmentT.replace(R.id.fl, AttachmentAssignmentFragmentT.class, attachmentBundle, "AttachmentAssignmentFragmentT");
                        } else {
                            Bundle attachmentBundle = new BundleTool(mViewModel.spocCourseBean)
                                    .put("data2", homeworkBean)
                                    .put("eventType", eventType)
                                    .put("actionType", actionType)
                                    .put("actionType2", actionType2)
                                    .put("isQuick", mViewModel.isQuick)
                                    .put("name", mViewModel.theNameJob.value())
                                    .build();
                            attachmentFragmentT.replace(R.id.fl, AttachmentAssignmentFragmentT.class, attachmentBundle, "AttachmentAssignmentFragmentT");
                        }
                        attachmentFragmentT.commit();
                        break;
                }
            }
        });
    }

    /**
     * Fills the edit-mode title and labels. s is the type id, which the view model's homework or
     * exam lookup turns into display text depending on eventType. The name label is drawn in
     * opaque red (0xffff0000) with a leading asterisk.
     */
    private void setExOrHwType(String s) {
        if (eventType == 98) {
            setTitle(mBinding.title, "编辑作业", true);
            mBinding.tvQuestionType.setText(mViewModel.getHwTypeString(s));
            mBinding.tvHWName.setTextColor("*作业名称：", 0xffff0000);
            mBinding.tvHWType.setText("作业类型：");
            mBinding.tvHWSort.setText("作业排序：");
        } else {
            setTitle(mBinding.title, "编辑考试", true);
            mBinding.tvQuestionType.setText(mViewModel.getExamTypeString(s));
            mBinding.tvHWName.setTextColor("*考试名称：", 0xffff0000);
            mBinding.tvHWType.setText("考试类型：");
            mBinding.tvHWSort.setText("考试排序：");
        }
    }

    /**
     * Create path: sets the new-item wording, shows the question-bank fragment (type "1") by
     * default, then builds the picker and wires it to the type text view. initPopWindow must run
     * before the two listeners at the end, because the dismiss listener is set on questionTypePop
     * itself.
     */
    private void setCreateNewExamOrHomeWork() {
        if (eventType == 98) {
            setTitle(mBinding.title, "新增作业", true);
            mBinding.tvQuestionType.setText("题库作业");
            mBinding.tvHWName.setTextColor("*作业名称：", 0xffff0000);
            mBinding.tvHWType.setText("作业类型：");
            mBinding.tvHWSort.setText("作业排序：");
        } else {
            setTitle(mBinding.title, "新增考试", true);
            mBinding.tvQuestionType.setText("题库考试");
            mBinding.tvHWName.setTextColor("*考试名称：", 0xffff0000);
            mBinding.tvHWType.setText("考试类型：");
            mBinding.tvHWSort.setText("考试排序：");
        }
        /*默认显示题库作业*/
        FragmentTransaction homeworkFragmentT = getSupportFragmentManager().beginTransaction();
        // There is no existing bean here, so the bundle carries no data2 or actionType2; the
        // fragment gets only the course bean and flags.
        Bundle bundle = new BundleTool(mViewModel.spocCourseBean)
                .put("eventType", eventType)
                .put("actionType", actionType)
                .put("isQuick", mViewModel.isQuick)
                .put("name", mViewModel.theNameJob.value())
                .build();
        homeworkFragmentT.replace(R.id.fl, QuestionBankHomeworkFragmentT.class, bundle, "QuestionBankHomeworkFragmentT");
        homeworkFragmentT.commit();
        initPopWindow();
        // The picker opens from the bottom over the root view; dismissing it calls
        // UiUtils.clearBlackAlpha on the same root.
        mBinding.tvQuestionType.setOnClickListener(v -> UiUtils.showPopByBottom(questionTypePop, mBinding.getRoot(), (ViewGroup) mBinding.getRoot()));
        questionTypePop.setOnDismissListener(() -> UiUtils.clearBlackAlpha((ViewGroup) mBinding.getRoot()));
    }

    private void initPopWindow() {
        // The callback receives the chosen type string, records it as currentType and replaces the
        // fragment. Unlike the edit path, each bundle carries the current sort value under
        // isSortOrder, with an empty value sent as "0", so a sort order typed before choosing a
        // type is kept. The popup is dismissed only for the three recognised types; any other
        // string leaves it open.
        questionTypePop = QuestionTypePop.init(AddHomeWorkActivity.this, actionType, eventType, type -> {
            mViewModel.currentType = type;
            switch (type) {
                case "1":
                    mBinding.tvHWSort.setVisibility(View.VISIBLE);
                    mBinding.edHWSortValue.setVisibility(View.VISIBLE);
                    mBinding.ckHWIsSort.setVisibility(View.VISIBLE);
                    if (eventType == 98) {
                        mBinding.tvQuestionType.setText("题库作业");
                    } else {
                        mBinding.tvQuestionType.setText("题库考试");
                    }
                    FragmentTransaction homeworkFragmentT = getSupportFragmentManager().beginTransaction();

                    homeworkFragmentT.replace(R.id.fl, QuestionBankHomeworkFragmentT.class,
                            new BundleTool(mViewModel.spocCourseBean)
                            .put("eventType", eventType)
                            .put("actionType", actionType)
                            .put("isQuick", isQuick)
                            .put("isSortOrder", Objects.equals(mViewModel.sortValue.value(), "") ? "0" : mViewModel.sortValue.value())
                            .put("name", mViewModel.theNameJob.value())
                            .build(), "QuestionBankHomeworkFragmentT").commit();
                    questionTypePop.dismiss();
                    break;
                case "2":
                    mBinding.tvHWSort.setVisibility(View.VISIBLE);
                    mBinding.edHWSortValue.setVisibility(View.VISIBLE);
                    mBinding.ckHWIsSort.setVisibility(View.VISIBLE);
                    if (eventType == 98) {
                        mBinding.tvQuestionType.setText("登分作业");
                    } else {
                        mBinding.tvQuestionType.setText("登分考试");
                    }

                    FragmentTransaction markingFragmentT = getSupportFragmentManager().beginTransaction();
                    markingFragmentT.replace(R.id.fl, MarkingExamFragmentT.class,
                            new BundleTool(mViewModel.spocCourseBean)
                            .put("eventType", eventType)
                            .put("actionType", actionType)
                            .put("isQuick", isQuick)
                            .put("isSortOrder", Objects.equals(mViewModel.sortValue.value(), "") ? "0" : mViewModel.sortValue.value())
                            .put("name", mViewModel.theNameJob.value())
                            .build(), "MarkingExamFragmentT").commit();

                    questionTypePop.dismiss();
                    break;
                case "3":
                    // Type 3 hides the sort row but still passes isSortOrder, so a value typed
                    // before switching goes along with it.
                    mBinding.tvHWSort.setVisibility(View.GONE);
                    mBinding.edHWSortValue.setVisibility(View.GONE);
                    mBinding.ckHWIsSort.setVisibility(View.GONE);
                    if (eventType == 98) {
                        mBinding.tvQuestionType.setText("附件作业");
                    } else {
                        mBinding.tvQuestionType.setText("附件考试");
                    }
                    FragmentTransaction attachmentFragmentT = getSupportFragmentManager().beginTransaction();

                    attachmentFragmentT.replace(R.id.fl, AttachmentAssignmentFragmentT.class,
                            new BundleTool(mViewModel.spocCourseBean)
                            .put("eventType", eventType)
                            .put("actionType", actionType)
                            .put("isQuick", isQuick)
                            .put("isSortOrder", Objects.equals(mViewModel.sortValue.value(), "") ? "0" : mViewModel.sortValue.value())
                            .put("name", mViewModel.theNameJob.value())
                            .build(), "AttachmentAssignmentFragmentT").commit();
                    questionTypePop.dismiss();
                    break;
            }

        });
    }

    @Override
    protected void setUpData() {
        // Binding the view model with this activity as lifecycle owner lets the layout's LiveData
        // expressions update the views while the activity is active.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // With the -1 defaults, a launch without extras runs neither the create nor the edit
        // branch of setUpView, and eventType falls back to the exam wording.
        eventType = getIntent().getIntExtra("eventType", -1);
        actionType = getIntent().getIntExtra("actionType", -1);
        actionType2 = getIntent().getIntExtra("actionType2", -1);
        isQuick = getIntent().getBooleanExtra("isQuick", false);
        mViewModel.isQuick = getIntent().getBooleanExtra("isQuick", false);
        // Read for every action type, because each fragment bundle is built starting from it.
        mViewModel.spocCourseBean = (SpocCourseBeanT) getIntent().getSerializableExtra("data");
        if (actionType == 57) {
            // The edit path requires data2: getIsClassUsed is called on it directly, so the extra
            // must be present whenever actionType is 57.
            mViewModel.mHomeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data2");
            mViewModel.isClassUsed = mViewModel.mHomeworkBean.getIsClassUsed();
            // Starts the view-model load; editExamOrHomeWork takes its bean from
            // createNewExamParamsBeanMyLiveData.
            mViewModel.requestExamOrHomeWorkData();
        } else {
            // Nothing is loaded for other action types, so the loading skeleton is hidden at once;
            // it is null-checked because the base class supplies it.
            if (mSkeletonScreen != null)
                mSkeletonScreen.hide();
        }
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The loading skeleton is drawn over mBinding.viewLoad and built by UiUtils.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
