/*
 * Holds one public flag marking an examination finished, false until set.
 */
package com.obnelia.study.bean;

public class ExaminationBean {
    public boolean isFinished = false;
}
