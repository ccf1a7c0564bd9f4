/*
 * Represents one student row in a make-up task list, with raw status and score strings and two
 * display getters that put a dash placeholder in place of an absent value; the status text comes
 * from ReviewStatusType.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;
import com.obnelia.study.dictionary.ReviewStatusType;

public class ListOfMakeUpStudentsBean extends Diff {
    private String status;
    private String studentId;
    private String studentName;
    private String studentNo;
    private String taskId;
    private String score;

    /**
     * serialize = false keeps these derived getters out of fastjson output, so serialized JSON
     * carries only the raw fields.
     */
    @JSONField(serialize = false)
    public String getScoreView() {
        // TextUtils.isEmpty is true for null and for "", so both show "— —", while "85" is
        // returned as is.
        return TextUtils.isEmpty(score) ? "— —" : score;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @JSONField(serialize = false)
    public String getStatusView() {
        // Only null gets the placeholder; an empty status is still passed to value2name.
        return status == null ? "— —" : ReviewStatusType.newInstance().value2name(status);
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

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
