/*
 * Holds a flat set of answer-record fields (question content, the student's and reference answers,
 * scores, files, and ids for exam, task, paper and group), each with a plain getter and setter. No
 * accessor checks or converts anything, so values read back exactly as stored, including null.
 * Many fields are typed Object, so callers must cast or inspect the runtime type before use. Java
 * serialization of an instance succeeds only if each non-null Object value is itself serializable.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

/**
 * Declares no constructor, so the implicit no-argument one leaves every field null until its
 * setter runs.
 */
public class StudentPersonalAttachmentRecordInfoBean  implements Serializable {

    /**
     * answer, stuAnswer and recordAnswer are three separate strings; no accessor copies one into
     * another, so a caller must pick which one to read.
     */
    private String answer;
    private String stuAnswer;
    /**
     * analysis and title are typed Object, unlike the String content fields, so string use needs
     * an instanceof check or a cast, and a wrong cast throws ClassCastException.
     */
    private Object analysis;
    private Object title;
    /**
     * fraction and totalScore hold scores as String, so arithmetic on them needs parsing, and a
     * null or non-numeric value makes Float.parseFloat throw.
     */
    private String fraction;
    private String recordAnswer;
    private String fileInfo;
    private String teacherFile;
    private String content;
    private Object optionSort;

    private String operationMaterials;
    private String totalScore;
    private Object searchValue;
    private Object orderValue;
    private Object createBy;
    private Object createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    /**
     * The nested empty ParamsDTO declared in this class is distinct from
     * StudentPerformanceDetaileInfoBean.ParamsDTO, so the two are not assignable to each other.
     */
    private ParamsDTO params;
    private Object id;
    private Object examId;
    private Object taskId;
    private Object groupId;
    private Object questionId;
    private Object typeId;
    private Object difficultyId;

    private Object fileUrl;
    private Object dataJson;
    private Object inAnswerOrder;

    /**
     * score is Object while totalScore is String, so comparing a score against its total needs
     * both values converted first; for example, a stored Integer 8 and the string "10" cannot be
     * compared until "10" is parsed.
     */
    private Object score;
    private Object problemRecordId;

    /**
     * isRight is Object, so nothing fixes whether it holds a Boolean, a number or a string; a test
     * such as Boolean.TRUE.equals(getIsRight()) is false for any non-Boolean value.
     */
    private Object isRight;
    /**
     * questionNo is Object, so sorting records by it needs a cast to a Comparable type first.
     */
    private Object questionNo;


    /**
     * referenceAnswer and referenceAnswerText are set independently; changing one leaves the other
     * as it was.
     */
    private String referenceAnswer;
    private String examName;
    private String examContent;
    private Object paperSubId;
    private Object paperId;
    /**
     * Typed Object, so iterating it needs an instanceof check against the expected collection type
     * first.
     */
    private Object taskExamSubProblemRecordPaperVos;
    private Object tid;
    private String referenceAnswerText;

    public String getReferenceAnswerText() {
        return referenceAnswerText;
    }

    public void setReferenceAnswerText(String referenceAnswerText) {
        this.referenceAnswerText = referenceAnswerText;
    }

    public Object getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(Object searchValue) {
        this.searchValue = searchValue;
    }

    public Object getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(Object orderValue) {
        this.orderValue = orderValue;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public ParamsDTO getParams() {
        return params;
    }

    public void setParams(ParamsDTO params) {
        this.params = params;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getExamId() {
        return examId;
    }

    public void setExamId(Object examId) {
        this.examId = examId;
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

    public Object getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Object questionId) {
        this.questionId = questionId;
    }

    public Object getTypeId() {
        return typeId;
    }

    public void setTypeId(Object typeId) {
        this.typeId = typeId;
    }

    public Object getDifficultyId() {
        return difficultyId;
    }

    public void setDifficultyId(Object difficultyId) {
        this.difficultyId = difficultyId;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public Object getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(Object fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Object getDataJson() {
        return dataJson;
    }

    public void setDataJson(Object dataJson) {
        this.dataJson = dataJson;
    }

    public Object getInAnswerOrder() {
        return inAnswerOrder;
    }

    public void setInAnswerOrder(Object inAnswerOrder) {
        this.inAnswerOrder = inAnswerOrder;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getStuAnswer() {
        return stuAnswer;
    }

    public void setStuAnswer(String stuAnswer) {
        this.stuAnswer = stuAnswer;
    }

    public Object getAnalysis() {
        return analysis;
    }

    public void setAnalysis(Object analysis) {
        this.analysis = analysis;
    }

    /**
     * Returns the stored Object with no conversion; a null result means the score was never set or
     * was set to null.
     */
    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public Object getProblemRecordId() {
        return problemRecordId;
    }

    public void setProblemRecordId(Object problemRecordId) {
        this.problemRecordId = problemRecordId;
    }

    public String getFraction() {
        return fraction;
    }

    public void setFraction(String fraction) {
        this.fraction = fraction;
    }

    public String getRecordAnswer() {
        return recordAnswer;
    }

    public void setRecordAnswer(String recordAnswer) {
        this.recordAnswer = recordAnswer;
    }

    public Object getIsRight() {
        return isRight;
    }

    public void setIsRight(Object isRight) {
        this.isRight = isRight;
    }

    public String getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(String fileInfo) {
        this.fileInfo = fileInfo;
    }

    public String getTeacherFile() {
        return teacherFile;
    }

    public void setTeacherFile(String teacherFile) {
        this.teacherFile = teacherFile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(Object questionNo) {
        this.questionNo = questionNo;
    }

    public Object getOptionSort() {
        return optionSort;
    }

    public void setOptionSort(Object optionSort) {
        this.optionSort = optionSort;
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

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getExamContent() {
        return examContent;
    }

    public void setExamContent(String examContent) {
        this.examContent = examContent;
    }

    public Object getPaperSubId() {
        return paperSubId;
    }

    public void setPaperSubId(Object paperSubId) {
        this.paperSubId = paperSubId;
    }

    public Object getPaperId() {
        return paperId;
    }

    public void setPaperId(Object paperId) {
        this.paperId = paperId;
    }

    public Object getTaskExamSubProblemRecordPaperVos() {
        return taskExamSubProblemRecordPaperVos;
    }

    public void setTaskExamSubProblemRecordPaperVos(Object taskExamSubProblemRecordPaperVos) {
        this.taskExamSubProblemRecordPaperVos = taskExamSubProblemRecordPaperVos;
    }

    public Object getTid() {
        return tid;
    }

    public void setTid(Object tid) {
        this.tid = tid;
    }

    /**
     * Has no members, so a params value carries no data beyond whether it is present or null.
     */
    public static class ParamsDTO implements Serializable {
    }
}
