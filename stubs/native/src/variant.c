/*
 * Stand-in of the meeting SDK's native core: the Variant value tree behind
 * com.tencent.wemeet.sdk.appcommon.Variant (null, boolean, integer, double, string, list and
 * ordered map; deep copy, deep equality and a JSON text form).
 *
 * A Variant's nativeRef is a vnode pointer. Children belong to their container: get/getAt hand
 * out borrowed refs to them, every other call that stores a value stores a deep copy. Overwriting
 * a key or a list slot replaces the content of the existing child in place, so borrowed refs to it
 * stay valid. A missing child reads as one shared, immutable null node.
 */
#include "stub.h"

#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

struct vnode {
    int type;
    int immortal;
    union {
        int b;
        int64_t i;   /* VT_INTEGER and VT_PTR */
        double d;
        char *s;
        struct { vnode **v; char **k; int n, cap; } c;   /* VT_LIST (k unused) and VT_MAP */
    } u;
};

static vnode null_node = { VT_NULL, 1, { 0 } };

#define VARIANT_CLASS "com/tencent/wemeet/sdk/appcommon/Variant"
#define VFN(ret, name) JNIEXPORT ret JNICALL Java_com_tencent_wemeet_sdk_appcommon_Variant_##name

/* ---- value tree ---- */

vnode *vnode_of(jlong ref) { return ref ? (vnode *)(intptr_t)ref : &null_node; }

static vnode *vnode_new(int type)
{
    vnode *n = calloc(1, sizeof *n);
    n->type = type;
    return n;
}

const char *vnode_str(const vnode *n) { return n && n->type == VT_STRING ? n->u.s : NULL; }

static void vnode_free(vnode *n);

static int is_container(const vnode *n) { return n->type == VT_LIST || n->type == VT_MAP; }

static void clear_content(vnode *n)
{
    if (n->type == VT_STRING) {
        free(n->u.s);
    } else if (is_container(n)) {
        for (int i = 0; i < n->u.c.n; i++) {
            vnode_free(n->u.c.v[i]);
            if (n->u.c.k) free(n->u.c.k[i]);
        }
        free(n->u.c.v);
        free(n->u.c.k);
    }
    memset(&n->u, 0, sizeof n->u);
}

static void vnode_free(vnode *n)
{
    if (!n || n->immortal) return;
    clear_content(n);
    free(n);
}

static void push(vnode *c, char *key, vnode *child)
{
    if (c->u.c.n == c->u.c.cap) {
        c->u.c.cap = c->u.c.cap ? c->u.c.cap * 2 : 4;
        c->u.c.v = realloc(c->u.c.v, c->u.c.cap * sizeof *c->u.c.v);
        if (c->type == VT_MAP) c->u.c.k = realloc(c->u.c.k, c->u.c.cap * sizeof *c->u.c.k);
    }
    if (c->type == VT_MAP) c->u.c.k[c->u.c.n] = key;
    c->u.c.v[c->u.c.n++] = child;
}

static vnode *vnode_copy(const vnode *n)
{
    vnode *r = vnode_new(n->type);
    if (n->type == VT_STRING) {
        r->u.s = strdup(n->u.s);
    } else if (is_container(n)) {
        for (int i = 0; i < n->u.c.n; i++)
            push(r, n->type == VT_MAP ? strdup(n->u.c.k[i]) : NULL, vnode_copy(n->u.c.v[i]));
    } else {
        r->u = n->u;
    }
    return r;
}

/* Replaces the content of dst with a copy of src; dst keeps its identity. */
static void assign(vnode *dst, const vnode *src)
{
    if (dst == src || dst->immortal) return;
    vnode *c = vnode_copy(src);
    clear_content(dst);
    dst->type = c->type;
    dst->u = c->u;
    free(c);
}

static int key_index(const vnode *map, const char *key)
{
    if (map->type != VT_MAP) return -1;
    for (int i = 0; i < map->u.c.n; i++)
        if (strcmp(map->u.c.k[i], key) == 0) return i;
    return -1;
}

vnode *vnode_find(const vnode *map, const char *key)
{
    int i = key_index(map, key);
    return i < 0 ? NULL : map->u.c.v[i];
}

