/*
 * Lists the resources in ResourcesModel.resourcesBeans, lets the user delete one after confirming,
 * and opens each resource by type when its detail button is tapped. Folders open another
 * ResourcesActivity, and three types only show a toast. Other files have their fileUrl JSON parsed
 * into a FileUrlBean, whose original URL decides between image, office, media, PPT and download
 * handling. The PPT path falls back to the office preview when its check fails. The activity's
 * shared loading dialog is shown before each network step and dismissed in that step's success
 * callback.
 */
package com.obnelia.study.adapter;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.activity.BlackboardActivity;
import com.obnelia.study.activity.CoursewareDetailSpocActivityT;
import com.obnelia.study.activity.HorizontalScreenVideoMainActivity;
import com.obnelia.study.activity.ResourcesActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.ResourcesBeanT;
import com.obnelia.study.databinding.ItemResourcesTBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.AnnexModel;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.model.ResourcesModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.PPTUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * 资源库  - 备课-资源库
 */
public class ResourcesAdapterT extends BaseRecyclerViewAdapter2<ResourcesModel> {
    public ResourcesAdapterT(ResourcesModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.resourcesBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Rows are matched by resource id, and two null ids also count as a match.
        return Objects.equals(((ResourcesBeanT) oldItem).getId(), ((ResourcesBeanT) newItem).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup parent, BaseActivity<ViewBinding, ResourcesModel> mActivity, int viewType) {
        return ItemResourcesTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        // The bean read here is captured by the delete and detail click handlers, so each handler
        // acts on the resource bound at this moment.
        ResourcesBeanT bean = mViewModel.resourcesBeans.value().get(holder.getLayoutPosition());
        ItemResourcesTBinding mBinding = (ItemResourcesTBinding) holder.mBinding;
        mBinding.setModel(bean);
        itemClick(mBinding, bean);
        mBinding.tvDelete.setOnClickListener(view -> {
            UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view1, dialog) -> {
                // The item to delete is the bean captured at bind time, not one looked up by
                // position when the user confirms.
                // The loading dialog is shown before the request and dismissed only in the
                // delete callback.
                mActivity.mDialog.show();
                mViewModel.requestDelete(bean, () -> {
                    mActivity.mDialog.dismiss();
                });

            });
        });
        // This uses the same 文件夹 literal as the folder branch in itemClick. Folders get the 打开
        // label with no size, and every other type gets 查看 with its size shown.
        if ("文件夹".equals(bean.getFileType())) {
            mBinding.tvDetail.setText("打开");
            mBinding.tvSize.setVisibility(View.GONE);
        } else {
            mBinding.tvDetail.setText("查看");
            mBinding.tvSize.setVisibility(View.VISIBLE);
        }

