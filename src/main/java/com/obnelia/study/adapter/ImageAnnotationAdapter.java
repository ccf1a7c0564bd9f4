/*
 * Lists attached files by name and gives each row a tap action chosen by the URL type, which
 * AnnexModel derives from the file's OSS original URL. Taps on images, media, office files and PPT
 * files open in-app viewers, and any other type offers a download. Only image rows show the
 * annotation button, which starts the annotation screen through the supplied launcher.
 * setViewModel must be called before the first bind, because every tap action works through that
 * model.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.activity.BlackboardActivity;
import com.obnelia.study.activity.CoursewareDetailSpocActivityT;
import com.obnelia.study.activity.HorizontalScreenVideoMainActivity;
import com.obnelia.study.activity.ImageAnnotationBlackboardDragTextActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.ItemImageAnnotationBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.AnnexModel;
import com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel;
import com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel;
import com.obnelia.study.model.ApprovePersonalAttachmentAssignmentsActivityViewModel;
import com.obnelia.study.model.ApprovePersonalAttachmentExamActivityModel;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.PPTUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageAnnotationAdapter extends BaseRecyclerViewAdapter<ItemImageAnnotationBinding, List<FileUrlBean>> {

    /**
     * Used for downloads, preview conversion and PPT checks. Its runtime class decides whether
     * annotation can be launched.
     */
    private BaseViewModel mViewModel;
    /**
     * False hides the delete button on every row.
     */
    private boolean canDelete =true;//是否可以删除
    public ImageAnnotationAdapter(List<FileUrlBean> list) {
        super(list);
    }
    /**
     * Stays null with the single-argument constructor, and only the annotation button uses it.
     */
    private ActivityResultLauncher<Intent> launcher;
    public ImageAnnotationAdapter(List<FileUrlBean> list,ActivityResultLauncher<Intent> launcher,boolean canDelete) {
        super(list);
        this.canDelete = canDelete;
        this.launcher = launcher;
    }

    public void setViewModel(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
    }


    @Override
    protected ViewHolder<ItemImageAnnotationBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemImageAnnotationBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemImageAnnotationBinding> holder, int position) {
        // Binding fails at once when no model is set, rather than failing later on a tap.
        if (mViewModel == null) {
            throw new RuntimeException("未设置viewModel");
        }
        FileUrlBean bean = mList.get(holder.getLayoutPosition());
        holder.mBinding.tvFileName.setText(bean.getFileName());
        if (!canDelete){//不能点击删除
            holder.mBinding.tvDelete.setVisibility(View.GONE);
        }
        // Removes the entry at the row's current position and refreshes. It then reports the
        // position captured at bind time, which may differ after earlier removals.
        holder.mBinding.tvDelete.setOnClickListener(view -> {
            mList.remove(holder.getLayoutPosition());
            setList(mList);
            if (mListener != null) {
                mListener.itemClick(view, position);
            }
        });


        FileUrlBean fileUrlBean = mList.get(holder.getLayoutPosition());


        // The category decides both which buttons show and which init method sets the row's tap
        // action.
        CoursewareDetailSpocActivityModel.Type urlType = AnnexModel.getUrlType(fileUrlBean.getOssOriUrl());

        // Preview shows for every type, and annotation shows only for images.
        if (urlType.equals(CoursewareDetailSpocActivityModel.Type.IMAGE)){//只有是图片才展示编注
            holder.mBinding.tvPreview.setVisibility(View.VISIBLE);
            holder.mBinding.tvAnnotation.setVisibility(View.VISIBLE);
        }else {
            holder.mBinding.tvAnnotation.setVisibility(View.GONE);
            holder.mBinding.tvPreview.setVisibility(View.VISIBLE);
        }




        // Each branch replaces the root click listener, so a recycled row never keeps the previous
        // file's action.
        switch (urlType) {
            case Media:
                initMedia(holder.mBinding, fileUrlBean);
                break;
            case IMAGE:
                initImage(holder.mBinding, fileUrlBean, position);
                break;
            case OFFICE:
                initOffice(holder.mBinding, fileUrlBean);
                break;
            case PPT:
                //ppt 文件上传有可能后台没法转换
                initPPT(holder.mBinding, fileUrlBean);
                break;
            default:
                // Covers every type not listed above. The type's value is shown in the "not
                // supported" prompt.
                initOther(holder.mBinding, urlType, fileUrlBean);
                break;
        }


    }

    /**
     * A failed PPT check rebinds the row click to the office preview and runs that preview for this
     * tap.
     */
    private void initPPT(ItemImageAnnotationBinding binding, FileUrlBean fileUrlBean) {
        binding.getRoot().setOnClickListener(view -> {
            // Shows the activity's loading dialog before the check starts.
            activity.mDialog.show();
            // Checks the plain URL. Success opens the courseware detail screen with the whole
            // bean.
            PPTUtils.checkPPT(mViewModel, fileUrlBean.getUrl(), new CallbackByT<Integer>() {
                @Override
                public void success(Integer s) {
                        activity.startActivity(CoursewareDetailSpocActivityT.class, new BundleTool(fileUrlBean)
                                .build());
                }

                @Override
                public void fail() {
                    initOffice(binding, fileUrlBean);
                    binding.getRoot().performClick();
                }
            });

        });
    }

    private void initOther(ItemImageAnnotationBinding binding, CoursewareDetailSpocActivityModel.Type urlType, FileUrlBean fileUrlBean) {
        binding.getRoot().setOnClickListener(view -> {
            // The download uses the OSS original URL and keeps the file's own name, and it only
            // starts once the user confirms the prompt.
            UiUtils.showAckDialog(activity, urlType.getValue() + "格式不支持预览,请下载查看", new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View v, LDialog dialog) {
                    mViewModel.download(fileUrlBean.getOssOriUrl(), fileUrlBean.getFileName(), new ProgressDialog(activity));
                }
            });
        });
    }

    private void initOffice(ItemImageAnnotationBinding binding, FileUrlBean fileUrlBean) {
        // The root listener is set here, and initPPT also calls this on a failed check, so later
        // taps skip the PPT check.
        binding.getRoot().setOnClickListener(view -> {
            activity.mDialog.show();
            // Only success is handled. The response's "data" array holds page names, each joined
            // to the generated URL. With base "u" and ["1.png", "2.png"], it gives "u/1.png" and
            // "u/2.png".
            mViewModel.requestFile2PreView(fileUrlBean.getUrl(), new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject object) {
                    List<String> urls = new ArrayList<>();
                    JSONArray data = object.getJSONArray("data");
                    for (String s : data.toJavaList(String.class)) {
                        urls.add(fileUrlBean.getOssGenUrl() + "/" + s);
                    }
                    // Pages open in the blackboard viewer with painting off.
                    activity.startActivity(BlackboardActivity.class, new BundleTool(urls).put("isCanPaint", false).build());
                }
            });

        });
    }

    private void initImage(ItemImageAnnotationBinding binding, FileUrlBean fileUrlBean, int position) {
        String ossOriUrl = fileUrlBean.getOssOriUrl();

        // Sends the tapped URL, the whole list as "data3" and the bound position as "data2". All
        // four branches build the same intent, and a model of any other class makes the tap do
        // nothing.
        binding.tvAnnotation.setOnClickListener(view -> {
            if (mViewModel instanceof ApproveAttachmentAssignmentsActivityModel){
                ApproveAttachmentAssignmentsActivityModel m = (ApproveAttachmentAssignmentsActivityModel) mViewModel;
                Intent intent = new Intent(activity, ImageAnnotationBlackboardDragTextActivity.class);
                intent.putExtras(new BundleTool(Arrays.asList(fileUrlBean.getOssOriUrl()))
                        .put("data3", mList)
                        .put("data2", position)
                        .put("Type", "Image")
                        .put("FileName",fileUrlBean.getFileName())
                        .build());
                launcher.launch(intent);
            }else if (mViewModel instanceof ApproveGroupAttachmentAssignmentsActivityViewModel){
                ApproveGroupAttachmentAssignmentsActivityViewModel m = (ApproveGroupAttachmentAssignmentsActivityViewModel) mViewModel;
                Intent intent = new Intent(activity, ImageAnnotationBlackboardDragTextActivity.class);
                intent.putExtras(new BundleTool(Arrays.asList(fileUrlBean.getOssOriUrl()))
                        .put("data3", mList)
                        .put("data2", position)
                        .put("Type", "Image")
                        .put("FileName",fileUrlBean.getFileName())
                        .build());
                launcher.launch(intent);
            }else if(mViewModel instanceof ApprovePersonalAttachmentAssignmentsActivityViewModel){
                ApprovePersonalAttachmentAssignmentsActivityViewModel m = (ApprovePersonalAttachmentAssignmentsActivityViewModel) mViewModel;
                Intent intent = new Intent(activity, ImageAnnotationBlackboardDragTextActivity.class);
                intent.putExtras(new BundleTool(Arrays.asList(fileUrlBean.getOssOriUrl()))
                        .put("data3", mList)
                        .put("data2", position)
                        .put("Type", "Image")
                        .put("FileName",fileUrlBean.getFileName())
                        .build());
                launcher.launch(intent);
            }else if(mViewModel instanceof ApprovePersonalAttachmentExamActivityModel){
                ApprovePersonalAttachmentExamActivityModel m = (ApprovePersonalAttachmentExamActivityModel) mViewModel;
                Intent intent = new Intent(activity, ImageAnnotationBlackboardDragTextActivity.class);
                intent.putExtras(new BundleTool(Arrays.asList(fileUrlBean.getOssOriUrl()))
                        .put("data3", mList)
                        .put("data2", position)
                        .put("Type", "Image")
                        .put("FileName",fileUrlBean.getFileName())
                        .build());
                launcher.launch(intent);
            }

        });
        // A tap on the row opens just this image in the viewer with painting disabled.
        binding.getRoot().setOnClickListener(view -> {
            activity.startActivity(BlackboardActivity.class, new BundleTool(Arrays.asList(ossOriUrl)).put("isCanPaint", false).build());
        });

    }

    private void initMedia(ItemImageAnnotationBinding binding, FileUrlBean fileUrlBean) {
        // Hands the whole bean to HorizontalScreenVideoMainActivity with painting disabled.
        binding.getRoot().setOnClickListener(view ->
                activity.startActivity(HorizontalScreenVideoMainActivity.class,
                        new BundleTool(fileUrlBean).put("isCanPaint", false).build()));

    }
}
