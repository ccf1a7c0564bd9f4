/*
 * Event that carries a fastjson JSONObject payload and is tagged with the UPDATE_APP flag from
 * EventContract.
 */
package com.obnelia.study.event;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.common.EventContract;

public class UpdateAppEvent extends BaseEvent {

  public UpdateAppEvent(JSONObject object) {
    this.data = object;
  }

  @Override
  public JSONObject getData() {
    // Casts the inherited data field back to the JSONObject that the constructor stored.
    return (JSONObject) this.data;
  }

  @Override
  protected EventContract getFlag() {
    return EventContract.UPDATE_APP;
  }
}
