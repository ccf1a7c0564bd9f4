/*
 * Rebuilds a ParcelableMMKV from a parcel by reading, in order, an mmap id string, two file
 * descriptors and a key string. The two Parcelable.Creator methods forward to typed helpers that
 * produce ParcelableMMKV values and arrays.
 */
package com.tencent.wemeet.mmkv;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

class MMKVParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public ParcelableMMKV readFromParcel(Parcel src) {
        String mmapId = src.readString();
        // Read order must match the write order in ParcelableMMKV.writeToParcel: id, data
        // descriptor, metadata descriptor, key.
        ParcelFileDescriptor dataFd = ParcelFileDescriptor.CREATOR.createFromParcel(src);
        ParcelFileDescriptor metaFd = ParcelFileDescriptor.CREATOR.createFromParcel(src);
        String cryptKey = src.readString();
        // If either descriptor could not be read, no object is built and null is returned.
        // Otherwise detachFd takes the raw descriptor numbers out of the wrappers, so the new
        // object holds them and the wrappers no longer own them.
        if (dataFd == null || metaFd == null) {
            return null;
        } else {
            return new ParcelableMMKV(mmapId, dataFd.detachFd(), metaFd.detachFd(), cryptKey);
        }
    }

    public ParcelableMMKV[] createArray(int size) {
        return new ParcelableMMKV[size];
    }
}
