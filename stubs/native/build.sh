#!/bin/sh
# Builds the stand-in of the meeting SDK's native core: OUT_DIR/libwemeet_stub.so, plus a
# symlink lib<name>.so -> libwemeet_stub.so for every library name the code loads, so that
# System.loadLibrary(name) finds it with -Djava.library.path=OUT_DIR. Then checks that the
# library exports the JNI symbol of every Kotlin `external fun` under src/main/java.
#
# Usage: build.sh OUT_DIR
set -eu

[ $# -eq 1 ] || { echo "usage: $0 OUT_DIR" >&2; exit 2; }
here=$(cd "$(dirname "$0")" && pwd)
out=$1
mkdir -p "$out"

if [ -z "${JAVA_HOME:-}" ] || [ ! -f "$JAVA_HOME/include/jni.h" ]; then
    JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi

gcc -shared -fPIC -O2 -Wall -Werror -std=gnu11 -fvisibility=hidden -Wl,-z,defs \
    -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$out/libwemeet_stub.so" "$here"/src/*.c -lm -lpthread

# Libraries loaded by name (LoadLibraryTask, NativeLibraryLoader, LoggerInitializer, CrashGuard,
# LibraryNameList, AudioInject, BeautyBridge, the whiteboard and youtu), then "<module>_module"
# for each module the core starts (kModules in src/core.c).
modules=$(sed -n '/kModules\[\] = {/,/};/p' "$here/src/core.c" | grep -o '"[a-z_]*"' | tr -d '"')
for name in xcast TencentSM wemeet_base wemeet_plugins wemeet_sdk wemeet_framework \
    wemeet_module_api wemeet_app_sdk crash_guard ImSDK_Meeting xnn_invoker xcast_ext YTCommon \
    tmboard YT3DAvatar rtsp_client $(for m in $modules; do echo "${m}_module"; done); do
    ln -sf libwemeet_stub.so "$out/lib$name.so"
done

src="$here/../../src/main/java"
if [ -d "$src" ]; then
    python3 "$here/expected_symbols.py" "$src" | LC_ALL=C sort > "$out/.expected"
    nm -D --defined-only "$out/libwemeet_stub.so" | awk '{print $3}' | LC_ALL=C sort > "$out/.exported"
    missing=$(LC_ALL=C comm -23 "$out/.expected" "$out/.exported")
    rm -f "$out/.expected" "$out/.exported"
    if [ -n "$missing" ]; then
        echo "libwemeet_stub.so lacks these JNI symbols:" >&2
        echo "$missing" >&2
        exit 1
    fi
fi
