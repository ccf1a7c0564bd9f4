/*
 * Holds one term with its id, code and name and the id and name of its school, all strings with
 * plain accessors.
 */
package com.obnelia.study.bean;

public class TermInfoBean {
    private String id;
    /**
     * schoolName is stored next to schoolId rather than looked up from it.
     */
    private String schoolId;
    private String schoolName;
    /**
     * termCode and termName are separate fields; neither is derived from the other here.
     */
    private String termCode;
    private String termName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTermCode() {
        return termCode;
    }

    public void setTermCode(String termCode) {
        this.termCode = termCode;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }
}
