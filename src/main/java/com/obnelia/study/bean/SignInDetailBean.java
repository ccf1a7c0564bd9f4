/*
 * Mutable record of one sign-in activity, with end time, error count, gesture, QR code, sign type
 * and state. It adds a derived isInProgress check on the state string.
 */
package com.obnelia.study.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class SignInDetailBean {
    private String endTime;
    /**
     * Primitive int, so it reads 0 when unset, and the setter accepts any value.
     */
    private int errorNumber;
    private String gesture;
    private String qrCode;
    private String signType;
    /**
     * The state is a raw string, so isInProgress below is the only place here that interprets it.
     */
    private String state;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getErrorNumber() {
        return errorNumber;
    }

    public void setErrorNumber(int errorNumber) {
        this.errorNumber = errorNumber;
    }

    public String getGesture() {
        return gesture;
    }

    public void setGesture(String gesture) {
        this.gesture = gesture;
    }

    /**
     * State "1" is a running activity and "2" an ended one.
     */
    @JSONField(serialize = false)
    public boolean isInProgress() {
        // equals is called on the literal, so a null state returns false instead of throwing. Any
        // value other than exactly "1", such as "2" or " 1", is also false.
        return "1".equals(state);
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
