package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;

/**
 * 自定义缺勤状态的实体
 */
public class StatusBean extends BaseObservable {
    // 是否完成签到
    public boolean isFinished = false;
    // 是否缺勤
    public boolean isAbsent = false;
}