/* A null node turns into the container a write asks for; the shared null ignores writes. */
static int become(vnode *n, int type)
{
    if (n->immortal) return 0;
    if (n->type == VT_NULL) n->type = type;
    return n->type == type;
}

static void vnode_set(vnode *map, const char *key, const vnode *value)
{
    if (!become(map, VT_MAP)) return;
    vnode *old = vnode_find(map, key);
    if (old) assign(old, value);
    else push(map, strdup(key), vnode_copy(value));
}

static int equal(const vnode *a, const vnode *b)
{
    if (a == b) return 1;
    if (a->type != b->type) return 0;
    switch (a->type) {
    case VT_NULL: return 1;
    case VT_BOOLEAN: return a->u.b == b->u.b;
    case VT_INTEGER: case VT_PTR: return a->u.i == b->u.i;
    case VT_DOUBLE: return a->u.d == b->u.d;
    case VT_STRING: return strcmp(a->u.s, b->u.s) == 0;
    case VT_LIST:
        if (a->u.c.n != b->u.c.n) return 0;
        for (int i = 0; i < a->u.c.n; i++)
            if (!equal(a->u.c.v[i], b->u.c.v[i])) return 0;
        return 1;
    case VT_MAP:
        if (a->u.c.n != b->u.c.n) return 0;
        for (int i = 0; i < a->u.c.n; i++) {
            const vnode *o = vnode_find(b, a->u.c.k[i]);
            if (!o || !equal(a->u.c.v[i], o)) return 0;
        }
        return 1;
    }
    return 0;
}

static int size_of(const vnode *n) { return is_container(n) ? n->u.c.n : 0; }

/* ---- text form (JSON) ---- */

typedef struct { char *p; size_t n, cap; } buf;

static void put(buf *b, const char *s, size_t len)
{
    if (b->n + len + 1 > b->cap) {
        while (b->n + len + 1 > b->cap) b->cap = b->cap ? b->cap * 2 : 64;
        b->p = realloc(b->p, b->cap);
    }
    memcpy(b->p + b->n, s, len);
    b->n += len;
    b->p[b->n] = 0;
}

static void puts_(buf *b, const char *s) { put(b, s, strlen(s)); }

static void put_quoted(buf *b, const char *s)
{
    char esc[8];
    puts_(b, "\"");
    for (; *s; s++) {
        unsigned char ch = (unsigned char)*s;
        if (ch == '"' || ch == '\\') { esc[0] = '\\'; esc[1] = ch; put(b, esc, 2); }
        else if (ch == '\n') puts_(b, "\\n");
        else if (ch == '\r') puts_(b, "\\r");
        else if (ch == '\t') puts_(b, "\\t");
        else if (ch < 0x20) { snprintf(esc, sizeof esc, "\\u%04x", ch); puts_(b, esc); }
        else put(b, s, 1);
    }
    puts_(b, "\"");
}

static void dump(buf *b, const vnode *n, char **masked, int nmasked)
{
    char num[40];
    switch (n->type) {
    case VT_BOOLEAN: puts_(b, n->u.b ? "true" : "false"); break;
    case VT_INTEGER: case VT_PTR:
        snprintf(num, sizeof num, "%lld", (long long)n->u.i);
        puts_(b, num);
        break;
    case VT_DOUBLE:
        if (!isfinite(n->u.d)) { puts_(b, "null"); break; }
        snprintf(num, sizeof num, "%.15g", n->u.d);
        if (strtod(num, NULL) != n->u.d) snprintf(num, sizeof num, "%.17g", n->u.d);
        if (!strpbrk(num, ".e")) strcat(num, ".0");
        puts_(b, num);
        break;
    case VT_STRING: put_quoted(b, n->u.s); break;
    case VT_LIST:
        puts_(b, "[");
        for (int i = 0; i < n->u.c.n; i++) {
            if (i) puts_(b, ",");
            dump(b, n->u.c.v[i], masked, nmasked);
        }
        puts_(b, "]");
        break;
    case VT_MAP:
        puts_(b, "{");
        for (int i = 0; i < n->u.c.n; i++) {
            int hide = 0;
            for (int j = 0; j < nmasked && !hide; j++) hide = strcmp(masked[j], n->u.c.k[i]) == 0;
            if (i) puts_(b, ",");
            put_quoted(b, n->u.c.k[i]);
            puts_(b, ":");
            if (hide) puts_(b, "\"***\"");
            else dump(b, n->u.c.v[i], masked, nmasked);
        }
        puts_(b, "}");
        break;
    default: puts_(b, "null"); break;
    }
}

