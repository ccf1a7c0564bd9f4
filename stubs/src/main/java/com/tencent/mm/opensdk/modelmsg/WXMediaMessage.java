// Stand-in for the WeChat Open SDK's WXMediaMessage (com.tencent.mm.opensdk.modelmsg): what a
// share shows: title, description, thumbnail and the shared object.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    /** The shared object: a web page, an image or a mini program. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
