/*
 * Serializable pair of lists, one of assignment results and one of exam results, whose entries are
 * AssignmentsDTO or ExamsDTO objects with the same eight fields. Both nested types build a display
 * label in getTaskType from typeId and, for code "1", from questionSettingMethod. Their setters
 * for name, score and submitTime replace null with "", "0.0" and "" respectively. Values passed to
 * the constructors bypass those setters and keep any nulls as given.
 */
package com.obnelia.study.bean;

import java.io.Serializable;
import java.util.List;

public class StudentTaskAndExamInfoBean implements Serializable {


    /**
     * Both lists are null until set, and the accessors hand over the same references without
     * copying.
     */
    private List<AssignmentsDTO> assignments;
    private List<ExamsDTO> exams;

    public List<AssignmentsDTO> getAssignments() {
        return assignments;
    }

    public void setAssignments(List<AssignmentsDTO> assignments) {
        this.assignments = assignments;
    }

    public List<ExamsDTO> getExams() {
        return exams;
    }

    public void setExams(List<ExamsDTO> exams) {
        this.exams = exams;
    }

    /**
     * Has only the eight-argument constructor, so there is no no-argument constructor for creating
     * an empty entry.
     */
    public static class AssignmentsDTO implements Serializable {
        private String categoryId;
        private String score;
        private String submitTime;
        /**
         * takeTime (an int) and weight (a double) are the only numeric fields; score stays a
         * string.
         */
        private int takeTime;
        private String name;
        private String questionSettingMethod;
        private String typeId;
        private double weight;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getQuestionSettingMethod() {
            return questionSettingMethod;
        }

        public void setQuestionSettingMethod(String questionSettingMethod) {
            this.questionSettingMethod = questionSettingMethod;
        }

        public String getTypeId() {
            // Maps a null typeId to "", which getTaskType also relies on.
            return typeId==null?"":typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        /**
         * Assigns fields directly rather than through the setters, so a null name, score or
         * submitTime passed here stays null instead of becoming "" or "0.0".
         */
        public AssignmentsDTO(String score, String submitTime, int takeTime, String name, String typeId, String questionSettingMethod, String categoryId,double weight) {
            this.score = score;
            this.submitTime = submitTime;
            this.takeTime = takeTime;
            this.name = name;
            this.weight = weight;
            this.typeId = typeId;
            this.questionSettingMethod = questionSettingMethod;
            this.categoryId = categoryId;
        }

        public String getName() {
            return name;
        }

        public String getTaskType(){

            // Switches on getTypeId, so a null typeId is read as "". Any code outside "1" to "4"
            // gives "未知".
            switch (getTypeId()){
                case "1":
                    // questionSettingMethod must be non-null here or equals throws; "3" selects
                    // 文档作业 and any other value selects 题库作业.
                    if(questionSettingMethod.equals("3")){
                        return "文档作业";
                    }else {
                        return "题库作业";
                    }
                case "2":
                    return "登分作业";
                case "3":
                    return "附件作业";
                case "4":
                    return "数字教材作业";
            }
            return "未知";
        }

        public void setName(String name) {
            // Stores "" in place of null; the constructor does not apply this rule.
            this.name = name==null?"":name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            // A null score becomes "0.0", so getScore returns "0.0" rather than null for values
            // set this way.
            this.score = score==null?"0.0":score;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            // Null is stored as "" here, unlike in the constructor.
            this.submitTime = submitTime==null?"":submitTime;
        }

        public int getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(int takeTime) {
            this.takeTime = takeTime;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }

    /**
     * Same fields, null handling and constructor as AssignmentsDTO; only the getTaskType labels
     * differ, naming exam kinds in place of assignment kinds.
     */
    public static class ExamsDTO  implements Serializable{
        private String categoryId;
        private String score;
        private String submitTime;
        private int takeTime;
        private String name;
        private String questionSettingMethod;
        private String typeId;
        private double weight;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getQuestionSettingMethod() {
            return questionSettingMethod;
        }

        public void setQuestionSettingMethod(String questionSettingMethod) {
            this.questionSettingMethod = questionSettingMethod;
        }

        public String getTypeId() {
            // Returns "" for a null typeId, which lets getTaskType switch on it without a
            // NullPointerException.
            return typeId==null?"":typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        /**
         * Direct assignment again skips the setters' null replacements, so nulls given here are
         * kept.
         */
        public ExamsDTO(String score, String submitTime, int takeTime, String name, String typeId, String questionSettingMethod, String categoryId,double weight) {
            this.score = score;
            this.submitTime = submitTime;
            this.takeTime = takeTime;
            this.name = name;
            this.weight = weight;
            this.typeId = typeId;
            this.questionSettingMethod = questionSettingMethod;
            this.categoryId = categoryId;
        }

        public String getName() {
            return name;
        }

        public String getTaskType(){

            // A null typeId is read as "", and questionSettingMethod must be non-null for code
            // "1". Any unlisted code gives "未知".
            switch (getTypeId()){
                case "1":
                    // For code "1", the value "3" selects 文档考试 and any other non-null value
                    // selects 题库考试.
                    if(questionSettingMethod.equals("3")){
                        return "文档考试";
                    }else {
                        return "题库考试";
                    }
                case "2":
                    return "登分考试";
                case "3":
                    return "附件考试";
                case "4":
                    return "数字教材考试";
            }
            return "未知";
        }

        public void setName(String name) {
            // Null becomes "" here, as in AssignmentsDTO.setName.
            this.name = name==null?"":name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            // A null score is stored as "0.0"; for example, setScore(null) followed by getScore()
            // returns "0.0".
            this.score = score==null?"0.0":score;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            // A null submitTime is stored as "".
            this.submitTime = submitTime==null?"":submitTime;
        }

        public int getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(int takeTime) {
            this.takeTime = takeTime;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }
}