/* ---- strings ---- */

char *jstr_utf8(JNIEnv *env, jstring s)
{
    if (!s) return strdup("");
    jsize len = (*env)->GetStringLength(env, s);
    jchar *w = malloc((len + 1) * sizeof *w);
    (*env)->GetStringRegion(env, s, 0, len, w);
    char *out = malloc(len * 3 + 1), *o = out;
    for (jsize i = 0; i < len; i++) {
        uint32_t c = w[i];
        if (c >= 0xD800 && c < 0xDC00 && i + 1 < len && w[i + 1] >= 0xDC00 && w[i + 1] < 0xE000)
            c = 0x10000 + ((c - 0xD800) << 10) + (w[++i] - 0xDC00);
        else if (c >= 0xD800 && c < 0xE000)
            c = 0xFFFD;
        if (c < 0x80) *o++ = (char)c;
        else if (c < 0x800) { *o++ = (char)(0xC0 | c >> 6); *o++ = (char)(0x80 | (c & 0x3F)); }
        else if (c < 0x10000) {
            *o++ = (char)(0xE0 | c >> 12); *o++ = (char)(0x80 | (c >> 6 & 0x3F));
            *o++ = (char)(0x80 | (c & 0x3F));
        } else {
            *o++ = (char)(0xF0 | c >> 18); *o++ = (char)(0x80 | (c >> 12 & 0x3F));
            *o++ = (char)(0x80 | (c >> 6 & 0x3F)); *o++ = (char)(0x80 | (c & 0x3F));
        }
    }
    *o = 0;
    free(w);
    return out;
}

jstring utf8_jstr(JNIEnv *env, const char *s)
{
    size_t len = strlen(s), n = 0;
    jchar *w = malloc((len + 1) * sizeof *w);
    const unsigned char *p = (const unsigned char *)s, *end = p + len;
    while (p < end) {
        uint32_t c = *p;
        int extra = c < 0x80 ? 0 : (c & 0xE0) == 0xC0 ? 1 : (c & 0xF0) == 0xE0 ? 2 : (c & 0xF8) == 0xF0 ? 3 : -1;
        int ok = extra >= 0 && p + extra < end;
        if (ok) {
            c = extra ? c & (0x3F >> extra) : c;
            for (int i = 1; i <= extra && ok; i++) {
                ok = (p[i] & 0xC0) == 0x80;
                c = c << 6 | (p[i] & 0x3F);
            }
        }
        if (!ok) { c = 0xFFFD; extra = 0; }
        p += extra + 1;
        if (c >= 0x10000) {
            w[n++] = (jchar)(0xD800 + ((c - 0x10000) >> 10));
            w[n++] = (jchar)(0xDC00 + ((c - 0x10000) & 0x3FF));
        } else {
            w[n++] = (jchar)c;
        }
    }
    jstring r = (*env)->NewString(env, w, (jsize)n);
    free(w);
    return r;
}

/* ---- Java side ---- */

static jlong ref_of(JNIEnv *env, jobject variant)
{
    if (!variant) return 0;
    jclass c = (*env)->GetObjectClass(env, variant);
    jfieldID f = (*env)->GetFieldID(env, c, "nativeRef", "J");
    (*env)->DeleteLocalRef(env, c);
    return (*env)->GetLongField(env, variant, f);
}

static vnode *self(JNIEnv *env, jobject thiz) { return vnode_of(ref_of(env, thiz)); }

static jobject wrap(JNIEnv *env, jclass cls, vnode *n, jboolean owned)
{
    jmethodID m = (*env)->GetStaticMethodID(env, cls, "fromNative", "(JZ)L" VARIANT_CLASS ";");
    if (!m) return NULL;
    return (*env)->CallStaticObjectMethod(env, cls, m, (jlong)(intptr_t)n, owned);
}

