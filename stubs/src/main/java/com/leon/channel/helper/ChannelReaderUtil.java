// Stand-in for the channel reader (com.leon.channel.helper.ChannelReaderUtil) that reads the
// distribution channel written into a signed APK. This build's APK carries no channel, so it
// answers null and the app keeps its default channel.
package com.leon.channel.helper;

import android.content.Context;

public class ChannelReaderUtil {
    public static String getChannel(Context context) {
        return null;
    }
}
