/*
 * Named BaseEvent whose flag matches the events UploadComponentsCopy posts anonymously.
 */
package com.obnelia.study.view;

import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.common.EventContract;

class UploadComponentsFlagEvent extends BaseEvent {
    @Override
    protected EventContract getFlag() {
        return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
    }
}
