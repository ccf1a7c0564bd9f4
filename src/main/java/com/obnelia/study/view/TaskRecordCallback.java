/*
 * Lets a task-record operation report success, an optional failure with its bean, and when to show
 * or hide a progress dialog.
 */
package com.obnelia.study.view;

import com.obnelia.study.bean.TaskRecordInfoBean;

public interface TaskRecordCallback {
    public void success();
    default public void fail(TaskRecordInfoBean taskRecordInfoBean){}
    public void showProgressDialog();
    public void dismissProgressDialog();

}
