/*
 * Fills an application form for the vocational education cloud from the stored user info, then
 * submits it through the view model and closes the host activity when the request succeeds. The
 * school name, user name and nickname go straight into the text fields. The phone number goes into
 * the view model's mContactInformationKey. setUpData binds the view model to the layout and copies
 * the "data" argument into schoolStatus for the request.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentApplyforEnterVecBinding;
import com.obnelia.study.model.ApplyForEnterVECFragmentModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.Callback;

public class ApplyForEnterVocationalEducationCloudFragment extends BaseFragment<FragmentApplyforEnterVecBinding, ApplyForEnterVECFragmentModel> {
    @Override
    protected ApplyForEnterVECFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ApplyForEnterVECFragmentModel.class);
    }

    @Override
    protected FragmentApplyforEnterVecBinding setViewBinding() {
        return FragmentApplyforEnterVecBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.edApplyUser.setText(SpUtils.SpUser.getUserInfo().getUserName());
        mBinding.edAffiliationSchool.setText(SpUtils.SpUser.getUserInfo().getSchoolName());
        mBinding.edUsername.setText(SpUtils.SpUser.getUserInfo().getNickName());
        // The phone number is written to the view model's LiveData rather than to a view, so any
        // display of it comes through the layout's binding to the model.
        mViewModel.mContactInformationKey.setValue(SpUtils.SpUser.getUserInfo().getPhonenumber());

        mBinding.tvSure.setOnClickListener(v -> {
            mViewModel.requestApplyForVEC(new Callback() {
                @Override
                public void success() {
                    // Only the success path finishes the activity, so the form stays open if the
                    // request does not succeed.
                    requireActivity().finish();
                }
            });

        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // A lifecycle owner is required for LiveData values bound in the layout to refresh the
        // views.
        mBinding.setLifecycleOwner(this);
        mViewModel.schoolStatus = getArguments().getString("data");
    }
}
