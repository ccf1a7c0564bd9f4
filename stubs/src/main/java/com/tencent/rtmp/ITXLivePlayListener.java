// Stand-in for the cloud video player's ITXLivePlayListener (com.tencent.rtmp).
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
