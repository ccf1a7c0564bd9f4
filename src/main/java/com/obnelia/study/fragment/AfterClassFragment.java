/*
 * Shows the after-class part of a classroom: a list of class body items, a pre-class requirement
 * with its attachment list, and a button that opens the requirement details. The shared
 * ClassBodyModel holds the classroom bean, the content type and the LiveData that the views
 * observe. setUpData sets the classroom and type "3", binds the layout to the model and registers
 * the activity-result launcher used by the list adapter. The data is reloaded on every resume as
 * well as on pull-to-refresh.
 */
package com.obnelia.study.fragment;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.activity.PreClassRequirementActivity;
import com.obnelia.study.adapter.ClassBodyAdapter;
import com.obnelia.study.adapter.SpocAnnexAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.FragmentAfterClassBinding;
import com.obnelia.study.model.ClassBodyModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

public class AfterClassFragment extends BaseFragment<FragmentAfterClassBinding, ClassBodyModel> {
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected ClassBodyModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassBodyModel.class);
    }

    @Override
    protected FragmentAfterClassBinding setViewBinding() {
        return FragmentAfterClassBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.rvClass.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is kept on the view model and given the launcher, so list items can start
        // activities through it.
        mViewModel.classBodyAdapter = new ClassBodyAdapter(mViewModel);
        mViewModel.classBodyAdapter.setIntentLauncher(intentActivityResultLauncher);
        mBinding.rvClass.setAdapter(mViewModel.classBodyAdapter);
        // The observer is tied to this fragment's lifecycle and is removed when it is destroyed.
        mViewModel.classBodyBeans.observe(this, list -> mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE));
        mBinding.tvDetail.setOnClickListener(v -> {
            // A requirement with empty content shows a toast and opens nothing. Otherwise the
            // requirement bean is passed to the detail activity together with the current type
            // under "data2".
            if (StringUtils.isEmpty(mViewModel.preClassRequirementBean.getValue().getContent())) {
                ToastUtils.show("暂无要求");
                return;
            }
            startActivity(PreClassRequirementActivity.class,
                    new BundleTool(mViewModel.preClassRequirementBean.getValue()).put("data2" ,mViewModel.curType).build());
        });

        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mViewModel.preClassRequirementBean.observe(this, data -> {
            // The file URL field holds a JSON array that is parsed into FileUrlBean items; when it
            // is empty the annex list is hidden.
            if (StringUtils.isNotEmpty(data.getFileUrl())) {
                mBinding.rvAnnex.setVisibility(View.VISIBLE);
                mBinding.rvAnnex.setLayoutManager(new LinearLayoutManager(mActivity));
                mBinding.rvAnnex.setAdapter(new SpocAnnexAdapter(JSONObject.parseArray(mViewModel.preClassRequirementBean.getValue().getFileUrl(), FileUrlBean.class)));
            } else {
                mBinding.rvAnnex.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the data reloads on every resume, changes made in an activity started from this
        // screen are shown when the user returns.
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data");
        // The type "3" set here is the value that the detail button later forwards under "data2".
        mViewModel.curType = "3";
        // Binding the model, with this fragment as the lifecycle owner, lets LiveData used in the
        // layout's binding expressions update the views.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // AndroidX requires result launchers to be registered before the fragment reaches the
        // started state.
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> result.getResultCode());
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Supplies the skeleton placeholder built over viewLoad for the base fragment to use.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
