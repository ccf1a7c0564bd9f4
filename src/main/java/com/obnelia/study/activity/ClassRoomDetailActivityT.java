/*
 * Shows one classroom as three pages (before, during and after class) in a ViewPager2, with a row
 * of three labels kept in step with the pager. The classroom arrives as the serialized "data"
 * intent extra and is stored on the view model in setUpData. Each page fragment receives it
 * through BundleTool. Tapping a label moves the pager, and the page-change callback restyles the
 * matching label. The activity also owns a barcode scan launcher, and it passes each result to
 * whatever callback was last set.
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
import com.obnelia.study.fragment.AfterClassFragmentT;
import com.obnelia.study.fragment.BeforeClassFragmentT;
import com.obnelia.study.fragment.InClassFragmentT;
import com.obnelia.study.model.ClassRoomDetailModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;

public class ClassRoomDetailActivityT extends BaseActivity<ActivityClassRoomDetailBinding, ClassRoomDetailModel> {
    private ArrayList<Fragment> fragments;

    private ActivityResultLauncher<ScanOptions> scanOptionsActivityResultLauncher; // 扫码

    public ActivityResultLauncher<ScanOptions> getScanOptionsActivityResultLauncher() {
        return scanOptionsActivityResultLauncher;
    }

    public void setScanOptionsActivityResultLauncher(ActivityResultLauncher<ScanOptions> scanOptionsActivityResultLauncher) {
        this.scanOptionsActivityResultLauncher = scanOptionsActivityResultLauncher;
    }

    /**
     * Receives scan results from the launcher's lambda, which calls it without a null check, so it
     * must be set before a scan finishes.
     */
    private CallbackByT<ScanIntentResult> callback;

    public CallbackByT<ScanIntentResult> getCallback() {
        return callback;
    }

    public void setCallback(CallbackByT<ScanIntentResult> callback) {
        this.callback = callback;
    }

    @Override
    protected ClassRoomDetailModel setViewModel(ViewModelProvider provider) {
        return provider.get(ClassRoomDetailModel.class);
    }

    @Override
    protected ActivityClassRoomDetailBinding setViewBinding() {
        return ActivityClassRoomDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // Reads classRoomBean, which is assigned only in setUpData, so this relies on setUpData
        // having run first.
        setTitle(mBinding.title, mViewModel.classRoomBean.getTitle(), true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mBinding.tvCourseAndClassName.setText(mViewModel.classRoomBean.getCourseName() + " - " + mViewModel.classRoomBean.getClassName());

        fragments = new ArrayList<>();
        fragments.add(new BundleTool(mViewModel.classRoomBean).bindBundle(new BeforeClassFragmentT()));
        fragments.add(new BundleTool(mViewModel.classRoomBean).bindBundle(new InClassFragmentT()));
        fragments.add(new BundleTool(mViewModel.classRoomBean).bindBundle(new AfterClassFragmentT()));

        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
        // A limit of 2 on each side of the current page covers all three pages, so none of them is
        // destroyed when switching.
        mBinding.vp2.setOffscreenPageLimit(2);
        // changeStyle dereferences mCurSelectedView, so it must point at the first label before
        // any tap or page change.
        mCurSelectedView = mBinding.tvBeforeClass;

        // Array order must match the fragment order, because index i is both the pager position
        // and the label looked up in onPageSelected.
        TextView[] views = new TextView[]{mBinding.tvBeforeClass, mBinding.tvInClass, mBinding.tvAfterClass,};
        for (int i = 0; i < 3; i++) {
            int finalI = i;
            views[i].setOnClickListener(v -> {
                changeStyle((TextView) v);
                // 前后两个Fragment隔太远时需要设置立马显示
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
                // Fires for swipes as well as taps, so the label styling follows the pager either
                // way.
                changeStyle(views[position]);
            }
        });
    }

    private TextView mCurSelectedView;

    /**
     * Restores the plain background and black text on the old label, then highlights tv. If tv is
     * already selected, the second pair of calls wins and it stays highlighted.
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
        // 扫码
        scanOptionsActivityResultLauncher = registerForActivityResult(new ScanContract(), result -> callback.success(result));

        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
    }

}
