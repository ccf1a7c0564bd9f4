/*
 * Keeps a fixed list of path fragments and full URLs and reports whether a given URL contains any
 * of them.
 */
package com.obnelia.study.common;

public class WhiteListPool {
    private static final String[] data = {"ssoPassLogin",
            "auth/passLogin",
            "user/userInfo",
            "system/tyyhzx/checkUser",
            "system/appVersion/checkUpdate",
            "spoc/app/home/page/professional/resource",
            "spoc/app/home/page/zyk/course",
            "system/application/market/list",
            "spoc/app/home/page/teaching/research",
            "https://gateway.study-platform.example/user-center-login/login/info",
            "https://sso.platform.example/prod-api/data/wechatBindUser",
            "spoc/course/mooc/list"
    };

    public static boolean contains(String url){
        if(url == null){
            return false;
        }
        for (String item : data) {
            if (url.contains(item)) {
                return true;
            }
        }
       return false;
    }


}
