// Stand-in for Alibaba EMAS crash reporting's AliHaConfig (com.alibaba.ha.adapter): what the app
// says about itself when reporting starts.
package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

public class AliHaConfig {
    public String appKey;
    public String appVersion;
    public String appSecret;
    public String channel;
    public String userNick;
    public Application application;
    public Context context;
    public boolean isAliyunos;
}
