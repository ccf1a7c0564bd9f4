/*
 * Gathers the parameters for submitting an evaluation: the record, course, chapter and teacher
 * ids, a user flag, a user type and six star ratings. Each star field starts at 5, so any rating
 * the caller never sets keeps the value 5. userFlag and userType start at 0 until set. Every
 * getter and setter passes its value through unchanged, with no range check.
 */
package com.obnelia.study.bean;

@SuppressWarnings("all")
public class CommitEvaluationParamsBean {

    private String id;//主键id
    private String courseId;//课程id
    private String courseInfoId;//章节id
    /**
     * Stays 0 until setUserFlag is called, and nothing here limits it to the 1 or 2 that the
     * comment lists.
     */
    private int userFlag;//1学生 2老师
    /**
     * The six star fields are plain ints defaulting to 5. Their setters store any int, including
     * negatives or values above 5, without clamping.
     */
    private int literacyStar = 5;
    private int satisfactionStar = 5;
    private int teachFocusStar = 5;
    private int teachDifficultStar = 5;
    private int competencyStar = 5;
    private int knowledgeStar = 5;
    private String teachId;// 教师id
    /**
     * Kept apart from userFlag and not derived from it, and it reads 0 when never set.
     */
    private int userType;

    public String getId () {
        return id;
    }

    public void setId (String id) {
        this.id = id;
    }

    public String getCourseId () {
        return courseId;
    }

    public void setCourseId (String courseId) {
        this.courseId = courseId;
    }

    public String getCourseInfoId () {
        return courseInfoId;
    }

    public void setCourseInfoId (String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public int getUserFlag () {
        return userFlag;
    }

    public void setUserFlag (int userFlag) {
        this.userFlag = userFlag;
    }

    public int getLiteracyStar () {
        return literacyStar;
    }

    public void setLiteracyStar (int literacyStar) {
        this.literacyStar = literacyStar;
    }

    public int getSatisfactionStar () {
        return satisfactionStar;
    }

    public void setSatisfactionStar (int satisfactionStar) {
        this.satisfactionStar = satisfactionStar;
    }

    public int getTeachFocusStar () {
        return teachFocusStar;
    }

    public void setTeachFocusStar (int teachFocusStar) {
        this.teachFocusStar = teachFocusStar;
    }

    public int getTeachDifficultStar () {
        return teachDifficultStar;
    }

    public void setTeachDifficultStar (int teachDifficultStar) {
        this.teachDifficultStar = teachDifficultStar;
    }

    public int getCompetencyStar () {
        return competencyStar;
    }

    public void setCompetencyStar (int competencyStar) {
        this.competencyStar = competencyStar;
    }

    public int getKnowledgeStar () {
        return knowledgeStar;
    }

    public void setKnowledgeStar (int knowledgeStar) {
        this.knowledgeStar = knowledgeStar;
    }

    public String getTeachId () {
        return teachId;
    }

    public void setTeachId (String teachId) {
        this.teachId = teachId;
    }

    public int getUserType () {
        return userType;
    }

    public void setUserType (int userType) {
        this.userType = userType;
    }
}
