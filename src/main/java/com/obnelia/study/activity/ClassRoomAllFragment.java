/*
 * Shows the user's class list with pull-to-refresh and paging handled by ClassAllModel, and offers
 * two ways to join a class: scanning a QR code or typing an invite code. Both ways call
 * mViewModel.requestClassInfoByCode with the code. Separately, any non-null spocClassBean the
 * model publishes fills in and opens a class details dialog. That dialog's confirm button asks to
 * join and then refreshes the list. The training question bank button leads either to a guide
 * screen or to the training screen, chosen by a role grade read from SpUtils or fetched through
 * the model.
 */
package com.obnelia.study.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.obnelia.study.R;
import com.obnelia.study.adapter.StudyClassStuAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ActivityCourseIngBinding;
import com.obnelia.study.databinding.DialogInputClassCodeBinding;
import com.obnelia.study.databinding.DialogSpocClassDetailsBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.model.ClassAllModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomAllFragment extends BaseFragment<ActivityCourseIngBinding, ClassAllModel> {
    /**
     * Both dialogs are built once in initJoinDialog and reused; mInputClassCodeDialog must exist
     * before the code option of the ivScan menu is picked.
     */
    private BaseDialog mInputClassCodeDialog, mClassDetailDialog;
    /**
     * Assigned only in setUpData, so the scan option of the ivScan menu relies on setUpData having
     * run before it is tapped.
     */
    private ActivityResultLauncher<ScanOptions> launcher;


    @Override
    protected ClassAllModel setViewModel( ViewModelProvider viewModelProvider ) {
        return viewModelProvider.get( ClassAllModel.class );
    }

    @Override
    protected ActivityCourseIngBinding setViewBinding() {
        return ActivityCourseIngBinding.inflate( getLayoutInflater() );
    }

    @Override
    protected void setUpView() {
        initJoinDialog();
        // The button is made visible before the role is known, but its click listener is only
        // attached once intoVipGuide or intoQuestionTrain runs.
        setVipFunction();
        mBinding.rvListCourse.setLayoutManager( new LinearLayoutManager( mActivity ) );
        StudyClassStuAdapter adapter = new StudyClassStuAdapter( mViewModel );
        mBinding.rvListCourse.setAdapter( adapter );
        UiUtils.setSlideConflictSolve( mBinding.rvListCourse );
        mBinding.refresh.setOnRefreshListener( refreshLayout -> {
            mViewModel.refresh();
        } );
        mBinding.refresh.setOnLoadMoreListener( refreshLayout -> {
            mViewModel.loadMore();
        } );

        // An empty list shows the no-data image; any non-empty list hides it.
        mViewModel.spocCourseBeans.observe( this, spocCourseBeans -> {
            mBinding.ivNoData.setVisibility( spocCourseBeans.size() == 0 ? View.VISIBLE : View.GONE );
        } );
        mBinding.ivScan2.setOnClickListener( v -> {
            //搜索
            mViewModel.search();
        } );


        mBinding.ivScan.setOnClickListener( v -> {
            List<TypeBean> list = new ArrayList<>();
            list.add( new TypeBean( "scan", "扫码加入" ) );
            list.add( new TypeBean( "code", "邀请码" ) );
            // Pops a two-item menu anchored on mBinding.space; the chosen bean's id picks between
            // the QR scanner and the invite code dialog.
            UiUtils.showShape( mBinding.space, getLayoutInflater(), list, bean -> {
                if ( "scan".equals( bean.id ) ) {
                    launcher.launch( UiUtils.getScanOptions() );
                } else if ( "code".equals( bean.id ) ) {
                    mInputClassCodeDialog.show();
                }
            } );

        } );
    }

    private void setVipFunction() {
        mBinding.ivTrainingQuestionBank.setVisibility( View.VISIBLE );
        // An empty cached grade triggers a request. A cached "0" shows the guide, and any other
        // cached value opens training directly.
        String roleGrade = SpUtils.SpUser.getRoleGrade() ;
        if ( TextUtils.isEmpty( roleGrade  ) ) {
            mViewModel.getRoleGrade( new CallbackByT<Integer>() {
                @Override
                public void success(Integer role) {
                    // A null role leaves the button with no listener. Role 0 means the guide, and
                    // any other number means training.
                    if ( role != null ) {
                        if ( role == 0 ) {
                            intoVipGuide();
                        } else {
                            intoQuestionTrain();
                        }
                    }

                }

                @Override
                public void fail() {
                    // A failed lookup falls back to training rather than the guide.
                    intoQuestionTrain();
                }
            } );


        } else {
            if ( roleGrade.equals( String.valueOf( 0 ) ) ) {
                //引导开会员
                intoVipGuide();
            } else {
                intoQuestionTrain();
            }
        }
    }

    private void intoQuestionTrain() {
        //练题库高亮引导用户
        mBinding.tvUnderstandFunction.setVisibility( View.GONE );
        mBinding.ivUnderstandFunction.setVisibility( View.GONE );
        mBinding.ivTrainingQuestionBank.setImageResource( R.mipmap.btn_lianquestion );
        mBinding.ivTrainingQuestionBank.setOnClickListener( v -> startActivity( TrainingQuestionBankActivity.class ) );
    }

    private void intoVipGuide() {
        mBinding.tvUnderstandFunction.setVisibility( View.VISIBLE );
        mBinding.ivUnderstandFunction.setVisibility( View.VISIBLE );
        mBinding.ivTrainingQuestionBank.setImageResource( R.mipmap.btn_lianquestion_gray );
        mBinding.tvUnderstandFunction.setOnClickListener( v -> startActivity( TrainQuestionBankGuideActivity.class ) );
        mBinding.ivUnderstandFunction.setOnClickListener( v -> startActivity( TrainQuestionBankGuideActivity.class ) );
        mBinding.ivTrainingQuestionBank.setOnClickListener( v -> startActivity( TrainQuestionBankGuideActivity.class ) );
    }

    private void initJoinDialog() {
        DialogSpocClassDetailsBinding binding = DialogSpocClassDetailsBinding.inflate( getLayoutInflater() );
        // The binding gets the current value up front; the observer below replaces it whenever a
        // new bean arrives.
        binding.setModel( mViewModel.spocClassBean.getValue() );
        binding.setLifecycleOwner( this );
        mClassDetailDialog = BaseDialog.newInstance( mActivity, binding.getRoot() );
        mClassDetailDialog.setCancelBtn( new int[]{
                binding.close.getId(), binding.btCancel.getId()
        } );
        binding.btOk.setOnClickListener( V -> {
            // The list refreshes only in the join callback, while the dialog is dismissed straight
            // away without waiting for the request.
            mViewModel.requestJoinClass( () -> {
                mViewModel.refresh();
            } );
            mClassDetailDialog.dismiss();
        } );
        mViewModel.spocClassBean.observe( this, spocClassBean -> {
            // Each non-null value both rebinds the dialog and shows it, so posting the same class
            // again reopens the dialog.
            if ( spocClassBean != null ) {
                binding.setModel( spocClassBean );
                mClassDetailDialog.show();
            }

        } );


        DialogInputClassCodeBinding inputBinding = DialogInputClassCodeBinding.inflate( getLayoutInflater() );
        mInputClassCodeDialog = BaseDialog.newInstance( mActivity, inputBinding.getRoot() );
        inputBinding.btOk.setOnClickListener( v -> {
            String text = inputBinding.etValue.getText().toString();
            // An empty code only shows a toast and leaves the dialog open so the user can type
            // again.
            if ( StringUtils.isEmpty( text ) ) {
                ToastUtils.show( "请输入班级邀请码" );
            } else {
                mDialog.show();
                mViewModel.requestClassInfoByCode( text );
                // The field is cleared before dismissing so the next opening starts blank.
                inputBinding.etValue.setText( "" );
                mInputClassCodeDialog.dismiss();
            }

        } );
        mInputClassCodeDialog.setCancelBtn( new int[]{
                binding.close.getId(), binding.btCancel.getId()
        } );
    }

    @Override
    protected void setUpData() {
        mBinding.setModel( mViewModel );
        mBinding.setLifecycleOwner( this );
        mViewModel.requestCourseList();
        // An empty scan result does nothing. Otherwise the contents must be JSON with type "1",
        // whose inviteCode is looked up.
        launcher = registerForActivityResult( new ScanContract(), ( r ) -> {
            //扫码结果
            UiUtils.log( r.getContents() );
            if ( StringUtils.isNotEmpty( r.getContents() ) ) {
                mDialog.show();
                try {
                    JSONObject jsonObject = JSONObject.parseObject( r.getContents(), JSONObject.class );
                    if ( "1".equals( jsonObject.getString( "type" ) ) ) {
                        mViewModel.requestClassInfoByCode( jsonObject.getString( "inviteCode" ) );
                    } else {
                        // A wrong type is thrown so it shares the catch path with a JSON parse
                        // failure: mDialog is hidden again and a toast is shown.
                        throw new RuntimeException();
                    }
                } catch ( Exception ex ) {
                    mDialog.dismiss();
                    ToastUtils.show( "二维码不正确" );
                }
            }


        } );
    }
}
