package com.obnelia.study.view;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.obnelia.study.base.BaseApi;

/**
 * An image URL loaded with the app's referer (BaseApi.OSS_REF), which the file storage requires.
 * The URL must not be empty.
 */
public class MyGlideUrl extends GlideUrl {

    public MyGlideUrl(String url) {
        super(url, new LazyHeaders.Builder().addHeader("Referer", BaseApi.OSS_REF).build());
    }
}
