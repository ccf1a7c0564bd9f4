/*
 * Retrofit service that fetches a raw response body from a full URL given at call time, either by
 * a form-encoded POST carrying the supplied fields or by a plain GET.
 */
package com.obnelia.study.view;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> downloadFile(@Url() String fileUrl, @FieldMap Map<String, String> params);

    @GET
    Observable<ResponseBody> downloadFileGet(@Url() String fileUrl);

}
