/*
 * Backs a file-based homework screen for students, monitors and teachers. One of four loaders
 * fills documentJobsDetailBeanMyLiveData with the exam detail, and most later calls read that
 * value: they report the time spent, upload a single answer, submit, check which questions are
 * done and add up scores. Student answers live on each answer sheet's hisAnswer and hisFileInfo
 * strings. requestHomeworkRecord rewrites one sheet, and requestStuSubmit sends every sheet at
 * once. The teacher side submits reviews, pages through student records, sets stars and polls a
 * batch-download job through EventBus events. homeworkBean must be set before any request, and the
 * detail must be loaded before the methods that read it without a null check.
 */
package com.obnelia.study.model;

import android.app.ProgressDialog;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.PropertyNamingStrategy;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.DocumentJobReviewParamsBean;
import com.obnelia.study.bean.DocumentJobsDetailBean;
import com.obnelia.study.bean.DocumentJobsOptionInfoBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.GeneralAnswerRecordBean;
import com.obnelia.study.bean.GroupFileStatusInfoBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.MatchingQuestionsOptionInfoBean;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.bean.StudentResponsePostBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class DocumentJobsActivityModel extends BaseViewModel {
    /**
     * Read only by requestTeachersReviewAndScore, which will not send it unless it holds one
     * scored entry for each answer sheet.
     */
    public DocumentJobReviewParamsBean documentJobReviewParamsBean;
    /**
     * Source of the ids for almost every request; each method dereferences it without a null
     * check.
     */
    public HomeworkBean homeworkBean; //传入的课后作业
    //任务详情
    public MyLiveData<DocumentJobsDetailBean> documentJobsDetailBeanMyLiveData = new MyLiveData<>();
    /**
     * Captured when the view model is built. requestStuSubmit subtracts it from the current time
     * to get the elapsed answering time.
     */
    public long oldTime = System.currentTimeMillis();                 //开始计算考试时间
    public MyLiveData<Boolean> isShowFooter = new MyLiveData<>(true);//是否显示底部布局
    //客观题题打分（全部题目的总分）
    public MyLiveData<Double> markingScore = new MyLiveData<>();
    //类型
    public MyLiveData<List<TypeBean>> statusBeans = new MyLiveData<>(new ArrayList<TypeBean>());
    /**
     * Starts as an empty list, so the append branch of getDocumentRecordList always has a list to
     * addAll into.
     */
    public MyLiveData<List<ResitApprovedStudentBean>> personalAttachmentJobStudentRecordLiveData = new MyLiveData<List<ResitApprovedStudentBean>>(new ArrayList<ResitApprovedStudentBean>());
    public MyLiveData<String> totalRecordLiveData = new MyLiveData<>("");//作答记录总数
    public GeneralAnswerRecordBean generalAnswerRecordBean; //传入的学生所在列表数据源选中的数据
    /**
     * Its taskId picks which paged record supplies isTop. Its taskId and studentId also feed the
     * remaining-attempts and download requests.
     */
    public ResitApprovedStudentBean studentLearnDetaileInfo = new ResitApprovedStudentBean();
    public int eventType;
    public MutableLiveData<List<TypeBean>> statusBeans3 = new MutableLiveData<>();
    /**
     * When true, getDocumentJobsDetail calls the quick-course endpoint and leaves groupId out.
     */
    public boolean isQuick=false;


    /**
     * Builds the two tab entries with ids "0" and "1". statusBeans3 is a MutableLiveData, so
     * setValue must run on the main thread.
     */
    public void downLoadStatus() {
        List<TypeBean> list = new ArrayList<>();
        list.add(new TypeBean("0", "答题卡"));
        list.add(new TypeBean("1", "下载学生附件"));
        statusBeans3.setValue(list);
    }

    /**
     * Same ids as downLoadStatus, but the second label differs; this list goes to statusBeans
     * instead.
     */
    public void requestType() {
        ArrayList<TypeBean> list = new ArrayList<>();
        list.add(new TypeBean("0", "答题卡"));
        list.add(new TypeBean("1", "作答记录"));
        statusBeans.setValue(list);
    }

    /**
     * 老师及班长及学生作答 答题卡
     */
    public void getDocumentJobsDetail() {
        HttpParams stringStringMap = new HttpParams();
        // Uses getId() as examId, whereas most other requests send getExamId().
        stringStringMap.put("examId", homeworkBean.getId());
        String url="spoc/file/exam/detail";
        if (isQuick){
            url="spoc/fast/course/exam/file/detail";
        }else {
            stringStringMap.put("groupId", homeworkBean.getGroupId());
        }
        get(url,stringStringMap, false, new CustomCallBack<DocumentJobsDetailBean>() {
            @Override
            public void success(DocumentJobsDetailBean data) {
                documentJobsDetailBeanMyLiveData.setValue(data);
            }
        });
    }


    /**
     * 通过作业id获取学生的作答记录
     * 通过卷子ID获取卷子内容
     */
    public void requestDpHomeWorkViewByStudentIdData() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("examId", homeworkBean.getExamId());
        httpParams.put("taskId", homeworkBean.getTaskId());
        httpParams.put("classId", homeworkBean.getClassId());
        // groupId is left out when it is empty, but studentId is always present and is sent as an
        // empty string when missing.
        if (!TextUtils.isEmpty(homeworkBean.getGroupId())) {
            httpParams.put("groupId", homeworkBean.getGroupId());
        }
        if (!TextUtils.isEmpty(homeworkBean.getStudentId())) {
            httpParams.put("studentId", homeworkBean.getStudentId());
        } else {
            httpParams.put("studentId", "");
        }
        get("spoc/file/exam/view/student/record", httpParams, false, new CustomCallBack<DocumentJobsDetailBean>() {
            @Override
            public void success(DocumentJobsDetailBean data) {
                documentJobsDetailBeanMyLiveData.setValue(data);
            }
        });
    }

    /**
     * 学生点击列表后，请求作业详情
     * 获取作业详情-作业提交(新)-学生点击
     */
    public void requestHomeWorkStudent(CustomCallBack callBack) {
        HttpParams stringStringMap = new HttpParams();
        stringStringMap.put("examId", homeworkBean.getExamId());
        stringStringMap.put("classId", homeworkBean.getClassId());
        stringStringMap.put("device", "2");
        stringStringMap.put("groupId", homeworkBean.getGroupId());
        get("spoc/file/exam/detail/non/answer", stringStringMap, new CustomCallBack<DocumentJobsDetailBean>(false) {
            @Override
            public void success(DocumentJobsDetailBean data) {
                // Fills in blanks before anything reads the sheets: a missing answer starts from
                // the sheet's dataJson, and a missing file list becomes "[]" so later parsing sees
                // an empty array.
                for (DocumentJobsDetailBean.AnswerSheetsDTO answerSheet : data.getAnswerSheets()) {
                    if (StringUtils.isEmpty(answerSheet.getHisAnswer())) {
                        answerSheet.setHisAnswer(answerSheet.getDataJson());
                    }
                    if (StringUtils.isEmpty(answerSheet.getHisFileInfo())) {
                        answerSheet.setHisFileInfo("[]");
                    }
                }
                // The LiveData is updated before callBack.success, so code in the callback can
                // already read the new detail.
                documentJobsDetailBeanMyLiveData.setValue(data);
                callBack.success(data);
            }

            @Override
            public void fail(Exception e) {
                callBack.fail(e);
            }
        });
    }


    /**
     * 答题时长请求接口
     */
    public void requestUpdateExamTime(CustomCallBack<JSONObject> callBack) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", homeworkBean.getClassId());
        jsonObject.put("courseInfoId", homeworkBean.getCourseInfoId());
        jsonObject.put("examTime", 10);
        // Posts only when the detail is loaded and has a non-empty taskId. Otherwise nothing is
        // sent and callBack is never invoked.
        DocumentJobsDetailBean value = this.documentJobsDetailBeanMyLiveData.value();
        if (value != null && !StringUtils.isEmpty(value.getTaskId())) {
            jsonObject.put("taskId", this.documentJobsDetailBeanMyLiveData.value().getTaskId());
            jsonObject.put("sid", this.documentJobsDetailBeanMyLiveData.value().getSignId());
            jsonObject.put("examId", this.documentJobsDetailBeanMyLiveData.value().getId());
            post("spoc/exam/record/updateExamTime", jsonObject, callBack);

        }

    }


    //试题作答记录上报接口
    public void requestHomeworkRecord(DocumentJobsDetailBean.AnswerSheetsDTO bean, List data) {
        // Uploads the answer for one sheet. The serialized answer is written back to the sheet and
        // the answer-card refresh event is posted before the network call. The local state
        // therefore changes even if the upload fails.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", homeworkBean.getClassId());
        jsonObject.put("examId", homeworkBean.getExamId());
        // A null file list is sent as "[]" so the server always gets a JSON array string.
        jsonObject.put("fileInfo", bean.getHisFileInfo() == null ? "[]" : bean.getHisFileInfo());
        jsonObject.put("paperId", bean.getId());

        SerializeConfig config = new SerializeConfig(); // 启用PascalCase转换
        // PascalCase capitalizes every property name when serializing; for example, content
        // becomes "Content".
        config.propertyNamingStrategy = PropertyNamingStrategy.PascalCase;
        String jsonClient = JSONObject.toJSONString(data, config, new SerializerFeature[0]);
        // Turns only the optionSelectContent key back to lower camel case. Every other key keeps
        // its capital letter.
        jsonClient = jsonClient.replaceAll("OptionSelectContent", "optionSelectContent");

        jsonObject.put("stuAnswer", jsonClient);

        // Reads the loaded detail without a null check; taskId and signId come from it, not from
        // homeworkBean.
        jsonObject.put("taskId", documentJobsDetailBeanMyLiveData.value().getTaskId());
        jsonObject.put("sid", documentJobsDetailBeanMyLiveData.value().getSignId());
        jsonObject.put("typeId", bean.getTypeId());
        jsonObject.put("id", bean.getRecordId());
        // Keeps the serialized form on the sheet, so checkNotDone and requestStuSubmit later see
        // exactly the string that was uploaded.
        bean.setHisAnswer(jsonClient);
        EventBus.getDefault().post(new BaseEvent() {
            @Override
            protected EventContract getFlag() {
                return EventContract.REFRESH_ANSWER_CARD;
            }
        });
        post("spoc/file/exam/auto/record", jsonObject, new CustomCallBack<JSONObject>() {
            @Override
            public void failMsg(String message, int code) {
                // Code 900 also posts SCREEN_CUTTING_UPPER_LIMIT carrying the server message. The
                // default failMsg handling still runs for every code.
                if (code == 900) {
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            setData(message);
                            return EventContract.SCREEN_CUTTING_UPPER_LIMIT;
                        }
                    });
                }
                super.failMsg(message, code);
            }

            @Override
            public void success(JSONObject datas) {

            }
        });
    }

    /**
     * 老师批阅并上传分数接口
     */
    public void requestTeachersReviewAndScore(Callback callback) {
        // The review is sent only if the list exists, is non-empty, has exactly as many entries as
        // there are answer sheets, and every entry is non-null with a non-empty score. For
        // example, with 5 sheets and 5 entries where one score is blank, count reaches 4, so the
        // method shows the warning and returns.
        if (documentJobReviewParamsBean != null) {
            List<DocumentJobReviewParamsBean.ListDTO> list = documentJobReviewParamsBean.getList();
            if (list != null && list.size() > 0) {
                if (list.size() != documentJobsDetailBeanMyLiveData.value().getAnswerSheets().size()) {
                    ToastUtils.show("还有题目未批阅");
                    return;
                } else {
                    int count = 0;
                    for (int i = 0; i < list.size(); i++) {
                        DocumentJobReviewParamsBean.ListDTO dto = list.get(i);
                        if (dto != null && !TextUtils.isEmpty(dto.getScore())) {
                            count++;
                        }
                    }
                    if (count != documentJobsDetailBeanMyLiveData.value().getAnswerSheets().size()) {
                        ToastUtils.show("还有题目未批阅");
                        return;
                    }

                }
            } else {
                ToastUtils.show("还有题目未批阅");
                return;

            }
        } else {
            ToastUtils.show("还有题目未批阅");
            return;
        }


        // From here on documentJobReviewParamsBean must be non-null; a null bean returns above
        // with the same warning.
        documentJobReviewParamsBean.setGroupId(homeworkBean.getGroupId());

        // For categoryId "2", only the list is sent, with each entry stamped with classId, so the
        // groupId set above does not reach this endpoint. Every other category sends the whole
        // bean, including groupId.
        if (Objects.equals(homeworkBean.getCategoryId(), "2")) {
            List<DocumentJobReviewParamsBean.ListDTO> data = documentJobReviewParamsBean.getList();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setClassId(homeworkBean.getClassId());
            }
            put("spoc/taskExamProblemRecord/submit", JSONObject.toJSONString(data), true, new CustomCallBack<Object>() {
                @Override
                public void success(Object datas) {
                    if (callback != null) {
                        callback.success();
                    }
                }
            });
        } else {
            put("spoc/homeWork/homeWorkPgSubmit", JSONObject.toJSONString(documentJobReviewParamsBean), true, new CustomCallBack<Object>() {
                @Override
                public void success(Object datas) {
                    if (callback != null) {
                        callback.success();
                    }
                }
            });
        }
    }

    /**
     * 学生提交作答记录
     *
     * @param isAuto    是否自动提交 0手动 1自动
     */
    public void requestStuSubmit(int isAuto, Callback callback) {
        // Builds the final submission from each sheet's current hisAnswer and hisFileInfo, whether
        // or not checkNotDone marked it answered.
        StudentResponsePostBean studentResponsePostBean = new StudentResponsePostBean();
        studentResponsePostBean.setIsAuto(isAuto);
        studentResponsePostBean.setClassId(homeworkBean.getClassId());
        studentResponsePostBean.setCourseId(homeworkBean.getCourseId());
        studentResponsePostBean.setGroupId(homeworkBean.getGroupId());
        studentResponsePostBean.setCourseInfoId(homeworkBean.getCourseInfoId());
        studentResponsePostBean.setDevice(2);
        studentResponsePostBean.setExamId(homeworkBean.getId());
        studentResponsePostBean.setSid(documentJobsDetailBeanMyLiveData.value().getSignId());
        //多少秒
        studentResponsePostBean.setExamTime((System.currentTimeMillis() - oldTime) / 1000);
        studentResponsePostBean.setTaskId(documentJobsDetailBeanMyLiveData.value().getTaskId());
        studentResponsePostBean.setAnswerRecords(new ArrayList<>());
        for (DocumentJobsDetailBean.AnswerSheetsDTO answerSheet : documentJobsDetailBeanMyLiveData.value().getAnswerSheets()) {
            StudentResponsePostBean.AnswerRecordsDTO answerRecordsDTO = new StudentResponsePostBean.AnswerRecordsDTO();
            answerRecordsDTO.setFileInfo(answerSheet.getHisFileInfo());
            answerRecordsDTO.setStuAnswer(answerSheet.getHisAnswer());
            answerRecordsDTO.setTypeId(answerSheet.getTypeId());
            answerRecordsDTO.setPaperId(answerSheet.getId());
            answerRecordsDTO.setId(answerSheet.getRecordId());
            studentResponsePostBean.getAnswerRecords().add(answerRecordsDTO);
        }
        post("spoc/file/exam/submit", studentResponsePostBean, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject datas) {
                callback.success();
            }

            @Override
            public void failMsg(String message, int code) {
                // Code 900 only posts the limit event and skips the toast and the default
                // handling. Other codes show the server message, or a fixed retry text when it is
                // empty, and then run the default handling.
                if (code == 900) {
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            setData(message);
                            return EventContract.SCREEN_CUTTING_UPPER_LIMIT;
                        }
                    });
                } else {
                    if (!StringUtils.isEmpty(message)) {
                        ToastUtils.show(message);
                    } else {
                        ToastUtils.show("提交作答记录失败，请重试");
                    }
                    super.failMsg(message, code);
                }
            }
        });
    }

    //遍历是否已答完题目（作答记录-试题列表）
    public void checkNotDone(Callback callback) {
        // Sets each sheet's isAnswered by question type. A null answer counts as not answered, and
        // a type outside the listed cases leaves the flag as it was. callback.success always runs
        // once after the loop, so the caller reads the flags afterwards.
        for (DocumentJobsDetailBean.AnswerSheetsDTO answerSheet : documentJobsDetailBeanMyLiveData.value().getAnswerSheets()) {
            String hisFileInfo = answerSheet.getHisFileInfo();
            String hisAnswer = answerSheet.getHisAnswer();
            if (hisAnswer == null) {
                answerSheet.isAnswered = false;
                continue;
            }
            String typeId = answerSheet.getTypeId();
            switch (typeId) {
                //选择题：单选，多选，判断
                case "1":
                case "2":
                case "3":
                    checkMultipleChoiceQuestions(answerSheet, hisAnswer);
                    break;
                case "4":
                case "5":
                    //填空题
                    checkFillInTheBlanks(answerSheet, hisAnswer);
                    break;
                case "6":
                    //问答题
                    checkQuestionAndAnswer(answerSheet, hisAnswer, hisFileInfo);
                    break;
                case "7":
                    //连线题
                    checkMatchingQuestions(answerSheet, hisAnswer);
                    break;
                case "12":
                    //文档作答题
                    checkDocumentAnswer(answerSheet, hisAnswer, hisFileInfo);
                    break;
                default:
                    break;
            }
        }
        callback.success();
    }

    //文档作答题的完成判定
    private void checkDocumentAnswer(DocumentJobsDetailBean.AnswerSheetsDTO answerSheet, String hisAnswer, String hisFileInfo) {
        // Only the first file entry is checked: the sheet counts as answered when it has a
        // non-empty ossOriUrl.
        List<FileUrlBean> urls = JSONTools.parseArray(hisFileInfo, FileUrlBean.class);
        answerSheet.isAnswered = !urls.isEmpty() && StringUtils.isNotEmpty(urls.get(0).getOssOriUrl());
    }

    //遍历客观题打分
    public void getMarkingTotalScore() {
        // Adds up the non-empty stuScore values and publishes the total; with no scored sheets it
        // publishes 0.0. Each step goes through BigDecimal.valueOf, so, for example, 0.1 plus 0.2
        // gives 0.3 rather than 0.30000000000000004. Nothing is published if the detail or its
        // sheet list is null.
        DocumentJobsDetailBean value = documentJobsDetailBeanMyLiveData.value();
        if (value != null && value.getAnswerSheets() != null) {
            List<DocumentJobsDetailBean.AnswerSheetsDTO> answerSheets = value.getAnswerSheets();
            double fs = 0.0;
            for (int i = 0; i < answerSheets.size(); i++) {
                DocumentJobsDetailBean.AnswerSheetsDTO dto = answerSheets.get(i);
                if (!TextUtils.isEmpty(dto.getStuScore())) {
                    String stuScoreStr = dto.getStuScore();
                    if (!TextUtils.isEmpty(stuScoreStr)) {
                        fs = BigDecimal.valueOf(Double.parseDouble(stuScoreStr)).add(BigDecimal.valueOf(fs)).doubleValue();
                    }
                }
            }
            markingScore.setValue(fs);
        }
    }

    //问答题的完成判定
    private void checkQuestionAndAnswer(DocumentJobsDetailBean.AnswerSheetsDTO answerSheet, String hisAnswer, String hisFileInfo) {
        // Answered when the first uploaded file has a URL, or when any option has non-empty
        // content.
        List<DocumentJobsOptionInfoBean> options = JSONTools.parseArray(hisAnswer, DocumentJobsOptionInfoBean.class);
        List<FileUrlBean> urls = JSONTools.parseArray(hisFileInfo, FileUrlBean.class);
        boolean hasContent = false;
        for (DocumentJobsOptionInfoBean option : options) {
            if (StringUtils.isNotEmpty(option.getContent())) {
                //填的答案
                hasContent = true;
                break;
            }
        }
        //上传了附件即算已作答，否则看是否填了答案
        answerSheet.isAnswered = (!urls.isEmpty() && StringUtils.isNotEmpty(urls.get(0).getOssOriUrl())) || hasContent;
    }

    //填空题的完成判定
    private void checkFillInTheBlanks(DocumentJobsDetailBean.AnswerSheetsDTO answerSheet, String hisAnswer) {
        // Every blank must have content. For example, three blanks with the second one empty gives
        // false, and an empty option list also gives false.
        List<DocumentJobsOptionInfoBean> options = JSONTools.parseArray(hisAnswer, DocumentJobsOptionInfoBean.class);
        boolean hasContent = true;
        if (!options.isEmpty()) {
            for (DocumentJobsOptionInfoBean option : options) {
                if (StringUtils.isEmpty(option.getContent())) {
                    //有空未填
                    hasContent = false;
                    break;
                }
            }
        } else {
            //没填答案时填是false
            hasContent = false;
        }
        answerSheet.isAnswered = hasContent;
    }

    //连线题的完成判定
    private void checkMatchingQuestions(DocumentJobsDetailBean.AnswerSheetsDTO answerSheet, String hisAnswer) {
        // Only a null optionSelectContent counts as unmatched, so an empty string still counts as
        // a match. An empty option list gives false.
        List<MatchingQuestionsOptionInfoBean> options = JSONTools.parseArray(hisAnswer, MatchingQuestionsOptionInfoBean.class);
        boolean hasContent = true;
        if (!options.isEmpty()) {
            for (MatchingQuestionsOptionInfoBean option : options) {
                if (option.getOptionSelectContent() == null) {
                    //有未连线的选项
                    hasContent = false;
                    break;
                }
            }
        } else {
            //没填答案时填是false
            hasContent = false;
        }
        answerSheet.isAnswered = hasContent;
    }


    //单选多选判断的完成判定
    //遍历选择题，单选，多选，判断
    private void checkMultipleChoiceQuestions(DocumentJobsDetailBean.AnswerSheetsDTO answerSheet, String hisAnswer) {
        // True as soon as any option has isAnswer set, which covers single choice, multiple choice
        // and true/false alike.
        List<DocumentJobsOptionInfoBean> options = JSONTools.parseArray(hisAnswer, DocumentJobsOptionInfoBean.class);
        boolean hasAnswer = false;
        for (DocumentJobsOptionInfoBean option : options) {
            if (option.getIsAnswer()) {
                hasAnswer = true;
                break;
            }
        }
        answerSheet.isAnswered = hasAnswer;
    }

    //获取学生作答视图接口 - 学生点击
    public void requestHomeWorkStuView() {
        HttpParams stringStringMap = new HttpParams();
        stringStringMap.put("examId", homeworkBean.getExamId());
        stringStringMap.put("classId", homeworkBean.getClassId());
        // taskId comes from generalAnswerRecordBean, which must be set before this call.
        stringStringMap.put("taskId", generalAnswerRecordBean.getId());
        stringStringMap.put("groupId", homeworkBean.getGroupId());
        get("spoc/file/exam/student/answer/view", stringStringMap, new CustomCallBack<DocumentJobsDetailBean>() {
            @Override
            public void success(DocumentJobsDetailBean data) {
                documentJobsDetailBeanMyLiveData.setValue(data);
            }
        });

    }

    @Override
    public void refresh() {
        // Reloads whatever page mCurrentPageNum holds after the base refresh has run.
        super.refresh();
        getDocumentRecordList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the page after mCurrentPageNum; isItToLoadMore then decides whether the rows
        // are appended.
        getDocumentRecordList(mCurrentPageNum + 1);
    }

    //分页查询学生已作答的试题
    public void getDocumentRecordList(final int pageNum) {
        HttpParams stringStringMap = new HttpParams();
        // The page size is fixed at 10.
        stringStringMap.put("pageSize", "10");
        stringStringMap.put("pageNum", "" + pageNum);
        stringStringMap.put("examId", homeworkBean.getExamId());
        stringStringMap.put("courseId", homeworkBean.getCourseId());
        stringStringMap.put("courseInfoId", homeworkBean.getCourseInfoId());
        stringStringMap.put("categoryId", homeworkBean.getCategoryId());
        stringStringMap.put("classId", homeworkBean.getClassId());
        stringStringMap.put("studentId", homeworkBean.getStudentId());

        get("spoc/homeWork/teacher/selectStudentYpRecord/page?", stringStringMap, false, new CustomCallBack<List<ResitApprovedStudentBean>>() {
            @Override
            public void success(List<ResitApprovedStudentBean> data) {
                // Copies isTop from the first record whose id equals studentLearnDetaileInfo's
                // taskId, keeping the detail's star state in step with the list.
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        ResitApprovedStudentBean bean = data.get(i);
                        if (bean != null) {
                            if (Objects.equals(studentLearnDetaileInfo.getTaskId(), bean.getId())) {
                                studentLearnDetaileInfo.setIsTop(bean.getIsTop());
                                break;
                            }
                        }
                    }
                }
                // When appending, the existing list is changed in place and then set again so
                // observers are notified. Otherwise the page replaces the list.
                if (isItToLoadMore(pageNum, data)) {
                    List<ResitApprovedStudentBean> value = personalAttachmentJobStudentRecordLiveData.value();
                    value.addAll(data);
                    personalAttachmentJobStudentRecordLiveData.setValue(value);
                } else {
                    personalAttachmentJobStudentRecordLiveData.setValue(data);
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
                // The server's total is stored as text for display.
                totalRecordLiveData.setValue(String.valueOf(total));
            }
        });
    }


    /**
     * 设置标星
     */
    public void setStarRequest(String taskId, Callback callback) {
        // Stars one student's homework, identified by taskId and classId. On success it shows a
        // toast and then calls the callback if one was given.
        HttpParams httpParams = new HttpParams();
        httpParams.put("taskId", taskId);
        httpParams.put("classId", homeworkBean.getClassId());
        post("spoc/homeWork/homeWorkStudentsStarred?", httpParams, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.show("标星成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * Mirror of setStarRequest for removing the star; it uses the same parameters and shows a
     * different toast.
     */
    public void setStarCancelRequest(String taskId, Callback callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("taskId", taskId);
        httpParams.put("classId", homeworkBean.getClassId());
        post("spoc/homeWork/homeWorkCancelStudentsStarred?", httpParams, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.show("取消标星成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });

    }

    /**
     * 获取每题剩余的作答次数
     */
    public void getTheNumberOfAnswersRemaining(CustomCallBack<Object> callback) {
        // Passes the server result unchanged to the callback, which may be null.
        HttpParams httpParams = new HttpParams();
        httpParams.put("classId", homeworkBean.getClassId());
        httpParams.put("courseInfoId", homeworkBean.getCourseInfoId());
        httpParams.put("examId", homeworkBean.getExamId());
        httpParams.put("taskId", studentLearnDetaileInfo.getTaskId());//学生的作业id
        get("spoc/homeWork/getExamDoRecord", httpParams, false, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) {
                    callback.success(data);
                }
            }
        });

    }

    /**
     * @param homeWorkType 0 随堂作业 1课后作业
     */
    public void getFileStatus(BaseActivity approveAttachmentAssignmentsActivity, int homeWorkType, List<String> examRecordIds, boolean isBatchDownLoad, boolean isShow) {
        // Polls the state of a batch-download job. Status 0 starts packaging, unless a start
        // request has already finished, and then polls again. Status 1 only polls again. Status 2
        // stops polling and downloads the returned URL. Status 3 stops polling and shows the
        // failure reason. A null reply shows a data error toast.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", homeworkBean.getClassId());
        jsonObject.put("courseId", homeworkBean.getCourseId());
        jsonObject.put("courseInfoId", homeworkBean.getCourseInfoId());
        jsonObject.put("examId", homeworkBean.getExamId());
        jsonObject.put("type", 1);//类型：0 随堂作业 1课后作业 2调查问卷
        jsonObject.put("studentId", studentLearnDetaileInfo.getStudentId());
        jsonObject.put("examRecordIds", examRecordIds);//学生的作业id
        post("spoc/exam/batchDownloadFileStatus", jsonObject, false, new CustomCallBack<GroupFileStatusInfoBean>() {
            @Override
            public void success(GroupFileStatusInfoBean data) {
                if (data != null) {
                    switch (data.getStatus()) {
                        case 0:
                            // isComplete is only ever set to true, so once any start request has
                            // finished, later status-0 replies only poll again.
                            if (!isComplete) {
                                sendDownLoadFileActionRequest(homeWorkType, examRecordIds, isBatchDownLoad, isShow);
                            }
                            circulateRequestFileStatus();
                            break;
                        case 1:
                            //进行中，循环请求
                            circulateRequestFileStatus();
                            break;
                        case 2:
                            //成功
                            EventBus.getDefault().post(new BaseEvent() {
                                @Override
                                protected EventContract getFlag() {
                                    return EventContract.STOP_ReDOWNLOAD_FILE;
                                }
                            });
                            if (!TextUtils.isEmpty(data.getUrl())) {
                                // The progress dialog is built on the activity passed in, so that
                                // activity must still be alive when the reply arrives.
                                downLoadGroupAttachmentJobFileRequest(data.getUrl(), new ProgressDialog(approveAttachmentAssignmentsActivity));
                            } else {
                                ToastUtils.show("获取下载地址失败");
                            }
                            break;
                        case 3:
                            //失败
                            EventBus.getDefault().post(new BaseEvent() {
                                @Override
                                protected EventContract getFlag() {
                                    return EventContract.STOP_ReDOWNLOAD_FILE;
                                }
                            });
                            ToastUtils.show(!TextUtils.isEmpty(data.getFailReason()) ? data.getFailReason() : "下载失败");
                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtils.show("数据异常");
                }
            }

            private void circulateRequestFileStatus() {
                // Polling goes through a ReDOWNLOAD_FILE event and only happens when isShow is
                // true. The event carries homeWorkType, examRecordIds and isBatchDownLoad, but not
                // isShow.
                if (isShow) {
                    //循环请求
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("homeWorkType", homeWorkType);
                            hashMap.put("examRecordIds", examRecordIds);
                            hashMap.put("isBatchDownLoad", isBatchDownLoad);
                            setData(hashMap);
                            return EventContract.ReDOWNLOAD_FILE;
                        }
                    });


                }
            }
        });
    }

    /**
     * Shared between getFileStatus and sendDownLoadFileActionRequest. It becomes true after the
     * start request either succeeds or fails.
     */
    private boolean isComplete = false;

    /**
     * @param homeWorkType 0 随堂作业 1课后作业
     */
    public void sendDownLoadFileActionRequest(int homeWorkType, List<String> examRecordIds, boolean isBatchDownLoad, boolean isShow) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", homeworkBean.getClassId());
        jsonObject.put("courseId", homeworkBean.getCourseId());
        jsonObject.put("courseInfoId", homeworkBean.getCourseInfoId());
        jsonObject.put("examId", homeworkBean.getExamId());
        jsonObject.put("type", 1);//类型：0 随堂作业 1课后作业 2调查问卷
        jsonObject.put("studentId", studentLearnDetaileInfo.getStudentId());
        jsonObject.put("examRecordIds", examRecordIds);//学生的作业id
        // Starts the server-side packaging. Its result is not inspected; only the later status
        // polls report progress.
        post("spoc/exam/batchDownloadFile", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                isComplete = true;
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
                // A failure also sets isComplete, so polling does not send the start request
                // again. The request status is then set back to START.
                isComplete = true;
                mRequestStatus.setValue(RequestStatus.START);
            }
        });

    }

    //小组提交成功下载附件
    public void downLoadGroupAttachmentJobFileRequest(String url, ProgressDialog progressDialog) {
        // Downloads the packaged file, using the exam name as its name, and shows progress in the
        // given dialog.
        download(url, homeworkBean.getExamName(), progressDialog);
    }

}
