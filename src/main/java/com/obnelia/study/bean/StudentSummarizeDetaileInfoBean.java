/*
 * Holds one student's summary entry: its content, ids, student name, number and avatar, two score
 * strings and an int star count, with plain accessors and no logic. It extends Diff and adds no
 * overrides of its own.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class StudentSummarizeDetaileInfoBean extends Diff {
    private String content;
    private String id;
    /**
     * score and scoreValue are both strings set separately; this class does not derive one from
     * the other or parse either into a number.
     */
    private String score;
    private String scoreValue;
    /**
     * Plain int, zero when unset; no upper or lower bound is enforced.
     */
    private int star;
    private String studentAvatar;
    private String studentId;
    private String studentName;
    private String studentNo;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getScoreValue() {
        return scoreValue;
    }

    public void setScoreValue(String scoreValue) {
        this.scoreValue = scoreValue;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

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
}
