/*
 * Shows the lessons of one classroom in a pull-to-refresh list and handles QR-code sign-in for
 * that classroom. The classroom comes from the fragment arguments and is stored in the shared
 * ClassBodyModel, which the list adapter also receives. The list reloads on every resume and on
 * pull-down, and an empty result shows the no-data image. A sticky EventBus event with a scanned
 * code triggers the sign-in request, and a dialog is shown when that request succeeds.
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
import com.obnelia.study.R;
import com.obnelia.study.adapter.ClassBodyAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.DialogSignInBinding;
import com.obnelia.study.databinding.FragmentInClassBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.model.ClassBodyModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InClassFragment extends BaseFragment<FragmentInClassBinding, ClassBodyModel> {
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected ClassBodyModel setViewModel(ViewModelProvider viewModelProvider) {
        return (viewModelProvider.get(ClassBodyModel.class));
    }

    @Override
    protected FragmentInClassBinding setViewBinding() {
        return FragmentInClassBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.rvClass.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter gets the view model itself rather than a data list, so it reads from and
        // acts on the same model state as this fragment.
        mViewModel.classBodyAdapter = new ClassBodyAdapter(mViewModel);
        mViewModel.classBodyAdapter.setIntentLauncher(intentActivityResultLauncher);
        mBinding.rvClass.setAdapter(mViewModel.classBodyAdapter);

        // Tied to the view lifecycle, so this observer is removed when the view is destroyed.
        mViewModel.classBodyBeans.observe(getViewLifecycleOwner(), commodities -> {
            // Only the empty-list placeholder is driven here; for example, a list of 0 items shows
            // ivNoData, and 3 items hides it.
            mBinding.ivNoData.setVisibility(commodities.size() == 0 ? View.VISIBLE : View.GONE);
        });
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment comes back to the foreground, including on return from an
        // activity started through the result launcher.
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        // Requires arguments holding a ClassRoomBean under "data"; without arguments,
        // getArguments() returns null and this line throws.
        mViewModel.classRoomBean = (ClassRoomBean) (getArguments().getSerializable("data"));

        mViewModel.curType = "2";

        // Lets data-binding expressions in the layout observe LiveData and stop when this
        // fragment's lifecycle ends.
        mBinding.setLifecycleOwner(this);
        //初始化结果返回器
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() != 11) {
                        int ss = result.getResultCode();
                    }
                });
        // Because the subscriber below is sticky, a scan result posted before this registration is
        // still delivered once registration happens.
        registerEventBus();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(BaseEvent baseEvent) {
        // The event carries the scanned code as a JSONObject in data, with "id", "teachId" and
        // "timeStamp", and optionally the chosen lesson as a ClassBodyBean in data2.
        if (baseEvent.flag == EventContract.SCAN_SIGN_QRCODE_RES) {
            /*认证结果*/
            DialogSignInBinding signInBinding = DialogSignInBinding.inflate(mActivity.getLayoutInflater());
            BaseDialog baseDialog = BaseDialog.newInstance(mActivity, signInBinding.getRoot());
            baseDialog.setCancelBtn(R.id.tvOk);
            try {
                JSONObject jsonObject = (JSONObject) baseEvent.data;
                // With no lesson attached, the code is accepted as is. With a lesson, the code's
                // teachId must equal the lesson's teachId.
                if (baseEvent.data2 == null) {
                    mViewModel.requestQRCodeSignIn(jsonObject.getString("id"),
                            jsonObject.getString("teachId"), jsonObject.getString("timeStamp"), new Callback() {
                                @Override
                                public void success() {
                                    baseDialog.show();
                                }
                            });
                    // Removing the sticky event stops it from being delivered again, and the
                    // sign-in request from being repeated, when the subscriber registers again.
                    EventBus.getDefault().removeStickyEvent(baseEvent);
                } else if (Objects.equals(((ClassBodyBean) baseEvent.data2).getTeachId(), jsonObject.getString("teachId"))) {
                    mViewModel.requestQRCodeSignIn(jsonObject.getString("id"),
                            jsonObject.getString("teachId"), jsonObject.getString("timeStamp"), new Callback() {
                                @Override
                                public void success() {
                                    baseDialog.show();
                                }
                            });
                    EventBus.getDefault().removeStickyEvent(baseEvent);
                } else {
                    ToastUtils.show("签到失败，此二维码不是本课堂的二维码！");
                }
            } catch (Exception e) {
                // A data or data2 of the wrong type throws a ClassCastException, which lands here
                // and shows the same mismatch message.
                e.printStackTrace();
                ToastUtils.show("签到失败，此二维码不是本课堂的二维码！");
            }
        }
    }
}
