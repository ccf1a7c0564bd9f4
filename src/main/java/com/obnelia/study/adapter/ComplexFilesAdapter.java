/*
 * Binds each FileUrlBean to a list row, picking its icon and click action from the type that
 * AnnexModel.getUrlType derives from the bean's original OSS url. PPT rows first ask
 * PPTUtils.checkPPT; on failure they rebind as office and replay the click. Office rows fetch
 * preview page names through the view model and open BlackboardActivity with the full page urls.
 * Image and media rows open their viewers directly, and any other type offers a download. The
 * shared view model serves every row and must be set before binding.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.activity.BlackboardActivity;
import com.obnelia.study.activity.CoursewareDetailSpocActivityT;
import com.obnelia.study.activity.HorizontalScreenVideoMainActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ItemComplexFilesBinding;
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

import org.greenrobot.eventbus.EventBus;

public class ComplexFilesAdapter extends BaseRecyclerViewAdapter<ItemComplexFilesBinding, List<FileUrlBean>> {

    public ComplexFilesAdapter(List<FileUrlBean> data, BaseViewModel viewModel) {
        super(data);
        mViewModel = viewModel;
    }

    /**
     * Supplies the PPT check, the office preview request and the download; the constructor assigns
     * it and binding refuses to run without it.
     */
    private BaseViewModel mViewModel;

    private boolean canDelete = true;
    private boolean canDownLoad = false;
    /**
     * Forwarded as the "isCanPaint" extra to the blackboard and video screens.
     */
    private boolean isCanPaint = true;


    @Override
    protected ViewHolder<ItemComplexFilesBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemComplexFilesBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemComplexFilesBinding> holder, int position) {
        // Checked on every bind, even for image and media rows whose handlers never use the view
        // model.
        if (mViewModel == null) {
            throw new RuntimeException("未设置viewModel");
        }

        // Reads the bean at the holder's current layout position rather than using the position
        // argument.
        FileUrlBean fileUrlBean = mList.get(holder.getLayoutPosition());

        // The type comes from getOssOriUrl, while the PPT check and office preview request use
        // getUrl instead.
        CoursewareDetailSpocActivityModel.Type type = AnnexModel.getUrlType(fileUrlBean.getOssOriUrl());

        // Each case replaces the root click listener, so a recycled row never keeps the previous
        // item's action.
        switch (type) {
            case PPT:
                initPPT(holder.mBinding, fileUrlBean);
                break;
            case Media:
                initMedia(holder.mBinding, fileUrlBean);
                break;
            case IMAGE:
                initImage(holder.mBinding, fileUrlBean);
                break;
            case OFFICE:
                initOffice(holder.mBinding, fileUrlBean);
                break;
            default:
                // Any type without its own case lands here, and its value is shown in the
                // unsupported-format message.
                initOther(holder.mBinding, type, fileUrlBean);
                break;
        }
    }

    private void initPPT(ItemComplexFilesBinding binding, FileUrlBean fileUrlBean) {
        binding.ivAnnex.setImageResource(R.mipmap.icon_w_f);

        binding.getRoot().setOnClickListener(view -> {
            // Shown before the async check; success dismisses it, and the fail path leaves it
            // open.
            activity.mDialog.show();

            PPTUtils.checkPPT(mViewModel, fileUrlBean.getUrl(), new CallbackByT<Integer>() {

                @Override
                public void success(Integer success) {
                    activity.mDialog.dismiss();
                    activity.startActivity(CoursewareDetailSpocActivityT.class, new BundleTool(fileUrlBean).build());
                }

                @Override
                public void fail() {
                    // not a convertible PPT: fall back to office preview
                    initOffice(binding, fileUrlBean);
                    // The click runs the office listener just set, so a failed PPT is previewed as
                    // office within the same tap; the next bind restores the PPT listener.
                    binding.getRoot().performClick();
                }
            });
        });
    }

    private void initOther(ItemComplexFilesBinding binding, CoursewareDetailSpocActivityModel.Type type, FileUrlBean fileUrlBean) {
        binding.ivAnnex.setImageResource(R.mipmap.icon_other);

        // The download runs only after the user confirms the dialog.
        binding.getRoot().setOnClickListener(view -> UiUtils.showAckDialog(activity, type.getValue() + "格式不支持预览,请下载查看", new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(View view, LDialog dialog) {
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
                    }
                });

                // Downloads from the original url under the bean's file name, showing progress in
                // a new ProgressDialog.
                mViewModel.download(fileUrlBean.getOssOriUrl(), fileUrlBean.getFileName(), new ProgressDialog(activity));
            }
        }));

    }

    private void initOffice(ItemComplexFilesBinding binding, FileUrlBean fileUrlBean) {
        binding.ivAnnex.setImageResource(R.mipmap.icon_w_f);
        binding.getRoot().setOnClickListener(view -> {
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
                }
            });

            // Dismissed only in the success callback, which is the only callback this listener
            // overrides.
            activity.mDialog.show();

            mViewModel.requestFile2PreView(fileUrlBean.getUrl(), new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject jsonObject) {
                    activity.mDialog.dismiss();
                    List<String> temp = new ArrayList<>();

                    // Each returned page name is joined to the generated-file base, e.g. base
                    // "a/gen" with data ["1.png","2.png"] gives "a/gen/1.png" and "a/gen/2.png".
                    // An empty or missing data array opens the viewer with no pages.
                    if (jsonObject.getJSONArray("data") != null) jsonObject.getJSONArray("data").toJavaList(String.class).forEach(item -> temp.add(fileUrlBean.getOssGenUrl() + "/" + item));

                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
                        }
                    });
                    // The page url list goes in as the bundle's main value, with the paint flag
                    // alongside it.
                    activity.startActivity(BlackboardActivity.class, new BundleTool(temp)
                            .put("isCanPaint",isCanPaint)
                            .build());
                }
            });
        });
    }

    private void initImage(ItemComplexFilesBinding binding, FileUrlBean fileUrlBean) {

        // Unlike the other types, the row icon is the image itself, loaded from its original url.
        GlideTools.load(fileUrlBean.getOssOriUrl(), binding.ivAnnex);

        binding.getRoot().setOnClickListener(view -> {
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
                }
            });
            // Wraps the single original url in a one-item list so the blackboard screen gets the
            // same list form that office previews produce.
            activity.startActivity(BlackboardActivity.class, new BundleTool(Arrays.asList(fileUrlBean.getOssOriUrl()))
                    .put("isCanPaint",isCanPaint)
                    .build());
        });

    }

    private void initMedia(ItemComplexFilesBinding binding, FileUrlBean fileUrlBean) {
        binding.ivAnnex.setImageResource(R.mipmap.icon_vedio_f);

        binding.getRoot().setOnClickListener(view -> {
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
                }
            });
            // Passes the whole bean rather than a url list, so the video screen reads its fields
            // itself.
            activity.startActivity(HorizontalScreenVideoMainActivity.class, new BundleTool(fileUrlBean)
                    .put("isCanPaint",isCanPaint)
                    .build());
        });

    }

}
