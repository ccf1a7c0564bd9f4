/*
 * Builds an upload section around a file picker. The upload button works only when the agreement
 * box is checked. It then shows a storage-permission acknowledgement dialog, and confirming that
 * dialog launches a multi-select ACTION_GET_CONTENT picker through the activity's launcher. The
 * picker result arrives in the activity's callback field, which each constructor overwrites, so
 * only the most recently built instance receives results. Each accepted URI is sent to the
 * activity's view model. Each successful upload appends a FileUrlBean to the files list, refreshes
 * the adapter and fires the upload callback. The files list is the caller's own object and is
 * mutated in place.
 */
package com.obnelia.study.view;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.core.text.HtmlCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.GeneralStripAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.IncludeUploadBinding;
import com.obnelia.study.databinding.IncludeUploadTwoBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class UploadComponents {
    /**
     * Fired once per successful upload, after the new entry is in files and the adapter has been
     * refreshed; when null, no notification is sent.
     */
    private Callback mUploadCallBack;

    public void setUploadCallBack(Callback mUploadCallBack) {
        this.mUploadCallBack = mUploadCallBack;
    }

    // 记录上传列表数据
    private List<FileUrlBean> files;

    /**
     * Rebuilt by each constructor and by setFiles, so upload() and updateImages refresh whichever
     * adapter was built last.
     */
    private GeneralStripAdapter imageAddAdapter;

    //删除监听
    private Callback mItemDeleteListener;

    /**
     * Private, so an instance can only be made through a constructor that takes an activity, a
     * file list and a binding.
     */
    private UploadComponents(){

    }

    /**
     * resId must be a format string taking one integer, which is filled with nums and rendered as
     * legacy HTML; nums is also the upper bound that files.size() may reach after a pick.
     */
    public UploadComponents(BaseActivity<?, ?> activity, List<FileUrlBean> fileUrlList, IncludeUploadBinding uploadBinding,int nums,int resId) {
        this.files = fileUrlList;
        uploadBinding.tvUploadTips.setText(HtmlCompat.fromHtml(String.format(Locale.getDefault(),activity.getString(resId),nums),HtmlCompat.FROM_HTML_MODE_LEGACY));

        uploadBinding.tvUpload.setOnClickListener(v -> {
            if(!uploadBinding.cbAgree.isChecked())
            {
                ToastUtils.show("请先阅读并同意上传须知");
                return;
            }
            // Posts an anonymous event carrying the same flag as ScreenRecordEvent before the
            // permission dialog appears; the IncludeUploadTwoBinding constructor skips this step.
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
                }
            });

            // The picker is launched only from the dialog's confirm callback, and the chosen files
            // come back through activity.callback, set below.
            UiUtils.showAckDialog(activity,"上传文件需要您的访问存储空间权限才能正常使用", (view, dialog) -> {
                activity.launcher.launch(new Intent(Intent.ACTION_GET_CONTENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("*/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
            });



        });
        uploadBinding.tvTips2.setOnClickListener(v -> {
            // The dialog's callback is empty, so closing it has no further effect.
            UiUtils.showTipsDialog(activity,activity.getString(R.string.upload_must_know),(dialog, lDialog) -> {

            });
        });

        // 文件选择
        activity.callback = result -> {
            // A result with no Intent is dropped without any message.
            if(result.getData() == null)
                return;

            ClipData clipData = result.getData().getClipData();
            // Multi-select results arrive as ClipData; a missing or empty ClipData falls through
            // to the single-URI branch, which uses getData().
            if (clipData != null && clipData.getItemCount() != 0) {
                // The check runs before any upload starts, so a batch is all-or-nothing. With nums
                // 5 and 3 files already listed, picking 3 gives 6 > 5 and is rejected, while
                // picking 2 gives 5 and every item is uploaded. Uploads still in flight are not
                // counted in files.size().
                if (clipData.getItemCount() > nums || (files.size() + clipData.getItemCount()) > nums) {
                    ToastUtils.show("上传文件数量不能超过" + nums + "个!");
                    return;
                }
                // One upload is issued per URI, and each one adds to files only in its own success
                // callback.
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    upload(activity,clipData.getItemAt(i).getUri());
                }
            } else {
                // The same limit applies to a single file: with nums 5 and 5 already listed, 6 > 5
                // rejects it.
                if ((files.size() + 1) > nums) {
                    ToastUtils.show("上传文件数量不能超过" + nums + "个!");
                    return;
                }
                upload(activity,result.getData().getData());
            }
        };
        uploadBinding.rvPictureList.setLayoutManager(new LinearLayoutManager(activity));
        imageAddAdapter = new GeneralStripAdapter(files);
        // Any item click is forwarded to the delete listener; the clicked position and view are
        // not passed on.
        imageAddAdapter.setOnItemClickListener((view, position) -> {
            if(mItemDeleteListener != null)
            {
                mItemDeleteListener.success();
            }
        });
        // The adapter gets the activity's view model, the same one upload() sends requests
        // through.
        imageAddAdapter.setViewModel(activity.mViewModel);
        uploadBinding.rvPictureList.setAdapter(imageAddAdapter);


    }

    /**
     * Same flow as the resId constructor, but the tip text always comes from
     * brainstorm_upload_limits_reg.
     */
    public UploadComponents(BaseActivity<?, ?> activity, List<FileUrlBean> fileUrlList, IncludeUploadBinding uploadBinding,int nums) {
        this.files = fileUrlList;
        uploadBinding.tvUploadTips.setText(HtmlCompat.fromHtml(String.format(Locale.getDefault(),activity.getString(R.string.brainstorm_upload_limits_reg),nums),HtmlCompat.FROM_HTML_MODE_LEGACY));

        uploadBinding.tvUpload.setOnClickListener(v -> {
            if(!uploadBinding.cbAgree.isChecked())
            {
                ToastUtils.show("请先阅读并同意上传须知");
                return;
            }
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
                }
            });

            UiUtils.showAckDialog(activity,"上传文件需要您的访问存储空间权限才能正常使用", (view, dialog) -> {
                activity.launcher.launch(new Intent(Intent.ACTION_GET_CONTENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("*/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
            });



        });
        uploadBinding.tvTips2.setOnClickListener(v -> {
            UiUtils.showTipsDialog(activity,activity.getString(R.string.upload_must_know),(dialog, lDialog) -> {

            });
        });

        // 文件选择
        activity.callback = result -> {
            if(result.getData() == null)
                return;

            ClipData clipData = result.getData().getClipData();
            if (clipData != null && clipData.getItemCount() != 0) {
                if (clipData.getItemCount() > nums || (files.size() + clipData.getItemCount()) > nums) {
                    ToastUtils.show("上传文件数量不能超过" + nums + "个!");
                    return;
                }
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    upload(activity,clipData.getItemAt(i).getUri());
                }
            } else {
                if ((files.size() + 1) > nums) {
                    ToastUtils.show("上传文件数量不能超过" + nums + "个!");
                    return;
                }
                upload(activity,result.getData().getData());
            }
        };
        uploadBinding.rvPictureList.setLayoutManager(new LinearLayoutManager(activity));
        imageAddAdapter = new GeneralStripAdapter(files);
        imageAddAdapter.setOnItemClickListener((view, position) -> {
            if(mItemDeleteListener != null)
            {
                mItemDeleteListener.success();
            }
        });
        imageAddAdapter.setViewModel(activity.mViewModel);
        uploadBinding.rvPictureList.setAdapter(imageAddAdapter);


    }

    /**
     * Rebinds to a different RecyclerView with painting turned off. It installs no upload button
     * or picker callback, and it replaces both files and the adapter that later uploads and
     * updateImages use.
     */
    public void setFiles(BaseActivity activity, List<FileUrlBean> fileUrlList,RecyclerView rvPictureList) {
        this.files = fileUrlList;
        rvPictureList.setLayoutManager(new LinearLayoutManager(activity));
        imageAddAdapter = new GeneralStripAdapter(files);
        imageAddAdapter.setIsCanPaint(false);
        imageAddAdapter.setOnItemClickListener((view, position) -> {
            if(mItemDeleteListener != null)
            {
                mItemDeleteListener.success();
            }
        });
        imageAddAdapter.setViewModel(activity.mViewModel);
        rvPictureList.setAdapter(imageAddAdapter);
    }

    /**
     * Variant for IncludeUploadTwoBinding that passes isCanPaint to the adapter and posts no event
     * before the permission dialog.
     */
    public UploadComponents(BaseActivity<?, ?> activity, List<FileUrlBean> fileUrlList, IncludeUploadTwoBinding uploadBinding, int nums, boolean isCanPaint) {
        this.files = fileUrlList;
        uploadBinding.tvUploadTips.setText(HtmlCompat.fromHtml(String.format(Locale.getDefault(),activity.getString(R.string.brainstorm_upload_limits_reg),nums),HtmlCompat.FROM_HTML_MODE_LEGACY));

        uploadBinding.tvUpload.setOnClickListener(v -> {
            if(!uploadBinding.cbAgree.isChecked())
            {
                ToastUtils.show("请先阅读并同意上传须知");
                return;
            }
            UiUtils.showAckDialog(activity,"上传文件需要您的访问存储空间权限才能正常使用", (view, dialog) -> {
                activity.launcher.launch(new Intent(Intent.ACTION_GET_CONTENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("*/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
            });



        });
        uploadBinding.tvTips2.setOnClickListener(v -> {
            UiUtils.showTipsDialog(activity,activity.getString(R.string.upload_must_know),(dialog, lDialog) -> {

            });
        });

        // 文件选择
        activity.callback = result -> {
            if(result.getData() == null)
                return;

            ClipData clipData = result.getData().getClipData();
            if (clipData != null && clipData.getItemCount() != 0) {
                if (clipData.getItemCount() > nums || (files.size() + clipData.getItemCount()) > nums) {
                    ToastUtils.show("上传文件数量不能超过" + nums + "个!");
                    return;
                }
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    upload(activity,clipData.getItemAt(i).getUri());
                }
            } else {
                if ((files.size() + 1) > nums) {
                    ToastUtils.show("上传文件数量不能超过" + nums + "个!");
                    return;
                }
                upload(activity,result.getData().getData());
            }
        };
        uploadBinding.rvPictureList.setLayoutManager(new LinearLayoutManager(activity));
        imageAddAdapter = new GeneralStripAdapter(files);
        imageAddAdapter.setIsCanPaint(isCanPaint);
        imageAddAdapter.setOnItemClickListener((view, position) -> {
            if(mItemDeleteListener != null)
            {
                mItemDeleteListener.success();
            }
        });
        imageAddAdapter.setViewModel(activity.mViewModel);
        uploadBinding.rvPictureList.setAdapter(imageAddAdapter);


    }

    public GeneralStripAdapter getImageAddAdapter() {
        return imageAddAdapter;
    }

    /**
     * Replacing the adapter here changes which one upload() and updateImages refresh; this class
     * does not attach it to any RecyclerView.
     */
    public void setImageAddAdapter(GeneralStripAdapter imageAddAdapter) {
        this.imageAddAdapter = imageAddAdapter;
    }

    /**
     * Sends one URI to the view model with a fresh ProgressDialog; only the success path is
     * handled here.
     */
    private void upload(BaseActivity activity, Uri uri) {
        activity.mViewModel.requestUpload(new BaseViewModel.FileUpload(uri, 1048576000L), new ProgressDialog(activity), new CustomCallBack<FileUrlBean>() {
            @Override
            public void success(FileUrlBean fileUrlBean) {
                // The display name is taken from the document provider for the picked URI and set
                // on the returned bean.
                fileUrlBean.setFileName(DocumentFile.fromSingleUri(BaseApplication.getInstance(), uri).getName());
                files.add(fileUrlBean);
                // The adapter is handed the whole updated list rather than just the new entry.
                imageAddAdapter.setList(files);

                if(mUploadCallBack != null)
                {
                    // Runs after the list is refreshed, so the listener sees the new entry already
                    // in files.
                    mUploadCallBack.success();
                }
            }
        });
    }

    /**
     * Replaces the contents of files in place rather than the reference, so the caller's list
     * passed to the constructor also sees the new entries; null input leaves everything unchanged.
     */
    public void updateImages(List<FileUrlBean> images)
    {
        if (images == null) return;
        files.clear();
        files.addAll(images);
        imageAddAdapter.setList(files);
    }

    /**
     * Invoked on any item click in the list, as wired in each constructor and in setFiles.
     */
    public void setItemDeleteListener(Callback itemDeleteListener) {
        mItemDeleteListener = itemDeleteListener;
    }
}
