/*
 * Lets the user choose hosts among meeting participants. The participant list arrives as a JSON
 * string under "data" and is parsed into the model's selection live data. HostUserAdapter then
 * shows it, and the list is serialized back under the same key as the activity result. Saving
 * requires the model to report at least one host; pressing back returns the current list without
 * that check.
 */
package com.obnelia.study.zhjys.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivitySetHostUserBinding;
import com.obnelia.study.zhjys.bean.UserBean;
import com.obnelia.study.zhjys.model.CreateMeetingModel;

import java.util.Locale;

public class SetHostUserActivity extends BaseActivity<ActivitySetHostUserBinding, CreateMeetingModel> {

    @Override
    protected CreateMeetingModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CreateMeetingModel.class);
    }

    @Override
    protected ActivitySetHostUserBinding setViewBinding() {
        return ActivitySetHostUserBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setZHJYSTitle(mBinding.title, "", true);
        // This calls size() on value() directly, so the selection live data must already hold a
        // list at this point; the observer keeps the count in step afterwards.
        mBinding.tvParticipants.setText(String.format(Locale.getDefault(), "参与者：%d人", mViewModel.selectUserBeans.value().size()));
        mViewModel.selectUserBeans.observe(this, objects -> mBinding.tvParticipants.setText(String.format(Locale.getDefault(), "参与者：%d人", mViewModel.selectUserBeans.value().size())));
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(new HostUserAdapter(mViewModel));
        mBinding.tvSave.setOnClickListener(v -> {
            // Without a host the activity stays open and only shows a toast, so no result is set
            // on this path.
            if (!mViewModel.requestHasHostUser()) {
                ToastUtils.show("至少选择一个主持人");
                return;
            }
            ToastUtils.show("设置主持人完成");
            Intent intent = new Intent();
            // The result uses the same key and JSON array form as the incoming extra, so the
            // caller can parse it the same way it built it.
            intent.putExtra("data", JSONObject.toJSONString(mViewModel.selectUserBeans.value()));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void setUpData() {
        String stringExtra = getIntent().getStringExtra("data");
        // The "data" extra must hold a JSON array of users; it replaces the whole selection.
        mViewModel.selectUserBeans.setValue(JSONArray.parseArray(stringExtra).toJavaList(UserBean.class));
    }

    @Override
    public void onBackPressed() {
        // The result is set before the parent handles back, and the list value of the live data
        // is serialized.
        Intent intent = new Intent();
        intent.putExtra("data", JSONObject.toJSONString(mViewModel.selectUserBeans.value()));
        // Unlike the save button, this path does not call requestHasHostUser, so the caller can
        // receive a list with no host.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
