/*
 * Describes one homework or exam task as a Serializable value object that extends Diff, and it
 * adds three derived getters to plain accessors. getTypeString builds a display label from typeId,
 * categoryId and fileExamTypeId. getExamId and getExamName fall back to the public id and name
 * fields when their own field is empty. Setting examId or examName therefore changes what those
 * getters return, and leaving them empty lets id and name show through.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;
import com.obnelia.study.tools.StringUtils;

import java.io.Serializable;

public class TaskInfoBean extends Diff implements Serializable {

    /**
     * id and name are public and have no accessors here. They matter as the fallbacks read by
     * getExamId and getExamName, so writing them directly changes those getters' results whenever
     * examId or examName is empty.
     */
    public String id;
    public String name;
    private String categoryId;
    private String typeId;
    /**
     * Fields typed Object keep whatever value was set, with no conversion, so callers must check
     * the runtime type before casting. Time fields mix String and Object, such as startTime
     * against answerReleaseTime.
     */
    private Object duration;
    private String content;
    private Object titleDisorder;
    private Object optionDisorder;
    private Object multiChoiceScoringMethod;
    private Object questionSettingMethod;
    private String startTime;
    private String endTime;
    private Object answerReleaseTime;
    private Object isAnswerReleaseMarked;
    private String state;
    private Object isResit;
    private Object approvedNumber;
    private Object unapprovedNumber;
    private Object totalNumber;
    private Object resitTotalNumber;
    private String teachExamId;
    private String isEvaluation;
    private Object evaluationStartTime;
    private String evaluationEndTime;
    private String fileExamTypeId;
    /**
     * totalScore is a String here, so arithmetic on it needs parsing, and a non-numeric value
     * would fail at that parse and not when it is set.
     */
    private String totalScore;
    private Object classId;
    private String courseId;
    private String courseInfoId;
    private String examId;
    private String examName;
    private Object paperCount;
    private String evaluation;
    private Object sign;

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    /**
     * Picks a label in two steps: typeId selects the family, then categoryId "1" selects the
     * homework variant and any other categoryId selects the exam variant. For example, typeId "2"
     * with categoryId "1" gives the score-entry homework label, while categoryId "3" or null gives
     * the score-entry exam label.
     */
    public String getTypeString() {
        // typeId must be non-null, because a switch on a null String throws NullPointerException
        // before any case is tested. An unmatched but non-null value such as "5" falls through to
        // the unknown-type label.
        switch (typeId) {
            case "1":
                // The categoryId check uses "1".equals, so a null categoryId is safe here and
                // counts as the exam branch.
                if ("1".equals(categoryId)) {
                    return "题库作业";
                } else {
                    return "题库考试";
                }
            case "2":
                if ("1".equals(categoryId)) {
                    return "登分作业";
                } else {
                    return "登分考试";
                }
            case "3":
                if ("1".equals(categoryId)) {
                    // Only type "3" homework looks at fileExamTypeId. "2" gives the group
                    // attachment label, and any other value, null included, gives the individual
                    // one, so typeId "3", categoryId "1" and fileExamTypeId "2" yield the group
                    // attachment homework label.
                    if ("2".equals(fileExamTypeId)) {
                        return "小组附件作业";
                    } else {
                        return "个人附件作业";
                    }
                } else {
                    // fileExamTypeId is ignored on the exam side, so every type "3" task whose
                    // categoryId is not "1" gets the single attachment exam label.
                    return "附件考试";
                }
            case "4":
                if ("1".equals(categoryId)) {
                    return "数字教材作业";
                } else {
                    return "数字教材考试";
                }
        }
        // Reached only when typeId is non-null and none of "1" through "4" matched, because each
        // case returns on every branch, so no case falls through into the next.
        return "未知类型";
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    /**
     * Returns examId unless StringUtils.isEmpty reports it empty, in which case it returns the
     * public id. With examId unset and id "42", this returns "42". Callers can thus get one
     * identifier whichever field the data filled.
     */
    public String getExamId() {
        return StringUtils.isEmpty(examId) ? id : examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    /**
     * Same fallback as getExamId, using name when examName is empty. With examName empty and name
     * "Unit test", this returns "Unit test".
     */
    public String getExamName() {
        return StringUtils.isEmpty(examName) ? name : examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public Object getPaperCount() {
        return paperCount;
    }

    public void setPaperCount(Object paperCount) {
        this.paperCount = paperCount;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getTitleDisorder() {
        return titleDisorder;
    }

    public void setTitleDisorder(Object titleDisorder) {
        this.titleDisorder = titleDisorder;
    }

    public Object getOptionDisorder() {
        return optionDisorder;
    }

    public void setOptionDisorder(Object optionDisorder) {
        this.optionDisorder = optionDisorder;
    }

    public Object getMultiChoiceScoringMethod() {
        return multiChoiceScoringMethod;
    }

    public void setMultiChoiceScoringMethod(Object multiChoiceScoringMethod) {
        this.multiChoiceScoringMethod = multiChoiceScoringMethod;
    }

    public Object getQuestionSettingMethod() {
        return questionSettingMethod;
    }

    public void setQuestionSettingMethod(Object questionSettingMethod) {
        this.questionSettingMethod = questionSettingMethod;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Object getAnswerReleaseTime() {
        return answerReleaseTime;
    }

    public void setAnswerReleaseTime(Object answerReleaseTime) {
        this.answerReleaseTime = answerReleaseTime;
    }

    public Object getIsAnswerReleaseMarked() {
        return isAnswerReleaseMarked;
    }

    public void setIsAnswerReleaseMarked(Object isAnswerReleaseMarked) {
        this.isAnswerReleaseMarked = isAnswerReleaseMarked;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Object getIsResit() {
        return isResit;
    }

    public void setIsResit(Object isResit) {
        this.isResit = isResit;
    }

    public Object getApprovedNumber() {
        return approvedNumber;
    }

    public void setApprovedNumber(Object approvedNumber) {
        this.approvedNumber = approvedNumber;
    }

    public Object getUnapprovedNumber() {
        return unapprovedNumber;
    }

    public void setUnapprovedNumber(Object unapprovedNumber) {
        this.unapprovedNumber = unapprovedNumber;
    }

    public Object getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(Object totalNumber) {
        this.totalNumber = totalNumber;
    }

    public Object getResitTotalNumber() {
        return resitTotalNumber;
    }

    public void setResitTotalNumber(Object resitTotalNumber) {
        this.resitTotalNumber = resitTotalNumber;
    }

    public String getTeachExamId() {
        return teachExamId;
    }

    public void setTeachExamId(String teachExamId) {
        this.teachExamId = teachExamId;
    }

    public String getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(String isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public Object getEvaluationStartTime() {
        return evaluationStartTime;
    }

    public void setEvaluationStartTime(Object evaluationStartTime) {
        this.evaluationStartTime = evaluationStartTime;
    }

    public String getEvaluationEndTime() {
        return evaluationEndTime;
    }

    public void setEvaluationEndTime(String evaluationEndTime) {
        this.evaluationEndTime = evaluationEndTime;
    }

    public String getFileExamTypeId() {
        return fileExamTypeId;
    }

    public void setFileExamTypeId(String fileExamTypeId) {
        this.fileExamTypeId = fileExamTypeId;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public Object getClassId() {
        return classId;
    }

    public void setClassId(Object classId) {
        this.classId = classId;
    }

    /**
     * Untyped like classId, so whatever value was stored comes back as given, and nothing in this
     * class interprets it.
     */
    public Object getSign() {
        return sign;
    }

    public void setSign(Object sign) {
        this.sign = sign;
    }
}
