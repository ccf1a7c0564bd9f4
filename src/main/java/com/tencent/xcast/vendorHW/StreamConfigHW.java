/*
 * Holds the encoder settings for one video stream, with defaults set in the constructor and
 * changed through the setters. The fields are kept as boxed values: the control flags are stored
 * as a byte holding 0 or 1, and a bitrate mode given as text is mapped to the numeric codes 0, 1
 * and 2. Besides the settings, an ImageReader and an enable flag are public fields that any holder
 * of the object can reach directly.
 */
package com.tencent.xcast.vendorHW;

import android.media.ImageReader;

public class StreamConfigHW {

    /**
     * The fields are boxed, so the getters return objects; setStreamId and setSvcCount take an
     * Integer, so they can store null, which their getters then return.
     */
    private Integer streamId ;
    private Integer bitrateMode ;
    private Integer encodeBitrate ;
    private Integer iframeInterval ;
    private Integer peakRatio ;
    private Integer cabacMode;
    private Integer qpMin;
    private Integer qpMax;
    private Byte requestIFrame ;
    private Byte ltrReq ;
    private Byte dropNextFrame;
    private Integer width;
    private Integer height;
    private Integer svcCount;

    public ImageReader imageReader = null;
    /**
     * Volatile, so a write on one thread is seen by readers on other threads without locking.
     */
    public volatile boolean isEnabled = false;
    public StreamConfigHW() {

         streamId =0;// 码流ID
         bitrateMode =0;// 码率控制模式,0：CBR, 1：ABR, 2：VBR
         // 2*1024*1000 = 2,048,000 bps.
         encodeBitrate=2*1024*1000; // 编码码率,单位:bps
         iframeInterval=3600; //I帧间隔
         peakRatio = 10;//峰值码率比例
         cabacMode =0;//cabac模式
         qpMin = 26;//最小QP
         qpMax = 28;//最大QP
         requestIFrame=0;//请求I帧的控制位,0：默认值，1：请求I帧
         ltrReq=0;//请求LTR帧控制,0：默认值，1：请求LTR帧
         dropNextFrame=0;//丢帧控制。0：默认值，1：丢弃下一帧
         width = 640;//上报分辨率的控制
         height = 480;//上报分辨率的控制
         svcCount=0;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

    public Integer getBitrateMode() {
        return bitrateMode;
    }

    /**
     * Matching is exact and case-sensitive: "CBR" gives 0, "ABR" gives 1 and "VBR" gives 2. Any
     * other text, "cbr" or null included, leaves the current mode unchanged.
     */
    public void setBitrateMode(String bitrateMode) {

        if ("CBR".equals(bitrateMode)) {
            this.bitrateMode = 0;
        }
        if ("ABR".equals(bitrateMode)) {
            this.bitrateMode = 1;
        }
        if ("VBR".equals(bitrateMode)) {
            this.bitrateMode = 2;
        }
    }

    public void setBitrateMode(int bitrateMode) {
           this.bitrateMode = bitrateMode;
    }

    public Integer getEncodeBitrate() {
        return encodeBitrate;
    }

    public void setEncodeBitrate(int encodeBitrate) {
        this.encodeBitrate = encodeBitrate;
    }

    public Integer getIframeInterval() {
        return iframeInterval;
    }

    public void setIframeInterval(int iframeInterval) {
        this.iframeInterval = iframeInterval;
    }

    public Integer getPeakRatio() {
        return peakRatio;
    }

    public void setPeakRatio(int peakRatio) {
        this.peakRatio = peakRatio;
    }

    public Integer getCabacMode() {
        return cabacMode;
    }

    public void setCabacMode(int cabacMode) {
        this.cabacMode = cabacMode;
    }

    public Integer getQpMin() {
        return qpMin;
    }

    public void setQpMin(int qpMin) {
        this.qpMin = qpMin;
    }

    public Integer getQpMax() {
        return qpMax;
    }

    public void setQpMax(int qpMax) {
        this.qpMax = qpMax;
    }

    public Byte getRequestIFrame() {
        return requestIFrame;
    }

    /**
     * true is stored as (byte)1 and false as (byte)0; the two flag setters below encode their
     * values the same way.
     */
    public void setRequestIFrame(boolean requestIFrame) {
        this.requestIFrame = requestIFrame == true?(byte)1:(byte)0;
    }

    public Byte getLtrReq() {
        return ltrReq;
    }

    public void setLtrReq(boolean ltrReq) {
        this.ltrReq = ltrReq==true?(byte)1:(byte)0;
    }

    public Byte getDropNextFrame() {
        return dropNextFrame;
    }

    public void setDropNextFrame(boolean dropNextFrame) {
        this.dropNextFrame = dropNextFrame  == true?(byte)1:(byte)0;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }




    public Integer getSvcCount() {
        return svcCount;
    }

    public void setSvcCount(Integer svcCount) {
        this.svcCount = svcCount;
    }
}
