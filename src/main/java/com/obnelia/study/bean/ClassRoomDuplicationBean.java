/*
 * Mutable record of class id, class type, name and term name strings, with plain accessors only;
 * it extends Diff, whose own code decides any behavior beyond these accessors.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class ClassRoomDuplicationBean extends Diff {
    private String classId;
    /**
     * classType is a String here, unlike the int type in ClassRoomTypeBean, so the two cannot be
     * compared without a conversion.
     */
    private String classType;
    private String name;
    private String termName;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }
}
