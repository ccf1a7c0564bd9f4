/*
 * View model adding two public fields and no methods to BaseViewModel.
 */
package com.obnelia.study.model;

import android.media.projection.MediaProjectionManager;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.RecordBean;

public class ConnectLargeScreenActivityModel extends BaseViewModel {
    public RecordBean recordModel;
    /**
     * Android's screen-capture manager, which starts null because this class never assigns it.
     */
    public MediaProjectionManager mediaProjectionManager;

}
