/*
 * Forwards Camera2 availability events to a native camera manager, identified by the handle given
 * at construction, through XCVideoCapture.onCameraAdded and onCameraRemoved. Events for cameras in
 * the static active set are only logged. registerAvailableCallback() subscribes this object with a
 * main-looper Handler, and unregisterAvailableCallback() undoes it; both are synchronized and do
 * nothing on repeat, because of mHasRegistered. addActiveCamera and removeActiveCamera maintain
 * the active set, which all instances share.
 */
package com.tencent.xcast;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import com.tencent.avlab.sdk.Platform;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
    /**
     * Weak so that the callback does not keep the context alive; each event and registration call
     * returns early once it has been collected.
     */
    private WeakReference<Context> mContext;
    private Handler mMainHandler = null;
    /**
     * Handle passed unchanged to XCVideoCapture on every add or remove.
     */
    private long mNativeCamManager = 0;
    private volatile boolean mHasRegistered = false;
    /**
     * Shared by every instance; as a set, a repeated add keeps one entry and a single remove
     * clears it.
     */
    private static Set<String> sActiveCameraIdDict = Collections.synchronizedSet(new HashSet<String>());

    public CameraAvailabilityCallback(Context ctx, long nativeCamManager) {
        super();
        mContext = new WeakReference<>(ctx);
        mNativeCamManager = nativeCamManager;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        super.onCameraAvailable(cameraId);
        Platform.logInfo("onCameraAvailable:" + cameraId);
        if (mContext.get() == null)
            return;

        CameraManager cameraManager = (CameraManager) mContext.get().getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null)
            return;

        // The id returned by getCameraIdInfo, not the raw cameraId, is what is checked against the
        // active set and forwarded.
        XCVideoCapture.XCCameraIdInfo idInfo = XCVideoCapture.getCameraIdInfo(cameraManager, cameraId);
        // Adds the camera only if it is not active, and only if its type is CAMERA_FACING_UNKNOWN
        // unless sIsIgnoreFacing is set.
        if (!sActiveCameraIdDict.contains(idInfo.id) && (XCVideoCapture.sIsIgnoreFacing || idInfo.type == XCVideoCapture.CAMERA_FACING_UNKNOWN)) {
            XCVideoCapture.onCameraAdded(mNativeCamManager, idInfo.id, idInfo.type);
            Platform.logInfo("onCameraAvailable:added camera " + cameraId);
        } else {
            Platform.logInfo("onCameraAvailable:camera " + cameraId + " is active");
        }
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        super.onCameraUnavailable(cameraId);
        Platform.logInfo("onCameraUnavailable:" + cameraId);
        if (mContext.get() == null)
            return;

        CameraManager cameraManager = (CameraManager) mContext.get().getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null)
            return;

        XCVideoCapture.XCCameraIdInfo idInfo = XCVideoCapture.getCameraIdInfo(cameraManager, cameraId);
        // Removal only applies to cameras of type CAMERA_NOT_AVAILABLE that are not active.
        if (!sActiveCameraIdDict.contains(idInfo.id) && idInfo.type == XCVideoCapture.CAMERA_NOT_AVAILABLE)
        {
            XCVideoCapture.onCameraRemoved(mNativeCamManager, idInfo.id);
            Platform.logInfo("onCameraUnavailable:removed camera " + cameraId);
        } else {
            Platform.logInfo("onCameraUnavailable:camera " + cameraId + " is active");
        }
    }

    @Override
    public void onCameraAccessPrioritiesChanged() {
        super.onCameraAccessPrioritiesChanged();
    }

    /**
     * Returns true at once if already registered. It returns false when the context is gone,
     * Camera2 is unsupported or the service is missing, leaving mHasRegistered false so a later
     * call can retry. The main-looper Handler is created once and reused.
     */
    synchronized private boolean registerAvailableCallback() {
        if (mHasRegistered)
            return true;

        Context ctx = mContext.get();
        if (ctx == null || !XCVideoCapture.isSupportCamera2(ctx)) {
            Platform.logError("Camera2 API not enabled");
            return false;
        }

        CameraManager cameraManager = (CameraManager) ctx.getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null) {
            Platform.logError("CameraService not available");
            return false;
        }

        if (mMainHandler == null)
            mMainHandler = new Handler(ctx.getMainLooper());

        cameraManager.registerAvailabilityCallback(this, mMainHandler);
        mHasRegistered = true;
        return true;
    }

    /**
     * If the context is gone or the service is missing, mHasRegistered stays true. Otherwise the
     * Handler is emptied of anything queued through it and discarded, so the next registration
     * creates a fresh one.
     */
    synchronized private void unregisterAvailableCallback() {
        if (!mHasRegistered)
            return;

        Context ctx = mContext.get();
        if (ctx == null || !XCVideoCapture.isSupportCamera2(ctx))
            return;

        CameraManager cameraManager = (CameraManager) ctx.getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null)
            return;

        cameraManager.unregisterAvailabilityCallback(this);
        mHasRegistered = false;

        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler = null;
        }
    }

    /**
     * Once an id is active, availability events for it are logged but not forwarded until
     * removeActiveCamera drops it.
     */
    static void addActiveCamera(String cameraId) {
        sActiveCameraIdDict.add(cameraId);
        Platform.logInfo("added active camera " + cameraId);
    }

    static void removeActiveCamera(String cameraId) {
        sActiveCameraIdDict.remove(cameraId);
        Platform.logInfo("removed active camera " + cameraId);
    }

}
