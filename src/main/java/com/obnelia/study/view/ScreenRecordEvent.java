/*
 * An event type whose only behavior is reporting RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM as its
 * flag.
 */
package com.obnelia.study.view;

import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.common.EventContract;

class ScreenRecordEvent extends BaseEvent {
    @Override
    protected EventContract getFlag() {
        return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
    }
}
