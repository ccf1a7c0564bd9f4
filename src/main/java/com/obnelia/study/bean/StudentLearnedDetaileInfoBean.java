/*
 * Holds a list of per-student learning rows together with two counts, studyNum and noStudyNum, as
 * a plain mutable bean with no logic. The counts and the list are set independently through their
 * setters, so nothing here keeps the counts equal to any tally of the list, and callers that need
 * both must fill them together.
 */
package com.obnelia.study.bean;

import java.util.List;

public class StudentLearnedDetaileInfoBean {
    /**
     * Null until setData is called; the getter hands out the stored list itself, so changes made
     * through it show up here.
     */
    private List<StudentLearnDetaileInfo> data;
    private int noStudyNum;
    private int studyNum;

    public List<StudentLearnDetaileInfo> getData() {
        return data;
    }

    public void setData(List<StudentLearnDetaileInfo> data) {
        this.data = data;
    }

    public int getNoStudyNum() {
        return noStudyNum;
    }

    public void setNoStudyNum(int noStudyNum) {
        this.noStudyNum = noStudyNum;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }

    /**
     * One student's row: name, number, avatar string, a double speed value and an int study
     * duration, each null or zero when unset.
     */
    public static class StudentLearnDetaileInfo {
        private String avatar;
        private double speed;
        private String stuName;
        private String stuNo;
        private int studyDuration;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public double getSpeed() {
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getStuNo() {
            return stuNo;
        }

        public void setStuNo(String stuNo) {
            this.stuNo = stuNo;
        }

        public int getStudyDuration() {
            return studyDuration;
        }

        public void setStudyDuration(int studyDuration) {
            this.studyDuration = studyDuration;
        }
    }
}
