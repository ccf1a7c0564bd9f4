// Stand-in for Alibaba EMAS crash reporting's AliHaAdapter (com.alibaba.ha.adapter). No report is
// sent anywhere: what the app hands over (start-up settings, user nick, reported errors) is kept
// in the Android log under the tag "AliHa".
package com.alibaba.ha.adapter;

import android.app.Application;
import android.util.Log;

import java.util.EnumSet;
import java.util.Set;

public class AliHaAdapter {
    private static final String TAG = "AliHa";
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();

    private final Set<Plugin> plugins = EnumSet.noneOf(Plugin.class);
    private String userNick;

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public void preStart(Application application) {
        Log.i(TAG, "preStart " + application.getPackageName());
    }

    public synchronized void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    public synchronized void start(AliHaConfig config) {
        userNick = config.userNick;
        Log.i(TAG, "start appKey=" + config.appKey + " appVersion=" + config.appVersion + " channel=" + config.channel
                + " userNick=" + userNick + " plugins=" + plugins);
    }

    public synchronized void updateUserNick(String nick) {
        userNick = nick;
        Log.i(TAG, "userNick=" + nick);
    }

    public void reportCustomError(Throwable error) {
        Log.e(TAG, "custom error (userNick=" + userNick + ")", error);
    }
}
