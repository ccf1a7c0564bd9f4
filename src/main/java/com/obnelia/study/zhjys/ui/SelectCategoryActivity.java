/*
 * Screen for picking one professional category from a paged, searchable list. Refresh, load-more
 * and search actions go to SelectCategoryModel, and ProfessionalTypeAdapter shows its
 * professionalTypeBeans. The category passed in under "data" is stored on the model before the
 * first refresh. When the adapter writes a tapped bean to checkedType, the observer puts it back
 * under "data" and closes the screen. An empty list shows the no-data image.
 */
package com.obnelia.study.zhjys.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivitySelectCategoryBinding;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.zhjys.bean.ProfessionalTypeBean;
import com.obnelia.study.zhjys.model.SelectCategoryModel;

public class SelectCategoryActivity extends BaseActivity<ActivitySelectCategoryBinding, SelectCategoryModel> {
    @Override
    protected SelectCategoryModel setViewModel(ViewModelProvider provider) {
        return provider.get(SelectCategoryModel.class);
    }

    @Override
    protected ActivitySelectCategoryBinding setViewBinding() {
        return ActivitySelectCategoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        mBinding.ivBack.setOnClickListener(v -> finish());

        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        //搜索监听
        mBinding.ivSearch.setOnClickListener(view -> mViewModel.search());

        //recycleview设置
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(new ProfessionalTypeAdapter(mViewModel));

        //设置选中监听
        mViewModel.checkedType.observe(this, new Observer<ProfessionalTypeBean>() {
            @Override
            public void onChanged(ProfessionalTypeBean bean) {
                Intent intent = new Intent();
                intent.putExtra("data", bean);
                // The result code is RESULT_CANCELED even though a pick is being returned. Callers
                // must read the "data" extra rather than test for RESULT_OK.
                setResult(BaseActivity.RESULT_CANCELED, intent);
                finish();
            }
        });
        //列表监听
        mViewModel.professionalTypeBeans.observe(this, professionalTypeBeans -> {
            // A size of zero shows the empty image, and any rows hide it. The list must be
            // non-null for this check.
            mBinding.ivNoData.setVisibility(professionalTypeBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected void setUpData() {
        // The previous pick is stored before refresh() runs, so the first load can already see it.
        // It is null when the caller passed nothing.
        mViewModel.oldCheckedType = (ProfessionalTypeBean) getIntent().getSerializableExtra("data");
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
