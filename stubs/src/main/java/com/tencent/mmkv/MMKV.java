// Stand-in for MMKV (com.tencent.mmkv.MMKV), the memory-mapped key-value store: only what the
// cross-process parcel helper (com.tencent.wemeet.mmkv.ParcelableMMKV) uses - an instance's id,
// its two ashmem file descriptors and key, and reopening an instance from them.
package com.tencent.mmkv;

public class MMKV {
    private final String mmapId;
    private final int ashmemFd;
    private final int ashmemMetaFd;
    private final String cryptKey;

    private MMKV(String mmapId, int ashmemFd, int ashmemMetaFd, String cryptKey) {
        this.mmapId = mmapId;
        this.ashmemFd = ashmemFd;
        this.ashmemMetaFd = ashmemMetaFd;
        this.cryptKey = cryptKey;
    }

    public static MMKV mmkvWithAshmemFD(String mmapId, int fd, int metaFd, String cryptKey) {
        return new MMKV(mmapId, fd, metaFd, cryptKey);
    }

    public String mmapID() {
        return mmapId;
    }

    public int ashmemFD() {
        return ashmemFd;
    }

    public int ashmemMetaFD() {
        return ashmemMetaFd;
    }

    public String cryptKey() {
        return cryptKey;
    }
}
