// Stand-in for the X5 web engine's SslError (com.tencent.smtt.export.external.interfaces).
package com.tencent.smtt.export.external.interfaces;

import android.net.http.SslCertificate;

public interface SslError {
    int getPrimaryError();

    SslCertificate getCertificate();

    String getUrl();
}
