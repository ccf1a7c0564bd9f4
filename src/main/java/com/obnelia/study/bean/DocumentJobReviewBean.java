/*
 * Holds one reviewed answer for a document job as a Serializable value object with no logic:
 * question, paper, exam and record ids, full and student scores, type and difficulty ids, title,
 * file references, the correct and student answers, a JSON data string, an analysis, a correctness
 * flag, a teacher file and a sub-question list. Scores, ids and answers are kept as strings, so
 * any arithmetic or comparison on them needs parsing by the caller. A few getters widen their
 * field's type to Object, which callers must cast back.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class DocumentJobReviewBean implements Serializable {

    private String problemRecordId;
    private String questionId;
    private String paperId;
    private String examId;
    private String score;
    private String stuScore;
    private String typeId;
    private String difficultyId;
    private String title;
    private String fileUrl;
    private String stuFileInfo;
    /**
     * Kept as raw text; nothing here parses or validates it.
     */
    private String dataJson;
    private Object inAnswerOrder;
    private String answer;
    private String stuAnswer;

    private Object analysis;
    /**
     * Defaults to false, so a bean whose flag was never set reads as a wrong answer.
     */
    private boolean isRight;
    private Object content;
    private Object teacherFile;
    private String createTime;
    private Object questionSubList;

    public String getProblemRecordId() {
        return problemRecordId;
    }

    public void setProblemRecordId(String problemRecordId) {
        this.problemRecordId = problemRecordId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Returns the String field as Object; callers cast it to String, and a null field stays null.
     */
    public Object getStuScore() {
        return stuScore;
    }

    public void setStuScore(String stuScore) {
        this.stuScore = stuScore;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getDifficultyId() {
        return difficultyId;
    }

    public void setDifficultyId(String difficultyId) {
        this.difficultyId = difficultyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same widening as getStuScore: the stored value is always a String or null, though the return
     * type is Object.
     */
    public Object getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getStuFileInfo() {
        return stuFileInfo;
    }

    public void setStuFileInfo(String stuFileInfo) {
        this.stuFileInfo = stuFileInfo;
    }

    public String getDataJson() {
        return dataJson;
    }

    public void setDataJson(String dataJson) {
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
     * Autoboxes the boolean field, so the result is always a non-null Boolean, true or false;
     * callers cast it to Boolean before testing it.
     */
    public Object getIsRight() {
        return isRight;
    }

    public void setIsRight(boolean right) {
        isRight = right;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public Object getTeacherFile() {
        return teacherFile;
    }

    public void setTeacherFile(Object teacherFile) {
        this.teacherFile = teacherFile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getQuestionSubList() {
        return questionSubList;
    }

    public void setQuestionSubList(Object questionSubList) {
        this.questionSubList = questionSubList;
    }
}
