/*
 * Wires an upload section's views to a pick-and-upload flow around one FileUrlBean list shared
 * with the caller and the strip adapter. The upload button needs the agreement box, posts a
 * flagged event, shows a storage notice and, on confirm, launches the picker through the given
 * launcher, whose result the host activity must pass to callback. callback checks maxNum against
 * the current list size, then upload sends each Uri through the activity's view model and appends
 * the returned bean on success.
 */
package com.obnelia.study.view;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.text.HtmlCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.GeneralStripAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.common.FileMimeType;
import com.obnelia.study.databinding.IncludeUploadBinding;
import com.obnelia.study.event.SelectFolderEvent;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传文件组件
 */
public class UploadComponentsCopy {
    private List<FileUrlBean> files;
    private int maxNum;
    private GeneralStripAdapter imageAddAdapter;
    private Callback mItemDeleteListener;

    private Callback mUploadCallBack;

    public void setUploadCallBack(Callback uploadCallBack) {
        mUploadCallBack = uploadCallBack;
    }

    private UploadComponentsCopy() {
    }

    public UploadComponentsCopy(BaseActivity activity, List<FileUrlBean> files, IncludeUploadBinding binding, int num, ActivityResultLauncher<Intent> r) {
        this.files = files;
        this.maxNum = num;
        // The limits string resource is formatted with num and rendered as compact HTML into the
        // tips text.
        binding.tvUploadTips.setText(HtmlCompat.fromHtml(String.format(Locale.getDefault(), activity.getString(R.string.brainstorm_upload_limits_reg), num), HtmlCompat.FROM_HTML_MODE_COMPACT));
        /*
     上传
     */
        binding.tvUpload.setOnClickListener(v -> {
            // Nothing is posted or shown until the agreement box is ticked.
            if (!binding.cbAgree.isChecked()) {
                ToastUtils.show("请先阅读并同意上传须知");
                return;
            }
            // The same flagged event is posted here, after the dialog is confirmed, and before the
            // notice dialog, so one goes out each time a dialog or the system picker is about to
            // appear.
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
                }
            });

            UiUtils.showAckDialog(activity, "上传文件需要您的访问存储空间权限才能正常使用", new MyDialogListener() {
                @Override
                public void onClick(View view, LDialog dialog) {

                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
                        }
                    });

                    //选择文件
                    r.launch(SelectFolderEvent.getFileSelectIntent(FileMimeType.zhjyFileType));

                }
            });
        });

        /*
        上传须知
         */
        binding.tvTips2.setOnClickListener(view -> {
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
                }
            });
            UiUtils.showTipsDialog(activity, activity.getString(R.string.upload_must_know), (view1, dialog) -> {
            });
        });


        /*
        上传列表
         */
        binding.rvPictureList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter receives the same list instance that upload and updateImages change, and
        // each change is followed by setList.
        imageAddAdapter = new GeneralStripAdapter(files);
        imageAddAdapter.setViewModel(activity.mViewModel);
        imageAddAdapter.setOnItemClickListener((view, position) -> {
            // The item click passes no position to the delete callback and changes no list here.
            if (mItemDeleteListener != null) {
                mItemDeleteListener.success();
            }
        });

        binding.rvPictureList.setAdapter(imageAddAdapter);

    }

    public void callback(BaseActivity activity, ActivityResult result) {

        // No data intent means no file came back, so nothing happens.
        if (result.getData() == null) {
            return;
        }
        ClipData clipData = result.getData().getClipData();
        //多选时
        if (clipData != null && clipData.getItemCount() != 0) {
            // All-or-nothing: with maxNum 5 and 3 files already held, picking 3 gives 6 > 5, so a
            // toast appears and none are uploaded; picking 2 uploads both.
            if (clipData.getItemCount() <= maxNum && files.size() + clipData.getItemCount() <= maxNum) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    upload(activity, clipData.getItemAt(i).getUri());
                }
            } else {
                ToastUtils.show("上传文件数量不能超过" + maxNum + "个!");
            }
            return;
        }
        //单选时
        if (files.size() + 1 > maxNum) {
            ToastUtils.show("上传文件数量不能超过" + maxNum + "个!");
            return;
        }
        upload(activity, result.getData().getData());
    }

    public GeneralStripAdapter getImageAddAdapter() {
        return imageAddAdapter;
    }

    public void setImageAddAdapter(GeneralStripAdapter imageAddAdapter) {
        this.imageAddAdapter = imageAddAdapter;
    }

    private void upload(BaseActivity activity, Uri uri) {
        // Each call opens its own ProgressDialog and request; the count was checked at pick time,
        // so the list grows only as each success arrives.
        activity.mViewModel.requestUpload(new BaseViewModel.FileUpload(uri, 1048576000L), new ProgressDialog(activity), new CustomCallBack<FileUrlBean>() {
            @Override
            public void success(FileUrlBean fileUrlBean) {
                // The file name is set from the picked Uri's document name before the bean is
                // stored.
                fileUrlBean.setFileName(DocumentFile.fromSingleUri(BaseApplication.getInstance(), uri).getName());
                files.add(fileUrlBean);
                imageAddAdapter.setList(files);
                if (mUploadCallBack != null) {
                    mUploadCallBack.success();
                }
            }
        });
    }

    public void updateImages(List<FileUrlBean> imageUrl) {
        if (imageUrl == null) return;
        // Clearing the field clears the caller's original list too, since the constructor stored
        // that reference rather than a copy.
        files.clear();
        files.addAll(imageUrl);
        imageAddAdapter.setList(files);
    }

    public void setItemDeleteListener(Callback callback) {
        mItemDeleteListener = callback;
    }
}
