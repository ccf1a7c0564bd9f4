/*
 * Holds the form state for creating or editing an attachment-style assignment and turns it into
 * one CreateNewAttachmentAssignmentParamsBean for the server. Content comes from mKeyWord, and
 * score, sort order and reference-answer text come from LiveData fields. Material and answer files
 * come from images and imagesAnswer, which are serialized to JSON strings.
 * requestCreateAttachmentAssignment validates and fills the bean, then actionType picks
 * editActionRequest or newCreateActionRequest; both choose the endpoint from isQuick and
 * buttonFlag, where flag 1 marks the bean as a draft. requestNumberOfResponse separately builds
 * the choices for how many times an assignment may be answered.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CreateNewAttachmentAssignmentParamsBean;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.EvaluateInfoBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class AttachmentAssignmentTModel extends BaseViewModel {
    //作业材料
    public List<FileUrlBean> images = new ArrayList<>();
    public List<FileUrlBean> imagesAnswer = new ArrayList<>();
    public MyLiveData<String> duration = new MyLiveData<>("");
    public MyLiveData<String> sortValue = new MyLiveData<>("");
    //附件形式作业
    public CreateNewAttachmentAssignmentParamsBean createNewAttachmentAssignmentParamsBean = new CreateNewAttachmentAssignmentParamsBean();
    public MyLiveData<String> score = new MyLiveData<String>("");//总分
    public MyLiveData<String> referToTheTextOfTheAnswer = new MyLiveData<>("");
    public SpocCourseBeanT spocCourseBean;
    public int actionType;
    public CreateNewExamParamsBean createNewExamParamsBean;
    public String name;//作业名称
    /**
     * May stay null, in which case the submit path writes a default evaluation of type 0 or, for
     * actionType 57, empty ratio fields.
     */
    public EvaluateInfoBean evaluateInfoBean;

    public double percentageOfTheTeacherSScore = 0;
    public double percentageOfStudentsGradingEachOther = 0;
    public double mutualEvaluationRewardScoreAccountedFor = 0;//互评奖励分(总分占比)

    //点击事件区分
    public int eventType;
    public List<TypeBean> numberOfResponseTypeBeans = new ArrayList<>();
    public boolean isQuick = false;
    public String isSortOrder = "0";
    public int actionType2;
    public boolean isPeerEvaluate = false;


    //填充附件形式作业参数
    public void requestCreateAttachmentExam() {
        // Fills the bean the same way as the first half of requestCreateAttachmentAssignment, but
        // sends nothing and leaves sort order and the evaluation fields untouched.
        if (TextUtils.isEmpty(createNewAttachmentAssignmentParamsBean.getName())) {
            ToastUtils.show("请输入名称");
            return;
        }
        if (!TextUtils.isEmpty(mKeyWord.value())) {
            createNewAttachmentAssignmentParamsBean.setContent(mKeyWord.value());
        } else {
            createNewAttachmentAssignmentParamsBean.setContent("");
        }
        // An empty score defaults to "100"; otherwise the score must lie in 1 to 150 inclusive, so
        // "150" passes and "0.5" is rejected.
        if (TextUtils.isEmpty(score.value())) {
            createNewAttachmentAssignmentParamsBean.setTotalScore("100");
        } else {
            double parseDouble = Double.parseDouble(score.value());
            if (parseDouble > 150 || parseDouble < 1) {
                ToastUtils.show("总分设置在1-150分值");
                return;
            }
            createNewAttachmentAssignmentParamsBean.setTotalScore(score.value());
        }
        createNewAttachmentAssignmentParamsBean.setReferenceAnswerText(referToTheTextOfTheAnswer.value());
        createNewAttachmentAssignmentParamsBean.setOperationMaterials(JSONObject.toJSONString(images));
        createNewAttachmentAssignmentParamsBean.setReferenceAnswer(JSONObject.toJSONString(imagesAnswer));
    }

    //创建附件形式作业
    public void requestCreateAttachmentAssignment(int buttonFlag, Callback mCallBack) {
        if (TextUtils.isEmpty(createNewAttachmentAssignmentParamsBean.getName())) {
            ToastUtils.show("请输入名称");
            return;
        }
        if (!TextUtils.isEmpty(mKeyWord.value())) {
            createNewAttachmentAssignmentParamsBean.setContent(mKeyWord.value());
        } else {
            createNewAttachmentAssignmentParamsBean.setContent("");
        }
        // Only flag 2 range-checks the score and catches text that cannot be parsed; any other
        // flag, including the draft flag 1, stores the typed score as it is.
        if (buttonFlag == 2) {

            if (TextUtils.isEmpty(score.value())) {
                createNewAttachmentAssignmentParamsBean.setTotalScore("100");
            } else {
                double parseDouble;
                try {
                    parseDouble = Double.parseDouble(score.value());
                } catch (NumberFormatException e) {
                    ToastUtils.show("总分设置在1-150分值");
                    return;
                }
                if (parseDouble > 150 || parseDouble < 1) {
                    ToastUtils.show("总分设置在1-150分值");
                    return;
                }
                createNewAttachmentAssignmentParamsBean.setTotalScore(score.value());
            }
        } else {
            if (TextUtils.isEmpty(score.value())) {
                createNewAttachmentAssignmentParamsBean.setTotalScore("100");
            } else {
                createNewAttachmentAssignmentParamsBean.setTotalScore(score.value());
            }
        }
        // An empty sort value is sent as "0".
        if (TextUtils.isEmpty(sortValue.value())) {
            createNewAttachmentAssignmentParamsBean.setSortOrder("0");
        } else {
            createNewAttachmentAssignmentParamsBean.setSortOrder(sortValue.value());
        }
        createNewAttachmentAssignmentParamsBean.setReferenceAnswerText(referToTheTextOfTheAnswer.value());
        createNewAttachmentAssignmentParamsBean.setOperationMaterials(JSONObject.toJSONString(images));
        createNewAttachmentAssignmentParamsBean.setReferenceAnswer(JSONObject.toJSONString(imagesAnswer));
        // These checks run only for peer-evaluated assignments on flag 2 with an evaluateInfoBean
        // present. A positive reward ratio needs a reward count above zero, and the three ratios
        // must add up to exactly 100, so 60, 30 and 10 pass while 60, 30 and 0 stop with a toast.
        if (isPeerEvaluate) {
            if (buttonFlag == 2) {
                if (evaluateInfoBean != null) {
                    if (evaluateInfoBean.getRewardRatio() > 0 && evaluateInfoBean.getRewardCount() <= 0) {
                        ToastUtils.show("学生互评次数不能小于0");
                        return;
                    }
                    if (evaluateInfoBean.getTeacherRatio() + evaluateInfoBean.getStudentEvalRatio() + evaluateInfoBean.getRewardRatio() != 100) {
                        ToastUtils.show("权重总和等于100%!");
                        return;
                    }
                }
            }
        }
        // For actionType 57 the ratio and count fields are copied out of evaluateInfoBean as JSON
        // strings of the numbers, or set to empty strings with evaluation type "0" when there is
        // no bean. Other action types send only the serialized evaluation.
        if (actionType == 57) {
            if (evaluateInfoBean != null) {
                createNewAttachmentAssignmentParamsBean.setEvaluation(JSONObject.toJSONString(evaluateInfoBean));
                createNewAttachmentAssignmentParamsBean.setEvaluationType(String.valueOf(evaluateInfoBean.getEvaluationType()));
                createNewAttachmentAssignmentParamsBean.setTeacherRatio(JSONObject.toJSONString(evaluateInfoBean.getTeacherRatio()));
                createNewAttachmentAssignmentParamsBean.setStudentEvalRatio(JSONObject.toJSONString(evaluateInfoBean.getStudentEvalRatio()));
                createNewAttachmentAssignmentParamsBean.setRewardRatio(JSONObject.toJSONString(evaluateInfoBean.getRewardRatio()));
                createNewAttachmentAssignmentParamsBean.setRewardCount(JSONObject.toJSONString(evaluateInfoBean.getRewardCount()));
            } else {
                createNewAttachmentAssignmentParamsBean.setEvaluation(JSONObject.toJSONString(evaluateInfoBean));
                createNewAttachmentAssignmentParamsBean.setEvaluationType("0");
                createNewAttachmentAssignmentParamsBean.setTeacherRatio("");
                createNewAttachmentAssignmentParamsBean.setStudentEvalRatio("");
                createNewAttachmentAssignmentParamsBean.setRewardRatio("");
                createNewAttachmentAssignmentParamsBean.setRewardCount("");
            }
        } else {
            if (evaluateInfoBean != null) {
                createNewAttachmentAssignmentParamsBean.setEvaluation(JSONObject.toJSONString(evaluateInfoBean));
            } else {
                EvaluateInfoBean bean = new EvaluateInfoBean();
                bean.setEvaluationType(0);
                createNewAttachmentAssignmentParamsBean.setEvaluation(JSONObject.toJSONString(bean));
            }
        }
        // actionType 57 takes the edit path; every other value creates a new assignment.
        if (actionType == 57) {
            editActionRequest(buttonFlag, mCallBack);
        } else {
            newCreateActionRequest(buttonFlag, mCallBack);
        }
    }

    //创建作业请求
    private void newCreateActionRequest(int buttonFlag, final Callback mCallBack) {
        // Flag 1 sets isDraft "1" and uses the draft-save endpoint; any other flag sets isDraft
        // "0" and uses the create endpoint, and each has its own success toast.
        String url = "";
        if (isQuick) {
            if (buttonFlag == 1) {
                createNewAttachmentAssignmentParamsBean.setIsDraft("1");
                url = "spoc/fast/course/exam/addOrUpdate/draft";
            } else {
                createNewAttachmentAssignmentParamsBean.setIsDraft("0");
                url = "spoc/fast/course/exam/add";
            }
        } else {
            if (buttonFlag == 1) {
                createNewAttachmentAssignmentParamsBean.setIsDraft("1");
                url = "spoc/exam/saveOrUpdate/draft";
            } else {
                createNewAttachmentAssignmentParamsBean.setIsDraft("0");
                url = "spoc/exam";
            }
        }
        post(url, JSONObject.toJSONString(createNewAttachmentAssignmentParamsBean), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show(buttonFlag == 1 ? "保存成功" : "创建成功");
                // mCallBack may be null and is only called after the server reports success.
                if (mCallBack != null) {
                    mCallBack.success();
                }
            }
        });
    }

    //编辑作业请求
    private void editActionRequest(int buttonFlag, final Callback mCallBack) {
        // Quick courses post to either the draft endpoint or the edit endpoint. Regular courses
        // post drafts but send a finished edit as a PUT to "spoc/exam", the same path that
        // newCreateActionRequest posts to for creation.
        if (isQuick) {
            String url = "";
            if (buttonFlag == 1) {
                createNewAttachmentAssignmentParamsBean.setIsDraft("1");
                url = "spoc/fast/course/exam/addOrUpdate/draft";
            } else {
                createNewAttachmentAssignmentParamsBean.setIsDraft("0");
                url = "spoc/fast/course/exam/edit";
            }
            post(url, JSONObject.toJSONString(createNewAttachmentAssignmentParamsBean), true, new CustomCallBack<Object>() {
                @Override
                public void success(Object o) {
                    ToastUtils.show(buttonFlag == 1 ? "保存成功" : "编辑成功");
                    if (mCallBack != null) {
                        mCallBack.success();
                    }
                }
            });
        } else {
            if (buttonFlag == 1) {
                createNewAttachmentAssignmentParamsBean.setIsDraft("1");
                post("spoc/exam/saveOrUpdate/draft", JSONObject.toJSONString(createNewAttachmentAssignmentParamsBean), true, new CustomCallBack<Object>() {
                    @Override
                    public void success(Object o) {
                        ToastUtils.show("保存成功");
                        if (mCallBack != null) {
                            mCallBack.success();
                        }
                    }
                });
            } else {
                createNewAttachmentAssignmentParamsBean.setIsDraft("0");
                put("spoc/exam", JSONObject.toJSONString(createNewAttachmentAssignmentParamsBean), true, new CustomCallBack<Object>() {
                    @Override
                    public void success(Object o) {
                        ToastUtils.show("编辑成功");
                        if (mCallBack != null) {
                            mCallBack.success();
                        }
                    }
                });
            }

        }
    }

    //作答次数
    public void requestNumberOfResponse() {
        // Appends eleven entries without clearing the list first: ids "1" to "11", with labels "1"
        // to "10" for the first ten and a text label for the eleventh; for example, i = 3 gives id
        // and label "4".
        for (int i = 0; i < 11; i++) {
            numberOfResponseTypeBeans.add(new TypeBean(String.valueOf(i + 1), i < 10 ? String.valueOf(i + 1) : "不限次数"));
        }
    }
}
