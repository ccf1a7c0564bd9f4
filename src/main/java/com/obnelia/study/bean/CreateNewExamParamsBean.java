/*
 * Holds the parameters of an exam paper that is being created or edited. The outer fields hold
 * paper-wide settings, mostly as strings plus a few ints. paperList holds the chosen questions as
 * PaperListDTO entries, and each entry can nest QuestionSubListDTO children to any depth.
 * paperSettingList holds one PaperSettingListDTO row of counts and scores per question type. Every
 * class here extends Diff and is Serializable, and most accessors only read or assign a field. A
 * few setters call the inherited notifyChange() after storing, and two lookup methods turn a
 * numeric type id into a Chinese label.
 */
package com.obnelia.study.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.util.List;

/**
 * fastjson reads and writes this bean through its public getters and setters. It also sees the
 * public field advancedSettingsUpdate, and that field has no accessors.
 */
public class CreateNewExamParamsBean extends Diff implements Serializable {

    /**
     * Ids and numeric settings such as duration, ratios and scores are stored as String and never
     * parsed here. "30" and "30.0" are therefore different values, and any arithmetic on them is
     * the caller's job.
     */
    private String categoryId;
    private String courseId;
    private String courseInfoId;
    private String duration;// 试卷时长
    private String fileExamTypeId;
    private String id;
    private String content;
    private String typeId;
    private String knowledgePointsIds;
    private String fileExamTypeName;
    private String isDraft;
    /**
     * The three ratio strings are set independently, and nothing in this class checks that they
     * are numeric or that they add up to any total.
     */
    private String studentEvalRatio;//学生自评比例
    private String rewardRatio;//老师勖奖比例
    private String teacherRatio;//老师评分比例
    private String rewardCount;
    private String evaluationType;
    /**
     * As an int this reads 0 until it is set, whereas String flags such as isDraft stay null when
     * unset.
     */
    private int isClassUsed;

    /**
     * fastjson leaves this flag out when serializing, so it stays in memory and never goes into
     * the JSON output. It is not transient, so Java serialization still carries it.
     */
    @JSONField(serialize = false)
    public boolean advancedSettingsUpdate;//高级设置是否更新标志

    public String getEvaluationType() {
        return evaluationType;
    }

    public void setEvaluationType(String evaluationType) {
        this.evaluationType = evaluationType;
    }

    public String getTeacherRatio() {
        return teacherRatio;
    }

    public void setTeacherRatio(String teacherRatio) {
        this.teacherRatio = teacherRatio;
    }

    public String getStudentEvalRatio() {
        return studentEvalRatio;
    }

    public void setStudentEvalRatio(String studentEvalRatio) {
        this.studentEvalRatio = studentEvalRatio;
    }

    public String getRewardRatio() {
        return rewardRatio;
    }

