/*
 * Collects the settings of an attachment assignment as String fields plus two lists of nested
 * entries. PaperListDTO pairs an id and a question id with that question's score.
 * PaperSettingListDTO describes one question type by count, per-question score, total score and
 * sort position. Every value, numeric ones included, is stored exactly as the caller sets it, with
 * no parsing, defaults or checks, and each getter returns its field directly.
 */
package com.obnelia.study.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance has every field null; any setter left uncalled leaves null in the object,
 * including both lists.
 */
public class CreateNewAttachmentAssignmentParamsBean implements Serializable {
    //创建作业  新建附件作业 编辑附件作业

    private String categoryId;
    private String courseId;
    private String courseInfoId;
    private String content;
    private String difficultlyLevels;
    /**
     * Time and count values such as duration and frequency are Strings, so their units and number
     * format are set by whoever fills them in; nothing here converts or validates them.
     */
    private String duration;
    private String fileExamTypeId;
    private String frequency;
    private String id;
    /**
     * A single String; how several ids are joined inside it is not fixed by this class.
     */
    private String knowledgePointsIds;
    private String multiChoiceScoringMethod;
    private String name;
    /**
     * Kept as text rather than a boolean, like titleDisorder, so nothing here limits it to two
     * values.
     */
    private String optionDisorder;
    /**
     * Independent of paperList; setting one does not update the other, so the count and the list
     * size may differ.
     */
    private String paperCount;
    private String questionSettingMethod;
    private String referenceAnswer;
    private String referenceAnswerText;
    private String titleDisorder;
    /**
     * No code here sums the paperList scores or the paperSettingList totals into this value; it
     * holds whatever string is set.
     */
    private String totalScore;
    private String typeId;
    private String operationMaterials;
    private String sortOrder;//排序
    private String evaluationType;//评价方式
    /**
     * teacherRatio and studentEvalRatio are independent Strings; nothing here checks that they add
     * up to a whole or fall in any range.
     */
    private String teacherRatio;//老师评价比例
    private String studentEvalRatio;//学生评价比例
    private String rewardRatio;//互评获赞比例
    private String rewardCount;//获赞数量


    //是否保存为草稿
    private String isDraft;
    private String evaluation;//评分维度

    /**
     * Null until setPaperList runs, and getPaperList returns this same list, so edits through the
     * returned list change this object.
     */
    private List<PaperListDTO> paperList;
    private List<PaperSettingListDTO> paperSettingList;

    /**
     * Returns text, not a boolean, so callers compare strings rather than test a flag, and null
     * means it was never set.
     */
    public String getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public String getRewardRatio() {
        return rewardRatio;
    }

    public void setRewardRatio(String rewardRatio) {
        this.rewardRatio = rewardRatio;
    }

    public String getStudentEvalRatio() {
        return studentEvalRatio;
    }

    public void setStudentEvalRatio(String studentEvalRatio) {
        this.studentEvalRatio = studentEvalRatio;
    }

    public String getTeacherRatio() {
        return teacherRatio;
    }

    public void setTeacherRatio(String teacherRatio) {
        this.teacherRatio = teacherRatio;
    }

    public String getEvaluationType() {
        return evaluationType;
    }

    public void setEvaluationType(String evaluationType) {
        this.evaluationType = evaluationType;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getReferenceAnswerText() {
        return referenceAnswerText;
    }

    public void setReferenceAnswerText(String referenceAnswerText) {
        this.referenceAnswerText = referenceAnswerText;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDifficultlyLevels() {
        return difficultlyLevels;
    }

    public void setDifficultlyLevels(String difficultlyLevels) {
        this.difficultlyLevels = difficultlyLevels;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFileExamTypeId() {
        return fileExamTypeId;
    }

    public void setFileExamTypeId(String fileExamTypeId) {
        this.fileExamTypeId = fileExamTypeId;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKnowledgePointsIds() {
        return knowledgePointsIds;
    }

    public void setKnowledgePointsIds(String knowledgePointsIds) {
        this.knowledgePointsIds = knowledgePointsIds;
    }

    public String getMultiChoiceScoringMethod() {
        return multiChoiceScoringMethod;
    }

    public void setMultiChoiceScoringMethod(String multiChoiceScoringMethod) {
        this.multiChoiceScoringMethod = multiChoiceScoringMethod;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOptionDisorder() {
        return optionDisorder;
    }

    public void setOptionDisorder(String optionDisorder) {
        this.optionDisorder = optionDisorder;
    }

    public String getPaperCount() {
        return paperCount;
    }

    public void setPaperCount(String paperCount) {
        this.paperCount = paperCount;
    }

    public List<PaperListDTO> getPaperList() {
        return paperList;
    }

    /**
     * Stores the caller's list reference as is; later changes the caller makes to that list are
     * seen here too.
     */
    public void setPaperList(List<PaperListDTO> paperList) {
        this.paperList = paperList;
    }

    public List<PaperSettingListDTO> getPaperSettingList() {
        return paperSettingList;
    }

    public void setPaperSettingList(List<PaperSettingListDTO> paperSettingList) {
        this.paperSettingList = paperSettingList;
    }

    public String getQuestionSettingMethod() {
        return questionSettingMethod;
    }

    public void setQuestionSettingMethod(String questionSettingMethod) {
        this.questionSettingMethod = questionSettingMethod;
    }

    public String getTitleDisorder() {
        return titleDisorder;
    }

    public void setTitleDisorder(String titleDisorder) {
        this.titleDisorder = titleDisorder;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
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


    /**
     * One question entry, with its own id, the question's id and that question's score, all held
     * as Strings.
     */
    public static class PaperListDTO {

        private String id;
        private String questionId;
        /**
         * A String, so a score keeps the exact form the caller wrote, for example "2.5" and "2.50"
         * stay different values.
         */
        private String score;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }

    /**
     * One row per question type, with fields that do not depend on each other. If a caller sets
     * quesCount "5" and quesScore "2", quesTotleScore stays null until the caller also sets it,
     * for example to "10".
     */
    public static class PaperSettingListDTO {

        private String id;
        private String quesCount;
        private String quesScore;
        private String quesTotleScore;
        private String quesType;
        /**
         * A sort position kept as a String, so comparing it as text puts "10" before "9"; convert
         * it to a number before ordering rows.
         */
        private String quesTypeSort;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQuesCount() {
            return quesCount;
        }

        public void setQuesCount(String quesCount) {
            this.quesCount = quesCount;
        }

        public String getQuesScore() {
            return quesScore;
        }

        public void setQuesScore(String quesScore) {
            this.quesScore = quesScore;
        }

        /**
         * Returns the stored value as is; it is never derived from quesCount or quesScore.
         */
        public String getQuesTotleScore() {
            return quesTotleScore;
        }

        public void setQuesTotleScore(String quesTotleScore) {
            this.quesTotleScore = quesTotleScore;
        }

        /**
         * Stored as given; this class defines no set of allowed type values.
         */
        public String getQuesType() {
            return quesType;
        }

        public void setQuesType(String quesType) {
            this.quesType = quesType;
        }

        public String getQuesTypeSort() {
            return quesTypeSort;
        }

        public void setQuesTypeSort(String quesTypeSort) {
            this.quesTypeSort = quesTypeSort;
        }
    }
}
