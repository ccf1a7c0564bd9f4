// Stand-in for AgentWeb's AgentWebUtils (com.just.agentweb), which no registry serves: the file
// chooser for a page's file input. It opens Android's document picker for the accepted types and
// hands the chosen files (or none) back to the page.
package com.just.agentweb;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class AgentWebUtils {
    private AgentWebUtils() {
    }

    /** The last four arguments are not used; the app passes null for each. */
    public static boolean showFileChooserCompat(Activity activity, WebView webView,
                                                ValueCallback<Uri[]> valueCallbacks,
                                                android.webkit.WebChromeClient.FileChooserParams fileChooserParams,
                                                Object permissionInterceptor, ValueCallback<?> valueCallback,
                                                String mimeType, Handler.Callback jsChannelCallback) {
        if (activity == null || valueCallbacks == null || activity.isFinishing()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        List<String> types = new ArrayList<>();
        if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null) {
            for (String accept : fileChooserParams.getAcceptTypes()) {
                for (String part : accept.split(",")) {
                    // The page may name extensions (".pdf") as well as MIME types.
                    String type = part.trim().startsWith(".")
                            ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(part.trim().substring(1))
                            : part.trim();
                    if (!TextUtils.isEmpty(type) && !types.contains(type)) {
                        types.add(type);
                    }
                }
            }
        }
        intent.setType(types.size() == 1 ? types.get(0) : "*/*");
        if (types.size() > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        if (fileChooserParams != null
                && fileChooserParams.getMode() == android.webkit.WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        ChooserFragment fragment = new ChooserFragment();
        fragment.intent = intent;
        fragment.callback = valueCallbacks;
        activity.getFragmentManager().beginTransaction().add(fragment, "agentweb-file-chooser").commitAllowingStateLoss();
        return true;
    }

    /** Starts the picker and answers the page when it returns. */
    @SuppressWarnings("deprecation")
    public static final class ChooserFragment extends Fragment {
        private static final int REQUEST_CODE = 0x4157;
        Intent intent;
        ValueCallback<Uri[]> callback;

        @Override
        public void onResume() {
            super.onResume();
            if (intent == null) {
                finish(null);
                return;
            }
            Intent toStart = intent;
            intent = null;
            try {
                startActivityForResult(Intent.createChooser(toStart, null), REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                finish(null);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_CODE) {
                Uri[] uris = android.webkit.WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                if (uris == null && data != null && data.getClipData() != null) {
                    uris = new Uri[data.getClipData().getItemCount()];
                    for (int i = 0; i < uris.length; i++) {
                        uris[i] = data.getClipData().getItemAt(i).getUri();
                    }
                }
                finish(uris);
            }
        }

        private void finish(Uri[] result) {
            if (callback != null) {
                // The page waits until it is answered, with null when nothing was chosen.
                callback.onReceiveValue(result);
                callback = null;
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
