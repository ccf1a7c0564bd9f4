/*
 * Shows a class's teaching process as three swipeable pages, each a TeachingProcessFragmentT given
 * the same classroom and class-body beans plus a curType of "1", "2" or "3". setUpData copies both
 * beans from the intent's "data" and "data2" extras into the view model, and setUpView passes
 * whatever the view model holds at that point into each fragment's bundle. Three tab labels and
 * the pager stay in step: a tap moves the pager, and every page change restyles the matching
 * label.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ActivityClassRoomDetailBinding;
import com.obnelia.study.fragment.TeachingProcessFragmentT;
import com.obnelia.study.model.TeachingProcessTModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;

public class TeachingProcesslActivityT extends BaseActivity<ActivityClassRoomDetailBinding, TeachingProcessTModel> {
    private ArrayList<Fragment> fragments;
    /**
     * Label currently drawn as selected; it starts as the before-class tab to match page 0, and
     * changeStyle replaces it on each switch.
     */
    private TextView mCurSelectedView;
    private CallbackByT<ScanIntentResult> callback;
    private ActivityResultLauncher<ScanOptions> scanOptionsActivityResultLauncher;

    public CallbackByT<ScanIntentResult> getCallback() {
        return callback;
    }

    public void setCallback(CallbackByT<ScanIntentResult> callback) {
        this.callback = callback;
    }

    @Override
    protected TeachingProcessTModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(TeachingProcessTModel.class);
    }

    @Override
    protected ActivityClassRoomDetailBinding setViewBinding() {
        return ActivityClassRoomDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "教学过程", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // Fragment order fixes the page index: position 0 gets curType "1", position 1 gets "2"
        // and position 2 gets "3".
        fragments = new ArrayList<>();
        fragments.add(new BundleTool(mViewModel.classRoomBean)
                .put("data2", mViewModel.classBodyBean)
                .put("curType", "1").bindBundle(new TeachingProcessFragmentT()));
        fragments.add(new BundleTool(mViewModel.classRoomBean)
                .put("data2", mViewModel.classBodyBean)
                .put("curType", "2").bindBundle(new TeachingProcessFragmentT()));
        fragments.add(new BundleTool(mViewModel.classRoomBean)
                .put("data2", mViewModel.classBodyBean)
                .put("curType", "3").bindBundle(new TeachingProcessFragmentT()));

        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
        mCurSelectedView = mBinding.tvBeforeClass;
        // Array index must equal the pager position, because both the click handler and
        // onPageSelected map between labels and pages by index.
        TextView[] views = new TextView[]{mBinding.tvBeforeClass, mBinding.tvInClass, mBinding.tvAfterClass};
        for (int i = 0; i < 3; i++) {
            int finalI = i;
            views[i].setOnClickListener(v -> {
                changeStyle((TextView) v);
                // Jumping between the two outer tabs (page 0 to page 2, difference 2) switches
                // without animation, so the middle page is not scrolled through; a neighbouring
                // tab (difference 1) scrolls smoothly.
                if (Math.abs(mBinding.vp2.getCurrentItem() - finalI) == 2) {
                    mBinding.vp2.setCurrentItem(finalI, false);
                } else {
                    mBinding.vp2.setCurrentItem(finalI);
                }
            });
        }
        mBinding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the labels right when the user swipes; after a tap this runs again for the
                // same label, which still ends highlighted.
                changeStyle(views[position]);
            }
        });
    }

    /**
     * Un-highlights the previous label before highlighting tv, so passing the label that is
     * already selected leaves it highlighted.
     */
    private void changeStyle(TextView tv) {
        mCurSelectedView.setBackground(getDrawableNew(R.mipmap.bg_nav2));
        mCurSelectedView.setTextColor(getResources().getColor(R.color.black));
        tv.setBackground(getDrawableNew(R.mipmap.bg_nav_cur));
        tv.setTextColor(getResources().getColor(R.color.white));
        mCurSelectedView = tv;
    }

    @Override
    protected void setUpData() {
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        mViewModel.classBodyBean = (ClassBodyBeanT) getIntent().getSerializableExtra("data2");
    }
}
