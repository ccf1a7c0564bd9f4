/*
 * Carries one assignment or exam record as seen by a student: identifiers linking it to course,
 * class and type, timing strings, answer and submission counts, and many loosely typed values.
 * Every member is a plain field with a matching getter and setter. No method validates or derives
 * anything, so any rule about which values go together lies with the code that fills and reads the
 * bean. The class is Serializable and extends nothing, unlike StudentVotingDetaileInfoBean and
 * TeachingProcessDetaileInfoBean, which extend Diff.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class StudentsAnswerTheAttachedAssignmentsInfoBean implements Serializable {

    private String id;
    private String courseId;
    private String courseInfoId;
    private String classId;
    /**
     * Fields declared as Object, starting here, hold whatever value is assigned, and the type says
     * nothing about the content. Readers must check and cast before use, and a wrong cast fails
     * only at runtime with ClassCastException.
     */
    private Object classGroupId;
    private String name;
    private String categoryId;
    private String typeId;
    private String fileExamTypeId;
    /**
     * Declared as Object, unlike the String time fields below, so duration cannot be compared or
     * used in arithmetic without first learning its runtime type.
     */
    private Object duration;
    private String frequency;
    private String content;
    private Object titleDisorder;
    private Object optionDisorder;
    private Object multiChoiceScoringMethod;
    private Object questionSettingMethod;
    private Object difficultlyLevels;
    private Object knowledgePointsIds;
    /**
     * Held as Object, so this count cannot be used in arithmetic without conversion.
     */
    private Object paperCount;
    /**
     * Plain int status code. An unset bean reports 0, which cannot be told apart from an explicit
     * 0.
     */
    private int examStatus;
    /**
     * Kept as a String rather than a boolean, so any resit check has to compare text and handle
     * null.
     */
    private String isResit;
    /**
     * Both paper collections are Object-typed and null until set, so list operations need a cast
     * to the actual collection type first.
     */
    private Object paperSettingList;
    private Object paperList;
    /**
     * Start and end are stored as strings with no parsing or ordering check, so an endTime before
     * startTime, or an unparsable value, is kept exactly as given.
     */
    private String startTime;
    private String endTime;
    private Object answerReleaseTime;
    private Object status;
    private Object taskId;
    private Object groupId;
    private Object examTime;
    private Object score;
    private Object packageFileUrl;
    /**
     * Operation materials stay a String, while the nearby packageFileUrl and referenceAnswer are
     * Object-typed, so only this value can be used as text without a cast.
     */
    private String operationMaterials;
    private Object referenceAnswer;
    /**
     * Submit time is Object-typed and null until set, so it cannot be assumed to follow the String
     * format of startTime and endTime.
     */
    private Object submitTime;
    /**
     * Remaining seconds as an int. This is a stored snapshot, not a running countdown, and it
     * changes only when setSurplusSecond is called again.
     */
    private int surplusSecond;
    /**
     * Total score is text, while score above is Object. The two are independent, and nothing
     * converts one into the other.
     */
    private String totalScore;
    /**
     * Count fields default to 0. No relation among answerCount, allSubmitCount and resitCount is
     * enforced, and negative values are accepted.
     */
    private int answerCount;
    private int allSubmitCount;
    private int resitCount;
    /**
     * These are int flags rather than booleans, so any integer is accepted and callers decide
     * which values count as set.
     */
    private int isRecovery;
    private int answerFlag;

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

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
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

    public int getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(int examStatus) {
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

    public Object getReferenceAnswer() {
        return referenceAnswer;
    }

    public void setReferenceAnswer(Object referenceAnswer) {
        this.referenceAnswer = referenceAnswer;
    }

    public Object getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(Object submitTime) {
        this.submitTime = submitTime;
    }

    public int getSurplusSecond() {
        return surplusSecond;
    }

    public void setSurplusSecond(int surplusSecond) {
        this.surplusSecond = surplusSecond;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public int getAllSubmitCount() {
        return allSubmitCount;
    }

    public void setAllSubmitCount(int allSubmitCount) {
        this.allSubmitCount = allSubmitCount;
    }

    public int getResitCount() {
        return resitCount;
    }

    public void setResitCount(int resitCount) {
        this.resitCount = resitCount;
    }

    public int getIsRecovery() {
        return isRecovery;
    }

    public void setIsRecovery(int isRecovery) {
        this.isRecovery = isRecovery;
    }

    public int getAnswerFlag() {
        return answerFlag;
    }

    public void setAnswerFlag(int answerFlag) {
        this.answerFlag = answerFlag;
    }
}
