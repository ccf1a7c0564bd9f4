/*
 * A single mutable flag, isFinished, which starts false.
 */
package com.obnelia.study.bean;

public class DiscussionDetailBean {
    public boolean isFinished = false;
}
