/*
 * Binds a tree of courseware items into rows, building a new copy of this adapter inside each row
 * that has children so that nested levels render recursively. A row with no children shows a type
 * icon, an open/close switch for the item and a learning-statistics entry, and gets a click
 * handler that routes on file type. The click handler sends homework to one of three screens once
 * its details are fetched. Discussion and graphic items go to a web view, digital textbooks go to
 * SZJCTools, and file URLs are sorted by AnnexModel into image, PPT, office, media or detail
 * views. Every nested adapter shares one CoursewareModel, which supplies the class state, the
 * learning-mode update and the remote requests. The host activity's mDialog is shown before each
 * asynchronous call and dismissed in its callback.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.ha.adapter.AliHaAdapter;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.activity.AttachmentJobPreviewActivity;
import com.obnelia.study.activity.BlackboardActivity;
import com.obnelia.study.activity.CourseLearningStatisticsActivityT;
import com.obnelia.study.activity.CoursewareDetailSpocActivityT;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.activity.GraphicWebViewActivity;
import com.obnelia.study.activity.HorizontalScreenVideoMainActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.ItemClassNameBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.AnnexModel;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.model.CoursewareModel;
import com.obnelia.study.repository.SZJCRepository;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.PPTUtils;
import com.obnelia.study.tools.SZJCTools;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CoursewareClassNameAdapterT extends BaseRecyclerViewAdapter<ItemClassNameBinding, List<CoursewareBean>> {
    /**
     * Passed unchanged to every nested adapter, so all levels of the tree read the same
     * spocClassBean and send their requests through the same model.
     */
    private final CoursewareModel mViewModel;

    /**
     * The list is handed to the base adapter as mList; for nested levels it is the parent bean's
     * own children list, not a copy.
     */
    public CoursewareClassNameAdapterT(List<CoursewareBean> mList, CoursewareModel mViewModel) {
        super(mList);
        this.mViewModel = mViewModel;
    }

    @Override
    protected ViewHolder<ItemClassNameBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, leaving the RecyclerView to add the row view
        // itself.
        return new ViewHolder<>(ItemClassNameBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemClassNameBinding> holder, int position) {
        CoursewareBean bean = mList.get(position);
        // Writes the fallback back into the bean, so an item with no name keeps its course design
        // name on later rebinds and in the data-bound model.
        bean.setName(bean.getName() == null ? bean.getCourseDesignName() : bean.getName());
        holder.mBinding.setModel(bean);
        holder.mBinding.tvClassName.setText(bean.getName());
        holder.mBinding.tvProgress.setVisibility(View.GONE);
        holder.mBinding.cbSelect.setVisibility(View.GONE);
        holder.mBinding.ivLearningSituation.setVisibility(View.VISIBLE);
        // Decides between a leaf row and a container row; a container row shows no switch or
        // statistics and instead lists its children.
        if (bean.getChildren().isEmpty()) {
            itemClick(holder, bean);
            // With no class selected, both the statistics icon and the switch are hidden for every
            // leaf.
            if (mViewModel.spocClassBean == null) {
                // 无班级时不显示学情
                holder.mBinding.ivLearningSituation.setVisibility(View.GONE);
                //课件编辑
                holder.mBinding.ckIsOpen.setVisibility(View.GONE);
            } else {
                // parentFlag is copied down from the parent in the container branch, so every
                // level under an item shares the parent's value when deciding whether to show the
                // switch.
                if (bean.parentFlag <= 2) {
                    //课件编辑
                    holder.mBinding.ckIsOpen.setVisibility(View.VISIBLE);
                } else {
                    holder.mBinding.ckIsOpen.setVisibility(View.GONE);
                }
            }
            // 复用的视图可能仍挂着上一条数据的监听，先移除再设置选中状态
            holder.mBinding.ckIsOpen.setOnCheckedChangeListener(null);
            // Control types 0 and 1 show as open. Any other value reaches the else branch, where
            // the comparison with 1 is false, so a controlType of 4 shows the switch unchecked.
            if (bean.getControlType() == 0 || bean.getControlType() == 1) {
                holder.mBinding.ckIsOpen.setChecked(true);
            } else {
                holder.mBinding.ckIsOpen.setChecked(bean.getControlType() == 1);
            }
            // Toggling sends only this bean as a single-item list, with "1" for open or "4" for
            // closed plus "3". The toast then depends on the state string passed back, not on
            // isChecked.
            holder.mBinding.ckIsOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
                activity.mDialog.show();
                mViewModel.updateLearningMode(Collections.singletonList(bean), isChecked ? "1" : "4", "3",
                        (state) -> {
                            activity.mDialog.dismiss();
                            if ("1".equals(state)) {
                                ToastUtils.show("开启课件成功");
                            } else {
                                ToastUtils.show("关闭课件成功");
                            }
                        });
            });
            // Opens per-class statistics only when both the course design id and the class id are
            // non-empty. If no class is set, the click does nothing, which matches the icon being
            // hidden in that case.
            holder.mBinding.ivLearningSituation.setOnClickListener(v -> {
                String courseDesignId = bean.getCourseDesignId();
                if (mViewModel.spocClassBean != null) {
                    String id = mViewModel.spocClassBean.getId();
                    if (!StringUtils.isEmpty(courseDesignId) && !StringUtils.isEmpty(id)) {
                        Bundle bundle = new BundleTool(courseDesignId).put("classId", id).build();
                        activity.startActivity(CourseLearningStatisticsActivityT.class, bundle);
                    } else {
                        ToastUtils.show("暂不支持此类型，请前往pc端查看");
                    }
                }
            });
            // Every case except "文件夹" assigns its own icon, so icon_file remains only for folders;
            // unknown types get icon_other.
            int iconId = R.mipmap.icon_file;
            switch (bean.getFileType()) {
                case "知识点讲解":
                    iconId = R.mipmap.icon_knownode;
                    break;
                case "doc":
                case "docx":
                    iconId = R.mipmap.icon_word;
                    break;
                case "dps":
                case "ppt":
                case "pps":
                case "odp":
                case "pdf":
                case "pptx":
                    iconId = R.mipmap.icon_ppt;
                    break;
                case "图文":
                    iconId = R.mipmap.icon_tuwen;
                    break;
                case "audio":
                    iconId = R.mipmap.icon_audio;
                    break;
                case "video":
                    iconId = R.mipmap.icon_vedio;
                    break;
                case "图片":
                case "虚拟仿真":
                case "img":
                case "jpeg":
                case "jpg":
                case "png":
                case "xls":
                case "xlsx":
                case "gif":
                    iconId = R.mipmap.icon_pic;
                    break;
                case "链接":
                case "url":
                    iconId = R.mipmap.icon_link;
                    break;
                case "作业":
                    // Runs after the visibility set above, so homework rows never show the
                    // statistics icon, even when a class is selected.
                    holder.mBinding.ivLearningSituation.setVisibility(View.GONE);
                    iconId = R.mipmap.icon_homework;
                    break;
                case "讨论":
                    iconId = R.mipmap.icon_topic;
                    break;
                case "文件夹":
                    // Hides the text view tvLearningSituation, not the icon hidden elsewhere, and
                    // leaves the icon at its icon_file default.
                    holder.mBinding.tvLearningSituation.setVisibility(View.GONE);
                    break;
                case "SZJC":
                    iconId = R.mipmap.icon_ebook;
                    break;
                default:
                    iconId = R.mipmap.icon_other;
                    break;
            }
            holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(iconId));
        } else {
            holder.mBinding.ivLearningSituation.setVisibility(View.GONE);
            holder.mBinding.cbSelect.setVisibility(View.GONE);
            holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_file));
            // Rows are recycled, so a view that last showed a leaf may still carry its click and
            // switch listeners; both are cleared before the row becomes a container.
            holder.itemView.setOnClickListener(null);
            holder.mBinding.ckIsOpen.setOnCheckedChangeListener(null);
            holder.mBinding.ckIsOpen.setVisibility(View.GONE);
            final RecyclerView mRvListClassName = holder.mBinding.rvListClassName;
            mRvListClassName.setLayoutManager(new LinearLayoutManager(activity));
            List<CoursewareBean> mlistc = bean.getChildren();
            for (CoursewareBean coursewareBean : mlistc) {
                // Copies the parent's parentFlag onto each child before the nested adapter binds
                // them, so the switch rule at the top of the leaf branch sees the inherited value.
                coursewareBean.parentFlag = bean.parentFlag;
            }
            // A fresh adapter and layout manager are created on every bind; the nested adapter
            // runs this same method for the children, so the tree can be any depth.
            CoursewareClassNameAdapterT coursewareClassNameAdapter = new CoursewareClassNameAdapterT(mlistc, mViewModel);
            mRvListClassName.setAdapter(coursewareClassNameAdapter);
        }
    }


    /**
     * Only forwards to setViewClick; leaf rows get their click handler here during binding.
     */
    private void itemClick(ViewHolder<ItemClassNameBinding> holder, CoursewareBean mBean) {
        setViewClick(holder, mBean);
    }


    private void setViewClick(ViewHolder<ItemClassNameBinding> holder, CoursewareBean mBean) {
        // A null bean gets no new listener, so a recycled view would keep whatever listener it
        // already had.
        if (mBean != null) {
            holder.itemView.setOnClickListener(v -> {

                if (StringUtils.isNotEmpty(mBean.getFileType())) {
                    switch (mBean.getFileType()) {
                        case "作业":
                            // An isRecovery value of "1" stops the action with a toast before any
                            // request is made.
                            if ("1".equals(mBean.getIsRecovery())) {
                                ToastUtils.show("已归档不允许操作");
                                return;
                            }
                            //作业远程课件点击进入任务
                            activity.mDialog.show();
                            // The fetched homework bean does not carry the class, course and
                            // course-info ids, so they are copied from the courseware bean before
                            // it is bundled.
                            mViewModel.homeWorkRepository.requestDetail(mBean.getExamId(),
                                    // 从课件进入的
                                    (homeworkBean) -> {
                                        homeworkBean.setClassId(mBean.getClassId());
                                        homeworkBean.setCourseId(mBean.getCourseId());
                                        homeworkBean.setCourseInfoId(mBean.getCourseInfoId());
                                        activity.mDialog.dismiss();
                                        // questionSettingMethod "3" wins over typeId. Only when it
                                        // is not "3" does typeId "3" pick the attachment preview,
                                        // and any other case opens the approval web view.
                                        if ("3".equals(homeworkBean.getQuestionSettingMethod())) {
                                            Bundle bundle = new BundleTool(homeworkBean).put("eventType", 102).build();
                                            activity.startActivity(DocumentJobsActivity.class, bundle);
                                        } else {
                                            if ("3".equals(homeworkBean.getTypeId())) {
                                                Bundle bundle = new BundleTool(homeworkBean).put("eventType", 102).build();
                                                activity.startActivity(AttachmentJobPreviewActivity.class, bundle);
                                            } else {
                                                Bundle bundle = new BundleTool(homeworkBean).put("eventType", 102).build();
                                                activity.startActivity(ApprovedTaskWebViewActivity.class, bundle);
                                            }
                                        }
                                    });
                            break;
                        case "讨论":
                        case "图文":
                            activity.startActivity(GraphicWebViewActivity.class, new BundleTool(mBean).build());
                            break;
                        case "文件夹":
                            ToastUtils.show("暂无数据");
                            break;
                        default:
                            // Reached for every type not listed above, so SZJC is checked first
                            // and all remaining types are treated as files.
                            if ("SZJC".equals(mBean.getFileType())) {
                                try {
                                    // content must be JSON holding bookId and bookName. The item's
                                    // own id, not its course design id, is passed as the course
                                    // design id.
                                    JSONObject jsonObject = JSONObject.parseObject(mBean.getContent());
                                    String bookId = jsonObject.getString("bookId");
                                    String bookName = jsonObject.getString("bookName");
                                    String courseDesignId = mBean.getId();
                                    activity.mDialog.show();
                                    SZJCTools.goSZJC(bookId, bookName, courseDesignId, new SZJCRepository(mViewModel), () -> {
                                        activity.mDialog.dismiss();
                                    });
                                } catch (Exception e) {
                                    // Any parse or lookup failure lands here, including one thrown
                                    // before the dialog was shown. The original exception is
                                    // attached as suppressed to a new one, so the report carries
                                    // both the message and the cause.
                                    activity.mDialog.dismiss();
                                    ToastUtils.show("数字教材信息不正确，请联系客服反馈");
                                    RuntimeException exception = new RuntimeException("数字教材信息不正确，请联系客服反馈");
                                    exception.addSuppressed(e);
                                    AliHaAdapter.getInstance().reportCustomError(exception);
                                }
                            } else {
                                String openUrl = mBean.getFileUrl();
                                // When parsing yields no object, the whole courseware bean is sent
                                // to the detail screen instead of a preview.
                                FileUrlBean fileUrlBean = JSONObject.parseObject(openUrl, FileUrlBean.class);
                                if (fileUrlBean == null) {
                                    activity.startActivity(CoursewareDetailSpocActivityT.class, new BundleTool(mBean).build());
                                    return;
                                }
                                // The type is decided from the original file URL, while the PPT
                                // and office paths later pass getUrl() to their requests.
                                CoursewareDetailSpocActivityModel.Type t = AnnexModel.getUrlType(fileUrlBean.getOssOriUrl());
                                switch (t) {
                                    case IMAGE:
                                        initImage(fileUrlBean);
                                        break;
                                    case PPT:
                                        initPPT(fileUrlBean);
                                        break;
                                    case OFFICE:
                                        initOffice(fileUrlBean);
                                        break;
                                    case Media:
                                        // The player receives the course design id, or the item's
                                        // own id when that is empty.
                                        if (TextUtils.isEmpty(mBean.getCourseDesignId())) {
                                            initMedia(fileUrlBean, mBean.getId());
                                        } else {
                                            initMedia(fileUrlBean, mBean.getCourseDesignId());
                                        }
                                        break;
                                    case Other:
                                        activity.startActivity(CoursewareDetailSpocActivityT.class, new BundleTool(mBean).build());
                                        break;
                                }
                            }
                    }
                } else {
                    ToastUtils.show("未知格式文件，无法打开");
                }

            });
        }
    }

    /*
     * 检查文件能否按PPT预览，能则打开PPT预览，否则按office文档预览
     * */
    private void initPPT(FileUrlBean fileBean) {
        // The dialog stays up through a failed check, because initOffice shows it again and
        // dismisses it only when the conversion succeeds.
        activity.mDialog.show();
        PPTUtils.checkPPT(mViewModel, fileBean.getUrl(), new CallbackByT<Integer>() {
            @Override
            public void success(Integer codeNumber) {
                //是ppt
                activity.mDialog.dismiss();
                // Unlike the fallback at the bean level, this passes the FileUrlBean itself to the
                // detail screen.
                activity.startActivity(CoursewareDetailSpocActivityT.class, new BundleTool(fileBean).build());
            }

            @Override
            public void fail() {
                //获取失败默认office
                initOffice(fileBean);
            }
        });
    }

    /*文档预览
     *获取转换后的页面地址，拼成图片集合进行展示
     * */
    private void initOffice(FileUrlBean fileBean) {
        activity.mDialog.show();
        // The response's "data" array holds page paths relative to the generated-file base. Each
        // path is joined with a slash, so a base of "base" and a page of "p1.png" give
        // "base/p1.png".
        mViewModel.requestFile2PreView(fileBean.getUrl(), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject response) {
                activity.mDialog.dismiss();
                List<String> fileList = new ArrayList<>();
                // The page order from the response is kept, so the viewer shows the pages in the
                // order the conversion returned them.
                JSONArray urlList = response.getJSONArray("data");
                List<String> list = urlList.toJavaList(String.class);
                for (String pageUrl : list) {
                    String mUrl = fileBean.getOssGenUrl() + "/" + pageUrl;
                    fileList.add(mUrl);
                }
                Bundle bundle = new BundleTool(fileList).build();
                activity.startActivity(BlackboardActivity.class, bundle);
            }
        });
    }

    private void initImage(FileUrlBean fileBean) {
        // Uses the same viewer as office documents, with a one-element list holding the original
        // image URL.
        Bundle bundle = new BundleTool(Arrays.asList(fileBean.getOssOriUrl())).build();
        activity.startActivity(BlackboardActivity.class, bundle);
    }

    /**
     * Bundles the file bean along with the design id, stored under the "descending" key, and
     * enables note insertion in the player.
     */
    private void initMedia(FileUrlBean fileBean, String designId) {
        //播放
        Bundle bundle = new BundleTool(fileBean)
                .put("descending", designId)
                .put("isCanInsertANote", true)
                .build();
        activity.startActivity(HorizontalScreenVideoMainActivity.class, bundle);
    }
}
