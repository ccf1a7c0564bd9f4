/*
 * Distinct int codes 0x1 to 0x9, one for each classroom activity kind noted beside it; the class
 * holds only static constants.
 */
package com.obnelia.study.teacher.mqtt;

public class PushType {

    /**
     * Codes run consecutively from 1, so none of them is zero.
     */
    public static final int SIGN = 0x1;//签到
    public static final int ASK = 0x2;//提问
    public static final int DISCUSS = 0x3;//讨论
    public static final int BRIAN_STORM = 0x4;//头脑风暴
    public static final int TEST = 0x5;//作业/考试
    public static final int VOTE = 0x6;//投票
    public static final int QUESTIONNAIRE = 0x7;//问卷
    public static final int BEFORE_REQUIRE = 0x8;//课前任务
    public static final int AFTER_REQUIRE = 0x9;//课后任务
}
