/*
 * Shows one classroom evaluation, with a rating bar and a body text field, and saves it through
 * ClassroomEvaluationActivityModel; the activity closes from the model's completion callback.
 * Empty saved content means a new evaluation, so the screen opens editable with a submit button.
 * Otherwise it opens read-only with an edit button that must be pressed before the user can
 * submit.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassroomEvaluationBean;
import com.obnelia.study.databinding.FragmentOverAllEvaluationBinding;
import com.obnelia.study.model.ClassroomEvaluationActivityModel;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

public class OverAllEvaluationFragment extends BaseFragment<FragmentOverAllEvaluationBinding, ClassroomEvaluationActivityModel> {
    private ClassroomEvaluationBean classroomEvaluationBean;
    @Override
    protected ClassroomEvaluationActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassroomEvaluationActivityModel.class);
    }

    @Override
    protected FragmentOverAllEvaluationBinding setViewBinding() {
        return FragmentOverAllEvaluationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // True when the evaluation has no content yet. classroomEvaluationBean must already have
        // been set by setUpData. The value is captured once and later passed to requestSave, even
        // if the user edits afterwards.
        boolean aBoolean = StringUtils.isEmpty(mViewModel.classroomEvaluationBean.getValue().getContent());
        mBinding.tvSave.setText(aBoolean ? "提交" : "编辑");
        // Indicator mode makes the rating bar display-only for an existing evaluation.
        mBinding.etEvaluationValue.setIsIndicator(!aBoolean);
        mBinding.etBodyValue.setEnabled(aBoolean);
        mBinding.etBodyValue.setBackground(mActivity.getDrawableNew(aBoolean ? R.drawable.bor_et_search2 : R.drawable.fillet_30px_lightgray2));
        mBinding.tvSave.setOnClickListener(v -> {
            // On an existing evaluation, the first press only unlocks the body, moves the cursor
            // to its end and opens the keyboard; the next press saves.
            if (!mBinding.etBodyValue.isEnabled()) {
                mBinding.etBodyValue.setEnabled(true);
                mBinding.etBodyValue.setBackground(mActivity.getDrawableNew(R.drawable.bor_et_search2));
                mBinding.tvSave.setText("提交");
                mBinding.etBodyValue.setSelection(mBinding.etBodyValue.length());
                UiUtils.showInput(mBinding.etBodyValue);
                return;
            }

            mViewModel.requestSave(aBoolean,()->{
                mActivity.finish();
            });
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        classroomEvaluationBean = (ClassroomEvaluationBean) getArguments().getSerializable("data");
        mViewModel.classroomEvaluationBean.setValue(classroomEvaluationBean);
        // mKeyWord starts from the saved content, which is null or empty for a new evaluation.
        mViewModel.mKeyWord.setValue(classroomEvaluationBean.getContent());

    }
}
