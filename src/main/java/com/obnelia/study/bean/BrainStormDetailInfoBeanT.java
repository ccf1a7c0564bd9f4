/*
 * Bundles a brainstorm detail view: the brainstorm itself (content, file URL and state), counts of
 * students who took part and who did not, and one row per student with content, file URL, show
 * flag, score and identity. Two derived getters add display logic: getStuNameAndNo joins name and
 * number into a label, and isInProgress reads the state string. Both carry @JSONField(serialize =
 * false), so fastjson leaves them out when it writes JSON. The outer class and both nested classes
 * are Serializable.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.util.List;

public class BrainStormDetailInfoBeanT implements Serializable {
    private BrainInfoDTO brainInfo;
    /**
     * notPartake and partake are counts stored as given; nothing checks them against the size of
     * rows.
     */
    private int notPartake;
    private int partake;
    private List<BrainStormStudentInfo> rows;

    public BrainInfoDTO getBrainInfo() {
        return brainInfo;
    }

    public void setBrainInfo(BrainInfoDTO brainInfo) {
        this.brainInfo = brainInfo;
    }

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

    public List<BrainStormStudentInfo> getRows() {
        return rows;
    }

    public void setRows(List<BrainStormStudentInfo> rows) {
        this.rows = rows;
    }

    /**
     * Extends Diff and is Serializable; each row is one student's entry in the brainstorm.
     */
    public static class BrainStormStudentInfo extends Diff implements Serializable {
        private String content;
        private String fileUrl;
        private String id;
        /**
         * isShow is an int rather than a boolean, and its values are not checked here.
         */
        private int isShow;
        private int score;
        private String studentAvatar;
        private String studentId;
        private String studentName;
        private String studentNo;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * Builds the display label. When studentNo is null or empty, TextUtils.isEmpty selects the
         * bare name, e.g. "Li"; otherwise the number is added in parentheses, so "Li" and "07"
         * give "Li(07)". A null studentName with a number yields "null(07)" through string
         * concatenation.
         */
        @JSONField(serialize = false)
        public String getStuNameAndNo() {
            return TextUtils.isEmpty(studentNo) ? studentName : studentName + "(" + studentNo + ")";
        }

        public String getStudentAvatar() {
            return studentAvatar;
        }

        public void setStudentAvatar(String studentAvatar) {
            this.studentAvatar = studentAvatar;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public void setStudentNo(String studentNo) {
            this.studentNo = studentNo;
        }
    }

    public static class BrainInfoDTO implements Serializable {
        private String content;
        private String fileUrl;
        private String state;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        /**
         * State "1" is a running brainstorm (set locally when it is started).
         */
        @JSONField(serialize = false)
        public boolean isInProgress() {
            // "1".equals(state) returns false for a null state instead of throwing, and any value
            // other than exactly "1" counts as not in progress.
            return "1".equals(state);
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
