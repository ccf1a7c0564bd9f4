/*
 * Counts participation as two ints, partake and notPartake, each 0 until set, and implements
 * Serializable so instances can go through Java object serialization.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class ParticipationStatisticBean implements Serializable {
    private int notPartake;
    private int partake;

    public int getNotPartake() {
        return notPartake;
    }

    public void setNotPartake(int notPartake) {
        this.notPartake = notPartake;
    }

    public int getPartake() {
        return partake;
    }

    public void setPartake(int partake) {
        this.partake = partake;
    }
}
