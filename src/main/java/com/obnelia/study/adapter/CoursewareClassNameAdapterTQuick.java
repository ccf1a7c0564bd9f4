/*
 * Renders a tree of courseware entries in which each row nests another instance of this adapter
 * for its own children, all sharing one view model. Binding fills the row, resets it to collapsed,
 * picks an icon from the file type, and wires clicks. Rows with children, or of the folder type,
 * toggle open and closed, and on the first open the children are fetched through the view model.
 * Other rows open a viewer, web page or homework screen chosen by the file type. Fetched children
 * are stored on the bean, so a row bound again later shows them without another request.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.obnelia.study.databinding.ItemClassNameQuickBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.AnnexModel;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.model.CoursewareModelQuick;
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

public class CoursewareClassNameAdapterTQuick extends BaseRecyclerViewAdapter<ItemClassNameQuickBinding, List<CoursewareBean>> {

    private final CoursewareModelQuick mViewModel;

    /**
     * The list becomes this level's rows, and the view model is handed on unchanged to every
     * nested adapter created during binding.
     */
    public CoursewareClassNameAdapterTQuick(List<CoursewareBean> mList, CoursewareModelQuick mViewModel) {
        super(mList);
        this.mViewModel = mViewModel;
    }

    @Override
    protected ViewHolder<ItemClassNameQuickBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        ItemClassNameQuickBinding binding = ItemClassNameQuickBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemClassNameQuickBinding> holder, final int position) {

        CoursewareBean coursewareBean = mList.get(position);
        // Writes the design name into the bean itself when the name is missing, so later binds and
        // the link-opening path in setViewClick, which uses getName as the page title, see the
        // same value.
        if (coursewareBean.getName() == null){
            coursewareBean.setName(coursewareBean.getCourseDesignName());
        }

        holder.mBinding.setModel(coursewareBean);
        holder.mBinding.tvClassName.setText(coursewareBean.getName());


        // Holders are recycled, so every bind starts collapsed and no expanded state is carried
        // over from the previous row. folding also shows ivStatus; the later line hides it again,
        // and only the folder and has-children branches make it visible.
        folding(holder); // 类名item折叠


        holder.mBinding.tvProgress.setVisibility(View.GONE);
        holder.mBinding.ivLearningSituation.setVisibility(View.GONE);


        // 类名item中的rv 相关初始化
        holder.mBinding.rvListClassName.setLayoutManager(new LinearLayoutManager(activity));
        // A fresh nested adapter is made on each bind. Its identity is what expand's callback
        // compares against to tell whether this holder still shows the same bean. getChildren must
        // not be null here, because the lines below call isEmpty on it.
        CoursewareClassNameAdapterTQuick mClassNameAdapter = new CoursewareClassNameAdapterTQuick(coursewareBean.getChildren(), mViewModel);
        holder.mBinding.rvListClassName.setAdapter(mClassNameAdapter);

        holder.mBinding.ivStatus.setVisibility(View.GONE); // 箭头 默认不显示 有内容在显示

        // Sets the file-opening listener on holder.itemView first. The folder branches below set
        // their own listener on the root afterwards, and a View keeps only the last click listener
        // set on it.
        itemClick(holder, coursewareBean);

        // 按文件类型设置图标
        if (coursewareBean.getChildren().isEmpty()) {
            // A switch on a String needs a non-null value, so leaf rows must carry a file type;
            // unknown values fall through to the generic icon.
            switch (coursewareBean.getFileType()) {
                case "SZJC":  // 数字教材
                    holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_ebook));
                    break;
                case "url":  // 链接
                    holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_link));
                    break;
                case "img":
                case "图片":
                case "jpg":
                case "jpeg":
                case "png":
                case "gif":
                case "虚拟仿真":
                case "xls":
                case "xlsx":
                    holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_pic));// 图片
                    break;
                case "pdf":
                case "pps":
                case "ppt":
                case "pptx":
                case "dps":
                case "odp":
                    holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_ppt)); // ppt
                    break;
                case "doc":
                case "docx":
                    holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_word));// word
                    break;
                case "audio":
                    holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_audio));// 音频
                    break;
                case "video":
                    holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_vedio));// 视频
                    break;
                case "讨论":
                    holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_topic)); // 讨论
                    break;
                case "作业":
                    holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_homework)); // 作业
                    holder.mBinding.ivLearningSituation.setVisibility(View.GONE);
                    break;
                case "图文":
                    holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_tuwen)); // 图文
                    break;
                // A folder with no loaded children still gets the expand arrow and toggle
                // listener, so the first tap triggers the lazy request in expand.
                case "文件夹": // 文件夹
                    holder.mBinding.tvLearningSituation.setVisibility(View.GONE);
                    holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_file_quick));
                    holder.mBinding.ivStatus.setVisibility(View.VISIBLE);
                    holder.mBinding.ivStatus.setImageResource(R.mipmap.icon_add_quick);


                    holder.mBinding.getRoot().setOnClickListener(v -> {
                        filesClick(coursewareBean, holder, mClassNameAdapter);
                    });
                    break;
                default:
                    holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_other));// 其他
                    break;
            }
        } else {
            // Any row that already has children is drawn as a folder whatever its file type, and
            // it toggles instead of opening a file.
            holder.mBinding.ivLearningSituation.setVisibility(View.GONE);
            holder.mBinding.ivStatus.setVisibility(View.VISIBLE);
            holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_file_quick));

            List<CoursewareBean> mCoursewareEntities = coursewareBean.getChildren();
            if (!mCoursewareEntities.isEmpty()) {
                holder.mBinding.getRoot().setOnClickListener(v -> {
                    filesClick(coursewareBean, holder, mClassNameAdapter);
                });
            }
        }
    }

    /**
     * 点击事件 （文件夹没有 那就请求）
     *
     * @param coursewareBean      courseware bean
     * @param holder              holder
     * @param mClassNameAdapter   M类名适配器
     */
    private void filesClick(CoursewareBean coursewareBean, ViewHolder<ItemClassNameQuickBinding> holder, CoursewareClassNameAdapterTQuick mClassNameAdapter) {
        // The nested list's visibility is the only open/closed state, so a tap flips whatever the
        // row currently shows.
        if (holder.mBinding.rvListClassName.getVisibility() == View.VISIBLE) {
            folding(holder);
        } else {
            expand(holder, coursewareBean, mClassNameAdapter);
        }
    }

    /**
     * 折叠类名item
     *
     * @param holder holder
     */
    private void folding(ViewHolder<ItemClassNameQuickBinding> holder) {

        // Collapsing swaps the arrow back to the plus icon and hides both the progress text and
        // the nested list; the loaded children stay on the bean.
        holder.mBinding.ivStatus.setImageResource(R.mipmap.icon_add_quick);
        holder.mBinding.ivStatus.setVisibility(View.VISIBLE);
        holder.mBinding.tvProgress.setVisibility(View.GONE);
        holder.mBinding.rvListClassName.setVisibility(View.GONE);

    }

    /**
     * 展开类名item 再判断有无数据（没数据就请求）
     *
     * @param coursewareBean      courseware bean
     * @param holder              holder
     * @param mClassNameAdapter   M类名适配器
     */
    private void expand(ViewHolder<ItemClassNameQuickBinding> holder, CoursewareBean coursewareBean, CoursewareClassNameAdapterTQuick mClassNameAdapter) {

        // Children already on the bean, whether from binding or an earlier request, open at once
        // with no network call.
        if (!coursewareBean.getChildren().isEmpty()) {
            //如果已经有数据了
            expandUi(holder);
            return;
        }

        // 显示加载动画
        holder.mBinding.exLoad.setVisibility(View.VISIBLE);
        //请求类名item中的课件
        mViewModel.requestDesignCellListByParentId(coursewareBean.getId(), list -> {

            // The spinner is hidden before the rebind check, so it clears in both outcomes.
            holder.mBinding.exLoad.setVisibility(View.GONE);

            // The holder may have been rebound since, so only the bean keeps the result.
            if (holder.mBinding.rvListClassName.getAdapter() != mClassNameAdapter) {
                // An empty result is not stored, so the next expand of this bean asks the server
                // again.
                if (!list.isEmpty()) {
                    coursewareBean.setChildren(list);
                }
                return;
            }

            if (!list.isEmpty()) {

                // The nested adapter was built around the bean's old, empty list. setChildren
                // replaces that list, so setList must point the adapter at the new one before the
                // row opens.
                coursewareBean.setChildren(list);
                mClassNameAdapter.setList(coursewareBean.getChildren());
                expandUi(holder);

            } else {
                // On an empty result the row stays collapsed and only a toast is shown.
                ToastUtils.show("暂无数据");
            }
        });
    }

    /**
     * 展开UI /
     * 类名item 展开UI相关改变（改变箭头方向,展开item中的rv）
     *
     * @param holder holder
     */
    private void expandUi(ViewHolder<ItemClassNameQuickBinding> holder) {
        // Only the arrow image and the nested list's visibility change, which is exactly the state
        // filesClick reads on the next tap.
        Drawable dUp = activity.getDrawableNew(R.mipmap.icon_edd);
        dUp.setBounds(0, 0, dUp.getIntrinsicWidth(), dUp.getIntrinsicHeight());
        holder.mBinding.ivStatus.setImageDrawable(dUp);

        holder.mBinding.rvListClassName.setVisibility(View.VISIBLE); // 显示rv 类名item中的内容是rv
    }


    /**
     * 条目点击：按文件类型打开对应资源
     *
     * @param coursewareBean courseware bean
     */
    private void setViewClick(ViewHolder<ItemClassNameQuickBinding> holder, CoursewareBean coursewareBean) {
        // A null bean gets no listener at all, so tapping such a row does nothing.
        if (coursewareBean != null) {
            holder.itemView.setOnClickListener(v -> {
                // An empty or missing file type skips the switch and only shows the unknown-format
                // toast.
                if (StringUtils.isNotEmpty(coursewareBean.getFileType())) {
                    switch (coursewareBean.getFileType()) {
                        case "作业":  // 作业

                            // Archived entries, with isRecovery equal to "1", are blocked before
                            // any dialog or request starts.
                            if ("1".equals(coursewareBean.getIsRecovery())) {
                                ToastUtils.show("已归档不允许操作");
                                return;
                            }

                            // The progress dialog stays up until the detail callback runs, and
                            // that callback dismisses it before navigating.
                            activity.mDialog.show();
                            // 先用考核id 请求作业详情 再跳转

                            mViewModel.homeWorkRepository.requestDetail(coursewareBean.getExamId(), homeWork -> {

                                // The fetched homework object gets the class, course and
                                // course-info ids copied from the bean, because it is bundled
                                // whole into whichever screen opens next.
                                homeWork.setClassId(coursewareBean.getClassId());
                                homeWork.setCourseId(coursewareBean.getCourseId());
                                homeWork.setCourseInfoId(coursewareBean.getCourseInfoId());

                                activity.mDialog.dismiss();

                                // All three homework screens receive the same eventType of 102.
                                // Which screen opens depends first on questionSettingMethod being
                                // "3", and only otherwise on typeId being "3".
                                int homeworkEventType = 102;

                                if ("3".equals(homeWork.getQuestionSettingMethod())) { // 随堂作业
                                    activity.startActivity(DocumentJobsActivity.class, new BundleTool(homeWork).put("eventType", homeworkEventType).build());
                                } else {
                                    if ("3".equals(homeWork.getTypeId())) {//经典作业
                                        activity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(homeWork).put("eventType", homeworkEventType).build());
                                    } else {//普通作业
                                        activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(homeWork).put("eventType", homeworkEventType).build());
                                    }
                                }

                            });


                            break;
                        case "图文": // 图文
                            ToastUtils.show("暂不支持此类型，请前往pc端查看");
                            break;

                        case "讨论": // 讨论
                            ToastUtils.show("暂不支持此类型，请前往pc端查看");
                            break;
                        case "文件夹":  // 文件夹
                            ToastUtils.show("暂无数据");
                            break;
                        default:


                            // The digital-textbook type has no case of its own, so it is handled
                            // here in default. Its content field is a JSON object carrying bookId
                            // and bookName.
                            if ("SZJC".equals(coursewareBean.getFileType())) {// 数字教材
                                try {
                                    JSONObject map = JSONObject.parseObject(coursewareBean.getContent());
                                    String bookId = map.getString("bookId");
                                    String bookName = map.getString("bookName");
                                    String coursewareId = coursewareBean.getId();

                                    // The dialog opens before goSZJC and is closed by the callback
                                    // passed to it.
                                    activity.mDialog.show();
                                    SZJCTools.goSZJC(bookId, bookName, coursewareId, new SZJCRepository(mViewModel), () -> activity.mDialog.dismiss());

                                } catch (Exception e) {
                                    activity.mDialog.dismiss();
                                    String error = "数字教材信息不正确，请联系客服反馈";
                                    ToastUtils.show(error);
                                    RuntimeException exception = new RuntimeException(error);
                                    exception.addSuppressed(e);
                                    AliHaAdapter.getInstance().reportCustomError(exception);
                                }
                            } else {
                                // fileUrl holds a JSON object that is parsed into a FileUrlBean. A
                                // null result means there is no file to open.
                                FileUrlBean mFileUrlBean = JSONTools.parseObject(coursewareBean.getFileUrl(), FileUrlBean.class); // 课件类型

                                if (mFileUrlBean == null) {

                                    // Without a file, the row falls back to linkUrl in a web view.
                                    // The return leaves only this click handler.
                                    if (coursewareBean.getLinkUrl() != null) {
                                        WebTools.goWebView(coursewareBean.getName(), coursewareBean.getLinkUrl(), true, false, true);
                                    } else {
                                        ToastUtils.show("暂不支持此类型，请前往pc端查看");
                                    }
                                    return;
                                }

                                // The viewer is chosen from the original OSS URL, not from the
                                // row's file type, so, for example, a row typed "pdf" whose URL
                                // maps to IMAGE opens in the image viewer.
                                CoursewareDetailSpocActivityModel.Type type = AnnexModel.getUrlType(mFileUrlBean.getOssOriUrl());
                                switch (type) {
                                    case OFFICE:
                                        initOffice(mFileUrlBean);//office
                                        break;
                                    case IMAGE:
                                        initImage(mFileUrlBean);//img
                                        break;
                                    case Media:
                                        // The design id is preferred, and the row's own id is used
                                        // only when the design id is null or empty.
                                        String coursewareDesignCellId = TextUtils.isEmpty(coursewareBean.getCourseDesignId()) ? coursewareBean.getId() : coursewareBean.getCourseDesignId();
                                        initMedia(mFileUrlBean, coursewareDesignCellId);// 视频
                                        break;
                                    case PPT:
                                        initPPT(mFileUrlBean);// ppt
                                        break;
                                    case Other:
                                        ToastUtils.show("不支持" + type.getValue() + "格式文件，无法打开");//不支持格式文件，无法打开
                                        break;
                                }

                            }
                            break;
                    }
                } else {
                    ToastUtils.show("未知格式文件，无法打开");
                }

            });
        }
    }

    private void itemClick(ViewHolder<ItemClassNameQuickBinding> holder, CoursewareBean coursewareBean) {
        setViewClick(holder, coursewareBean);
    }

    private void initPPT(FileUrlBean mFileUrlBean) {
        activity.mDialog.show();
        // A successful PPT check opens the detail screen with the whole FileUrlBean. A failed
        // check falls back to initOffice, which shows the document as a series of page images
        // instead.
        PPTUtils.checkPPT(mViewModel, mFileUrlBean.getUrl(), new CallbackByT<Integer>() {
            @Override
            public void success(Integer integer) {
                activity.mDialog.dismiss();
                activity.startActivity(CoursewareDetailSpocActivityT.class, new BundleTool(mFileUrlBean).build());
            }

            @Override
            public void fail() {
                initOffice(mFileUrlBean);
            }
        });

    }

    /**
     * The response's "data" array holds relative page paths; without it the viewer opens with no
     * pages. Each path is joined to the generated OSS base with "/", for example "base" and
     * "p1.png" give "base/p1.png".
     */
    private void initOffice(FileUrlBean mFileUrlBean) {
        activity.mDialog.show();
        mViewModel.requestFile2PreView(mFileUrlBean.getUrl(), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                activity.mDialog.dismiss();
                List<String> mUrls = data.getJSONArray("data") == null ? new ArrayList<>() : data.getJSONArray("data").toJavaList(String.class);
                ArrayList<String> imgUrls = new ArrayList<>();
                for (String url : mUrls) {
                    imgUrls.add(mFileUrlBean.getOssGenUrl() + "/" + url);
                }
                // The page URLs go to the same BlackboardActivity that initImage uses, so office
                // documents are shown as a sequence of images.
                activity.startActivity(BlackboardActivity.class, new BundleTool(imgUrls).build());
            }
        });
    }

    private void initImage(FileUrlBean mFileUrlBean) {
        // A single image is wrapped in a one-item list so it fits the same list-based bundle as
        // office pages.
        activity.startActivity(BlackboardActivity.class, new BundleTool(Arrays.asList(mFileUrlBean.getOssOriUrl())).build());
    }

    private void initMedia(FileUrlBean mFileUrlBean, String descending) {
        // The chosen design-cell id travels under the "descending" key, and isQuick and
        // isCanInsertANote are always passed as true.
        activity.startActivity(HorizontalScreenVideoMainActivity.class, new BundleTool(mFileUrlBean)
                .put("descending", descending)
                .put("isQuick", true)
                .put("isCanInsertANote", true)
                .build());//视频
    }
}
