/*
 * Replaces the page's own file-chooser request with fixed values, so the mode, accept types and
 * intent never depend on what the page asked for.
 */
package com.obnelia.study.view;

import android.content.Intent;
import android.webkit.WebChromeClient;

/**
 * File-chooser parameters used in place of a page's own: any type of file, one or more.
 */
public class MyFileChooserParams extends WebChromeClient.FileChooserParams {

    @Override
    public int getMode() {
        return MODE_OPEN_MULTIPLE;
    }

    @Override
    public String[] getAcceptTypes() {
        return new String[]{"*/*"};
    }

    @Override
    public boolean isCaptureEnabled() {
        // Camera capture is never requested, so the picker only offers existing files.
        return false;
    }

    @Override
    public CharSequence getTitle() {
        return null;
    }

    @Override
    public String getFilenameHint() {
        return null;
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream, so each
        // returned URI can be read through a ContentResolver.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }
}
