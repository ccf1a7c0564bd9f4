/*
 * Serializable summary of one student's courseware activity: five int counts, a float score, and
 * speed and studyTime kept as strings. Each value has a plain getter and setter with no checks, so
 * unset ints and the score read 0 and the strings read null.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class StudentCourseWareInfoBean implements Serializable {

    private int digitalSpeed;
    private int errorCorrectionNum;
    private int evaluationNum;
    private int noteNum;
    private int qaNum;
    private float score;
    /**
     * speed and studyTime are strings while digitalSpeed is an int, so the speed values cannot be
     * compared directly without parsing.
     */
    private String speed;
    private String studyTime;

    public int getDigitalSpeed() {
        return digitalSpeed;
    }

    public void setDigitalSpeed(int digitalSpeed) {
        this.digitalSpeed = digitalSpeed;
    }

    public int getErrorCorrectionNum() {
        return errorCorrectionNum;
    }

    public void setErrorCorrectionNum(int errorCorrectionNum) {
        this.errorCorrectionNum = errorCorrectionNum;
    }

    public int getEvaluationNum() {
        return evaluationNum;
    }

    public void setEvaluationNum(int evaluationNum) {
        this.evaluationNum = evaluationNum;
    }

    public int getNoteNum() {
        return noteNum;
    }

    public void setNoteNum(int noteNum) {
        this.noteNum = noteNum;
    }

    public int getQaNum() {
        return qaNum;
    }

    public void setQaNum(int qaNum) {
        this.qaNum = qaNum;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }
}
