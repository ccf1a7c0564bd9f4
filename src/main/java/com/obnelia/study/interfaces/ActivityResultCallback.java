package com.obnelia.study.interfaces;

import android.content.Intent;

/**
 * Receives a result in the form of Fragment.onActivityResult.
 */
public interface ActivityResultCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
