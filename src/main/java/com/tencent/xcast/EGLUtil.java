/*
 * Probes the device's EGL and OpenGL ES capabilities and combines them with a JSON list of
 * hardware workarounds to decide which rendering and codec paths may be used. A lazily created
 * offscreen context supplies the vendor, renderer and extension strings. loadGPUFeatureListImpl
 * then walks each entry, lets the matchers in sMatchers reject it, and applies accepted entries to
 * the global sFeatures through the setters in sHolderSetters, while codec_name entries go into the
 * parallel per-codec lists. The query methods read sFeatures, consult per-codec holders by codec
 * name, and combine flags with GL version and extension checks; the synchronized methods all lock
 * on the class.
 */
package com.tencent.xcast;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.GLES10;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EGLUtil {
  private static final String TAG = "EGLUtil";

  /**
   * Created once by getOffscreenContext and then kept; it stays null while creation fails, so the
   * next call tries again.
   */
  static EGLCoreContext sOffscreenContext = null;
  /**
   * Packed major and minor version; -1 means not yet queried, and getGLVersion replaces it before
   * querying, so callers never see a non-positive value.
   */
  static int sGLVersion =  -1;
  /**
   * This and the next three strings are filled only by getOffscreenContext and stay null until an
   * offscreen context has been created.
   */
  static String sEGLExtensions = null;
  static String sGLESVendor = null;
  static String sGLESRender = null;
  static String sGLESExtensions = null;

  /**
   * Compared against the API level derived from an entry's os.version rule, and used by the fence
   * and hardware buffer checks.
   */
  static int sAPILevel = Build.VERSION.SDK_INT;
  /**
   * Set from outside this class and read by the vendor_name and device_name matchers, so both need
   * the device values before the feature list is loaded.
   */
  public static String sDeviceManufacturer = "";
  public static String sDeviceModel = "";

  /**
   * Global features, changed by accepted entries and by the public setters; sCodecPatterns and
   * sCodecFeatures are parallel lists, where index i of one pairs with index i of the other.
   */
  static final FeatureHolder sFeatures;
  static final List<Pattern> sCodecPatterns;
  static final List<FeatureHolder> sCodecFeatures;

  static {
    sCodecPatterns = new ArrayList<>();
    sCodecFeatures = new ArrayList<>();
    sFeatures = new FeatureHolder();
  }

  /**
   * The public setters write the global holder directly, so whichever runs last, a setter or the
   * loading of the JSON list, decides the value.
   */
  public static void setUseHardwareBuffer(boolean enable) {
    sFeatures.mUseHardwareBuffer = enable;
  }

  public static void setUsePBO(boolean enable) {
    sFeatures.mUsePBO = enable;
  }

  public static void setUseSystemDecoder(boolean enable) {
    sFeatures.mUseSystemDecoder = enable;
  }

  public static void setUseSystemEncoder(boolean enable) {
    sFeatures.mUseSystemEncoder = enable;
  }

  public static void setDecoderOutputSurfaceTexture(boolean enable) {
    sFeatures.mDecoderOutputSurfaceTexture = enable;
  }

  public static void setEncoderInputSurfaceTexture(boolean enable) {
    sFeatures.mEncoderInputSurfaceTexture = enable;
  }

  public static void setUseGLClear(boolean enable){
    sFeatures.mUseGLClear = enable;
  }

  public static void setScreenCaptureDrawToReader(boolean enable) {
    sFeatures.mScreenCaptureDrawToReader = enable;
  }

  /**
   * Lazily creates the shared offscreen context under the class lock and caches its EGL and GL
   * strings, which later extension and matcher queries read. If context creation fails it returns
   * null and caches nothing; if surface creation fails it also releases the context.
   */
  public static synchronized EGLCoreContext getOffscreenContext() {
    if (sOffscreenContext == null){
      EGLCoreContext context = new EGLCore();
      if (!context.createContext(null, true)) {
        return null;
      }

      if (!context.createSurface(null)) {
        context.release();
        return null;
      }
      sOffscreenContext = context;

      // The GL strings are read here, before detachCurrent below, while the new context is still
      // in use on this thread.
      sEGLExtensions = context.eglQueryString(EGL14.EGL_EXTENSIONS);
      sGLESVendor = GLES20.glGetString(GLES20.GL_VENDOR);
      sGLESRender = GLES20.glGetString(GLES20.GL_RENDERER);
      String glesVersion = GLES20.glGetString(GLES20.GL_VERSION);
      sGLESExtensions = GLES20.glGetString(GLES20.GL_EXTENSIONS);

      Log.d(TAG, String.format("EGL_EXTENSIONS.%s", sEGLExtensions));
      Log.d(TAG, String.format("GL_VENDOR.%s.\nGL_RENDERER.%s.\nGL_VERSION.%s.\nGL_EXTENSIONS.%s",
          sGLESVendor, sGLESRender, glesVersion, sGLESExtensions));

      context.detachCurrent();
    }
    return sOffscreenContext;
  }

  private static long getSharedEGLContext() {
    return getOffscreenContext().eglGetNativeContext();
  }

  /**
   * Reads the workaround list from the app assets and passes the parsed object to
   * loadGPUFeatureListImpl; a missing asset or bad JSON is logged and leaves the features as they
   * were.
   */
  public static void loadGPUFeatureListFromAsset(Context context) {
    InputStream stream = null;
    try {
      stream = context.getAssets().open("hardware_bug_workaround.json");
      // The whole asset is read in a single call sized by available(); if that call returns fewer
      // bytes, the method returns without parsing.
      int size = stream.available();
      byte[] buffer = new byte[size];
      if (stream.read(buffer) != size) {
        return;
      }

      // Decoded with the platform default charset.
      String jsonString = new String(buffer);
      try {
        JSONObject jsonObject = new JSONObject(jsonString);
        loadGPUFeatureListImpl(jsonObject);
      } catch (JSONException e) {
        Log.e(TAG, "parse.json.failed." + e.toString());
      }
    } catch (IOException e) {
      Log.i(TAG, "load.json.failed." + e.toString());
    } finally {
      if (stream != null) {
        try {
          stream.close();
        } catch (IOException e) {
          Log.i(TAG, e.toString());
        }
      }
    }
  }

  /**
   * Returns true, which rejects the entry, when the device value is absent, or when the entry has
   * the key and its regex finds no match anywhere in the value; an entry without the key is never
   * rejected here. Example: pattern "GPU 6" against "Some GPU 640" is found, so the result is
   * false.
   */
  static boolean isPropertyMismatch(JSONObject jsonObject, String key,
      String value) throws JSONException{
    if (value == null || value == "") {
      return true;
    }

    boolean result = false;
    if (jsonObject.has(key)) {
      // An invalid pattern throws PatternSyntaxException, which loadGPUFeatureListImpl catches.
      Pattern regex = Pattern.compile(jsonObject.getString(key));
      Matcher matcher = regex.matcher(value);
      if (!matcher.find()) {
        result = true;
      }
    }
    return result;
  }

  /**
   * Accepts one to three dot-separated numbers; group 1 is the major and group 3 the optional
   * minor, and any third part is ignored.
   */
  private static final Pattern VERSION_PATTERN =
      Pattern.compile("([0-9]+)(\\.([0-9]+))?(\\.([0-9]+))?");
  /**
   * Maps an Android release name to its API level by major and minor; unparsable input, 4.0, and
   * any major outside 4 to 10 fall back to 15. Example: "8.1" gives major 8 and minor 1, so 27;
   * "4.4.2" gives 19.
   */
  private static int androidVersionToApiLevel(String versionName) {
    if (versionName == null || versionName.length() == 0) {
      return 15;
    }

    Matcher matcher = VERSION_PATTERN.matcher(versionName);
    if (!matcher.matches()) {
      return 15;
    }

    int major = Integer.parseInt(matcher.group(1));
    int minor = 0;
    if (matcher.group(3) != null) {
      minor = Integer.parseInt(matcher.group(3));
    }

    switch (major) {
      case 4:
        switch (minor) {
          case 1:
            return 16;
          case 2:
            return 17;
          case 3:
            return 18;
          case 4:
            return 19;
        }
        break;
      case 5:
        return minor >= 1 ? 22 : 21;
      case 6:
        return 23;
      case 7:
        return minor >= 1 ? 25 : 24;
      case 8:
        return minor >= 1 ? 27 : 26;
      case 9:
        return 28;
      case 10:
        return 29;
    }
    return 15;
  }

  /**
   * Returns true, so the entry is skipped, when the device API level fails the comparison op
   * against the level for value. Example: op "<" with "9" gives level 28; on API 26 the test 26 <
   * 28 holds, so the result is false. A null op or value, or an unknown op, never rejects.
   */
  static boolean isVersionMismatch(String op, String value) {
    boolean result = false;
    int apiLevel = androidVersionToApiLevel(value);
    if (op != null && value != null) {
      switch (op) {
        case "<":
          result = sAPILevel < apiLevel ? false : true;
          break;
        case ">":
          result = sAPILevel > apiLevel ? false : true;
          break;
        case "<=":
          result = sAPILevel <= apiLevel ? false : true;
          break;
        case ">=":
          result = sAPILevel >= apiLevel ? false : true;
          break;
        case "==":
          result = sAPILevel == apiLevel ? false : true;
          break;
        case "!=":
          result = sAPILevel != apiLevel ? false : true;
          break;
        default:
          result = false;
      }
    }
    return result;
  }

  protected static void loadGPUFeatureListImpl(JSONObject object) {
    // Creates the offscreen context first, so the vendor and renderer strings are set before the
    // gl_vendor and gl_renderer matchers read them.
    getOffscreenContext();

    long time = System.currentTimeMillis();
    try {
      JSONArray jsonArray = object.getJSONArray("entries");
      for (int i = 0; i < jsonArray.length(); i++) {
        final JSONObject entry = jsonArray.getJSONObject(i);
        // Keys that have a matcher in sMatchers are checked until one rejects; other keys, such as
        // features, are ignored here.
        Iterator itr = entry.keys();

        // set when any known matcher rejects this entry
        boolean matched = false;
        while (itr.hasNext()) {
          String key = (String) itr.next();
          if (sMatchers.containsKey(key)) {
            DeviceMatcher matcher = sMatchers.get(key);
            // A codec_name entry always counts as rejected once its features are stored per codec,
            // so it never reaches sFeatures; if another key rejects the entry before codec_name is
            // reached, its codec features are not stored.
            if (matcher == null || matcher.isMismatch(entry)) {
              matched = true;
              break;
            }
          }
        }

        // Accepted entries are applied in array order, so a later entry overrides an earlier one
        // for the same field.
        if (!matched) {
          sFeatures.fromJSONObject(entry);
        }
      }
    } catch (JSONException | PatternSyntaxException exception) {
      // A parse or regex error ends the loop: entries already applied stay in effect and the
      // remaining ones are skipped.
      Log.e(TAG, exception.toString());
    }
    Log.i(TAG, String.format(Locale.CHINA, "loadGPUFeatureListImpl.json.parser.%dms",
        System.currentTimeMillis() - time));
  }

  /**
   * One set of feature flags and limits; the field initializers are the defaults used when no
   * entry changes them.
   */
  static final class FeatureHolder {
    boolean mUseHardwareBuffer = false;
    boolean mUsePBO = true;
    boolean mUseSystemDecoder = false;
    boolean mUseSystemEncoder = false;
    boolean mDecoderOutputSurfaceTexture = false;
    boolean mEncoderInputSurfaceTexture = false;
    boolean mUseGLClear = true;
    boolean mScreenCaptureDrawToReader = false;
    int mMaxPendingFrames = 4;
    int mMinFormatSize = 16;
    int mMaxDecoderSurfaceCount = 5;
    int mMaxEncoderSurfaceCount = 3;

    /**
     * Applies setters from two sources: each string in the features array calls its setter with
     * the whole entry, and each key of default_parameters calls its setter with that sub-object,
     * so numeric setters read their value from whichever object they get. Example:
     * {"default_parameters":{"max_pending_frames":2}} sets mMaxPendingFrames to 2. Boolean setters
     * do not read the object, so only the presence of the key counts; unknown names are skipped.
     * Returns this so a new holder can be filled and stored in one expression.
     */
    FeatureHolder fromJSONObject(JSONObject object) throws JSONException{
      if (object.has("features")) {
        JSONArray featureArray = object.getJSONArray("features");
        for (int j = 0; j < featureArray.length(); j++) {
          String feature = featureArray.getString(j);
          if (sHolderSetters.containsKey(feature)) {
            FeatureSetter setter = sHolderSetters.get(feature);
            if (setter != null) {
              setter.set(this, object);
            }
          }
        }
      }

      if (object.has("default_parameters")) {
        JSONObject feature = object.getJSONObject("default_parameters");
        Iterator itr = feature.keys();

        while (itr.hasNext()) {
          String key = (String) itr.next();
          if (!sHolderSetters.containsKey(key)) {
            continue;
          }

          FeatureSetter setter = sHolderSetters.get(key);
          if (setter != null) {
            setter.set(this, feature);
          }
        }
      }
      return this;
    }
  }

  /**
   * Returns true when the entry does not apply to this device; a matcher may also record state, as
   * the codec_name matcher does.
   */
  interface DeviceMatcher {
    boolean isMismatch(JSONObject object) throws JSONException;
  }

  static final Map<String, DeviceMatcher> sMatchers = new DeviceMatcherMap();

  /**
   * Changes one field of the holder, reading any value it needs from the given object.
   */
  interface FeatureSetter {
      void set(FeatureHolder holder, JSONObject object) throws JSONException;
  }

  static final Map<String, FeatureSetter> sHolderSetters = new FeatureSetterMap();

  /**
   * Finds the per-codec holder whose pattern occurs in codecName, scanning from the last
   * registered entry so later entries win. Example: patterns "avc" then "decoder\.avc" with the
   * name "x.decoder.avc" both match, and index 1 is returned. Returns null for an empty name, and
   * when the list sizes differ, because the pairs could then be misaligned.
   */
  private static FeatureHolder getCodecFeatures(String codecName) {
    if (sCodecPatterns.size() != sCodecFeatures.size()) {
      return null;
    }

    if (codecName == null || codecName.length() == 0) {
      return null;
    }

    for (int i = sCodecPatterns.size() - 1; i >= 0; i--) {
      if (sCodecPatterns.get(i).matcher(codecName).find()) {
        return sCodecFeatures.get(i);
      }
    }
    return null;
  }

  /**
   * A global true returns at once, so a codec entry can only enable the system decoder, never
   * disable it; the encoder and surface texture checks below work the same way.
   */
  public static boolean isSystemDecoderAvailable(String decoderName) {
    if (sFeatures.mUseSystemDecoder) {
      return true;
    }

    FeatureHolder holder = getCodecFeatures(decoderName);
    return holder != null && holder.mUseSystemDecoder;
  }

  public static boolean isSystemEncoderAvailable(String encoderName) {
    if (sFeatures.mUseSystemEncoder) {
      return true;
    }

    FeatureHolder holder = getCodecFeatures(encoderName);
    return holder != null && holder.mUseSystemEncoder;
  }

  public static boolean isDecoderSurfaceTextureAvailable(String decoderName) {
    if (sFeatures.mDecoderOutputSurfaceTexture) {
      return true;
    }

    FeatureHolder holder = getCodecFeatures(decoderName);
    return holder != null && holder.mDecoderOutputSurfaceTexture;
  }

  /**
   * Global limit only; codec entries are not consulted.
   */
  public static int maxDecoderSurfaceInstance() {
    return sFeatures.mMaxDecoderSurfaceCount;
  }

  public static boolean isEncoderSurfaceTextureAvailable(String encoderName) {
    if (sFeatures.mEncoderInputSurfaceTexture) {
      return true;
    }

    FeatureHolder holder = getCodecFeatures(encoderName);
    return holder != null && holder.mEncoderInputSurfaceTexture;
  }

  public static int maxEncoderSurfaceInstance() {
    return sFeatures.mMaxEncoderSurfaceCount;
  }

  /**
   * Uses the codec holder when a codec entry matches and the global one otherwise;
   * getCodecMaxPendingFrames below has the same fallback.
   */
  public static int getCodecMinFormatSize(String codecName) {
    FeatureHolder holder = getCodecFeatures(codecName);
    if (holder == null) {
      holder = sFeatures;
    }
    return holder.mMinFormatSize;
  }

  public static int getCodecMaxPendingFrames(String codecName) {
    FeatureHolder holder = getCodecFeatures(codecName);
    if (holder == null) {
      holder = sFeatures;
    }

    return holder.mMaxPendingFrames;
  }

  /**
   * True with GL ES 3 or later, where vertex array objects are core, or when the OES extension is
   * present.
   */
  public static boolean isVAOAvailable() {
    return getGLMajorVersion() >= 3 ||
        hasGLESExtension("GL_OES_vertex_array_object");
  }

  /**
   * Needs both the global flag, which disable_android_pbo clears, and GL ES 3 or later.
   */
  public static boolean isPBOAvailable() {
    return sFeatures.mUsePBO && (getGLMajorVersion() >= 3);
  }

  /**
   * Needs API 18 or later plus either GL ES 3 or the sync extension.
   */
  public static synchronized boolean isGLFenceAvailable() {
    return sAPILevel >= 18 &&
        (getGLMajorVersion() >= 3 || hasGLESExtension("GL_ARB_sync"));
  }

  /**
   * Before API 26 only EGL_KHR_image_base is required; from API 26 on,
   * EGL_ANDROID_get_native_client_buffer must also be reported.
   */
  public static boolean isHardwareBufferExtensionAvailable() {
    return sFeatures.mUseHardwareBuffer  &&
        hasEGLExtension("EGL_KHR_image_base") &&
        (sAPILevel < 26 || hasEGLExtension("EGL_ANDROID_get_native_client_buffer"));
  }

  public static boolean isScreenCaptureDrawAvailable() {
    return sFeatures.mScreenCaptureDrawToReader;
  }

  /**
   * Creates the offscreen context if it is missing, then returns only the flag that
   * gl_clear_broken clears.
   */
  public static synchronized boolean isGLClearAvailable() {
    if (sGLESExtensions == null) {
      getOffscreenContext();
    }
    return sFeatures.mUseGLClear;
  }

  /**
   * Plain substring test on the cached list, so a name that is a prefix of a longer extension also
   * counts; returns false when the context could not be created.
   */
  public static synchronized boolean hasEGLExtension(String extension) {
    if (sEGLExtensions == null) {
      getOffscreenContext();
    }
    return sEGLExtensions != null && sEGLExtensions.contains(extension);
  }

  public static synchronized boolean hasGLESExtension(String extension) {
    if (sGLESExtensions == null) {
      getOffscreenContext();
    }
    return sGLESExtensions != null && sGLESExtensions.contains(extension);
  }

  /**
   * Example: 0x30002 gives major 3 and minor 2.
   */
  public static int getGLMajorVersion() {
    return (getGLVersion() >> 16) & 0xffff;
  }

  public static int getGLMinorVersion() {
    return (getGLVersion()) & 0xffff;
  }

  // Packed as (major << 16) | minor; defaults to 2.0 when it cannot be queried.
  public static synchronized int getGLVersion() {
    // Because the 2.0 default is stored before querying, a failed query is not retried on later
    // calls.
    if (sGLVersion <= 0) {
      sGLVersion = 0x20000;
      long time = System.currentTimeMillis();
      // Uses its own short-lived context rather than the shared offscreen one, and releases it
      // below whether or not creation succeeded.
      EGLCoreContext context = new EGLCore(2);
      if (context.createContext(null, false) && context.createSurface(null)) {
        String versionString = GLES10.glGetString(GLES10.GL_VERSION);
        Log.i(TAG, String.format("glVersion.versionString.%s",versionString));
        // Example: "OpenGL ES 3.2 build" gives group 2 "3" and group 4 "2", so (3 << 16) | 2; a
        // string that does not match keeps 2.0.
        Pattern pattern = Pattern.compile("OpenGL\\s?(ES)?\\s?([0-9]+)(\\.([0-9]+))?.*");
        Matcher m = pattern.matcher(versionString);
        if (m.matches()){
          sGLVersion = Integer.parseInt(m.group(2)) << 16;
          if (m.group(4) != null) {
            sGLVersion |= Integer.parseInt(m.group(4));
          }
        }
      }
      context.release();
      Log.i(TAG, String.format(Locale.CHINA,"glVersion.version.%d.time.%dms", sGLVersion, System.currentTimeMillis() - time));
    }
    return sGLVersion;
  }

  /**
   * Reads one error from glGetError and returns the operation name, the GLU text and the hex code,
   * or an empty string when there is no error.
   */
  public static String checkGlError(String op) {
    int error;
    if ((error = GLES20.glGetError())!= GLES20.GL_NO_ERROR) {
      return String.format(Locale.CHINA, "%s: glError %s(0x%X)", op,
          GLU.gluErrorString(error), error);
    }
    return "";
  }

  /**
   * Returns the symbolic EGL error name, or an empty string on EGL_SUCCESS.
   */
  public static String checkEglError(EGLCoreContext context) {
    int error;
    if ((error = context.eglGetError())!= EGL14.EGL_SUCCESS) {
        return getEglErrorString(error);
    }
    return "";
  }

  /**
   * Writes the global limit without checking the value; a JSON entry loaded later with
   * max_encoder_surface_instance would replace it.
   */
  public static void setMaxEncoderSurfaceCount(int count) {
    Log.d(TAG, "setMaxEncoderSurfaceCount=" + count);
    sFeatures.mMaxEncoderSurfaceCount = count;
  }

  public static void setMaxDecoderSurfaceCount(int count) {
    Log.d(TAG, "setMaxDecoderSurfaceCount=" + count);
    sFeatures.mMaxDecoderSurfaceCount = count;
  }

  /**
   * Codes not listed here come back as their decimal value.
   */
  public static String getEglErrorString(int error) {
    String errorString;
    switch (error) {
      case EGL14.EGL_SUCCESS:
        errorString = "EGL_SUCCESS";
        break;
      case EGL14.EGL_NOT_INITIALIZED:
        errorString = "EGL_NOT_INITIALIZED";
        break;
      case EGL14.EGL_BAD_ACCESS:
        errorString = "EGL_BAD_ACCESS";
        break;
      case EGL14.EGL_BAD_ALLOC:
        errorString = "EGL_BAD_ALLOC";
        break;
      case EGL14.EGL_BAD_ATTRIBUTE:
        errorString = "EGL_BAD_ATTRIBUTE";
        break;
      case EGL14.EGL_BAD_CONTEXT:
        errorString = "EGL_BAD_CONTEXT";
        break;
      case EGL14.EGL_BAD_CONFIG:
        errorString = "EGL_BAD_CONFIG";
        break;
      case EGL14.EGL_BAD_CURRENT_SURFACE:
        errorString = "EGL_BAD_CURRENT_SURFACE";
        break;
      case EGL14.EGL_BAD_DISPLAY:
        errorString = "EGL_BAD_DISPLAY";
        break;
      case EGL14.EGL_BAD_SURFACE:
        errorString = "EGL_BAD_SURFACE";
        break;
      case EGL14.EGL_BAD_MATCH:
        errorString = "EGL_BAD_MATCH";
        break;
      case EGL14.EGL_BAD_PARAMETER:
        errorString = "EGL_BAD_PARAMETER";
        break;
      case EGL14.EGL_BAD_NATIVE_PIXMAP:
        errorString = "EGL_BAD_NATIVE_PIXMAP";
        break;
      case EGL14.EGL_BAD_NATIVE_WINDOW:
        errorString = "EGL_BAD_NATIVE_WINDOW";
        break;
      case EGL14.EGL_CONTEXT_LOST:
        errorString = "EGL_CONTEXT_LOST";
        break;
      default:
        errorString = String.format(Locale.CHINA,"%d",error);
        break;
    }
    return errorString;
  }
}
