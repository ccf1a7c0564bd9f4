/*
 * Gathers what a submitted questionnaire answer carries. That includes class, course, course-info,
 * teach, student, questionnaire and topic ids; the question's name, type, JSON, option count and
 * sort; a require type; a free-text content; the chosen option values; and a list of child items.
 * Every field is a String or a List and passes unchanged through a plain getter and setter.
 * Nothing checks that the ids, the content and the chosen values agree with each other.
 */
package com.obnelia.study.bean;

import java.util.List;

public class QuestionnaireSurveySubmittContentBean {
    /**
     * Reuses the nested VoteDataJsonInfo type from VotingParticipationAndDetailTBean rather than a
     * type of its own, so a change to that type changes what this list holds.
     */
    private List<VotingParticipationAndDetailTBean.VoteDataJsonInfo> children;
    /**
     * Null until set. The getter returns the stored list itself, so callers that append to it
     * modify this object.
     */
    private List<String> choosedCheck;
    private String classId;
    private String content;
    private String courseId;
    private String courseInfoId;
    /**
     * Both id and topicId exist as separate fields that the class does not link, so each must be
     * filled on its own.
     */
    private String id;
    private String optionCount;
    private String questionJson;
    private String questionName;
    /**
     * A raw code with no label helper here, unlike the questionnaire topic classes that map codes
     * "1" to "4" to labels.
     */
    private String questionType;
    private String questionnaireId;
    private String questionnaireName;
    private String requireType;
    private String sort;
    private String studentId;
    private String teachId;
    private String topicId;

    public List<VotingParticipationAndDetailTBean.VoteDataJsonInfo> getChildren() {
        return children;
    }

    public void setChildren(List<VotingParticipationAndDetailTBean.VoteDataJsonInfo> children) {
        this.children = children;
    }

    public List<String> getChoosedCheck() {
        return choosedCheck;
    }

    public void setChoosedCheck(List<String> choosedCheck) {
        this.choosedCheck = choosedCheck;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOptionCount() {
        return optionCount;
    }

    public void setOptionCount(String optionCount) {
        this.optionCount = optionCount;
    }

    public String getQuestionJson() {
        return questionJson;
    }

    public void setQuestionJson(String questionJson) {
        this.questionJson = questionJson;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public String getQuestionnaireName() {
        return questionnaireName;
    }

    public void setQuestionnaireName(String questionnaireName) {
        this.questionnaireName = questionnaireName;
    }

    public String getRequireType() {
        return requireType;
    }

    public void setRequireType(String requireType) {
        this.requireType = requireType;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
