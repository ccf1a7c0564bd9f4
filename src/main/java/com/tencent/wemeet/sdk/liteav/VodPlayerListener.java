package com.tencent.wemeet.sdk.liteav;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Host of a VodPlayerImpl: supplies the activity, video view, rotation and loop flag for the
 * player it creates, and receives its events and side effects.
 */
public interface VodPlayerListener {
    Activity getActivity();

    TXCloudVideoView getTXCloudVideoView();

    int getRenderRotation();

    boolean isLoop();

    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);

    void onBufferingStart();

    void onBufferingEnd();

    void onSideEffect(VodSideEffect sideEffect);
}
