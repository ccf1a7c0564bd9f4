/*
 * Holds one dated entry with a date string, name, count, teach id and type through accessors, plus
 * two public fields without accessors. It extends Diff and implements Serializable.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;

public class QuickClassroomDateBean extends Diff implements Serializable {
    private String dateStr;
    private String name;
    private String num;
    private String teachId;
    private String type;
    public String activityType;
    /**
     * Public and false by default. Callers toggle it directly, outside the getter and setter
     * pairs, and activityType above is handled the same way.
     */
    public boolean isExpand;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
