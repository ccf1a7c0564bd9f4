/*
 * Hosts the resource-library course web pages and gives the page a JavaScript bridge for sharing
 * to WeChat. The page URL is built from the SSO token, the course id taken from the intent and a
 * back flag, before the base class's setUpView runs. A title bar in the resource colour is shown
 * until the view model reports a successful load, then hidden. The page calls share with a JSON
 * description, and that method downloads a thumbnail, builds a webpage message and sends it
 * through WeChatManager.
 */
package com.obnelia.study.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.obnelia.study.R;
import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.WeChatShareBean;
import com.obnelia.study.databinding.ActivityAgentWebBinding;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.wxapi.WeChatManager;
import com.zhouyou.http.model.HttpParams;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 资源库课程网页
 */
public class ResourceLibraryWebViewActivity extends AgentWebViewActivity {
    /**
     * Course id from the intent's "data" extra; an empty value selects the library list URL
     * instead of the detail URL.
     */
    private String id;

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        HttpParams params = new HttpParams();
        params.put("token", SpUtils.SpUser.getSSOToken());
        params.put("id", id);
        params.put("back", "true");
        // The parameter object is concatenated onto the chosen base URL string; an empty id picks
        // resourceLibraryCourseUrl, otherwise resourceLibraryCourseUrlDetail.
        url = (StringUtils.isEmpty(id) ? BaseApi.resourceLibraryCourseUrl : BaseApi.resourceLibraryCourseUrlDetail) + params;
        hasTitle = false;
        super.setUpView(savedInstanceState);
        runRunnable(() -> {
            setStatusBar(R.color.res_zjk);
            mBinding.title.setVisibility(View.VISIBLE);
            setTitle(mBinding.title, title, true);
            mBinding.title.setBackgroundColor(getColor(R.color.res_zjk));
        });
        // Once the view model reports SUCCESS the title bar is hidden; other statuses leave it as
        // it is.
        mViewModel.mRequestStatus.observe(this, requestStatus -> {
            if (BaseViewModel.RequestStatus.SUCCESS == requestStatus) {
                mBinding.title.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void setUpData() {
        id = getIntent().getStringExtra("data");
    }

    /**
     * Called from page JavaScript with a JSON string mapped onto WeChatShareBean, whose title,
     * desc, image URL, web URL and type fill the share request.
     */
    @JavascriptInterface
    public void share(String data) {
        UiUtils.log(data);
        WeChatShareBean weChatShareBean = JSONObject.parseObject(data, WeChatShareBean.class);
        SendMessageToWX.Req shareReq = new SendMessageToWX.Req();
        WXMediaMessage webPagePYQMsg = new WXMediaMessage();
        webPagePYQMsg.title = weChatShareBean.getTitle();
        webPagePYQMsg.description = weChatShareBean.getDesc();
        byte[] bytes2;
        try {
            // The thumbnail is fetched synchronously with execute(), decoded, scaled to 108x192
            // pixels and JPEG-encoded at quality 100.
            OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
            Request request = new Request.Builder().url(weChatShareBean.getImgUlr()).get().build();
            Response response = okHttpClient.newCall(request).execute();
            byte[] bytes = response.body().bytes();
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            bitmap = Bitmap.createScaledBitmap(bitmap, 108, 192, true);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            bytes2 = output.toByteArray();
        } catch (Exception exception) {
            exception.printStackTrace();
            // Any failure in download, decoding or scaling falls back to a zero-filled 1024-byte
            // thumbnail, so the share request is still sent.
            bytes2 = new byte[1024];
        }
        new ByteArrayOutputStream();
        webPagePYQMsg.thumbData = bytes2;
        webPagePYQMsg.mediaObject = new WXWebpageObject(weChatShareBean.getWebUrl());
        shareReq.message = webPagePYQMsg;
        // Type "0" shares to a chat session; any other value, including null, posts to the
        // timeline.
        shareReq.scene = !"0".equals(weChatShareBean.getType()) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // A random UUID gives each request its own transaction id.
        shareReq.transaction = UUID.randomUUID().toString();
        WeChatManager.get().sendReq(shareReq);
    }

}
