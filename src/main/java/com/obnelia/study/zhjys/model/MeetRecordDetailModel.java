/*
 * Fetches a meeting record's minutes text from the record's file URL and publishes it in
 * meetingMinutes. If there is no usable URL, or the fetch fails, it publishes "无" instead.
 * meetRecord has to be assigned before requestMeetingMinutes is called.
 */
package com.obnelia.study.zhjys.model;

import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.zhjys.api.ZHJYSViewModel;
import com.obnelia.study.zhjys.bean.MeetBean;
import com.obnelia.study.zhjys.bean.MeetRecordBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class MeetRecordDetailModel extends ZHJYSViewModel {

    public MeetBean meetBean;
    public MeetRecordBean meetRecord;
    public MyLiveData<String> meetingMinutes = new MyLiveData<>();

    public void requestMeetingMinutes() {
        // A null or empty URL, or one without "http" in it, is treated as no minutes, and no
        // request is made.
        if (StringUtils.isEmpty(meetRecord.getTxtIcveOssUrl()) || !meetRecord.getTxtIcveOssUrl().contains("http")) {
            meetingMinutes.setValue("无");
            return;
        }
        // The URL is fetched directly with EasyHttp rather than through the base-class helpers,
        // and the response body comes back as plain text.
        EasyHttp.get(meetRecord.getTxtIcveOssUrl()).execute(new SimpleCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                meetingMinutes.setValue(result);
            }

            // On error, the placeholder "无" is shown, as for a missing URL.
            @Override
            public void onError(ApiException e) {
                meetingMinutes.setValue("无");
            }
        });
    }
}
