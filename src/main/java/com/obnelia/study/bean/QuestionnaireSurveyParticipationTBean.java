/*
 * Reports participation as a joined count, a not-joined count and a list of StuInfoListDo records,
 * each with a student's avatar, name and number. The outer and nested classes both implement
 * Serializable.
 */
package com.obnelia.study.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionnaireSurveyParticipationTBean implements Serializable {
    /**
     * Stored independently of stuInfoList, and neither count is derived from the list size. For
     * example, joinCount 3 with a two-item list is accepted as is.
     */
    private int joinCount;
    private int noJoinCount;
    private List<StuInfoListDo> stuInfoList;

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public int getNoJoinCount() {
        return noJoinCount;
    }

    public void setNoJoinCount(int noJoinCount) {
        this.noJoinCount = noJoinCount;
    }

    public List<StuInfoListDo> getStuInfoList() {
        return stuInfoList;
    }

    public void setStuInfoList(List<StuInfoListDo> stuInfoList) {
        this.stuInfoList = stuInfoList;
    }

    /**
     * A nested record type whose three strings are stored and returned unchanged.
     */
    public static class StuInfoListDo implements Serializable {
        private String stuAvatar;
        private String stuName;
        private String stuNo;

        public String getStuAvatar() {
            return stuAvatar;
        }

        public void setStuAvatar(String stuAvatar) {
            this.stuAvatar = stuAvatar;
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getStuNo() {
            return stuNo;
        }

        public void setStuNo(String stuNo) {
            this.stuNo = stuNo;
        }
    }
}
