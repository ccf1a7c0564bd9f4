/*
 * Builds the form for creating or editing a brainstorm item. An empty workId from the intent means
 * create mode: setUpData seeds a fresh AddBrainStormParamsBean from the passed classroom bean.
 * Otherwise the view model fetches the item's detail, and the observer fills the form from
 * brainStormBeanMyLiveData. A radio group switches between a duration field and start/end times,
 * and each edit is written into whichever bean is active: the params bean when non-null, else the
 * live-data value. Picked files are uploaded one at a time and appended to mViewModel.images, a
 * list shared with the strip adapter and capped at 6. Save sends a create or edit request and
 * closes the screen only on success.
 */
package com.obnelia.study.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.GeneralStripAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AddBrainStormParamsBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.common.FileMimeType;
import com.obnelia.study.databinding.ActivityBrainStormCreatBinding;
import com.obnelia.study.event.SelectFolderEvent;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.CreateBrainStormActivityModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.Date;

/**
 * mViewModel.workId is the single switch between create and edit behaviour across every handler
 * below.
 */
public class CreateBrainStormActivity extends BaseActivity<ActivityBrainStormCreatBinding, CreateBrainStormActivityModel> {

    @Override
    protected CreateBrainStormActivityModel setViewModel(ViewModelProvider viewProvider) {
        // Taken from the provider, so the model outlives configuration changes and keeps the
        // form's state with it.
        return viewProvider.get(CreateBrainStormActivityModel.class);
    }

    @Override
    protected ActivityBrainStormCreatBinding setViewBinding() {
        return ActivityBrainStormCreatBinding.inflate(getLayoutInflater());
    }

