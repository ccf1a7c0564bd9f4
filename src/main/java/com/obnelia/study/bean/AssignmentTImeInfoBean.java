/*
 * Holds the schedule and settings of an exam or assignment. Start, end, answer-release and
 * score-release times are java.util.Date objects, while the evaluation end time is text. It also
 * has ids for class, course, course info, exam, term and type, several string flags, and a list of
 * leader ids. getTermNameView returns a placeholder when the term name is empty, and the class
 * does not extend Diff.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.List;

public class AssignmentTImeInfoBean {
    /**
     * Four time fields are Dates, but evaluationEndTime is a String, so comparing them needs
     * parsing first.
     */
    private Date answerReleaseTime;
    private String categoryId;
    private String classId;
    private String content;
    private String courseId;
    private String courseInfoId;
    private Date endTime;
    private String evaluationEndTime;
    private String examId;
    private String examName;
    /**
     * isEvaluation and isOverwriteGroup are strings, not booleans, so any check must compare their
     * text.
     */
    private String isEvaluation;
    private String isOverwriteGroup;
    /**
     * The same list object is stored and returned, and it is null until set.
     */
    private List<String> leaderIds;
    private Date scoreReleaseTime;
    /**
     * Date is mutable and the getter returns the stored object, so changing a returned Date also
     * changes this bean.
     */
    private Date startTime;
    private String state;
    private String termId;
    private String termName;
    /**
     * type and typeId are separate strings set independently.
     */
    private String type;
    private String typeId;

    public Date getAnswerReleaseTime() {
        return answerReleaseTime;
    }

    public void setAnswerReleaseTime(Date answerReleaseTime) {
        this.answerReleaseTime = answerReleaseTime;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getEvaluationEndTime() {
        return evaluationEndTime;
    }

    public void setEvaluationEndTime(String evaluationEndTime) {
        this.evaluationEndTime = evaluationEndTime;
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

    public String getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(String isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public String getIsOverwriteGroup() {
        return isOverwriteGroup;
    }

    public void setIsOverwriteGroup(String isOverwriteGroup) {
        this.isOverwriteGroup = isOverwriteGroup;
    }

    public List<String> getLeaderIds() {
        return leaderIds;
    }

    public void setLeaderIds(List<String> leaderIds) {
        this.leaderIds = leaderIds;
    }

    public Date getScoreReleaseTime() {
        return scoreReleaseTime;
    }

    public void setScoreReleaseTime(Date scoreReleaseTime) {
        this.scoreReleaseTime = scoreReleaseTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    /**
     * Excluded from fastjson output, so the placeholder never reaches JSON. A null or empty
     * termName shows "— —", and any other value is returned as it is.
     */
    @JSONField(serialize = false)
    public String getTermNameView() {
        return TextUtils.isEmpty(termName) ? "— —" : termName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
