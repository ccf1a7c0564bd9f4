/*
 * Stand-in of the meeting SDK's native core: its log writer, and plain stand-ins for the parts
 * that sit on engines, devices and outside services (statistics, crash guard, start-up timing,
 * platform events, audio injection, beauty rendering, third-party sign-in, device id, the web
 * view peer, embedded web elements), for the per-module init bridges, and for the Kotlin
 * bindings of the whiteboard (tmboard) and media (xcast) libraries. They accept their calls and
 * let the code run; none of them produce data.
 */
#include "stub.h"

#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <time.h>

/* ---- log ---- */

static pthread_mutex_t log_lock = PTHREAD_MUTEX_INITIALIZER;
static FILE *log_file;

JNIEXPORT void JNICALL
Java_com_tencent_wemeet_sdk_appcommon_tools_LoggerInitializer_nativeInitLog(JNIEnv *env, jobject thiz, jstring dir, jstring prefix)
{
    char *d = jstr_utf8(env, dir), *p = jstr_utf8(env, prefix);
    size_t len = strlen(d) + strlen(p) + 8;
    char *path = malloc(len);
    mkdir(d, 0700);
    snprintf(path, len, "%s%s%s.log", d, d[0] && d[strlen(d) - 1] != '/' ? "/" : "", p);
    pthread_mutex_lock(&log_lock);
    if (!log_file) log_file = fopen(path, "a");
    pthread_mutex_unlock(&log_lock);
    free(path);
    free(d);
    free(p);
}

JNIEXPORT void JNICALL
Java_com_tencent_wemeet_sdk_appcommon_tools_LoggerInitializer_nativeDisableLogAssert(JNIEnv *env, jobject thiz, jboolean disable) {}

/* Appends one line to the log file, or to stderr before the log is initialised. */
JNIEXPORT void JNICALL
Java_com_tencent_wemeet_sdk_appcommon_LogWriter_log(JNIEnv *env, jobject thiz, jstring file, jint line, jint level, jstring func, jstring content)
{
    char *f = jstr_utf8(env, file), *fn = jstr_utf8(env, func), *c = jstr_utf8(env, content);
    char stamp[32];
    time_t now = time(NULL);
    struct tm tm;
    strftime(stamp, sizeof stamp, "%Y-%m-%d %H:%M:%S", localtime_r(&now, &tm));
    pthread_mutex_lock(&log_lock);
    FILE *out = log_file ? log_file : stderr;
    fprintf(out, "%s %d [%s:%d %s] %s\n", stamp, (int)level, f, (int)line, fn, c);
    fflush(out);
    pthread_mutex_unlock(&log_lock);
    free(f);
    free(fn);
    free(c);
}

/* ---- statistics, crash guard, start-up timing: no reporting backend here ---- */

JNIEXPORT void JNICALL Java_com_tencent_wemeet_sdk_appcommon_Statistics_nativeHandle(JNIEnv *env, jobject thiz, jlong params) {}
JNIEXPORT void JNICALL Java_com_tencent_wemeet_sdk_appcommon_Statistics_nativeHandleSetParams(JNIEnv *env, jclass c, jlong params) {}

JNIEXPORT void JNICALL
Java_com_tencent_wemeet_sdk_appcommon_tools_CrashGuard_nativeStartCrashCheck(JNIEnv *env, jobject thiz, jstring log_dir, jstring data_dir, jstring modules_dir) {}

#define TIMING_FN(name) JNIEXPORT void JNICALL Java_com_tencent_wemeet_module_base_StartupTimeStatisticUtil_##name

