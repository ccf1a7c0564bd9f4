/*
 * Shows the classes in classBeans as rows, with a course-type marker when isCriteria is "0" and
 * one action button whose role depends on state. When state is "0" the button opens the class:
 * isCriteria "0" goes to the rapid-lesson class details screen, and anything else goes to class
 * management with the bean under "data". Any other state makes it a cancel-archive button that
 * only the main teacher sees. Pressing it sets pigeonholeType to "0" and runs a verification-code
 * flow: it requests a code image, keeps its uuid on the view model, shows the dialog and sends the
 * archive request with the typed code.
 */
package com.obnelia.study.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.activity.ClassManagementActivity;
import com.obnelia.study.activity.RapidLessonBuildingClassSpocDetailsActivityT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.RapidClassVerifyCodeBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.ItemStudyClassTBinding;
import com.obnelia.study.dialog.CommonClassVerifyCodeDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.ClassAllModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class AllClassRoomAdapterT extends BaseRecyclerViewAdapter2<ClassAllModelT> {

    public AllClassRoomAdapterT(ClassAllModelT viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.classBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem2, T newItem2) {
        SpocClassBeanT oldItem = (SpocClassBeanT) oldItem2;
        SpocClassBeanT newItem = (SpocClassBeanT) newItem2;
        // Rows are matched by class id, so a class whose fields change is updated in place rather
        // than removed and re-inserted.
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ClassAllModelT> activity, int viewType) {
        return ItemStudyClassTBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {

        ItemStudyClassTBinding mBinding = (ItemStudyClassTBinding) holder.mBinding;

        // The bean comes from the base class's mList, while getItemCount counts classBeans, so
        // both are expected to hold the same items in the same order.
        SpocClassBeanT model= (SpocClassBeanT) mList.get(holder.getLayoutPosition());

        mBinding.setModel(model);

        if (model.getIsCriteria().equals("0")) {
            mBinding.ivCourseType.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivCourseType.setVisibility(View.GONE);
        }

        // Visibility is reset first because a recycled holder may have been hidden by the
        // non-owner branch below.
        mBinding.tvDetail.setVisibility(View.VISIBLE);
        // 已经归档 或者归档后进行取消
        if ("0".equals(model.getState())) {
            mBinding.tvDetail.setOnClickListener(v -> {
                if ("0".equals(model.getIsCriteria())) {
                    mActivity.startActivity(RapidLessonBuildingClassSpocDetailsActivityT.class, new BundleTool(model).build());
                } else  {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", model);
                    mActivity.startActivity(ClassManagementActivity.class, bundle);
                }
            });
            mBinding.tvDetail.setText("进入班级");
        }else {
            // Only the user whose id equals mainTeacherId sees the cancel-archive button;
            // Objects.equals also counts two null ids as a match.
            if (Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), model.getMainTeacherId())){
                mBinding.tvDetail.setVisibility(View.VISIBLE);
            }else {
                mBinding.tvDetail.setVisibility(View.GONE);
            }
            mBinding.tvDetail.setText("取消归档");
            mBinding.tvDetail.setOnClickListener(v -> {
                // Marks the pending archive action as cancel ("0") on the shared view model before
                // the verification flow starts.
                mViewModel.pigeonholeType = "0";
                showVerifyCodeDialog(model);
            });
        }

    }


    @Override
    public int getItemCount() {
        return mViewModel.classBeans.getValue().size();
    }


    /**
     * Runs the verification flow in order: request a code, show the dialog with its image, then
     * send the archive request with the entered text. Only a successful request closes the dialog;
     * a failed one loads a fresh code.
     */
    private void showVerifyCodeDialog(SpocClassBeanT model) {
        mViewModel.requestClassGradesCode(new CustomCallBack() {
            @Override
            public void success(Object data) {
                getVerifyCode(data);
            }

            private void getVerifyCode(Object data) {
                // A response that is not a RapidClassVerifyCodeBean, or whose code is not 200, is
                // dropped, so no dialog appears and nothing is reported.
                if (data instanceof RapidClassVerifyCodeBean) {
                    RapidClassVerifyCodeBean responseBean = (RapidClassVerifyCodeBean) data;
                    if (responseBean.getCode() == 200) {
                        String img = responseBean.getImg();
                        // The uuid is stored on the view model so that it is available with the
                        // code the user types for the same image.
                        mViewModel.uuid = responseBean.getUuid();
                        CommonClassVerifyCodeDialog.show(mActivity, img, mViewModel, new CallbackByT<String>() {
                            @Override
                            public void success(String data) {
                                mViewModel.requestClassGradesPigeonhole(model,data, new Callback() {
                                    @Override
                                    public void success() {
                                        CommonClassVerifyCodeDialog.cancelDialog();
                                    }

                                    @Override
                                    public void fail() {
                                        // After the default failure handling, a new code image is
                                        // loaded into the open dialog so the user can try again.
                                        Callback.super.fail();
                                        CommonClassVerifyCodeDialog.getVerifyCode(mViewModel);
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });
    }


}