    /**
     * Built over mViewModel.images in setFileAdapter; the detail observer and upload both change
     * that list and then call setList, so the adapter must exist before either runs.
     */
    private GeneralStripAdapter imageAddAdapter;

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // An empty workId gives the "new" title; in edit mode the observer later replaces it with
        // one built from the loaded item's title.
        if (StringUtils.isEmpty(mViewModel.workId)) {
            setTitle(mBinding.title, "新建头脑风暴", true);
        } else {
            setTitle(mBinding.title, "编辑头脑风暴", true);
        }
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Order matters: setFileAdapter must run before setDataObserver, because a detail emission
        // calls imageAddAdapter.setList.
        uploadFile();
        setFileAdapter();
        setListener();
        setDataObserver();
    }

    @SuppressLint("SetTextI18n")
    private void setDataObserver() {
        // Copies the loaded item into the form, and also into mViewModel.title and
        // mViewModel.content, so a save sends these values even if the user never edits those
        // fields.
        mViewModel.brainStormBeanMyLiveData.observe(this, brainStormBean -> {
            if (!StringUtils.isEmpty(brainStormBean.getTitle())) {
                setTitle(mBinding.title, "编辑" + brainStormBean.getTitle(), true);
                mViewModel.title.setValue(brainStormBean.getTitle());
            }
            if (!StringUtils.isEmpty(brainStormBean.getContent())) {
                mBinding.etBodyValue.setText(brainStormBean.getContent());
                mViewModel.content = brainStormBean.getContent();
            }
            // An empty duration clears the field rather than leaving a previous value in it.
            if (!TextUtils.isEmpty(brainStormBean.getDuration())) {
                mBinding.etBrainStormSetTime.setText(brainStormBean.getDuration());
            } else {
                mBinding.etBrainStormSetTime.setText("");
            }
            if (!StringUtils.isEmpty(brainStormBean.getFileUrl())) {
                // The list is cleared first, so a second emission replaces the attachments instead
                // of duplicating them.
                mViewModel.images.clear();
                // fileUrl is first read as a JSON array of FileUrlBean. If that parse throws, it
                // is treated as one plain URL used for both URL fields, and the name is the text
                // after the last slash, e.g. "a/b/c.pdf" gives "c.pdf".
                try {
                    com.alibaba.fastjson.JSONArray jsonArray = JSONArray.parseArray(brainStormBean.getFileUrl());
                    mViewModel.images.addAll(jsonArray.toJavaList(FileUrlBean.class));
                } catch (Exception e) {
                    try {
                        FileUrlBean fileUrlBean = new FileUrlBean();
                        fileUrlBean.setOssOriUrl(brainStormBean.getFileUrl());
                        fileUrlBean.setOssGenUrl(brainStormBean.getFileUrl());
                        String[] split = brainStormBean.getFileUrl().split("/");
                        fileUrlBean.setFileName(split[split.length - 1]);
                        mViewModel.images.add(fileUrlBean);
                    } catch (Exception e1) {
                    }
                }
                imageAddAdapter.setList(mViewModel.images);
            }
            // Checking a button fires the radio group listener from setListener, which shows the
            // matching rows and writes autoEnd back into the bean.
            if (brainStormBean.getAutoEnd() == 1) {
                mBinding.rbSetTime.setChecked(true);
            } else {
                mBinding.rbNotSetTime.setChecked(true);
            }
            // Without a stored time, the label falls back to the prompt text, the same text the
            // "no time" branch resets it to.
            if (!TextUtils.isEmpty(brainStormBean.getStartTime())) {
                mBinding.tvStartTimeSettingValue.setText(brainStormBean.getStartTime());
            } else {
                mBinding.tvStartTimeSettingValue.setText("选择开始时间");
            }
            if (!TextUtils.isEmpty(brainStormBean.getEndTime())) {
                mBinding.tvEndTimeSettingValue.setText(brainStormBean.getEndTime());
            } else {
                mBinding.tvEndTimeSettingValue.setText("选结束时间");
            }

        });

        // Accepts only integers from 1 to 120. For example, "60" is kept, while "0", "121" or
        // "abc" clear the field and show a toast. Empty input returns early, so a cleared field
        // raises no toast.
        mViewModel.brainStormTime.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            if (UiUtils.isInteger(s)) {
                int brainStormTime = Integer.parseInt(s);
                if (brainStormTime > 120 || brainStormTime <= 0) {
                    ToastUtils.show("请输入1-120的数字");
                    mBinding.etBrainStormSetTime.setText("");
                }
            } else {
                mBinding.etBrainStormSetTime.setText("");
                ToastUtils.show("请输入1-120的数字");
            }
        });
    }


    /**
     * The adapter is handed the same list object the view model owns, so changes made through
     * either side refer to the same attachments.
     */
    private void setFileAdapter() {
        mBinding.rvFile.setLayoutManager(new LinearLayoutManager(this));
        imageAddAdapter = new GeneralStripAdapter(mViewModel.images, true);
        imageAddAdapter.setViewModel(mViewModel);
        mBinding.rvFile.setAdapter(imageAddAdapter);
    }


    private void setListener() {
        // Create or edit is chosen by workId. finish runs only in the success callback, so a
        // failed request leaves the form open with its input.
        mBinding.tvSave.setOnClickListener(v -> {
            if (StringUtils.isEmpty(mViewModel.workId)) {
                mViewModel.requestCreateBrainStorm(new Callback() {
                    @Override
                    public void success() {
                        finish();
                    }
                });
            } else {
                mViewModel.requestEditorBrainStorm(new Callback() {
                    @Override
                    public void success() {
                        finish();
                    }
                });
            }
        });
        mBinding.tvCancle.setOnClickListener(v -> {
            finish();
        });
        // The tips dialog only displays the notice; its confirm handler does nothing.
        mBinding.tvAgreementNotice.setOnClickListener(v -> {
            UiUtils.showTipsDialog(this, getString(R.string.upload_must_know), (dialogView, dialog) -> {

            });
        });

        mBinding.etBodyValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shows the count over 300, e.g. 12 characters gives "12/300". Nothing here
                // stops input past 300.
                mBinding.tvNum.setText(s.toString().length() + "/300");
            }
        });

        // "No time" sets autoEnd to 0, shows the duration field, hides the start/end rows and
        // wipes stored times: empty strings in the params bean, null in the loaded bean. The other
        // button sets autoEnd to 1 and keeps any times already stored.
        mBinding.rgTimeSettingFlag.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbNotSetTime) {
                // The params bean exists only in create mode. Otherwise the write goes into the
                // loaded bean, so the live data must already hold a value here.
                if (mViewModel.addBrainStormParamsBean != null) {
                    mViewModel.addBrainStormParamsBean.setAutoEnd(0);
                } else {
                    mViewModel.brainStormBeanMyLiveData.value().setAutoEnd(0);
                }
                mBinding.clStartTimeSetting.setVisibility(View.GONE);
                mBinding.clEndTimeSetting.setVisibility(View.GONE);
                mBinding.clBrainStormSetTime.setVisibility(View.VISIBLE);
                mBinding.etBrainStormSetTime.setVisibility(View.VISIBLE);
                if (mViewModel.addBrainStormParamsBean != null) {
                    mViewModel.addBrainStormParamsBean.setStartTime("");
                    mViewModel.addBrainStormParamsBean.setEndTime("");
                } else {
                    mViewModel.brainStormBeanMyLiveData.value().setStartTime(null);
                    mViewModel.brainStormBeanMyLiveData.value().setEndTime(null);
                }
                mBinding.tvStartTimeSettingValue.setText("选择开始时间");
                mBinding.tvEndTimeSettingValue.setText("选结束时间");
            } else {
                if (mViewModel.addBrainStormParamsBean != null) {
                    mViewModel.addBrainStormParamsBean.setAutoEnd(1);
                } else {
                    mViewModel.brainStormBeanMyLiveData.value().setAutoEnd(1);
                }
                mBinding.clStartTimeSetting.setVisibility(View.VISIBLE);
                mBinding.clEndTimeSetting.setVisibility(View.VISIBLE);
                mBinding.clBrainStormSetTime.setVisibility(View.GONE);
                mBinding.etBrainStormSetTime.setVisibility(View.GONE);
            }
        });
        // Makes "no time" the default; the check fires the listener above, so it runs against
        // whichever bean is present at that moment.
        mBinding.rbNotSetTime.setChecked(true);
        mBinding.tvStartTimeSettingValue.setOnClickListener(view -> {
            // Builds a Date from the picked fields and adds 5000 ms, so a pick of 10:00:00 is
            // shown and stored as 10:00:05. It then rejects a past time via time(), and rejects a
            // start later than the stored end time.
            UiUtils.showChooseTimeHHmmssDialog(CreateBrainStormActivity.this, "", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int dayOfMonth, int hour, int minute, int second) {
                    Date pickDate2Date = DateUtils.getPickDate2Date(year, month, dayOfMonth, hour, minute, second);
                    pickDate2Date.setTime(pickDate2Date.getTime() + 5000L);
                    String s = DateUtils.parseDateToStr(pickDate2Date, "yyyy-MM-dd HH:mm:ss");
                    if (time(pickDate2Date)) return;

                    // In create mode the end time to compare against comes from the params bean;
                    // in edit mode it comes from the loaded bean.
                    if (StringUtils.isEmpty(mViewModel.workId)) {
                        if (!TextUtils.isEmpty(mViewModel.addBrainStormParamsBean.getEndTime())) {
                            Date endTime = DateUtils.parseStrToDate(mViewModel.addBrainStormParamsBean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                            if (endTime.before(pickDate2Date)) {
                                ToastUtils.show("结束时间不能在开始时间之前");
                                return;
                            }
                        }

                        // The label is updated only after both checks pass, so a rejected pick
                        // leaves the previous text.
                        mBinding.tvStartTimeSettingValue.setText(s);

                        if (mViewModel.addBrainStormParamsBean != null) {
                            mViewModel.addBrainStormParamsBean.setStartTime(DateUtils.parseDateToStr(pickDate2Date, "yyyy-MM-dd HH:mm:ss"));
                        } else {
                            mViewModel.brainStormBeanMyLiveData.value().setStartTime(DateUtils.parseDateToStr(pickDate2Date, "yyyy-MM-dd HH:mm:ss"));
                        }
                    } else {
                        if (!TextUtils.isEmpty(mViewModel.brainStormBeanMyLiveData.value().getEndTime())) {
                            Date endTime = DateUtils.parseStrToDate(mViewModel.brainStormBeanMyLiveData.value().getEndTime(), "yyyy-MM-dd HH:mm:ss");
                            if (endTime.before(pickDate2Date)) {
                                ToastUtils.show("结束时间不能在开始时间之前");
                                return;
                            }
                        }

                        mBinding.tvStartTimeSettingValue.setText(s);
                        if (mViewModel.addBrainStormParamsBean != null) {
                            mViewModel.addBrainStormParamsBean.setStartTime(DateUtils.parseDateToStr(pickDate2Date, "yyyy-MM-dd HH:mm:ss"));
                        } else {
                            mViewModel.brainStormBeanMyLiveData.value().setStartTime(DateUtils.parseDateToStr(pickDate2Date, "yyyy-MM-dd HH:mm:ss"));
                        }
                    }
                }
            });
        });
        // Mirrors the start-time picker: the same 5 s shift and past-time check, and a rejection
        // when the stored start is after the picked end. Equal start and end pass, since neither
        // before nor after holds.
        mBinding.tvEndTimeSettingValue.setOnClickListener(view -> {
            UiUtils.showChooseTimeHHmmssDialog(CreateBrainStormActivity.this, "", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int dayOfMonth, int hour, int minute, int second) {
                    Date pickDate2Date = DateUtils.getPickDate2Date(year, month, dayOfMonth, hour, minute, second);
                    pickDate2Date.setTime(pickDate2Date.getTime() + 5000L);
                    String s = DateUtils.parseDateToStr(pickDate2Date, "yyyy-MM-dd HH:mm:ss");
                    if (time(pickDate2Date)) return;

                    // Picks the bean that holds the start time, using the same create/edit split
                    // as the start-time picker.
                    if (StringUtils.isEmpty(mViewModel.workId)) {
                        if (!TextUtils.isEmpty(mViewModel.addBrainStormParamsBean.getStartTime())) {
                            Date endTime = DateUtils.parseStrToDate(mViewModel.addBrainStormParamsBean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                            if (endTime.after(pickDate2Date)) {
                                ToastUtils.show("结束时间不能在开始时间之前");
                                return;
                            }
                        }
                        mBinding.tvEndTimeSettingValue.setText(s);
                        if (mViewModel.addBrainStormParamsBean != null) {
                            mViewModel.addBrainStormParamsBean.setEndTime(DateUtils.parseDateToStr(pickDate2Date, "yyyy-MM-dd HH:mm:ss"));
                        } else {
                            mViewModel.brainStormBeanMyLiveData.value().setEndTime(DateUtils.parseDateToStr(pickDate2Date, "yyyy-MM-dd HH:mm:ss"));
                        }
                    } else {
                        if (!TextUtils.isEmpty(mViewModel.brainStormBeanMyLiveData.value().getStartTime())) {
                            Date endTime = DateUtils.parseStrToDate(mViewModel.brainStormBeanMyLiveData.value().getStartTime(), "yyyy-MM-dd HH:mm:ss");
                            if (endTime.after(pickDate2Date)) {
                                ToastUtils.show("结束时间不能在开始时间之前");
                                return;
                            }
                        }
                        mBinding.tvEndTimeSettingValue.setText(s);
                        if (mViewModel.addBrainStormParamsBean != null) {
                            mViewModel.addBrainStormParamsBean.setEndTime(DateUtils.parseDateToStr(pickDate2Date, "yyyy-MM-dd HH:mm:ss"));
                        } else {
                            mViewModel.brainStormBeanMyLiveData.value().setEndTime(DateUtils.parseDateToStr(pickDate2Date, "yyyy-MM-dd HH:mm:ss"));
                        }
                    }

                }
            });
        });


    }

    /**
     * Returns true and toasts when the date is earlier than now; both callers stop on true.
     * Because callers add 5 s first, a pick up to 5 s in the past is not rejected.
     */
    private boolean time(Date pickDate2Date) {
        boolean before = pickDate2Date.before(new Date());
        if (before) {
            ToastUtils.show("时间已过期");
        }
        return before;
    }

    /**
     * Upload requires the agreement checkbox to be ticked. It then shows a storage-permission
     * notice and launches the picker with the types in FileMimeType.zhjyFileType. It also assigns
     * the inherited callback field that receives the picker result.
     */
    private void uploadFile() {

        mBinding.tvUploadFile.setOnClickListener(v -> {
            if (!mBinding.checkbox.isChecked()) {
                ToastUtils.show("请阅读并同意上传须知");
                return;
            }
            String[] strings = FileMimeType.zhjyFileType;
            UiUtils.showAckDialog(CreateBrainStormActivity.this, "上传文件需要您的访问存储空间权限才能正常使用", new MyDialogListener() {
                @Override
                public void onClick(View dialogView, LDialog dialog) {
                    launcher.launch(SelectFolderEvent.getFileSelectIntent(strings));
                }
            });
        });

        // Null data means the picker returned nothing, so nothing happens. A multi-select arrives
        // as ClipData; a single pick arrives as getData.
        callback = result -> {
            if (result.getData() == null) {
                return;
            }
            ClipData clipData = result.getData().getClipData();
            if (clipData != null && clipData.getItemCount() != 0) {
                // The whole selection is refused if it would pass 6 files. For example, 4 attached
                // plus 3 picked makes 7, so none are uploaded. Uploads still in flight are not
                // counted, because images grows only on success.
                if (clipData.getItemCount() > 6 || (mViewModel.images.size() + clipData.getItemCount()) > 6) {
                    ToastUtils.show("上传文件数量不能超过6个!");
                    return;
                }
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    upload(mViewModel, item.getUri());
                }
            } else {
                // With 6 already attached, even one more single file is refused.
                if ((mViewModel.images.size() + 1) > 6) {
                    ToastUtils.show("上传文件数量不能超过6个!");
                    return;
                }
                Uri uri = result.getData().getData();
                upload(mViewModel, uri);
            }
        };

    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // The extras are read here; in create mode "data" must carry a ClassRoomBean, because its
        // fields are read straight away.
        mViewModel.curType = getIntent().getStringExtra("requireType");
        mViewModel.workId = getIntent().getStringExtra("workId");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        if (StringUtils.isEmpty(mViewModel.workId)) {
            // Seeds the new item with the classroom's class, course and teach ids, the request
            // type, an empty id and state "0".
            mViewModel.addBrainStormParamsBean = new AddBrainStormParamsBean();
            mViewModel.addBrainStormParamsBean.setClassId(mViewModel.classRoomBean.getClassId());
            mViewModel.addBrainStormParamsBean.setCourseId(mViewModel.classRoomBean.getCourseId());
            mViewModel.addBrainStormParamsBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
            mViewModel.addBrainStormParamsBean.setRequireType(mViewModel.curType);
            mViewModel.addBrainStormParamsBean.setTeachId(mViewModel.classRoomBean.getId());
            mViewModel.addBrainStormParamsBean.setId("");
            mViewModel.addBrainStormParamsBean.setState("0");
        } else {
            // In edit mode the detail request feeds brainStormBeanMyLiveData, which drives the
            // form fill in setDataObserver.
            mViewModel.requestBrainStormDetail();
        }
    }

    /**
     * Each file is uploaded separately with its own progress dialog, and 1024*1024*1000
     * (1,048,576,000) is passed to FileUpload. On success the display name is read from the
     * content URI, overwriting what the response carried. The result is appended and the adapter
     * refreshed, so the list order follows the order in which uploads complete.
     */
    private void upload(BaseViewModel model, Uri uri) {
        model.requestUpload(new BaseViewModel.FileUpload(uri, 1024 * 1024 * 1000L), new ProgressDialog(this), new CustomCallBack<FileUrlBean>() {
            @Override
            public void success(FileUrlBean data) {
                DocumentFile docFile = DocumentFile.fromSingleUri(BaseApplication.getInstance(), uri);
                data.setFileName(docFile.getName());
                mViewModel.images.add(data);
                imageAddAdapter.setList(mViewModel.images);
            }
        });

    }
}