        // The type icon is chosen by UiUtils from the raw file type string, separately from the
        // label logic above.
        UiUtils.setFileIcon(bean.getFileType(), mBinding.ivType);
    }

    @Override
    public int getItemCount() {
        return mViewModel.resourcesBeans.value().size();
    }

    /**
     * Attaches the detail button's handler for one bean; a null bean gets no handler.
     */
    private void itemClick(ItemResourcesTBinding mBinding, ResourcesBeanT bean) {
        if (bean != null) {
            mBinding.tvDetail.setOnClickListener(v -> {
                // An empty or null file type cannot be routed, so it ends in the 文件格式为空 toast and
                // never reaches the string switch, which would throw on null.
                if (StringUtils.isNotEmpty(bean.getFileType())) {
                    switch (bean.getFileType()) {
                        case "作业":
                        case "图文":
                        case "讨论":
                            ToastUtils.show("暂不支持此类型，请前往pc端查看");
                            break;
                        case "文件夹":
                            // The whole folder bean, not just its id, is handed to the new
                            // ResourcesActivity through BundleTool.
                            mActivity.startActivity(ResourcesActivity.class, new BundleTool(bean).build());
                            break;
                        default:
                            FileUrlBean annexFile = JSONObject.parseObject(bean.getFileUrl(), FileUrlBean.class);
                            // When fileUrl does not parse into a FileUrlBean, the resource is
                            // reported as unsupported and nothing is opened.
                            if (annexFile == null) {
                                ToastUtils.show("暂不支持此类型，请前往pc端查看");
                                return;
                            }
                            // The preview kind comes from the original OSS URL, not from the
                            // resource's fileType.
                            CoursewareDetailSpocActivityModel.Type type = AnnexModel.getUrlType(annexFile.getOssOriUrl());
                            switch (type) {
                                case IMAGE:
                                    initImage(annexFile);
                                    break;
                                case OFFICE:
                                    initOffice(annexFile);
                                    break;
                                case Media:
                                    initMedia(annexFile);
                                    break;
                                case PPT:
                                    initPPT(annexFile);
                                    break;
                                case Other:
                                    // An unpreviewable format gets a confirmation dialog whose
                                    // message begins with the type's value. Confirming downloads
                                    // the original URL under the stored file name, using a new
                                    // ProgressDialog built on the activity.
                                    UiUtils.showAckDialog(mActivity, type.getValue() + "格式不支持预览,请下载查看", new LDialog.DialogOnClickListener() {
                                        @Override
                                        public void onClick(View v, LDialog dialog) {
                                            mViewModel.download(annexFile.getOssOriUrl(), annexFile.getFileName(), new ProgressDialog(mActivity));

                                        }
                                    });

                                    break;
                            }
                            break;
                    }
                } else {
                    ToastUtils.show("无法打开资源，文件格式为空");
                }

            });
        }
    }

    /**
     * 打开PPT
     */
    private void initPPT(FileUrlBean file) {
        mActivity.mDialog.show();
        // On success the dialog is dismissed and the whole FileUrlBean goes to
        // CoursewareDetailSpocActivityT.
        PPTUtils.checkPPT(mViewModel, file.getUrl(), new CallbackByT<Integer>() {
            @Override
            public void success(Integer data) {
                mActivity.mDialog.dismiss();
                mActivity.startActivity(CoursewareDetailSpocActivityT.class, new BundleTool(file).build());
            }

            @Override
            public void fail() {
                // A failed check does not dismiss the dialog here. initOffice shows it again and
                // dismisses it once the page list arrives, so the PPT is then shown as office
                // preview pages.
                initOffice(file);
            }
        });

    }

    /**
     * 打开Office文件
     */
    private void initOffice(FileUrlBean file) {
        mActivity.mDialog.show();
        // Only the success callback is handled here, and it is the one place where this dialog is
        // dismissed.
        mViewModel.requestFile2PreView(file.getUrl(), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject response) {
                mActivity.mDialog.dismiss();
                ArrayList list = new ArrayList();
                // Each name in the response's data array is joined to ossGenUrl with a slash. For
                // example, ossGenUrl G with data [p1.png, p2.png] gives [G/p1.png, G/p2.png]. A
                // missing data array yields an empty list, and BlackboardActivity is still opened.
                for (String pageName : response.getJSONArray("data") == null ? new ArrayList<String>() : response.getJSONArray("data").toJavaList(String.class)) {
                    list.add(file.getOssGenUrl() + "/" + pageName);
                }
                mActivity.startActivity(BlackboardActivity.class, new BundleTool(list).build());
            }
        });
    }

    /**
     * 打开Image文件
     */
    private void initImage(FileUrlBean file) {
        // An image goes to the same BlackboardActivity as office pages, as a one-element list
        // holding its original URL.
        mActivity.startActivity(BlackboardActivity.class, new BundleTool(Arrays.asList(file.getOssOriUrl())).build());

    }

    /**
     * 打开媒体文件
     */
    private void initMedia(FileUrlBean file) {
        // Media files pass the whole FileUrlBean to HorizontalScreenVideoMainActivity.
        mActivity.startActivity(HorizontalScreenVideoMainActivity.class, new BundleTool(file).build());
    }

}
