/*
 * Describes one teaching-and-research section: id, title, level, professional name, member count
 * and creation time, all with plain accessors that apply no checks.
 */
package com.obnelia.study.bean;

public class WisdomTeachingAndResearchSectionBean {
    /**
     * Kept as a string, not a date type, so no parsing or time-zone handling happens here and
     * callers show or parse it as given.
     */
    private String createTimeStr;
    private String id;
    private String level;
    /**
     * An int that reads 0 when never set.
     */
    private int memberNumber;
    private String professionalName;
    private String title;

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getMemberNumber() {
        return memberNumber;
    }

    public void setMemberNumber(int memberNumber) {
        this.memberNumber = memberNumber;
    }

    public String getProfessionalName() {
        return professionalName;
    }

    public void setProfessionalName(String professionalName) {
        this.professionalName = professionalName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
