/*
 * Stand-in of the media libraries' Java bindings (`native` methods): the media engine's render
 * roots and capture hand-offs (xcast), the 3D avatar (YT3DAvatar) and the screen-cast client with
 * its H.264 encoder (rtsp_client). They are engines and devices here: handles keep the state the
 * Java side asks about, frames offered to the engine are declined (so the Java side frees them),
 * the encoder produces no bytes and the cast client sends nothing.
 */
#include "stub.h"

#include <stdlib.h>

/* ---- xcast: render roots; a size listener is only told of sizes by a real engine ---- */

JNIEXPORT jint JNICALL
Java_com_tencent_xcast_XCRootView_nativeBindRootSurface(JNIEnv *env, jobject thiz, jstring root, jobject surface, jint w, jint h)
{
    return root ? 0 : -1;
}

JNIEXPORT void JNICALL Java_com_tencent_xcast_XCRootView_nativeUnbindRootSurface(JNIEnv *env, jobject thiz, jstring root) {}

JNIEXPORT void JNICALL
Java_com_tencent_xcast_XCRootView_nativeRegisterSizeChangeListener(JNIEnv *env, jclass c, jobject listener, jstring view) {}
JNIEXPORT void JNICALL
Java_com_tencent_xcast_XCRootView_nativeUpdateSizeChangeListener(JNIEnv *env, jclass c, jobject listener, jstring view) {}
JNIEXPORT void JNICALL
Java_com_tencent_xcast_XCRootView_nativeUnregisterSizeChangeListener(JNIEnv *env, jclass c, jobject listener) {}

/* ---- xcast: app state and capture hand-offs; frames are declined ---- */

JNIEXPORT void JNICALL Java_com_tencent_xcast_AppLifecycleWatcher_onAppLifecycle(JNIEnv *env, jclass c, jboolean background) {}

JNIEXPORT void JNICALL Java_com_tencent_xcast_ScreenCapture_onCaptureStop(JNIEnv *env, jclass c, jlong ptr) {}
JNIEXPORT void JNICALL
Java_com_tencent_xcast_ScreenCapture_onCaptureFrameSurface(JNIEnv *env, jclass c, jlong ptr, jobject holder, jint w, jint h,
                                                           jint a, jint b, jint d) {}
