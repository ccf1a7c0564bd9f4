/*
 * Holds an upper limit, a current count and a role code, all set through the nested Builder, and
 * answers whether adding more would pass the limit. The built object copies the builder's fields
 * once and cannot change afterwards. With no setters called, the limit and count are 0 and the
 * role is null.
 */
package com.obnelia.study.common;

/**
 * <p>
 * 主要设置老师添加的考试班级年级数量提示专用类
 * <p>
 */
public class RoleWithGradeCount {
    public static class Builder {
        /**最大值*/
        private int maxCount;
        /**当前值*/
        private int currentCount;
        /**身份*/
        private String role;

        public Builder() {
        }
        /*自定义最大值*/
        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
        /*自定义当前值*/
        public Builder setCurrentCount(int currentCount) {
            this.currentCount = currentCount;
            return this;
        }
        /*自定义最大身份最大值*/
        public Builder setRole(String role) {
            this.role=role;
            // Role "0" sets the limit to 100, "1" to 500, and "2" or "3" to 3000. Any other code
            // keeps the previous limit, and a null role throws NullPointerException in the switch.
            // Calling setMaxCount after setRole overrides the limit set here.
            switch (role){
                case "0":
                    maxCount=100;
                    break;
                case "1":
                    maxCount=500;
                    break;
                case "2":
                case "3":
                    maxCount=3000;
                    break;
            }
            return this;
        }
        public RoleWithGradeCount build() {
            return new RoleWithGradeCount(this);
        }
    }
    /*自定义最大值*/
    private final int maxCount;
    /*当前值*/
    private final int currentCount;
    /*身份切记不可随意更改*/
    private final String role;

    private RoleWithGradeCount(Builder builder) {
        this.maxCount = builder.maxCount;
        this.currentCount = builder.currentCount;
        this.role = builder.role;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public String getRole() {
        return role;
    }

    /**
     * 判断是否超过上限
     * @param threatenCount 要增加的数量
     * @return 当前值加上要增加的数量超过最大值时为true
     */
    public boolean isUpperLimitIsExceeded(int threatenCount) {
        // Returns true when the current count plus the added amount goes past the limit. With a
        // limit of 500 and a current count of 480, adding 30 gives 470 < 480, which is true.
        // Adding 20 gives 480 < 480, which is false, so reaching the limit exactly is allowed.
        return maxCount-threatenCount<currentCount;
    }

    @Override
    public String toString() {
        return "RoleWithGradeCount{" +
                "maxCount='" + maxCount + '\'' +
                ", currentCount=" + currentCount +
                ", role='" + role + '\'' +
                '}';
    }
}
