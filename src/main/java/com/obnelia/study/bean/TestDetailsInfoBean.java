/*
 * Describes one exam entry by id, name, an int exam time and a score string, extending Diff with
 * no overrides.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class TestDetailsInfoBean extends Diff {
    private String examId;
    private String examName;
    /**
     * An int here, while StudentResponsePostBean holds an exam time as a long; no unit conversion
     * happens in this class.
     */
    private int examTime;
    private String score;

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

    public int getExamTime() {
        return examTime;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
