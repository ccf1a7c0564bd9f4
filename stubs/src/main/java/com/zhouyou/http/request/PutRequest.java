// Stand-in for RxEasyHttp's PutRequest (com.zhouyou.http.request): a PUT with a body (see
// BaseBodyRequest).
package com.zhouyou.http.request;

public class PutRequest extends BaseBodyRequest<PutRequest> {
    public PutRequest(String url) {
        super(url, "PUT");
    }
}
