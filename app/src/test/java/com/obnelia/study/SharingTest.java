package com.obnelia.study;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tencent.wemeet.module.record.share.SharingErrorToast;
import com.tencent.wemeet.sdk.sharing.ShareParam;
import com.tencent.wemeet.sdk.sharing.thumb.Thumb;
import com.tencent.wemeet.sdk.sharing.impl.WechatWebpageSharing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The SDK's share tasks, over the WeChat stand-in, which answers that WeChat is not installed. */
@RunWith(RobolectricTestRunner.class)
public class SharingTest {

    @Test
    public void wechatShareEndsInTheNotInstalledMessage() {
        SdkPartsTest.startSdk();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The share parameters as the cloud record's sharing view model builds them from the share info.
        ShareParam param = new ShareParam("Weekly review", "Recording of the weekly review",
                "https://meeting.tencent.com/v2/cloud-record/share?id=7", new Thumb("logo", 0, "", ""),
                activity.getPackageName(), "WeMeet", "", "", null, 0);

        new WechatWebpageSharing(param).setOnError(SharingErrorToast.INSTANCE).share(activity);

        assertEquals(activity.getString(com.tencent.wemeet.module.invite.R.string.wm_wechat_not_installed),
                ShadowToast.getTextOfLatestToast());
    }
}
