/*
 * Hosts a classroom as three pages, before, during and after class, in a ViewPager2 with tab text
 * views above it. setUpData reads the classroom bean, the isAdd flag, the action and the activity
 * type from the intent, then registers a barcode-scan launcher. setUpView turns those values into
 * fragment arguments, so it needs setUpData to run first. Scan results go to a callback that
 * fragments set through setCallback. Bus events can update the title and the course/class label.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;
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
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityQuickCourseClassRoomDetailBinding;
import com.obnelia.study.fragment.QuickCourseAfterClassFragmentT;
import com.obnelia.study.fragment.QuickCourseBeforeClassFragmentT;
import com.obnelia.study.fragment.QuickCourseInClassFragmentT;
import com.obnelia.study.model.ClassRoomDetailModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickCourseCommonClassRoomDetailActivityT extends BaseActivity<ActivityQuickCourseClassRoomDetailBinding, ClassRoomDetailModel> {

    private ArrayList<Fragment> fragments;
    /**
     * Copied from the intent's "data2" and passed to every page under the same key.
     */
    private boolean isAdd = false;
    /**
     * Intent "data3"; passed to the before- and after-class pages, with null replaced by an empty
     * string.
     */
    private String action = "";
    /**
     * The tab currently highlighted; changeStyle resets it before highlighting the new one.
     */
    private TextView mCurSelectedView;

    private ActivityResultLauncher<ScanOptions> scanOptionsActivityResultLauncher;

    public ActivityResultLauncher<ScanOptions> getScanOptionsActivityResultLauncher() {
        return scanOptionsActivityResultLauncher;
    }

    public void setScanOptionsActivityResultLauncher(ActivityResultLauncher<ScanOptions> scanOptionsActivityResultLauncher) {
        this.scanOptionsActivityResultLauncher = scanOptionsActivityResultLauncher;
    }

    /**
     * Called with every scan result, so it must be set before a scan is launched, or the result
     * handler dereferences null.
     */
    private CallbackByT<ScanIntentResult> callback;

    public CallbackByT<ScanIntentResult> getCallback() {
        return callback;
    }

    public void setCallback(CallbackByT<ScanIntentResult> callback) {
        this.callback = callback;
    }

    @Override
    protected ClassRoomDetailModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(ClassRoomDetailModel.class);
    }

    @Override
    protected ActivityQuickCourseClassRoomDetailBinding setViewBinding() {
        return ActivityQuickCourseClassRoomDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, mViewModel.classRoomBean.getTitle(), true);
        mBinding.title.setRightIcon(R.mipmap.icon_screen_white);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        fragments = new ArrayList<>();
        // The in-class page gets the activity type as "data3" instead of the action; the other two
        // pages get the action.
        fragments.add(new BundleTool(mViewModel.classRoomBean).put("data2", isAdd).put("data3", action == null ? "" : action).bindBundle(new QuickCourseBeforeClassFragmentT()));
        fragments.add(new BundleTool(mViewModel.classRoomBean).put("data2", isAdd).put("data3", mViewModel.activityType == null ? "" : mViewModel.activityType).bindBundle(new QuickCourseInClassFragmentT()));
        fragments.add(new BundleTool(mViewModel.classRoomBean).put("data2", isAdd).put("data3", action == null ? "" : action).bindBundle(new QuickCourseAfterClassFragmentT()));
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
        // With three pages and the middle one shown first, one page on each side keeps all three
        // fragments alive.
        mBinding.vp2.setOffscreenPageLimit(1);

        mCurSelectedView = mBinding.tvBeforeClass;
        final TextView[] views = new TextView[]{mBinding.tvBeforeClass, mBinding.tvInClass, mBinding.tvAfterClass};

        // Index i of views matches page i of the pager, which both the click handler and
        // onPageSelected rely on.
        for (int i = 0; i < 3; i++) {
            int finalI = i;
            views[i].setOnClickListener(v -> {
                changeStyle((TextView) v);
                // Jumping between the first and last tab, a distance of 2, switches without
                // animation so the middle page isn't scrolled through. Adjacent moves animate.
                if (Math.abs(mBinding.vp2.getCurrentItem() - finalI) == 2) {
                    mBinding.vp2.setCurrentItem(finalI, false);
                } else {
                    mBinding.vp2.setCurrentItem(finalI);
                }
            });
        }

        // Keeps the tab highlight in step with swipes as well as clicks.
        mBinding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                changeStyle(views[position]);
            }
        });

        // Starts on the in-class page; onPageSelected then moves the highlight off the initial
        // before-class tab.
        mBinding.vp2.setCurrentItem(1);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        startActivity(ScreenProjectionActivity.class);
    }

    /**
     * Only two styles exist, so restyling the previous tab and the new one keeps exactly one
     * highlighted.
     */
    private void changeStyle(TextView textView) {
        mCurSelectedView.setBackground(getDrawableNew(R.mipmap.bg_nav2));
        mCurSelectedView.setTextColor(getResources().getColor(R.color.black));
        textView.setBackground(getDrawableNew(R.mipmap.bg_nav_cur));
        textView.setTextColor(getResources().getColor(R.color.white));
        mCurSelectedView = textView;
    }

    @Override
    protected void setUpData() {
        // The launcher forwards each ScanIntentResult unchanged to whatever callback is set when
        // the result arrives.
        scanOptionsActivityResultLauncher = registerForActivityResult(new ScanContract(),
                result -> callback.success(result));
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        isAdd = getIntent().getBooleanExtra("data2", false);
        action = getIntent().getStringExtra("data3");
        mViewModel.activityType = getIntent().getStringExtra("actionType");
        registerEventBus();
    }

    /**
     * Each subscriber here receives every BaseEvent and acts only on its own flag. This one uses
     * the event data's string form as the new title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        if (event.flag == EventContract.REFRESH_TITLE) {
            setTitle(mBinding.title, event.getData().toString(), true);
        }
    }

    /**
     * Shows the event data's string form as the course and class name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(BaseEvent event) {
        if (event.flag == EventContract.REFRESH_COURSE_AND_CLASSROOM) {
            mBinding.tvCourseAndClassName.setText(event.getData().toString());
        }
    }
}
