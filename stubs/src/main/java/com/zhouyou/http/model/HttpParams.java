// Stand-in for RxEasyHttp's HttpParams (com.zhouyou.http.model): the request's named values and
// file parts. toString() gives the values as query text ("a=1&b=2"), which callers append to URLs.
package com.zhouyou.http.model;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<FileWrapper<?>>> fileParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public HttpParams(String key, String value) {
        put(key, value);
    }

    public void put(String key, String value) {
        if (key != null) {
            urlParamsMap.put(key, value);
        }
    }

    /** Callers may hand a map whose values are not all text (a bean's numbers, booleans): each is kept as its text. */
    public void put(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
    }

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
            fileParamsMap.putAll(params.fileParamsMap);
        }
    }

    public void putFileWrapperParams(String key, List<? extends FileWrapper<?>> fileWrappers) {
        if (key != null && fileWrappers != null) {
            fileParamsMap.computeIfAbsent(key, k -> new ArrayList<>()).addAll(fileWrappers);
        }
    }

    @Override
    public String toString() {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : urlParamsMap.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return query.toString();
    }

    /** A file part: a File, a byte[] or an InputStream, with its name and type. */
    public static class FileWrapper<T> {
        public final T file;
        public final String fileName;
        public final MediaType contentType;
        public final ProgressResponseCallBack responseCallBack;

        public FileWrapper(T file, String fileName, MediaType contentType, ProgressResponseCallBack responseCallBack) {
            this.file = file;
            this.fileName = fileName;
            this.contentType = contentType;
            this.responseCallBack = responseCallBack;
        }
    }
}
