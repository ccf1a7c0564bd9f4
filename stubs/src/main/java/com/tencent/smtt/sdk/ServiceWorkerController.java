// Stand-in for the X5 web engine's ServiceWorkerController (com.tencent.smtt.sdk): the app only
// takes the instance.
package com.tencent.smtt.sdk;

import android.content.Context;

public class ServiceWorkerController {
    private static ServiceWorkerController instance;

    public static synchronized ServiceWorkerController getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceWorkerController();
        }
        return instance;
    }
}
