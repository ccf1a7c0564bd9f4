/*
 * Shows one classroom session as three pages (before, during and after class) in a ViewPager2,
 * with three tab TextViews kept in step with the pager. setUpData reads the ClassRoomBean and a
 * sign flag from the intent. setUpView takes the title, header text and each page's bundle from
 * that bean, so it needs setUpData to have run first. The activity also registers a barcode scan
 * launcher and exposes it, with a settable callback, so other code can start a scan and receive
 * the ScanIntentResult.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ActivityClassRoomDetailBinding;
import com.obnelia.study.fragment.AfterClassFragment;
import com.obnelia.study.fragment.BeforeClassFragment;
import com.obnelia.study.fragment.InClassFragment;
import com.obnelia.study.model.ClassRoomDetailModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;

public class ClassRoomDetailActivity extends BaseActivity<ActivityClassRoomDetailBinding, ClassRoomDetailModel> {

    /**
     * This is the tab currently drawn as selected. changeStyle restores it to the plain style
     * before highlighting the new tab.
     */
    private TextView mCurSelectedView;
    private ArrayList<Fragment> fragments;

    @Override
    protected ClassRoomDetailModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassRoomDetailModel.class);
    }

    @Override
    protected ActivityClassRoomDetailBinding setViewBinding() {
        return ActivityClassRoomDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, mViewModel.classRoomBean.getTitle(), true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.tvCourseAndClassName.setText(mViewModel.classRoomBean.getCourseName() + " - " + mViewModel.classRoomBean.getClassName());
        fragments = new ArrayList<>();
        Fragment beforeClassFragment = new BeforeClassFragment();
        // Each page gets its own BundleTool built from the same bean. The fragment returned by
        // bindBundle replaces the local one, so the list holds the bound instance.
        beforeClassFragment = new BundleTool(mViewModel.classRoomBean).bindBundle(beforeClassFragment);
        Fragment inClassFragment = new InClassFragment();
        inClassFragment = new BundleTool(mViewModel.classRoomBean).bindBundle(inClassFragment);
        Fragment afterClassFragment = new AfterClassFragment();
        afterClassFragment = new BundleTool(mViewModel.classRoomBean).bindBundle(afterClassFragment);

        fragments.add(beforeClassFragment);
        fragments.add(inClassFragment);
        fragments.add(afterClassFragment);

        BaseVp2Adapter baseVp2Adapter = new BaseVp2Adapter(this, fragments);
        mBinding.vp2.setAdapter(baseVp2Adapter);
        // Selection starts on the first tab. A signed session instead opens on the middle page and
        // highlights that tab.
        mCurSelectedView = mBinding.tvBeforeClass;
        if (mViewModel.mIsSign) {
            mBinding.vp2.setCurrentItem(1);
            changeStyle(mBinding.tvInClass);
        }
        TextView[] views = {mBinding.tvBeforeClass, mBinding.tvInClass, mBinding.tvAfterClass};
        for (int i = 0; i < views.length; i++) {
            final int finalI = i;
            views[i].setOnClickListener(v -> {
                changeStyle((TextView) v);
                // Moving two pages switches without animation, so the pager does not scroll
                // through the middle page, while a move to a neighbouring page animates. For
                // example, from current 0, tapping index 2 gives |0-2| = 2, so setCurrentItem(2,
                // false) runs.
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
                // Swipes keep the tabs in step. After a tab tap this runs changeStyle again on the
                // same view, which leaves its style as it is.
                changeStyle(views[position]);
            }
        });
    }

    private void changeStyle(TextView textView) {
        mCurSelectedView.setBackground(getDrawableNew(R.mipmap.bg_nav2));
        mCurSelectedView.setTextColor(getResources().getColor(R.color.black));
        textView.setBackground(getDrawableNew(R.mipmap.bg_nav_cur));
        textView.setTextColor(getResources().getColor(R.color.white));
        mCurSelectedView = textView;
    }

    @Override
    protected void setUpData() {
        // registerForActivityResult has to be called before the activity is started, so the
        // launcher is registered in setup. Each scan result is forwarded to whichever callback is
        // set when the result arrives.
        scanOptionsActivityResultLauncher = registerForActivityResult(new ScanContract(), result -> {
            callback.success(result);

        });
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        // The "data2" extra defaults to false, so a launch without it opens on the before-class
        // page.
        mViewModel.mIsSign = getIntent().getBooleanExtra("data2", false);


    }

    public ActivityResultLauncher<ScanOptions> getScanOptionsActivityResultLauncher() {
        return scanOptionsActivityResultLauncher;
    }

    public void setScanOptionsActivityResultLauncher(ActivityResultLauncher<ScanOptions> scanOptionsActivityResultLauncher) {
        this.scanOptionsActivityResultLauncher = scanOptionsActivityResultLauncher;
    }

    private ActivityResultLauncher<ScanOptions> scanOptionsActivityResultLauncher;

    /**
     * This callback receives each scan result and must be set before a scan is launched, because
     * the launcher's result handler calls it directly.
     */
    private CallbackByT<ScanIntentResult> callback;

    public CallbackByT<ScanIntentResult> getCallback() {
        return callback;
    }

    public void setCallback(CallbackByT<ScanIntentResult> callback) {
        this.callback = callback;
    }
}
