/*
 * Mutable record of eight String fields for a class, namely course name, id, invite code, examine
 * flag, joining method, name, qqGroup and qrCode, each exposed through a plain getter and setter
 * with no validation.
 */
package com.obnelia.study.bean;

public class ClassInfoBean {
    private String courseName;
    private String id;
    private String inviteCode;
    /**
     * isExamine is a String, not a boolean, so callers compare its text, and a null value stays
     * distinct from every real value.
     */
    private String isExamine;
    /**
     * joiningMethod is also free text; this class accepts any value and defines no constants for
     * it.
     */
    private String joiningMethod;
    private String name;
    private String qqGroup;
    private String qrCode;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getIsExamine() {
        return isExamine;
    }

    public void setIsExamine(String isExamine) {
        this.isExamine = isExamine;
    }

    public String getJoiningMethod() {
        return joiningMethod;
    }

    public void setJoiningMethod(String joiningMethod) {
        this.joiningMethod = joiningMethod;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
