package com.brasavia.rtsp;

import com.obnelia.study.bean.UserInfoBean;
import com.obnelia.study.tools.SpUtils;

/**
 * Who is casting, as the large screen shows it: the signed-in user of the app. Both values are
 * read from the stored user info on each call, so they follow sign-in and sign-out; they are ""
 * when nobody is signed in.
 */
public final class GlobalVariables {
    private GlobalVariables() {
    }

    /** The id the large screen knows the casting user by. */
    public static String getControlUserId() {
        String id = SpUtils.SpUser.getUserInfo().getUserId();
        return id == null ? "" : id;
    }

    /** The name shown for the casting user. */
    public static String getUserName() {
        UserInfoBean user = SpUtils.SpUser.getUserInfo();
        String name = user.getNickName();
        return name == null ? "" : name;
    }
}
