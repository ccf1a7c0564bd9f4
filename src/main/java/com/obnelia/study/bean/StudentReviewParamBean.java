/*
 * Groups a content text, a result string, a type id and a list of ids into one parameter bean with
 * no logic.
 */
package com.obnelia.study.bean;

import java.util.List;

public class StudentReviewParamBean {
    private String content;
    /**
     * Null until set; stored by reference, so the caller's list and this field are the same
     * object.
     */
    private List<String> idList;
    private String result;
    private String typeId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
