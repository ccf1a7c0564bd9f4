/*
 * Builds and shows one batch-import dialog over the given activity. The user can download a
 * template spreadsheet, pick spreadsheet files through the supplied launcher, choose one of three
 * match types and confirm. Selected files live in the view model's files value, which the list
 * observes, and the chosen match type is written straight into the view model's matchType field.
 * On confirm, batchMatchImportStudent runs on the view model, and its success callback closes the
 * dialog and opens the import record screen. The static weak reference is the only guard against
 * stacking a second dialog.
 */
package com.obnelia.study.dialog;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.activity.ImportMemberRecordActivityT;
import com.obnelia.study.adapter.GeneralStripAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogBatchMatchingAddsBinding;
import com.obnelia.study.event.SelectFolderEvent;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.ImportMemberModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.lang.ref.WeakReference;

public class BatchMatchingAddsDialog {

    /**
     * Weak, so this static field does not keep the dialog, and through it the activity, alive
     * after it closes; the guard in show reads it.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity activity, ActivityResultLauncher<Intent> launcher, ImportMemberModelT mViewModel) {
        // A second call while the previous dialog is on screen does nothing, so listeners are
        // never wired into two dialogs at once.
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }

        DialogBatchMatchingAddsBinding binding = DialogBatchMatchingAddsBinding.inflate(activity.getLayoutInflater());

        binding.close.setOnClickListener(view -> {
            dialog.get().dismiss();
        });

        binding.tvDownLoadTemplate.setOnClickListener(view -> {
            mViewModel.download("https://files.example/file_doc/47/567/0BE8DDF0822ADA0DF3F6FE79B4B0022C.xlsx", "批量匹配添加学生-导入模板", new ProgressDialog(activity));
        });

        binding.tvUploadFile.setOnClickListener(view -> {
            // Spreadsheet MIME types handed to the file picker intent, covering both the newer and
            // the older Excel formats.
            String[] strings = {"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-excel", "application/x-excel"};
            // The picker is launched only after the user acknowledges the storage-permission
            // notice; the chosen file comes back through the launcher the caller registered.
            UiUtils.showAckDialog(activity, "上传文件需要您的访问存储空间权限才能正常使用", new MyDialogListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    launcher.launch(SelectFolderEvent.getFileSelectIntent(strings, false));
                }
            });
        });


        GeneralStripAdapter adapter;
        binding.rvFiles.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts from the current file list, and the observer below then keeps it in
        // step for as long as the activity's lifecycle allows.
        adapter = new GeneralStripAdapter(mViewModel.files.value());
        adapter.setViewModel(mViewModel);
        adapter.setIsCanPreview(false);
        binding.rvFiles.setAdapter(adapter);
        mViewModel.files.observe(activity, fileList -> {
            adapter.setList(fileList);
        });

        // Radio ids map to match types 1, 2 and 3; any other id leaves matchType unchanged.
        binding.rgMatchType.setOnCheckedChangeListener(((group, checkedId) -> {
            if (checkedId == R.id.rbOne) {
                mViewModel.matchType = 1;
            } else if (checkedId == R.id.rbTwo) {
                mViewModel.matchType = 2;
            } else if (checkedId == R.id.rbThree) {
                mViewModel.matchType = 3;
            }
        }));

        // Checking rbOne after the listener is attached fires that listener, so matchType starts
        // at 1 whatever the view model held before.
        binding.rbOne.setChecked(true);

        binding.btClose.setOnClickListener(view -> {
            dialog.get().dismiss();
        });

        binding.btSure.setOnClickListener(view -> {
            // Both a null and an empty file list are rejected with a toast before any request is
            // sent.
            if(mViewModel.files.value() == null || mViewModel.files.value().size() == 0) {
                ToastUtils.show("请选择文件");
                return;
            }

            mViewModel.batchMatchImportStudent(new Callback() {
                @Override
                public void success() {
                    dialog.get().dismiss();
                    activity.startActivity(ImportMemberRecordActivityT.class, new BundleTool(mViewModel.spocClassBeanT).build());
                    ToastUtils.show("导入成功");
                }
            });


        });

        // The dialog is created only after every listener is set; the click lambdas read the
        // static reference when they run, so they reach this instance.
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));

        dialog.get().show();
    }

}
