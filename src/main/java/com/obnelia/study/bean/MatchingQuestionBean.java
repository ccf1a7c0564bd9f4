/*
 * Carries a single public completion flag that callers read and set directly.
 */
package com.obnelia.study.bean;

public class MatchingQuestionBean {

    public boolean isFinished = false; //是否已完成 默认false

}