TIMING_FN(setEnableAtrace)(JNIEnv *env, jobject thiz, jboolean enable) {}
TIMING_FN(addEvent)(JNIEnv *env, jobject thiz, jstring event, jint code, jlong begin, jlong end) {}
TIMING_FN(nativeReportEventBegin)(JNIEnv *env, jobject thiz, jstring event, jint code) {}
TIMING_FN(nativeReportEventEnd)(JNIEnv *env, jobject thiz, jstring event, jint code) {}
TIMING_FN(nativeVmLeakBegin)(JNIEnv *env, jobject thiz, jint scene) {}
TIMING_FN(nativeVmLeakEnd)(JNIEnv *env, jobject thiz, jint scene, jint reason) {}
TIMING_FN(writeFileFlag)(JNIEnv *env, jobject thiz, jint code) {}

/* ---- platform events (setNativeAssetManager is in core.c) ---- */

#define PLATFORM_FN(name) JNIEXPORT void JNICALL Java_com_tencent_wemeet_sdk_wmp_PlatformExt_##name

PLATFORM_FN(onAppPause)(JNIEnv *env, jobject thiz) {}
PLATFORM_FN(onAppResume)(JNIEnv *env, jobject thiz) {}
PLATFORM_FN(onRootCheckResult)(JNIEnv *env, jobject thiz, jboolean passed) {}
PLATFORM_FN(onNetworkChanged)(JNIEnv *env, jclass c, jint type, jboolean connected) {}
PLATFORM_FN(onHeadsetPlugChanged)(JNIEnv *env, jclass c, jboolean in) {}
PLATFORM_FN(onCameraAvailableStateChanged)(JNIEnv *env, jclass c, jboolean available) {}
PLATFORM_FN(onMicAvailableStateChangeChanged)(JNIEnv *env, jclass c, jboolean available) {}

/* ---- audio injection: a handle with an on/off switch, the samples go nowhere ---- */

typedef struct { int enabled; } audio_inject;

#define AUDIO_FN(ret, name) JNIEXPORT ret JNICALL Java_com_tencent_wemeet_sdk_wmp_xcast_AudioInject_##name

AUDIO_FN(jlong, nativeCreateAudioPtr)(JNIEnv *env, jobject thiz, jstring dir)
{
    return (jlong)(intptr_t)calloc(1, sizeof(audio_inject));
}

AUDIO_FN(void, nativeReleaseAudioPtr)(JNIEnv *env, jobject thiz, jlong ptr) { free((void *)(intptr_t)ptr); }

AUDIO_FN(jboolean, nativeEnableAudio)(JNIEnv *env, jobject thiz, jlong ptr, jboolean enable)
{
    if (!ptr) return JNI_FALSE;
    ((audio_inject *)(intptr_t)ptr)->enabled = enable != 0;
    return JNI_TRUE;
}

AUDIO_FN(jboolean, nativeAudioInject)(JNIEnv *env, jobject thiz, jlong ptr, jbyteArray data, jlong length,
                                      jlong rate, jlong channels, jint format)
{
    return ptr && ((audio_inject *)(intptr_t)ptr)->enabled;
}

JNIEXPORT void JNICALL
Java_com_tencent_wemeet_sdk_beauty_VideoRenderBridge_nativeSurfaceDraw(JNIEnv *env, jobject thiz, jobject surface, jlong ptr,
                                                                       jint width, jint height, jint color_format, jboolean transparent) {}

/* ---- third-party sign-in and device id ---- */

JNIEXPORT void JNICALL Java_com_tencent_wemeet_sdk_auth_toid_ToidPlugin_nativeAuth(JNIEnv *env, jobject thiz, jstring code) {}
JNIEXPORT void JNICALL Java_com_tencent_wemeet_sdk_auth_toid_ToidPlugin_nativeAutoAuth(JNIEnv *env, jobject thiz) {}
JNIEXPORT void JNICALL Java_com_tencent_wemeet_sdk_auth_toid_ToidPlugin_nativeLogout(JNIEnv *env, jobject thiz) {}

JNIEXPORT void JNICALL Java_com_tencent_wemeet_sdk_qimei_QimeiQuery_onResult(JNIEnv *env, jobject thiz, jlong ptr, jstring q16, jstring q36) {}
JNIEXPORT void JNICALL Java_com_tencent_wemeet_sdk_qimei_QimeiQuery_onDispose(JNIEnv *env, jobject thiz, jlong ptr) {}

