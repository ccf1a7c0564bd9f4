/*
 * Holds one grouping setup as a three-level tree: an evaluation type, a usage flag, a
 * time-settings block, and a list of groups, where each group holds its own list of students. Each
 * level owns the next by reference: the outer bean holds the group list and time object, and each
 * group holds its student list. Every value is a plain field that is stored and read through
 * accessors. Nothing is validated, defaulted or derived beyond Java's own defaults, which are null
 * for objects and 0 for int.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.util.List;

public class GroupInfoAndMemberInfoBeanT {
    private String evaluationType;
    /**
     * The getter returns this same list reference, so a caller that adds or removes groups changes
     * this bean's content. The field stays null until the setter runs.
     */
    private List<GroupSettingListDTO> groupSettingList;
    /**
     * A String flag rather than a boolean, and nothing here parses or restricts its text.
     */
    private String isUsed;
    /**
     * Null until set, so reading a time as getTimeSettingVo().getStartTime() throws
     * NullPointerException while this is unset.
     */
    private TimeSettingVoDTO timeSettingVo;

    public String getEvaluationType() {
        return evaluationType;
    }

    public void setEvaluationType(String evaluationType) {
        this.evaluationType = evaluationType;
    }

    public List<GroupSettingListDTO> getGroupSettingList() {
        return groupSettingList;
    }

    public void setGroupSettingList(List<GroupSettingListDTO> groupSettingList) {
        this.groupSettingList = groupSettingList;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    public TimeSettingVoDTO getTimeSettingVo() {
        return timeSettingVo;
    }

    public void setTimeSettingVo(TimeSettingVoDTO timeSettingVo) {
        this.timeSettingVo = timeSettingVo;
    }

    /**
     * The schedule is kept as seven String fields exactly as set. There is no parsing, ordering
     * check or time-zone handling, so nothing enforces that startTime comes before endTime or
     * evaluationEndTime.
     */
    public static class TimeSettingVoDTO {
        private String answerReleaseTime;
        private String endTime;
        private String evaluationEndTime;
        /**
         * Another flag kept as text instead of a boolean.
         */
        private String isEvaluation;
        private String scoreReleaseTime;
        private String startTime;
        private String state;

        public String getAnswerReleaseTime() {
            return answerReleaseTime;
        }

        public void setAnswerReleaseTime(String answerReleaseTime) {
            this.answerReleaseTime = answerReleaseTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEvaluationEndTime() {
            return evaluationEndTime;
        }

        public void setEvaluationEndTime(String evaluationEndTime) {
            this.evaluationEndTime = evaluationEndTime;
        }

        public String getIsEvaluation() {
            return isEvaluation;
        }

        public void setIsEvaluation(String isEvaluation) {
            this.isEvaluation = isEvaluation;
        }

        public String getScoreReleaseTime() {
            return scoreReleaseTime;
        }

        public void setScoreReleaseTime(String scoreReleaseTime) {
            this.scoreReleaseTime = scoreReleaseTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    /**
     * One entry of groupSettingList. It extends Diff, unlike TimeSettingVoDTO and the member class
     * nested below.
     */
    public static class GroupSettingListDTO extends Diff {
        /**
         * A primitive int flag, so a group whose value was never set reads 0, not null.
         */
        private int canChange;
        private String groupId;
        private String groupName;
        /**
         * The members of this group. It is null until set, and the getter hands out the stored
         * reference, not a copy.
         */
        private List<GroupStudentVoListDTO> groupStudentVoList;

        public int getCanChange() {
            return canChange;
        }

        public void setCanChange(int canChange) {
            this.canChange = canChange;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<GroupStudentVoListDTO> getGroupStudentVoList() {
            return groupStudentVoList;
        }

        public void setGroupStudentVoList(List<GroupStudentVoListDTO> groupStudentVoList) {
            this.groupStudentVoList = groupStudentVoList;
        }

        /**
         * One member of a group. isLeader is an int that reads 0 when unset, and nothing here
         * limits how many members of one list have it non-zero.
         */
        public static class GroupStudentVoListDTO {
            private int isLeader;
            private String studentId;
            private String studentName;

            public int getIsLeader() {
                return isLeader;
            }

            public void setIsLeader(int isLeader) {
                this.isLeader = isLeader;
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
        }
    }
}
