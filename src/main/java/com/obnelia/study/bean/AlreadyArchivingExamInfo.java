/*
 * Holds a record's creator name, creation time, id, name and score as strings, plus categoryId and
 * typeId. getTypeView turns those last two into a display name using the HoweWorkType or ExamType
 * dictionary. The class extends Diff.
 */
package com.obnelia.study.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;
import com.obnelia.study.dictionary.ExamType;
import com.obnelia.study.dictionary.HoweWorkType;

public class AlreadyArchivingExamInfo extends Diff {
    private String createByName;
    private String createTime;
    private String id;
    private String name;
    /**
     * The score is text, not a number, so arithmetic needs parsing first.
     */
    private String score;
    private String categoryId;
    private String typeId;

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Category "1" is homework and "2" an exam; the type code is looked up in the matching dictionary.
     */
    @JSONField(serialize = false)
    public String getTypeView() {
        // The literal comes first, so a null categoryId compares as false instead of throwing
        // NullPointerException.
        if ("1".equals(categoryId)) {
            // A new dictionary instance is made on each call; for example, categoryId "1" with
            // typeId "x" returns whatever HoweWorkType maps "x" to.
            return HoweWorkType.newInstance().value2name(typeId);
        }
        if ("2".equals(categoryId)) {
            return ExamType.newInstance().value2name(typeId);
        }
        // Any other category, including null, yields an empty string rather than a name.
        return "";
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
