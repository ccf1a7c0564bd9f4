/*
 * Holds a user record in two parts: a User, with its Dept nested inside, and a UserExpandDTO of
 * classification and course values. Every class here is a plain field holder. Each setter stores
 * the reference it is given and each getter returns that same reference, so lists passed in are
 * shared with the caller rather than copied. Nothing is checked or defaulted, so any field that
 * was never set reads as null.
 */
package com.obnelia.study.zhjys.bean;

import java.util.List;

public class UserInfo {
    /**
     * Null until setUser is called; this class never builds a User on its own.
     */
    private User user;
    /**
     * Set independently of user, so either part may be present without the other.
     */
    private UserExpandDTO userExpand;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public UserExpandDTO getUserExpand() {
        return userExpand;
    }

    public void setUserExpand(UserExpandDTO userExpand) {
        this.userExpand = userExpand;
    }

    /**
     * Classification data kept beside the user. classificationGroupIdJson is a single String,
     * while the other Json-named fields are lists of strings, so reading it gives one value, not a
     * list.
     */
    public static class UserExpandDTO {
        private String classificationGroupClassId;
        private String classificationGroupClassName;
        private String classificationGroupIdJson;
        private String classificationGroupName;
        private List<String> classificationIdJson;
        private List<String> classificationNameJson;
        private List<String> courseJson;

        public String getClassificationGroupClassId() {
            return classificationGroupClassId;
        }

        public void setClassificationGroupClassId(String classificationGroupClassId) {
            this.classificationGroupClassId = classificationGroupClassId;
        }

        public String getClassificationGroupClassName() {
            return classificationGroupClassName;
        }

        public void setClassificationGroupClassName(String classificationGroupClassName) {
            this.classificationGroupClassName = classificationGroupClassName;
        }

        public String getClassificationGroupIdJson() {
            return classificationGroupIdJson;
        }

        public void setClassificationGroupIdJson(String classificationGroupIdJson) {
            this.classificationGroupIdJson = classificationGroupIdJson;
        }

        public String getClassificationGroupName() {
            return classificationGroupName;
        }

        public void setClassificationGroupName(String classificationGroupName) {
            this.classificationGroupName = classificationGroupName;
        }

        public List<String> getClassificationIdJson() {
            return classificationIdJson;
        }

        public void setClassificationIdJson(List<String> classificationIdJson) {
            this.classificationIdJson = classificationIdJson;
        }

        public List<String> getClassificationNameJson() {
            return classificationNameJson;
        }

        public void setClassificationNameJson(List<String> classificationNameJson) {
            this.classificationNameJson = classificationNameJson;
        }

        public List<String> getCourseJson() {
            return courseJson;
        }

        public void setCourseJson(List<String> courseJson) {
            this.courseJson = courseJson;
        }
    }

    /**
     * The user proper. Reaching a department name takes getDept() and then getDeptName(), with a
     * null check between them, since dept may be unset.
     */
    public static class User {
        private Dept dept;
        private String email;
        private String nickName;
        /**
         * Held as text, so leading zeros or a plus sign survive unchanged.
         */
        private String phonenumber;
        private String sex;
        private String userId;

        public Dept getDept() {
            return dept;
        }

        public void setDept(Dept dept) {
            this.dept = dept;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * The user's department, with both id and name as strings. Nothing here ties deptId to
         * deptName; they match only if the caller sets them together.
         */
        public static class Dept {
            private String deptId;
            private String deptName;

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }
        }
    }
}