JNIEXPORT jboolean JNICALL
Java_com_tencent_xcast_ScreenCapture_onCaptureFramesAvailable(JNIEnv *env, jclass c, jlong ptr, jobject image, jint type, jint rotate)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_tencent_xcast_XCVideoCapture_onCaptureFrame(JNIEnv *env, jclass c, jlong ptr, jbyteArray data, jint len, jint w, jint h,
                                                     jint rotate, jint format)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_tencent_xcast_XCVideoCapture_onCaptureFrame2(JNIEnv *env, jclass c, jlong ptr, jobject image, jint rotate)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_tencent_xcast_XCVideoCapture_onCaptureStream(JNIEnv *env, jclass c, jlong ptr, jobject image, jint rotate, jint stream)
{
    return JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_com_tencent_xcast_XCVideoCapture_onCaptureFrameSurface(JNIEnv *env, jclass c, jlong ptr, jint tex, jint w, jint h, jint rotate) {}
JNIEXPORT void JNICALL
Java_com_tencent_xcast_XCVideoCapture_onCaptureEnum(JNIEnv *env, jclass c, jlong ptr, jstring id, jint type) {}
JNIEXPORT void JNICALL
Java_com_tencent_xcast_XCVideoCapture_onCameraAdded(JNIEnv *env, jclass c, jlong ptr, jstring id, jint type) {}
JNIEXPORT void JNICALL Java_com_tencent_xcast_XCVideoCapture_onCameraRemoved(JNIEnv *env, jclass c, jlong ptr, jstring id) {}

/* ---- xcast: texture drawer; a handle without GL objects (texture 0, draws report failure) ---- */

typedef struct { int unused; } tex_drawer;

JNIEXPORT jlong JNICALL Java_com_tencent_xcast_TextureDrawer_nativeSetupTexDrawer(JNIEnv *env, jclass c, jobject surface)
{
    return (jlong)(intptr_t)calloc(1, sizeof(tex_drawer));
}

JNIEXPORT void JNICALL Java_com_tencent_xcast_TextureDrawer_nativeDestroyTexDrawer(JNIEnv *env, jclass c, jlong ptr)
{
    free((void *)(intptr_t)ptr);
}

JNIEXPORT jint JNICALL
Java_com_tencent_xcast_TextureDrawer_nativeGetInputTexture(JNIEnv *env, jclass c, jlong ptr, jint w, jint h, jboolean oes)
{
    return 0;
}

JNIEXPORT jint JNICALL Java_com_tencent_xcast_TextureDrawer_nativeGetOutputTexture(JNIEnv *env, jclass c, jlong ptr, jint w, jint h)
{
    return 0;
}

JNIEXPORT jint JNICALL Java_com_tencent_xcast_TextureDrawer_nativeDrawTexture(JNIEnv *env, jclass c, jlong ptr, jobject param)
{
    return -1;
}

/* ---- YT3DAvatar: accepts its model and frames and renders nothing ---- */

#define AVATAR_FN(ret, name) JNIEXPORT ret JNICALL Java_com_tencent_youtu_YT3DAvatar_##name

AVATAR_FN(jstring, getVersion)(JNIEnv *env, jclass c) { return utf8_jstr(env, "stand-in"); }
AVATAR_FN(jint, NativeConstructor)(JNIEnv *env, jobject thiz) { return 0; }
AVATAR_FN(void, NativeDestructor)(JNIEnv *env, jobject thiz) {}
AVATAR_FN(jint, init)(JNIEnv *env, jobject thiz, jstring path, jstring cfg, jstring sample, jboolean synth) { return 0; }
AVATAR_FN(jint, renderSample)(JNIEnv *env, jobject thiz, jstring name, jint frame, jfloat step) { return 0; }
AVATAR_FN(jint, processFrame)(JNIEnv *env, jobject thiz, jobject data, jint fmt, jint w, jint h, jint rotate, jboolean changed)
{
    return 0;
}
AVATAR_FN(jint, loadAsset)(JNIEnv *env, jobject thiz, jstring path, jstring name) { return 0; }

/* ---- rtsp_client: H.264 encoder (no output) and the screen-cast client (sends nothing) ---- */

typedef struct { int unused; } x264_encoder;

JNIEXPORT jlong JNICALL Java_com_brasavia_screenrecorder_X264Encoder_nativeCreateEncoder(JNIEnv *env, jclass c, jobject context)
{
    return (jlong)(intptr_t)calloc(1, sizeof(x264_encoder));
}

JNIEXPORT void JNICALL Java_com_brasavia_screenrecorder_X264Encoder_nativeReleaseEncoder(JNIEnv *env, jclass c, jlong id)
{
    free((void *)(intptr_t)id);
}

/* Returns the number of encoded bytes written to out: none. */
JNIEXPORT jint JNICALL
Java_com_brasavia_screenrecorder_X264Encoder_nativeEncodeARGBData(JNIEnv *env, jclass c, jlong id, jintArray argb, jint w, jint h,
                                                                 jint bitrate, jbyteArray out, jint fps)
{
    return id ? 0 : -1;
}

typedef struct { int started; } cast_client;

#define RECORDER_FN(ret, name) JNIEXPORT ret JNICALL Java_com_brasavia_rtsp_MediaRecorder_##name

static cast_client *client_of(jlong id) { return (cast_client *)(intptr_t)id; }

RECORDER_FN(jlong, nativeCreateRecorder)(JNIEnv *env, jclass c, jobject context)
{
    return (jlong)(intptr_t)calloc(1, sizeof(cast_client));
}

RECORDER_FN(jint, nativeSetURL)(JNIEnv *env, jclass c, jlong id, jstring url) { return id && url ? 0 : -1; }
RECORDER_FN(jint, nativeSetData)(JNIEnv *env, jclass c, jlong id, jstring uid, jstring name, jstring role) { return id ? 0 : -1; }

RECORDER_FN(jint, nativeStartRecorder)(JNIEnv *env, jclass c, jlong id)
{
    if (!id) return -1;
    client_of(id)->started = 1;
    return 0;
}

RECORDER_FN(jint, nativeSendVideoData)(JNIEnv *env, jclass c, jlong id, jbyteArray data, jint len, jlong ts)
{
    return id && client_of(id)->started ? 0 : -1;
}

RECORDER_FN(jint, nativeSendSetParameter)(JNIEnv *env, jclass c, jlong id, jint type, jstring cmd, jstring param, jstring target)
{
    return id ? 0 : -1;
}

RECORDER_FN(jint, nativeSendStopRecorder)(JNIEnv *env, jclass c, jlong id) { return id ? 0 : -1; }

RECORDER_FN(jint, nativeStopRecorder)(JNIEnv *env, jclass c, jlong id)
{
    if (!id) return -1;
    client_of(id)->started = 0;
    return 0;
}

RECORDER_FN(void, nativeReleaseRecorder)(JNIEnv *env, jclass c, jlong id) { free(client_of(id)); }

RECORDER_FN(jboolean, nativeIsAlive)(JNIEnv *env, jclass c, jlong id) { return id && client_of(id)->started ? JNI_TRUE : JNI_FALSE; }
