/*
 * Looks up a class by the code the user types and shows its details in a dialog. Joins the class
 * when the user confirms, then opens MainActivity and finishes the current activity. The detail
 * dialog is built once in setUpView. An observer on the view model's spocClassBean shows the
 * dialog whenever a non-null lookup result arrives, so the button click only starts the lookup and
 * the dialog's appearance is driven by the LiveData.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.MainActivity;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.DialogSpocClassDetailsBinding;
import com.obnelia.study.databinding.FragmentApplyforJoinClassroomBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.model.ApplyForJoinClassroomFragmentModel;
import com.obnelia.study.view.Callback;

public class ApplyForJoinClassroomFragment extends BaseFragment<FragmentApplyforJoinClassroomBinding, ApplyForJoinClassroomFragmentModel> {
    private BaseDialog mInputClassCodeDialog;
    /**
     * Created once by initJoinDialog and reused for every lookup, with its content rebound to each
     * new result.
     */
    private BaseDialog mClassDetailDialog;

    @Override
    protected ApplyForJoinClassroomFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ApplyForJoinClassroomFragmentModel.class);
    }

    @Override
    protected FragmentApplyforJoinClassroomBinding setViewBinding() {
        return FragmentApplyforJoinClassroomBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        initJoinDialog();
        mBinding.tvSure.setOnClickListener(v -> {
            // The typed code is passed as is. The result does not come back here but through the
            // spocClassBean observer set up in initJoinDialog.
            mViewModel.requestClassInfoByCode(mBinding.edApplyUser.getText().toString());
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mViewModel.schoolStatus = getArguments().getString("data");
    }

    private void initJoinDialog() {
        DialogSpocClassDetailsBinding dialog = DialogSpocClassDetailsBinding.inflate(getLayoutInflater());
        // This initial model may be null before any lookup has run. The observer below replaces it
        // with each real result.
        dialog.setModel(mViewModel.spocClassBean.getValue());
        dialog.setLifecycleOwner(this);
        mClassDetailDialog = BaseDialog.newInstance(mActivity, dialog.getRoot());
        mClassDetailDialog.setCancelBtn(new int[]{dialog.close.getId(), dialog.btCancel.getId()});
        dialog.btOk.setOnClickListener(v -> {
            mViewModel.requestJoinClass(new Callback() {
                @Override
                public void success() {
                    startActivity(MainActivity.class);
                    requireActivity().finish();

                }
            });

            // The dialog is dismissed as soon as requestJoinClass returns, without waiting for the
            // callback.
            mClassDetailDialog.dismiss();
        });


        // The observer is bound to this fragment's lifecycle. Null values are skipped, and each
        // non-null result rebinds the dialog and shows it again.
        mViewModel.spocClassBean.observe(this, spocClassBean -> {
            if (spocClassBean != null) {
                dialog.setModel(spocClassBean);
                mClassDetailDialog.show();
            }
        });
    }
}
