/*
 * Serializable record of one group work history entry. It holds class, class group, course info
 * and exam identifiers, together with a group name, a creation time, group member text and the int
 * rn. It extends Diff and adds only fields with matching getters and setters, so every value is
 * stored and returned as given, with no checks or defaults.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;

public class GroupWorkHistoryBean extends Diff implements Serializable {

    /**
     * classId :
     * createTime :
     * groupMember :
     */

    private String classId;
    private String classGroupName;
    private String createTime;
    private String groupMember;
    private String courseInfoId;
    private String examId;
    /**
     * Unlike the String fields around it, this is an int, so it reads 0 until set.
     */
    private int rn;
    private String classGroupId;


    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassGroupName() {
        return classGroupName;
    }

    public void setClassGroupName(String classGroupName) {
        this.classGroupName = classGroupName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(String groupMember) {
        this.groupMember = groupMember;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public String getClassGroupId() {
        return classGroupId;
    }

    public void setClassGroupId(String classGroupId) {
        this.classGroupId = classGroupId;
    }
}
