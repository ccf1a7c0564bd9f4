/*
 * Holds a single public isCheckedView flag, false until a caller sets it.
 */
package com.obnelia.study.bean;

public class ReceiverBean {
    public boolean isCheckedView = false;

}
