/*
 * Describes a question type by id and name, with a count, a selected count, a display string for
 * that selected count and a public check flag. It extends Diff and has no logic of its own.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class QuestionTypeBean extends Diff {
    private String name;
    private int num;
    private int selectNum;
    /**
     * Stored separately from selectNum and never rebuilt when selectNum changes, so callers must
     * update both.
     */
    private String selectNumView;
    private String typeId;
    /**
     * Public, false by default, and read or set directly, outside the getter and setter pairs.
     */
    public boolean isCheck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public String getSelectNumView() {
        return selectNumView;
    }

    public void setSelectNumView(String selectNumView) {
        this.selectNumView = selectNumView;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
