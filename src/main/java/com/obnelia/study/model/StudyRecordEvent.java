/*
 * Event sent after a study record is saved, flagged UPDATE_DESIGN and carrying the courseware's
 * study record, which is read when the flag is requested.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.common.EventContract;

class StudyRecordEvent extends BaseEvent {

    final StudyRecordCallBack outer;

    StudyRecordEvent(StudyRecordCallBack outer) {
        this.outer = outer;
    }

    @Override
    protected EventContract getFlag() {
        setData(outer.coursewareBean.getStudentStudyRecord());
        return EventContract.UPDATE_DESIGN;
    }
}
