/*
 * Mutable record of a type code, its display name and the indexInEnglish string, with plain
 * accessors only, extending Diff.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class ClassRoomTypeBean extends Diff {
    private String indexInEnglish;
    /**
     * An int that is 0 until setType runs, so an unset bean cannot be told apart from one whose
     * type is 0.
     */
    private int type;
    private String typeName;

    public String getIndexInEnglish() {
        return indexInEnglish;
    }

    public void setIndexInEnglish(String indexInEnglish) {
        this.indexInEnglish = indexInEnglish;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
