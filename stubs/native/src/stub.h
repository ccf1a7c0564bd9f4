/*
 * Stand-in of the meeting SDK's native core (the libraries the Kotlin code loads as wemeet_base,
 * wemeet_sdk, wemeet_app_sdk, ... and "<module>_module"). Shared declarations of the value tree
 * (variant.c), used by the module, service and view-model handles (core.c).
 */
#ifndef WEMEET_STUB_H
#define WEMEET_STUB_H

#include <jni.h>
#include <stdint.h>

/* Type codes, as Variant.kt numbers them. */
enum {
    VT_NULL = 0, VT_BOOLEAN = 1, VT_STRING = 2, VT_INTEGER = 3, VT_DOUBLE = 4,
    VT_PTR = 5, VT_LIST = 6, VT_MAP = 7, VT_ANY_SHARED = 8, VT_ANY_WEAK = 9
};

typedef struct vnode vnode;

/* The node behind a Variant ref; ref 0 reads as an immutable null. */
vnode *vnode_of(jlong ref);
/* Child of a map by key, or NULL. */
vnode *vnode_find(const vnode *map, const char *key);
/* String value of a string node, or NULL. */
const char *vnode_str(const vnode *n);

/* Modified-UTF-8-free conversions between Java strings and UTF-8 (malloc'd / new local ref). */
char *jstr_utf8(JNIEnv *env, jstring s);
jstring utf8_jstr(JNIEnv *env, const char *s);

/* Integer value of a boolean or number node (0 for NULL and the rest). */
int64_t vnode_int(const vnode *n);

/* A new empty map or list, or a boolean or integer, freed with vnode_release; the puts and adds store copies. */
vnode *vnode_new_map(void);
vnode *vnode_new_list(void);
vnode *vnode_new_bool(int v);
vnode *vnode_new_int(int64_t v);
vnode *vnode_copy_of(const vnode *n);
void vnode_add(vnode *list, const vnode *value);
/* Element i of a list node, or NULL. */
const vnode *vnode_at(const vnode *list, int i);
void vnode_release(vnode *n);
void vnode_put(vnode *map, const char *key, const vnode *value);
void vnode_put_int(vnode *map, const char *key, int64_t v);
void vnode_put_bool(vnode *map, const char *key, int v);
void vnode_put_str(vnode *map, const char *key, const char *s);

/* A new Java Variant owning a copy of n (Variant.fromNative(copy, true)). */
jobject variant_owned_copy(JNIEnv *env, const vnode *n);

#endif
