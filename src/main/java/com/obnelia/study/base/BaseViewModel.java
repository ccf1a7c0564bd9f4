/*
 * Base view model that sends authenticated HTTP calls, turns the server's JSON envelope into typed
 * callback results, and tracks paging and request status for pages through shared live data. Each
 * get, post, put and delete entry first blocks the call when there is no token and the path is not
 * whitelisted. It then attaches the token header, stores the url and request text on the callback
 * for error reports, and runs the request with a callback built by getCallBack. That callback
 * parses the body with getJson, screens object replies with check, and routes rows, data or the
 * whole object to the caller's type. It writes mRequestStatus only when its in-flight counter
 * drops back to zero. File upload fetches a signed key and then posts a multipart form through its
 * own OkHttp client, while download asks for storage permission before streaming to the public
 * Downloads folder; both drive a ProgressDialog whose dismiss listener cancels the call.
 */
package com.obnelia.study.base;

import static com.obnelia.study.base.BaseViewModel.RequestStatus.FAIL;
import static com.obnelia.study.base.BaseViewModel.RequestStatus.NO_MORE;
import static com.obnelia.study.base.BaseViewModel.RequestStatus.START;
import static com.obnelia.study.base.BaseViewModel.RequestStatus.SUCCESS;
import static com.obnelia.study.base.BaseViewModel.TokenType.PLUS;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.ha.adapter.AliHaAdapter;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.bean.CoursePermissionsBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.OssKeyBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.common.PermissionContract;
import com.obnelia.study.common.WhiteListPool;
import com.obnelia.study.event.UpdateAppEvent;
import com.obnelia.study.interfaces.AckPermissionInterceptor;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.EasyPermissionCallback;
import com.obnelia.study.model.LoginActivityModel;
import com.obnelia.study.tools.FileUtils;
import com.obnelia.study.tools.HttpUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.body.RequestBodyUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.BaseBodyRequest;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class BaseViewModel extends ViewModel {
    /**
     * Count of requests started through getCallBack callbacks and not yet settled. It goes up in
     * onStart and down in requestResult, so with overlapping requests mRequestStatus is written
     * only when the last one finishes.
     */
    private int connectNum;
    /**
     * 网络请求错误反馈信息提示
     */
    public MyLiveData<String> mRequestMsg = new MyLiveData<>();
    /**
     * 当前列表页数
     */
    public int mCurrentPageNum = 1;
    //关键字
    public MyLiveData<String> mKeyWord = new MyLiveData<>();
    public MyLiveData<TypeBean> mCurType = new MyLiveData<>();
    /**
     * 服务器返回的状态码
     */
    public static final String CODE = "code";
    /**
     * Values of the envelope's "code" field as read by check: 200 passes; 401, 500, 501, 900 and
     * 100001 make check return false; any other code is logged and also passes.
     */
    public static final int CONN_OK = 200;
    /**
     * For 401, check raises mNoLogin, clears the stored login and posts a login-expired event.
     */
    public static final int CONN_EXPIRED = 401;//登录过期,踢出登录
    //exception
    public static final int CONN_ERROR = 500;
    /**
     * 501 is also the code getJson puts into its substitute object when parsing yields null, so
     * such replies fail with no toast at all.
     */
    public static final int CONN_ERROR_P = 501;
    /**
     * 900 and ANTI_SHAKE make check return false with no toast or logout; onSuccess still calls
     * the caller's fail and failMsg.
     */
    private static final int EXAM_FORCE_EXIT = 900;
    public static final int ANTI_SHAKE = 100001;
    /**
     * 默认的分页参数key
     */
    public static final String PAGE_NUM = "pageNum";
    /**
     * Paging query keys and the default page size, sent as text; "rows" and "data" are the
     * envelope keys onSuccess routes on, and "msg" carries the server's error text.
     */
    public static final String PAGE_SIZE = "pageSize";
    public static final String PAGE_SIZE_NUM = "10";
    public static final String ROWS = "rows";
    public static final String DATA = "data";
    public static final String MSG = "msg";

    /**
     * Selects which stored token getToken returns, and so which token the login guard checks and
     * the request headers carry; defaults to PLUS.
     */
    private TokenType tokenType = TokenType.PLUS;

    public void refresh() {
        // Clears the keyword and returns to page one, so the next list request starts from the
        // first page with no filter.
        mKeyWord.setValue("");
        mCurrentPageNum = 1;
    }

    public void search() {
        // Resets paging only; the keyword live data keeps its current text for the search request.
        mCurrentPageNum = 1;
    }

    /**
     * 页码大于当前页时翻到下一页
     */
    public boolean isItToLoadMore(int code) {
        // Treats code as the last available page: with code 3 and current page 1 the page becomes
        // 2 and true is returned; with code 2 and current page 2 nothing changes and false is
        // returned.
        if (code > mCurrentPageNum) {
            mCurrentPageNum++;
            return true;
        }
        return false;
    }

    /**
     * 页码大于当前页且本次有数据时翻到下一页
     */
    public boolean isItToLoadMore(int code, List resultList) {
        // The page advances only when this request returned items; resultList must not be null. If
        // code is above the current page but the list is empty, true is still returned and the
        // page number stays the same.
        if (code > mCurrentPageNum && !resultList.isEmpty()) {
            mCurrentPageNum++;
            return true;
        }
        if (code > mCurrentPageNum) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 接口返回字段都用list，进行方法封装
     */
    public <T extends List> boolean isItToLoadMore(int code, MutableLiveData<T> liveData, T resultList) {
        // When more pages remain, the page advances and the new items are appended to the list
        // already held in liveData, which must be non-null. With current page 1, code 3, 10 held
        // and 10 new items, the result is 20 items on page 2. Otherwise liveData is replaced by
        // resultList.
        if (code > mCurrentPageNum) {
            mCurrentPageNum++;
            T curList = liveData.getValue();
            curList.addAll(resultList);
            liveData.setValue(curList);
            return true;
        }
        liveData.setValue(resultList);
        return false;
    }

    /**
     * Loads the school's course permission flags. Any exception in this handler, including one
     * thrown by callback, is toasted and reported, so callback receives only a built bean.
     */
    public void requestCanAddCourse(CallbackByT<CoursePermissionsBean> callback) {
        get("system/school/getCourseAuth", null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                try {
                    JSONObject object = data.getJSONObject(DATA);
                    CoursePermissionsBean bean;
                    // A missing data object is read as no restriction: both course and class are
                    // enabled.
                    if (object == null) {
                        bean = new CoursePermissionsBean();
                        bean.setCourse(true);
                        bean.setClassX(true);
                    } else {
                        bean = object.toJavaObject(CoursePermissionsBean.class);
                    }
                    callback.success(bean);
                } catch (Exception e) {
                    showToast("获取课程权限配置失败");
                    // The caught exception is attached as suppressed, so the report keeps its
                    // stack trace under a readable message.
                    RuntimeException runtimeException = new RuntimeException("获取课程权限配置失败");
                    runtimeException.addSuppressed(e);
                    AliHaAdapter.getInstance().reportCustomError(runtimeException);
                }
            }
        });
    }

    /**
     * 获取学校开放类型
     * */
    public void requestCheckType(CallbackByT<Integer> callback) {
        get("system/school/getOpenSchoolType", null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {
                try {
                    // getIntValue yields 0 when data is missing or null, so such a reply reports
                    // type 0 instead of failing.
                    int type = object.getIntValue(DATA);
                    callback.success(type);
                } catch (Exception e) {
                    RuntimeException runtimeException = new RuntimeException("高职中专权限获取失败");
                    runtimeException.addSuppressed(e);
                    AliHaAdapter.getInstance().reportCustomError(runtimeException);
                }
            }
        });
    }

    /**
     * Configures the shared EasyHttp instance, so it affects requests made anywhere through
     * EasyHttp. Each construction adds the global response interceptor and sets the base url,
     * against which relative paths such as "system/school/getCourseAuth" resolve.
     */
    public BaseViewModel() {
        EasyHttp.getInstance().
                //配置全局拦截器，拦截处理异常情况
                        addInterceptor(new GlobalHttpResponseInterceptor()).setBaseUrl(BaseApi.JAVA_DOMAIN);
    }

    //当前页面的请求结果状态
    public MyLiveData<RequestStatus> mRequestStatus = new MyLiveData<>();
    /**
     * Set to true by check when the server reports an expired or invalid login, so observing pages
     * can react.
     */
    public MutableLiveData<Boolean> mNoLogin = new MutableLiveData<>();

    /**
     * Changing the type switches the token used by every later request from this instance,
     * including the login guard.
     */
    public void setTokenType(TokenType type) {
        tokenType = type;
    }

    public void requestUpdate() {
        // Without a callback, an available update is broadcast as an UpdateAppEvent and an
        // up-to-date result makes no toast.
        requestUpdate(null);
    }

    /**
     * The version string in the path is the same value later remembered in user preferences.
     */
    public void requestUpdate(CustomCallBack<JSONObject> callBack) {
        //数据层面触发检验版本更新，不同弹窗样式，交由页面自己实现
        get("system/appVersion/checkUpdate/" + "1.5.4", null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {
                // check runs first, so codes such as 401 or 500 are handled there and none of the
                // update logic runs for them.
                if (check(object,callBack)) {
                    if (object.getBooleanValue("update")) {
                        if (callBack != null) {
                            callBack.success(object);
                        } else {
                            EventBus.getDefault().post(new UpdateAppEvent(object));
                        }
                    } else {
                        // 已登录且本地记录的版本号与当前版本不一致时，上报并记录当前版本号
                        if (StringUtils.isNotEmpty(getToken()) && !"1.5.4".equals(SpUtils.SpUser.getString("version"))) {
                            AliHaAdapter.getInstance().reportCustomError(new RuntimeException("用户版本号绑定（非异常）"));
                            SpUtils.SpUser.setString("version", "1.5.4");
                        }
                        // The up-to-date toast appears only when a callback was given; the
                        // no-argument form stays silent.
                        if (callBack != null) {
                            showToast("当前已是最新版本");
                        }
                    }
                }
            }
        });
    }

    /**
     * Shorthand with showStatus false, so mRequestStatus is not set to START for this call.
     */
    public <T> void get(String url, Object data, CustomCallBack<T> callBack) {
        get(url, data, false, callBack);
    }

    public <T> void get(String url, Object data, boolean showStatus, CustomCallBack<T> callBack) {
        // The guard is the same for all four verbs: with no token and a path outside
        // WhiteListPool, nothing is sent, the callback gets no call at all, and mRequestStatus
        // becomes FAIL directly.
        if (StringUtils.isEmpty(getToken()) && !WhiteListPool.contains(url)) {
            UiUtils.log("未登录并且url不处于白名单内，阻止请求" + url, true);
            showToast("未登录");
            mRequestStatus.setValue(RequestStatus.FAIL);
            return;
        }
        GetRequest request = EasyHttp.get(url);
        // HttpParams are used as they are. Any other object, such as a bean with pageNum 1, is
        // turned into JSON and read back as a string map, so its fields become query parameters.
        if (data instanceof HttpParams) {
            request.params((HttpParams) data);
        } else {
            HttpParams httpParams = new HttpParams();
            HashMap<String, String> map = new HashMap<>();
            map = JSONObject.parseObject(JSONObject.toJSONString(data), map.getClass());
            httpParams.put(map);
            request.params(httpParams);
        }
        // url and params are stored on the callback so onError and onSuccess failures can include
        // them in crash reports.
        callBack.url = url;
        try {
            // Reads the request's private "params" field from its superclass by reflection. If
            // that fails, the exception is swallowed and callBack.params keeps its previous value.
            Field params = request.getClass().getSuperclass().getDeclaredField("params");
            params.setAccessible(true);
            callBack.params = (String) params.get(request);
        } catch (Exception ignored) {
        }
        // The token header is added just before the request runs with the callback from
        // getCallBack.
        request.headers(HttpUtils.getTokenHeader(getToken())).execute(getCallBack(showStatus, callBack));
    }

    public <T> void delete(String url, Object data, CustomCallBack<T> callBack) {
        // Shorthand with showStatus false.
        delete(url, data, false, callBack);
    }

    /**
     * Unlike get, data goes into the request body through safeUpJson, and the reflected field is
     * "json", which holds the body text set by upJson.
     */
    public <T> void delete(String url, Object data, boolean showStatus, CustomCallBack<T> callBack) {
        if (StringUtils.isEmpty(getToken()) && !WhiteListPool.contains(url)) {
            UiUtils.log("未登录并且url不处于白名单内，阻止请求" + url, true);
            showToast("未登录");
            mRequestStatus.setValue(RequestStatus.FAIL);
            return;
        }
        DeleteRequest request = EasyHttp.delete(url).headers(HttpUtils.getTokenHeader(getToken()));
        safeUpJson(data, request);
        callBack.url = url;
        try {
            Field params = request.getClass().getSuperclass().getDeclaredField("json");
            params.setAccessible(true);
            callBack.params = (String) params.get(request);
        } catch (Exception ignored) {
        }
        request.execute(getCallBack(showStatus, callBack));
    }

    public <T> void post(String url, Object data, CustomCallBack<T> callBack) {
        post(url, data, false, callBack);
    }

    public <T> void post(String url, Object data, boolean showStatus, CustomCallBack<T> callBack) {
        // Forwards with no dialog.
        post(url, data, null, showStatus, callBack);
    }

    public <T> void post(String url, Object data, Dialog dialog, CustomCallBack<T> callBack) {
        post(url, data, dialog, false, callBack);
    }

    /**
     * When a dialog is given, getCallBack shows it before the request starts; this verb is the
     * only one that accepts one.
     */
    public <T> void post(String url, Object data, Dialog dialog, boolean showStatus, CustomCallBack<T> callBack) {
        if (StringUtils.isEmpty(getToken()) && !WhiteListPool.contains(url)) {
            UiUtils.log("未登录并且url不处于白名单内，阻止请求" + url, true);
            showToast("未登录");
            mRequestStatus.setValue(RequestStatus.FAIL);
            return;
        }
        PostRequest request = EasyHttp.post(url);
        request.headers(HttpUtils.getTokenHeader(getToken()));
        safeUpJson(data, request);
        callBack.url = url;
        try {
            Field params = request.getClass().getSuperclass().getDeclaredField("json");
            params.setAccessible(true);
            callBack.params = (String) params.get(request);
        } catch (Exception ignored) {
        }
        request.execute(getCallBack(showStatus, dialog, callBack));
    }

    /**
     * Escapes percent signs as %25 and plus signs as %2B in the JSON text, unless the text already
     * contains %25 anywhere, which is taken as already escaped. For example, {"q":"a+b 5%"}
     * becomes {"q":"a%2Bb 5%25"}.
     */
    private static void safeUpJson(Object data, BaseBodyRequest request) {
        if (data instanceof String) {
            String jsonStr = (String) data;
            if (jsonStr.contains("%25")) {
                request.upJson(jsonStr);
            } else {
                // Percent is replaced before plus; in the other order, the % inside each new %2B
                // would itself become %252B.
                jsonStr = jsonStr.replaceAll("[%]", "%25")
                        .replaceAll("[+]", "%2B");
                request.upJson(jsonStr);
            }
        } else if (data instanceof JSONObject) {
            String jsonStr = ((JSONObject) data).toJSONString();
            if (jsonStr.contains("%25")) {
                request.upJson(jsonStr);
            } else {
                jsonStr = jsonStr.replaceAll("[%]", "%25").replaceAll("[+]", "%2B");
                request.upJson(jsonStr);
            }
        } else if (data instanceof HttpParams) {
            HttpParams httpParams = new HttpParams();
            for (String s : httpParams.urlParamsMap.keySet()) {
                String tmp = httpParams.urlParamsMap.get(s);
                if (null != tmp && !tmp.contains("%25")) {
                    tmp = tmp.replaceAll("[%]", "%25").replaceAll("[+]", "%2B");
                    httpParams.urlParamsMap.put(s, tmp);
                }
            }
            // HttpParams are attached as request parameters instead of as a JSON body.
            request.params((HttpParams) data);
        } else {
            // Beans, maps and other objects are serialised with fastjson and then escaped the same
            // way as strings.
            String jsonStr = JSONObject.toJSONString(data);
            if (jsonStr.contains("%25")) {
                request.upJson(jsonStr);
            } else {
                jsonStr = jsonStr.replaceAll("[%]", "%25").replaceAll("[+]", "%2B");
                request.upJson(jsonStr);
            }
        }
    }

    public <T> void put(String url, Object data, CustomCallBack<T> callBack) {
        put(url, data, false, callBack);
    }

    public <T> void put(String url, Object data, boolean showStatus, CustomCallBack<T> callBack) {
        if (StringUtils.isEmpty(getToken()) && !WhiteListPool.contains(url)) {
            UiUtils.log("未登录并且url不处于白名单内，阻止请求" + url, true);
            showToast("未登录");
            mRequestStatus.setValue(RequestStatus.FAIL);
            return;
        }
        // Same guard and body handling as post, but no dialog can be passed.
        PutRequest request = EasyHttp.put(url).headers(HttpUtils.getTokenHeader(getToken()));
        safeUpJson(data, request);
        callBack.url = url;
        try {
            Field params = request.getClass().getSuperclass().getDeclaredField("json");
            params.setAccessible(true);
            callBack.params = (String) params.get(request);
        } catch (Exception ignored) {
        }
        request.execute(getCallBack(showStatus, callBack));
    }

    /**
     * Returns the text after the last dot of the last path segment, or "" when the url or that
     * segment has no dot. For example, "files/2/report.final.PDF" gives "PDF" with its case
     * unchanged, and "files/readme" gives "".
     */
    public String requestContentTypeForUrl(String url) {
        String uriStr;
        if (url.contains(".")) {
            String[] split = url.split("/");
            if (split.length == 0) {
                return "";
            }
            String text = split[split.length - 1];
            if (text.contains(".")) {
                String[] split1 = text.split("\\.");
                uriStr = split1[split1.length - 1];
                // Strips carriage returns and line feeds left in the extension.
                uriStr = uriStr.replaceAll("\\r|\\n|\\s/\\s/g", "");
            } else {
                return "";
            }
        } else {
            return "";
        }
        return uriStr;
    }

    /**
     * Asks the server to render the file at fileUrl as page images; the raw callback receives
     * whatever onSuccess builds for its type.
     */
    @SuppressWarnings("rawtypes")
    public void requestFile2PreView(String fileUrl, CustomCallBack callBack) {
        get("spoc/oss/getUrlPngs", new HttpParams("fileUrl", fileUrl), callBack);
    }

    /**
     * Queries conversion status by id on an absolute url, which ignores the EasyHttp base url but
     * still goes through the login guard.
     */
    public void requestPpt2Status(String id, CustomCallBack callBack) {
        get("https://upload.edu-platform.example/" + id + "/status", null, callBack);
    }

    /**
     * Requests an office-to-PDF conversion of the stored file at fileUrl.
     */
    public void requestOffice2Pdf(String fileUrl, CustomCallBack callBack) {
        get("ossFile/oss/convertWordToPdf", new HttpParams("fileUrl", fileUrl), callBack);
    }

    public <T> void requestUpload(FileUpload fileUpload, ProgressDialog progressDialog, CustomCallBack<T> customCallBack) {
        // An empty excludeName keeps the document's own name.
        requestUpload(fileUpload, "", progressDialog, customCallBack);
    }

    /**
     * Checks the picked file, fetches a signed upload key through requestUploadKey, then posts the
     * file with its own OkHttp client while the dialog shows progress. progressDialog must be
     * non-null and built on an activity context, because the success path casts its base context
     * to Activity.
     */
    public <T> void requestUpload(FileUpload fileUpload, String excludeName, ProgressDialog progressDialog, CustomCallBack<T> customCallBack) {
        InputStream is;
        String fileName;
        String fileType;
        try {
            ContentResolver cr = BaseApplication.getInstance().getContentResolver();
            is = cr.openInputStream(fileUpload.uri);
            String fileMimeType = cr.getType(fileUpload.uri);

            // The extension comes from the MIME type, so "application/pdf" gives "pdf". A type the
            // map does not know is handled like a missing file: a toast, the dialog dismissed, and
            // a return.
            fileType = MimeTypeMap.getSingleton().getExtensionFromMimeType(fileMimeType);
            if (fileType == null) {
                throw new FileNotFoundException("文件类型解析失败");
            }
            // containType compares full MIME strings, so allowed types must be given as
            // "image/png" and not as extensions.
            if (!fileUpload.containType(fileMimeType)) {
                showToast("不支持" + fileType + "格式");
                return;
            }
            // available() on the opened stream is taken as the file size and compared with the
            // limit in bytes. An oversized file is rejected before any dialog or network work.
            if (fileUpload.sizeLimit(is.available())) {
                if (StringUtils.isEmpty(fileUpload.tips)) {
                    showToast("文件限制大小" + fileUpload.getSizeForMB(fileUpload.size));
                } else {
                    showToast(fileUpload.tips);
                }
                return;
            }
            // Document uris keep their display name; other uris get a random UUID plus the
            // extension. A non-empty excludeName overrides both, so "avatar" with "image/png"
            // gives "avatar.png".
            fileName = DocumentFile.isDocumentUri(BaseApplication.getInstance(), fileUpload.uri)
                    ? DocumentFile.fromSingleUri(BaseApplication.getInstance(), fileUpload.uri).getName() : UUID.randomUUID() + "." + fileType;
            if (!TextUtils.isEmpty(excludeName)) {
                fileName = excludeName + "." + fileType;
            }
        } catch (FileNotFoundException e) {
            showToast("文件未找到");
            // The dialog is dismissed even though it was never shown on these early failures.
            progressDialog.dismiss();
            e.printStackTrace();
            return;
        } catch (IOException e) {
            showToast("文件大小获取失败");
            progressDialog.dismiss();
            e.printStackTrace();
            return;
        }
        // Progress is shown as a horizontal bar from 0 to 100.
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("上传中");
        progressDialog.show();
        // Copy the callbacks can use, since fileName is assigned in several branches.
        String finalFileName = fileName;
        requestUploadKey(new CustomCallBack<OssKeyBean>() {
            // Keeps the first non-zero byte count reported by the progress body; later reports
            // leave it unchanged.
            private int mBytesWritten;

            @Override
            public void success(OssKeyBean keyBean) {
                ProgressResponseCallBack progressResponseCallBack = (bytesWritten, contentLength, done) -> {
                    try {
                        // Percentage written: 512 of 2048 bytes gives 25. It is capped at 99, so
                        // the bar never shows full before the dialog closes on success. A zero
                        // length makes valueOf throw on infinity, and that update is skipped.
                        int value = BigDecimal.valueOf(bytesWritten * 1d / contentLength * 100).intValue();
                        progressDialog.setProgress(value >= 100 ? 99 : value);
                    } catch (Exception ignored) {
                    }
                    if (mBytesWritten == 0) {
                        mBytesWritten = (int) bytesWritten;
                    }
                };

                // Separate client with 120-second connect, read and write timeouts, independent of
                // EasyHttp's configuration. Its callbacks run on OkHttp's background threads.
                OkHttpClient client = new OkHttpClient().newBuilder()
                        .connectTimeout(120, TimeUnit.SECONDS)
                        .readTimeout(120, TimeUnit.SECONDS)
                        .writeTimeout(120, TimeUnit.SECONDS)
                        .build();
                // The object key is dir/random/fileName from the signature, and the policy, access
                // id, signature, callback and custom fields come from the same signed key. The
                // file part wraps the open stream in a body that reports progress.
                RequestBody bodyCore = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("key", keyBean.getSignature().getDir() + "/" +
                                keyBean.getSignature().getRandom() + "/" + finalFileName)
                        .addFormDataPart("policy", keyBean.getSignature().getPolicy())
                        .addFormDataPart("OSSAccessKeyId", keyBean.getSignature().getAccessid())
                        .addFormDataPart("success_action_status", "200")
                        .addFormDataPart("callback", keyBean.getSignature().getCallback())
                        .addFormDataPart("signature", keyBean.getSignature().getSignature())
                        .addFormDataPart("x:space", keyBean.getSignature().getSpaceName())
                        .addFormDataPart("x:identity", keyBean.getSignature().getIdentity())
                        .addFormDataPart("file", finalFileName, new MyUploadProgressRequestBody(
                                RequestBodyUtils.create(MediaType.parse("application/octet-stream"), is), progressResponseCallBack))
                        .build();
                Request request = new Request.Builder()
                        .url("https://oss.edu-platform.example")
                        .method("POST", bodyCore)
                        .build();
                Call call = client.newCall(request);
                progressDialog.setCanceledOnTouchOutside(false);
                // Dismissing the dialog during the upload cancels the call, reports a manual
                // cancellation and toasts. Every completion path clears this listener before
                // dismissing, so a finished upload is not reported as cancelled.
                progressDialog.setOnDismissListener(dialog -> {
                    call.cancel();
                    RuntimeException e = new RuntimeException("上传失败,用户手动取消上传");
                    AliHaAdapter.getInstance().reportCustomError(e);
                    showToast("取消上传成功");
                });
                call.enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A cancelled call ends here without another report, since the dismiss
                        // listener already made one.
                        if (call.isCanceled()) {
                            return;
                        }
                        progressDialog.setOnDismissListener(null);
                        RuntimeException runtimeException = new RuntimeException("上传失败");
                        runtimeException.addSuppressed(e);
                        AliHaAdapter.getInstance().reportCustomError(runtimeException);
                        showToast("服务开小差了，请重新上传");
                        progressDialog.dismiss();
                        // fail runs on OkHttp's callback thread, not on the main thread.
                        customCallBack.fail(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (call.isCanceled()) {
                            return;
                        }
                        // The whole body is read as a string before parsing. A parse error
                        // dismisses the dialog and reports, without calling customCallBack.
                        String string = response.body().string();
                        UiUtils.log(string);
                        JSONObject object;
                        try {
                            object = JSONObject.parseObject(string);
                        } catch (Exception e) {
                            progressDialog.setOnDismissListener(null);
                            progressDialog.dismiss();
                            RuntimeException runtimeException = new RuntimeException("上传失败,服务器返回的json不正确," + ":" + ":" + string);
                            AliHaAdapter.getInstance().reportCustomError(runtimeException);
                            ToastUtils.show("上传失败，请稍后重试。");
                            return;
                        }
                        // The reply must carry both ossOriUrl and md5; if either is missing, the
                        // upload counts as failed and customCallBack is not called.
                        if (StringUtils.isEmpty(object.getString("ossOriUrl")) || StringUtils.isEmpty(object.getString("md5"))) {
                            progressDialog.setOnDismissListener(null);
                            progressDialog.dismiss();
                            RuntimeException runtimeException = new RuntimeException("上传失败,服务器没有返回ossOriUrl," + ":" + ":" + string);
                            AliHaAdapter.getInstance().reportCustomError(runtimeException);
                            showToast("上传失败，请重试");
                            return;
                        }
                        // The chosen name and extension are added so the caller's bean gets them
                        // along with the server's fields.
                        object.put("fileName", finalFileName);
                        object.put("fileType", fileType);
                        showToast("上传成功");
                        progressDialog.setOnDismissListener(null);
                        progressDialog.dismiss();
                        // The dialog's context must be a ContextThemeWrapper around an Activity;
                        // success is posted to that activity's main thread and converted to the
                        // callback's declared type.
                        Activity activity = (Activity) ((ContextThemeWrapper) (progressDialog.getContext())).getBaseContext();
                        activity.runOnUiThread(() -> customCallBack.success(object.toJavaObject(customCallBack.getType())));
                    }

                });
            }
        });
    }

    /**
     * Empty hook for subclasses that load the next page.
     */
    public void loadMore() {

    }

    public void requestUploadKey(CustomCallBack<OssKeyBean> callBack) {
        // Posts with no payload; the reply converts to OssKeyBean, whose signature fields
        // requestUpload puts into the upload form.
        post("https://wwwapi.edu-platform.example/project/Api/upload", null, callBack);
    }

    /**
     * Sends a plain GET with only a Referer header, outside EasyHttp and the login guard, and
     * reports the response's MIME subtype, so "application/pdf" gives "pdf". Both outcomes arrive
     * on an OkHttp thread.
     */
    public void requestContentType(String url, CustomCallBack<String> callBack) {
        OkHttpClient client;
        try {
            client = new OkHttpClient().newBuilder()
                    .build();
            RequestBody body = null;
            Request request = new Request.Builder()
                    .url(url)
                    .method("GET", body)
                    .addHeader("Referer", "https://portal.edu-platform.example/prod-api/")
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callBack.fail(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    callBack.success(response.body().contentType().subtype());
                }

            });
        } catch (Exception e) {
            // Catches errors while building the request, such as a malformed url, and reports them
            // through fail.
            callBack.fail(e);
        }

    }

    public boolean isMusicFile(String urlString) {
        URL url = null; // 建立一个URL对象
        try {
            url = new URL(urlString);
            URLConnection connection = url.openConnection(); // 打开URL
            connection.addRequestProperty("Cookie","token=" + SpUtils.SpUser.getSSOToken());
            // 获取Content-Type
            String contentType = connection.getContentType();
            // 检查Content-Type是否表示音频文件
            if (contentType.startsWith("audio/") || contentType.startsWith("application/octet-stream")) {
                // 如果Content-Type表示音频文件，但是以octet-stream结尾，这表示一般的字节流
                // 你可能需要进一步检查文件的其他属性或扩展名
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            // 处理异常
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 根据请求得到的地址进行请求，判断当前文件是否处理完成,并且得到对应分辨率
     */
    public void getVideoResolution(FileUrlBean fileUrlBean, CallbackByT<String> callback) {
        // An url that is already http or https needs no transcoding lookup, so ossOriUrl is
        // returned at once.
        if (URLUtil.isHttpUrl(fileUrlBean.getUrl()) || URLUtil.isHttpsUrl(fileUrlBean.getUrl())) {
            callback.success(fileUrlBean.getOssOriUrl());
            return;
        }
        // The status url carries the current time in milliseconds, so it differs on each call,
        // plus a fixed token query parameter.
        String urlPost = "https://upload.edu-platform.example/" + fileUrlBean.getUrl() +
                "/status?" +
                "time=" + new Date().getTime() +
                "&" +
                "token=" + "YOUR_STATUS_TOKEN";
        // Sent straight through EasyHttp, with no login guard or token header; the initializer
        // block below sets url so error reports can name it.
        EasyHttp.post(urlPost)
                .execute(getCallBack(false, new CustomCallBack<JSONObject>() {
                    {
                        url = urlPost;
                    }

                    @Override
                    public void success(JSONObject data) {
                        // Sets SUCCESS directly, without going through connectNum.
                        mRequestStatus.setValue(SUCCESS);
                        // Only a status equal to the integer 2 selects a generated file; any other
                        // value, or none, falls back to the original url.
                        if (Objects.equals(data.get("status"), 2)) {
                            if ("audio".equals(fileUrlBean.getFileType())) {
                                callback.success(fileUrlBean.getOssGenUrl() + "/file.mp3");
                            } else {
                                // Definitions are checked from lowest to highest and each enabled
                                // one overwrites the choice, so the highest wins. For example,
                                // args {"360p":true,"720p":true,"1080p":false} gives ossGenUrl +
                                // "/720p.mp4"; if none is enabled, ossOriUrl stays.
                                String[] videoDefinition = {"360p", "480p", "720p", "1080p"};
                                String videoSource = fileUrlBean.getOssOriUrl();
                                for (int i = 0; i < videoDefinition.length; i++) {
                                    if (data.getJSONObject("args").getBooleanValue(videoDefinition[i])) {
                                        videoSource = fileUrlBean.getOssGenUrl() + "/" + videoDefinition[i] + ".mp4";
                                    }
                                }
                                callback.success(videoSource);
                            }
                        } else {
                            //获取取分辨率状态失败，跳转原链接
                            callback.success(fileUrlBean.getOssOriUrl());
                        }
                    }

                    @Override
                    public void fail(Exception e) {
                        // A failed status request, or an exception inside success above, still
                        // ends in success with the original url.
                        super.fail(e);
                        callback.success(fileUrlBean.getOssOriUrl());
                        //get返回失败效果跟success一致,这里统一处理
                    }
                }));
    }

    public <T> CallBack<String> getCallBack(boolean showStatus, CustomCallBack<T> callBack) {
        // Public form without a dialog.
        return getCallBack(showStatus, null, callBack);
    }

    /**
     * Shows the dialog and sets START right away, before the request is executed, then returns the
     * callback that parses and settles the reply.
     */
    private <T> CallBack<String> getCallBack(boolean showStatus, Dialog dialog, CustomCallBack<T> callBack) {
        if (dialog != null) {
            dialog.show();
        }
        if (showStatus) {
            mRequestStatus.setValue(START);
        }
        return new CallBack<String>() {

            @Override
            public void onStart() {
                UiUtils.log("===================================================开始请求======================================================", true);
                // Counted here and uncounted in requestResult. If two requests are in flight, the
                // first to finish leaves the status unchanged.
                connectNum++;
            }

            @Override
            public void onCompleted() {
                UiUtils.log("===================================================请求结束======================================================", true);
            }

            @Override
            public void onError(ApiException e) {
                // Codes 1009, 1002 and 1005 from EasyHttp's ApiException only toast. 1000 and any
                // unlisted code are also reported with the url and request text.
                if (e.getCode() == 1000) {
                    showToast("请求发生错误，请重试");
                    RuntimeException runtimeException = new RuntimeException(callBack.url + "\n" + callBack.url + callBack.params);
                    runtimeException.addSuppressed(e);
                    AliHaAdapter.getInstance().reportCustomError(runtimeException);
                } else if (e.getCode() == 1009) {
                    showToast("无网络连接，请检查设备是否接入互联网");
                } else if (e.getCode() == 1002) {
                    showToast("网络异常，请检查设备是否开启代理");
                } else if (e.getCode() == 1005) {
                    showToast("网络状态不佳，请检查网络环境是否正常");
                } else {
                    showToast("服务开小差，请稍后重试！");
                    RuntimeException runtimeException = new RuntimeException(callBack.url + "\n" + callBack.params);
                    runtimeException.addSuppressed(e);
                    AliHaAdapter.getInstance().reportCustomError(runtimeException);
                    // The unlisted-code branch shows a generic toast and then the exception
                    // message as a second toast.
                    showToast(e.getMessage());
                }
                // Every error path settles the request as FAIL, which also lowers connectNum.
                requestResult(FAIL);
                UiUtils.log(callBack.url + "\n" + e.getMessage());
                e.printStackTrace();
            }

            // Lowers the in-flight count and publishes status only when it reaches zero.
            private void requestResult(RequestStatus status) {
                connectNum--;
                if (connectNum == 0) {
                    mRequestStatus.setValue(status);
                }
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // The raw text goes to the callback first, before any parsing can fail.
                    callBack.setString(response);
                    Object json = getJson(response);
                    Object result;
                    // A bare array needs a parameterised callback type such as List<Bean>; with
                    // any other type the status is FAIL and success is not called. An empty array
                    // reports NO_MORE instead of SUCCESS.
                    if (json instanceof JSONArray) {
                        JSONArray jsonArray = (JSONArray) json;
                        Type type = callBack.getType();
                        if (type instanceof ParameterizedType) {
                            result = getList2T(jsonArray);
                            callBack.success((T) result);
                            if (jsonArray.size() != 0) {
                                requestResult(SUCCESS);
                            } else {
                                requestResult(NO_MORE);
                            }
                        } else {
                            requestResult(FAIL);
                            UiUtils.log("The backend returns an array but the received type is not", true);
                        }
                    } else if (json instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) json;
                        // check handles login expiry and error toasts; the caller then gets fail
                        // with msg and failMsg with msg and code.
                        if (!check(jsonObject, callBack)) {
                            callBack.fail(new Exception(jsonObject.getString(MSG)));
                            callBack.failMsg(jsonObject.getString("msg"), jsonObject.getIntValue(CODE));
                            requestResult(FAIL);
                            return;
                        }
                        if (jsonObject.containsKey(ROWS)) {
                            // Type.toString() of a plain class reads like "class Bean", with a
                            // space, while a parameterised list type has none. A non-list callback
                            // type therefore gets the whole envelope converted, rows and total
                            // included.
                            if (callBack.getType().toString().split(" ").length > 1) {
                                callBack.success(jsonObject.toJavaObject(callBack.getType()));
                                requestResult(SUCCESS);
                                return;
                            }
                            //包含rows字段则认为是列表
                            Object rows = jsonObject.get(ROWS);
                            // rows as an array becomes the list and total is passed on. rows as an
                            // object converts to the callback type. A null rows value gives an
                            // empty list but still SUCCESS, not NO_MORE.
                            if (rows instanceof JSONArray) {
                                JSONArray jsonArray = (JSONArray) rows;
                                result = getList2T(jsonArray);
                                callBack.success((T) result);
                                callBack.total(jsonObject.getInteger("total"));
                                if (jsonArray.size() != 0) {
                                    requestResult(SUCCESS);
                                } else {
                                    requestResult(NO_MORE);
                                }
                            } else if (rows instanceof JSONObject) {
                                callBack.success(((JSONObject) rows).toJavaObject(callBack.getType()));
                                requestResult(SUCCESS);
                            } else if (rows == null) {
                                JSONArray jsonArray = new JSONArray();
                                result = getList2T(jsonArray);
                                callBack.success((T) result);
                                requestResult(SUCCESS);
                            }
                        } else if (jsonObject.containsKey(DATA) && jsonObject.getString(DATA) != null) {
                            String[] typeStr = callBack.getType().toString().split(" ");
                            if (typeStr.length > 1) {
                                if (Class.forName(typeStr[1]).isAssignableFrom(JSONObject.class)) {
                                    callBack.success((T) jsonObject);
                                    requestResult(SUCCESS);
                                    return;
                                }
                            }
                            Object data = jsonObject.get(DATA);
                            // An array in data becomes a list of the type argument. With a
                            // non-parameterised type, the cast in getList2T throws and the catch
                            // below reports FAIL.
                            if (data instanceof JSONArray) {
                                JSONArray jsonArray = (JSONArray) data;
                                result = getList2T(jsonArray);
                                callBack.success((T) result);
                            } else if (data instanceof JSONObject) {
                                callBack.success(((JSONObject) data).toJavaObject(callBack.getType()));
                            }
                            requestResult(SUCCESS);
                        } else {
                            // Objects with neither rows nor non-null data are converted whole to
                            // the callback type.
                            callBack.success(jsonObject.toJavaObject(callBack.getType()));
                            requestResult(SUCCESS);
                        }
                    } else if (json instanceof String) {
                        // Plain JSON strings and other values are passed on as they are; the cast
                        // is unchecked because of generic erasure.
                        callBack.success((T) json);
                        requestResult(SUCCESS);
                    } else {
                        callBack.success((T) json);
                        requestResult(SUCCESS);
                    }
                } catch (Exception e) {
                    // Any exception lands here, including one thrown by the caller's success code.
                    // The result is FAIL, fail with the exception text, a toast and a crash
                    // report.
                    requestResult(FAIL);
                    callBack.fail(new Exception(e.toString()));
                    ToastUtils.show("网络开小差了，请稍后重试！");
                    e.printStackTrace();
                    e.addSuppressed(new RuntimeException("后台返回无法解析的数据:"));
                    AliHaAdapter.getInstance().reportCustomError(e);
                }
            }

            private T getList2T(JSONArray jsonArray) {
                // The element type is the first type argument, such as Bean for List<Bean>. Null
                // entries are skipped, so [{...}, null, {...}] gives two beans.
                Type type = ((ParameterizedType) callBack.getType()).getActualTypeArguments()[0];
                List<T> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    if (json != null) {
                        list.add(json.toJavaObject(type));
                    }
                }
                return (T) list;
            }
        };
    }

    public void download(String url, String filePath, HttpParams params, ProgressDialog dialog) {
        // Uses GET with no body and no forced name.
        download(url, filePath, params, "GET", null, dialog);
    }

    public void download(String url, String filePath, HttpParams params, String method, RequestBody body, ProgressDialog dialog) {
        download(url, filePath, params, "GET", null, null, dialog);
    }

    /**
     * Appends the text form of param to the url and asks for storage permission. It then streams
     * the response into the public Downloads folder under a cleaned-up name. The dialog's context
     * is used for the permission request and, at the end, as the activity that shows the open-file
     * prompt.
     */
    public void download(String url, String fileName, HttpParams param, String method, String excludeName, RequestBody body, ProgressDialog progressDialog) {
        if (param != null) {
            url += param;
        }

        UiUtils.log("url/" + url);
        String finalUrl = url;
        checkDownloadNeedPermissions(url, progressDialog.getContext(), () -> {
            try {
                URL downloadUrl = new URL(finalUrl);
                progressDialog.setTitle("下载中...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setMax(100);
                progressDialog.show();
                String fileName2;
                if (fileName != null) {
                    // The random id goes before the name's extension, which stays last.
                    int dot = fileName.lastIndexOf('.');
                    // "notes.pdf" becomes "notes" + UUID + ".pdf", so the extension stays last; a
                    // name without a dot gets the UUID added at its end.
                    fileName2 = dot < 0 ? fileName + UUID.randomUUID().toString() : fileName.substring(0, dot) + UUID.randomUUID() + fileName.substring(dot);
                } else {
                    fileName2 = UUID.randomUUID().toString();
                }
                //当url中有文件后缀变量，尝试解析扩展名
                if (fileName == null || !fileName.contains(".") || downloadUrl.getPath().contains(".")) {
                    String[] fileNames = downloadUrl.getPath().split("\\.");
                    if (fileNames.length > 1) {
                        fileName2 += ".";
                        fileName2 += fileNames[fileNames.length - 1];
                    }
                }
                // 防止fileName含不合法字符
                String saveName = fileName2.contains(".") || fileName == null ? fileName2 : fileName;
                saveName = saveName.replaceAll("[\\\\/:*?\"<>|]", "_");
                // This one template name is saved exactly as given, without the random part.
                if (Objects.equals(fileName, "课前目标导入模板.docx")) {
                    saveName = fileName;
                }

                String destDirStr = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                OkHttpClient client = new OkHttpClient().newBuilder().build();
                String cookies = SpUtils.SpUser.getSSOToken();
                // Authorization is empty when the stored token is empty or the text "null", and
                // "Bearer " plus the token otherwise; the cookie carries the SSO token.
                String Authorization = TextUtils.isEmpty(SpUtils.SpUser.getToken()) || Objects.equals(SpUtils.SpUser.getToken(), "null") ? "" : "Bearer " + SpUtils.SpUser.getToken();
                Request request = new Request.Builder().url(downloadUrl)
                        .method(method, body)
                        .header("referer", "https://portal.edu-platform.example/prod-api/")
                        .header("Authorization", Authorization)
                        .header("Cookie", "token=" + cookies)
                        .build();

                // The target file is created before the call is queued; a failed create only
                // toasts, and the download goes on.
                File dir = new File(destDirStr, saveName);
                if (!dir.exists()) {
                    boolean newFile = dir.createNewFile();
                    if (!newFile) {
                        showToast("创建文件失败");
                    }
                }
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        progressDialog.dismiss();
                        showToast("下载失败");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // From here on, dismissing the dialog cancels the call and deletes the
                        // target file.
                        progressDialog.setOnDismissListener(dialog -> {
                            showToast("取消下载成功");
                            call.cancel();
                            dir.delete();
                        });
                        // 403 and 500 both count as missing permission: the empty file is deleted
                        // and nothing is written.
                        if (response.code() == 403 || response.code() == 500) {
                            progressDialog.setOnDismissListener(null);
                            showToast("您没有下载该文件的权限，谢谢！");
                            progressDialog.dismiss();
                            dir.delete();
                            call.cancel();
                            return;
                        }
                        ResponseBody body = response.body();
                        InputStream is = body.byteStream();
                        FileOutputStream fos = new FileOutputStream(dir);
                        byte[] buf = new byte[1024];
                        int len;
                        long total = 0L;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            total += len;
                            // Progress is bytes so far over the content length, so 3072 of 10240
                            // gives 30.
                            progressDialog.setProgress((int) (total * 1d / body.contentLength() * 100));
                        }
                        progressDialog.dismiss();
                        progressDialog.setOnDismissListener(null);
                        fos.close();
                        is.close();
                        // Same context rule as in requestUpload: the dialog must wrap an Activity.
                        Context context = ((ContextThemeWrapper) progressDialog.getContext()).getBaseContext();
                        Activity activity = (Activity) context;

                        activity.runOnUiThread(() -> {
                            // The media-scanner broadcast makes the new file visible to other
                            // apps; a dialog then offers to open its folder with the file
                            // selected.
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(dir));
                            context.sendBroadcast(intent);
                            UiUtils.showAckDialog(activity, "下载完成，是否查看", (view, dialog) -> FileUtils.openFolderAndSelectFile(activity, dir));
                        });
                    }
                });
            } catch (Exception e) {
                // A failure before the call is queued, such as a malformed url or a file error,
                // clears the listener first, so dismissing does not show the cancel toast.
                progressDialog.setOnDismissListener(null);
                progressDialog.dismiss();
                showToast("该文件不允许下载，谢谢！");
                e.printStackTrace();
            }
        });
    }

    /**
     * Stops with a toast when url is empty. Otherwise it requests PermissionContract.downloadNeed
     * through XXPermissions after a confirmation prompt, and runs callback only when all
     * permissions are granted.
     */
    public void checkDownloadNeedPermissions(String url, Context context, com.obnelia.study.view.Callback callback) {
        if (StringUtils.isEmpty(url)) {
            showToast("获取下载地址失败");
            return;
        }
        XXPermissions.with(context)
                .permission(PermissionContract.downloadNeed)
                .interceptor(new AckPermissionInterceptor("下载需要文件访问权限，是否申请？"))
                .request((EasyPermissionCallback) (permissions, all) -> {
                    if (!all) {
                        showToast("抱歉,您拒绝了文件保存权限");
                        return;
                    }
                    callback.success();
                });
    }

    public void download(String url, String fileName, ProgressDialog dialog) {
        // GET download with no extra parameters.
        download(url, fileName, null, dialog);
    }

    public void downloadPost(String url, String filePath, FormBody body, ProgressDialog dialog) {
        // Sends the form body with POST; filePath is used as the file name.
        download(url, filePath, null, "POST", null, body, dialog);
    }

    /**
     * PLUS makes getToken return the main token; any other value returns the ZHJYS token.
     */
    public enum TokenType {
        PLUS,
        ZHJYS
    }

    /**
     * Values published in mRequestStatus: START comes from getCallBack, and the others come from
     * requestResult, getVideoResolution and the login guard.
     */
    public enum RequestStatus {
        /**
         * 请求开始
         */
        START,
        /**
         * 请求结束且有数据
         */
        SUCCESS,
        /**
         * 请求失败
         */
        FAIL,
        /**
         * 请求结束但没有下一页数据
         */
        NO_MORE,
        /**
         * 表示网络请求结束
         */
        COMPLETED,
    }

    /**
     * Returns true when the envelope may go on to the caller. For example, {"code":500,"msg":null}
     * shows the generic system-error text when the callback displays errors, and returns false.
     */
    public <T> boolean check(JSONObject json, CustomCallBack<T> callBack) {
        // A missing code reads as 0, which falls to default: it is logged and the object is still
        // accepted.
        int code = json.getIntValue(CODE);
        String msg;
        switch (code) {
            case CONN_OK:
                break;
            case ANTI_SHAKE:
            case EXAM_FORCE_EXIT:
                return false;
            case CONN_EXPIRED:
                mNoLogin.setValue(true);
                SpUtils.SpUser.loginOut();
                // The event carries the LOGIN_EXPIRED flag for any subscriber that returns the
                // user to login.
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    public EventContract getFlag() {
                        return EventContract.LOGIN_EXPIRED;
                    }
                });
                return false;
            case CONN_ERROR:
                msg = json.getString(MSG);
                if (StringUtils.isEmpty(msg) || "null".equals(msg)) {
                    msg = "系统未知错误，请联系管理员！";
                } else if (msg.length() > 30 && msg.contains("Illegal mix of collations (utf8_general_ci,IMPLICIT) and (utf8mb4_general_ci,COERCIBLE)")) {
                    msg = "输入的值不可包含表情符号！";
                } else if (msg.toLowerCase().contains("exception")) {
                    AliHaAdapter.getInstance().reportCustomError(new RuntimeException("后台返回异常堆栈:" + msg));
                    msg = "后台返回异常堆栈:" + msg;
                }
                // The invalid-token message is treated like 401: login state is cleared,
                // LOGIN_EXPIRED is posted, and a login-expired toast replaces the message.
                if ("Token无效".equals(msg)) {
                    mNoLogin.setValue(true);
                    showToast("登录过期");
                    SpUtils.SpUser.loginOut();
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        public EventContract getFlag() {
                            return EventContract.LOGIN_EXPIRED;
                        }
                    });
                } else {
                    // Other 500 messages are shown only when the callback allows error display.
                    if (callBack.isShowError()) {
                        showToast(msg);
                    }
                }
                return false;
            case CONN_ERROR_P:
                // 501 is rejected without any toast.
                return false;
            default:
                UiUtils.log("未知状态码：\n" + json);
                break;
        }
        return true;
    }

    public <T> T getModel(JSONObject json, Class<T> clazz) {
        // Converts the envelope's data object to clazz.
        return getModel(json, DATA, clazz);
    }

    /**
     * Returns null when the key is missing, when its value is not an object, or when conversion
     * fails; the exception is only printed.
     */
    public <T> T getModel(JSONObject json, String str, Class<T> clazz) {
        try {
            json = json.getJSONObject(str);
            return json.toJavaObject(clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public JSONArray getJsonArray(JSONObject json) {
        return getJsonArray(json, ROWS);
    }

    public JSONArray getJsonArray(JSONObject json, String str) {
        // fastjson returns null when the key is absent, so callers must check the result.
        return json.getJSONArray(str);
    }

    /**
     * Parses text into a JSONObject, JSONArray or plain value and logs it pretty-printed. Failures
     * become substitute envelopes, so onSuccess still sends them through check.
     */
    public Object getJson(String str) {
        try {
            // Text over 10,485,760 bytes (10 MiB, measured by getBytes) is refused by throwing
            // OutOfMemoryError, caught below, which gives {msg: too-large notice, code: 500}.
            if (str.getBytes().length > 1024 * 1024 * 10) {
                throw new OutOfMemoryError();
            }
            Object object = JSONObject.parse(str);
            if (object == null) {
                // A null parse result becomes {code: 501}, which check rejects without a toast.
                throw new NullPointerException();
            }
            UiUtils.log("==============================解析数据完成start==================================:\n");
            UiUtils.log("\n" + JSONObject.toJSONString(object, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue));
            UiUtils.log("==============================解析数据完成end====================================:\n");
            return object;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            JSONObject json = new JSONObject();
            json.put(MSG, "数据过大，请前往pc端查看");
            json.put(CODE, CONN_ERROR);
            return json;
        } catch (NullPointerException e) {
            e.printStackTrace();
            JSONObject json = new JSONObject();
            json.put(CODE, CONN_ERROR_P);
            return json;
        } catch (Exception e) {
            // Any other parse error becomes {msg: exception text, code: 500}, so check can show
            // that text when errors are displayed.
            e.printStackTrace();
            JSONObject json = new JSONObject();
            json.put(MSG, e.toString());
            json.put(CODE, CONN_ERROR);
            return json;
        }
    }

    /**
     * One file to upload: its uri, a size limit in bytes, an optional message for files over the
     * limit, and the allowed MIME types.
     */
    public static class FileUpload {
        Uri uri;
        long size;
        String tips;
        String[] types;

        private FileUpload() {
        }

        /**
         * size is unboxed from Long, so a null value throws NullPointerException.
         */
        public FileUpload(Uri uri, Long size, String... types) {
            this.uri = uri;
            this.types = types;
            this.size = size;
        }

        public FileUpload(Uri uri, String tips, Long size, String... types) {
            this.uri = uri;
            this.types = types;
            this.size = size;
            this.tips = tips;
        }

        public boolean containType(String type) {
            // An empty type list accepts any MIME type, null included; otherwise the match must be
            // exact.
            if (types.length == 0) {
                return true;
            }
            for (String string : types) {
                if (Objects.equals(string, type)) {
                    return true;
                }
            }
            return false;
        }

        public boolean sizeLimit(long fileCurSize) {
            // True means the file is too large; a size equal to the limit is allowed.
            return fileCurSize > size;
        }

        public String getSizeForMB(long b) {
            // Whole megabytes by integer division: 5,242,880 gives "5MB" and 1,572,864 gives
            // "1MB".
            return b / 1024 / 1024 + "MB";
        }
    }

    /**
     * Joins the arguments with no separator, so ("a", 3) gives "a3"; a null argument shows as
     * "null".
     */
    public void showToast(Object... objects) {
        StringBuilder result = new StringBuilder();
        for (Object object : objects) {
            result.append(object);
        }
        ToastUtils.show(result.toString());
    }

    public LoginActivityModel loginActivityModel;

    /**
     * Loads the apply record for the logged-in user's id, stores the reply in value, and then
     * signals callback.
     */
    public void requestCurrentLoginApplyRecord(com.obnelia.study.view.Callback callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", SpUtils.SpUser.getUserInfo().getUserId());
        get("system/user/apply/get/record?", httpParams, new CustomCallBack<Object>() {
            @Override
            public void success(Object user) {
                value = user;
                callback.success();
            }
        });
    }

    /**
     * Holds the last reply from requestCurrentLoginApplyRecord; it is meant to be read after that
     * callback fires.
     */
    public Object value;

    private String getToken() {
        // The result drives both the login guard and the token header of every request.
        return tokenType == PLUS ? SpUtils.SpUser.getToken() : SpUtils.SpUser.getZHJYSToken();
    }

    public void logOut() {
        HttpParams params = new HttpParams();
        // Sends the main token as a parameter even when tokenType is ZHJYS; the header still
        // follows tokenType, and the reply is ignored.
        params.put("token", SpUtils.SpUser.getToken());
        delete("auth/logout", params, false, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
            }
        });
    }

    /**
     * Because the callback type is JSONObject, onSuccess hands over the whole envelope, so code
     * and msg are read from its top level. Codes such as 500 or 401 are rejected by check first;
     * only unrecognised codes reach this handler with a message for callbackByT.
     */
    public void requestSZJCIsAuth(String stu,String type,String invokeWay, CallbackByT<String> callbackByT) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("bookName", stu);
        httpParams.put("type", type);
        httpParams.put("userType", invokeWay);
        get("spoc/course/digital/book/isShowTip", httpParams, new CustomCallBack<JSONObject>() {
            @Override
            public void fail(Exception e) {
            }

            @Override
            public void success(JSONObject data) {
                if (data != null) {
                    String code = data.getString("code");
                    String msg = data.getString("msg");
                    // Code "200" gives an empty string; any other code passes the server's msg.
                    if ("200".equals(code)) {
                        callbackByT.success("");
                    } else {
                        callbackByT.success(msg);
                    }
                }
            }
        });
    }
}
