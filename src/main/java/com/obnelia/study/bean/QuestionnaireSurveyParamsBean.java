/*
 * Carries the parameters of a questionnaire: class, course, course-info and teach ids, the
 * questionnaire id and title, a require type, a start value and the list of topics. Topics nest
 * two levels deep, since each QuestionnaireTopicDTO carries its own list of ChildrenDTO items with
 * a content and a sort order. The whole tree is built through setters and read back through
 * getters. The outer class and both nested classes implement Serializable, and
 * QuestionnaireTopicDTO also extends Diff. Its getQuestionTypeString derives a display label from
 * the type code and is not serialized to JSON.
 */
package com.obnelia.study.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.util.List;

public class QuestionnaireSurveyParamsBean implements Serializable {
    private String classId;
    private String courseId;
    private String courseInfoId;
    private String id;
    /**
     * The getter returns this same list reference, so adding topics through it changes this
     * object. The field is null until setQuestionnaireTopic runs.
     */
    private List<QuestionnaireTopicDTO> questionnaireTopic;
    private String requireType;
    /**
     * Kept as a String, so the class does no parsing or range check on it.
     */
    private String start;
    private String teachId;
    private String title;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<QuestionnaireTopicDTO> getQuestionnaireTopic() {
        return questionnaireTopic;
    }

    public void setQuestionnaireTopic(List<QuestionnaireTopicDTO> questionnaireTopic) {
        this.questionnaireTopic = questionnaireTopic;
    }

    public String getRequireType() {
        return requireType;
    }

    public void setRequireType(String requireType) {
        this.requireType = requireType;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Separate from QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO even though the simple
     * name is the same. This one has sort and children and lacks optionCount and questionnaireId,
     * so code that imports either must pick the right nested class.
     */
    public static class QuestionnaireTopicDTO extends Diff implements Serializable {
        private List<ChildrenDTO> children;
        private String id;
        private String questionJson;
        private String questionName;
        private String questionType;
        private String sort;

        public List<ChildrenDTO> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenDTO> children) {
            this.children = children;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        /**
         * Questionnaire question kinds "1" to "4".
         */
        @JSONField(serialize = false)
        public String getQuestionTypeString() {
            // Null is swapped for the empty string before the switch, because switching on a null
            // String throws. Null and any unmatched code both return "", while, for example, "3"
            // returns its fixed label.
            switch (questionType == null ? "" : questionType) {
                case "1":
                    return "单选题";
                case "2":
                    return "多选题";
                case "3":
                    return "判断题";
                case "4":
                    return "正反题";
                default:
                    return "";
            }
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        /**
         * The leaf items of a topic. Unlike its parent, this class does not extend Diff.
         */
        public static class ChildrenDTO implements Serializable {
            private String content;
            private String sortOrder;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getSortOrder() {
                return sortOrder;
            }

            public void setSortOrder(String sortOrder) {
                this.sortOrder = sortOrder;
            }
        }
    }
}
