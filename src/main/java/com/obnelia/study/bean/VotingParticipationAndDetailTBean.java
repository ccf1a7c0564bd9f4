/*
 * Carries one vote's details together with its tallies: participation counts, per-option counts,
 * the options themselves and attached files. Only isInProgress derives anything, by reading the
 * state string; the rest are plain accessors that store and return references. optionCount starts
 * as an empty list while the other list fields start null, so callers iterating fileUrl or
 * voteDataJson must check for null first.
 */
package com.obnelia.study.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VotingParticipationAndDetailTBean implements Serializable {
    private String anonymous;
    private String content;
    private List<FileUrlBean> fileUrl;
    /**
     * Both counts are primitives that read 0 when never set, so a zero cannot tell a missing value
     * from a real zero.
     */
    private int joinNum;
    private int notJoinNum;
    /**
     * Starts empty rather than null, so getOptionCount can be iterated without a null check until
     * setOptionCount is given null.
     */
    private List<OptionCountListDo> optionCount = new ArrayList<>();
    private String state;
    private List<VoteDataJsonInfo> voteDataJson;
    private String voteType;

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<FileUrlBean> getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(List<FileUrlBean> fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * State "1" is a running activity and "2" an ended one.
     */
    @JSONField(serialize = false)
    public boolean isInProgress() {
        // Calling equals on the constant returns false for a null state instead of throwing, so
        // null and every value other than "1" read as not in progress; the annotation keeps
        // fastjson from writing this derived getter out as a field.
        return "1".equals(state);
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public int getNotJoinNum() {
        return notJoinNum;
    }

    public void setNotJoinNum(int notJoinNum) {
        this.notJoinNum = notJoinNum;
    }

    public List<OptionCountListDo> getOptionCount() {
        return optionCount;
    }

    public void setOptionCount(List<OptionCountListDo> optionCount) {
        this.optionCount = optionCount;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<VoteDataJsonInfo> getVoteDataJson() {
        return voteDataJson;
    }

    public void setVoteDataJson(List<VoteDataJsonInfo> voteDataJson) {
        this.voteDataJson = voteDataJson;
    }

    public String getVoteType() {
        return voteType;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }

    /**
     * Option entry with an int index beside a string sortOrder; nothing here ties one to the
     * other.
     */
    public static class VoteDataJsonInfo extends Diff implements Serializable {
        private String content;
        private int index;
        private String sortOrder;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }
    }

    /**
     * One option's tally: its text and the number counted for it, which is 0 until set.
     */
    public static class OptionCountListDo implements Serializable {
        private int countNum;
        private String optionContent;

        public int getCountNum() {
            return countNum;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }

        public String getOptionContent() {
            return optionContent;
        }

        public void setOptionContent(String optionContent) {
            this.optionContent = optionContent;
        }
    }
}
