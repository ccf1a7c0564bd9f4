/*
 * Opens screens of the teaching-research section. It either starts the native main screen or loads
 * H5 pages into a web-view activity. Each page URL carries the stored user token and the relevant
 * ids as query parameters. Web-view launches pass the bundle keys Title, URL, HasTitle and
 * H5_CANCEL. goTopic and goResource start the web view through ResultManager and forward any
 * returned result to an optional observer.
 */
package com.obnelia.study.zhjys.repository;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Observer;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.zhjys.ui.ZHJYSMainActivity;
import com.obnelia.study.zhjys.ui.ZHJYSWebViewActivity;
import com.zhouyou.http.model.HttpParams;

public class ZHJYSWeb {


    public static void goJys(BaseActivity activity, String jysId) {
        // A null or empty id opens the main screen with no extras.
        if (StringUtils.isNotEmpty(jysId)) {
            activity.startActivity(ZHJYSMainActivity.class, new BundleTool(jysId).build());
        } else {
            activity.startActivity(ZHJYSMainActivity.class);
        }
    }


    public static void goJys2(BaseActivity activity, String jysId) {
        Intent intent = new Intent(BaseApplication.getInstance(), ZHJYSWebViewActivity.class);
        // Takes the Jys bundle, adds H5_CANCEL, and starts the activity without result tracking,
        // unlike goWebView.
        Bundle bundle = Jys(jysId);
        bundle.putBoolean("HasTitle", true);
        bundle.putBoolean("H5_CANCEL", false);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Builds the room-detail bundle, with the token read from shared preferences at call time; it
     * sets HasTitle but leaves H5_CANCEL to the caller.
     */
    public static Bundle Jys(String jysId) {
        HttpParams params = new HttpParams();
        params.put("token", SpUtils.SpUser.getZHJYSToken());
        params.put("jysId", jysId);

        Bundle bundle = new Bundle();
        bundle.putString("Title", "教研室详情");
        bundle.putString("URL", "https://strs.example/h5/jysDetail?" + params);
        bundle.putBoolean("HasTitle", true);

        return bundle;
    }

    public static void goTopic(BaseActivity activity, String topicId, String jysId, Observer<ActivityResult> observer) {
        HttpParams params = new HttpParams();
        params.put("token", SpUtils.SpUser.getZHJYSToken());
        params.put("topicId", topicId);
        params.put("jysId", jysId);

        // The URL is the page path followed by the string form of the three params.
        goWebView(activity, "话题详情", "https://strs.example/h5/topicDetail?" + params, observer);
    }

    public static void goResource(BaseActivity activity, String resourceId, Observer<ActivityResult> observer) {
        HttpParams params = new HttpParams();
        params.put("token", SpUtils.SpUser.getZHJYSToken());
        params.put("resourceId", resourceId);

        goWebView(activity, "资源详情", "https://strs.example/h5/resourceDetail?" + params, observer);
    }

    /**
     * Convenience overload that passes a null observer, so any result the page returns is ignored.
     */
    public static void goWebView(BaseActivity activity, String title, String url) {
        goWebView(activity,title,url,null);
    }

    public static void goWebView(BaseActivity activity, String title, String url, Observer<ActivityResult> observer) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putString("URL", url);
        bundle.putBoolean("HasTitle", true);
        bundle.putBoolean("H5_CANCEL", false);

        // The result is observed with the activity as lifecycle owner, and is forwarded only when
        // an observer was given.
        ResultManager.startActivity(activity, ZHJYSWebViewActivity.class, bundle).observe(activity, result -> {
            if (observer != null) {
                observer.onChanged(result);
            }
        });
    }
}
