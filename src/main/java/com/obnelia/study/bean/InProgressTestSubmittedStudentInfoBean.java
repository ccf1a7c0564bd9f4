/*
 * Describes one student who has submitted an in-progress test: record id, name, number, score and
 * exam time. It extends Diff and stores the values unchanged.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class InProgressTestSubmittedStudentInfoBean extends Diff {
    /**
     * A primitive int that reads 0 when unset, and this class gives it no unit.
     */
    private int examTime;
    private String id;
    /**
     * A String, so it may hold text that is not a number.
     */
    private String score;
    private String studentName;
    private String studentNo;

    public int getExamTime() {
        return examTime;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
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
}