jobject variant_owned_copy(JNIEnv *env, const vnode *n)
{
    jclass cls = (*env)->FindClass(env, VARIANT_CLASS);
    if (!cls) return NULL;
    vnode *copy = vnode_copy(n);
    jobject v = wrap(env, cls, copy, JNI_TRUE);
    if (!v) vnode_free(copy);
    (*env)->DeleteLocalRef(env, cls);
    return v;
}

static void throw_new(JNIEnv *env, const char *cls, const char *msg)
{
    jclass c = (*env)->FindClass(env, cls);
    if (c) (*env)->ThrowNew(env, c, msg);
}

/* The list element at index, or NULL with IndexOutOfBoundsException pending. */
static vnode *at(JNIEnv *env, jobject thiz, jint index)
{
    vnode *n = self(env, thiz);
    if (n->type == VT_LIST && index >= 0 && index < n->u.c.n) return n->u.c.v[index];
    char msg[64];
    snprintf(msg, sizeof msg, "index %d, size %d", (int)index, size_of(n));
    throw_new(env, "java/lang/IndexOutOfBoundsException", msg);
    return NULL;
}

/* The map child under a Java key, or the shared null. */
static vnode *child(JNIEnv *env, jobject thiz, jstring key)
{
    char *k = jstr_utf8(env, key);
    vnode *c = vnode_find(self(env, thiz), k);
    free(k);
    return c ? c : &null_node;
}

static vnode *child_idl(JNIEnv *env, jobject thiz, jlong key)
{
    char k[24];
    snprintf(k, sizeof k, "%lld", (long long)key);
    vnode *c = vnode_find(self(env, thiz), k);
    return c ? c : &null_node;
}

static int64_t as_integer(const vnode *n)
{
    switch (n->type) {
    case VT_BOOLEAN: return n->u.b;
    case VT_INTEGER: case VT_PTR: return n->u.i;
    case VT_DOUBLE: return (int64_t)n->u.d;
    default: return 0;
    }
}

static double as_double(const vnode *n) { return n->type == VT_DOUBLE ? n->u.d : (double)as_integer(n); }
static jboolean as_bool(const vnode *n) { return as_integer(n) != 0 || (n->type == VT_DOUBLE && n->u.d != 0); }
static jstring as_jstr(JNIEnv *env, const vnode *n) { return utf8_jstr(env, n->type == VT_STRING ? n->u.s : ""); }

static void set_child(JNIEnv *env, jobject thiz, jstring key, vnode *value)
{
    vnode *map = self(env, thiz);
    if (!become(map, VT_MAP) && !map->immortal) {
        throw_new(env, "java/lang/IllegalStateException", "variant is not a map");
    } else {
        char *k = jstr_utf8(env, key);
        vnode_set(map, k, value);
        free(k);
    }
    vnode_free(value);
}

static void add_child(JNIEnv *env, jobject thiz, vnode *value)
{
    vnode *list = self(env, thiz);
    if (become(list, VT_LIST)) {
        push(list, NULL, value);
        return;
    }
    if (!list->immortal) throw_new(env, "java/lang/IllegalStateException", "variant is not a list");
    vnode_free(value);
}

static vnode *new_int(int64_t v) { vnode *n = vnode_new(VT_INTEGER); n->u.i = v; return n; }
static vnode *new_double(double v) { vnode *n = vnode_new(VT_DOUBLE); n->u.d = v; return n; }
static vnode *new_bool(jboolean v) { vnode *n = vnode_new(VT_BOOLEAN); n->u.b = v != 0; return n; }
static vnode *new_jstr(JNIEnv *env, jstring s) { vnode *n = vnode_new(VT_STRING); n->u.s = jstr_utf8(env, s); return n; }

static jbyteArray to_bytes(JNIEnv *env, const vnode *n, char **masked, int nmasked)
{
    buf b = { 0 };
    dump(&b, n, masked, nmasked);
    jbyteArray r = (*env)->NewByteArray(env, (jsize)b.n);
    if (r) (*env)->SetByteArrayRegion(env, r, 0, (jsize)b.n, (const jbyte *)b.p);
    free(b.p);
    return r;
}

