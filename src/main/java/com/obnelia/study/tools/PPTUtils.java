package com.obnelia.study.tools;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

/**
 * Whether an uploaded PPT has been converted for the HTML slide player.
 */
public class PPTUtils {
    /** Conversion status meaning "done", as for videos (BaseViewModel.getVideoResolution). */
    private static final int STATUS_DONE = 2;

    /**
     * Asks the conversion service about the file. When it is converted, callback.success gets the
     * slide count (args.pageCount; 0 when the service does not say); otherwise, and when the
     * request fails, callback.fail runs so the caller can fall back to the office preview.
     */
    public static void checkPPT(BaseViewModel viewModel, String fileId, CallbackByT<Integer> callback) {
        if (StringUtils.isEmpty(fileId)) {
            callback.fail();
            return;
        }
        viewModel.requestPpt2Status(fileId, new CustomCallBack<JSONObject>(false) {
            @Override
            public void success(JSONObject data) {
                if (data == null || !Objects.equals(data.getInteger("status"), STATUS_DONE)) {
                    callback.fail();
                    return;
                }
                JSONObject args = data.getJSONObject("args");
                int total = args == null ? 0 : args.getIntValue("pageCount");
                callback.success(total);
            }

            @Override
            public void fail(Exception e) {
                callback.fail();
            }
        });
    }
}
