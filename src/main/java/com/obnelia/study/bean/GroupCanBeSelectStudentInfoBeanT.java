/*
 * Describes a student by avatar, id, name and number, extends Diff, and has plain getters and
 * setters only.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class GroupCanBeSelectStudentInfoBeanT extends Diff {
    private String studentAvatar;
    /**
     * studentId and studentNo are separate strings; nothing here ties one to the other, so each
     * must be set where it is needed.
     */
    private String studentId;
    private String studentName;
    private String studentNo;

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
