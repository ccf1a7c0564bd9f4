/*
 * Mutable pair of a parameter name and an int type id, with plain accessors, extending Diff.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class CompetitionParamsBean extends Diff {
    private String paramName;
    /**
     * 0 until set.
     */
    private int typeId;

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
