/*
 * Opens a homework or exam record either as a web page or by handing off at once to another
 * screen. setUpData reads the record, event type and flags from the launching intent. setUpView
 * then picks, by event type, one of three routes: a page URL with query parameters, a native
 * student list, or the SZJC exam flow for type "4" records. The loaded page calls questionMarking
 * through the JavaScript bridge to open marking for one student. The marking screen's result code
 * then makes the page refresh its student list.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.repository.SZJCRepository;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SZJCTools;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.Objects;

public class ApprovedTaskWebViewActivity extends AgentWebViewActivity {

    /**
     * Record passed in the "data" extra; its ids feed the URL parameters, and questionMarking
     * changes it and passes it on.
     */
    private HomeworkBean bean;
    /**
     * Chooses the branch in setUpView; it is -1 when the extra is absent, which matches no case
     * and leaves the default title with only the token parameter.
     */
    private int eventType;
    /**
     * Only read for event type 110; setUpData overwrites it with the intent's "examId" extra,
     * which is null when that extra is absent.
     */
    private String examId = "";
    /**
     * Read from "curType"; only the value 8 changes routing, in initNative.
     */
    private int currentType;
    /**
     * When true, preview URLs get isCriteria=0 and the grouped attachment list receives the flag.
     */
    private boolean isQuick = false;

    /**
     * Relies on bean and eventType already being filled by setUpData; each branch that does not
     * return early ends by appending the token to url and calling the base class.
     */
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        title = "学生列表";
        HttpParams params = new HttpParams();
        switch (eventType) {
            case 1003:
                title = "作业分析";
                url = BaseApi.taskAnalysisUrl;
                params.put("classId", bean.getClassId());
                params.put("courseId", bean.getCourseId());
                params.put("courseInfoId", bean.getCourseInfoId());
                getExamId(params);
                break;
            case 1004:
                title = "考试分析";
                url = BaseApi.examAnalysisUrl;
                params.put("classId", bean.getClassId());
                params.put("courseId", bean.getCourseId());
                params.put("courseInfoId", bean.getCourseInfoId());
                getExamId(params);
                break;
            // These three events never load a page: initNative opens a native screen and finishes,
            // and the return skips super.setUpView.
            case 105:
                initNative(105);
                return;
            case 106:
                initNative(106);
                return;
            case 107:
                initNative(107);
                return;
            case 110:
                title = "测验详情";
                url = BaseApi.previewLookExamUrl;
                params.put("groupId", "0");
                // Unlike the other cases, the exam id here comes from the intent extra rather than
                // from the record.
                params.put("examId", examId);
                params.put("currentState", "2");
                break;
            case 103:
                // Type "4" records go through the SZJC exam flow instead of a page: the title and
                // loading skeleton are cleared, and the callback passed in finishes this screen.
                if (Objects.equals(bean.getTypeId(), "4")) {
                    mBinding.title.setVisibility(View.GONE);
                    mSkeletonScreen = null;//加载页
                    SZJCTools.goSZJCExam(bean, null, new SZJCRepository(mViewModel), () -> {
                        finish();
                    });
                    return;
                }
                title = "考试预览";
                url = BaseApi.previewLookExamUrl;
                if (isQuick) {
                    params.put("isCriteria", "0");
                }
                params.put("groupId", "0");
                params.put("classId", bean.getClassId());
                getExamId(params);
                params.put("currentState", "2");
                params.put("classId", bean.getClassId());
                params.put("courseInfoId", bean.getCourseInfoId());
                break;
            case 102:
                if (Objects.equals(bean.getTypeId(), "4")) {
                    mBinding.title.setVisibility(View.GONE);
                    mSkeletonScreen = null;//加载页
                    // Unlike event 103, this path also shows the progress dialog before starting
                    // the flow.
                    mDialog.show();
                    SZJCTools.goSZJCExam(bean, null, new SZJCRepository(mViewModel), () -> {
                        finish();
                    });
                    return;
                }
                title = "作业预览";
                // Category "2" marks an exam, so the title switches; any other value keeps the
                // homework title.
                if (Objects.equals(bean.getCategoryId(), "2")) {
                    title = "考试预览";
                } else {
                    title = "作业预览";
                }
                boolean isAttachment = "3".equals(bean.getTypeId());//附件作业

                // Attachment tasks (type "3") use a separate page keyed by fileExamTypeId instead
                // of group and class.
                url = isAttachment ? BaseApi.attachmentOperation : BaseApi.previewLookTaskUrl;
                if (isAttachment) {
                    params.put("fileExamTypeId", bean.getFileExamTypeId());
                } else {
                    params.put("groupId", "0");
                    params.put("classId", bean.getClassId());
                }

                getExamId(params);

                if (isQuick) {
                    params.put("isCriteria", "0");
                }
                params.put("currentState", "2");
                params.put("classId", bean.getClassId());
                params.put("courseInfoId", bean.getCourseInfoId());
                break;
        }

        // Every page URL carries the token; the concatenation uses the string form of HttpParams,
        // so url must already hold the base address chosen above.
        params.put("token", getToken());
        url += params;
        UiUtils.log(url);

        hasTitle = true;
        super.setUpView(savedInstanceState);
    }

    /**
     * Opens one of two student-list screens with the record and event type, then finishes, since
     * this path never builds a page. Example: currentType 8 with isResit "1" opens
     * StudentsListActivityT with oldExamId set to the record's examId. Otherwise, a type "3"
     * record with fileExamTypeId "2" goes to the grouped list.
     */
    private void initNative(int eventType) {
        if (currentType == 8) {
            BundleTool bundleTool = new BundleTool(bean)
                    .put("eventType", eventType);
            if ("1".equals(bean.getIsResit())) {//补考
                bundleTool.put("oldExamId", bean.getExamId());
            }
            startActivity(StudentsListActivityT.class, bundleTool.build());

        } else if ("3".equals(bean.getTypeId()) && "2".equals(bean.getFileExamTypeId())) {//附件作业
            // The quick flag is put into the bundle only when true; the else branch leaves the key
            // out.
            if (isQuick) {
                startActivity(StudentsListGroupActivityT.class, new BundleTool(bean)
                        .put("eventType", eventType)
                        .put("isQuick", true)
                        .build());
            } else {
                startActivity(StudentsListGroupActivityT.class, new BundleTool(bean)
                        .put("eventType", eventType)
                        .build());
            }
        } else {
            startActivity(StudentsListActivityT.class, new BundleTool(bean)
                    .put("eventType", eventType)
                    .build());
        }

        finish();
    }

    /**
     * For example, a record with examId "" and id "57" puts examId=57.
     */
    private void getExamId(HttpParams params) {
        //examId 为空时改用 id
        if (StringUtils.isEmpty(bean.getExamId())) {
            params.put("examId", bean.getId());
        } else {
            params.put("examId", bean.getExamId());
        }
    }

    /**
     * Fills the fields that setUpView and initNative read; the checks below run only when a record
     * was passed.
     */
    @Override
    protected void setUpData() {
        bean = (HomeworkBean) getIntent().getSerializableExtra("data");
        eventType = getIntent().getIntExtra("eventType", -1);
        currentType = getIntent().getIntExtra("curType", -1);
        isQuick = getIntent().getBooleanExtra("isQuick", false);
        examId = getIntent().getStringExtra("examId");

        if (bean != null) {
            // Type "2" records cannot be viewed here: a toast points the user to the PC side and
            // finish() is requested.
            if ("2".equals(bean.getTypeId())) {
                ToastUtils.show("登分作业/考试请前往pc端查看");
                finish();
            }
            // The marking launcher is registered only for questionSettingMethod "3";
            // registerForActivityResult has to run before the activity reaches STARTED, so it sits
            // in setup rather than in questionMarking.
            if ("3".equals(bean.getQuestionSettingMethod())) {
                intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Result code 1004 makes the page call refreshStudents('2') and 1005 calls
                    // refreshStudents('1'); other codes leave the page as it is.
                    if (result.getResultCode() == 1004) {
                        webView.evaluateJavascript("javascript:refreshStudents('2')", value -> {
                        });
                    } else if (result.getResultCode() == 1005) {
                        webView.evaluateJavascript("javascript:refreshStudents('1')", value -> {
                        });
                    }
                });
            }
        }
    }

    /**
     * Stays null unless registered in setUpData, so questionMarking can launch marking only for
     * records with questionSettingMethod "3".
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    /**
     * Called from page JavaScript with a JSON string. Empty input is ignored. A parse failure or a
     * non-string field is caught and only printed, so nothing opens.
     */
    @JavascriptInterface
    public void questionMarking(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            try {
                JSONObject jsonObject = JSONObject.parseObject(msg);
                String studentId = (String) jsonObject.get("studentId");
                String examId = (String) jsonObject.get("examId");
                String taskId = (String) jsonObject.get("taskId");
                String groupId = (String) jsonObject.get("groupId");
                String currentState = (String) jsonObject.get("currentState");
                // The screen's own record is changed in place with the chosen student's ids before
                // bundling, so later launches from this screen carry these values too.
                bean.setStudentId(studentId);
                bean.setTaskId(taskId);
                bean.setExamId(examId);
                bean.setGroupId(groupId);

                Intent intent = new Intent(this, DocumentJobsActivity.class);
                intent.putExtras(new BundleTool(bean)
                        .put("eventType", 1021)
                        .put("curType", currentState)
                        .build());
                intentActivityResultLauncher.launch(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
