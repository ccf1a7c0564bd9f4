// Stand-in for RxEasyHttp's DeleteRequest (com.zhouyou.http.request): a DELETE with a body (see
// BaseBodyRequest).
package com.zhouyou.http.request;

public class DeleteRequest extends BaseBodyRequest<DeleteRequest> {
    public DeleteRequest(String url) {
        super(url, "DELETE");
    }
}
