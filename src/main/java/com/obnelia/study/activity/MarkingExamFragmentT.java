/*
 * Fills a CreateNewExamParamsBean from the fragment arguments and submits it through the view
 * model's requestCreateAttachmentAssignment. Both Save and Next set result code 97 on the host
 * activity and finish it on success. When eventType is 97 the fragment uses exam wording and
 * category "2"; any other value gives homework wording and category "1". When actionType is 57,
 * the bean comes from the "data2" argument and its content prefills mKeyWord. The host can later
 * push a new name or sort order through the two public setters.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.FragmentMarkingExamBinding;
import com.obnelia.study.model.MarkingExamTModel;
import com.obnelia.study.view.Callback;

/**
 * @description: 阅卷
 */
public class MarkingExamFragmentT extends BaseFragment<FragmentMarkingExamBinding, MarkingExamTModel> {
    private int eventType;

    @Override
    protected MarkingExamTModel setViewModel(ViewModelProvider provider) {
        return provider.get(MarkingExamTModel.class);
    }

    @Override
    protected FragmentMarkingExamBinding setViewBinding() {
        return FragmentMarkingExamBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Reads actionType and eventType, which setUpData fills from the arguments. If this ran
        // before setUpData, eventType would still be 0 and the homework branch would be taken.
        if (mViewModel.actionType == 57) {
            // Prefills the keyword only when the passed bean has non-empty content.
            if (!TextUtils.isEmpty(mViewModel.createNewExamParamsBean.getContent())) {
                mViewModel.mKeyWord.setValue(mViewModel.createNewExamParamsBean.getContent());
            }
        }
        if (eventType == 97) {
            mBinding.tvAnswerRequireFlag.setText("考试要求");
            mViewModel.createNewExamParamsBean.setCategoryId("2");
        }else {
            mViewModel.createNewExamParamsBean.setCategoryId("1");
            mBinding.tvAnswerRequireFlag.setText("作业要求");
        }
        // Next submits with 2 and Save with 1; success is handled the same way for both.
        mBinding.tvNext.setOnClickListener(v -> {
            mViewModel.requestCreateAttachmentAssignment(2,new Callback() {
                @Override
                public void success() {
                    Intent intent=new Intent();
                    mActivity.setResult(97,intent);
                    mActivity.finish();
                }
            });
        });
        mBinding.tvSave.setOnClickListener(v -> {
            mViewModel.requestCreateAttachmentAssignment(1,new Callback() {
                @Override
                public void success() {
                    Intent intent=new Intent();
                    mActivity.setResult(97,intent);
                    mActivity.finish();
                }
            });
        });
        // While the finger is down or moving on the requirement field, the parents are told not to
        // intercept, so the field scrolls its own text; ACTION_UP releases this. Returning false
        // leaves normal handling to the field.
        mBinding.etAnswerRequireContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });

    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Requires arguments with a SpocCourseBeanT under "data"; its id and courseInfoId become
        // the course fields below.
        mViewModel.spocCourseBean = (SpocCourseBeanT) getArguments().getSerializable("data");
        eventType = getArguments().getInt("eventType");
        mViewModel.isQuick = getArguments().getBoolean("isQuick");
        mViewModel.name = getArguments().getString("name");
        String isSortOrder = getArguments().getString("isSortOrder");
        mViewModel.actionType = getArguments().getInt("actionType");
        // Only for actionType 57 is the bean replaced; otherwise the view model's existing bean is
        // filled.
        if (mViewModel.actionType == 57) {
            mViewModel.createNewExamParamsBean = (CreateNewExamParamsBean) getArguments().getSerializable("data2");
        }
        // Name and sort order come from the arguments, and the type, file type, frequency and
        // total score "100" are fixed. Only the type name follows eventType.
        mViewModel.createNewExamParamsBean.setName(mViewModel.name);
        mViewModel.createNewExamParamsBean.setSortOrder(isSortOrder);
        mViewModel.createNewExamParamsBean.setCourseId(mViewModel.spocCourseBean.getId());
        mViewModel.createNewExamParamsBean.setCourseInfoId(mViewModel.spocCourseBean.getCourseInfoId());
        mViewModel.createNewExamParamsBean.setTypeId("2");
        mViewModel.createNewExamParamsBean.setFrequency("");
        mViewModel.createNewExamParamsBean.setFileExamTypeId("1");
        mViewModel.createNewExamParamsBean.setFileExamTypeName("个人作业");
        mViewModel.createNewExamParamsBean.setTotalScore("100");
        mViewModel.createNewExamParamsBean.setTypeName(eventType == 97 ? "登分考试" : "登分作业");
    }

    /**
     * Keeps the view model's name and the bean's name equal.
     */
    public void setTheNameOfTheJob(String content) {
        mViewModel.name = content;
        mViewModel.createNewExamParamsBean.setName(mViewModel.name);
    }

    /**
     * Updates only the bean.
     */
    public void setSortOrder(String isSortOrder) {
        mViewModel.createNewExamParamsBean.setSortOrder(isSortOrder);
    }

}
