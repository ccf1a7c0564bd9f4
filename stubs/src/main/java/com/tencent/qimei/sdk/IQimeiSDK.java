// Stand-in for the Qimei SDK's IQimeiSDK (com.tencent.qimei.sdk): the device identifier service of
// one app key.
package com.tencent.qimei.sdk;

import android.content.Context;

public interface IQimeiSDK {
    /** Which device data the SDK may read. */
    class Strategy {
        boolean oaid, imsi, mac, cid;
        String buildModel, androidId, imei;

        public Strategy enableOAID(boolean enable) { oaid = enable; return this; }
        public Strategy enableIMSI(boolean enable) { imsi = enable; return this; }
        public Strategy enableMAC(boolean enable) { mac = enable; return this; }
        public Strategy enableCid(boolean enable) { cid = enable; return this; }
        public Strategy setBuildModel(String model) { buildModel = model; return this; }
        public Strategy setAndroidId(String id) { androidId = id; return this; }
        public Strategy setIMEI(String value) { imei = value; return this; }
    }

    interface IAsyncQimeiListener {
        void onQimeiDispatch(Qimei qimei);
    }

    IQimeiSDK setAppVersion(String version);

    Strategy getStrategy();

    boolean init(Context context);

    void getQimei(IAsyncQimeiListener listener);
}
