/*
 * Shows a tree of courseware items in which each row holds its own nested list, driven by a new
 * instance of this same adapter. On bind, each row starts collapsed and gets an icon chosen by its
 * file type. A checkbox toggle adds or removes the item in the view model's
 * selectedCoursewareBeans. Rows that are folders, either of type "文件夹" or with children already
 * loaded, swap that toggle for expand and collapse, and their children are fetched on first
 * expand. A separate detail button sends the item, by file type, to a homework, digital textbook,
 * media, image, PPT, office preview or web view screen.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.ha.adapter.AliHaAdapter;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.activity.AttachmentJobPreviewActivity;
import com.obnelia.study.activity.BlackboardActivity;
import com.obnelia.study.activity.CoursewareDetailSpocActivityT;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.activity.HorizontalScreenVideoMainActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.ItemClassNameSelectQuickBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.model.SelectCoursewareModelQuick;
import com.obnelia.study.repository.SZJCRepository;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.PPTUtils;
import com.obnelia.study.tools.SZJCTools;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each row's data is one CoursewareBean, and its children are shown by a nested instance of this
 * class in the row's rvListClassName.
 */
public class SelectCoursewareClassNameAdapterTQuick extends BaseRecyclerViewAdapter<ItemClassNameSelectQuickBinding, List<CoursewareBean>> {
    /**
     * The same view model is passed to every nested adapter built in bind, so a selection made at
     * any depth of the tree lands in one shared selectedCoursewareBeans list.
     */
    private final SelectCoursewareModelQuick mViewModel;