    public void setRewardRatio(String rewardRatio) {
        this.rewardRatio = rewardRatio;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public int getIsClassUsed() {
        return isClassUsed;
    }

    public void setIsClassUsed(int isClassUsed) {
        this.isClassUsed = isClassUsed;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    /**
     * These field declarations sit among the accessors. Their position has no effect, because Java
     * fields are initialised before any method can run.
     */
    private String evaluation; //是否评价
    private String deviceExpNum;
    private String difficultlyLevels;
    /**
     * Defaults to 0 when no value is set or parsed.
     */
    private int isForceSubmit;
    private String sortOrder;

    private String multiChoiceScoringMethod;
    private String multiChoiceScoringMethodName;
    /**
     * Holds the selected questions. The setter keeps the caller's list instance, and the getter
     * returns that same instance, so edits made through either reference show up here.
     */
    private List<PaperListDTO> paperList;
    private String questionSettingMethod;
    private String name;
    private String operationMaterials;
    private String frequency;
    private String optionDisorder;
    private String paperCount;
    private String referenceAnswer;
    private String referenceAnswerText;
    private String totalScore;
    /**
     * Holds one row per question type. It is also stored and returned by reference, so changing a
     * row's quesCount through the list triggers that row's own notifyChange(), not this bean's.
     */
    private List<PaperSettingListDTO> paperSettingList;
    private String screenCutsNum;
    private String minSubmitDuration;
    private String typeName;
    private String titleDisorder;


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

    public String getMinSubmitDuration() {
        return minSubmitDuration;
    }

    /**
     * Unlike most setters here, this one calls notifyChange() after the assignment, so the new
     * value is already readable when the notification runs. Calling notifyChange() first would let
     * anything reacting to it read the old value.
     */
    public void setMinSubmitDuration(String minSubmitDuration) {
        this.minSubmitDuration = minSubmitDuration;
        notifyChange();
    }

    public String getDeviceExpNum() {
        return deviceExpNum;
    }

    /**
     * Uses the same assign-then-notify order as setMinSubmitDuration.
     */
    public void setDeviceExpNum(String deviceExpNum) {
        this.deviceExpNum = deviceExpNum;
        notifyChange();
    }

    public String getScreenCutsNum() {
        return screenCutsNum;
    }

    /**
     * Also assigns first and then notifies.
     */
    public void setScreenCutsNum(String screenCutsNum) {
        this.screenCutsNum = screenCutsNum;
        notifyChange();
    }

    public int getIsForceSubmit() {
        return isForceSubmit;
    }

    /**
     * This setter does not call notifyChange(), and neither do the other setters outside the three
     * above and setQuesCount.
     */
    public void setIsForceSubmit(int isForceSubmit) {
        this.isForceSubmit = isForceSubmit;
    }

    public String getQuestionSettingMethod() {
        return questionSettingMethod;
    }

    public void setQuestionSettingMethod(String questionSettingMethod) {
        this.questionSettingMethod = questionSettingMethod;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Returns the stored list itself rather than a copy, and it is null when the list was never
     * set.
     */
    public List<PaperSettingListDTO> getPaperSettingList() {
        return paperSettingList;
    }

    public void setPaperSettingList(List<PaperSettingListDTO> paperSettingList) {
        this.paperSettingList = paperSettingList;
    }

    public String getDifficultlyLevels() {
        return difficultlyLevels;
    }

    public void setDifficultlyLevels(String difficultlyLevels) {
        this.difficultlyLevels = difficultlyLevels;
    }

    /**
     * Returns the live list or null. Callers that iterate it must handle null.
     */
    public List<PaperListDTO> getPaperList() {
        return paperList;
    }

    public void setPaperList(List<PaperListDTO> paperList) {
        this.paperList = paperList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getMultiChoiceScoringMethodName() {
        return multiChoiceScoringMethodName;
    }

    public void setMultiChoiceScoringMethodName(String multiChoiceScoringMethodName) {
        this.multiChoiceScoringMethodName = multiChoiceScoringMethodName;
    }

    public String getMultiChoiceScoringMethod() {
        return multiChoiceScoringMethod;
    }

    public void setMultiChoiceScoringMethod(String multiChoiceScoringMethod) {
        this.multiChoiceScoringMethod = multiChoiceScoringMethod;
    }

    public String getTitleDisorder() {
        return titleDisorder;
    }

    public void setTitleDisorder(String titleDisorder) {
        this.titleDisorder = titleDisorder;
    }

    public String getOptionDisorder() {
        return optionDisorder;
    }

    public void setOptionDisorder(String optionDisorder) {
        this.optionDisorder = optionDisorder;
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

    public String getFileExamTypeName() {
        return fileExamTypeName;
    }

    public void setFileExamTypeName(String fileExamTypeName) {
        this.fileExamTypeName = fileExamTypeName;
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

    public String getPaperCount() {
        return paperCount;
    }

    public void setPaperCount(String paperCount) {
        this.paperCount = paperCount;
    }

    /**
     * Represents one chosen question in paperList. Most values are strings as received, and
     * sortOrder is an int that defaults to 0. Four fields are typed Object, so fastjson fills them
     * with whatever JSON shape arrives, such as a string, number, JSONArray or JSONObject, and
     * readers must check the type before casting.
     */
    public static class PaperListDTO extends Diff implements Serializable {

        private String id;
        private String courseId;
        private String courseInfoId;
        private String knowledgePointsName;
        /**
         * Typed Object, so a JSON array comes in as a fastjson JSONArray and a string comes in as
         * String. Callers cannot assume either shape.
         */
        private Object knowledgePointsIdList;
        private String typeId;
        private String difficultyId;
        private String title;
        private String titleText;
        private String fileUrl;
        private String source;
        private String dataJson;
        private String answer;
        private String analysis;
        private String userId;
        private String userName;
        private String createTime;
        private String schoolId;
        private Object inAnswerOrder;
        /**
         * Here sortOrder is an int, while the outer bean's sortOrder is a String. Copying between
         * the two needs a conversion.
         */
        private int sortOrder;
        private String isDisable;
        private Object myAnswer;
        private Object isRight;
        private String questionId;
        private String score;
        /**
         * Holds the child parts of this question. It is null when the JSON has no such key, and
         * each child may hold its own children.
         */
        private List<QuestionSubListDTO> questionSubList;

        public String getTitleText() {
            return titleText;
        }

        public void setTitleText(String titleText) {
            this.titleText = titleText;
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

        public String getKnowledgePointsName() {
            return knowledgePointsName;
        }

        public void setKnowledgePointsName(String knowledgePointsName) {
            this.knowledgePointsName = knowledgePointsName;
        }

        public Object getKnowledgePointsIdList() {
            return knowledgePointsIdList;
        }

        public void setKnowledgePointsIdList(Object knowledgePointsIdList) {
            this.knowledgePointsIdList = knowledgePointsIdList;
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

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getDataJson() {
            return dataJson;
        }

        public void setDataJson(String dataJson) {
            this.dataJson = dataJson;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public Object getInAnswerOrder() {
            return inAnswerOrder;
        }

        public void setInAnswerOrder(Object inAnswerOrder) {
            this.inAnswerOrder = inAnswerOrder;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public String getIsDisable() {
            return isDisable;
        }

        public void setIsDisable(String isDisable) {
            this.isDisable = isDisable;
        }

        /**
         * Returns the stored list instance or null.
         */
        public List<QuestionSubListDTO> getQuestionSubList() {
            return questionSubList;
        }

        public void setQuestionSubList(List<QuestionSubListDTO> questionSubList) {
            this.questionSubList = questionSubList;
        }

        public Object getMyAnswer() {
            return myAnswer;
        }

        public void setMyAnswer(Object myAnswer) {
            this.myAnswer = myAnswer;
        }

        public Object getIsRight() {
            return isRight;
        }

        public void setIsRight(Object isRight) {
            this.isRight = isRight;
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

        /**
         * Represents a sub-question. Its own questionSubList lets parts nest to any depth, so code
         * that walks the tree has to recurse and check for null at every level.
         */
        public static class QuestionSubListDTO extends Diff implements Serializable {

            private String id;
            private String questionId;
            private String questionSubId;
            private String knowledgePointsId;
            private String typeId;
            private String title;
            private String dataJson;
            private Object inAnswerOrder;
            private String answer;
            private String analysis;
            private String score;
            /**
             * An int that reads 0 when the JSON omits it.
             */
            private int sort;
            private List<QuestionSubListDTO> questionSubList;

            public List<QuestionSubListDTO> getQuestionSubList() {
                return questionSubList;
            }

            public void setQuestionSubList(List<QuestionSubListDTO> questionSubList) {
                this.questionSubList = questionSubList;
            }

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

            public String getQuestionSubId() {
                return questionSubId;
            }

            public void setQuestionSubId(String questionSubId) {
                this.questionSubId = questionSubId;
            }

            public String getKnowledgePointsId() {
                return knowledgePointsId;
            }

            public void setKnowledgePointsId(String knowledgePointsId) {
                this.knowledgePointsId = knowledgePointsId;
            }

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public String getAnalysis() {
                return analysis;
            }

            public void setAnalysis(String analysis) {
                this.analysis = analysis;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getQuestionTypeString() {
                switch (typeId) {
                    case "1":
                        return "单选题";
                    case "2":
                        return "多选题";
                    case "3":
                        return "判断题";
                    case "4":
                        return "填空客观题";
                    case "5":
                        return "填空主观题";
                    case "6":
                        return "问答题";
                    case "7":
                        return "匹配题";
                    case "8":
                        return "阅读理解";
                    case "9":
                        return "完形填空";
                    case "10":
                        return "视听题";
                    case "11":
                        return "综合题";
                    case "12":
                        return "文件作答";
                    default:
                        // Unknown ids give an empty label here, while getQuestionName in
                        // PaperSettingListDTO returns "未知题型" for the same case. Several labels are
                        // also worded differently between the two tables, for example "阅读理解" here
                        // versus "阅读理解题" there.
                        return "";
                }
            }
        }
    }

    /**
     * Holds one row of counts and scores for a single question type, keyed by typeId. The field
     * initialisers give a new row a quesCount of 0, a quesScore of "0.5", an empty
     * knowledgePointsIds and a totalCount of 0. When fastjson builds a row through the no-arg
     * constructor, keys missing from the JSON keep these defaults.
     */
    public static class PaperSettingListDTO extends Diff implements Serializable {

        private String id;
        private int quesCount = 0;
        /**
         * The default is the string "0.5", not a number, so callers must parse it before doing any
         * arithmetic.
         */
        private String quesScore = "0.5";
        /**
         * Nothing here derives this value from quesCount and quesScore. Setting quesCount from 2
         * to 4 with quesScore "0.5" leaves it unchanged instead of moving it from 1 to 2, so
         * callers must update it themselves.
         */
        private String quesTotalScore;
        private String quesType;
        private String typeId;
        /**
         * Starts as the empty string rather than null, so a new row can be read without a null
         * check unless a setter or JSON writes null.
         */
        private String knowledgePointsIds = "";
        private int totalCount = 0;

        /**
         * The accessors are isClear() and setClear(), so bean-style tools and fastjson see a
         * property named "clear", not "isClear".
         */
        private boolean isClear;

        public boolean isClear() {
            return isClear;
        }

        public void setClear(boolean clear) {
            isClear = clear;
        }

        public String getKnowledgePointsIds() {
            return knowledgePointsIds;
        }

        public void setKnowledgePointsIds(String knowledgePointsIds) {
            this.knowledgePointsIds = knowledgePointsIds;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getQuesCount() {
            return quesCount;
        }

        /**
         * This is the only setter in this row that calls notifyChange(), and it does so after
         * storing the new count.
         */
        public void setQuesCount(int quesCount) {
            this.quesCount = quesCount;
            notifyChange();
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

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Excluded from serialization, so this derived label is never written out. It maps typeId
         * "1" through "12" by exact match, for example "9" gives "完型填空题", and any other value
         * gives "未知题型". typeId must be non-null, or the switch throws NullPointerException.
         */
        @JSONField(serialize = false)
        public String getQuestionName() {
            switch (typeId) {
                case "1":
                    return "单选题";
                case "2":
                    return "多选题";
                case "3":
                    return "判断题";
                case "4":
                    return "填空题(客观)";
                case "5":
                    return "填空题(主观)";
                case "6":
                    return "问答题";
                case "7":
                    return "匹配题";
                case "8":
                    return "阅读理解题";
                case "9":
                    return "完型填空题";
                case "10":
                    return "视听题";
                case "11":
                    return "综合题";
                case "12":
                    return "文件作答题";
                default:
                    return "未知题型";
            }
        }


        /**
         * Returns totalCount as a decimal string, for example 0 gives "0" and 12 gives "12", and
         * it never returns null. It is not marked serialize = false, so fastjson writes it out as
         * a property named num.
         */
        public String getNum() {
            return totalCount + "";
        }
    }
}
