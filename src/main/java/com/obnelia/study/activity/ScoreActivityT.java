/*
 * Shows one homework's score list and lets the user import grades from a spreadsheet. The list
 * lives in ScoreTModel.scoreListLivaData, which pull-to-refresh and load-more fill through
 * mViewModel and which the adapter shows. The title's right view opens an import dialog. In that
 * dialog the user can download a template, pick a spreadsheet through the file-picker launcher,
 * and confirm. The picker callback writes the chosen URI into mViewModel.postUriFile and fills the
 * dialog's file row, so the dialog is kept in a field that both sides share.
 */
package com.obnelia.study.activity;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.liys.dialoglib.LDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ScoreItemAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ActivityScoreTBinding;
import com.obnelia.study.databinding.DialogImportantGradesAckBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.dictionary.ExamHomeWorkType;
import com.obnelia.study.event.SelectFolderEvent;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.ScoreTModel;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.UUID;

import okhttp3.FormBody;

public class ScoreActivityT extends BaseActivity<ActivityScoreTBinding, ScoreTModel> {

    /**
     * Held as a field so the file-picker callback can reach the open import dialog; each new
     * dialog replaces the previous one.
     */
    private BaseDialog dialog;

    /**
     * Built in setUpView after the list observer is registered; the observer replaces this
     * adapter's whole list on every emission.
     */
    private ScoreItemAdapter scoreItemAdapter;

    @Override
    protected ScoreTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ScoreTModel.class);
    }

    @Override
    protected ActivityScoreTBinding setViewBinding() {
        return ActivityScoreTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // The title is the name that ExamHomeWorkType maps from homeworkBean's type, plus "详情", so
        // homeworkBean must already hold the "data" extra that setUpData reads.
        setTitle(mBinding.title, ExamHomeWorkType.newInstance().value2name(mViewModel.homeworkBean.getType()+"")+"详情", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mBinding.title.getRightView().setVisibility(View.VISIBLE);

        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());

        mBinding.title.getRightView().setOnClickListener(v -> {
            //导入成绩
            showImportGradesDialog();
        });

        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mViewModel.loadMore();
            }
        });

        mViewModel.scoreListLivaData.observe(this, scoreTBeans -> {
            // The empty-state image shows only when the emitted list has no items.
            mBinding.ivNoData.setVisibility(scoreTBeans.size() > 0 ? View.GONE : View.VISIBLE);
            scoreItemAdapter.setList(scoreTBeans);
        });

        mBinding.rvScore.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts from the list's current value and also gets the view model, so item
        // views can call back into it.
        scoreItemAdapter = new ScoreItemAdapter(mViewModel.scoreListLivaData.value(), mViewModel);
        mBinding.rvScore.setAdapter(scoreItemAdapter);

    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        // "data" and "data2" must be Serializable extras of these exact types, or the casts throw.
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.courseBean = (CourseBean) getIntent().getSerializableExtra("data2");
        //注册文件选择回调
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            //判断是否选择了文件
            if(result.getData() != null && result.getData().getData()!=null) {
                //拿到所选文件的uri
                Uri treeUri = result.getData().getData();
                //取得文件名
                String fileUri = "";
                // Document URIs give their real display name. Any other URI gets a random name
                // such as "<uuid>.xls", which is only shown as a label.
                if (DocumentFile.isDocumentUri(BaseApplication.getInstance(), treeUri)) {
                    fileUri = DocumentFile.fromSingleUri(BaseApplication.getInstance(), treeUri).getName();
                } else {
                    fileUri = UUID.randomUUID()+".xls";
                }

                // The file row is updated only if an import dialog has been created. Either way,
                // the URI is still stored below.
                if(dialog != null){
                    LinearLayout linearLayout = dialog.findViewById(R.id.llSelectFile);//选择后的父布局
                    linearLayout.setVisibility(View.VISIBLE);
                    if(!StringUtils.isEmpty(fileUri)){
                        ((TextView)dialog.findViewById(R.id.tvFileName)).setText(fileUri);
                    }
                    // Delete hides the selected-file row and clears the chosen URI.
                    dialog.findViewById(R.id.tvDeleteFile).setOnClickListener(view -> {
                        linearLayout.setVisibility(View.GONE);//选择后的父布局
                        mViewModel.postUriFile = null;
                    });
                }
                // The URI stays on the view model until the delete button clears it or another
                // pick replaces it.
                mViewModel.postUriFile = treeUri;
            }
        });
        // First page load, done once the extras are in place.
        mViewModel.refresh();
    }

    /**
     * 显示导入成绩弹框
     */
    private void showImportGradesDialog(){
        // A second tap while the dialog is showing is ignored. Once it is dismissed, the next tap
        // builds a new dialog with a new binding, so the overwrite checkbox starts from its layout
        // default.
        if(dialog!=null && dialog.isShowing())return;
        DialogImportantGradesAckBinding dialogBinding = DialogImportantGradesAckBinding.inflate(getLayoutInflater());
        dialog = BaseDialog.newInstance(this, dialogBinding.getRoot());
        dialog.findViewById(R.id.ivBg).setOnClickListener(view -> {
            // 可选择的 Excel 文件类型
            String[] mimeTypes = {"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-excel", "application/x-excel"};
            // The storage-access notice comes first, and the picker opens only from its confirm
            // callback, limited to the .xlsx and .xls MIME types listed above.
            UiUtils.showAckDialog(ScoreActivityT.this, "上传文件需要您的访问存储空间权限才能正常使用", new MyDialogListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    //打开文件选择器
                    launcher.launch(SelectFolderEvent.getFileSelectIntent(mimeTypes,false));
                }
            });

        });
        dialog.findViewById(R.id.tvDownLoadTemplate).setOnClickListener(view -> {
            // The template request sends an empty form body. A new ProgressDialog is passed for
            // each download.
            mViewModel.downloadPost(BaseApi.examRecorImportTemplate,"登分作业导入模板.xlsx",new FormBody.Builder().build(),new ProgressDialog(ScoreActivityT.this));
        });
        dialog.findViewById(R.id.btOk).setOnClickListener(view -> {
            // Sends the overwrite checkbox state. The callback's string closes the dialog and is
            // shown as a tip.
            mViewModel.requestImportGrades(dialogBinding.cbOverwriteUpdate.isChecked(), s -> {
                dialog.dismiss();
                UiUtils.showTipsDialog(this,s);
            });
        });
        // Cancel and close only dismiss the dialog; any picked URI stays in
        // mViewModel.postUriFile.
        dialog.findViewById(R.id.btCancel).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.close).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

}