/* Companion (@JvmStatic): constructors and release. */

#define NEW_REF(n) ((jlong)(intptr_t)(n))

VFN(jlong, nativeNewEmpty)(JNIEnv *env, jclass c) { return NEW_REF(vnode_new(VT_NULL)); }
VFN(jlong, nativeNewInt)(JNIEnv *env, jclass c, jint v) { return NEW_REF(new_int(v)); }
VFN(jlong, nativeNewInteger)(JNIEnv *env, jclass c, jlong v) { return NEW_REF(new_int(v)); }
VFN(jlong, nativeNewDouble)(JNIEnv *env, jclass c, jdouble v) { return NEW_REF(new_double(v)); }
VFN(jlong, nativeNewBoolean)(JNIEnv *env, jclass c, jboolean v) { return NEW_REF(new_bool(v)); }
VFN(jlong, nativeNewString)(JNIEnv *env, jclass c, jstring v) { return NEW_REF(new_jstr(env, v)); }
VFN(jlong, nativeNewArray)(JNIEnv *env, jclass c) { return NEW_REF(vnode_new(VT_LIST)); }
VFN(jlong, nativeNewMap)(JNIEnv *env, jclass c) { return NEW_REF(vnode_new(VT_MAP)); }
VFN(void, nativeRelease)(JNIEnv *env, jclass c, jlong ref) { if (ref) vnode_free(vnode_of(ref)); }

/* Instance natives: the node is this.nativeRef. */

VFN(jint, nativeType)(JNIEnv *env, jobject thiz) { return self(env, thiz)->type; }
VFN(jint, nativeAsInt)(JNIEnv *env, jobject thiz) { return (jint)as_integer(self(env, thiz)); }
VFN(jlong, nativeAsInteger)(JNIEnv *env, jobject thiz) { return as_integer(self(env, thiz)); }
VFN(jdouble, nativeAsDouble)(JNIEnv *env, jobject thiz) { return as_double(self(env, thiz)); }
VFN(jboolean, nativeAsBoolean)(JNIEnv *env, jobject thiz) { return as_bool(self(env, thiz)); }
VFN(jstring, nativeAsString)(JNIEnv *env, jobject thiz) { return as_jstr(env, self(env, thiz)); }

VFN(jlong, nativeAsPointer)(JNIEnv *env, jobject thiz)
{
    vnode *n = self(env, thiz);
    return n->type == VT_PTR ? n->u.i : 0;
}

/* Nothing in this core stores Java objects in a tree, so there is never one to return. */
VFN(jobject, nativeAsObject)(JNIEnv *env, jobject thiz) { return NULL; }
VFN(jobject, nativeGetObject)(JNIEnv *env, jobject thiz, jstring key) { return NULL; }

VFN(jlong, nativeKeys)(JNIEnv *env, jobject thiz)
{
    vnode *n = self(env, thiz), *keys = vnode_new(VT_LIST);
    if (n->type == VT_MAP)
        for (int i = 0; i < n->u.c.n; i++) {
            vnode *k = vnode_new(VT_STRING);
            k->u.s = strdup(n->u.c.k[i]);
            push(keys, NULL, k);
        }
    return NEW_REF(keys);
}

VFN(jlong, nativeCopy)(JNIEnv *env, jobject thiz) { return NEW_REF(vnode_copy(self(env, thiz))); }

VFN(jboolean, nativeHas)(JNIEnv *env, jobject thiz, jstring key)
{
    char *k = jstr_utf8(env, key);
    jboolean r = vnode_find(self(env, thiz), k) != NULL;
    free(k);
    return r;
}

VFN(jboolean, nativeEquals)(JNIEnv *env, jobject thiz, jlong other)
{
    return equal(self(env, thiz), vnode_of(other));
}

VFN(jboolean, nativeEmpty)(JNIEnv *env, jobject thiz)
{
    vnode *n = self(env, thiz);
    return n->type == VT_NULL || (is_container(n) && n->u.c.n == 0);
}

