/*
 * Turns a list of per-stream encoder settings into the flat arrays the vendor capture request keys
 * take, and writes the base set of them into a request builder. The generic builders call a getter
 * by name through reflection and skip streams whose getter returns null, while the resolution and
 * quality builders call getters directly. Each builder reserves slot 0, appends per-stream groups,
 * then overwrites slot 0 with how many streams contributed. Each returns null for an empty list or
 * when no stream contributed. Small parsers for size and range strings and comma dumps for logging
 * sit alongside.
 */
package com.tencent.xcast.vendorHW;

import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds multi-stream tag arrays: the active stream count first, then per-stream entries starting with the stream id.
 * */
public class MultiStreamUtilHW {
    private static final String TAG = "MultiStreamTagUtil";

    public static int[] constructIntTags(List<StreamConfigHW> streamConfigs, String func) {
        if (streamConfigs.size() < 1) {
            return null;
        }
        List<Integer> arr = new ArrayList<>();
        arr.add(streamConfigs.size());

        int activeStream = 0;
        for (StreamConfigHW streamConfig : streamConfigs) {
            Class streamClass = streamConfig.getClass();
            Object mResult = null;
            try {
                // getDeclaredMethod sees only methods declared on the config's runtime class, not
                // inherited ones. A missing getter or any invocation error aborts the whole array
                // with null rather than skipping one stream.
                Method method = streamClass.getDeclaredMethod(func);
                mResult = method.invoke(streamConfig);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            if (mResult != null) {
                activeStream += 1;
                arr.add(streamConfig.getStreamId());
                // The result must be an Integer once boxed to unbox here. Example: ids 0, 1, 2
                // with values 1000, null, 500 give [2, 0, 1000, 2, 500].
                arr.add((int) mResult);
            }
        }

        int[] taglist = new int[arr.size()];
        for (int i = 0; i < arr.size(); i++) {
            taglist[i] = arr.get(i);
        }
        // Slot 0 held the list size only as a placeholder; here it becomes the count of streams
        // that contributed.
        taglist[0] = activeStream;
        Log.i(TAG, "constructIntTags " + func + ":" + toString(taglist));

        // If every getter returned null the array is just [0], so null is returned instead.
        if (taglist.length < 2) {
            return null;
        }
        return taglist;
    }

    public static Byte[] constructByteTags(List<StreamConfigHW> streamConfigs, String func) {
        Byte activeStream = 0;
        if (streamConfigs.size() < 1) {
            return null;
        }
        List<Byte> arr = new ArrayList<>();
        arr.add((byte) streamConfigs.size());

        for (StreamConfigHW streamConfig : streamConfigs) {
            Class streamClass = streamConfig.getClass();
            Object mResult = null;
            try {
                Method method = streamClass.getDeclaredMethod(func);
                mResult = method.invoke(streamConfig);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            if (mResult != null) {
                // The count is kept as a byte and wraps past 127.
                activeStream = (byte) (activeStream + 1);
                // Only the low 8 bits of the id survive, so id 300 is sent as 44. The value is
                // cast to Byte, so the named getter must yield a Byte.
                arr.add((byte) (streamConfig.getStreamId() & 0xFF));
                arr.add((Byte) mResult);
            }
        }

        Byte[] taglist = new Byte[arr.size()];
        for (int i = 0; i < arr.size(); i++) {
            taglist[i] = arr.get(i);
        }
        taglist[0] = activeStream;
        Log.i(TAG, "constructByteTags " + func + ":" + toString(taglist));

        if (taglist.length < 2) {
            return null;
        }
        return taglist;
    }

    public static int[] constructResolutionTags(List<StreamConfigHW> streamConfigs) {
        if (streamConfigs.size() < 1) {
            return null;
        }
        List<Integer> arr = new ArrayList<>();
        arr.add(streamConfigs.size());

        int activeStream = 0;
        for (StreamConfigHW streamConfig : streamConfigs) {
            // Every stream counts here, with no null check, so each adds a triplet of id, width
            // and height: two streams give [2, id0, w0, h0, id1, w1, h1].
            activeStream += 1;
            arr.add(streamConfig.getStreamId());

            arr.add(streamConfig.getWidth());
            arr.add(streamConfig.getHeight());
        }

        int[] taglist = new int[arr.size()];
        for (int i = 0; i < arr.size(); i++) {
            taglist[i] = arr.get(i);
        }
        taglist[0] = activeStream;
        Log.i(TAG, "constructResolutionTags :" + toString(taglist));

        if (taglist.length < 2) {
            return null;
        }
        return taglist;
    }

    public static int[] constructQPTags(List<StreamConfigHW> streamConfigs){
        if (streamConfigs.size() < 1) {
            return null;
        }
        List<Integer> arr = new ArrayList<>();
        arr.add(streamConfigs.size());

        int activeStream = 0;
        for(StreamConfigHW streamConfig : streamConfigs){
            Integer qpMin = streamConfig.getQpMin();
            Integer qpMax = streamConfig.getQpMax();
            // A stream contributes only when both bounds are set and max is not below min. Min 30
            // with max 20 is logged and left out, which lowers the count in slot 0.
            if (qpMin != null && qpMax != null && qpMax >= qpMin) {
                activeStream += 1;
                arr.add(streamConfig.getStreamId());

                arr.add(qpMin);
                arr.add(qpMax);
            }else{
                Log.i(TAG, "invalid QP value "
                        + "streamId" + streamConfig.getStreamId()
                        + "min " + qpMin
                        + " max" + qpMax);
            }

        }

        int[] taglist = new int[arr.size()];
        for (int i = 0; i < arr.size(); i++) {
            taglist[i] = arr.get(i);
        }
        taglist[0] = activeStream;
        Log.i(TAG, "constructQPTags :" + toString(taglist));

        if(taglist.length < 2){
            return null;
        }
        return taglist;
    }

    public static Size toSize(String slist) {
        // Splits on lowercase x only, so "1280 x 720" gives 1280 by 720 after trimming, while
        // "1280X720" throws.
        String s[] = slist.split("x");
        int w = Integer.parseInt(s[0].trim());
        int h = Integer.parseInt(s[1].trim());
        return new Size(w, h);
    }

    public static Range toRange(String s) {
        // Drops the first and last characters, whatever they are, so "[15, 30]" and "(15, 30)"
        // both become Range(15, 30).
        String bounds = s.substring(1, s.length() - 1);
        String[] parts = bounds.split("\\,");
        return new Range<>(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
    }

    public static String toString(int[] dump) {
        String result = "";
        // Each value is preceded by a comma, so {2, 0, 1000} prints as ",2,0,1000" and an empty
        // array as an empty string.
        for (int n : dump) {
            result += "," + n;
        }
        return result;
    }

    public static String toString(Byte[] dump) {
        String result = "";
        for (Byte n : dump) {
            result += "," + (int) n;
        }
        return result;
    }

    public static void applyConfigToSession(CaptureRequest.Builder builder, List<StreamConfigHW> streamConfigs) {
        if (builder == null || streamConfigs == null || streamConfigs.isEmpty()) {
            Log.e(TAG, "empty config");
            return;
        }
        // Writes the resolution group and six integer groups unconditionally; any integer group
        // may be null when no stream supplied that value. QP, I-frame, LTR and drop-next tags are
        // set only by StreamCaptureHW.setRequestBuilderConfig.
        builder.set(CaptureRequestHW.VIDEO_AUTO_STREAMRESOLUTION, constructResolutionTags(streamConfigs));
        builder.set(CaptureRequestHW.VIDEO_AUTO_BITRATE_MODE, constructIntTags(streamConfigs, "getBitrateMode"));
        builder.set(CaptureRequestHW.VIDEO_AUTO_ENCODEBITRATE, constructIntTags(streamConfigs, "getEncodeBitrate"));
        builder.set(CaptureRequestHW.VIDEO_AUTO_IFRAMEINTERVAL, constructIntTags(streamConfigs, "getIframeInterval"));
        builder.set(CaptureRequestHW.VIDEO_AUTO_PEAKRATIO,constructIntTags(streamConfigs,"getPeakRatio"));
        builder.set(CaptureRequestHW.VIDEO_AUTO_CABACMODE,constructIntTags(streamConfigs,"getCabacMode"));
        builder.set(CaptureRequestHW.H264_SVC,constructIntTags(streamConfigs,"getSvcCount"));
    }
}
