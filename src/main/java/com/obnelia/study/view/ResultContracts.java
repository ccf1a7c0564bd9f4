/*
 * Groups three ActivityResultContract types. One passes an Intent through and wraps the result
 * code and returned Intent in Intent2. One picks an image. One turns a screen-capture result into
 * a MediaProjection.
 */
package com.obnelia.study.view;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

public class ResultContracts{
    public static class CustomContract<I,O> extends ActivityResultContract<Intent,Intent2> {

        @Override
        public Intent createIntent(@NonNull Context context, Intent input) {
            // Launches the caller's Intent unchanged.
            return input;
        }

        @Override
        public Intent2 parseResult(int resultCode, Intent intent) {
            // Keeps both the result code and the data Intent, which may be null, for example when
            // the activity returns no data.
            return new Intent2(resultCode,intent);
        }
    }

    public static class SelectPhotoContract extends ActivityResultContract<String, Intent> {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, String input) {
            // Launches a pick action limited to image MIME types; the String input is ignored.
            return new Intent(Intent.ACTION_PICK)
                    .setType("image/*");
        }

        @Override
        public Intent parseResult(int resultCode, Intent intent) {
            // Returns the data Intent whatever the result code, so a cancelled pick still yields
            // whatever came back, possibly null.
            return intent;
        }
    }

    /**
     * createIntent stores the application context that parseResult later uses. So parseResult
     * must follow a createIntent call, which may have run on an earlier instance.
     */
    public static class RecordingScreenContract extends ActivityResultContract<Intent, android.media.projection.MediaProjection> {

        private Context context;
        private static Context appContext;

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Intent input) {
            this.context=context;
            appContext=context.getApplicationContext();
            return input;
        }

        @Override
        public android.media.projection.MediaProjection parseResult(int resultCode, Intent intent) {
            // Reads the static appContext, then passes the capture activity's result code and data
            // to getMediaProjection.
            MediaProjectionManager mediaProjectionService =  (MediaProjectionManager) appContext. getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            return mediaProjectionService.getMediaProjection(resultCode, intent);
        }
    }

    /** == 数据类 == */
    public static class Intent2 {
        public int resultCode;
        public Intent intent;

        public Intent2(int resultCode, Intent intent) {
            this.resultCode = resultCode;
            this.intent = intent;
        }
    }

}
