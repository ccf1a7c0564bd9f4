/*
 * Holds classroom activity figures in three nested objects whose only behaviour is getters and
 * setters, apart from one null guard. ClassroomActivityBean carries msg, code, total and a
 * signCount next to one RowBean. The RowBean carries summary figures and a list of ListBean
 * entries, and each ListBean carries one student's identifiers, per-activity counts and scores.
 * Nothing links the levels: the outer signCount and RowBean's signCount are separate fields, and
 * no code here adds the per-student entries into the RowBean figures. getStudentName is the only
 * getter that changes what it returns, turning a null name into an empty string.
 */
package com.obnelia.study.bean;

import java.util.List;

/**
 * Every field starts at its Java default until a setter runs: rows and msg are null and the ints
 * are zero. A caller must therefore handle rows being null before it reaches the student list.
 */
public class ClassroomActivityBean {

    private RowBean rows;
    private String msg;
    private int total;
    private int code;
    /**
     * Kept apart from RowBean.signCount; setting one does not change the other, so the two can
     * hold different numbers.
     */
    private int signCount;

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored RowBean itself, so changes made through the returned object show up in
     * this bean too.
     */
    public RowBean getRows() {
        return rows;
    }

    public void setRows(RowBean rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so it can be created without an outer instance; it holds the summary figures
     * and the per-student list.
     */
    public static class RowBean {

        /**
         * An int here, while ListBean keeps a field of the same name as a float, so fractional
         * values can only be held per student.
         */
        private int classroomPerformanceScore;
        private int signCount;
        private int partakeCount;
        /**
         * Typed Object, unlike the float of the same name in ListBean, so a reader must check its
         * runtime type before using it as a number; it is null until set.
         */
        private Object testAverageScore;
        /**
         * Null until setList runs; null and an empty list are both kept as given, with no default
         * applied.
         */
        private List<ListBean> list;

        public int getClassroomPerformanceScore() {
            return classroomPerformanceScore;
        }

        public void setClassroomPerformanceScore(int classroomPerformanceScore) {
            this.classroomPerformanceScore = classroomPerformanceScore;
        }

        public int getSignCount() {
            return signCount;
        }

        public void setSignCount(int signCount) {
            this.signCount = signCount;
        }

        public int getPartakeCount() {
            return partakeCount;
        }

        public void setPartakeCount(int partakeCount) {
            this.partakeCount = partakeCount;
        }

        public Object getTestAverageScore() {
            return testAverageScore;
        }

        public void setTestAverageScore(Object testAverageScore) {
            this.testAverageScore = testAverageScore;
        }

        /**
         * Hands back the same list reference, not a copy, so adding or removing entries changes
         * this RowBean's data.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    public static class ListBean {
        /**
         * Public field with no accessor, false by default and read or written directly; all other
         * ListBean fields are private and go through getters and setters.
         */
        public boolean isCheckedView;
        private String id;
        private String studentId;
        private String studentNo;
        private String studentName;
        /**
         * Scores use float, so a value like 0.1 is stored as the nearest binary float and may
         * print with extra digits.
         */
        private float activityActualScore;
        private int partakeCount;
        private int requireBeforeCount;
        private int requireAfterCount;
        private int questionCount;
        private int testCount;
        private float testAverageScore;
        private int questionnaireCount;
        private int voteCount;
        private int discussCount;
        private int brainCount;
        private int grouppkCount;
        private int teachEvaluateCount;
        private int myselfEvaluateCount;
        private int signCount;
        private float classroomPerformanceScore;

        public int getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        public int getDiscussCount() {
            return discussCount;
        }

        public void setDiscussCount(int discussCount) {
            this.discussCount = discussCount;
        }

        public int getBrainCount() {
            return brainCount;
        }

        public void setBrainCount(int brainCount) {
            this.brainCount = brainCount;
        }

        public int getGrouppkCount() {
            return grouppkCount;
        }

        public void setGrouppkCount(int grouppkCount) {
            this.grouppkCount = grouppkCount;
        }

        public int getQuestionnaireCount() {
            return questionnaireCount;
        }

        public void setQuestionnaireCount(int questionnaireCount) {
            this.questionnaireCount = questionnaireCount;
        }

        public int getVoteCount() {
            return voteCount;
        }

        public void setVoteCount(int voteCount) {
            this.voteCount = voteCount;
        }

        public int getTestCount() {
            return testCount;
        }

        public void setTestCount(int testCount) {
            this.testCount = testCount;
        }

        public int getRequireBeforeCount() {
            return requireBeforeCount;
        }

        public void setRequireBeforeCount(int requireBeforeCount) {
            this.requireBeforeCount = requireBeforeCount;
        }

        public int getRequireAfterCount() {
            return requireAfterCount;
        }

        public void setRequireAfterCount(int requireAfterCount) {
            this.requireAfterCount = requireAfterCount;
        }

        public int getTeachEvaluateCount() {
            return teachEvaluateCount;
        }

        public void setTeachEvaluateCount(int teachEvaluateCount) {
            this.teachEvaluateCount = teachEvaluateCount;
        }

        public int getMyselfEvaluateCount() {
            return myselfEvaluateCount;
        }

        public void setMyselfEvaluateCount(int myselfEvaluateCount) {
            this.myselfEvaluateCount = myselfEvaluateCount;
        }

        public float getActivityActualScore() {
            return activityActualScore;
        }

        public void setActivityActualScore(float activityActualScore) {
            this.activityActualScore = activityActualScore;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public float getClassroomPerformanceScore() {
            return classroomPerformanceScore;
        }

        public void setClassroomPerformanceScore(float classroomPerformanceScore) {
            this.classroomPerformanceScore = classroomPerformanceScore;
        }

        public int getSignCount() {
            return signCount;
        }

        public void setSignCount(int signCount) {
            this.signCount = signCount;
        }

        public int getPartakeCount() {
            return partakeCount;
        }

        public void setPartakeCount(int partakeCount) {
            this.partakeCount = partakeCount;
        }

        public String getStudentName() {
            // A null name comes back as an empty string, so callers can use it without a null
            // check: with studentName null the method returns "", and with "abc" it returns "abc".
            // The other String getters, such as getStudentNo and getId, still return null when
            // unset.
            return studentName == null ? "" : studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        /**
         * Returns 0.0 when never set, which cannot be told apart from a real zero average.
         */
        public float getTestAverageScore() {
            return testAverageScore;
        }

        public void setTestAverageScore(float testAverageScore) {
            this.testAverageScore = testAverageScore;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public void setStudentNo(String studentNo) {
            this.studentNo = studentNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
