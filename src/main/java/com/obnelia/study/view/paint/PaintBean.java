/*
 * Carries one Bitmap and an int delay so the two can travel together in a Parcel, for example
 * inside an Intent or Bundle.
 */
package com.obnelia.study.view.paint;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class PaintBean implements Parcelable {

    private int delayTime;
    private Bitmap bitmap;

    public PaintBean(int delayTime, Bitmap bitmap) {
        this.delayTime = delayTime;
        this.bitmap = bitmap;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, int then Bitmap, must match the read order in PaintBean(Parcel), or
        // values are read from the wrong place.
        dest.writeInt(this.delayTime);
        dest.writeParcelable(this.bitmap, flags);
    }

    protected PaintBean(Parcel in) {
        this.delayTime = in.readInt();
        // The Bitmap class loader lets readParcelable rebuild the Bitmap from the class name that
        // writeParcelable stored.
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Parcelable.Creator<PaintBean> CREATOR = new Parcelable.Creator<PaintBean>() {
        @Override
        public PaintBean createFromParcel(Parcel source) {
            return new PaintBean(source);
        }

        @Override
        public PaintBean[] newArray(int size) {
            return new PaintBean[size];
        }
    };
}
