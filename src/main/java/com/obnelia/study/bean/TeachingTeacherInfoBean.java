/*
 * Describes one teacher by id, name, job number and avatar URL string, extending Diff without
 * overriding anything from it.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class TeachingTeacherInfoBean extends Diff {
    private String avatarUrl;
    private String id;
    /**
     * Kept as a string, so leading zeros or letters in the job number survive unchanged.
     */
    private String jobNo;
    private String teacherName;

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

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
