/*
 * Carries one exam's review data as a mutable value object: text identifiers and content for the
 * exam, course and class, a student score of any type, a total score string, and three lists of
 * nested records for per-student submissions, per-question records and group members. Every
 * accessor simply reads or writes its field, so data goes in through setters and comes out through
 * getters with no copying or validation. The only default is totalScore starting as the empty
 * string. The only derived value is getTotalScoreString, which formats totalScore for display. No
 * serialVersionUID is declared, so Java computes one from the class shape, and adding, removing or
 * retyping a field makes bytes serialized before the change fail to deserialize.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so the whole bean can be handed between Android components as one extra. The two
 * nested DTO classes implement Serializable as well, so a non-null studentAnswerList or
 * questions list holding DTO elements travels with the bean.
 */
public class ApproveAttachmentAssignmentsBean implements Serializable {

    /**
     * These identifier Strings have no format checks; each is null until its setter runs, and null
     * is accepted by the setter too.
     */
    private String examId;
    private String examName;
    private String courseId;
    private String courseInfoId;
    private String classId;
    private String classGroupId;
    /**
     * operationMaterials, content, referenceAnswer and referenceAnswerText are kept exactly as
     * set; this class does no parsing, trimming or rendering of them.
     */
    private String operationMaterials;
    private String content;
    private String referenceAnswer;
    /**
     * Held as a String rather than a boolean; nothing here maps it to true or false, so its
     * meaning rests with whatever reads it.
     */
    private String isEvaluation;
    private String name;
    private String referenceAnswerText;
    /**
     * Typed as Object so any value can be stored; for the bean to serialize, the value set here
     * must itself be Serializable (a Number or String is), otherwise writeObject throws
     * NotSerializableException.
     */
    private Object studentScore;
    /**
     * Starts as the empty string rather than null, so a bean whose setter never ran still formats
     * as "(--分)" in getTotalScoreString; setting null gives the same output because
     * TextUtils.isEmpty treats null as empty.
     */
    private String totalScore="";
    //学生答案
    private List<StudentAnswerListDTO> studentAnswerList;
    //题目列表
    private List<QuestionsListDTO> questions;
    //评价设置（EvaluateInfoBean 的 JSON）
    private String evaluation;
    //组员
    private List<GroupMemberInfo> groupList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReferenceAnswerText() {
        return referenceAnswerText;
    }

    public void setReferenceAnswerText(String referenceAnswerText) {
        this.referenceAnswerText = referenceAnswerText;
    }

