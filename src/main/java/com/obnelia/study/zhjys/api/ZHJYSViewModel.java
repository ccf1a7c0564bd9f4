/*
 * Configures HTTP for this module when constructed, then forwards meeting joins to a
 * MeetRepository that callers must inject with setMeetRepository before calling joinMeet. The
 * constructor writes to the shared EasyHttp singleton, so the base URL changes for every later
 * request made through it, not just this view model's.
 */
package com.obnelia.study.zhjys.api;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.zhjys.repository.MeetRepository;
import com.zhouyou.http.EasyHttp;

public class ZHJYSViewModel extends BaseViewModel {


    public MeetRepository getMeetRepository() {
        return meetRepository;
    }

    public void setMeetRepository(MeetRepository meetRepository) {
        this.meetRepository = meetRepository;
    }

    private MeetRepository meetRepository;

    public ZHJYSViewModel() {
        setTokenType(TokenType.ZHJYS);
        EasyHttp.getInstance().setBaseUrl(ZHJYSApi.JAVA_DOMAIN);
    }


    /**
     * Checks run in order: a missing repository is reported before a missing createDate, and each
     * failure shows a toast and returns without joining; TMToken and memberTel are passed on
     * unchecked.
     */
    public void joinMeet(String TMToken, String createDate, String memberTel) {
        if (meetRepository == null) {
            ToastUtils.show("请先setMeetRepository");
            return;
        }
        if (createDate == null) {
            ToastUtils.show("会议号获取失败，请联系管理人员");
            return;
        }
        meetRepository.joinMeet(TMToken, createDate, memberTel);
    }

}
