/*
 * Pairs an int type code with a text content. Because askType reads 0 until set, an unset type and
 * an explicit code 0 look the same.
 */
package com.obnelia.study.bean;

public class QuestionBean {
    private int askType;
    private String content;

    public int getAskType() {
        return askType;
    }

    public void setAskType(int askType) {
        this.askType = askType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
