/*
 * Shows a list of FileUrlBean attachments as rows with a file name and optional preview, delete
 * and download buttons, and routes a tap on a row to a preview chosen by file type.
 * myOnBindViewHolder sets button visibility from the flags and wires delete and download. It then
 * asks AnnexModel.getUrlType for the type of the original URL, and one init method installs the
 * row click. PPT files are checked first and fall back to the office path, office files are
 * converted to images through the view model, images and media open directly, and other types
 * offer a download. A view model must be supplied, through the last constructor or setViewModel,
 * before any row is bound.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.activity.BlackboardActivity;
import com.obnelia.study.activity.CoursewareDetailSpocActivityT;
import com.obnelia.study.activity.HorizontalScreenVideoMainActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ItemGeneralStripBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.AnnexModel;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.PPTUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件列表适配器，支持删除、下载和预览
 */
public class GeneralStripAdapter extends BaseRecyclerViewAdapter<ItemGeneralStripBinding, List<FileUrlBean>> {

    /**
     * These are the defaults when a constructor leaves a flag out: delete shown, download hidden,
     * painting allowed and preview allowed.
     */
    private boolean canDelete = true;
    private boolean canDownLoad = false;
    private boolean isCanPaint = true;
    private boolean isCanPreview = true;
    private BaseViewModel mViewModel;//用于下载和预览文件

    public void setViewModel(BaseViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    public GeneralStripAdapter(List<FileUrlBean> list) {
        super(list);
    }

    public GeneralStripAdapter(List<FileUrlBean> list, boolean canDelete) {
        super(list);
        this.canDelete = canDelete;
    }

    public GeneralStripAdapter(List<FileUrlBean> list, boolean canDelete, boolean canDownLoad) {
        super(list);
        this.canDelete = canDelete;
        this.canDownLoad = canDownLoad;
    }

    public GeneralStripAdapter(List<FileUrlBean> list, BaseViewModel mViewModel, boolean canDelete, boolean canDownLoad, boolean isCanPaint) {
        super(list);
        this.canDelete = canDelete;
        this.canDownLoad = canDownLoad;
        this.isCanPaint = isCanPaint;
        this.mViewModel = mViewModel;
    }

    /**
     * The click lambdas read isCanPaint when tapped, so a change takes effect on the next tap
     * without rebinding.
     */
    public void setIsCanPaint(boolean canPaint) {
        this.isCanPaint = canPaint;
    }

    /**
     * Tap handlers check this flag at tap time, but the preview button's visibility only follows
     * it on the next bind.
     */
    public void setIsCanPreview(boolean isCanPreview) {
        this.isCanPreview = isCanPreview;
    }

    @Override
    protected ViewHolder<ItemGeneralStripBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemGeneralStripBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemGeneralStripBinding> myViewHolder, int position) {
        // Binding throws a RuntimeException when no view model was given, since download and the
        // office, PPT and other-type handlers all call it.
        if (mViewModel == null) {
            throw new RuntimeException("未设置viewModel");
        }
        FileUrlBean fileUrlBean = mList.get(myViewHolder.getLayoutPosition());
        myViewHolder.mBinding.tvFileName.setText(fileUrlBean.getFileName());
        if (isCanPreview) {
            myViewHolder.mBinding.tvPreview.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.mBinding.tvPreview.setVisibility(View.GONE);
        }
        // Delete is only ever hidden here; no branch in this method makes it visible.
        if (!canDelete) {
            myViewHolder.mBinding.tvDelete.setVisibility(View.GONE);
        }
        if (canDownLoad) {
            myViewHolder.mBinding.tvDownLoad.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.mBinding.tvDownLoad.setVisibility(View.GONE);
        }
        myViewHolder.mBinding.tvDelete.setOnClickListener(view -> {
            // Removal uses the layout position at tap time and then resets the list. The listener,
            // however, receives the position captured when this row was bound, which can differ
            // after earlier removals.
            mList.remove(myViewHolder.getLayoutPosition());
            setList(mList);
            if (mListener != null) {
                mListener.itemClick(view, position);
            }
        });
        myViewHolder.mBinding.tvDownLoad.setOnClickListener(view -> {
            // Downloads the original OSS URL under the displayed file name, with a new progress
            // dialog on each tap.
            mViewModel.download(fileUrlBean.getOssOriUrl(), fileUrlBean.getFileName(), new ProgressDialog(activity));
        });

        FileUrlBean bean = mList.get(myViewHolder.getLayoutPosition());
        // The type comes from the original URL and decides which init method installs the row's
        // click listener, replacing any listener a reused row already had.
        CoursewareDetailSpocActivityModel.Type urlType = AnnexModel.getUrlType(bean.getOssOriUrl());
        switch (urlType) {
            case PPT:
                initPPT(myViewHolder.mBinding, bean);
                break;
            case OFFICE:
                initOffice(myViewHolder.mBinding, bean);
                break;
            case IMAGE:
                initImage(myViewHolder.mBinding, bean);
                break;
            case Media:
                initMedia(myViewHolder.mBinding, bean);
                break;
            default:
                initOther(myViewHolder.mBinding, urlType, bean);
                break;
        }
    }