    /**
     * The list is handed to the base class and read back through mList in bind; a folder's child
     * adapter is built the same way over that folder's children.
     */
    public SelectCoursewareClassNameAdapterTQuick(List<CoursewareBean> list, SelectCoursewareModelQuick viewModel) {
        super(list);
        mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemClassNameSelectQuickBinding> getItemView(Activity
                                                                              activity, ViewGroup parent,
                                                                      int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // the returned view itself.
        return new ViewHolder<>(ItemClassNameSelectQuickBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemClassNameSelectQuickBinding> holder, int position) {
        // When name is null, courseDesignName is written back into the bean as its name, so the
        // title text and a later web view title both use that fallback.
        CoursewareBean bean = mList.get(position);
        bean.setName(bean.getName() == null ? bean.getCourseDesignName() : bean.getName());
        holder.mBinding.setModel(bean);
        holder.mBinding.tvClassName.setText(bean.getName());
        // Collapsing first resets a recycled holder that was expanded for another item: the child
        // list is hidden and the status icon shows the plus image.
        folding(holder);
        holder.mBinding.tvProgress.setVisibility(View.GONE);
        holder.mBinding.ivLearningSituation.setVisibility(View.GONE);
        // 把文件夹的子元素挂载上
        holder.mBinding.rvListClassName.setLayoutManager(new LinearLayoutManager(activity));
        // A fresh child adapter is made on every bind; expand later compares the RecyclerView's
        // current adapter with this instance to tell whether the holder has since been rebound to
        // another bean.
        SelectCoursewareClassNameAdapterTQuick quick = new SelectCoursewareClassNameAdapterTQuick(bean.getChildren(), mViewModel);
        holder.mBinding.rvListClassName.setAdapter(quick);
        holder.mBinding.ivStatus.setVisibility(View.GONE);
        // 课件详情
        holder.mBinding.tvDetail.setVisibility(View.VISIBLE);
        holder.mBinding.cbSelect.setVisibility(View.VISIBLE);
        // The box mirrors isChecked, but anything with a teachDesignId is always shown as checked.
        holder.mBinding.cbSelect.setChecked(bean.isChecked);
        if (StringUtils.isNotEmpty(bean.teachDesignId)){
            holder.mBinding.cbSelect.setChecked(true);
        }
        // Items that already have a teachDesignId only show a toast and are never added to the
        // selection; for folders this listener is later replaced by the expand and collapse
        // handler.
        holder.mBinding.getRoot().setOnClickListener(v -> {
            if (StringUtils.isNotEmpty(bean.teachDesignId)){
                ToastUtils.show("这个课件已经选择过了哦");
                return;
            }
            // The flag is flipped first, then the checkbox and the shared list follow it, so a
            // bean is added on one tap and removed on the next and is never added twice in a row
            // by this path.
            bean.isChecked = !bean.isChecked;
            holder.mBinding.cbSelect.setChecked(bean.isChecked);
            if (bean.isChecked) {
                mViewModel.selectedCoursewareBeans.add(bean);
            } else {
                mViewModel.selectedCoursewareBeans.remove(bean);
            }
        });
        // Only attaches the detail button's click handler; the row click set above is left as it
        // is.
        itemClick(holder, bean);
        // The file type matters only while a bean has no children. A "pdf" leaf gets icon_ppt and
        // a "jpg" leaf gets icon_pic. A bean with loaded children is always drawn as a folder,
        // whatever its file type.
        if (bean.getChildren().isEmpty()) {
            int i;
            switch (bean.getFileType()) {
                case "doc":
                case "docx":
                    i = R.mipmap.icon_word;
                    break;
                case "ppt":
                case "pptx":
                case "pps":
                case "dps":
                case "odp":
                case "pdf":
                    i = R.mipmap.icon_ppt;
                    break;
                case "作业":
                    i = R.mipmap.icon_homework;
                    //没有学情数据
                    holder.mBinding.ivLearningSituation.setVisibility(View.GONE);
                    break;
                case "SZJC":
                    i = R.mipmap.icon_ebook;
                    break;
                case "jpg":
                case "png":
                case "gif":
                case "jpeg":
                case "img":
                case "xls":
                case "xlsx":
                case "虚拟仿真":
                case "图片":
                    i = R.mipmap.icon_pic;
                    break;
                case "audio":
                    i = R.mipmap.icon_audio;
                    break;
                case "video":
                    i = R.mipmap.icon_vedio;
                    break;
                case "图文":
                    i = R.mipmap.icon_tuwen;
                    break;
                case "讨论":
                    i = R.mipmap.icon_topic;
                    break;
                case "url":
                    i = R.mipmap.icon_link;
                    break;
                // A folder whose children are not loaded yet cannot be selected or opened: the
                // checkbox and detail button are hidden, and the row click now expands it,
                // fetching children on first use.
                case "文件夹":
                    //文件不展示学情
                    holder.mBinding.tvDetail.setVisibility(View.GONE);
                    holder.mBinding.cbSelect.setVisibility(View.GONE);
                    holder.mBinding.tvLearningSituation.setVisibility(View.GONE);
                    holder.mBinding.ivStatus.setVisibility(View.VISIBLE);
                    holder.mBinding.ivStatus.setImageResource(R.mipmap.icon_add_quick);
                    holder.mBinding.getRoot().setOnClickListener(v -> filesClick(bean, holder, quick));
                    i = R.mipmap.icon_file_quick;
                    break;
                default:
                    i = R.mipmap.icon_other;
                    break;
            }
            holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(i));
        } else {
            // A bean with children is handled as a folder even if its file type names a document,
            // so it never shows the checkbox or the detail entry.
            holder.mBinding.tvDetail.setVisibility(View.GONE);
            holder.mBinding.cbSelect.setVisibility(View.GONE);
            holder.mBinding.ivLearningSituation.setVisibility(View.GONE);
            holder.mBinding.ivStatus.setVisibility(View.VISIBLE);
            holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_file_quick));
            List<CoursewareBean> children = bean.getChildren();
            holder.mBinding.getRoot().setOnClickListener(v -> filesClick(bean, holder, quick));
        }
    }

    /**
     * 文件夹单击事件
     */
    private void filesClick(CoursewareBean bean, ViewHolder<ItemClassNameSelectQuickBinding> holder, SelectCoursewareClassNameAdapterTQuick quick) {
        // The current visibility of the child list is the only expanded state, so a collapse done
        // in bind (folding) and this toggle stay in step.
        if (holder.mBinding.rvListClassName.getVisibility() == View.VISIBLE) {
            //收起
            folding(holder);
        } else {
            //展开
            expand(holder, bean, quick);
        }
    }

    /**
     * 收起
     */
    private void folding(ViewHolder<ItemClassNameSelectQuickBinding> holder) {
        holder.mBinding.ivStatus.setImageResource(R.mipmap.icon_add_quick);
        holder.mBinding.ivStatus.setVisibility(View.VISIBLE);
        holder.mBinding.tvProgress.setVisibility(View.GONE);
        holder.mBinding.rvListClassName.setVisibility(View.GONE);
    }

    /**
     * 展开
     */
    private void expand(ViewHolder<ItemClassNameSelectQuickBinding> holder, CoursewareBean bean, SelectCoursewareClassNameAdapterTQuick quick) {
        // Children already held by the bean are shown at once; otherwise the loading view appears
        // and the children are requested by the bean's id.
        if (!bean.getChildren().isEmpty()) {
            expandUi(holder);
        } else {
            holder.mBinding.exLoad.setVisibility(View.VISIBLE);
            // 请求数据
            mViewModel.requestDesignCellListByParentId(bean.getId(), list -> {
                holder.mBinding.exLoad.setVisibility(View.GONE);
                // An empty result leaves the folder collapsed and its children empty, so the next
                // tap requests them again.
                if (list.isEmpty()) {
                    ToastUtils.show("暂无数据");
                } else {
                    // Children are stored on the bean even if the row was rebound meanwhile, so
                    // the next bind of this bean builds its nested adapter over the loaded list.
                    bean.setChildren(list);
                    // If the holder now shows another bean, its adapter is a different instance,
                    // and the UI update is skipped so that row is not expanded by mistake.
                    if (holder.mBinding.rvListClassName.getAdapter() != quick) return;
                    quick.setList(bean.getChildren());
                    expandUi(holder);
                }
            });
        }
    }


    /**
     * 展开的ui
     */
    private void expandUi(ViewHolder<ItemClassNameSelectQuickBinding> holder) {
        Drawable drawableNew = activity.getDrawableNew(R.mipmap.icon_edd);
        drawableNew.setBounds(0, 0, drawableNew.getIntrinsicWidth(), drawableNew.getIntrinsicHeight());
        holder.mBinding.ivStatus.setImageDrawable(drawableNew);
        holder.mBinding.rvListClassName.setVisibility(View.VISIBLE);
    }

    /**
     * A thin wrapper over setViewClick.
     */
    private void itemClick(ViewHolder<ItemClassNameSelectQuickBinding> holder, CoursewareBean bean) {
        setViewClick(holder, bean);
    }


    /**
     * 课件详情
     */
    private void setViewClick(ViewHolder<ItemClassNameSelectQuickBinding> holder, CoursewareBean bean) {
        // With a null bean no detail listener is attached, and a recycled holder keeps whatever
        // listener it had before.
        if (bean != null) {
            holder.mBinding.tvDetail.setOnClickListener(v -> {
                if (StringUtils.isNotEmpty(bean.getFileType())) {
                    String fileType = bean.getFileType();
                    switch (fileType) {
                        case "作业":
                            // An isRecovery of "1" marks archived homework, which is blocked
                            // before any request is made.
                            if ("1".equals(bean.getIsRecovery())) {
                                ToastUtils.show("已归档不允许操作");
                                return;
                            }
                            // The progress dialog is dismissed inside the success callback, before
                            // navigation, once the homework detail has arrived.
                            activity.mDialog.show();
                            mViewModel.homeWorkRepository.requestDetail(bean.getExamId(), hw -> {
                                hw.setClassId(bean.getClassId());
                                hw.setCourseId(bean.getCourseId());
                                hw.setCourseInfoId(bean.getCourseInfoId());
                                activity.mDialog.dismiss();
                                // The detail bean is filled with the item's class, course and
                                // course info ids before routing. A questionSettingMethod of "3"
                                // wins over a typeId of "3". Each target gets the homework bean
                                // and eventType in its bundle.
                                Integer eventType = 102;
                                // 智慧教材作业完成
                                if ("3".equals(hw.getQuestionSettingMethod())) {
                                    activity.startActivity(DocumentJobsActivity.class, new BundleTool(hw).put("eventType", eventType).build());
                                }else if ("3".equals(hw.getTypeId())){
                                    activity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(hw).put("eventType", eventType).build());
                                } else {
                                    activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(hw).put("eventType", eventType).build());
                                }
                            });
                            break;
                        case "图文":
                        case "讨论":
                            ToastUtils.show("暂不支持此类型，请前往pc端查看");
                            break;
                        case "文件夹":
                            ToastUtils.show("暂无数据");
                            break;
                        default:
                            // 数字教材
                            if ("SZJC".equals(bean.getFileType())) {
                                try {
                                    JSONObject jsonObject = JSONObject.parseObject(bean.getContent());
                                    String bookId = jsonObject.getString("bookId");
                                    String bookName = jsonObject.getString("bookName");
                                    String courseDesignId = bean.getId();
                                    activity.mDialog.show();
                                    SZJCTools.goSZJC(bookId, bookName, courseDesignId, new SZJCRepository(mViewModel), () -> activity.mDialog.dismiss());
                                } catch (Exception e) {
                                    activity.mDialog.dismiss();
                                    ToastUtils.show("数字教材信息不正确，请联系客服反馈");
                                    RuntimeException exception = new RuntimeException("数字教材信息不正确，请联系客服反馈");
                                    exception.addSuppressed(e);
                                    AliHaAdapter.getInstance().reportCustomError(exception);
                                }
                                return;
                            }
                            // For other types the JSON in fileUrl is parsed, and the type of its
                            // ossOriUrl picks the viewer; with no parsed fileUrl, a non-null
                            // linkUrl is opened in a web view titled with the bean's name.
                            FileUrlBean fileUrlBean = JSONTools.parseObject(bean.getFileUrl(), FileUrlBean.class);
                            if (fileUrlBean != null) {
                                CoursewareDetailSpocActivityModel.Type type = com.obnelia.study.model.AnnexModel.getUrlType(fileUrlBean.getOssOriUrl());
                                switch (type) {
                                    case Media:
                                        initMedia(fileUrlBean);
                                        break;
                                    case IMAGE:
                                        initImage(fileUrlBean);
                                        break;
                                    case PPT:
                                        initPPT(fileUrlBean);
                                        break;
                                    case OFFICE:
                                        initOffice(fileUrlBean);
                                        break;
                                    case Other:
                                        ToastUtils.show("不支持" + type.getValue() + "格式文件，无法打开");
                                        break;
                                }
                            } else {
                                if (bean.getLinkUrl() != null) {
                                    WebTools.goWebView(bean.getName(), bean.getLinkUrl(), true, false, true);
                                } else {
                                    ToastUtils.show("暂不支持此类型，请前往pc端查看");
                                }
                            }
                            break;

                    }
                } else {
                    // A null or empty file type ends here with a toast.
                    ToastUtils.show("未知格式文件，无法打开");
                }

            });
        }
    }

    /**
     * office文档转图片预览
     */
    private void initOffice(FileUrlBean fileUrlBean) {
        // The server turns the file at getUrl into page images. Each returned path is prefixed
        // with ossGenUrl and a slash, so a base "gen" with path "p1.png" gives "gen/p1.png". When
        // the data array is absent, an empty list is still passed to BlackboardActivity.
        activity.mDialog.show();
        mViewModel.requestFile2PreView(fileUrlBean.getUrl(), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                activity.mDialog.dismiss();
                List<String> imgs = new ArrayList<>();
                if (jsonObject.getJSONArray("data") != null) jsonObject.getJSONArray("data").toJavaList(String.class).forEach(imgPath -> imgs.add(fileUrlBean.getOssGenUrl() + "/" + imgPath));
                activity.startActivity(BlackboardActivity.class, new BundleTool(imgs).build());
            }
        });
    }

    /**
     * 进入音视频
     */
    private void initMedia(FileUrlBean fileUrlBean) {
        // The whole FileUrlBean is passed, so the player receives every URL field it carries.
        activity.startActivity(HorizontalScreenVideoMainActivity.class, new BundleTool(fileUrlBean).build());
    }

    /**
     * 进入ppt
     */
    private void initPPT(FileUrlBean fileUrlBean) {
        activity.mDialog.show();
        // If the PPT check fails, the file falls back to the office image preview, which shows the
        // dialog again and dismisses it on its own success.
        PPTUtils.checkPPT(mViewModel, fileUrlBean.getUrl(), new CallbackByT<Integer>() {
            @Override
            public void success(Integer integer) {
                activity.mDialog.dismiss();
                activity.startActivity(CoursewareDetailSpocActivityT.class, new BundleTool(fileUrlBean).build());
            }

            @Override
            public void fail() {
                initOffice(fileUrlBean);
            }
        });
    }

    /**
     * 进入图片
     */
    private void initImage(FileUrlBean fileUrlBean) {
        // The single original image is wrapped in a one-element list, so BlackboardActivity gets
        // the same list shape as the office page preview.
        activity.startActivity(BlackboardActivity.class, new BundleTool(Arrays.asList(fileUrlBean.getOssOriUrl())).build());
    }
}