/* ---- web view peer, cookies, embedded elements ---- */

typedef struct { jlong ref; jweak view; } web_peer;

#define WEB_FN(ret, name) JNIEXPORT ret JNICALL Java_com_tencent_wemeet_websdk_internal_TmWebViewLocal_##name

WEB_FN(jlong, nativeInit)(JNIEnv *env, jclass c, jlong ref, jobject view)
{
    web_peer *p = calloc(1, sizeof *p);
    p->ref = ref;
    p->view = (*env)->NewWeakGlobalRef(env, view);
    return (jlong)(intptr_t)p;
}

WEB_FN(void, nativeUnInit)(JNIEnv *env, jclass c, jlong ptr)
{
    web_peer *p = (web_peer *)(intptr_t)ptr;
    if (!p) return;
    (*env)->DeleteWeakGlobalRef(env, p->view);
    free(p);
}

WEB_FN(jboolean, nativeShouldOverrideUrlLoading)(JNIEnv *env, jclass c, jlong ptr, jlong params) { return JNI_FALSE; }
WEB_FN(void, nativeShouldInterceptRequest)(JNIEnv *env, jclass c, jlong ptr, jlong params, jlong result) {}
WEB_FN(void, nativeOnNavigateStateChanged)(JNIEnv *env, jclass c, jlong ptr, jlong params) {}
WEB_FN(void, nativeOnPageStarted)(JNIEnv *env, jclass c, jlong ptr, jlong params) {}
WEB_FN(void, nativeOnPageFinished)(JNIEnv *env, jclass c, jlong ptr, jlong params) {}
WEB_FN(void, nativeOnReceivedError)(JNIEnv *env, jclass c, jlong ptr, jlong params) {}
WEB_FN(void, nativeOnReceivedSslError)(JNIEnv *env, jclass c, jlong ptr, jlong params) {}
WEB_FN(void, nativeDoUpdateVisitedHistory)(JNIEnv *env, jclass c, jlong ptr, jlong params) {}
WEB_FN(void, nativeHandleJsRequest)(JNIEnv *env, jclass c, jlong ptr, jlong params) {}
WEB_FN(void, nativeOnProgressChanged)(JNIEnv *env, jclass c, jlong ptr, jlong params) {}
WEB_FN(void, nativeOnReceivedTitle)(JNIEnv *env, jclass c, jlong ptr, jlong params) {}
WEB_FN(void, nativeOnDownloadStart)(JNIEnv *env, jclass c, jlong ptr, jlong params) {}

JNIEXPORT void JNICALL Java_com_tencent_wemeet_websdk_internal_TmCookieManagerLocal_nativeInit(JNIEnv *env, jobject thiz) {}
JNIEXPORT void JNICALL
Java_com_tencent_wemeet_websdk_internal_TmCookieManagerLocal_nativeOnRemoveAllCookiesComplete(JNIEnv *env, jobject thiz, jlong cb, jboolean result) {}

#define ELEMENT_FN(name) JNIEXPORT void JNICALL Java_com_tencent_wemeet_components_webview_embedded_TmEmbeddedElement_##name

ELEMENT_FN(nativeLoad)(JNIEnv *env, jobject thiz, jlong ptr, jlongArray events) {}
ELEMENT_FN(nativeUnLoad)(JNIEnv *env, jobject thiz, jlong ptr) {}
ELEMENT_FN(nativeInvoke)(JNIEnv *env, jobject thiz, jlong ptr, jint action, jlong args) {}
ELEMENT_FN(nativeDestroy)(JNIEnv *env, jobject thiz, jlong ptr) {}

/* ---- per-module init bridges: a module's native half has nothing to register here ---- */

#define BRIDGE(pkg) \
    JNIEXPORT void JNICALL Java_com_tencent_wemeet_module_##pkg##_modules_ModuleInitBridge_init(JNIEnv *env, jobject thiz) {}

