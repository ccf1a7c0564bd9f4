/*
 * Shows class attachments from the view model's annex list, choosing an icon or thumbnail and a
 * tap action from the file type that AnnexModel.getUrlType derives from each original URL. Office
 * files go through a preview request that turns them into page images for the blackboard viewer.
 * PPT files are checked first and opened in the courseware screen. Media goes to the landscape
 * video player, images open directly, and any other type offers a download. Rows are diffed by
 * file MD5 whenever the list is republished.
 */
package com.obnelia.study.adapter;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.activity.BlackboardActivity;
import com.obnelia.study.activity.CoursewareDetailSpocActivityT;
import com.obnelia.study.activity.HorizontalScreenVideoMainActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ItemClassInTAnnexBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.AnnexModel;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.PPTUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class AttachmentDisplayInClassAdapterT extends BaseRecyclerViewAdapter2<AnnexModel> {
    public AttachmentDisplayInClassAdapterT(AnnexModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.annexList.observeForever(list -> initDiff(list));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        FileUrlBean oldItem1 = (FileUrlBean) oldItem;
        FileUrlBean newItem1 = (FileUrlBean) newItem;
        // Two files with the same MD5 are treated as one item even under different names; null
        // MD5s on both sides also match.
        return Objects.equals(oldItem1.getMd5(), newItem1.getMd5());
    }

    @Override
    public int getItemCount() {
        return mViewModel.annexList.value().size();
    }

    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup viewGroup, BaseActivity<ViewBinding, AnnexModel> activity, int viewType) {
        return ItemClassInTAnnexBinding.inflate(activity.getLayoutInflater(), viewGroup, false);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewAdapter2.ViewHolder holder) {
        ItemClassInTAnnexBinding mBinding = (ItemClassInTAnnexBinding) holder.mBinding;
        FileUrlBean bean = mViewModel.annexList.value().get(holder.getLayoutPosition());
        // The type comes from the original URL, while the office and PPT handlers later send the
        // bean's url field instead.
        CoursewareDetailSpocActivityModel.Type urlType = AnnexModel.getUrlType(bean.getOssOriUrl());
        switch (urlType) {
            case OFFICE:
                initOffice(mBinding, bean);
                break;
            case PPT:
                initPPT(mBinding, bean);
                break;
            case Media:
                initMedia(mBinding, bean);
                break;
            case IMAGE:
                initImage(mBinding, bean);
                break;
            default:
                initOther(mBinding, urlType, bean);
                break;
        }
    }

    /**
     * Unsupported types show a generic icon. Tapping asks for confirmation with the type's value
     * in the message, and only the confirm button starts the download.
     */
    protected void initOther(ItemClassInTAnnexBinding mBinding, CoursewareDetailSpocActivityModel.Type urlType, FileUrlBean bean) {
        mBinding.ivAnnex.setImageResource(R.mipmap.icon_other);
        mBinding.getRoot().setOnClickListener(v -> {
            UiUtils.showAckDialog(mActivity, urlType.getValue() + "格式不支持预览,请下载查看", new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    // 记录下当前是在系统内部进行的截屏操作
                    EventBus.getDefault().post(new BaseEvent() {

                        @Override
                        protected EventContract getFlag() {
                            return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
                        }

                    });
                    // Each confirmation gets a fresh ProgressDialog, and the download uses the
                    // original URL and the stored file name.
                    mViewModel.download(bean.getOssOriUrl(), bean.getFileName(), new ProgressDialog(mActivity));
                }
            });
        });
    }

    /**
     * PPT rows use the same icon as office rows, and a row opens the courseware screen only after
     * checkPPT succeeds.
     */
    private void initPPT(ItemClassInTAnnexBinding mBinding, FileUrlBean bean) {
        mBinding.ivAnnex.setImageResource(R.mipmap.icon_w_f);
        mBinding.getRoot().setOnClickListener(v -> {
            mActivity.mDialog.show();
            // On failure, the row's click listener is replaced with the office preview, which
            // opens at once.
            PPTUtils.checkPPT(mViewModel, bean.getUrl(), new CallbackByT<Integer>() {
                @Override
                public void success(Integer integer) {
                    mActivity.mDialog.dismiss();
                    mActivity.startActivity(CoursewareDetailSpocActivityT.class, new BundleTool(bean).build());
                }

                @Override
                public void fail() {
                    // The loading dialog is not dismissed on this path; the office listener
                    // triggered by performClick shows it again and dismisses it when its preview
                    // request succeeds. Later taps on this row skip the PPT check until the row is
                    // bound again.
                    initOffice(mBinding, bean);
                    mBinding.getRoot().performClick();
                }
            });
        });
    }

    private void initOffice(ItemClassInTAnnexBinding mBinding, FileUrlBean bean) {
        mBinding.ivAnnex.setImageResource(R.mipmap.icon_w_f);
        mBinding.getRoot().setOnClickListener(v -> {
            mActivity.mDialog.show();
            // The response's "data" array lists page names, and each becomes ossGenUrl + "/" +
            // name, so base "gen" and page "1.png" give "gen/1.png". A missing array gives an
            // empty list, and the viewer still opens.
            mViewModel.requestFile2PreView(bean.getUrl(), new CustomCallBack<JSONObject>(){
                @Override
                public void success(JSONObject result) {
                    mActivity.mDialog.dismiss();
                    List<String> list = new ArrayList<>();
                    for (String temp : result.getJSONArray("data") == null ? new ArrayList<String>() : result.getJSONArray("data").toJavaList(String.class)) {
                        list.add(bean.getOssGenUrl() + "/" + temp);
                    }
                    mActivity.startActivity(BlackboardActivity.class, new BundleTool(list).build());
                }
            });
        });
    }

    private void initImage(ItemClassInTAnnexBinding mBinding, FileUrlBean bean) {
        // An image row uses the image's own original URL as its thumbnail and opens the viewer
        // with a one-element list.
        GlideTools.load(bean.getOssOriUrl(), mBinding.ivAnnex);
        mBinding.getRoot().setOnClickListener(v -> {
            mActivity.startActivity(BlackboardActivity.class, new BundleTool(Arrays.asList(bean.getOssOriUrl())).build());
        });
    }

    private void initMedia(ItemClassInTAnnexBinding mBinding, FileUrlBean bean) {
        // Media rows pass the whole bean to the video screen.
        mBinding.ivAnnex.setImageResource(R.mipmap.icon_vedio_f);
        mBinding.getRoot().setOnClickListener(v -> {
            mActivity.startActivity(HorizontalScreenVideoMainActivity.class, new BundleTool(bean).build());
        });
    }
}
