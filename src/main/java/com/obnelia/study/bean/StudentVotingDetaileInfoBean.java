/*
 * Holds one vote's details together with its participation counts and a per-option tally, and
 * derives a display label for the vote type. The outer bean and its nested OptionCountDTO both
 * extend Diff and are Serializable. Setters store references as given, so a list passed to
 * setOptionCount and later changed by the caller shows those changes through getOptionCount.
 */
package com.obnelia.study.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.util.List;

public class StudentVotingDetaileInfoBean extends Diff implements Serializable {

    private String id;
    private String title;
    private String content;
    private String fileUrl;
    /**
     * Numeric vote type. Only 1 to 4 map to a named label in getVoteTypeStr; any other value,
     * including the default 0, gets the placeholder label.
     */
    private int voteType;
    private String state;
    private String anonymous;
    private String voteDataJson;
    private int studentNum;
    /**
     * Stored independently of studentNum and notJoinNum, and nothing here keeps joinNum plus
     * notJoinNum equal to studentNum.
     */
    private int joinNum;
    private int notJoinNum;
    private List<OptionCountDTO> optionCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public int getVoteType() {
        return voteType;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }



    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public String getVoteDataJson() {
        return voteDataJson;
    }

    public void setVoteDataJson(String voteDataJson) {
        this.voteDataJson = voteDataJson;
    }

    public int getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(int studentNum) {
        this.studentNum = studentNum;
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

    public List<OptionCountDTO> getOptionCount() {
        return optionCount;
    }

    public void setOptionCount(List<OptionCountDTO> optionCount) {
        this.optionCount = optionCount;
    }


    /**
     * Excluded from fastjson serialization so this derived label is not written out as an extra
     * field. It is recomputed from voteType on every call; for example, voteType 2 yields the
     * multiple-choice label and voteType 7 yields the placeholder.
     */
    @JSONField(serialize = false)
    public String getVoteTypeStr() {
        if (voteType == 1) {
            return "投票类型：单选";
        } else if (voteType == 2) {
            return "投票类型：多选";
        } else if (voteType == 3) {
            return "投票类型：正确错误";
        } else if (voteType == 4) {
            return "投票类型：赞成反对";
        } else {
            return "投票类型：__";
        }
    }

    /**
     * One tally row holding an option's text and how many votes it received; countNum stays 0
     * until it is set.
     */
    public static class OptionCountDTO extends Diff implements Serializable {

        private String optionContent;
        private int countNum;

        public String getOptionContent() {
            return optionContent;
        }

        public void setOptionContent(String optionContent) {
            this.optionContent = optionContent;
        }

        public int getCountNum() {
            return countNum;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }
    }
}
