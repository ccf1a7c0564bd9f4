/*
 * Serializable description of an introduced activity set for one class and course, with its title,
 * teach date, term and class names, a require type, a count and a list of activities. Each
 * activity is an ActivityListVoDTO, which besides its stored fields turns its numeric
 * activityTypeId into a bracketed label through getActivityType. Both classes extend Diff and
 * otherwise only store and return values.
 */
package com.obnelia.study.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class IntroduceActivitiesInfoBean extends Diff implements Serializable {

    private String id;
    private String courseId;
    private String classId;
    private String title;
    private String teachDate;
    /**
     * activityCount is stored separately from activityListVo, and nothing here keeps the two in
     * step, so the count can differ from the list size.
     */
    private int activityCount;
    private String termName;
    private String className;
    private String requireType;
    /**
     * Null until set; the getter and setter pass the same list reference without copying it.
     */
    private List<ActivityListVoDTO> activityListVo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeachDate() {
        return teachDate;
    }

    public void setTeachDate(String teachDate) {
        this.teachDate = teachDate;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getRequireType() {
        return requireType;
    }

    public void setRequireType(String requireType) {
        this.requireType = requireType;
    }

    public List<ActivityListVoDTO> getActivityListVo() {
        return activityListVo;
    }

    public void setActivityListVo(List<ActivityListVoDTO> activityListVo) {
        this.activityListVo = activityListVo;
    }

    /**
     * One activity entry. Its identifiers, sort value and creatrTime are all kept as strings, and
     * getActivityType is the only method that interprets a field.
     */
    public static class ActivityListVoDTO extends Diff implements Serializable {

        /**
         * Marked with fastjson's serialize=false, so this value is left out when the entry is
         * written to JSON but can still be read through its accessors.
         */
        @JSONField(serialize = false)
        private String tempTitle;

        public String getTempTitle() {
            return tempTitle;
        }

        public void setTempTitle(String tempTitle) {
            this.tempTitle = tempTitle;
        }

        private String id;
        private String teachId;
        private String title;
        private String activityTypeId;
        private String courseDesignId;
        private String activityTypeName;
        private String sort;
        private String creatrTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTeachId() {
            return teachId;
        }

        public void setTeachId(String teachId) {
            this.teachId = teachId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getActivityTypeId() {
            return activityTypeId;
        }

        public void setActivityTypeId(String activityTypeId) {
            this.activityTypeId = activityTypeId;
        }

        public String getCourseDesignId() {
            return courseDesignId;
        }

        public void setCourseDesignId(String courseDesignId) {
            this.courseDesignId = courseDesignId;
        }

        public String getActivityTypeName() {
            return activityTypeName;
        }

        public void setActivityTypeName(String activityTypeName) {
            this.activityTypeName = activityTypeName;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getCreatrTime() {
            return creatrTime;
        }

        public void setCreatrTime(String creatrTime) {
            this.creatrTime = creatrTime;
        }

        /**
         * Builds a fresh code-to-label map on every call, covering codes 0 to 12 and 101 to 106.
         * It then parses activityTypeId as an integer, looks it up and wraps the result in 【】; for
         * example, activityTypeId "5" gives "【作业】". A code missing from the map yields null, which
         * string concatenation renders as "【null】", and Integer.valueOf throws
         * NumberFormatException when activityTypeId is null or not a decimal integer.
         */
        public String getActivityType() {
            HashMap<Integer, String> map = new HashMap<>();
            map.put(0, "课前要求");
            map.put(1, "课件");
            map.put(2, "签到");
            map.put(3, "提问");
            map.put(4, "讨论");
            map.put(5, "作业");
            map.put(6, "考试");
            map.put(7, "测验");
            map.put(8, "问卷调查");
            map.put(9, "头脑风暴");
            map.put(10, "小组PK");
            map.put(11, "投票");
            map.put(12, "数字教材");
            map.put(101, "课堂评价");
            map.put(102, "自我评价");
            map.put(103, "学习过程");
            map.put(104, "我的资源");
            map.put(105, "本地上传");
            map.put(106, "引入活动");

            // Integer.valueOf does not trim its input, so a value with spaces such as " 5" also
            // fails to parse.
            return "【" + map.get(Integer.valueOf(activityTypeId)) + "】";
        }
    }
}
