/*
 * Holds a student's id and avatar text. It extends Diff and stores both values unchanged.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class GroupStudentInfoBeanT extends Diff {
    private String avatar;
    private String stuId;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }
}
