/*
 * Holds the parameters for a new quiz: target class, course and teach ids, timing and
 * answer-release options, ordering flags, question-selection settings and the chosen questions.
 * The outer bean and both nested types implement Serializable, so a filled instance can travel
 * whole in serialized form, as long as every object it references is serializable too.
 * paperSettingList gives counts and scores per question type, and paperList carries individual
 * question records. totalScore is a separate double, and nothing here sums it from either list.
 * Accessors are plain with no validation, so unset fields stay null, or zero for the int and
 * double ones.
 */
package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class CreateNewQuizParamsBean implements Serializable {
    /**
     * answerReleaseOption and setType are ints, so they default to 0 rather than null; a stored 0
     * cannot be told apart from a value that was never set.
     */
    private int answerReleaseOption;
    /**
     * answerReleaseTime, like startTime, endTime and testEndTime, is free text; the bean imposes
     * no format and no ordering between these times.
     */
    private String answerReleaseTime;
    private String autoEnd;
    private String categoryId;
    /**
     * classId, courseId and courseInfoId are independent ids with no cross-checks, and any of them
     * may be left null.
     */
    private String classId;
    private String courseId;
    private String courseInfoId;
    /**
     * The name is plural but the field is one String, as with knowledgePointsIds; several values
     * must be packed into one text by the caller.
     */
    private String difficultlyLevels;
    /**
     * duration and frequency are Strings, so callers must parse them before doing arithmetic.
     */
    private String duration;
    private String endTime;
    private String frequency;
    private String knowledgePointsIds;
    private String name;
    /**
     * optionDisorder and titleDisorder are text flags stored as given, and their accepted values
     * are not checked here.
     */
    private String optionDisorder;
    /**
     * Both list setters store the list passed in, so later edits to that list show up through the
     * getters.
     */
    private List<PaperListDTO> paperList;
    private List<PaperSettingListDTO> paperSettingList;
    private String questionSettingMethod;
    private int setType;
    private String startTime;
    private String teachDate;
    private String teachId;
    private String testEndTime;
    private String titleDisorder;
    /**
     * This is a double, while the per-type scores in PaperSettingListDTO are text, so converting
     * between them needs parsing.
     */
    private double totalScore;

    public int getAnswerReleaseOption() {
        return answerReleaseOption;
    }

    public void setAnswerReleaseOption(int answerReleaseOption) {
        this.answerReleaseOption = answerReleaseOption;
    }

    public String getAnswerReleaseTime() {
        return answerReleaseTime;
    }

    public void setAnswerReleaseTime(String answerReleaseTime) {
        this.answerReleaseTime = answerReleaseTime;
    }

    public String getAutoEnd() {
        return autoEnd;
    }

    public void setAutoEnd(String autoEnd) {
        this.autoEnd = autoEnd;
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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getKnowledgePointsIds() {
        return knowledgePointsIds;
    }

    public void setKnowledgePointsIds(String knowledgePointsIds) {
        this.knowledgePointsIds = knowledgePointsIds;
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

    public List<PaperListDTO> getPaperList() {
        return paperList;
    }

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

    public int getSetType() {
        return setType;
    }

    public void setSetType(int setType) {
        this.setType = setType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTeachDate() {
        return teachDate;
    }

    public void setTeachDate(String teachDate) {
        this.teachDate = teachDate;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public String getTestEndTime() {
        return testEndTime;
    }

    public void setTestEndTime(String testEndTime) {
        this.testEndTime = testEndTime;
    }

    public String getTitleDisorder() {
        return titleDisorder;
    }

    public void setTitleDisorder(String titleDisorder) {
        this.titleDisorder = titleDisorder;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * One composition row for a question type: the number of questions, the score per question and
     * the total for that type, all held as Strings. No setter here calls notifyPropertyChanged, so
     * observers registered through BaseObservable are not told of changes.
     */
    public static class PaperSettingListDTO extends BaseObservable implements Serializable {
        private String id;
        private String quesCount;
        private String quesScore;
        /**
         * quesTotalScore is set independently and is not derived. For example, 5 questions at 2
         * points each would suggest 10, but any text is accepted and kept.
         */
        private String quesTotalScore;
        private String quesType;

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

        public String getQuesTotalScore() {
            return quesTotalScore;
        }

        public void setQuesTotalScore(String quesTotalScore) {
            this.quesTotalScore = quesTotalScore;
        }

        public String getQuesType() {
            return quesType;
        }

        public void setQuesType(String quesType) {
            this.quesType = quesType;
        }
    }

    /**
     * One question record as it sits in the quiz paper: identity and ownership ids, title
     * variants, answer, analysis, score fields and ordering, plus sub-questions typed with a
     * nested type of CreateNewExamParamsBean. Every field is held exactly as set, through plain
     * accessors.
     */
    public static class PaperListDTO implements Serializable {
        private String analysis;
        private String answer;
        private String courseId;
        private String courseInfoId;
        private String createTime;
        private String dataJson;
        private String difficultyId;
        private String error;
        private String fileUrl;
        /**
         * fraction is a double while score and total are Strings; the three are stored
         * independently and never reconciled here.
         */
        private double fraction;
        private String id;
        private String inAnswerOrder;
        private String isDisable;
        /**
         * isRight and knowledgePointsIdList are typed as Object, so any value set is kept as it
         * is, and readers must check the runtime type before casting.
         */
        private Object isRight;
        private Object knowledgePointsIdList;
        private String knowledgePointsName;
        /**
         * myAnswer is kept apart from answer; the bean compares neither and does not set isRight
         * from them.
         */
        private String myAnswer;
        private String name;
        private String questionId;
        /**
         * The element type comes from CreateNewExamParamsBean, so changing that nested type
         * changes what this list holds. Those elements must also be Serializable for this bean to
         * serialize.
         */
        private List<CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO> questionSubList;
        private String schoolId;
        private String score;
        /**
         * sortOrder is a primitive int, so an unset order reads as 0 and ties with a question
         * placed at 0 on purpose.
         */
        private int sortOrder;
        private String source;
        private String subject;
        private String title;
        /**
         * title and titleText are separate fields set independently; neither is derived from the
         * other.
         */
        private String titleText;
        private String total;
        private String typeId;
        private String userId;
        private String userName;

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDataJson() {
            return dataJson;
        }

        public void setDataJson(String dataJson) {
            this.dataJson = dataJson;
        }

        public String getDifficultyId() {
            return difficultyId;
        }

        public void setDifficultyId(String difficultyId) {
            this.difficultyId = difficultyId;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public double getFraction() {
            return fraction;
        }

        public void setFraction(double fraction) {
            this.fraction = fraction;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInAnswerOrder() {
            return inAnswerOrder;
        }

        public void setInAnswerOrder(String inAnswerOrder) {
            this.inAnswerOrder = inAnswerOrder;
        }

        public String getIsDisable() {
            return isDisable;
        }

        public void setIsDisable(String isDisable) {
            this.isDisable = isDisable;
        }

        public Object getIsRight() {
            return isRight;
        }

        public void setIsRight(Object isRight) {
            this.isRight = isRight;
        }

        public Object getKnowledgePointsIdList() {
            return knowledgePointsIdList;
        }

        public void setKnowledgePointsIdList(Object knowledgePointsIdList) {
            this.knowledgePointsIdList = knowledgePointsIdList;
        }

        public String getKnowledgePointsName() {
            return knowledgePointsName;
        }

        public void setKnowledgePointsName(String knowledgePointsName) {
            this.knowledgePointsName = knowledgePointsName;
        }

        public String getMyAnswer() {
            return myAnswer;
        }

        public void setMyAnswer(String myAnswer) {
            this.myAnswer = myAnswer;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public List<CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO> getQuestionSubList() {
            return questionSubList;
        }

        /**
         * Stores the given list itself, and null stays null.
         */
        public void setQuestionSubList(List<CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO> questionSubList) {
            this.questionSubList = questionSubList;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleText() {
            return titleText;
        }

        public void setTitleText(String titleText) {
            this.titleText = titleText;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
