/*
 * Shows one teaching-process list for a class in a refreshable RecyclerView, driven by
 * TeachingProcessTModel. setUpData copies the class and type from the fragment arguments into the
 * model and this fragment, then asks the model for the list. Pull-to-refresh repeats that request
 * with the same type, and onResume calls the model's refresh. The adapter is given the view model
 * itself, while the LiveData observer here only toggles the empty-state image.
 */
package com.obnelia.study.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.adapter.TeachingProcessItemTAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.FragmentTeachingProcessNewTBinding;
import com.obnelia.study.model.TeachingProcessTModel;
import com.obnelia.study.tools.UiUtils;

public class TeachingProcessFragmentT extends BaseFragment<FragmentTeachingProcessNewTBinding, TeachingProcessTModel> {
    /**
     * Type string read from the "curType" argument; each list request made in this class passes it
     * on.
     */
    private String curType;
    private TeachingProcessItemTAdapter teachingProcessItemTAdapter;


    @Override
    protected TeachingProcessTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(TeachingProcessTModel.class);
    }

    @Override
    protected FragmentTeachingProcessNewTBinding setViewBinding() {
        return FragmentTeachingProcessNewTBinding.inflate(getLayoutInflater());
    }

    /**
     * Activity results delivered to this fragment are not acted on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.refresh();
        // Closes the base class's dialog every time the fragment resumes.
        mDialog.dismiss();
    }

    @Override
    protected void setUpView() {
        //刷新
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reads curType when the pull happens, so it sends whatever value setUpData
                // stored.
                mViewModel.requestTeachingProcessDetaileList(curType);
            }
        });
        mBinding.rvClass.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter receives curType as it stands when this line runs; later assignments to the
        // field do not reach it.
        teachingProcessItemTAdapter = new TeachingProcessItemTAdapter(mViewModel, curType);
        mBinding.rvClass.setAdapter(teachingProcessItemTAdapter);

        mViewModel.teachingProcessDetaileInfoList.observe(this, teachingProcessDetaileInfoBeanList -> {
            // An empty list shows the no-data image and any item hides it, e.g. size 0 gives
            // VISIBLE and size 3 gives GONE.
            mBinding.ivNoData.setVisibility(teachingProcessDetaileInfoBeanList.size() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    protected void setUpData() {
        // Requires a ClassRoomBean under "data" and a String under "curType" in the arguments,
        // because getArguments() returns null for a fragment created without a Bundle.
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data");
        curType = getArguments().getString("curType");

        // The model's event map is set up before the first list request is issued.
        mViewModel.initAddEventMap();
        mViewModel.requestTeachingProcessDetaileList(curType);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Skeleton placeholder over the viewLoad view, handed to the base class for loading
        // states.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

}
