/*
 * Manages a grid of uploaded image URLs whose last entry may be the placeholder string "img",
 * drawn as an add tile, capped at mMaxTotal entries. Whenever a view holder is created, the
 * hosting BaseActivity receives this adapter's result callback. Tapping the add tile shows a
 * storage-permission prompt, and the picker's result flows back into callback, which uploads each
 * chosen image through the BaseViewModel. Each successful upload appends the returned URL and
 * rebuilds the list through setList, and removing an image does the same. A state of "2" blocks
 * both adding and removing with a toast.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.UploadRes;
import com.obnelia.study.databinding.ItemImageAddBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Locale;

public class PopImageAddAdapter extends BaseRecyclerViewAdapter<ItemImageAddBinding, List<String>> {
    /**
     * Only the value "2" has an effect here, and it blocks add and remove alike.
     */
    private String state = "";

    /**
     * Maximum number of entries, images plus placeholder; a full list holds mMaxTotal images and
     * no placeholder. It defaults to 9 unless the two-argument constructor sets it.
     */
    private int mMaxTotal = 9;
    /**
     * A null intent means the picker returned nothing, so nothing is uploaded. A multi-selection
     * arrives as ClipData, while a single pick comes back as the intent's data URI.
     */
    public ActivityResultCallback<ActivityResult> callback = result -> {
        if (result.getData() == null) {
            return;
        }
        BaseViewModel model = getViewModel(BaseViewModel.class);
        ClipData clipData = result.getData().getClipData();
        if (clipData != null && clipData.getItemCount() != 0) {
            // Choosing more than mMaxTotal images shows a toast and uploads only the first
            // mMaxTotal. With 12 picked and a limit of 9, items 0 to 8 are sent, and any upload
            // that finishes after the list is full is dropped by the success handler.
            if (clipData.getItemCount() > mMaxTotal) {
                ToastUtils.show("上传文件数量不能超过" + mMaxTotal + "个!");
                for (int i = 0; i < this.mMaxTotal; i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    upload(model, uri);
                }
            } else {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    upload(model, uri);
                }
            }
        } else {
            Uri uri = result.getData().getData();
            upload(model, uri);
        }
    };

    public PopImageAddAdapter(List<String> list) {
        super(list);
    }

    public PopImageAddAdapter(List<String> list, int total) {
        super(list);
        mMaxTotal = total;
    }

    private void upload(BaseViewModel model, Uri uri) {
        // Each URI gets its own request and its own progress dialog, and the accepted MIME types
        // and numeric value are passed in the FileUpload as given.
        model.requestUpload(new BaseViewModel.FileUpload(uri, 1048576000L, "image/jpeg", "image/png", "image/jpeg", "image/gif"), new ProgressDialog(activity), new CustomCallBack<UploadRes>() {
            @Override
            public void success(UploadRes uploadRes) {
                // An empty list is left untouched, so the list is expected to hold at least the
                // placeholder before an upload finishes.
                if (mList == null || mList.size() == 0) {
                    return;
                }
                // Each success drops the placeholder, appends the new URL, and puts the
                // placeholder back while below the limit. A full list takes no more images.
                if ("img".equals(mList.get(mList.size() - 1))) {
                    mList.remove(mList.size() - 1);
                } else if (mList.size() >= mMaxTotal) {
                    return;
                }
                mList.add(uploadRes.getOssOriUrl());
                if (mList.size() < mMaxTotal) {
                    mList.add("img");
                }
                setList(mList);
            }
        });
    }

    @Override
    protected ViewHolder<ItemImageAddBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        ((BaseActivity) activity).callback = callback;
        return new ViewHolder<>(ItemImageAddBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemImageAddBinding> holder, int position) {
        // Uses the layout position so the bound entry matches the list as it is currently laid
        // out.
        String path = mList.get(holder.getLayoutPosition());
        if ("img".equals(path)) {
            holder.mBinding.remove.setVisibility(View.GONE);
            holder.mBinding.img.setVisibility(View.GONE);
            holder.mBinding.add.setVisibility(View.VISIBLE);
            holder.mBinding.ivAdd.setOnClickListener(v -> {
                if (state.equals("2")) {
                    ToastUtils.show("活动已结束");
                    return;
                }
                String[] mimeTypes = {"image/*"};
                // The picker is reached only through this dialog and StoragePermissionCallback,
                // which receives this adapter and the image MIME filter.
                UiUtils.showAckDialog(activity, "上传文件需要您的访问存储空间权限才能正常使用", new StoragePermissionCallback(this, mimeTypes));
            });

            // The counter excludes the placeholder, so two images plus "img" with a limit of 9
            // reads "2/9".
            holder.mBinding.tvTips.setText(String.format(Locale.CHINA, "%d/" + mMaxTotal, mList.size() - 1));
        } else {
            holder.mBinding.img.setVisibility(View.VISIBLE);
            holder.mBinding.remove.setVisibility(View.VISIBLE);
            holder.mBinding.remove.setOnClickListener(v -> {
                if (state.equals("2")) {
                    ToastUtils.show("活动已结束");
                } else {
                    // A full list has no placeholder, so one is appended before removing. With 9
                    // images the list briefly holds 10 entries, and after the removal 8 images
                    // plus the add tile remain.
                    if (mList.size() == mMaxTotal && !mList.get(mMaxTotal - 1).equals("img")) {
                        mList.add("img");
                    }
                    // The position is read at click time, not bind time, so a row that shifted
                    // after earlier removals still removes its own entry.
                    mList.remove(holder.getLayoutPosition());
                    setList(mList);
                }
            });
            holder.mBinding.add.setVisibility(View.GONE);

            Glide.with(activity).load(path).into(holder.mBinding.img);
        }
    }

    @Override
    public void setList(List<String> list) {
        // An empty list gets the placeholder so the add tile always shows; the list passed in is
        // changed in place before being handed to the base class.
        if (list.size() == 0) {
            list.add("img");
        }
        super.setList(list);
    }

    public void setState(String state) {
        this.state = state;
    }
}
