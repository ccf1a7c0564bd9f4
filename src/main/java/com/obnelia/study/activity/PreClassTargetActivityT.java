/*
 * Manages five pre-class targets for a classroom. Each target is picked by an index from 0 to 4
 * and shown by one image view. setUpData reads the ClassRoomBean from the intent and asks the view
 * model for data. The observer in initHighlight then redraws each target, and it hides the confirm
 * button and the batch-import action once every save state equals 2. Tapping a target opens
 * PreClassTargetDialogT when its state is 2 and PreClassTargetEditDialogT otherwise; the edit
 * dialog's text goes to requestEdit. The batch-import dialog picks a .docx through the
 * activity-result launcher, offers a template download and submits the import. Any failure reasons
 * it gets back are listed, and an empty result closes the screen.
 */
package com.obnelia.study.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ImportFailedReasonAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ActivityPreClassTargetBinding;
import com.obnelia.study.databinding.DialogImportantPretargetBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.dialog.PreClassTargetDialogT;
import com.obnelia.study.dialog.PreClassTargetEditDialogT;
import com.obnelia.study.event.SelectFolderEvent;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.PreClassTargetModelT;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PreClassTargetActivityT extends BaseActivity<ActivityPreClassTargetBinding, PreClassTargetModelT> {
    /**
     * The title bar's right-hand action, which opens batch import. initHighlight shows or hides it
     * from the loaded info.
     */
    private TextView rightView;

    @Override
    protected PreClassTargetModelT setViewModel(ViewModelProvider viewProvider) {
        return viewProvider.get(PreClassTargetModelT.class);
    }

    @Override
    protected ActivityPreClassTargetBinding setViewBinding() {
        return ActivityPreClassTargetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "课前目标", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        rightView = mBinding.title.getRightView();
        rightView.setVisibility(View.VISIBLE);
        rightView.setText("批量导入");
        rightView.setTextColor(getResources().getColor(R.color.white, null));
        initClick();
        initHighlight();
        // Pull-to-refresh only sends the request again. The observer below redraws the screen from
        // whatever arrives.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.requestPreClassTargetData();
        });
    }


    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        showImportGradesDialog();
    }

    private void initHighlight() {
        // A target counts as filled when its save value is non-zero, and then it gets the
        // highlighted background and icon. The import action and the confirm button are hidden
        // only when all five values equal 2, so a single 1 among them keeps both visible.
        mViewModel.preClassTargetInfoBean.observe(this, bean -> {
            if (bean != null && bean.getCompetencySave() == 2 && bean.getKnowledgeSave() == 2 && bean.getLiteracySave() == 2 && bean.getTeachFocusSave() == 2 && bean.getTeachDifficultSave() == 2) {
                rightView.setVisibility(View.GONE);
            } else {
                rightView.setVisibility(View.VISIBLE);
            }
            // With a null bean the import action is shown and the icons keep their previous look.
            if (bean == null) return;
            mBinding.ivKnowledgeObjectives.setBackgroundResource(bean.getKnowledgeSave() != 0 ? R.mipmap.bg_target_cur : R.mipmap.bg_target);
            mBinding.ivKnowledgeObjectives.setImageResource(bean.getKnowledgeSave() != 0 ? R.mipmap.icon_target_cur : R.mipmap.icon_target);

            mBinding.ivCapabilityObjectives.setBackgroundResource(bean.getCompetencySave() != 0 ? R.mipmap.bg_target_cur : R.mipmap.bg_target);
            mBinding.ivCapabilityObjectives.setImageResource(bean.getCompetencySave() != 0 ? R.mipmap.icon_target_cur_capability : R.mipmap.icon_target_capability);

            mBinding.ivLiteracyGoals.setBackgroundResource(bean.getLiteracySave() != 0 ? R.mipmap.bg_target_cur : R.mipmap.bg_target);
            mBinding.ivLiteracyGoals.setImageResource(bean.getLiteracySave() != 0 ? R.mipmap.icon_target_cur_literacy : R.mipmap.icon_target_literacy);

            mBinding.ivMainContent.setBackgroundResource(bean.getTeachFocusSave() != 0 ? R.mipmap.bg_target_cur : R.mipmap.bg_target);
            mBinding.ivMainContent.setImageResource(bean.getTeachFocusSave() != 0 ? R.mipmap.icon_target_cur_main_content : R.mipmap.icon_target_main_content);

            // The same rule as the rows above, with the condition written the other way round: a
            // value of 0 gives the plain background.
            mBinding.ivDifficultyContent.setBackgroundResource(bean.getTeachDifficultSave() == 0 ? R.mipmap.bg_target : R.mipmap.bg_target_cur);
            mBinding.ivDifficultyContent.setImageResource(bean.getTeachDifficultSave() != 0 ? R.mipmap.icon_target_cur_difficult : R.mipmap.icon_target_difficult_content);
            if (bean.getCompetencySave() == 2 && bean.getKnowledgeSave() == 2 && bean.getLiteracySave() == 2 && bean.getTeachFocusSave() == 2 && bean.getTeachDifficultSave() == 2) {
                mBinding.tvOk.setVisibility(View.GONE);
            } else {
                mBinding.tvOk.setVisibility(View.VISIBLE);
            }

        });
    }

    private void initClick() {
        // Indices 0 to 4 pick the target. The content list is emptied first and then refilled from
        // saveList inside showDetailDialog.
        mBinding.ivKnowledgeObjectives.setOnClickListener(v -> {
            mViewModel.preClassTargetContentList.setValue(new ArrayList<>());
            showDetailDialog(0);
        });
        mBinding.ivCapabilityObjectives.setOnClickListener(v -> {
            mViewModel.preClassTargetContentList.setValue(new ArrayList<>());
            showDetailDialog(1);
        });
        mBinding.ivLiteracyGoals.setOnClickListener(v -> {
            mViewModel.preClassTargetContentList.setValue(new ArrayList<>());
            showDetailDialog(2);
        });
        mBinding.ivMainContent.setOnClickListener(v -> {
            mViewModel.preClassTargetContentList.setValue(new ArrayList<>());
            showDetailDialog(3);
        });
        mBinding.ivDifficultyContent.setOnClickListener(v -> {
            mViewModel.preClassTargetContentList.setValue(new ArrayList<>());
            showDetailDialog(4);
        });
        mBinding.tvOk.setOnClickListener(v -> {
            // requestSave runs only from the accept callback of the confirmation dialog.
            UiUtils.showAckDialog(this, "确认后不可再次修改，是否确认？", (view1, dialog) -> {
                mViewModel.requestSave();
            });
        });
    }


    /**
     * Save state and content are looked up with the index as a string key, "0" to "4". For
     * example, isSaveMap {"1": 2} makes index 1 open PreClassTargetDialogT while index 0 opens the
     * edit dialog.
     */
    private void showDetailDialog(int index) {
        Integer isSave = mViewModel.isSaveMap.get("" + index);
        // A missing state counts as 0, which also keeps the Integer comparison below from unboxing
        // null and throwing.
        if (isSave == null) isSave = 0;
        if (isSave == 2) {
            mViewModel.preClassTargetContentList.setValue(mViewModel.saveList.get("" + index));
            PreClassTargetDialogT.show(this, mViewModel, index, bean -> {
            });
        } else {
            mViewModel.preClassTargetContentList.setValue(mViewModel.saveList.get("" + index));
            PreClassTargetEditDialogT.show(this, mViewModel, index, new CallbackByT<String>() {
                @Override
                public void success(String data) {
                    // The edit dialog's text result is handed to the view model unchanged.
                    mViewModel.requestEdit(data);
                }
            });
        }
    }


    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // The intent must carry the ClassRoomBean as the serializable extra "data" before the
        // first request is sent.
        mViewModel.classRoomBean = (ClassRoomBean) intent.getSerializableExtra("data");
        mViewModel.requestPreClassTargetData();
        // AndroidX allows registerForActivityResult only before the activity is started. That is
        // why the launcher is created during setup and later launched from the import dialog.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled picker returns no data intent, so only a returned Uri is handled.
            if (result.getData() != null && result.getData().getData() != null) {
                Uri uri = result.getData().getData();
                String fileName;
                // A document-provider Uri supplies its own display name. Any other Uri gets a
                // generated .docx name with a random UUID, so the name row always has text to
                // show.
                if (DocumentFile.isDocumentUri(BaseApplication.getInstance(), uri)) {
                    DocumentFile documentFile = DocumentFile.fromSingleUri(BaseApplication.getInstance(), uri);
                    fileName = documentFile.getName();
                } else {
                    fileName = "课前目标导入模板-" + UUID.randomUUID() + ".docx";
                }
                // If the import dialog exists, its selected-file row is shown with the name. That
                // row's delete control hides it again and clears postUriFile.
                if (dialog != null) {
                    LinearLayout llSelectFile = dialog.findViewById(R.id.llSelectFile);
                    llSelectFile.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty(fileName)) {
                        TextView tvShowFileName = dialog.findViewById(R.id.tvFileName);
                        tvShowFileName.setText(fileName);
                    }
                    dialog.findViewById(R.id.tvDeleteFile).setOnClickListener(v -> {
                        llSelectFile.setVisibility(View.GONE);
                        mViewModel.postUriFile = null;
                    });
                }
                // The chosen file is kept in the view model until another pick replaces it or the
                // delete control clears it.
                mViewModel.postUriFile = uri;
            }
        });

    }

    /**
     * The batch-import dialog. It belongs to this instance of the activity.
     */
    private BaseDialog dialog;

    /**
     * A dialog that is already showing is not shown again. After a dismissal, a new binding and
     * dialog are built, but mViewModel.postUriFile keeps whatever was chosen before.
     */
    private void showImportGradesDialog() {
        if (dialog != null && dialog.isShowing()) return;
        DialogImportantPretargetBinding binding = DialogImportantPretargetBinding.inflate(getLayoutInflater());
        dialog = BaseDialog.newInstance(this, binding.getRoot());
        binding.tvUpLoadFile.setOnClickListener(v -> {
            // The picker is limited to the Word .docx MIME type.
            String[] fileTypes = {"application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
            // The picker opens only after the user accepts the storage-permission notice. Inside
            // it, dialog is the LDialog parameter, not the field.
            UiUtils.showAckDialog(this, "上传文件需要您的访问存储空间权限才能正常使用", new MyDialogListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    launcher.launch(SelectFolderEvent.getFileSelectIntent(fileTypes, false));
                }
            });
        });
        binding.tvDownLoadTemplate.setOnClickListener(v -> {
            String fileUrl = "https://files.example/file_doc/459/683/72DAAC4DA316DAD1D13BDB04ACB0A9A8.docx";
            // The template is saved under a fixed .docx name, and a ProgressDialog is passed for
            // the download.
            mViewModel.download(fileUrl, "课前目标导入模板.docx", new ProgressDialog(this));
        });
        binding.btOk.setOnClickListener(v -> {
            // The reply is parsed as a JSON list of failure reasons. A non-empty list is shown in
            // rvReason and the dialog stays open. Null or empty means success, so the dialog
            // closes, a toast appears and the activity finishes.
            mViewModel.importTeachingGoalRequest(new CallbackByT<String>() {
                @Override
                public void success(String data) {
                    List<String> reason = JSONObject.parseObject(data, List.class);
                    if (reason != null && reason.size() > 0) {
                        binding.clReasonContent.setVisibility(View.VISIBLE);
                        binding.rvReason.setLayoutManager(new LinearLayoutManager(mContext));
                        ImportFailedReasonAdapter adapter = new ImportFailedReasonAdapter(reason);
                        binding.rvReason.setAdapter(adapter);

                    } else {
                        binding.clReasonContent.setVisibility(View.GONE);
                        dialog.dismiss();
                        ToastUtils.show("导入成功");
                        finish();
                    }
                }

                // The default fail handling runs first, and then the import dialog is closed.
                @Override
                public void fail() {
                    CallbackByT.super.fail();
                    dialog.dismiss();
                }
            });
        });
        // Cancel and close only dismiss the dialog, so the chosen file stays in the view model.
        binding.btCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        binding.close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }


}
