/*
 * Activity-result contract that opens the system picker for any image type and hands back the
 * result intent unchanged.
 */
package com.obnelia.study.view;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectPhotoContract extends ActivityResultContract<String, Intent> {

    //action_pick
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, String s) {
        //图库 "android.intent.action.PICK"
        return new Intent("android.intent.action.PICK").setType("image/*");
    }

    @Override
    public Intent parseResult(int resultCode, @Nullable Intent intent) {
        // resultCode is ignored and the intent is annotated nullable, so callers must test the
        // intent themselves.
        return intent;
    }
}
