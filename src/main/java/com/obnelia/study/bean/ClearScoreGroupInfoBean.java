/*
 * Carries one group's score within a set identified by grouppkId. Each setter returns this, so
 * calls chain, as in new ClearScoreGroupInfoBean().setGroupId(g).setGroupScore(0).
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class ClearScoreGroupInfoBean implements Serializable {


    /**
     * grouppkId : 集合id
     * groupId : 组别id
     * groupScore : 组别分数
     */

    private String grouppkId;
    private String groupId;
    /**
     * A primitive int, so a score that was never set reads as 0.
     */
    private int groupScore;

    public String getGrouppkId() {
        return grouppkId;
    }

    public ClearScoreGroupInfoBean setGrouppkId(String grouppkId) {
        this.grouppkId = grouppkId;
        return this;
    }

    public String getGroupId() {
        return groupId;
    }

    public ClearScoreGroupInfoBean setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public int getGroupScore() {
        return groupScore;
    }

    public ClearScoreGroupInfoBean setGroupScore(int groupScore) {
        this.groupScore = groupScore;
        return this;
    }
}
