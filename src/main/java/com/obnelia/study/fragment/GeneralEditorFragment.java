/*
 * Shows a GeneralEditorBean taken from the fragment arguments and passes save or cancel to the
 * host activity through GeneralEditorCallback. setUpData reads the bean under the key "data" and
 * makes it the binding's model. setUpView sets the button listeners only when the activity
 * implements the callback; otherwise it just writes a log line.
 */
package com.obnelia.study.fragment;

import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.FragmentGeneralEditBinding;
import com.obnelia.study.tools.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: <通用编辑><br>
 */
public class GeneralEditorFragment extends BaseFragment<FragmentGeneralEditBinding, BaseViewModel> {

    private GeneralEditorBean generalEditorBean;

    /**
     * The host activity must implement this interface; setUpView checks it with instanceof and
     * leaves every button without a listener when it is missing.
     */
    public interface GeneralEditorCallback {
        /**
         * 保存
         */
        void save(GeneralEditorBean generalEditorBean);

        /**
         * 取消编辑
         */
        void cancel();
    }

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider provider) {
        return provider.get(BaseViewModel.class);
    }

    @Override
    protected FragmentGeneralEditBinding setViewBinding() {
        return FragmentGeneralEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        FragmentActivity fragmentActivity = requireActivity();
        if (fragmentActivity instanceof GeneralEditorCallback) {
            GeneralEditorCallback callback = (GeneralEditorCallback) fragmentActivity;
            mBinding.tvCancel.setOnClickListener(view -> callback.cancel());
            // The lambda reads the field when the button is clicked, not when the listener is set,
            // so it passes whatever setUpData stored, or null if there were no arguments.
            mBinding.tvSave.setOnClickListener(view -> callback.save(generalEditorBean));
            // Upload only shows a toast; it does not call the callback.
            mBinding.tvUpload.setOnClickListener(view -> ToastUtils.show("上传"));
        } else {
            UiUtils.log("activity未实现回调接口");
        }
    }

    @Override
    protected void setUpData() {
        Bundle bundle = getArguments();
        // With no arguments the field stays null and the binding gets no model.
        if (bundle != null) {
            generalEditorBean = (GeneralEditorBean) bundle.getSerializable("data");
            mBinding.setModel(generalEditorBean);
        }
    }

    /**
     * Serializable so it can travel in the arguments Bundle; BaseObservable so data binding can
     * use it as the layout model.
     */
    public static class GeneralEditorBean extends BaseObservable implements Serializable {
        public String content;

        /**
         * 附件
         */
        public List<String> annexList = new ArrayList<>();
    }
}
