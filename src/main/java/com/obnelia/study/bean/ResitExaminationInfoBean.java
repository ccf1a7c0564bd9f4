/*
 * Carries one make-up exam or homework record and turns some of its raw codes into display text.
 * getTypeView picks a dictionary by categoryId and names typeId through it, getTimeView formats
 * startTime and endTime into one range string, and getMultiChoiceScoringMethodView maps the
 * multiple-choice scoring code to a fixed Chinese label. The remaining members are plain
 * accessors; the three view methods read fields stored through them, so those fields must be
 * filled before the view methods are called.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;
import com.obnelia.study.dictionary.ExamType;
import com.obnelia.study.dictionary.HoweWorkType;
import com.obnelia.study.tools.UiUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 补考 考试/作业 实体
 *
 */
public class ResitExaminationInfoBean extends Diff implements Serializable {
    private String sign;
    /**
     * 考试名称
     */
    private String examName;
    /**
     * 试卷个数，老师的才有
     */
    private String paperCount;
    /**
     * 类型id，作业/考试
     */
    private String categoryId;
    /**
     * 具体类型Id，测验/讨论/同步考试/阶段考试/期中考试/期末考试
     */
    private String typeId;
    /**
     * 时长，单位分钟
     */
    private String duration;
    private Object evaluationEndTime;
    /**
     * 试题内容
     */
    private String content;
    /**
     * 是否主动评价
     */
    private String isEvaluation;
    private Object teachExamId;
    /**
     * 补考总人数
     */
    private Object resitTotalNumber;
    /**
     * 补考的未批改人数
     */
    private int unapprovedNumber;
    /**
     * 补考的批改的人数
     */
    private int approvedNumber;
    private int totalNumber;
    /**
     * 试卷id
     */
    private String examId;
    private String state;
    /**
     * 出题方式
     */
    private String questionSettingMethod;
    private Date startTime;
    private String courseId;
    private Object evaluationStartTime;
    /**
     * 客观题选择题目录字母顺序是否乱序
     */
    private Object optionDisorder;
    /**
     * 课程 ids
     */
    private String courseInfoId;
    private Object answerReleaseTime;
    private Object isAnswerReleaseMarked;
    private Object sortOrder;
    /**
     * 总分数
     */
    private String totalScore;
    /**
     * 班级主键
     */
    private String classId;
    /**
     * 是否补考
     */
    private String isResit;
    private Object fileExamTypeId;
    private String titleDisorder;
    /**
     * 阶段考试多选题分数设置
     */
    private String multiChoiceScoringMethod;
    private Date endTime;

    /**
     * 获取需要显示的type
     * 0 = ""
     * 1=作业
     * 2=考试
     *
     * @return display type
     */
    public String getTypeView() {
        // Switching on a String calls categoryId.hashCode(), so a null categoryId throws
        // NullPointerException here; it must be set before this view is read.
        switch (categoryId) {
            case "1":
                // Category "1" resolves typeId through the homework dictionary, so the result is
                // HoweWorkType's value2name(typeId).
                return HoweWorkType.newInstance().value2name(typeId);
            case "2":
                // Category "2" looks typeId up in the exam dictionary instead, so the same typeId
                // can yield different text depending on categoryId.
                return ExamType.newInstance().value2name(typeId);
            default:
                // Any other category, including "0" or an empty string, yields an empty label
                // rather than an error.
                return "";
        }
    }

    /**
     * 获取需要显示的时间，如果开始时间和结束时间相同，结束时间就只显示时分秒，否则就显示年月日 时分秒
     *
     * @return 显示的时间
     */
    public String getTimeView() {
        // Stays null unless formatting completes, so a failure anywhere in the try block returns
        // null to the caller.
        String datetime = null;
        try {
            // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
            // thread-safe, is shared between calls; Locale.CHINA fixes the locale used for
            // formatting.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // compareTo is 0 only when both Dates hold the same millisecond instant, not merely
            // the same day; a null startTime throws NullPointerException here, and a null endTime
            // throws inside compareTo, both caught below.
            if (startTime.compareTo(endTime) == 0) {
                // The pattern puts one space between date and time, so split(" ")[1] keeps just
                // the HH:mm:ss half of the end, giving the shape "yyyy-MM-dd HH:mm:ss - HH:mm:ss".
                datetime = simpleDateFormat.format(startTime) + " - " + simpleDateFormat.format(endTime).split(" ")[1];
            } else {
                // Distinct instants print both stamps in full, "yyyy-MM-dd HH:mm:ss - yyyy-MM-dd
                // HH:mm:ss", even when they fall on the same day.
                datetime = simpleDateFormat.format(startTime) + " - " + simpleDateFormat.format(endTime);
            }
        } catch (Exception e) {
            // Every exception, such as an unset time, is only logged with a fixed message and
            // swallowed, leaving datetime null.
            UiUtils.log("未发布的");
        }
        // Callers receive null, not an empty string, when either time is missing.
        return datetime;
    }

