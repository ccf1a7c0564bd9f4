/*
 * Carries an ashmem-backed MMKV instance across a parcel as its mmap id, a data descriptor, a
 * metadata descriptor and a crypt key. The public constructor captures these from a live MMKV, and
 * writeToParcel sends them. MMKVParcelCreator reads them back into the package-private
 * constructor. toMMKV then reopens the instance from the received descriptors.
 */
package com.tencent.wemeet.mmkv;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

public final class ParcelableMMKV implements Parcelable {
    private final String mmapId;
    /**
     * -1 means no descriptor. toMMKV treats any negative value in either field as unusable.
     */
    private int ashmemFd = -1;
    private int ashmemMetaFd = -1;
    private String cryptKey = null;

    public static final Parcelable.Creator<ParcelableMMKV> CREATOR = new MMKVParcelCreator();

    public ParcelableMMKV(MMKV mmkv) {
        mmapId = mmkv.mmapID();
        ashmemFd = mmkv.ashmemFD();
        ashmemMetaFd = mmkv.ashmemMetaFD();
        cryptKey = mmkv.cryptKey();
    }

    ParcelableMMKV(String mmapId, int ashmemFd, int ashmemMetaFd, String cryptKey) {
        this.mmapId = mmapId;
        this.ashmemFd = ashmemFd;
        this.ashmemMetaFd = ashmemMetaFd;
        this.cryptKey = cryptKey;
    }

    public MMKV toMMKV() {
        // Both descriptors must be 0 or greater; if either is negative, null is returned instead
        // of an MMKV.
        if (ashmemFd >= 0 && ashmemMetaFd >= 0) {
            MMKV mmkv = MMKV.mmkvWithAshmemFD(mmapId, ashmemFd, ashmemMetaFd, cryptKey);
            return mmkv;
        }
        return null;
    }

    @Override
    public int describeContents() {
        // Tells the parcel framework that this object writes file descriptors.
        return Parcelable.CONTENTS_FILE_DESCRIPTOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(mmapId);
            // fromFd duplicates the stored descriptors, so the wrappers own copies and ashmemFd
            // and ashmemMetaFd stay as they were.
            ParcelFileDescriptor dataFd = ParcelFileDescriptor.fromFd(ashmemFd);
            ParcelFileDescriptor metaFd = ParcelFileDescriptor.fromFd(ashmemMetaFd);
            // PARCELABLE_WRITE_RETURN_VALUE makes each wrapper close its duplicated descriptor
            // once written, so the copies are not left open in this process.
            dataFd.writeToParcel(dest, PARCELABLE_WRITE_RETURN_VALUE | flags);
            metaFd.writeToParcel(dest, PARCELABLE_WRITE_RETURN_VALUE | flags);
            if (cryptKey != null) {
                dest.writeString(cryptKey);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            // A failure to duplicate a descriptor becomes an unchecked exception naming the mmap
            // id, so writeToParcel never returns with a partly written parcel.
            throw new IllegalStateException("cannot write ashmem descriptors of " + mmapId, ex);
        }
    }
}