VFN(jint, nativeSize)(JNIEnv *env, jobject thiz) { return size_of(self(env, thiz)); }

VFN(void, nativeClear)(JNIEnv *env, jobject thiz)
{
    vnode *n = self(env, thiz);
    if (is_container(n)) {
        int type = n->type;
        clear_content(n);
        n->type = type;
    }
}

VFN(jint, nativeGetInt)(JNIEnv *env, jobject thiz, jstring key) { return (jint)as_integer(child(env, thiz, key)); }
VFN(jlong, nativeGetInteger)(JNIEnv *env, jobject thiz, jstring key) { return as_integer(child(env, thiz, key)); }
VFN(jdouble, nativeGetDouble)(JNIEnv *env, jobject thiz, jstring key) { return as_double(child(env, thiz, key)); }
VFN(jboolean, nativeGetBoolean)(JNIEnv *env, jobject thiz, jstring key) { return as_bool(child(env, thiz, key)); }
VFN(jstring, nativeGetString)(JNIEnv *env, jobject thiz, jstring key) { return as_jstr(env, child(env, thiz, key)); }

VFN(jlong, nativeGetPointer)(JNIEnv *env, jobject thiz, jstring key)
{
    vnode *c = child(env, thiz, key);
    return c->type == VT_PTR ? c->u.i : 0;
}

VFN(jint, nativeGetIntIdl)(JNIEnv *env, jobject thiz, jlong key) { return (jint)as_integer(child_idl(env, thiz, key)); }
VFN(jboolean, nativeGetBooleanIdl)(JNIEnv *env, jobject thiz, jlong key) { return as_bool(child_idl(env, thiz, key)); }
VFN(jstring, nativeGetStringIdl)(JNIEnv *env, jobject thiz, jlong key) { return as_jstr(env, child_idl(env, thiz, key)); }

VFN(jobject, nativeGet)(JNIEnv *env, jobject thiz, jstring key)
{
    jclass cls = (*env)->GetObjectClass(env, thiz);
    return wrap(env, cls, child(env, thiz, key), JNI_FALSE);
}

VFN(jobject, nativeGetAt)(JNIEnv *env, jobject thiz, jint index)
{
    vnode *c = at(env, thiz, index);
    if (!c) return NULL;
    jclass cls = (*env)->GetObjectClass(env, thiz);
    return wrap(env, cls, c, JNI_FALSE);
}

#define AT_GETTER(ret, name, expr) \
    VFN(ret, name)(JNIEnv *env, jobject thiz, jint index) \
    { \
        vnode *c = at(env, thiz, index); \
        return c ? (expr) : 0; \
    }

AT_GETTER(jint, nativeIntAt, (jint)as_integer(c))
AT_GETTER(jlong, nativeIntegerAt, as_integer(c))
AT_GETTER(jdouble, nativeDoubleAt, as_double(c))
AT_GETTER(jboolean, nativeBooleanAt, as_bool(c))
AT_GETTER(jstring, nativeStringAt, as_jstr(env, c))

VFN(void, nativeSetInt)(JNIEnv *env, jobject thiz, jstring key, jint v) { set_child(env, thiz, key, new_int(v)); }
VFN(void, nativeSetInteger)(JNIEnv *env, jobject thiz, jstring key, jlong v) { set_child(env, thiz, key, new_int(v)); }
VFN(void, nativeSetDouble)(JNIEnv *env, jobject thiz, jstring key, jdouble v) { set_child(env, thiz, key, new_double(v)); }
VFN(void, nativeSetBoolean)(JNIEnv *env, jobject thiz, jstring key, jboolean v) { set_child(env, thiz, key, new_bool(v)); }
VFN(void, nativeSetString)(JNIEnv *env, jobject thiz, jstring key, jstring v) { set_child(env, thiz, key, new_jstr(env, v)); }

VFN(void, nativeSet)(JNIEnv *env, jobject thiz, jstring key, jobject data)
{
    set_child(env, thiz, key, vnode_copy(vnode_of(ref_of(env, data))));
}

VFN(void, nativeSetAt)(JNIEnv *env, jobject thiz, jint index, jlong ref)
{
    vnode *c = at(env, thiz, index);
    if (c) assign(c, vnode_of(ref));
}

