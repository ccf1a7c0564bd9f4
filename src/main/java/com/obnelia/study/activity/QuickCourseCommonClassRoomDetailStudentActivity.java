/*
 * Hosts a student's classroom detail screen with before-class, in-class and after-class pages in a
 * ViewPager2 and a matching row of three tab labels kept in step with the pager. setUpData copies
 * the intent extras into ClassRoomDetailModel and registers a barcode-scan launcher. setUpView
 * reads those model fields to pick the title and build each page's arguments, so they must be
 * filled first. Scan results go to the callback stored through setCallback.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.obnelia.study.bean.QuickClassroomDateBean;
import com.obnelia.study.databinding.ActivityQuickCourseClassRoomDetailStudentBinding;
import com.obnelia.study.fragment.QuickCourseAfterClassFragmentStudent;
import com.obnelia.study.fragment.QuickCourseBeforeClassFragmentStudent;
import com.obnelia.study.fragment.QuickCourseInClassFragmentStudent;
import com.obnelia.study.model.ClassRoomDetailModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;

public class QuickCourseCommonClassRoomDetailStudentActivity extends BaseActivity<ActivityQuickCourseClassRoomDetailStudentBinding,ClassRoomDetailModel> {

    /**
     * The tab label currently styled as selected; changeStyle resets it before styling the next
     * one.
     */
    private TextView mCurSelectedView;

    @Override
    protected ClassRoomDetailModel setViewModel(ViewModelProvider provider) {
        return provider.get(ClassRoomDetailModel.class);
    }

    @Override
    protected ActivityQuickCourseClassRoomDetailStudentBinding setViewBinding() {
        return ActivityQuickCourseClassRoomDetailStudentBinding.inflate(getLayoutInflater());
    }

    private ArrayList<Fragment> fragments;

    /**
     * Exposed through a getter so other code can start a scan; its result is handed to the
     * callback field below.
     */
    private ActivityResultLauncher<ScanOptions> scanOptionsActivityResultLauncher;

    public ActivityResultLauncher<ScanOptions> getScanOptionsActivityResultLauncher() {
        return scanOptionsActivityResultLauncher;
    }

    public void setScanOptionsActivityResultLauncher(ActivityResultLauncher<ScanOptions> scanOptionsActivityResultLauncher) {
        this.scanOptionsActivityResultLauncher = scanOptionsActivityResultLauncher;
    }

    private CallbackByT<ScanIntentResult> callback;

    public CallbackByT<ScanIntentResult> getCallback() {
        return callback;
    }

    public void setCallback(CallbackByT<ScanIntentResult> callback) {
        this.callback = callback;
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {

        // A date bean built in setUpData has only its date set, so this check decides whether the
        // room title or the date-based title is used.
        if (mViewModel.quickClassroomDateBean == null || TextUtils.isEmpty(mViewModel.quickClassroomDateBean.getTeachId())){
            if (!TextUtils.isEmpty(mViewModel.classRoomBean.getTitle())){
                setTitle(mBinding.title,mViewModel.classRoomBean.getTitle(),true);
            }else{
                // Fixed fallback title, used when the room has no title.
                setTitle(mBinding.title,"课堂活动",true);
            }
        }else{
            // Builds the title from the date string, then the name, then a fixed suffix.
            setTitle(mBinding.title,mViewModel.quickClassroomDateBean.getDateStr() + mViewModel.quickClassroomDateBean.getName() + "课堂",true);
        }


        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);


        fragments = new ArrayList<>();

        if (mViewModel.quickClassroomDateBean == null){
            // Null sign ids become empty strings, so each page always receives both keys as
            // strings.
            fragments.add(new BundleTool(mViewModel.classRoomBean).put("sign_id",mViewModel.signId == null ? "" : mViewModel.signId).put("sign_id_ts",mViewModel.signIdTs == null ? "" : mViewModel.signIdTs).bindBundle(new QuickCourseBeforeClassFragmentStudent()));
            fragments.add(new BundleTool(mViewModel.classRoomBean).put("sign_id",mViewModel.signId == null ? "" : mViewModel.signId).put("sign_id_ts",mViewModel.signIdTs == null ? "" : mViewModel.signIdTs).bindBundle(new QuickCourseInClassFragmentStudent()));
            fragments.add(new BundleTool(mViewModel.classRoomBean).put("sign_id",mViewModel.signId == null ? "" : mViewModel.signId).put("sign_id_ts",mViewModel.signIdTs == null ? "" : mViewModel.signIdTs).bindBundle(new QuickCourseAfterClassFragmentStudent()));
        }else{
            // Same three pages as above, with the date bean added under "data2".
            fragments.add(new BundleTool(mViewModel.classRoomBean).put("data2",mViewModel.quickClassroomDateBean).put("sign_id",mViewModel.signId == null ? "" : mViewModel.signId).put("sign_id_ts",mViewModel.signIdTs == null ? "" : mViewModel.signIdTs).bindBundle(new QuickCourseBeforeClassFragmentStudent()));
            fragments.add(new BundleTool(mViewModel.classRoomBean).put("data2",mViewModel.quickClassroomDateBean).put("sign_id",mViewModel.signId == null ? "" : mViewModel.signId).put("sign_id_ts",mViewModel.signIdTs == null ? "" : mViewModel.signIdTs).bindBundle(new QuickCourseInClassFragmentStudent()));
            fragments.add(new BundleTool(mViewModel.classRoomBean).put("data2",mViewModel.quickClassroomDateBean).put("sign_id",mViewModel.signId == null ? "" : mViewModel.signId).put("sign_id_ts",mViewModel.signIdTs == null ? "" : mViewModel.signIdTs).bindBundle(new QuickCourseAfterClassFragmentStudent()));
        }





        mBinding.vp2.setAdapter(new BaseVp2Adapter(this,fragments));
        // With three pages and a limit of one on each side, all three stay alive while the middle
        // page is shown.
        mBinding.vp2.setOffscreenPageLimit(1);
        mCurSelectedView = mBinding.tvBeforeClass;
        // The order must match the fragments list, because onPageSelected picks a label by page
        // position.
        final TextView[] views = new TextView[]{mBinding.tvBeforeClass,mBinding.tvInClass,mBinding.tvAfterClass};

        for(int i = 0;i < 3;i ++){
            int index = i;
            views[index].setOnClickListener(view -> {
                // For example, from page 0 a tap on index 2 gives |0 - 2| = 2 and jumps straight
                // there, while a tap on index 1 animates.
                changeStyle((TextView) view);
                // jump without animation when skipping over the middle tab
                if (Math.abs(mBinding.vp2.getCurrentItem() - index) == 2){
                    mBinding.vp2.setCurrentItem(index,false);
                }else{
                    mBinding.vp2.setCurrentItem(index);
                }
            });
        }


        // Keeps the labels in step when the user swipes instead of tapping; after a tap this
        // restyles the already selected label, which changeStyle allows.
        mBinding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                changeStyle(views[position]);
            }
        });

        // Opens on the in-class page; the callback then moves the selected style off the
        // before-class label, which is where mCurSelectedView starts.
        mBinding.vp2.setCurrentItem(1);
    }

    /**
     * The new label is styled last, so passing the label that is already selected leaves it
     * selected.
     */
    private void changeStyle(TextView textView){
        mCurSelectedView.setBackground(getDrawableNew(R.mipmap.bg_nav2));
        mCurSelectedView.setTextColor(getResources().getColor(R.color.black));
        textView.setBackground(getDrawableNew(R.mipmap.bg_nav_cur));
        textView.setTextColor(getResources().getColor(R.color.white));
        mCurSelectedView = textView;
    }


    @Override
    protected void setUpData() {

        // AndroidX needs registerForActivityResult to be called before the activity is started.
        // setCallback must be called before any scan result comes back.
        scanOptionsActivityResultLauncher = registerForActivityResult(new ScanContract(), scanIntentResult -> {
            callback.success(scanIntentResult);
        });

        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        mViewModel.quickClassroomDateBean = (QuickClassroomDateBean) getIntent().getSerializableExtra("data2");
        mViewModel.activityType = getIntent().getStringExtra("data3");

        mViewModel.signId = getIntent().getStringExtra("sign_id");
        mViewModel.signIdTs = getIntent().getStringExtra("sign_id_ts");


        // With no date bean but a non-empty sign timestamp, a bean holding only the room's teach
        // date is made, so the pages get "data2". Otherwise a null or empty timestamp is
        // normalised to "".
        if (mViewModel.quickClassroomDateBean == null){
            if (!TextUtils.isEmpty(mViewModel.signIdTs)){
                mViewModel.quickClassroomDateBean = new QuickClassroomDateBean();
                mViewModel.quickClassroomDateBean.setDateStr(mViewModel.classRoomBean.getTeachDate());
            }else{
                mViewModel.signIdTs = "";
            }
        }

    }
}
