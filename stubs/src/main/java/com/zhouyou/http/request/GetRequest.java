// Stand-in for RxEasyHttp's GetRequest (com.zhouyou.http.request): a GET whose params go in the
// query (see BaseRequest).
package com.zhouyou.http.request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url, "GET");
    }
}
