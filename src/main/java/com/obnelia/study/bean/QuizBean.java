/*
 * Holds a single public isFinished flag that starts out false.
 */
package com.obnelia.study.bean;

public class QuizBean {

    public boolean isFinished = false;
}
