// Stand-in for the X5 web engine's PermissionRequest (com.tencent.smtt.export.external.interfaces): a
// page's request for protected resources (camera, microphone...).
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface PermissionRequest {
    Uri getOrigin();

    String[] getResources();

    void grant(String[] resources);

    void deny();
}
