/*
 * Stand-in of the meeting SDK's native core: module runtimes, services and view models as
 * handles. It has no meeting logic; it makes only the callbacks the Kotlin side waits for:
 *
 *  - Start-up. When the core gets its asset manager (PlatformExt.setNativeAssetManager, which
 *    AppInitializer.initialize calls just before it builds the application view model) it starts
 *    the "app" runtime and then every module it ships (kModules) whose runtime class the app
 *    holds: ModuleLoadApi.load and .init
 *    for a module, ModuleLoadApi.getRuntime, then the runtime's initFromNative(name, handle).
 *    Afterwards it posts SetCommonStateAction to the main thread (AppGlobals.postAction), which
 *    sets AppCommonStates loaded and posts the sticky AppCommonLoadedEvent.
 *    ModuleRuntimeStateManager.nativeInitModuleRuntime starts named runtimes the same way.
 *  - Routing. A module's router service answers call 4 ({router_scheme, router_action_flag,
 *    router_param}) with event 0 carrying the same map, on the router of the module whose
 *    RouterMapping knows the scheme (else on the router that was called); where that mapping's
 *    target is a RouterFragmentTarget, that module's navigator gets push event 0 instead.
 *  - The SDK's host API (tm_sdk services): init answers with its result event (code 0), login
 *    signs in (auth state, then login result), and joining by meeting code opens the in-meeting
 *    screen through the app router (wemeet://page/inmeeting) and answers with the join result.
 *    Its show* calls open the pages their modules' routers map (schedule, history, settings, ...).
 *
 *  - The in-meeting screen (see "the meeting" below): the join is answered with the joined
 *    states, the toolbar is given the modules' extension views, the mic, camera, member and invite
 *    taps and leave are answered with what the screen shows, the invite sheet with its app rows.
 *  - The chat panel (see "the chat panel" below): its body is given the message list and input
 *    views, the input's send is enabled while it is not empty, a text sent is kept (unless blank)
 *    and shown in the lists, each row is given its text view and text.
 *  - The toolbar's screen share tap starts the share, its settings tap opens the in-meeting settings.
 *  - The meeting QR code (see "the meeting QR code" below): the invite sheet's QR code row routes
 *    to the QR screen with the joined meeting's code, whose query by that code gets the code, the
 *    window title and the invite link the join gave (else the code) as the QR code's content.
 *  - The invite sheet's copy and phone rows (see "the invite sheet's copy and phone invite rows"
 *    below): the copy row's share state carries the joined meeting's invitation text, which the
 *    sheet puts on the clipboard; the phone row opens the phone invite page.
 *  - Members and meeting info (see "the member list and the meeting info" below): the member list
 *    is given its tabs and the joined user, the top panel the joined meeting's code; its info tap
 *    opens the meeting-info panel.
 *  - The host API's schedule and join screens (see "the host API's schedule and join screens"
 *    below): their switches and rows get their titles, the rows their look (the theme service's
 *    table_mobile); the schedule's back closes it, its 完成 schedules the form's meeting and
 *    closes it, or asks for the subject when it is blank.
 *
 * Every other service call and view-model action is accepted and leaves its out-params as given;
 * subscriptions and property bindings are kept until they are dropped or the view model is
 * released.
 */
#include "stub.h"

#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define PKG "com/tencent/wemeet/"
#define MODULARIZATION PKG "sdk/appcommon/modularization/"
#define RUNTIME_CLASS MODULARIZATION "ModuleRuntime"
#define CONFIG_CLASS RUNTIME_CLASS "$ModuleConfig"
#define MAPPING_CLASS MODULARIZATION "RouterMapping"
#define LOADER_CLASS PKG "module/loader/ModuleLoadApi"

/* The modules this core ships, started in this order after "app". */
static const char *const kModules[] = {
    "account", "activity_space", "appbox", "ar_avatar", "audio", "breakout_room", "calendar",
    "caption", "chat", "company_contacts", "docs", "gift", "handsup", "historical_meetings",
    "idea", "invite", "join_meeting", "login", "media_process", "meeting_live", "meeting_room",
    "member", "misc", "proxy", "quick_meeting", "record", "rest", "ring", "safety",
    "schedule_meeting", "screen_share", "settings", "sim_interpret", "tm_sdk", "video", "vote",
    "warmup_media", "web_share",
};

typedef struct module module;

typedef struct sub {
    int event;
    jlong token;
    jobject callback;           /* global ref to a Service.OnEventCallback */
    struct sub *next;
} sub;

typedef struct service {
    int type;
    int is_router;
    int is_extension_view;
    struct module *m;           /* owner of a router, navigator or extension-view service */
    sub *subs;
    struct service *next;
} service;

/* A runtime handle; its service provider and view-model provider handles are the same pointer. */
struct module {
    char *name;
    jobject runtime;            /* global ref to the Kotlin ModuleRuntime */
    service router, navigator, extension_view;
    service *services;          /* by type, made on first request */
    module *next;
};

typedef struct binding {
    int prop, id;               /* id: view-model call handler id, or -1 for a property */
    jobject handler;            /* global ref to a PropChangedHandler, or NULL */
    vnode *value;               /* the value last set, handed back as the old value */
    struct binding *next;
} binding;

typedef struct vm {
    module *m;
    int type;
    int visible;
    jlong view;                 /* the attached view's GlobalViewRefTable ref ("view_context") */
    vnode *children;            /* the extension views created for that view, as its children */
    jweak peer;                 /* the LocalStatefulViewModel whose UI handlers were bound */
    binding *bindings;
    struct vm *next;            /* the live view models */
} vm;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static module *modules;
static vm *vms;
static int core_started;

#define HANDLE(p) ((jlong)(intptr_t)(p))
#define PTR(type, h) ((type *)(intptr_t)(h))

static int failed(JNIEnv *env) { return (*env)->ExceptionCheck(env); }

static module *find_module(const char *name)
{
    module *m;
    pthread_mutex_lock(&lock);
    for (m = modules; m && strcmp(m->name, name) != 0; m = m->next) {}
    pthread_mutex_unlock(&lock);
    return m;
}

/* "join_meeting" -> "com/tencent/wemeet/module/joinmeeting/modules/JoinMeetingModuleRuntime" */
static void runtime_class(const char *name, char *out, size_t size)
{
    char pkg[64], camel[64];
    size_t p = 0, c = 0;
    int upper = 1;
    if (strcmp(name, "app") == 0) {
        snprintf(out, size, PKG "sdk/modules/AppModuleRuntime");
        return;
    }
    for (const char *s = name; *s && p < sizeof pkg - 1 && c < sizeof camel - 1; s++) {
        if (*s == '_') { upper = 1; continue; }
        pkg[p++] = *s;
        camel[c++] = upper && *s >= 'a' && *s <= 'z' ? (char)(*s - 'a' + 'A') : *s;
        upper = 0;
    }
    pkg[p] = camel[c] = 0;
    snprintf(out, size, PKG "module/%s/modules/%sModuleRuntime", pkg, camel);
}

static jobject kotlin_object(JNIEnv *env, const char *cls_name)
{
    char sig[256];
    jclass cls = (*env)->FindClass(env, cls_name);
    if (!cls) return NULL;
    snprintf(sig, sizeof sig, "L%s;", cls_name);
    jfieldID f = (*env)->GetStaticFieldID(env, cls, "INSTANCE", sig);
    jobject o = f ? (*env)->GetStaticObjectField(env, cls, f) : NULL;
    (*env)->DeleteLocalRef(env, cls);
    return o;
}

/* Calls ModuleLoadApi.<method>(args...) on the Kotlin object. */
static jobject loader_call(JNIEnv *env, const char *method, const char *sig, jstring a, jstring b)
{
    jobject api = kotlin_object(env, LOADER_CLASS);
    if (!api) return NULL;
    jclass cls = (*env)->GetObjectClass(env, api);
    jmethodID mid = (*env)->GetMethodID(env, cls, method, sig);
    jobject r = NULL;
    if (mid) {
        if (sig[strlen(sig) - 1] == 'V') (*env)->CallVoidMethod(env, api, mid, a, b);
        else r = (*env)->CallObjectMethod(env, api, mid, a, b);
    }
    (*env)->DeleteLocalRef(env, cls);
    (*env)->DeleteLocalRef(env, api);
    return r;
}