    /**
     * 多选题混错计分方式
     * 1.多选、少选、错选不得分
     * 2.少选时，按照选项个数计分
     * 3.少选时，得一半分
     *
     * @return 计分方式的显示文字
     */

    public String getMultiChoiceScoringMethodView() {
        // A null value is treated as empty. Any code other than "1", "2" or
        // "3" shows "无".
        switch (getMultiChoiceScoringMethod() == null ? "" : getMultiChoiceScoringMethod()) {
            case "1":
                return "多选、少选、错选不得分";
            case "2":
                return "少选时，按照选项个数计分";
            case "3":
                return "少选时，得一半分";
            default:
                return "无";
        }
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

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getPaperCount() {
        return paperCount;
    }

    public void setPaperCount(String paperCount) {
        this.paperCount = paperCount;
    }

    /**
     * Raw category code read by getTypeView: "1" and "2" select a dictionary, anything else gives
     * an empty label.
     */
    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Raw sub-type code; its display name depends on which dictionary categoryId selects.
     */
    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitleDisorder() {
        return titleDisorder;
    }

    public void setTitleDisorder(String titleDisorder) {
        this.titleDisorder = titleDisorder;
    }

    public Object getOptionDisorder() {
        return optionDisorder;
    }

    public void setOptionDisorder(Object optionDisorder) {
        this.optionDisorder = optionDisorder;
    }

    /**
     * Returns the raw code, possibly null; getMultiChoiceScoringMethodView turns it into label
     * text.
     */
    public String getMultiChoiceScoringMethod() {
        return multiChoiceScoringMethod;
    }

    public void setMultiChoiceScoringMethod(String multiChoiceScoringMethod) {
        this.multiChoiceScoringMethod = multiChoiceScoringMethod;
    }

    public String getQuestionSettingMethod() {
        return questionSettingMethod;
    }

    public void setQuestionSettingMethod(String questionSettingMethod) {
        this.questionSettingMethod = questionSettingMethod;
    }

    /**
     * Returns the stored Date object itself, so mutating it also changes the range getTimeView
     * formats.
     */
    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Leaving endTime null makes getTimeView return null.
     */
    public void setEndTime(Date endTime) {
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

    public String getIsResit() {
        return isResit;
    }

    public void setIsResit(String isResit) {
        this.isResit = isResit;
    }

    /**
     * The int counts default to 0 when never set, so an unset count cannot be told apart from a
     * real zero.
     */
    public int getApprovedNumber() {
        return approvedNumber;
    }

    public void setApprovedNumber(int approvedNumber) {
        this.approvedNumber = approvedNumber;
    }

    public int getUnapprovedNumber() {
        return unapprovedNumber;
    }

    public void setUnapprovedNumber(int unapprovedNumber) {
        this.unapprovedNumber = unapprovedNumber;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * Unlike the int counts, the make-up total is kept as an untyped Object and may be null.
     */
    public Object getResitTotalNumber() {
        return resitTotalNumber;
    }

    public void setResitTotalNumber(Object resitTotalNumber) {
        this.resitTotalNumber = resitTotalNumber;
    }

    public Object getTeachExamId() {
        return teachExamId;
    }

    public void setTeachExamId(Object teachExamId) {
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

    public Object getEvaluationEndTime() {
        return evaluationEndTime;
    }

    public void setEvaluationEndTime(Object evaluationEndTime) {
        this.evaluationEndTime = evaluationEndTime;
    }

    public Object getFileExamTypeId() {
        return fileExamTypeId;
    }

    public void setFileExamTypeId(Object fileExamTypeId) {
        this.fileExamTypeId = fileExamTypeId;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public Object getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Object sortOrder) {
        this.sortOrder = sortOrder;
    }
}
