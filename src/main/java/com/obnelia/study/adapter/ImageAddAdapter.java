/*
 * Shows a grid of image URLs that ends in an "img" placeholder tile, which opens the system
 * picker; picked images are uploaded and their URLs take the tile's place. The adapter hands its
 * callback field to the hosting BaseActivity, and the picker result reaches upload() through that
 * callback. Each successful upload rewrites mList and passes it back through setList, which adds
 * or drops the tile based on the list size and on actionType. A state of "2" blocks both adding
 * and removing.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.UploadRes;
import com.obnelia.study.databinding.ItemImageAddBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Locale;

public class ImageAddAdapter extends BaseRecyclerViewAdapter<ItemImageAddBinding, List<String>> {

    public ImageAddAdapter(List<String> list) {
        super(list);
    }
    /**
     * Counts the "img" tile as one slot, so 9 allows nine URLs only once the tile is gone.
     */
    private int mMaxTotal = 9;//提交图片的length 的最大值
    public ImageAddAdapter(List<String> list,int maxTotal) {//加入图片的最大数量
        super(list);
        mMaxTotal = maxTotal;
    }

    private String state = "";
    private boolean actionType = false;
    private void upload(BaseViewModel model, Uri uri) {
        // Each URI is uploaded separately with its own ProgressDialog. The limit is 1000 * 1024 *
        // 1024 = 1,048,576,000, passed with the listed MIME types.
        model.requestUpload(new BaseViewModel.FileUpload(uri, 1000L * 1024L * 1024L, "image/jpeg", "image/png", "image/jpeg", "image/gif"), new ProgressDialog(activity), new CustomCallBack<UploadRes>() {
            @Override
            public void success(UploadRes res) {
                // Replaces the trailing "img" tile with the uploaded URL and re-appends the tile
                // while room remains. With max 9, [a, b, img] becomes [a, b, url, img]. An empty
                // list, or a full list without the tile, drops the result.
                if (mList == null||mList.size()==0) return;
                if ("img".equals(mList.get(mList.size()-1))) {
                    mList.remove(mList.size()-1);
                } else if (mList.size() >= mMaxTotal) {
                    return;
                }
                mList.add(res.getOssOriUrl());

                if (mList.size() < mMaxTotal) {
                    mList.add("img");
                }
                setList(mList);
            }
        });
    }


    /**
     * A single pick comes back in getData() with no ClipData, so that URI is uploaded alone. A
     * multi-pick is read item by item from ClipData.
     */
    public ActivityResultCallback<ActivityResult> callback = result -> {
        if (result.getData() == null) return;
        BaseViewModel model = getViewModel(BaseViewModel.class);
        ClipData clipData = result.getData().getClipData();
        if (clipData == null || clipData.getItemCount() == 0) {
            upload(model, result.getData().getData());
            return;
        }
        // With max 9 and 12 picked, only items 0 to 8 are uploaded, and then the limit toast is
        // shown.
        if (clipData.getItemCount() > mMaxTotal) {
            for (int i = 0; i < mMaxTotal; i++) {
                upload(model, clipData.getItemAt(i).getUri());
            }
            ToastUtils.show("上传文件数量不能超过" +mMaxTotal + "个!");
            return;
        }

        // The minus one leaves out the tile. With [a, b, img] and 9 picked, 3 + 9 - 1 = 11 > 9
        // shows the toast, yet all nine are still uploaded. success() then stops adding once the
        // list is full and the tile is gone.
        if (mList.size() + clipData.getItemCount() - 1 > mMaxTotal) {
            ToastUtils.show("上传文件数量不能超过" + mMaxTotal + "个!");
        }

        for (int i = 0; i < clipData.getItemCount(); i++) {
            upload(model, clipData.getItemAt(i).getUri());
        }
    };

    @Override
    protected ViewHolder<ItemImageAddBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        ((BaseActivity) activity).callback = callback;
        return new ViewHolder<>(ItemImageAddBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    /**
     * True removes the tile, hides every remove button, and makes setList keep the tile out.
     */
    public void setActionType(boolean actionType) {
        this.actionType = actionType;
        if (actionType){
            mList.remove("img");
        }
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemImageAddBinding> holder, int position) {
        // The layout position is read at bind time, so it is the tile exactly when the tile is the
        // last list entry.
        String path = mList.get(holder.getLayoutPosition());

        if ("img".equals(path)) {
            holder.mBinding.remove.setVisibility(View.GONE);
            holder.mBinding.img.setVisibility(View.GONE);
            holder.mBinding.add.setVisibility(View.VISIBLE);

            holder.mBinding.ivAdd.setOnClickListener(view -> {
                if (state.equals("2")) {
                    ToastUtils.show("活动已结束");
                } else {
                    // Opens a multi-select document picker restricted to images, after the user
                    // accepts the storage prompt.
                    String[] ss = {"image/*"};
                    UiUtils.showAckDialog(activity, "上传文件需要您的访问存储空间权限才能正常使用", new LDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(View v, LDialog dialog) {
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.setType("image/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, ss);
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                            activity.startActivityForResult(intent, 1);
                        }
                    });

                }
            });
            // The minus one leaves out the tile, so [a, b, img] with max 9 shows "2/9". The
            // maximum is joined into the format string itself.
            holder.mBinding.tvTips.setText(String.format(Locale.CHINA, "%d/"+mMaxTotal, mList.size() - 1));
        } else {
            holder.mBinding.img.setVisibility(View.VISIBLE);
            if (actionType){
                holder.mBinding.remove.setVisibility(View.GONE);
            }else {
                holder.mBinding.remove.setVisibility(View.VISIBLE);
            }
            holder.mBinding.remove.setOnClickListener(view -> {
                if (state.equals("2")) {
                    ToastUtils.show("活动已结束");
                } else {
                    // A full list has no tile. With max 3, [a, b, c] first becomes [a, b, c, img],
                    // and removing b gives [a, c, img].
                    if (mList.size() == mMaxTotal && !mList.get(mMaxTotal -1).equals("img")) {
                        mList.add("img");
                    }
                    // Reads the holder's current position at click time, so the removed entry is
                    // the row the user tapped.
                    mList.remove(holder.getLayoutPosition());
                    setList(mList);
                }
            });
            holder.mBinding.add.setVisibility(View.GONE);

            Glide.with(activity)
                    .load(path)
                    .into(holder.mBinding.img);
        }
    }

    @Override
    public void setList(List<String> list) {
        // An empty list gets only the tile. A list over the maximum loses its first "img" entry.
        if (list.size() == 0) {
            list.add("img");
        } else if (list.size() > mMaxTotal) {
            list.remove("img");
        }
        if (actionType){
            list.remove("img");
        }
        super.setList(list);
    }

    public void setState(String state) {
        this.state = state;
    }
}