/* Loads and initialises one module's runtime; returns 0 with the Java exception pending. */
static int start_module(JNIEnv *env, const char *name)
{
    char cls_name[256], path[128];
    if (find_module(name)) return 1;
    /* A module whose runtime class the app doesn't hold is not shipped in this build: skipped. */
    if (strcmp(name, "app") != 0) {
        runtime_class(name, cls_name, sizeof cls_name);
        jclass probe = (*env)->FindClass(env, cls_name);
        if (!probe) {
            (*env)->ExceptionClear(env);
            return 1;
        }
        (*env)->DeleteLocalRef(env, probe);
    }

    jstring jname = utf8_jstr(env, name);
    if (strcmp(name, "app") != 0) {
        snprintf(path, sizeof path, "modules/%s", name);
        jstring jpath = utf8_jstr(env, path);
        loader_call(env, "load", "(Ljava/lang/String;Ljava/lang/String;)V", jname, jpath);
        (*env)->DeleteLocalRef(env, jpath);
        if (!failed(env)) loader_call(env, "init", "(Ljava/lang/String;)V", jname, NULL);
    }
    jobject runtime = NULL;
    if (!failed(env)) {
        runtime_class(name, cls_name, sizeof cls_name);
        jstring jcls = utf8_jstr(env, cls_name);
        runtime = loader_call(env, "getRuntime", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/Object;", jname, jcls);
        (*env)->DeleteLocalRef(env, jcls);
    }
    if (failed(env) || !runtime) {
        (*env)->DeleteLocalRef(env, jname);
        return 0;
    }

    module *m = calloc(1, sizeof *m);
    m->name = strdup(name);
    m->runtime = (*env)->NewGlobalRef(env, runtime);
    m->router.is_router = 1;
    m->extension_view.is_extension_view = 1;
    m->router.m = m->navigator.m = m->extension_view.m = m;

    jclass rt = (*env)->FindClass(env, RUNTIME_CLASS);
    jmethodID init = rt ? (*env)->GetMethodID(env, rt, "initFromNative", "(Ljava/lang/String;J)V") : NULL;
    if (init) (*env)->CallNonvirtualVoidMethod(env, runtime, rt, init, jname, HANDLE(m));
    (*env)->DeleteLocalRef(env, jname);
    (*env)->DeleteLocalRef(env, runtime);
    if (rt) (*env)->DeleteLocalRef(env, rt);
    /* A runtime that failed to initialise is left out; Kotlin may still hold its handles. */
    if (failed(env)) return 0;

    pthread_mutex_lock(&lock);
    module **tail = &modules;
    while (*tail) tail = &(*tail)->next;
    *tail = m;
    pthread_mutex_unlock(&lock);
    return 1;
}

/* AppGlobals.postAction(SetCommonStateAction): marks the core loaded on the main thread. */
static void post_app_common_loaded(JNIEnv *env)
{
    jobject globals = kotlin_object(env, PKG "sdk/app/AppGlobals");
    jobject action = globals ? kotlin_object(env, PKG "sdk/launch/SetCommonStateAction") : NULL;
    if (!action) return;
    jclass cls = (*env)->GetObjectClass(env, globals);
    jmethodID post = (*env)->GetMethodID(env, cls, "postAction", "(Lkotlin/jvm/functions/Function0;)V");
    if (post) (*env)->CallVoidMethod(env, globals, post, action);
    (*env)->DeleteLocalRef(env, cls);
    (*env)->DeleteLocalRef(env, action);
    (*env)->DeleteLocalRef(env, globals);
}

static void start_core(JNIEnv *env)
{
    pthread_mutex_lock(&lock);
    int started = core_started;
    core_started = 1;
    pthread_mutex_unlock(&lock);
    if (started || !start_module(env, "app")) return;
    /* A module whose runtime fails to start is left out; the others still start. */
    for (size_t i = 0; i < sizeof kModules / sizeof *kModules; i++)
        if (!start_module(env, kModules[i])) (*env)->ExceptionDescribe(env);
    post_app_common_loaded(env);
}

JNIEXPORT void JNICALL
Java_com_tencent_wemeet_sdk_wmp_PlatformExt_setNativeAssetManager(JNIEnv *env, jclass c, jobject assets)
{
    start_core(env);
}

JNIEXPORT void JNICALL
Java_com_tencent_wemeet_sdk_appcommon_modularization_ModuleRuntimeStateManager_nativeInitModuleRuntime(
    JNIEnv *env, jclass c, jobjectArray names)
{
    int n = names ? (*env)->GetArrayLength(env, names) : 0;
    for (int i = 0; i < n && !failed(env); i++) {
        jstring s = (*env)->GetObjectArrayElement(env, names, i);
        char *name = jstr_utf8(env, s);
        start_module(env, name);
        free(name);
        (*env)->DeleteLocalRef(env, s);
    }
}

/* ---- runtime and providers ---- */

#define RUNTIME_FN(name) \
    JNIEXPORT jlong JNICALL Java_com_tencent_wemeet_sdk_appcommon_modularization_ModuleRuntime_##name

RUNTIME_FN(nativeGetServiceProvider)(JNIEnv *env, jclass c, jlong rt) { return rt; }
RUNTIME_FN(nativeGetViewModelProvider)(JNIEnv *env, jclass c, jlong rt) { return rt; }
RUNTIME_FN(nativeGetRouterService)(JNIEnv *env, jclass c, jlong rt) { return rt ? HANDLE(&PTR(module, rt)->router) : 0; }
RUNTIME_FN(nativeGetNavigatorService)(JNIEnv *env, jclass c, jlong rt) { return rt ? HANDLE(&PTR(module, rt)->navigator) : 0; }
RUNTIME_FN(nativeGetExtensionViewService)(JNIEnv *env, jclass c, jlong rt) { return rt ? HANDLE(&PTR(module, rt)->extension_view) : 0; }

JNIEXPORT jlong JNICALL
Java_com_tencent_wemeet_sdk_appcommon_modularization_ServiceProvider_nativeGetService(JNIEnv *env, jclass c, jlong provider, jint type)
{
    module *m = PTR(module, provider);
    service *s;
    if (!m) return 0;
    pthread_mutex_lock(&lock);
    for (s = m->services; s && s->type != type; s = s->next) {}
    if (!s) {
        s = calloc(1, sizeof *s);
        s->type = type;
        s->next = m->services;
        m->services = s;
    }
    pthread_mutex_unlock(&lock);
    return HANDLE(s);
}

JNIEXPORT jlong JNICALL
Java_com_tencent_wemeet_sdk_appcommon_modularization_ServiceProvider_nativeGetRouterService(JNIEnv *env, jclass c, jlong provider)
{
    return provider ? HANDLE(&PTR(module, provider)->router) : 0;
}

/* ---- services ---- */

/* Calls every subscriber of event with an owned copy of params (as Variant.Map). */
static void emit(JNIEnv *env, service *s, int event, const vnode *params)
{
    int n = 0, cap = 0;
    pthread_mutex_lock(&lock);
    for (sub *x = s->subs; x; x = x->next) cap++;
    jobject *cbs = malloc((cap + 1) * sizeof *cbs);
    for (sub *x = s->subs; x; x = x->next)
        if (x->event == event) cbs[n++] = (*env)->NewLocalRef(env, x->callback);
    pthread_mutex_unlock(&lock);

    jclass vcls = (*env)->FindClass(env, "com/tencent/wemeet/sdk/appcommon/Variant");
    jclass ccls = (*env)->FindClass(env, "com/tencent/wemeet/sdk/appcommon/Service$OnEventCallback");
    jmethodID as_map = vcls ? (*env)->GetMethodID(env, vcls, "asMap", "()Lcom/tencent/wemeet/sdk/appcommon/Variant$Map;") : NULL;
    jmethodID on_event = ccls ? (*env)->GetMethodID(env, ccls, "onEvent", "(Lcom/tencent/wemeet/sdk/appcommon/Variant$Map;)V") : NULL;
    for (int i = 0; i < n; i++) {
        jobject v = as_map && on_event && !failed(env) ? variant_owned_copy(env, params) : NULL;
        jobject map = v && !failed(env) ? (*env)->CallObjectMethod(env, v, as_map) : NULL;
        if (map && !failed(env)) (*env)->CallVoidMethod(env, cbs[i], on_event, map);
        if (map) (*env)->DeleteLocalRef(env, map);
        if (v) (*env)->DeleteLocalRef(env, v);
        (*env)->DeleteLocalRef(env, cbs[i]);
    }
    free(cbs);
    if (vcls) (*env)->DeleteLocalRef(env, vcls);
    if (ccls) (*env)->DeleteLocalRef(env, ccls);
}

/* The started module whose RouterMapping has a target for path, or NULL; *fragment tells
 * whether that target is a RouterFragmentTarget. */
static module *route_owner(JNIEnv *env, const char *path, int *fragment)
{
    /* Modules are only ever appended, so the list read under the lock stays valid. */
    pthread_mutex_lock(&lock);
    module *first = modules;
    pthread_mutex_unlock(&lock);

    jclass rt = (*env)->FindClass(env, RUNTIME_CLASS);
    jclass cfg = rt ? (*env)->FindClass(env, CONFIG_CLASS) : NULL;
    jclass map = cfg ? (*env)->FindClass(env, MAPPING_CLASS) : NULL;
    jclass frag = map ? (*env)->FindClass(env, MODULARIZATION "RouterFragmentTarget") : NULL;
    *fragment = 0;
    if (!frag) return NULL;
    jfieldID config_f = (*env)->GetFieldID(env, rt, "moduleConfig", "L" CONFIG_CLASS ";");
    jmethodID mapping_m = (*env)->GetMethodID(env, cfg, "getRouterMapping", "()L" MAPPING_CLASS ";");
    jmethodID target_m = (*env)->GetMethodID(env, map, "getRouterTarget", "(Ljava/lang/String;)L" MODULARIZATION "RouterTarget;");
    jstring jpath = utf8_jstr(env, path);
    module *owner = NULL;
    for (module *m = first; m && !owner && config_f && mapping_m && target_m && !failed(env); m = m->next) {
        jobject config = (*env)->GetObjectField(env, m->runtime, config_f);
        jobject mapping = config ? (*env)->CallObjectMethod(env, config, mapping_m) : NULL;
        jobject target = mapping && !failed(env) ? (*env)->CallObjectMethod(env, mapping, target_m, jpath) : NULL;
        if (target && !failed(env)) {
            owner = m;
            *fragment = (*env)->IsInstanceOf(env, target, frag);
        }
        if (target) (*env)->DeleteLocalRef(env, target);
        if (mapping) (*env)->DeleteLocalRef(env, mapping);
        if (config) (*env)->DeleteLocalRef(env, config);
    }
    (*env)->DeleteLocalRef(env, jpath);
    (*env)->DeleteLocalRef(env, rt);
    (*env)->DeleteLocalRef(env, cfg);
    (*env)->DeleteLocalRef(env, map);
    (*env)->DeleteLocalRef(env, frag);
    return owner;
}

/* Router call 4: navigate to router_scheme, echoed back as event 0; a page that a module's
 * RouterMapping shows as a fragment is pushed through that module's navigator instead (event 0:
 * scheme, action 0 = push, router_params). */
static void route(JNIEnv *env, service *router, const vnode *req)
{
    const char *scheme = vnode_str(vnode_find(req, "router_scheme"));
    if (!scheme) return;
    char *path = strdup(scheme);
    path[strcspn(path, "?#")] = 0;
    int fragment;
    module *owner = route_owner(env, path, &fragment);
    free(path);
    if (failed(env)) return;
    if (!owner || !fragment) {
        emit(env, owner ? &owner->router : router, 0, req);
        return;
    }
    vnode *push = vnode_new_map();
    vnode_put_str(push, "scheme", scheme);
    vnode_put_int(push, "action", 0);
    const vnode *params = vnode_find(req, "router_param");
    if (params) vnode_put(push, "router_params", params);
    emit(env, &owner->navigator, 0, push);
    vnode_release(push);
}

/* The tm_sdk module's services behind the SDK's host API (CallbackDispatcher,
 * AccountServiceCommonImpl, PreMeetingServiceCommonImpl) and the calls whose answers the host
 * waits for. */
#define SDK_COMMON_SERVICE 29838913
#define SDK_INIT_CALL 162227780
#define SDK_INIT_EVENT 1204320392
#define SDK_ACCOUNT_SERVICE 78557232
#define SDK_LOGIN_CALL 1166787723
#define SDK_LOGIN_EVENT 409332262
#define SDK_AUTH_STATE_EVENT 501103743
#define SDK_PRE_MEETING_SERVICE 200163382
#define SDK_JOIN_CALL 552426357
#define SDK_JOIN_EVENT 45852649

static vnode *result_map(void)
{
    vnode *r = vnode_new_map();
    vnode_put_int(r, "code", 0);
    vnode_put_str(r, "msg", "");
    return r;
}

/* Init: accepted, answered with the token it was given. */
static void sdk_init(JNIEnv *env, service *s, const vnode *req)
{
    vnode *r = result_map();
    vnode_put_str(r, "sdk_token", vnode_str(vnode_find(req, "sdk_token")));
    emit(env, s, SDK_INIT_EVENT, r);
    vnode_release(r);
}

/* Login with an SSO url: signed in, told as the auth state and then as the login result. */
static void sdk_login(JNIEnv *env, service *s)
{
    vnode *state = vnode_new_map();
    vnode_put_bool(state, "is_logged_in", 1);
    emit(env, s, SDK_AUTH_STATE_EVENT, state);
    vnode_release(state);
    vnode *r = result_map();
    if (!failed(env)) emit(env, s, SDK_LOGIN_EVENT, r);
    vnode_release(r);
}

/* Join by meeting code: the app router opens the in-meeting screen, then the join result. */
static void sdk_join(JNIEnv *env, service *s, const vnode *req)
{
    const char *code = vnode_str(vnode_find(req, "meeting_code"));
    module *app = find_module("app");
    vnode *nav = vnode_new_map();
    vnode *param = vnode_new_map();
    vnode_put_str(param, "meeting_code", code);
    vnode_put_str(nav, "router_scheme", "wemeet://page/inmeeting");
    vnode_put_int(nav, "router_action_flag", 1);
    vnode_put(nav, "router_param", param);
    if (app) route(env, &app->router, nav);
    vnode_release(param);
    vnode_release(nav);
    vnode *r = result_map();
    vnode_put_str(r, "meeting_code", code);
    if (!failed(env)) emit(env, s, SDK_JOIN_EVENT, r);
    vnode_release(r);
}

/* The host API's show* calls (PreMeetingServiceCommonImpl) and the page each opens: the page its
 * module's router maps, through the app router as the join's, carrying what the call sent. The
 * meeting detail opens the historical meetings' page when the call says is_history. A call whose
 * page no module maps (showScreenCastView) is taken and dropped. */
#define SDK_SHOW_DETAIL_CALL 152412799
static const struct { int func; const char *scheme; } kShowPages[] = {
    { 251353648, "wemeet://page/home" },                    /* showPreMeetingView {style} */
    { 413298573, "wemeet://page/history/meeting_list" },    /* showHistoricalMeetingView */
    { 215543533, "wemeet://page/premeeting/join" },         /* showJoinMeetingView */
    { 750707824, "wemeet://page/premeeting/schedule" },     /* showScheduleMeetingView {meeting_type} */
    { 96614671, "wemeet://page/setting" },                  /* showMeetingSettingView */
};

static void sdk_show(JNIEnv *env, int func, jlong params)
{
    const char *scheme = NULL;
    if (func == SDK_SHOW_DETAIL_CALL)
        scheme = vnode_int(vnode_find(vnode_of(params), "is_history"))
            ? "wemeet://page/history/meeting_info" : "wemeet://page/premeeting/meetinginfo";
    for (size_t i = 0; i < sizeof kShowPages / sizeof *kShowPages; i++)
        if (kShowPages[i].func == func) scheme = kShowPages[i].scheme;
    module *app = find_module("app");
    if (!scheme || !app) return;
    vnode *nav = vnode_new_map();
    vnode_put_str(nav, "router_scheme", scheme);
    vnode_put_int(nav, "router_action_flag", 1);
    if (params) vnode_put(nav, "router_param", vnode_of(params));
    route(env, &app->router, nav);
    vnode_release(nav);
}

static void extension_view_created(JNIEnv *env, const vnode *params);

/* What the join named: the meeting's code, window title and invite link, and the user's display name
 * (the chat's messages are sent under it, the QR code screen shows the others). */
static struct {
    char *code, *title, *url, *name;
} joined;

static void keep_field(char **field, const vnode *join, const char *key)
{
    const char *value = vnode_str(vnode_find(join, key));
    free(*field);
    *field = strdup(value ? value : "");
}

static void keep_join(const vnode *join)
{
    pthread_mutex_lock(&lock);
    keep_field(&joined.code, join, "meeting_code");
    keep_field(&joined.title, join, "meeting_window_title");
    keep_field(&joined.url, join, "invite_url");
    keep_field(&joined.name, join, "user_display_name");
    pthread_mutex_unlock(&lock);
}

#define THEME_SERVICE 19                /* ThemeManager's service (the app runtime's) */
#define THEME_COMPONENT 3               /* reportComponent: {component_id}, answered with the component's look */

/* The setting rows' look (table_mobile), in the SDK's text colours (wm_b3, wm_text_secondary_light)
 * and sizes (wm_textSize16dp, wm_textSize14dp), so their titles and texts show; this core gives
 * no other component a look. */
static const char *const kTableLook[][2] = {
    { "text-color-normal", "#333333" }, { "message-text-color", "#666666" }, { "desc-text-color", "#666666" },
    { "font-size", "16" }, { "group-title-font-size", "14" }, { "message-font-size", "14" },
};

static void theme_component(const vnode *req, vnode *look)
{
    const char *component = vnode_str(vnode_find(req, "component_id"));
    if (!component || strcmp(component, "table_mobile") != 0) return;
    for (size_t i = 0; i < sizeof kTableLook / sizeof *kTableLook; i++) vnode_put_str(look, kTableLook[i][0], kTableLook[i][1]);
}

#define SERVICE_FN(ret, name) JNIEXPORT ret JNICALL Java_com_tencent_wemeet_sdk_appcommon_Service_##name

SERVICE_FN(void, nativeCall)(JNIEnv *env, jobject thiz, jlong ref, jint func, jlong params, jlong out)
{
    service *s = PTR(service, ref);
    if (!s) return;
    if (s->type == SDK_PRE_MEETING_SERVICE && func == SDK_JOIN_CALL) keep_join(vnode_of(params));
    if (s->is_router && func == 4) route(env, s, vnode_of(params));
    else if (s->type == SDK_COMMON_SERVICE && func == SDK_INIT_CALL) sdk_init(env, s, vnode_of(params));
    else if (s->type == SDK_ACCOUNT_SERVICE && func == SDK_LOGIN_CALL) sdk_login(env, s);
    else if (s->type == SDK_PRE_MEETING_SERVICE && func == SDK_JOIN_CALL) sdk_join(env, s, vnode_of(params));
    else if (s->type == SDK_PRE_MEETING_SERVICE) sdk_show(env, func, params);
    else if (s->is_extension_view && func == 1) extension_view_created(env, vnode_of(params));
    else if (s->type == THEME_SERVICE && func == THEME_COMPONENT) theme_component(vnode_of(params), vnode_of(out));
}

SERVICE_FN(void, nativeSubscribe)(JNIEnv *env, jobject thiz, jlong ref, jint event, jlong token, jobject callback)
{
    service *s = PTR(service, ref);
    if (!s || !callback) return;
    sub *x = calloc(1, sizeof *x);
    x->event = event;
    x->token = token;
    x->callback = (*env)->NewGlobalRef(env, callback);
    pthread_mutex_lock(&lock);
    sub **tail = &s->subs;
    while (*tail) tail = &(*tail)->next;
    *tail = x;
    pthread_mutex_unlock(&lock);
}

/* Drops the subscriptions with this token (and this event, unless any_event). */
static void unsubscribe(JNIEnv *env, service *s, int any_event, int event, jlong token)
{
    if (!s) return;
    pthread_mutex_lock(&lock);
    for (sub **p = &s->subs; *p;) {
        sub *x = *p;
        if (x->token == token && (any_event || x->event == event)) {
            *p = x->next;
            (*env)->DeleteGlobalRef(env, x->callback);
            free(x);
        } else {
            p = &x->next;
        }
    }
    pthread_mutex_unlock(&lock);
}

SERVICE_FN(void, nativeUnsubscribe)(JNIEnv *env, jobject thiz, jlong ref, jint event, jlong token)
{
    unsubscribe(env, PTR(service, ref), 0, event, token);
}

SERVICE_FN(void, nativeUnsubscribeEx)(JNIEnv *env, jobject thiz, jlong ref, jlong token)
{
    unsubscribe(env, PTR(service, ref), 1, 0, token);
}

/* ---- view models ---- */

JNIEXPORT jlong JNICALL
Java_com_tencent_wemeet_sdk_appcommon_modularization_ViewModelProvider_nativeBuildViewModel(JNIEnv *env, jclass c, jlong provider, jint type)
{
    vm *v = calloc(1, sizeof *v);
    v->m = PTR(module, provider);
    v->type = type;
    pthread_mutex_lock(&lock);
    v->next = vms;
    vms = v;
    pthread_mutex_unlock(&lock);
    return HANDLE(v);
}

/* Sets a property of a view model: each handler bound to it gets the new and the old value. */
static void set_prop(JNIEnv *env, vm *v, int prop, const vnode *value)
{
    enum { MAX = 8 };
    jobject handlers[MAX];
    vnode *olds[MAX];
    int n = 0;
    pthread_mutex_lock(&lock);
    for (binding *b = v->bindings; b && n < MAX; b = b->next) {
        if (b->prop != prop || !b->handler) continue;
        handlers[n] = (*env)->NewLocalRef(env, b->handler);
        olds[n++] = b->value;
        b->value = vnode_copy_of(value);
    }
    pthread_mutex_unlock(&lock);

    jclass h = (*env)->FindClass(env, "com/tencent/wemeet/sdk/appcommon/StatefulViewModel$PropChangedHandler");
    jmethodID changed = h ? (*env)->GetMethodID(env, h, "handlePropChanged",
        "(Lcom/tencent/wemeet/sdk/appcommon/Variant;Lcom/tencent/wemeet/sdk/appcommon/Variant;)V") : NULL;
    for (int i = 0; i < n; i++) {
        jobject now = changed && !failed(env) ? variant_owned_copy(env, value) : NULL;
        jobject old = now && !failed(env) ? variant_owned_copy(env, vnode_of(HANDLE(olds[i]))) : NULL;
        if (old && !failed(env)) (*env)->CallVoidMethod(env, handlers[i], changed, now, old);
        if (now) (*env)->DeleteLocalRef(env, now);
        if (old) (*env)->DeleteLocalRef(env, old);
        (*env)->DeleteLocalRef(env, handlers[i]);
        vnode_release(olds[i]);
    }
    if (h) (*env)->DeleteLocalRef(env, h);
}

/* Sets a boolean property; a primitive property's handler takes a primitive old value: false at first. */
static void set_bool(JNIEnv *env, vm *v, int prop, int on)
{
    vnode *no = vnode_new_bool(0), *yes = vnode_new_bool(on);
    pthread_mutex_lock(&lock);
    for (binding *b = v->bindings; b; b = b->next)
        if (b->prop == prop && !b->value) b->value = vnode_copy_of(no);
    pthread_mutex_unlock(&lock);
    set_prop(env, v, prop, yes);
    vnode_release(yes);
    vnode_release(no);
}

static void set_true(JNIEnv *env, vm *v, int prop) { set_bool(env, v, prop, 1); }

/* ---- the meeting: what the in-meeting screen's view models are answered ---- */

#define PROP_STATEFUL 16842752          /* StatefulViewModel.bindStateful: {state, data} */
#define PROP_CHILDREN_VIEW 537923584    /* StatefulViewModel.bindChildrenView: [{view, visible, position}] */
#define IN_MEETING_VM 16                /* InMeetingView */
#define IN_MEETING_JOIN 6               /* handleJoinFromIntent */
#define STATE_JOINED 2                  /* InMeetingView.onStateChange: sub-views built */
#define STATE_MEDIA_JOINED 8            /* onMediaRoomJoined: toolbar shown, taps enabled */
#define TOOLBAR_VM 11                   /* InMeetingToolbarModuleView */
#define TOOLBAR_LEAVE 18                /* exitMeeting */
#define TOOLBAR_DISPOSE 240510          /* onDisposeMeetingFlagUpdate -> InMeetingActivity.disposeInMeeting */
#define MIC_VM 30                       /* AudioToolbarMicView, ToolbarMicTextView: {state 1 = mic on, data {connect_type, text}} */
#define AUDIO_ICON_VM 446369922
#define AUDIO_MIC_TAP 971356464
#define VIDEO_ICON_VM 123356892
#define VIDEO_TAP 371086592
#define VIDEO_CAMERA_PROP 1139907594    /* handleCameraOnProp: {camera_on, text} */
#define MEMBER_ICON_VM 545864981
#define MEMBER_TAP 634185682
#define INVITE_ICON_VM 581342529
#define INVITE_TAP 389071293
#define INVITE_SHOW_SHARE 490203542     /* onShowShareView: {is_private_wework} */
#define IN_MEETING_LAYOUT 905158        /* onLayoutTypeChange: 0 = the audio layout, 1 = the video layout */
#define MAIN_CONTAINER_VM 227           /* InMeetingMainContainerView: takes the video area */
#define VIDEO_LIST_VM 228253045         /* InMeetingVideosRecyclerView */
#define VIDEO_LIST_TILES 63737988       /* setTileViews: the users shown as tiles */
#define VIDEO_LIST_SELF_INDEX 266974022 /* setSelfIndex */
#define VIDEO_LIST_SECOND_PAGE 792957762 /* setSecondPageType: 2 = the tiles themselves */
#define VIDEO_ITEM_VM 984260643         /* BaseVideoView: one tile */
#define VIDEO_ITEM_SET_USER 1           /* setUser: the tile's user */
#define VIDEO_ITEM_USER 370100          /* baseUserChanged: what the tile shows of its user */
#define INVITE_SHEET_VM 955886653       /* InviteViewModel, the view model of MeetingInviteSheet */
#define INVITE_SHEET_SHOW 1070036737    /* MeetingInviteSheet.init: the sheet asks for what it shows */
#define INVITE_SHEET_APPS 155068        /* AppItemsChangedHandler: the share apps' rows shown */
#define INVITE_SHEET_CONTACTS 826252    /* CopyInfoItemChangedHandler: the contacts row shown */

/* The toolbar's buttons, in order: "extension:<module>" of each started module. */
static const char *const kToolbar[] = { "audio", "video", "member", "chat", "invite", "screen_share", "settings" };

static struct {
    int joined, mic_on, camera_on;
    vm *view, *toolbar;
    vm *filled;                 /* the toolbar that got its buttons */
    vm *main, *video_filled;    /* the main container, and the one that got the video area */
} meeting;

static int is_vm(const vm *v, const char *module_name, int type)
{
    return v->type == type && v->m && strcmp(v->m->name, module_name) == 0;
}

static void set_state(JNIEnv *env, vm *v, int state, const vnode *data)
{
    vnode *map = vnode_new_map();
    vnode *empty = vnode_new_map();
    vnode_put_int(map, "state", state);
    vnode_put(map, "data", data ? data : empty);
    set_prop(env, v, PROP_STATEFUL, map);
    vnode_release(empty);
    vnode_release(map);
}

static void show_mic(JNIEnv *env, vm *v)
{
    vnode *data = vnode_new_map();
    vnode_put_int(data, "connect_type", 1);
    vnode_put_str(data, "text", meeting.mic_on ? "静音" : "解除静音");
    set_state(env, v, meeting.mic_on ? 1 : 0, data);
    vnode_release(data);
}

static void show_camera(JNIEnv *env, vm *v)
{
    vnode *info = vnode_new_map();
    vnode_put_bool(info, "camera_on", meeting.camera_on);
    vnode_put_str(info, "text", meeting.camera_on ? "关闭视频" : "开启视频");
    set_prop(env, v, VIDEO_CAMERA_PROP, info);
    vnode_release(info);
}

/* Runs show on every live view model of the type (they may go while it runs: a snapshot). */
static void show_all(JNIEnv *env, int type, void (*show)(JNIEnv *, vm *))
{
    enum { MAX = 16 };
    vm *found[MAX];
    int n = 0;
    pthread_mutex_lock(&lock);
    for (vm *v = vms; v && n < MAX; v = v->next)
        if (v->type == type) found[n++] = v;
    pthread_mutex_unlock(&lock);
    for (int i = 0; i < n && !failed(env); i++) show(env, found[i]);
}

/* Asks module m for the extension view of the given type under the view parent (extension-view event 0). */
static void ask_extension(JNIEnv *env, module *m, const char *type, jlong parent)
{
    vnode *req = vnode_new_map();
    vnode_put_str(req, "view_type", type);
    vnode_put_str(req, "extension_id", type);
    vnode_put_int(req, "parent_view", parent);
    emit(env, &m->extension_view, 0, req);
    vnode_release(req);
}

/* Once joined and with the toolbar attached, each module of kToolbar is asked for its
 * "extension:<module>" view under the toolbar (extension-view event 0). */
static void fill_toolbar(JNIEnv *env)
{
    if (!meeting.joined || !meeting.toolbar || !meeting.toolbar->view || meeting.filled == meeting.toolbar) return;
    meeting.filled = meeting.toolbar;
    for (size_t i = 0; i < sizeof kToolbar / sizeof *kToolbar && !failed(env); i++) {
        module *m = find_module(kToolbar[i]);
        if (!m) continue;
        char type[64];
        snprintf(type, sizeof type, "extension:%s", kToolbar[i]);
        ask_extension(env, m, type, meeting.toolbar->view);
    }
}

/* Once joined and with the main container attached, the video module is asked for its video
 * area ("extension:video.video_layout") in it, and for the small video window
 * ("extension:video.small_video_layout"), which stays hidden: this core never shows it. */
static void fill_video(JNIEnv *env)
{
    module *m = find_module("video");
    if (!m || !meeting.joined || !meeting.main || !meeting.main->view || meeting.video_filled == meeting.main) return;
    meeting.video_filled = meeting.main;
    ask_extension(env, m, "extension:video.video_layout", meeting.main->view);
    if (!failed(env)) ask_extension(env, m, "extension:video.small_video_layout", meeting.main->view);
}

/* The only participant this core knows is the user who joined: one tile, with video while the
 * camera is on. */
static void show_tiles(JNIEnv *env, vm *v)
{
    vnode *self = vnode_new_map();
    vnode_put_str(self, "user_id", "self");
    vnode_put_str(self, "stream_id", "self");
    vnode_put_bool(self, "is_self", 1);
    vnode_put_bool(self, "video_visible", meeting.camera_on);
    vnode_put_bool(self, "video_stream", meeting.camera_on);
    vnode *tiles = vnode_new_list();
    vnode_add(tiles, self);
    vnode *second = vnode_new_int(2);
    vnode *index = vnode_new_int(0);
    set_prop(env, v, VIDEO_LIST_SECOND_PAGE, second);
    if (!failed(env)) set_prop(env, v, VIDEO_LIST_SELF_INDEX, index);
    if (!failed(env)) set_prop(env, v, VIDEO_LIST_TILES, tiles);
    vnode_release(index);
    vnode_release(second);
    vnode_release(tiles);
    vnode_release(self);
}

/* Extension-view call 1: the view was created under parent_view; it becomes the last child. */
static void extension_view_created(JNIEnv *env, const vnode *params)
{
    jlong parent = vnode_int(vnode_find(params, "parent_view"));
    vm *owner = NULL;
    pthread_mutex_lock(&lock);
    for (vm *v = vms; v && !owner; v = v->next)
        if (parent && v->view == parent) owner = v;
    pthread_mutex_unlock(&lock);
    if (!owner) return;
    if (!owner->children) owner->children = vnode_new_list();
    vnode *item = vnode_new_map();
    vnode_put_int(item, "view", vnode_int(vnode_find(params, "view")));
    vnode_put_bool(item, "visible", 1);
    vnode_put_str(item, "extension_id", vnode_str(vnode_find(params, "extension_id")));
    if (vnode_find(params, "propertites")) vnode_put(item, "propertites", vnode_find(params, "propertites"));
    vnode_add(owner->children, item);
    vnode_release(item);
    set_prop(env, owner, PROP_CHILDREN_VIEW, owner->children);
}

/* A page of the view model's module, opened as its router would (router call 4). */
static void open_page(JNIEnv *env, vm *v, const char *scheme)
{
    vnode *req = vnode_new_map();
    vnode *param = vnode_new_map();
    vnode_put_str(req, "router_scheme", scheme);
    vnode_put_int(req, "router_action_flag", 0);
    vnode_put(req, "router_param", param);
    route(env, &v->m->router, req);
    vnode_release(param);
    vnode_release(req);
}

/* The actions this core answers; every other one is accepted and dropped. */
static void answer(JNIEnv *env, vm *v, int action, const vnode *params)
{
    if (is_vm(v, "app", IN_MEETING_VM) && action == IN_MEETING_JOIN) {
        meeting.joined = 1;
        meeting.view = v;
        set_state(env, v, STATE_JOINED, NULL);
        if (!failed(env)) set_state(env, v, STATE_MEDIA_JOINED, NULL);
        vnode *layout = vnode_new_int(1);
        if (!failed(env)) set_prop(env, v, IN_MEETING_LAYOUT, layout);
        vnode_release(layout);
        if (!failed(env)) fill_toolbar(env);
        if (!failed(env)) fill_video(env);
    } else if (is_vm(v, "app", TOOLBAR_VM) && action == TOOLBAR_LEAVE) {
        vnode *yes = vnode_new_bool(1);
        meeting.joined = meeting.mic_on = meeting.camera_on = 0;
        meeting.filled = meeting.video_filled = NULL;
        set_prop(env, v, TOOLBAR_DISPOSE, yes);
        vnode_release(yes);
    } else if (is_vm(v, "audio", AUDIO_ICON_VM) && action == AUDIO_MIC_TAP) {
        meeting.mic_on = !meeting.mic_on;
        show_all(env, MIC_VM, show_mic);
    } else if (is_vm(v, "video", VIDEO_ICON_VM) && action == VIDEO_TAP) {
        meeting.camera_on = !meeting.camera_on;
        show_all(env, VIDEO_ICON_VM, show_camera);
        if (!failed(env)) show_all(env, VIDEO_LIST_VM, show_tiles);
    } else if (is_vm(v, "video", VIDEO_ITEM_VM) && action == VIDEO_ITEM_SET_USER && params) {
        set_prop(env, v, VIDEO_ITEM_USER, params);
    } else if (is_vm(v, "member", MEMBER_ICON_VM) && action == MEMBER_TAP) {
        open_page(env, v, "wemeet://page/inmeeting/member_list");
    } else if (is_vm(v, "invite", INVITE_ICON_VM) && action == INVITE_TAP) {
        vnode *share = vnode_new_map();
        vnode_put_bool(share, "is_private_wework", 0);
        set_prop(env, v, INVITE_SHOW_SHARE, share);
        vnode_release(share);
    } else if (is_vm(v, "invite", INVITE_SHEET_VM) && action == INVITE_SHEET_SHOW) {
        set_true(env, v, INVITE_SHEET_APPS);
        set_true(env, v, INVITE_SHEET_CONTACTS);
    }
}

/* An attached view model is shown the meeting's state it displays. */
static void attached(JNIEnv *env, vm *v)
{
    if (is_vm(v, "app", TOOLBAR_VM)) {
        meeting.toolbar = v;
        fill_toolbar(env);
    } else if (v->type == MIC_VM) {
        show_mic(env, v);
    } else if (is_vm(v, "video", VIDEO_ICON_VM)) {
        show_camera(env, v);
    } else if (is_vm(v, "app", MAIN_CONTAINER_VM)) {
        meeting.main = v;
        fill_video(env);
    } else if (is_vm(v, "video", VIDEO_LIST_VM)) {
        show_tiles(env, v);
    }
}

/* ---- the chat panel: what its view models are answered ---- */

#define CHAT_BODY_VM 918274636          /* ChatFullView: its children are the list and the input */
#define CHAT_LIST_VM 918274635          /* ChatMessageListView */
#define CHAT_LIST_PROP 731208           /* onUpdateMessages: {update_type, messages [{type, id}]} */
#define CHAT_INPUT_VM 975414047         /* ChatInputContainer */
#define CHAT_SEND 268935                /* sendTextMessage: [{item type, text}] */
#define CHAT_INPUT_EMPTY 115386         /* notifyInputEmptyChanged: whether the input is empty */
#define CHAT_SEND_ENABLE 519681         /* onUpdateSendButtonEnable */
#define CHAT_CLEAR_INPUT 614683         /* onClearInputText */
#define CHAT_ROW_VM 561115051           /* ChatMessageContainer */
#define CHAT_ROW_LOAD 530719            /* init: the row's message id */
#define CHAT_TEXT_VM 1096653513         /* ChatMessageText */
#define CHAT_TEXT_SET_ID 822579         /* {msg id, template type} */
#define CHAT_TEXT_CONTENT 969648        /* onUpdateContent */
#define CHAT_MAX 256

/* The text messages sent from this process (message id "msg-<index>"). */
static struct {
    int n;
    char *text[CHAT_MAX];
} chat;

/* The view model of module chat asks for "extension:chat.<kind>" under its attached view. */
static void chat_extension(JNIEnv *env, vm *v, const char *kind)
{
    char type[64];
    snprintf(type, sizeof type, "extension:chat.%s", kind);
    ask_extension(env, v->m, type, v->view);
}

/* The message list: every message sent, as rows of type 0 (text) and their ids. */
static void chat_show_list(JNIEnv *env, vm *v)
{
    vnode *update = vnode_new_map();
    vnode *rows = vnode_new_list();
    char id[32];
    pthread_mutex_lock(&lock);
    int n = chat.n;
    pthread_mutex_unlock(&lock);
    for (int i = 0; i < n; i++) {
        vnode *row = vnode_new_map();
        snprintf(id, sizeof id, "msg-%d", i);
        vnode_put_int(row, "ChatHistoryListMsgItemFields_kIntegerMsgItemTypeId", 0);
        vnode_put_str(row, "ChatHistoryListMsgItemFields_kStringMsgItemMsgId", id);
        vnode_add(rows, row);
        vnode_release(row);
    }
    vnode_put_int(update, "update_type", 0);
    vnode_put(update, "messages", rows);
    set_prop(env, v, CHAT_LIST_PROP, update);
    vnode_release(rows);
    vnode_release(update);
}

/* A text item's content: the text as one plain piece, sent by this user, delivered. */
static void chat_show_text(JNIEnv *env, vm *v, const char *id)
{
    int i = id && strncmp(id, "msg-", 4) == 0 ? atoi(id + 4) : -1;
    pthread_mutex_lock(&lock);
    char *text = i >= 0 && i < chat.n ? strdup(chat.text[i]) : NULL;
    char *name = strdup(joined.name ? joined.name : "");
    pthread_mutex_unlock(&lock);
    if (text) {
        vnode *data = vnode_new_map();
        vnode *items = vnode_new_list();
        vnode *item = vnode_new_map();
        vnode_put_str(item, "ChatTextMessageItemFields_kStringItemContent", text);
        vnode_put_int(item, "ChatTextMessageItemFields_kIntegerItemType", 0);
        vnode_add(items, item);
        vnode_put(data, "ChatTextMessageInfoFields_kPtrInfoArrayItem", items);
        vnode_put_bool(data, "ChatMsgBaseInfoFields_kBooleanBaseInfoIsFromSelf", 1);
        vnode_put_str(data, "ChatMsgBaseInfoFields_kStringBaseInfoNickName", name);
        vnode_put_str(data, "ChatMsgBaseInfoFields_kStringBaseInfoReceiverName", "");
        vnode_put_int(data, "ChatMsgBaseInfoFields_kIntegerBaseInfoMsgStatus", 2);
        set_prop(env, v, CHAT_TEXT_CONTENT, data);
        vnode_release(item);
        vnode_release(items);
        vnode_release(data);
    }
    free(text);
    free(name);
}

/* Whether the text has nothing but spaces (or nothing). */
static int blank(const char *text)
{
    while (*text == ' ' || *text == '\t' || *text == '\n' || *text == '\r') text++;
    return !*text;
}

/* The chat's actions this core answers: the input's send is enabled while it is not empty; a text
 * sent is kept, unless blank, and the lists show it; a row asks for its content view, the content
 * for its message. */
static void chat_answer(JNIEnv *env, vm *v, int action, const vnode *params)
{
    if (is_vm(v, "chat", CHAT_INPUT_VM) && action == CHAT_SEND) {
        const vnode *item = vnode_at(params, 0);
        const char *text = vnode_str(vnode_find(item, "ChatInputSendMessageFields_kStringMsgItemMsgText"));
        if (!text || blank(text)) return;
        pthread_mutex_lock(&lock);
        int kept = chat.n < CHAT_MAX;
        if (kept) chat.text[chat.n++] = strdup(text);
        pthread_mutex_unlock(&lock);
        if (!kept) return;
        vnode *none = vnode_new_map();
        set_prop(env, v, CHAT_CLEAR_INPUT, none);
        vnode_release(none);
        show_all(env, CHAT_LIST_VM, chat_show_list);
    } else if (is_vm(v, "chat", CHAT_INPUT_VM) && action == CHAT_INPUT_EMPTY) {
        set_bool(env, v, CHAT_SEND_ENABLE, !vnode_int(params));
    } else if (is_vm(v, "chat", CHAT_ROW_VM) && action == CHAT_ROW_LOAD && v->view) {
        chat_extension(env, v, "text_message");
    } else if (is_vm(v, "chat", CHAT_TEXT_VM) && action == CHAT_TEXT_SET_ID) {
        chat_show_text(env, v, vnode_str(vnode_find(params, "ChatMsgBaseSetMsgIdFields_kStringSetMsgIdMsgId")));
    }
}

/* The panel's body gets the message list and the input; a list shows the messages so far. */
static void chat_attached(JNIEnv *env, vm *v)
{
    if (is_vm(v, "chat", CHAT_BODY_VM) && !v->children) {
        chat_extension(env, v, "panel_history_list");
        if (!failed(env)) chat_extension(env, v, "pane_input");
    } else if (is_vm(v, "chat", CHAT_LIST_VM)) {
        chat_show_list(env, v);
    }
}

/* ---- the chat's photo buttons: the input's "more" shows them, their taps open the pickers ---- */

#define CHAT_MORE 619183                /* ChatInputContainer: the more button */
#define CHAT_SEND_BUTTONS_SHOWN 355505  /* onExpandSendButtonList */
#define SEND_BUTTONS_VM 249992559       /* SendButtonContainer: its children are the send buttons */
#define SEND_IMAGE_VM 63226571          /* SendImageButton */
#define SEND_IMAGE_TAP 499354147
#define SEND_IMAGE_START 183518386      /* startSendPhoto: the album opens */
#define SEND_CAMERA_VM 357747625        /* SendCameraPhotoButton */
#define SEND_CAMERA_TAP 242085274
#define SEND_CAMERA_SHOW 968974957      /* onShowCameraPreview: true opens the camera */
#define PROP_STATELESS 269488128        /* StatefulViewModel.bindStateless: the button's title */

/* A send button's title and its enabled icon. */
static void pick_show_button(JNIEnv *env, vm *v)
{
    vnode *title = vnode_new_map();
    vnode *data = vnode_new_map();
    vnode_put_str(title, "title", v->type == SEND_IMAGE_VM ? "图片" : "拍照");
    vnode_put_bool(data, "enable", 1);
    vnode_put_bool(data, "red_dot", 0);
    set_prop(env, v, PROP_STATELESS, title);
    if (!failed(env)) set_state(env, v, 0, data);
    vnode_release(data);
    vnode_release(title);
}

/* The input's more tap shows the send-button list, which is given the album and camera buttons
 * once, with their titles; an album tap starts the photo pick with what the tap sent, a camera tap opens the camera.
 * The photos sent are not kept: this core shows only the texts. */
static void pick_answer(JNIEnv *env, vm *v, int action, const vnode *params)
{
    if (is_vm(v, "chat", CHAT_INPUT_VM) && action == CHAT_MORE) {
        set_true(env, v, CHAT_SEND_BUTTONS_SHOWN);
        vm *list = NULL;
        pthread_mutex_lock(&lock);
        for (vm *x = vms; x && !list; x = x->next)
            if (is_vm(x, "chat", SEND_BUTTONS_VM) && x->view && !x->children) list = x;
        pthread_mutex_unlock(&lock);
        if (list && !failed(env)) chat_extension(env, list, "send_image");
        if (list && !failed(env)) chat_extension(env, list, "send_camera_photo");
        if (list && !failed(env)) show_all(env, SEND_IMAGE_VM, pick_show_button);
        if (list && !failed(env)) show_all(env, SEND_CAMERA_VM, pick_show_button);
    } else if (is_vm(v, "chat", SEND_IMAGE_VM) && action == SEND_IMAGE_TAP) {
        vnode *none = vnode_new_map();
        set_prop(env, v, SEND_IMAGE_START, params ? params : none);
        vnode_release(none);
    } else if (is_vm(v, "chat", SEND_CAMERA_VM) && action == SEND_CAMERA_TAP) {
        set_true(env, v, SEND_CAMERA_SHOW);
    }
}

/* ---- the SDK's home page: its tabs ---- */

#define HOME_TAB_VM 256                 /* HomeTabView: its children are the tab pages */
#define HOME_SHOW_TAB 537927682         /* TabView.showTab: {extension_id, view} put in the pager */

/* The home page's tabs: the module, its page's extension view, the tab's name. */
static const char *const kHomeTabs[][3] = {
    { "app", "extension:home_meeting", "会议" },
    { "account", "extension:home_mine", "我的" },
};

/* The home page's tab view gets the page of each started module of kHomeTabs as a tab, with its
 * name and the app's tab icons (assets/wm_home_tab); each page is put in its pager, the last
 * one put being the first tab's, which is shown. */
static void home_attached(JNIEnv *env, vm *v)
{
    if (!is_vm(v, "app", HOME_TAB_VM) || v->children) return;
    for (size_t i = 0; i < sizeof kHomeTabs / sizeof *kHomeTabs && !failed(env); i++) {
        module *m = find_module(kHomeTabs[i][0]);
        if (!m) continue;
        vnode *req = vnode_new_map();
        vnode *tab = vnode_new_map();
        vnode_put_str(tab, "tab_name", kHomeTabs[i][2]);
        vnode_put_str(tab, "tab_icon_path_select", "asset://wm_home_tab/selected");
        vnode_put_str(tab, "tab_icon_path_normal", "asset://wm_home_tab/normal");
        vnode_put_int(tab, "tab_style_type", 0);
        vnode_put_str(req, "view_type", kHomeTabs[i][1]);
        vnode_put_str(req, "extension_id", kHomeTabs[i][1]);
        vnode_put_int(req, "parent_view", v->view);
        vnode_put(req, "propertites", tab);
        emit(env, &m->extension_view, 0, req);
        vnode_release(tab);
        vnode_release(req);
    }
    int n = 0;
    while (vnode_at(v->children, n)) n++;
    for (int i = n - 1; i >= 0 && !failed(env); i--) set_prop(env, v, HOME_SHOW_TAB, vnode_at(v->children, i));
}

/* ---- the host API's schedule and join screens: their titles, the schedule's back and 完成 ---- */

#define SCHEDULE_VM 243295470           /* ScheduleRefactorView */
#define SCHEDULE_CREATE 1               /* the 完成 tap: the form's meeting (buildScheduleMeetingParams) */
#define SCHEDULE_BACK 80                /* the header's back and the system back */
#define SCHEDULE_CLOSE 560724           /* onJoinMeetingOk: true closes the screen */
#define SCHEDULE_MEETING_TYPE 560810    /* updateWechatPrivateMeeting: the meeting type row */
#define JOIN_VM 14337155                /* JoinView */

/* The schedule form's words (onStatelessInit), in the SDK's strings where it has them. */
static const char *const kScheduleTexts[][2] = {
    { "text_subject_hint", "请输入会议主题" },
    { "text_meeting_begin_time_title", "开始时间" },
    { "text_meeting_duration_title", "会议时长" },
    { "text_calendar_title", "添加到日历" },                   /* wm_add_meeting_to_calendar */
    { "text_password_title", "入会密码" },
    { "text_password_hint", "请输入密码" },
    { "text_member_limit_title", "人数上限" },
    { "more_text", "更多" },                                  /* wm_abt_common_more */
    { "mute_setting_static_text", "成员入会时静音" },
    { "text_login_users_only", "仅登录用户可入会" },
    { "text_capacity_card_title", "扩容卡" },
    { "text_period_meeting_recurring_rule", "重复频率" },
    { "text_period_meeting_until_rule", "结束重复" },
    { "text_membership_limit", "入会人员权限" },
    { "text_time_zone", "时区" },
};

/* The join's switches, by their title properties (handleCameraOnTitle, handleMicOnTitle, handleSpeakerOnTitle). */
static const struct { int prop; const char *title; } kJoinTitles[] = {
    { 117562231, "开启摄像头" }, { 724247263, "开启麦克风" }, { 377819495, "开启扬声器" },
};

/* The schedule form gets its titles, and neither the internal meeting switch nor the meeting type
 * row (this core knows no company and no WeChat); its back closes it; 完成 schedules the form's meeting (state 2 with what was sent) and closes it, unless
 * its subject is blank, which gets the form's error alert (state 3). The join's switches get their titles. */
static void schedule_answer(JNIEnv *env, vm *v, int action, const vnode *params)
{
    if (action < 0 && is_vm(v, "join_meeting", JOIN_VM)) {
        for (size_t i = 0; i < sizeof kJoinTitles / sizeof *kJoinTitles && !failed(env); i++) {
            vnode *title = vnode_new_map();
            vnode_put_str(title, "title", kJoinTitles[i].title);
            set_prop(env, v, kJoinTitles[i].prop, vnode_find(title, "title"));
            vnode_release(title);
        }
    }
    if (!is_vm(v, "schedule_meeting", SCHEDULE_VM)) return;
    vnode *data = vnode_new_map();
    if (action < 0) {
        for (size_t i = 0; i < sizeof kScheduleTexts / sizeof *kScheduleTexts; i++)
            vnode_put_str(data, kScheduleTexts[i][0], kScheduleTexts[i][1]);
        vnode_put_bool(data, "login_user_only_visible", 1);
        set_prop(env, v, PROP_STATELESS, data);
        vnode *type = vnode_new_map();
        vnode_put_bool(type, "schedule_meeting_type_show", 0);
        if (!failed(env)) set_prop(env, v, SCHEDULE_MEETING_TYPE, type);
        vnode_release(type);
    } else if (action == SCHEDULE_BACK) {
        set_true(env, v, SCHEDULE_CLOSE);
    } else if (action == SCHEDULE_CREATE && params) {
        const char *subject = vnode_str(vnode_find(params, "subject"));
        if (!subject || blank(subject)) {
            vnode_put_str(data, "error_title", "");
            vnode_put_str(data, "error_msg", "请输入会议主题");
            set_state(env, v, 3, data);
        } else {
            vnode_put_int(data, "action", SCHEDULE_CREATE);
            vnode_put_bool(data, "is_finished", 1);
            vnode_put(data, "meeting_item", params);
            set_state(env, v, 2, data);
            if (!failed(env)) set_true(env, v, SCHEDULE_CLOSE);
        }
    }
    vnode_release(data);
}

#define VM_FN(ret, name) JNIEXPORT ret JNICALL Java_com_tencent_wemeet_sdk_appcommon_LocalStatefulViewModel_##name

static void bind(JNIEnv *env, vm *v, int prop, int id, jobject handler)
{
    binding *b = calloc(1, sizeof *b);
    b->prop = prop;
    b->id = id;
    b->handler = handler ? (*env)->NewGlobalRef(env, handler) : NULL;
    pthread_mutex_lock(&lock);
    b->next = v->bindings;
    v->bindings = b;
    pthread_mutex_unlock(&lock);
}

VM_FN(jboolean, nativeBindProp)(JNIEnv *env, jobject thiz, jlong ref, jint prop, jobject handler)
{
    if (!ref) return JNI_FALSE;
    bind(env, PTR(vm, ref), prop, -1, handler);
    return JNI_TRUE;
}

VM_FN(void, nativeBindViewModelCall)(JNIEnv *env, jobject thiz, jlong ref, jint id, jint prop)
{
    if (ref) bind(env, PTR(vm, ref), prop, id, NULL);
}

VM_FN(void, nativeBindUiHandlers)(JNIEnv *env, jobject thiz, jlong ref)
{
    vm *v = PTR(vm, ref);
    if (!v) return;
    if (v->peer) (*env)->DeleteWeakGlobalRef(env, v->peer);
    v->peer = (*env)->NewWeakGlobalRef(env, thiz);
}

VM_FN(jboolean, nativeVisible)(JNIEnv *env, jobject thiz, jlong ref) { return ref && PTR(vm, ref)->visible; }

VM_FN(void, nativeSetVisible)(JNIEnv *env, jobject thiz, jlong ref, jboolean visible)
{
    if (ref) PTR(vm, ref)->visible = visible != 0;
}

VM_FN(void, nativeRelease)(JNIEnv *env, jobject thiz, jlong ref)
{
    vm *v = PTR(vm, ref);
    if (!v) return;
    pthread_mutex_lock(&lock);
    for (vm **p = &vms; *p; p = &(*p)->next)
        if (*p == v) {
            *p = v->next;
            break;
        }
    pthread_mutex_unlock(&lock);
    if (meeting.view == v) meeting.view = NULL;
    if (meeting.toolbar == v) meeting.toolbar = NULL;
    if (meeting.filled == v) meeting.filled = NULL;
    if (meeting.main == v) meeting.main = NULL;
    if (meeting.video_filled == v) meeting.video_filled = NULL;
    for (binding *b = v->bindings, *next; b; b = next) {
        next = b->next;
        if (b->handler) (*env)->DeleteGlobalRef(env, b->handler);
        vnode_release(b->value);
        free(b);
    }
    vnode_release(v->children);
    if (v->peer) (*env)->DeleteWeakGlobalRef(env, v->peer);
    free(v);
}

/* ---- the meeting QR code: the invite sheet's QR row and the QR screen ---- */

#define INVITE_SHARE 1217505392         /* InviteViewModel.share*: {type, meeting_item, ...} */
#define INVITE_SHARE_QRCODE 9           /* shareTypeNine: the sheet's QR code row (action 27) */
#define QRCODE_VM 173                   /* MeetingQRCodeView */
#define QRCODE_QUERY_BY_CODE 936192     /* queryQrCodeInfo: {..._kStringMeetingCode} */
#define QRCODE_LOADED 438317            /* onStateChange: the meeting's data, bindQrData */
#define QRCODE_FIELD "MeetingQrcodeShareStateDataUpdateFields_k"

/* The QR row routes to the QR screen with the joined meeting's code; the screen's query by that
 * code gets the subject, the code and the link the QR code carries (the invite link the join
 * gave, else the code itself). */
static void qrcode_answer(JNIEnv *env, vm *v, int action, const vnode *params)
{
    module *app = find_module("app");
    if (is_vm(v, "invite", INVITE_SHEET_VM) && action == INVITE_SHARE && app && params
            && vnode_int(vnode_find(params, "type")) == INVITE_SHARE_QRCODE) {
        vnode *nav = vnode_new_map();
        vnode *param = vnode_new_map();
        pthread_mutex_lock(&lock);
        vnode_put_str(param, "meeting_code", joined.code ? joined.code : "");
        pthread_mutex_unlock(&lock);
        vnode_put_str(nav, "router_scheme", "wemeet://page/inmeeting/share_qrcode");
        vnode_put_int(nav, "router_action_flag", 0);
        vnode_put(nav, "router_param", param);
        route(env, &app->router, nav);
        vnode_release(param);
        vnode_release(nav);
    } else if (is_vm(v, "app", QRCODE_VM) && action == QRCODE_QUERY_BY_CODE && params) {
        const char *code = vnode_str(vnode_find(params, "MeetingQrcodeShareQueryByCodeFields_kStringMeetingCode"));
        vnode *data = vnode_new_map();
        pthread_mutex_lock(&lock);
        int same = code && joined.code && strcmp(code, joined.code) == 0;
        vnode_put_str(data, QRCODE_FIELD "StringFormattedMeetingCode", code ? code : "");
        vnode_put_str(data, QRCODE_FIELD "StringSubject", same ? joined.title : "");
        vnode_put_str(data, QRCODE_FIELD "StringMeetingUrl", same && *joined.url ? joined.url : code ? code : "");
        pthread_mutex_unlock(&lock);
        set_state(env, v, QRCODE_LOADED, data);
        vnode_release(data);
    }
}

/* ---- together mode: its toolbar icon and its setting screen ---- */

#define TOGETHER_ICON "extension:toolbar.togethermode"  /* AppViewMapping: TogetherModeIconView */
#define TOGETHER_ICON_VM 291            /* TogetherModeIconView */
#define TOGETHER_ICON_TAP 641312

static vm *together_toolbar;            /* the toolbar that was given the icon */

/* The join's toolbar, once filled with the modules' buttons (at the join or at its attach,
 * whichever comes last), gets the app module's together-mode icon after them, so it waits in the
 * "more" sheet; the icon's tap opens the together-mode setting screen, as the app's router maps it. */
static void together_mode(JNIEnv *env, vm *v, int action)
{
    module *app = find_module("app");
    if (app && meeting.filled && meeting.filled->view && together_toolbar != meeting.filled) {
        together_toolbar = meeting.filled;
        ask_extension(env, app, TOGETHER_ICON, meeting.filled->view);
    }
    if (is_vm(v, "app", TOGETHER_ICON_VM) && action == TOGETHER_ICON_TAP) {
        open_page(env, v, "wemeet://page/together_mode_setting");
    }
}

/* ---- the meeting share screen: the invite sheet's contacts row ---- */

#define INVITE_SHARE_CONTACTS 10        /* shareTypeTenFrom: the sheet's contacts row (action 9) */
#define SHARE_FROM_INVITE_OPTIONS 14    /* MeetingShareView: the invite-to-meeting options sheet */

/* The sheet's contacts row (shown at its opening, with the share apps) routes to the meeting share screen
 * (wemeet://page/share/meeting) with the invite options' share_from and the meeting item the
 * sheet sent, if any. */
static void share_answer(JNIEnv *env, vm *v, int action, const vnode *params)
{
    module *invite = find_module("invite");
    if (!is_vm(v, "invite", INVITE_SHEET_VM) || !invite) return;
    if (action != INVITE_SHARE || !params || vnode_int(vnode_find(params, "type")) != INVITE_SHARE_CONTACTS) return;
    vnode *nav = vnode_new_map();
    vnode *param = vnode_new_map();
    const vnode *item = vnode_find(params, "meeting_item");
    vnode_put_int(param, "share_from", SHARE_FROM_INVITE_OPTIONS);
    if (item) vnode_put(param, "meeting_item", item);
    vnode_put_str(nav, "router_scheme", "wemeet://page/share/meeting");
    vnode_put_int(nav, "router_action_flag", 0);
    vnode_put(nav, "router_param", param);
    route(env, &invite->router, nav);
    vnode_release(param);
    vnode_release(nav);
}

/* ---- the invite sheet's copy and phone invite rows ---- */

#define INVITE_SHARE_COPY 2             /* shareTypeTwo: the sheet's Copy invitation row (action 22) */
#define INVITE_SHARE_PHONE 3            /* shareTypeThree: the sheet's phone invite row (action 23) */
#define SHARE_STATE_INFO 1              /* ShareStateHandler: data goes to showShareInfo */

/* Adds "\n<label><value>" to the text when the value is not empty. */
static void add_line(char *text, size_t size, const char *label, const char *value)
{
    size_t n = strlen(text);
    if (value && *value && n < size) snprintf(text + n, size - n, "\n%s%s", label, value);
}

/* The copy row gets the share state with the invitation text as data.message (the joined
 * meeting's subject, code and link, those the join gave), which the sheet's view model copies to
 * the clipboard with its toast; the phone row opens the phone invite page the invite module's
 * router maps (wemeet://page/pstninvite). The call out itself is the meeting server's. */
static void invite_rows_answer(JNIEnv *env, vm *v, int action, const vnode *params)
{
    if (!is_vm(v, "invite", INVITE_SHEET_VM) || action != INVITE_SHARE || !params) return;
    int type = (int)vnode_int(vnode_find(params, "type"));
    if (type == INVITE_SHARE_PHONE) {
        open_page(env, v, "wemeet://page/pstninvite");
    } else if (type == INVITE_SHARE_COPY) {
        char text[1024] = "邀请您参加会议";
        vnode *data = vnode_new_map();
        pthread_mutex_lock(&lock);
        add_line(text, sizeof text, "会议主题：", joined.title);
        add_line(text, sizeof text, "会议号：", joined.code);
        add_line(text, sizeof text, "会议链接：", joined.url);
        pthread_mutex_unlock(&lock);
        vnode_put_str(data, "message", text);
        set_state(env, v, SHARE_STATE_INFO, data);
        vnode_release(data);
    }
}

/* ---- the phone invite page: its words, its number's input and its call ---- */

#define PSTN_VM 1128073659              /* PSTNDialInviteDialView */
#define PSTN_LANGUAGE 182988046         /* at its attach: {language} */
#define PSTN_CALL 46456193              /* submitInvite: {nickname, country_code, phone_number, show_country_code} */
#define PSTN_WORDS 244862812            /* updateUI */
#define PSTN_COUNTRIES 1181309728       /* onCountryCodeListChanged: the first is the default */
#define PSTN_DIAL_PAD 347624516         /* updateDialPadInfo */
#define PSTN_OUT_NUMBER 883533399       /* outgoingNumberUpdate */
#define PSTN_HANG_UP_SHOWN 53362163     /* onDialogHangUpButtonVisibleChange */
#define PSTN_VIEW_TYPE 301837501        /* onViewTypeChanged: 0 the number's input, 1 calling */
#define PSTN_CALLING 210466276          /* onCallingUiDataChanged */

/* The page's attach (action PSTN_LANGUAGE, with its language) gets its words, the number's input with
 * the keypad shown and no call (no outgoing number, no hang-up), and as its country the dial code of
 * the language's region; its call gets the calling view with the number and name it sent. No call is
 * placed: the phone network is the meeting server's. */
static void pstn_answer(JNIEnv *env, vm *v, int action, const vnode *params)
{
    static const char *const words[][2] = {
        {"pstn_invite_view_title", "电话邀请"}, {"pstn_dial_button", "呼叫"}, {"pstn_number_title", "电话号码"},
        {"pstn_number_text_hint", "请输入电话号码"}, {"pstn_dial_nickname_title", "姓名"},
        {"pstn_dial_nickname_title_optional", "（选填）"}, {"pstn_dial_nickname_text_hint", "请输入姓名"},
        {"pstn_dial_hang_up_button", "挂断"}, {"pstn_number_input_tips", "被邀请人接听后即加入会议"} };
    static const char *const dial_codes[][2] = { {"CN", "86"}, {"HK", "852"}, {"MO", "853"}, {"TW", "886"} };
    if (!is_vm(v, "invite", PSTN_VM) || !params) return;
    vnode *map = vnode_new_map();
    if (action == PSTN_LANGUAGE) {
        const char *lang = vnode_str(vnode_find(params, "language"));
        const char *region = lang && strchr(lang, '_') ? strchr(lang, '_') + 1 : "";
        vnode *countries = vnode_new_list(), *country = vnode_new_map(), *view = vnode_new_map();
        vnode *none = vnode_new_map(), *pad = vnode_new_map();
        for (size_t i = 0; i < sizeof words / sizeof *words; i++) vnode_put_str(map, words[i][0], words[i][1]);
        set_prop(env, v, PSTN_WORDS, map);
        for (size_t i = 0; i < sizeof dial_codes / sizeof *dial_codes; i++)
            if (strcmp(region, dial_codes[i][0]) == 0) {
                vnode_put_str(country, "dial_country_code", dial_codes[i][1]);
                vnode_put_str(country, "show_country_code", dial_codes[i][1]);
                vnode_add(countries, country);
            }
        if (!failed(env)) set_prop(env, v, PSTN_COUNTRIES, countries);
        vnode_put_int(view, "view_type", 0);
        if (!failed(env)) set_prop(env, v, PSTN_VIEW_TYPE, view);
        vnode_put_bool(none, "visible", 0);
        if (!failed(env)) set_prop(env, v, PSTN_OUT_NUMBER, none);
        if (!failed(env)) set_bool(env, v, PSTN_HANG_UP_SHOWN, 0);
        vnode_put_bool(pad, "dialpad_visible", 1);
        vnode_put_bool(pad, "bottom_tips_btn_visible", 0);
        vnode_put_str(pad, "button_title", "拨号键盘");
        if (!failed(env)) set_prop(env, v, PSTN_DIAL_PAD, pad);
        vnode_release(pad);
        vnode_release(none);
        vnode_release(view);
        vnode_release(country);
        vnode_release(countries);
    } else if (action == PSTN_CALL) {
        const char *code = vnode_str(vnode_find(params, "show_country_code"));
        const char *number = vnode_str(vnode_find(params, "phone_number"));
        const char *name = vnode_str(vnode_find(params, "nickname"));
        char text[256];
        snprintf(text, sizeof text, "正在呼叫 %s%s%s %s", name && *name ? name : "", name && *name ? " +" : "+",
                 code ? code : "", number ? number : "");
        vnode *view = vnode_new_map();
        vnode_put_int(view, "view_type", 1);
        set_prop(env, v, PSTN_VIEW_TYPE, view);
        vnode_release(view);
        vnode_put_str(map, "text", text);
        if (!failed(env)) set_prop(env, v, PSTN_CALLING, map);
    }
    vnode_release(map);
}

/* ---- the member list and the meeting info: the top panel's code and its info tap ---- */

#define MEMBER_LIST_VM 1152926688      /* UserListMemberView */
#define MEMBER_LIST_USERS 498166454     /* onUpdateUserList: the rows, one map a user */
#define MEMBER_LIST_TABS 600245104      /* onUpdateMemberTabs: which tabs the indicators show */
#define TOP_PANEL_VM 20                 /* InMeetingTopPanel */
#define TOP_PANEL_CODE 260203           /* bindFormattedMeetingCode */
#define TOP_PANEL_INFO 16               /* showMeetingInfo */

/* The member list shows the one participant this core knows, the user who joined, under the name
 * the join gave, with the mic and camera as the toolbar shows them; its tabs are 会议中 and 邀请
 * (no waiting room), each list with its tab indicator. */
static void show_members(JNIEnv *env, vm *v)
{
    vnode *tabs = vnode_new_map();
    vnode_put_bool(tabs, "need_show_waiting_list", 0);
    vnode_put_bool(tabs, "need_show_invite_list", 1);
    set_prop(env, v, MEMBER_LIST_TABS, tabs);
    vnode_release(tabs);
    if (failed(env)) return;
    vnode *self = vnode_new_map();
    vnode *users = vnode_new_list();
    pthread_mutex_lock(&lock);
    vnode_put_str(self, "nickname", joined.name ? joined.name : "");
    pthread_mutex_unlock(&lock);
    vnode_put_str(self, "user_id", "self");
    vnode_put_bool(self, "is_self", 1);
    vnode_put_bool(self, "has_audio_in_device", 1);
    vnode_put_int(self, "audio_connect_type", 1);
    vnode_put_bool(self, "has_video_in_device", 1);
    vnode_put_bool(self, "video", meeting.camera_on);
    vnode_add(users, self);
    set_prop(env, v, MEMBER_LIST_USERS, users);
    vnode_release(users);
    vnode_release(self);
}

/* The top panel shows the code the join sent; its meeting-info tap opens the panel the invite
 * module's router maps (wemeet://page/inmeeting/meetinginfo). */
static void meminfo_answer(JNIEnv *env, vm *v, int action)
{
    if (action < 0 && is_vm(v, "member", MEMBER_LIST_VM)) {
        show_members(env, v);
    } else if (action < 0 && is_vm(v, "app", TOP_PANEL_VM)) {
        vnode *code = vnode_new_map();
        pthread_mutex_lock(&lock);
        if (joined.code) vnode_put_str(code, "code", joined.code);
        pthread_mutex_unlock(&lock);
        if (vnode_find(code, "code")) set_prop(env, v, TOP_PANEL_CODE, vnode_find(code, "code"));
        vnode_release(code);
    } else if (is_vm(v, "app", TOP_PANEL_VM) && action == TOP_PANEL_INFO) {
        open_page(env, v, "wemeet://page/inmeeting/meetinginfo");
    }
}

/* ---- the member list's settings: the record panel's back and close ---- */

#define RECORD_SETTING_VM 683201867     /* RecordSettingView */
#define RECORD_SETTING_CLOSE 1
#define RECORD_SETTING_BACK 2
#define MEMBER_PANEL_VM 806373298       /* UserListMeetingFragmentView */
#define MEMBER_PANEL_BACK 287992854     /* onRecordSettingViewBack: the settings go back a panel */
#define MEMBER_PANEL_CLOSE 457578654    /* onRecordSettingViewClose: the list closes */

static void record_back(JNIEnv *env, vm *v) { set_true(env, v, MEMBER_PANEL_BACK); }
static void record_close(JNIEnv *env, vm *v) { set_true(env, v, MEMBER_PANEL_CLOSE); }

/* The record panel's back and close go to the member list's panel, which goes back from the
 * settings panel or closes, as the other settings panels' back and close do. */
static void record_setting_answer(JNIEnv *env, vm *v, int action)
{
    if (is_vm(v, "record", RECORD_SETTING_VM) && action == RECORD_SETTING_BACK) show_all(env, MEMBER_PANEL_VM, record_back);
    else if (is_vm(v, "record", RECORD_SETTING_VM) && action == RECORD_SETTING_CLOSE) show_all(env, MEMBER_PANEL_VM, record_close);
}

/* ---- the toolbar's screen share and settings cells ---- */

#define SCREEN_SHARE_VM 128094176       /* ScreenShareIconView */
#define SCREEN_SHARE_TAP 69734327
#define SCREEN_SHARE_START 1137432099   /* shareScreen: true asks the capture permission */
#define SETTINGS_ICON_VM 350749451      /* SettingsIconView */
#define SETTINGS_ICON_TAP 977918552

/* The screen share tap starts the share (its capture permission is asked); the settings tap opens
 * the in-meeting settings screen, as the settings module's router maps it. */
static void toolbar_cells(JNIEnv *env, vm *v, int action)
{
    if (is_vm(v, "screen_share", SCREEN_SHARE_VM) && action == SCREEN_SHARE_TAP) {
        set_true(env, v, SCREEN_SHARE_START);
    } else if (is_vm(v, "settings", SETTINGS_ICON_VM) && action == SETTINGS_ICON_TAP) {
        open_page(env, v, "wemeet://page/inmeeting/setting_for_mobile");
    }
}

VM_FN(void, nativeHandle)(JNIEnv *env, jobject thiz, jlong ref, jint action, jlong params)
{
    if (!ref) return;
    chat_answer(env, PTR(vm, ref), action, vnode_of(params));
    if (!failed(env)) answer(env, PTR(vm, ref), action, params ? vnode_of(params) : NULL);
    if (!failed(env)) qrcode_answer(env, PTR(vm, ref), action, params ? vnode_of(params) : NULL);
    if (!failed(env)) schedule_answer(env, PTR(vm, ref), action, params ? vnode_of(params) : NULL);
    if (!failed(env)) together_mode(env, PTR(vm, ref), action);
    if (!failed(env)) share_answer(env, PTR(vm, ref), action, params ? vnode_of(params) : NULL);
    if (!failed(env)) invite_rows_answer(env, PTR(vm, ref), action, params ? vnode_of(params) : NULL);
    if (!failed(env)) pstn_answer(env, PTR(vm, ref), action, params ? vnode_of(params) : NULL);
    if (!failed(env)) record_setting_answer(env, PTR(vm, ref), action);
    if (!failed(env)) pick_answer(env, PTR(vm, ref), action, params ? vnode_of(params) : NULL);
    if (!failed(env)) meminfo_answer(env, PTR(vm, ref), action);
    if (!failed(env)) toolbar_cells(env, PTR(vm, ref), action);
}

VM_FN(void, nativeDidAttached)(JNIEnv *env, jobject thiz, jlong ref, jlong params)
{
    vm *v = PTR(vm, ref);
    if (!v) return;
    v->view = vnode_int(vnode_find(vnode_of(params), "view_context"));
    attached(env, v);
    if (!failed(env)) schedule_answer(env, v, -1, NULL);
    if (!failed(env)) chat_attached(env, v);
    if (!failed(env)) together_mode(env, v, -1);
    if (!failed(env)) home_attached(env, v);
    if (!failed(env)) meminfo_answer(env, v, -1);
}

/* Other lifecycle steps and router params reach a view model with no logic behind it. */
VM_FN(void, nativeDidCreated)(JNIEnv *env, jobject thiz, jlong ref, jlong params) {}
VM_FN(void, nativeDidDetached)(JNIEnv *env, jobject thiz, jlong ref) {}
VM_FN(void, nativeResume)(JNIEnv *env, jobject thiz, jlong ref) {}
VM_FN(void, nativePause)(JNIEnv *env, jobject thiz, jlong ref) {}
VM_FN(void, nativeStop)(JNIEnv *env, jobject thiz, jlong ref) {}
VM_FN(void, nativeDispose)(JNIEnv *env, jobject thiz, jlong ref) {}
VM_FN(void, nativeSetUpdateRouterParams)(JNIEnv *env, jobject thiz, jlong ref, jlong params) {}
/* This core never makes view-model calls, so no answer is awaited. */
VM_FN(void, nativeReturnsViewModelCall)(JNIEnv *env, jobject thiz, jlong ref, jint id, jobject ret) {}

/* Alerts and toasts are never built by this core, so no action comes back for them. */
JNIEXPORT void JNICALL
Java_com_tencent_wemeet_sdk_appcommon_LocalStatefulViewModel_00024UIActionListenerImpl_nativeOnAction(
    JNIEnv *env, jobject thiz, jlong callback, jint action, jlong params) {}
