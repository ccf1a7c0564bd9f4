/*
 * Shows a read-only history view of one group's attachment assignment: the reference answer, work
 * materials, requirements text, each student's score row, and one student's answer text and files.
 * All scoring, commenting and upload widgets are hidden. setUpData copies the intent extras into
 * the view model and starts the requests. setUpView and setDataObserve register LiveData observers
 * that redraw the screen when the view model posts results. Choosing a record in the popup stores
 * it in the view model and requests the answer info again, which drives the student-list observer
 * once more.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.just.agentweb.AgentWebView;
import com.obnelia.study.R;
import com.obnelia.study.adapter.GeneralStripAdapter;
import com.obnelia.study.adapter.GroupApproveAttachmentJobRecordInfoHistoryAdapter;
import com.obnelia.study.adapter.StudentsScoreHistoryAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ApproveAttachmentAssignmentsBean;
import com.obnelia.study.bean.EvaluateInfoBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.GroupApproveAttachmentJobReferToAnswerInfoBean;
import com.obnelia.study.bean.GroupAttachmentJobHistoryAnswerInfBean;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ActivityApprovedGroupAttachmentJobHistoryViewBinding;
import com.obnelia.study.dialog.GroupApproveAttachmentJobRecordsHistoryPop;
import com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityHistoryViewModel;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.UploadComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 老师-批阅页面
 * @noinspection ALL
 */
public class ApproveGroupAttachmentAssignmentsHistoryViewActivity extends BaseActivity<ActivityApprovedGroupAttachmentJobHistoryViewBinding, ApproveGroupAttachmentAssignmentsActivityHistoryViewModel> {

    /**
     * Created in initListener over mViewModel.images; the teacherUploadFile overloads redraw its
     * picture list.
     */
    private UploadComponents uploadComponents;
    private ActivityResultLauncher<Intent> intentActivityRefreshLauncher;
    /**
     * Backed at first by mViewModel.studentsList; its list is replaced each time
     * studentListDTOMyLiveData emits.
     */
    private StudentsScoreHistoryAdapter studentsScoreAdapter;
    /**
     * Returned by the popup's init call; it is notified on every popup open so the popup shows the
     * current records.
     */
    private GroupApproveAttachmentJobRecordInfoHistoryAdapter groupApproveAttachmentJobRecordInfoAdapter;

    @Override
    protected ApproveGroupAttachmentAssignmentsActivityHistoryViewModel setViewModel(ViewModelProvider provider) {
        return provider.get(ApproveGroupAttachmentAssignmentsActivityHistoryViewModel.class);
    }

    @Override
    protected ActivityApprovedGroupAttachmentJobHistoryViewBinding setViewBinding() {
        return ActivityApprovedGroupAttachmentJobHistoryViewBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads mHomeworkBean and resitApprovedStudentBean, which setUpData fills from the intent, so
     * both must be set before this runs.
     */
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title,mViewModel.mHomeworkBean.getExamName(),true);
        // Hides every editing control (score area, criteria editor, comments input, counter,
        // re-approve, upload panel) because this page only displays past results.
        mBinding.clScore.setVisibility(View.GONE);
        mBinding.tvGradingCriteriaEditor.setVisibility(View.GONE);
        mBinding.tvComments.setVisibility(View.GONE);
        mBinding.etInputComments.setVisibility(View.GONE);
        mBinding.tvNum.setVisibility(View.GONE);
        mBinding.tvReApprove.setVisibility(View.GONE);
        mBinding.includeUpload.clUpload.setVisibility(View.GONE);
        mBinding.tvJobType.setText("小组附件作业:"+mViewModel.resitApprovedStudentBean.getGroupName());
        // A one-column grid lays out rows like a vertical list.
        mBinding.rvStudentsScore.setLayoutManager(new GridLayoutManager(this,1));
        studentsScoreAdapter = new StudentsScoreHistoryAdapter(mViewModel.studentsList,mViewModel);
        mBinding.rvStudentsScore.setAdapter(studentsScoreAdapter);

