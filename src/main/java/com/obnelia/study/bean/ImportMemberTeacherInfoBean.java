/*
 * Describes one teacher offered for import: id, user name, teacher name, job number, avatar, two
 * phone fields, and school id and name. It extends Diff. All fields are Strings stored as set.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class ImportMemberTeacherInfoBean extends Diff {
    private String avatarUrl;
    private String id;
    /**
     * jobNo and teacherName stand where ImportMemberInfoBean has schoolNumber and studentName. The
     * two classes share their other field names, but neither extends the other, so code that
     * handles both must treat them as separate types.
     */
    private String jobNo;
    /**
     * phoneNumber and telephone are independent fields, so either can be null while the other is
     * set.
     */
    private String phoneNumber;
    private String schoolId;
    private String schoolName;
    private String teacherName;
    private String telephone;
    private String userName;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
