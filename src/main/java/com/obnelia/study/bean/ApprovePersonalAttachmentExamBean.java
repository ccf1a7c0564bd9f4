/*
 * Carries the data for one exam question record as 43 private fields. Each field is reached only
 * through a plain getter and setter pair that stores or returns the value as given, with no check
 * or conversion. Most fields are typed Object, so whatever a setter receives comes back uncast; a
 * handful are String. The one method with logic is getTotalScoreString, which formats the
 * totalScore field into a bracketed label. The class and its nested ParamsDTO both implement
 * Serializable, so an instance can be written with standard Java serialization as long as every
 * non-null field value is serializable too.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Bean for one answered question of an attachment exam. It implements Serializable so it can be
 * passed as a whole, and so does the nested ParamsDTO.
 */
public class ApprovePersonalAttachmentExamBean implements Serializable {

    /**
     * The Object-typed fields accept values of any class, so callers reading them must test and
     * cast. A stored value that is not Serializable makes ObjectOutputStream.writeObject throw
     * NotSerializableException for the whole bean.
     */
    private Object searchValue;
    private Object orderValue;
    private Object createBy;
    private Object createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    /**
     * ParamsDTO declares no fields, so serializing it records only that a params instance is
     * present; a null here serializes as null.
     */
    private ParamsDTO params;
    private Object id;
    private Object examId;
    private Object taskId;
    private Object groupId;
    private Object questionId;
    private Object typeId;
    private Object difficultyId;
    private Object title;
    private Object fileUrl;
    private Object dataJson;
    private Object inAnswerOrder;
    /**
     * answer, stuAnswer and the other String fields stay null until set, because nothing in the
     * class initialises them.
     */
    private String answer;
    private String stuAnswer;
    private Object analysis;
    private Object score;
    /**
     * Kept as text rather than a number, and getTotalScoreString inserts it verbatim, so a value
     * like "7.5" or even a non-numeric string is shown unchanged.
     */
    private String totalScore;
    private String problemRecordId;
    private Object fraction;
    private String recordAnswer;
    private Object fillBlankRecordAnswer;
    private Object isRight;
    private String fileInfo;
    private Object teacherFile;
    private Object content;
    private String questionNo;
    private Object optionSort;
    private String operationMaterials;
    private String referenceAnswer;
    private String referenceAnswerText;
    private String examName;
    private String examContent;
    private Object paperSubId;
    private Object paperId;
    /**
     * Typed Object rather than a list type, so any collection stored here must be cast back by the
     * reader. Its elements must also be serializable for the bean to serialize.
     */
    private Object taskExamSubProblemRecordPaperVos;
    private Object tid;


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

    /**
     * The given reference is stored as is, so the bean and the caller share the same ParamsDTO
     * object.
     */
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

    /**
     * getAnswer and getStuAnswer return separate fields; nothing in this class compares them or
     * sets isRight from them.
     */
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

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public String getTotalScore() {
        return totalScore;
    }

    /**
     * Stores the score without parsing or trimming, so a blank but non-empty value such as " "
     * still counts as present in getTotalScoreString and yields "( 分)".
     */
    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getProblemRecordId() {
        return problemRecordId;
    }

    public void setProblemRecordId(String problemRecordId) {
        this.problemRecordId = problemRecordId;
    }

    public Object getFraction() {
        return fraction;
    }

    public void setFraction(Object fraction) {
        this.fraction = fraction;
    }

    public String getRecordAnswer() {
        return recordAnswer;
    }

    public void setRecordAnswer(String recordAnswer) {
        this.recordAnswer = recordAnswer;
    }

    public Object getFillBlankRecordAnswer() {
        return fillBlankRecordAnswer;
    }

    public void setFillBlankRecordAnswer(Object fillBlankRecordAnswer) {
        this.fillBlankRecordAnswer = fillBlankRecordAnswer;
    }

    /**
     * Typed Object, so a caller cannot assume a Boolean; the value's class is whatever was passed
     * to setIsRight.
     */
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

    public Object getTeacherFile() {
        return teacherFile;
    }

    public void setTeacherFile(Object teacherFile) {
        this.teacherFile = teacherFile;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(String questionNo) {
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

    public String getReferenceAnswerText() {
        return referenceAnswerText;
    }

    public void setReferenceAnswerText(String referenceAnswerText) {
        this.referenceAnswerText = referenceAnswerText;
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
     * Builds the score label from totalScore. TextUtils.isEmpty is true for null or a zero-length
     * string, so "10" yields "(10分)" while null or "" falls through to "(--分)".
     */
    public String getTotalScoreString() {
        if (!TextUtils.isEmpty(totalScore)) {
            return "(" + totalScore + "分)";
        }
        // Fallback for a missing score. It keeps the same bracketed shape, so the label never
        // shows the literal text null.
        return "(--分)";
    }

    /**
     * An empty placeholder for the params object. It is Serializable, so a non-null value
     * serializes with the outer bean.
     */
    public static class ParamsDTO implements Serializable {
    }
}
