// Stand-in for ThumbPlayer's TPAudioFrameBuffer (com.tencent.thumbplayer.api): a decoded audio frame.
package com.tencent.thumbplayer.api;

public class TPAudioFrameBuffer {
    public byte[][] data;
    public int format;
    public int channels;
    public int sampleRate;
}