VFN(void, nativeAddInt)(JNIEnv *env, jobject thiz, jint v) { add_child(env, thiz, new_int(v)); }
VFN(void, nativeAddInteger)(JNIEnv *env, jobject thiz, jlong v) { add_child(env, thiz, new_int(v)); }
VFN(void, nativeAddDouble)(JNIEnv *env, jobject thiz, jdouble v) { add_child(env, thiz, new_double(v)); }
VFN(void, nativeAddBoolean)(JNIEnv *env, jobject thiz, jboolean v) { add_child(env, thiz, new_bool(v)); }
VFN(void, nativeAddString)(JNIEnv *env, jobject thiz, jstring v) { add_child(env, thiz, new_jstr(env, v)); }

VFN(void, nativeAddVariant)(JNIEnv *env, jobject thiz, jobject data)
{
    add_child(env, thiz, vnode_copy(vnode_of(ref_of(env, data))));
}

VFN(void, nativeAddVariantList)(JNIEnv *env, jobject thiz, jobject data)
{
    vnode *src = vnode_of(ref_of(env, data));
    if (src->type != VT_LIST) return;
    /* Copy first: data may be this very list. */
    vnode *items = vnode_copy(src);
    for (int i = 0; i < items->u.c.n && !(*env)->ExceptionCheck(env); i++) {
        add_child(env, thiz, items->u.c.v[i]);
        items->u.c.v[i] = NULL;
    }
    vnode_free(items);
}

VFN(void, nativeAssign)(JNIEnv *env, jobject thiz, jlong other) { assign(self(env, thiz), vnode_of(other)); }

VFN(jbyteArray, nativeDumpAsByteArray)(JNIEnv *env, jobject thiz) { return to_bytes(env, self(env, thiz), NULL, 0); }

VFN(jbyteArray, nativeDumpAsByteArrayWithout)(JNIEnv *env, jobject thiz, jobjectArray keywords)
{
    int n = keywords ? (*env)->GetArrayLength(env, keywords) : 0;
    char **masked = calloc(n + 1, sizeof *masked);
    for (int i = 0; i < n; i++) {
        jstring s = (*env)->GetObjectArrayElement(env, keywords, i);
        masked[i] = jstr_utf8(env, s);
        (*env)->DeleteLocalRef(env, s);
    }
    jbyteArray r = to_bytes(env, self(env, thiz), masked, n);
    for (int i = 0; i < n; i++) free(masked[i]);
    free(masked);
    return r;
}

/* ---- values the core builds for the events and properties it sends ---- */

vnode *vnode_new_map(void) { return vnode_new(VT_MAP); }

vnode *vnode_new_list(void) { return vnode_new(VT_LIST); }

vnode *vnode_new_bool(int v) { return new_bool(v != 0); }

vnode *vnode_new_int(int64_t v) { return new_int(v); }

vnode *vnode_copy_of(const vnode *n) { return vnode_copy(n ? n : &null_node); }

int64_t vnode_int(const vnode *n) { return n ? as_integer(n) : 0; }

void vnode_add(vnode *list, const vnode *value)
{
    if (become(list, VT_LIST)) push(list, NULL, vnode_copy(value));
}

void vnode_release(vnode *n) { vnode_free(n); }

const vnode *vnode_at(const vnode *list, int i)
{
    return list && list->type == VT_LIST && i >= 0 && i < list->u.c.n ? list->u.c.v[i] : NULL;
}

void vnode_put(vnode *map, const char *key, const vnode *value) { vnode_set(map, key, value); }

void vnode_put_int(vnode *map, const char *key, int64_t v)
{
    vnode *n = new_int(v);
    vnode_set(map, key, n);
    vnode_free(n);
}

void vnode_put_bool(vnode *map, const char *key, int v)
{
    vnode *n = new_bool(v != 0);
    vnode_set(map, key, n);
    vnode_free(n);
}

void vnode_put_str(vnode *map, const char *key, const char *s)
{
    vnode *n = vnode_new(VT_STRING);
    n->u.s = strdup(s ? s : "");
    vnode_set(map, key, n);
    vnode_free(n);
}
