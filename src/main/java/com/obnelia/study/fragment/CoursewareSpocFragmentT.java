/*
 * Shows a class's courseware list, lets the user check items, and sets their learning mode in bulk
 * from a bottom popup. setUpData converts the "data2" argument into the model's SpocClassBean and
 * loads the list, and the coursewareBeans observer feeds the adapter. The batch button collects
 * the checked beans and passes them to showSettingModel, where the radio group and the date picker
 * call updateLearningMode. The callback then closes the popup and reloads the list. While a popup
 * is in use, a loading dialog follows the model's mRequestStatus.
 */
package com.obnelia.study.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.CoursewareSpocAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.SpocClassBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.DialogSettingTheCoursewareLearningModeBinding;
import com.obnelia.study.databinding.FragmentCoursewareBinding;
import com.obnelia.study.model.CoursewareModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 课程中，课件界面
 */
public class CoursewareSpocFragmentT extends BaseFragment<FragmentCoursewareBinding, CoursewareModel> {

    @Override
    protected CoursewareModel setViewModel(ViewModelProvider provider) {
        return provider.get(CoursewareModel.class);
    }

    @Override
    protected FragmentCoursewareBinding setViewBinding() {
        return FragmentCoursewareBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));

        CoursewareSpocAdapterT t = new CoursewareSpocAdapterT(mViewModel.coursewareBeans.value(), mViewModel);

        mBinding.rvList.setAdapter(t);

        mViewModel.coursewareBeans.observe(this, coursewareBeans -> {
            // On null or empty, the no-data image shows and the adapter is emptied.
            if (coursewareBeans != null && coursewareBeans.size() > 0) {
                mBinding.ivNoData.setVisibility(View.GONE);
                t.setList(coursewareBeans);
            } else {
                mBinding.ivNoData.setVisibility(View.VISIBLE);
                t.setList(new ArrayList<>());
            }
        });

        // Pull-to-refresh reloads the list with the same class request used in setUpData.
        mBinding.refresh.setOnRefreshListener(i -> {
            mViewModel.requestDesignInClassListByClass();
        });

        // 显示批量设置的按钮
        mBinding.tvBatchSettings.setVisibility(View.VISIBLE);
        mBinding.tvBatchSettings.setOnClickListener(view -> {
            // 课程学习模式
            List<CoursewareBean> selectDatas = new ArrayList<>();
            // Only beans with isChecked set are sent. With none checked, the toast shows and no
            // popup opens.
            for (CoursewareBean bean : mViewModel.coursewareBeans.value()) {
                if (bean.isChecked) {
                    selectDatas.add(bean);
                }
            }

            if (selectDatas.isEmpty()) {
                ToastUtils.show("请先勾选");
                return;
            }

            showSettingModel(selectDatas, s -> {
                // Closes the popup held in the field, then reloads the list so the new modes show.
                popupWindow.dismiss();
                mViewModel.requestDesignInClassListByClass();
            });
        });
    }

    @Override
    protected void setUpData() {
        SpocClassBeanT spocClassBean = (SpocClassBeanT) getArguments().getSerializable("data2");

        // Serializes the SpocClassBeanT to JSON and parses it back as a SpocClassBean. Fields
        // whose JSON names match carry over, and the rest keep their default values.
        mViewModel.spocClassBean = JSONObject.parseObject(JSONObject.toJSONString(spocClassBean), SpocClassBean.class);

        mViewModel.requestDesignInClassListByClass();
    }

    /**
     * Holds the popup last opened by showSettingModel. The close button and the batch callback
     * dismiss whatever popup it refers to.
     */
    private PopupWindow popupWindow;
    /**
     * Kept so that the next showSettingModel call can detach it before attaching its own observer.
     */
    private Observer<BaseViewModel.RequestStatus> statusObserver;

    private void showSettingModel(List<CoursewareBean> selectData, CallbackByT<String> listener) {
        // 正在加载中
        Dialog dlLoading = UiUtils.showLoading(mActivity, "正在加载，请稍候...", false);

        DialogSettingTheCoursewareLearningModeBinding binding = DialogSettingTheCoursewareLearningModeBinding.inflate(mActivity.getLayoutInflater());

        popupWindow = UiUtils.createPopupWindow(binding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        UiUtils.showPopByBottom(popupWindow, mBinding.getRoot(), (ViewGroup) mBinding.getRoot());
        // Calls clearBlackAlpha on the same root that was passed to showPopByBottom, whenever the
        // popup closes and however it is closed.
        popupWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha((ViewGroup) mBinding.getRoot()));

        // Each call replaces the previous popup's observer on mRequestStatus, so only the latest
        // popup's loading dialog follows the requests.
        if (statusObserver != null) {
            mViewModel.mRequestStatus.removeObserver(statusObserver);
        }
        statusObserver = status -> {
            if (status == BaseViewModel.RequestStatus.SUCCESS || status == BaseViewModel.RequestStatus.FAIL) {
                dlLoading.dismiss();
            }

            if (status == BaseViewModel.RequestStatus.START) {
                dlLoading.show();
            }
        };
        mViewModel.mRequestStatus.observe(this, statusObserver);

        binding.close.setOnClickListener(view -> popupWindow.dismiss());

        // 选择"定时开课"时显示日期，并选择公开时间
        binding.rg.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // The timing option sends nothing until a date is picked; its update carries that
            // date, with the radio's tag as the mode. Any other option sends its update as soon as
            // it is checked, with no date.
            if (checkedId == binding.rbTiming.getId()) { // 定时开课

                binding.tvDate.setVisibility(checkedId == binding.rbTiming.getId() ? View.VISIBLE : View.GONE);
                UiUtils.showChooseTimeHHmmssDialog(mActivity, "选择公开时间", (year, month, day, hour, minute, second) -> {
                    Date date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                    String datestr = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");

                    // The formatted text is only for display; the request receives the Date object
                    // itself.
                    binding.tvDate.setText(datestr);
                    // The checked radio button's tag must be non-null, since toString is called on
                    // it to give the mode.
                    RadioButton model = binding.getRoot().findViewById(checkedId);
                    mViewModel.updateLearningMode(selectData, date, model.getTag().toString(), "1", listener);
                });
            } else {

                binding.tvDate.setVisibility(View.GONE);
                RadioButton model = binding.getRoot().findViewById(checkedId);

                mViewModel.updateLearningMode(selectData, model.getTag().toString(), "1", listener);
            }
        });

        // Tapping the date again re-picks it and resends with mode "2" fixed, instead of reading
        // the checked radio's tag.
        binding.tvDate.setOnClickListener(view -> {
            // 定时开课
            UiUtils.showChooseTimeHHmmssDialog(mActivity, "选择公开时间", (year, month, day, hour, minute, second) -> {
                Date date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                String datestr = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");
                binding.tvDate.setText(datestr);

                mViewModel.updateLearningMode(selectData, date, "2", "1", listener);
            });
        });
    }
}