BRIDGE(account) BRIDGE(activityspace) BRIDGE(appbox) BRIDGE(aravatar) BRIDGE(audio)
BRIDGE(breakoutroom) BRIDGE(calendar) BRIDGE(caption) BRIDGE(chat) BRIDGE(companycontacts)
BRIDGE(docs) BRIDGE(gift) BRIDGE(handsup) BRIDGE(historicalmeetings) BRIDGE(idea) BRIDGE(invite)
BRIDGE(joinmeeting) BRIDGE(login) BRIDGE(mediaprocess) BRIDGE(meetinglive) BRIDGE(meetingroom)
BRIDGE(member) BRIDGE(misc) BRIDGE(proxy) BRIDGE(quickmeeting) BRIDGE(record) BRIDGE(rest)
BRIDGE(ring) BRIDGE(safety) BRIDGE(schedulemeeting) BRIDGE(screenshare) BRIDGE(settings)
BRIDGE(siminterpret) BRIDGE(tmsdk) BRIDGE(video) BRIDGE(vote) BRIDGE(warmupmedia) BRIDGE(webshare)

/* ---- whiteboard (tmboard JniUtil): an empty board ---- */

#define BOARD_FN(ret, name) JNIEXPORT ret JNICALL Java_com_tencent_tmboard_sdk_util_JniUtil_##name