    private void initPPT(ItemGeneralStripBinding m, FileUrlBean fileUrlBean) {
        m.getRoot().setOnClickListener(view -> {
            if (!isCanPreview) {
                return;
            }
            // The activity dialog is shown before the asynchronous PPT check starts.
            activity.mDialog.show();
            PPTUtils.checkPPT(mViewModel, fileUrlBean.getUrl(), new CallbackByT<Integer>() {
                @Override
                public void success(Integer T) {
                    // On success the whole bean goes to the courseware detail screen; the Integer
                    // result is not read.
                    activity.startActivity(CoursewareDetailSpocActivityT.class, new BundleTool(fileUrlBean).build());
                }

                @Override
                public void fail() {//不成功使用office预览方式
                    // On failure the row's listener is replaced with the office handler and
                    // clicked at once. This tap therefore continues as an office preview, and
                    // later taps on the row skip the PPT check.
                    initOffice(m, fileUrlBean);
                    m.getRoot().performClick();
                }
            });
        });
    }

    /**
     * As in the other handlers, a tap does nothing when preview is off.
     */
    private void initOther(ItemGeneralStripBinding m, CoursewareDetailSpocActivityModel.Type urlType, FileUrlBean bean) {
        ItemGeneralStripBinding binding = m;
        binding.getRoot().setOnClickListener(view -> {
            if (!isCanPreview) {
                return;
            }
            // The file type's value is prefixed to the message. Confirming posts the screen-record
            // event and then downloads the original URL, as the download button does.
            UiUtils.showAckDialog(activity, urlType.getValue() + "格式不支持预览,请下载查看", new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
                        }
                    });
                    mViewModel.download(bean.getOssOriUrl(), bean.getFileName(), new ProgressDialog(activity));
                }
            });
        });

    }

    private void initOffice(ItemGeneralStripBinding m, FileUrlBean fileUrlBean) {
        m.getRoot().setOnClickListener(view -> {
            if (!isCanPreview) {
                return;
            }
            // The same event is posted once before the request and again on success.
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
                }
            });
            activity.mDialog.show();
            // 将文件转为图片后在黑板页面预览
            mViewModel.requestFile2PreView(fileUrlBean.getUrl() == null ? fileUrlBean.getFileShortUrl() : fileUrlBean.getUrl(), new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject data) {
                    JSONArray jsonArray = data.getJSONArray("data");
                    List<String> list = new ArrayList<>();
                    // Each returned path is joined to the generated-file base in the server's
                    // order. For example, base and page1.png give base/page1.png, which becomes
                    // one blackboard page.
                    for (String url : jsonArray.toJavaList(String.class)) {
                        list.add(fileUrlBean.getOssGenUrl() + "/" + url);
                    }
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
                        }
                    });
                    activity.startActivity(BlackboardActivity.class, new BundleTool(list).put("isCanPaint", isCanPaint).build());
                }
            });
        });
    }

    private void initImage(ItemGeneralStripBinding m, FileUrlBean bean) {
        String url = bean.getOssOriUrl();
        m.getRoot().setOnClickListener(view -> {
            if (!isCanPreview) {
                return;
            }
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
                }
            });
            // Images skip conversion: the original URL becomes a one-item page list for the
            // blackboard.
            activity.startActivity(BlackboardActivity.class, new BundleTool(Arrays.asList(bean.getOssOriUrl())).put("isCanPaint", isCanPaint).build());
        });
    }

    private void initMedia(ItemGeneralStripBinding m, FileUrlBean bean) {
        m.getRoot().setOnClickListener(view -> {
            if (!isCanPreview) {
                return;
            }
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM;
                }
            });
            // Media gets the whole bean plus the paint flag instead of a page list.
            activity.startActivity(HorizontalScreenVideoMainActivity.class, new BundleTool(bean).put("isCanPaint", isCanPaint).build());
        });
    }

}
