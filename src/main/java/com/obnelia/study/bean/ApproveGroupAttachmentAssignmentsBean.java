/*
 * Holds one flat record as a mutable value object: identifiers, name and content text, scoring and
 * timing values, counters and flags, most of them kept as untyped Object. Each accessor reads or
 * writes its field directly with no validation, copying or defaults. The only derived value is
 * getTotalScoreString, which formats totalScore the same way as the matching method in
 * ApproveAttachmentAssignmentsBean. No field depends on another in code, so setters may be called
 * in any order.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Being Serializable means every Object field must hold a Serializable value when the bean is
 * written, or writeObject throws NotSerializableException. With no serialVersionUID declared, Java
 * derives one from the class shape, so adding, removing or retyping a field stops older serialized
 * bytes from being read.
 */
public class ApproveGroupAttachmentAssignmentsBean implements Serializable {

    private String id;
    private String courseId;
    private String courseInfoId;
    /**
     * classId and classGroupId are Object here but String in ApproveAttachmentAssignmentsBean, so
     * moving values between the two classes needs a cast or toString.
     */
    private Object classId;
    private Object classGroupId;
    private String name;
    private String categoryId;
    private String typeId;
    private String fileExamTypeId;
    /**
     * Untyped, so nothing here fixes its unit or numeric type; callers must check what it holds
     * before using it.
     */
    private Object duration;
    /**
     * frequency and isResit are Strings kept verbatim; no parsing into numbers or booleans happens
     * in this class.
     */
    private String frequency;
    private String content;
    private Object titleDisorder;
    private Object optionDisorder;
    private Object multiChoiceScoringMethod;
    private Object questionSettingMethod;
    private Object difficultlyLevels;
    private Object knowledgePointsIds;
    private Object paperCount;
    private Object examStatus;
    private String isResit;
    /**
     * paperSettingList and paperList are plain Objects, not typed lists, so any nested records
     * inside them are opaque here and are returned by reference without copying.
     */
    private Object paperSettingList;
    private Object paperList;
    /**
     * startTime, endTime, answerReleaseTime and submitTime are untyped; this class neither parses
     * them nor checks that start precedes end.
     */
    private Object startTime;
    private Object endTime;
    private Object answerReleaseTime;
    private Object status;
    private Object taskId;
    private Object groupId;
    private Object examTime;
    private Object score;
    private Object packageFileUrl;
    private String operationMaterials;
    private String referenceAnswer;
    private String referenceAnswerText;
    private Object submitTime;
    /**
     * Untyped and passive: nothing here counts it down or refreshes it, so it changes only through
     * setSurplusSecond.
     */
    private Object surplusSecond;
    /**
     * Has no initializer, so totalScore is null until set; getTotalScoreString still returns
     * "(--分)" then because TextUtils.isEmpty treats null as empty.
     */
    private String totalScore;
    /**
     * answerCount, allSubmitCount and resitCount are untyped Objects; no arithmetic or consistency
     * check between them happens here.
     */
    private Object answerCount;
    private Object allSubmitCount;
    private Object resitCount;
    /**
     * The one primitive field: it reads 0 until setAnswerFlag runs, so an unset flag and an
     * explicit 0 look the same to getAnswerFlag.
     */
    private int answerFlag;

    public String getReferenceAnswerText() {
        return referenceAnswerText;
    }

    public void setReferenceAnswerText(String referenceAnswerText) {
        this.referenceAnswerText = referenceAnswerText;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Object getClassId() {
        return classId;
    }

    public void setClassId(Object classId) {
        this.classId = classId;
    }

    public Object getClassGroupId() {
        return classGroupId;
    }

    public void setClassGroupId(Object classGroupId) {
        this.classGroupId = classGroupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getFileExamTypeId() {
        return fileExamTypeId;
    }

    public void setFileExamTypeId(String fileExamTypeId) {
        this.fileExamTypeId = fileExamTypeId;
    }

    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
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

    public Object getDifficultlyLevels() {
        return difficultlyLevels;
    }

    public void setDifficultlyLevels(Object difficultlyLevels) {
        this.difficultlyLevels = difficultlyLevels;
    }

    public Object getKnowledgePointsIds() {
        return knowledgePointsIds;
    }

    public void setKnowledgePointsIds(Object knowledgePointsIds) {
        this.knowledgePointsIds = knowledgePointsIds;
    }

    public Object getPaperCount() {
        return paperCount;
    }

    public void setPaperCount(Object paperCount) {
        this.paperCount = paperCount;
    }

    public Object getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(Object examStatus) {
        this.examStatus = examStatus;
    }

    public String getIsResit() {
        return isResit;
    }

    public void setIsResit(String isResit) {
        this.isResit = isResit;
    }

    public Object getPaperSettingList() {
        return paperSettingList;
    }

    public void setPaperSettingList(Object paperSettingList) {
        this.paperSettingList = paperSettingList;
    }

    public Object getPaperList() {
        return paperList;
    }

    public void setPaperList(Object paperList) {
        this.paperList = paperList;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getAnswerReleaseTime() {
        return answerReleaseTime;
    }

    public void setAnswerReleaseTime(Object answerReleaseTime) {
        this.answerReleaseTime = answerReleaseTime;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getTaskId() {
        return taskId;
    }

    public void setTaskId(Object taskId) {
        this.taskId = taskId;
    }

    public Object getGroupId() {
        return groupId;
    }

    public void setGroupId(Object groupId) {
        this.groupId = groupId;
    }

    public Object getExamTime() {
        return examTime;
    }

    public void setExamTime(Object examTime) {
        this.examTime = examTime;
    }

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public Object getPackageFileUrl() {
        return packageFileUrl;
    }

    public void setPackageFileUrl(Object packageFileUrl) {
        this.packageFileUrl = packageFileUrl;
    }

    public String getOperationMaterials() {
        return operationMaterials;
    }

    public void setOperationMaterials(String operationMaterials) {
        this.operationMaterials = operationMaterials;
    }

    public String getReferenceAnswer() {
        return referenceAnswer;
    }

    public void setReferenceAnswer(String referenceAnswer) {
        this.referenceAnswer = referenceAnswer;
    }

    public Object getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(Object submitTime) {
        this.submitTime = submitTime;
    }

    public Object getSurplusSecond() {
        return surplusSecond;
    }

    public void setSurplusSecond(Object surplusSecond) {
        this.surplusSecond = surplusSecond;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public Object getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(Object answerCount) {
        this.answerCount = answerCount;
    }

    public Object getAllSubmitCount() {
        return allSubmitCount;
    }

    public void setAllSubmitCount(Object allSubmitCount) {
        this.allSubmitCount = allSubmitCount;
    }

    public Object getResitCount() {
        return resitCount;
    }

    public void setResitCount(Object resitCount) {
        this.resitCount = resitCount;
    }

    public int getAnswerFlag() {
        return answerFlag;
    }

    public void setAnswerFlag(int answerFlag) {
        this.answerFlag = answerFlag;
    }

    /**
     * Returns "(" + totalScore + "分)" for any non-empty value, so "100" gives "(100分)", and the
     * placeholder "(--分)" for null or "". A whitespace-only value is not empty to
     * TextUtils.isEmpty, so " " yields "( 分)".
     */
    public String getTotalScoreString() {
        if (!TextUtils.isEmpty(totalScore)) {
            return "(" + totalScore + "分)";
        } else {
            return "(--分)";
        }
    }
}