    /**
     * Returns the held list itself, not a copy, so adding to or clearing the result changes this
     * bean; the other list getters behave the same way.
     */
    public List<QuestionsListDTO> getQuestions() {
        return questions;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through getQuestions; null is accepted.
     */
    public void setQuestions(List<QuestionsListDTO> questions) {
        this.questions = questions;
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

    public String getClassGroupId() {
        return classGroupId;
    }

    public void setClassGroupId(String classGroupId) {
        this.classGroupId = classGroupId;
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

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Returns the raw Object; callers must check its runtime type before casting, since nothing
     * here fixes it to a number or a string.
     */
    public Object getStudentScore() {
        return studentScore;
    }

    public void setStudentScore(Object studentScore) {
        this.studentScore = studentScore;
    }

    public String getOperationMaterials() {
        return operationMaterials;
    }

    public void setOperationMaterials(String operationMaterials) {
        this.operationMaterials = operationMaterials;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReferenceAnswer() {
        return referenceAnswer;
    }

    public void setReferenceAnswer(String referenceAnswer) {
        this.referenceAnswer = referenceAnswer;
    }

    public String getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(String isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public List<GroupMemberInfo> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupMemberInfo> groupList) {
        this.groupList = groupList;
    }

    public List<StudentAnswerListDTO> getStudentAnswerList() {
        return studentAnswerList;
    }

    public void setStudentAnswerList(List<StudentAnswerListDTO> studentAnswerList) {
        this.studentAnswerList = studentAnswerList;
    }

    /**
     * Builds a display label from totalScore: a non-empty value is wrapped as "(" + value + "分)",
     * so "85" becomes "(85分)", while null or "" yields the fixed placeholder "(--分)". Whitespace
     * counts as non-empty, so " " gives "( 分)". The label is rebuilt on every call and nothing is
     * cached.
     */
    public String getTotalScoreString() {
        // TextUtils.isEmpty covers both null and zero length, so no separate null check is needed
        // before the concatenation.
        if (!TextUtils.isEmpty(totalScore)) {
            return "(" + totalScore + "分)";
        } else {
            return "(--分)";
        }
    }

    /**
     * One student's submission for this exam. It is Serializable, so a list of these can
     * travel inside the outer bean through Java serialization.
     */
    public static class StudentAnswerListDTO implements Serializable {

        private String id;
        private String taskId;
        //审批状态
        private int status;
        private String examId;
        private String classId;
        /**
         * Typed Object here although the outer bean keeps classGroupId as a String, so copying a
         * value between the two needs a cast or toString.
         */
        private Object classGroupId;
        private String answer;
        /**
         * Kept verbatim as a String; this class does no decoding or splitting of it.
         */
        private String fileInfo;
        private String studentId;
        private String studentDisplayName;
        /**
         * studentUserName through teacherFile are untyped Object fields; whatever they hold must
         * be Serializable when the outer bean is written, since each element of studentAnswerList
         * is serialized with it.
         */
        private Object studentUserName;
        private Object studentScore;
        private Object createBy;
        private Object content;
        private Object teacherFile;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        /**
         * The only primitive field in this class: it reads 0 until setStatus runs, so an unset
         * status and an explicit 0 look the same here.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getExamId() {
            return examId;
        }

        public void setExamId(String examId) {
            this.examId = examId;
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

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getFileInfo() {
            return fileInfo;
        }

        public void setFileInfo(String fileInfo) {
            this.fileInfo = fileInfo;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentDisplayName() {
            return studentDisplayName;
        }

        public void setStudentDisplayName(String studentDisplayName) {
            this.studentDisplayName = studentDisplayName;
        }

        public Object getStudentUserName() {
            return studentUserName;
        }

        public void setStudentUserName(Object studentUserName) {
            this.studentUserName = studentUserName;
        }

        public Object getStudentScore() {
            return studentScore;
        }

        public void setStudentScore(Object studentScore) {
            this.studentScore = studentScore;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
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
    }

    /**
     * One question record within the exam. The student's answer and file info are Strings, while
     * the question's own answer, title and sub-list stay untyped Object. This class is
     * Serializable as well.
     */
    public static class QuestionsListDTO implements Serializable {
        private String problemRecordId;
        private Object questionId;
        private Object paperId;
        private String examId;
        /**
         * score is a String while stuScore is an Object, so comparing or summing the two needs
         * both converted first; this class does neither.
         */
        private String score;
        private Object stuScore;
        private String typeId;
        private Object difficultyId;
        private Object title;
        private Object fileUrl;
        private String stuFileInfo;
        private Object dataJson;
        private Object inAnswerOrder;
        private Object answer;
        private String stuAnswer;
        private Object analysis;
        private Object isRight;
        private Object content;
        private Object teacherFile;
        private Object createTime;
        /**
         * Held as a single Object rather than a typed List, so any nested structure here is opaque
         * to this class and its contents are never examined or copied.
         */
        private Object questionSubList;

        public String getProblemRecordId() {
            return problemRecordId;
        }

        public void setProblemRecordId(String problemRecordId) {
            this.problemRecordId = problemRecordId;
        }

        public Object getQuestionId() {
            return questionId;
        }

        public void setQuestionId(Object questionId) {
            this.questionId = questionId;
        }

        public Object getPaperId() {
            return paperId;
        }

        public void setPaperId(Object paperId) {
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

        public Object getStuScore() {
            return stuScore;
        }

        public void setStuScore(Object stuScore) {
            this.stuScore = stuScore;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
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

        public String getStuFileInfo() {
            return stuFileInfo;
        }

        public void setStuFileInfo(String stuFileInfo) {
            this.stuFileInfo = stuFileInfo;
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

        public Object getAnswer() {
            return answer;
        }

        public void setAnswer(Object answer) {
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

        public Object getIsRight() {
            return isRight;
        }

        public void setIsRight(Object isRight) {
            this.isRight = isRight;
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

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the stored reference directly; callers inspecting it must check its runtime type
         * first.
         */
        public Object getQuestionSubList() {
            return questionSubList;
        }

        public void setQuestionSubList(Object questionSubList) {
            this.questionSubList = questionSubList;
        }
    }

    /**
     * Also Serializable, so a groupList holding these travels with the outer bean; all seven
     * fields are Strings that start null and are stored exactly as set.
     */
    public static class GroupMemberInfo implements Serializable {
        private String studentId;
        private String studentName;
        private String studentNo;
        private String taskId;
        /**
         * avgScore, evaCount and likeCount are kept as text, not numbers; any arithmetic needs
         * parsing first, and parsing null or non-numeric text throws NumberFormatException.
         */
        private String avgScore;
        private String evaCount;
        private String likeCount;

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public void setStudentNo(String studentNo) {
            this.studentNo = studentNo;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(String avgScore) {
            this.avgScore = avgScore;
        }

        public String getEvaCount() {
            return evaCount;
        }

        public void setEvaCount(String evaCount) {
            this.evaCount = evaCount;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }
    }

}
