/*
 * Shows the user's collection screen as a tab strip bound to a ViewPager2 whose pages come from a
 * fragment list, which currently holds one page of collected resources.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.databinding.ActivityCollectionBinding;
import com.obnelia.study.fragment.CollectedResourcesFragment;
import com.obnelia.study.model.CollectionActivityModel;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity<ActivityCollectionBinding, CollectionActivityModel> {
    @Override
    protected CollectionActivityModel setViewModel(ViewModelProvider viewModelProvider){return viewModelProvider.get(CollectionActivityModel.class);}

    @Override
    protected ActivityCollectionBinding setViewBinding(){return ActivityCollectionBinding.inflate(getLayoutInflater());}

    @Override
    protected void setUpView(Bundle savedInstanceState){
        setTitle(mBinding.title,"我的收藏",true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Titles are looked up by page position, so this array needs one entry for each fragment
        // added below; a page without a title would throw ArrayIndexOutOfBoundsException when its
        // tab is built.
        String[] strings = new String[]{"收藏的资源"};
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(new CollectedResourcesFragment());
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, mFragmentList));
        // Both flags are false, so tabs are not rebuilt when the adapter's data changes, and
        // tapping a tab jumps to its page without smooth scrolling.
        new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, false, (tab, position) -> tab.setText(strings[position])).attach();
    }

    @Override
    protected void setUpData(){

    }
}