        // Runs on each new student list, including after a record is picked in the popup.
        mViewModel.studentListDTOMyLiveData.observe(this,list->{
            studentsScoreAdapter.setList(list);
            //设置评价方式
            String evaluation = mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getEvaluation();
            if(!TextUtils.isEmpty(evaluation)){
                EvaluateInfoBean evaluateInfoBean = JSONObject.parseObject(evaluation, EvaluateInfoBean.class);
                // String.valueOf lets a numeric or text type match "0"; any other value, null
                // included (it becomes "null"), takes the peer-score label. The criteria editor
                // stays hidden in both branches.
                if(Objects.equals(String.valueOf(evaluateInfoBean.getEvaluationType()), "0")){
                    mBinding.tvGradingCriteriaTipTwo.setText("（教师评分）");
                    mBinding.tvGradingCriteriaEditor.setVisibility(View.GONE);
                }else{
                    mBinding.tvGradingCriteriaTipTwo.setText("（互评得分设置）");
                    mBinding.tvGradingCriteriaEditor.setVisibility(View.GONE);
                }
            }
            // Only a selected record (defaultGroupAttachmentJobHistoryAnswerInfBean) lets the
            // answer area fill. The loop shows just the first student with non-empty fileInfo. For
            // example, with students A (no file), B (file) and C (file), B's name, answer, content
            // and files are shown, and break stops before C.
            if(list!=null&&list.size()>0&&mViewModel.defaultGroupAttachmentJobHistoryAnswerInfBean!=null ){
                for(int i=0;i<list.size();i++){
                    GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO studentListDTO = list.get(i);
                    if(!TextUtils.isEmpty(studentListDTO.getFileInfo())){
                        mBinding.tvStudentAnswer.setText(studentListDTO.getStudentName()+":");
                        studentReferToAnswer(studentListDTO.getStuAnswer());
                        mViewModel.contentLiveData.setValue(studentListDTO.getContent());
                        studentsReferToFile(studentListDTO.getFileInfo());
                        break;
                    }
                }
            }
        });
        // Builds the answer-record popup titled with the group name. A selection replaces the view
        // model's default record and requests the answer info again.
        groupApproveAttachmentJobRecordInfoAdapter = GroupApproveAttachmentJobRecordsHistoryPop.initPopupWindow(this, mViewModel.resitApprovedStudentBean.getGroupName()+"-作答记录",(ViewGroup) mBinding.getRoot(), this, mViewModel, new GroupApproveAttachmentJobRecordsHistoryPop.SelectGroupListener() {
            @Override
            public void selectRecord(GroupAttachmentJobHistoryAnswerInfBean item) {
                mViewModel.defaultGroupAttachmentJobHistoryAnswerInfBean = item;
                mViewModel.requestGroupApproveAttachmentJobReferToAnswerInfoRequest();
            }
        });
        // initListener must run before any teacherUploadFile call, because it creates
        // uploadComponents.
        initListener();
        setDataObserve();
    }


    private void setDataObserve() {
        // An empty or null list sends no request, so the answer area keeps its previous contents.
        mViewModel.groupAttachmentJobHistoryAnswerInfBeanList.observe(this,list->{
            if(list!=null&&list.size()>0){
                mViewModel.requestGroupApproveAttachmentJobReferToAnswerInfoRequest();
            }

        });
        // Puts the posted count into the record button label, e.g. 3 gives "作答记录(3次)".
        mViewModel.totalRecordCount.observe(this,s->{
            //设置作答记录
            mBinding.tvRecord.setText("作答记录("+s+"次)");
        });
        //批阅基础信息
        mViewModel.approveAttachmentAssignmentsBeanMyLiveData.observe(this,approveAttachmentAssignmentsBean -> {
            if(approveAttachmentAssignmentsBean!=null){
                groupAttachmentJob(approveAttachmentAssignmentsBean);
            }
        });

    }

    /**
     * Replaces mViewModel.images with the record's teacherFile JSON, or with a new empty list when
     * that string is empty, then redraws the picture list from it.
     */
    private void teacherUploadFile(GroupApproveAttachmentJobReferToAnswerInfoBean.StudentExamRecordsDTO item) {
        String teacherFileStr = item.getTeacherFile();
        // Clearing first keeps thumbnails from an earlier record from staying beside the new ones.
        mBinding.includeUpload.rvPictureList.removeAllViews();
        if (!TextUtils.isEmpty(teacherFileStr)) {
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(teacherFileStr, FileUrlBean.class);
            mViewModel.images = fileUrlBeans;
            uploadComponents.setFiles(this, mViewModel.images, mBinding.includeUpload.rvPictureList);
        }else{
            mViewModel.images = new ArrayList<>();
            uploadComponents.setFiles(this, mViewModel.images, mBinding.includeUpload.rvPictureList);
        }
    }

    /**
     * Redraws the picture list from the images already in the view model, without parsing
     * anything.
     */
    private void teacherUploadFile() {
        mBinding.includeUpload.rvPictureList.removeAllViews();
        uploadComponents.setFiles(this, mViewModel.images, mBinding.includeUpload.rvPictureList);
    }

    /**
     * An empty string gives an empty adapter and the no-data label. A non-empty string whose parse
     * yields null or no items also gets the no-data label, but the parsed result goes to the
     * adapter unchanged.
     */
    private void studentsReferToFile(String studentFile) {
        if (!TextUtils.isEmpty(studentFile)) {
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(studentFile, FileUrlBean.class);
            if(fileUrlBeans!=null&&fileUrlBeans.size()!=0){
                mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file));
            }else{
                mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
            }
            mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(fileUrlBeans,false,false);
            generalStripAdapter.setViewModel(mViewModel);
            mBinding.rvStudentReferToAnswer.setAdapter(generalStripAdapter);
        }else{
            mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList<>(),false,false);
            generalStripAdapter.setViewModel(mViewModel);
            mBinding.rvStudentReferToAnswer.setAdapter(generalStripAdapter);
            mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
        }
    }

    /**
     * Each call clears the container and adds one new AgentWebView, so only the latest answer is
     * shown. The CSS head and viewport meta go after the answer HTML so the content fits the
     * screen width.
     */
    private void studentReferToAnswer(String studentAnswer) {
        if(!TextUtils.isEmpty(studentAnswer)){
            mBinding.llStudentReferToText.removeAllViews();
            AgentWebView webView = new AgentWebView(this);
            // A null base URL means relative links in the answer HTML have no base to resolve
            // against.
            webView.loadDataWithBaseURL(null, studentAnswer+WebTools.getCssHeadHasLabel()+"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html", "UTF-8", null);
            mBinding.llStudentReferToText.addView(webView);
        }else{
            mBinding.llStudentReferToText.removeAllViews();
            AgentWebView webView = new AgentWebView(this);
            // An empty answer shows the placeholder "暂无数据" ("no data") with the same styling,
            // through loadData and an explicit UTF-8 charset.
            webView.loadData("暂无数据"+WebTools.getCssHeadHasLabel()+"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html; charset=UTF-8", null);
            mBinding.llStudentReferToText.addView(webView);
        }
    }

    /**
     * Fills the reference answer, work materials and requirements sections from the review's basic
     * info; a null bean changes nothing.
     */
    private void groupAttachmentJob(ApproveAttachmentAssignmentsBean data) {
        if(data==null){
            return ;
        }
        String content = data.getContent();
        String operationMaterials = data.getOperationMaterials();
        String referenceAnswer = data.getReferenceAnswer();
        String referenceAnswerText = data.getReferenceAnswerText();
        String workRangeStr = data.getEvaluation();
        if(!TextUtils.isEmpty(workRangeStr)){
            // An empty evaluation string leaves the view model's earlier evaluateInfoBean in
            // place.
            mViewModel.evaluateInfoBean = JSONObject.parseObject(workRangeStr, EvaluateInfoBean.class);
        }

        //参考答案
        if(TextUtils.isEmpty(referenceAnswer)&&TextUtils.isEmpty(referenceAnswerText)){
            // When both answer fields are empty, the list is emptied, the text view hidden and the
            // no-data title set.
            mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList<>(),mViewModel,false,true,false);
            mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
            mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
            mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
        }else{
            mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer));
            // The answer text view is shown only when the text is non-empty, so an answer with
            // files only hides it.
            if(TextUtils.isEmpty(referenceAnswerText)){
                mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
            }else{
                mBinding.tvTeacherAnswerText.setVisibility(View.VISIBLE);
                mBinding.tvTeacherAnswerText.setText(referenceAnswerText);
            }
            if(!TextUtils.isEmpty(data.getReferenceAnswer())){
                List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(data.getReferenceAnswer(), FileUrlBean.class);
                // Resets the title set above when the files JSON parses to nothing and there is no
                // text. For example, referenceAnswer "[]" with empty text first sets the "has
                // answer" title, then this check changes it to no-data.
                if((fileUrlBeans==null||fileUrlBeans.size()==0)&&TextUtils.isEmpty(data.getReferenceAnswerText())){
                    mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
                }
                mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(fileUrlBeans,mViewModel,false,true,false);
                generalStripAdapter.setViewModel(mViewModel);
                mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
            }else{
                mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                // No reference files here, so an empty list is bound.
                GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList<>());
                generalStripAdapter.setViewModel(mViewModel);

                mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
            }
        }
        // Same pattern for work materials: the title follows the parsed size, and an empty string
        // binds an empty list with the no-data title.
        if(!TextUtils.isEmpty(operationMaterials)){
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(operationMaterials, FileUrlBean.class);
            if(fileUrlBeans!=null&&fileUrlBeans.size()!=0){
                mBinding.tvWorkMaterials.setText(getString(R.string.attachment_work_materials));
            }else{
                mBinding.tvWorkMaterials.setText(getString(R.string.attachment_work_materials_no_data));

            }
            mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(fileUrlBeans,mViewModel,false,true,false);
            mBinding.rvWorkMaterials.setAdapter(generalStripAdapter);
        }else{
            mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList<>(),mViewModel,false,true,false);
            mBinding.rvWorkMaterials.setAdapter(generalStripAdapter);
            mBinding.tvWorkMaterials.setText(getString(R.string.attachment_work_materials_no_data));

        }
        // Requirements text falls back to "暂无数据" when empty.
        if (!TextUtils.isEmpty(content)) {
            mBinding.tvJobRequirementsContent.setText(content);
        }else{
            mBinding.tvJobRequirementsContent.setText("暂无数据");
        }
    }

    private void initListener() {
        // Binds the upload component to the same images list and the included upload layout.
        // setUpView keeps that panel hidden.
        uploadComponents = new UploadComponents(this, mViewModel.images, mBinding.includeUpload, 6, false);

        /**
         * 作答记录
         */
        mBinding.tvRecord.setOnClickListener(v->{
            // Opens the popup, then refreshes its adapter so records that arrived after it was
            // built are drawn.
            GroupApproveAttachmentJobRecordsHistoryPop.showAllClassPopupWindow(mBinding);
            groupApproveAttachmentJobRecordInfoAdapter.notifyDataSetChanged();

        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Keys "data" and "data2" must hold a HomeworkBean and a GroupWorkBean; otherwise these
        // casts throw. A missing "isPreview" defaults to false.
        mViewModel.mHomeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.resitApprovedStudentBean = (GroupWorkBean) getIntent().getSerializableExtra("data2");
        mViewModel.isPreview = getIntent().getBooleanExtra("isPreview",false);

        //作答记录
        mViewModel.requestGroupApproveAttachmentJobAnswerRecordRequest();

        // Requests history answer info with argument 1. When a non-empty history list is posted,
        // setDataObserve follows with the answer-info request.
        mViewModel.requestGroupAttachmentJobHistoryAnswerInfoRequest(1);


        intentActivityRefreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Uses viewLoad as the skeleton placeholder while content loads.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
