/*
 * Serializable holder of a group id, group number, record id and student id. Its setters return
 * this, so calls can chain, as in new RemoveStudentInfoBean().setId(a).setStudentId(b).
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class RemoveStudentInfoBean implements Serializable {

    private String groupId;
    private int groupNum;
    private String id;
    private String studentId;

    public String getGroupId() {
        return groupId;
    }

    /**
     * Returning this instead of void is what allows the chaining; groupNum stays 0 unless set.
     */
    public  RemoveStudentInfoBean  setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public RemoveStudentInfoBean setGroupNum(int groupNum) {
        this.groupNum = groupNum;
        return this;
    }

    public String getId() {
        return id;
    }

    public RemoveStudentInfoBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getStudentId() {
        return studentId;
    }

    public RemoveStudentInfoBean setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }
}