BOARD_FN(void, closeBoard)(JNIEnv *env, jobject thiz, jboolean clear_cache) {}
BOARD_FN(void, addImageByPath)(JNIEnv *env, jobject thiz, jstring path, jfloat left, jfloat top, jint w, jint h) {}
BOARD_FN(void, initConfiguration)(JNIEnv *env, jobject thiz, jint w, jint h, jfloat density) {}
BOARD_FN(void, updateWhiteboardConfig)(JNIEnv *env, jobject thiz, jint w, jint h, jfloat density) {}
BOARD_FN(void, initWhiteBoardView)(JNIEnv *env, jobject thiz, jobject view, jint w, jint h, jobject bitmap) {}
BOARD_FN(void, initWhiteBoardSurface)(JNIEnv *env, jobject thiz, jobject surface, jint w, jint h, jfloat density) {}
BOARD_FN(void, releaseWhiteBoardSurface)(JNIEnv *env, jobject thiz) {}
BOARD_FN(void, updateBitmap)(JNIEnv *env, jobject thiz, jint w, jint h, jobject bitmap) {}
BOARD_FN(void, updateBitmapByPosition)(JNIEnv *env, jobject thiz, jint w, jint h, jobject bitmap, jint position) {}
BOARD_FN(void, getBitmapByPosition)(JNIEnv *env, jobject thiz, jobject bitmap, jint position) {}
BOARD_FN(void, addCanvasLayer)(JNIEnv *env, jobject thiz, jobject bitmap) {}
BOARD_FN(void, deleteCanvasLayer)(JNIEnv *env, jobject thiz) {}
BOARD_FN(void, recycleBitmap)(JNIEnv *env, jobject thiz) {}
BOARD_FN(void, scaleImage)(JNIEnv *env, jobject thiz, jfloat left, jfloat top, jint w, jint h) {}
BOARD_FN(void, UpdateCooperationData)(JNIEnv *env, jobject thiz) {}
BOARD_FN(void, dynamicSendViewData)(JNIEnv *env, jobject thiz) {}
BOARD_FN(void, sendWhiteBoardData)(JNIEnv *env, jobject thiz) {}
BOARD_FN(void, tapMultiFingersDown)(JNIEnv *env, jobject thiz, jfloat x, jfloat y, jint pointer) {}
BOARD_FN(void, tapDown)(JNIEnv *env, jobject thiz, jfloat x, jfloat y) {}
BOARD_FN(void, tapMultiFingersMoved)(JNIEnv *env, jobject thiz, jfloatArray x, jfloatArray y, jintArray pointers) {}
BOARD_FN(void, tapMultiFingersUp)(JNIEnv *env, jobject thiz, jfloat x, jfloat y, jint pointer) {}
BOARD_FN(void, tapUp)(JNIEnv *env, jobject thiz, jfloat x, jfloat y) {}
BOARD_FN(void, tapMoved)(JNIEnv *env, jobject thiz, jfloat x, jfloat y) {}
BOARD_FN(void, resetBoard)(JNIEnv *env, jobject thiz) {}
BOARD_FN(void, updateViewRender)(JNIEnv *env, jobject thiz) {}
BOARD_FN(void, releasePenSpeedCanvas)(JNIEnv *env, jobject thiz) {}
BOARD_FN(void, openBoard)(JNIEnv *env, jobject thiz, jint type) {}
BOARD_FN(void, setBackgroundColor)(JNIEnv *env, jobject thiz, jint color) {}
BOARD_FN(void, setBackgroundBitmap)(JNIEnv *env, jobject thiz, jobject bitmap, jint w, jint h) {}
BOARD_FN(void, setFontLibPath)(JNIEnv *env, jobject thiz, jstring path) {}
BOARD_FN(void, editingText)(JNIEnv *env, jobject thiz, jobjectArray texts, jfloat x, jfloat y) {}
BOARD_FN(void, endEditText)(JNIEnv *env, jobject thiz) {}
BOARD_FN(void, drawText)(JNIEnv *env, jobject thiz, jstring text, jfloat x, jfloat y) {}
BOARD_FN(jboolean, getIsSpeedDevice)(JNIEnv *env, jobject thiz) { return JNI_FALSE; }
BOARD_FN(jint, getTextFontStyle)(JNIEnv *env, jobject thiz) { return 0; }
BOARD_FN(jfloat, getTextFontSize)(JNIEnv *env, jobject thiz) { return 0; }
BOARD_FN(jint, getTextFontColor)(JNIEnv *env, jobject thiz) { return 0; }
BOARD_FN(void, setPartialEraseEnabled)(JNIEnv *env, jobject thiz, jboolean enabled) {}
BOARD_FN(jint, getToolType)(JNIEnv *env, jobject thiz) { return 0; }
BOARD_FN(void, setHightLighterMfEnabled)(JNIEnv *env, jobject thiz, jboolean enabled) {}
BOARD_FN(void, insertBoardTab)(JNIEnv *env, jobject thiz, jint position) {}
BOARD_FN(void, selectBoardTab)(JNIEnv *env, jobject thiz, jint position) {}
BOARD_FN(void, deleteBoardTab)(JNIEnv *env, jobject thiz, jint position) {}
BOARD_FN(void, openCooperatorBoard_1VXSXFK8)(JNIEnv *env, jobject thiz, jint type, jint uint) {}
BOARD_FN(jint, getCurrentBoardTab)(JNIEnv *env, jobject thiz) { return 0; }
BOARD_FN(jintArray, getWrittenBoardTabArray)(JNIEnv *env, jobject thiz) { return (*env)->NewIntArray(env, 0); }

/* No text on an empty board: a blank TextItem. */
BOARD_FN(jobject, enterEditText)(JNIEnv *env, jobject thiz, jfloat x, jfloat y)
{
    jclass cls = (*env)->FindClass(env, "com/tencent/tmboard/sdk/model/TextItem");
    jmethodID ctor = cls ? (*env)->GetMethodID(env, cls, "<init>", "()V") : NULL;
    return ctor ? (*env)->NewObject(env, cls, ctor) : NULL;
}

/* ---- media (xcast) Kotlin bindings ---- */

JNIEXPORT void JNICALL Java_com_tencent_xcast_GLRootImpl_nativeLockUpdate(JNIEnv *env, jclass c, jboolean lock) {}
JNIEXPORT void JNICALL Java_com_tencent_xcast_NativeObject_nativeRelease(JNIEnv *env, jobject thiz) {}
