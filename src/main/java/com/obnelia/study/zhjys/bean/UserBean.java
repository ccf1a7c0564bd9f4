/*
 * Holds a user's profile as a Diff item. The role is kept as a raw isAdmin string code that
 * isAdminOrSuperAdmin turns into a boolean; its JSONField annotation keeps that derived value out
 * of fastjson output.
 */
package com.obnelia.study.zhjys.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

public class UserBean extends Diff {
    private String avatar;
    private String deptName;
    private String email;
    /**
     * The admin code is kept as a string, so any value other than "1" or "2", including null,
     * counts as neither role.
     */
    private String isAdmin;
    private String nickName;
    private String phonenumber;
    private String sex;
    /**
     * userId is an int, unlike the string ids in the other beans, so a missing value reads as 0.
     */
    private int userId;
    private String userName;
    /**
     * isHostUser is public and has no accessor; nothing in this class sets it, so it stays false
     * until a caller assigns it.
     */
    public boolean isHostUser;

    /**
     * Admin code "1" is an administrator and "2" a super administrator.
     */
    @JSONField(serialize = false)
    public boolean isAdminOrSuperAdmin() {
        // Comparing from the literal side keeps a null isAdmin from throwing; null gives false.
        return "1".equals(isAdmin) || "2".equals(isAdmin);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the raw code. Use isAdminOrSuperAdmin for the role check, so the two accepted codes
     * are tested in one place.
     */
    public String getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
