/*
 * Shows a course's courseware as a tree of rows. A bean with no children becomes a leaf whose file
 * type picks its icon, whether the progress label shows and what a tap does; a bean with children
 * becomes a folder row that hosts a nested instance of this adapter over those children. Every
 * level shares one view model. Taps pass archive, publish-time and access-mode checks, then open
 * the detail screen, open the "SZJC" reader, or ask the view model for an exam or a discussion.
 * The view model also receives the tapped row's progress view and its current bean, and refresh()
 * updates one row after its study record changes.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.ha.adapter.AliHaAdapter;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.CoursewareDetailSpocActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.databinding.ItemClassNameBinding;
import com.obnelia.study.model.CoursewareFragmentSpocModel;
import com.obnelia.study.repository.SZJCRepository;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SZJCTools;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Date;
import java.util.List;

/**
 * 描述：课程资料资源adapter
 */
public class ClassNameSpocAdapter extends BaseRecyclerViewAdapter<ItemClassNameBinding, List<CoursewareBean>> {
    /**
     * Shared with every nested adapter created for child folders, so requests and state such as
     * curProgress and curCoursewareBean go to one view model for the whole tree.
     */
    private final CoursewareFragmentSpocModel mViewModel;

    public ClassNameSpocAdapter(List<CoursewareBean> mList, CoursewareFragmentSpocModel viewModel) {
        super(mList);
        this.mViewModel = viewModel;
    }

    //刷新
    public void ref() {
        // Reloads this adapter's list through the view model using its stored parent id and hands
        // the returned list to setList; called on a nested adapter, it only replaces that folder's
        // children.
        mViewModel.requestCoursewareNew("3", mViewModel.curParenReftId,
                this::setList);
    }

    @Override
    protected ViewHolder<ItemClassNameBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemClassNameBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemClassNameBinding> holder, final int position) {

        CoursewareBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
        holder.mBinding.tvClassName.setText(bean.getName());
        // A bean with an empty children list is a leaf, and the file type below decides its icon,
        // progress visibility and click handling; anything with children is drawn as a folder in
        // the else branch.
        if (bean.getChildren().size() == 0) {
            holder.mBinding.tvProgress.setVisibility(View.VISIBLE);
            // A tag of 0 means ordinary study through gotoStudy and 1 to 3 go to
            // requestExamination. A tag of -1 tells setDetailClick to install nothing, because the
            // case has already set its own listener.
            int tag = 0;  //1-作业，2-考试，3-测验
            // A null file type becomes "" because switching on a null String throws; it then lands
            // in the ""/default branch.
            String fileType = bean.getFileType() == null ? "" : bean.getFileType();
            int icon;
            switch (fileType) {
                case "doc":
                case "docx":
                    icon = R.mipmap.icon_word;
                    break;
                case "pps":
                case "ppt":
                case "pptx":
                case "dps":
                case "odp":
                case "pdf":
                    icon = R.mipmap.icon_ppt;
                    break;
                case "video":
                    icon = R.mipmap.icon_vedio;
                    break;
                case "txt":
                    icon = R.mipmap.icon_txt_s;
                    break;
                case "xls":
                case "xlsx":
                    icon = R.mipmap.icon_pic;
                    break;
                case "audio":
                    icon = R.mipmap.icon_audio;
                    break;
                case "压缩包":
                    icon = R.mipmap.icon_other;
                    holder.mBinding.tvProgress.setVisibility(View.GONE);
                    break;
                case "虚拟仿真":
                    icon = R.mipmap.icon_pic;
                    break;
                case "jpeg":
                case "gif":
                case "jpg":
                case "img":
                case "png":
                case "图片":
                    icon = R.mipmap.icon_pic;
                    break;
                case "图文":
                    icon = R.mipmap.icon_tuwen;
                    break;
                case "文件夹":
                    icon = R.mipmap.icon_file;
                    // This covers a leaf typed as a folder that has no children, so a tap only
                    // shows a toast; tag -1 keeps setDetailClick from replacing this listener.
                    holder.mBinding.tvProgress.setVisibility(View.GONE);
                    holder.itemView.setOnClickListener(v -> ToastUtils.show("该文件夹下暂无资源"));
                    tag = -1;
                    break;
                case "SZJC":
                    icon = R.mipmap.icon_ebook;
                    break;
                case "知识点讲解":
                    icon = R.mipmap.icon_knownode;
                    holder.mBinding.tvProgress.setVisibility(View.VISIBLE);
                    break;
                // Empty and unrecognised types get the generic icon and no progress. The tag stays
                // 0, so setDetailClick still attaches a study click, unless the empty-type check
                // below replaces it.
                case "":
                default:
                    icon = R.mipmap.icon_other;
                    holder.mBinding.tvProgress.setVisibility(View.GONE);
                    break;
                // The three assessment types share one icon and differ only in tag, which later
                // selects what is passed to requestExamination.
                case "作业":
                    icon = R.mipmap.icon_homework;
                    holder.mBinding.tvProgress.setVisibility(View.GONE);
                    tag = 1;
                    break;
                case "考试":
                    icon = R.mipmap.icon_homework;
                    holder.mBinding.tvProgress.setVisibility(View.GONE);
                    tag = 2;
                    break;
                case "测验":
                    icon = R.mipmap.icon_homework;
                    holder.mBinding.tvProgress.setVisibility(View.GONE);
                    tag = 3;
                    break;
                case "链接":
                case "url":
                    icon = R.mipmap.icon_link;
                    break;
                case "讨论":
                    icon = R.mipmap.icon_topic;
                    holder.mBinding.tvProgress.setVisibility(View.GONE);
                    // goDi binds the discussion click here, and tag -1 keeps setDetailClick from
                    // overwriting it.
                    goDi(holder, bean);
                    tag = -1;
                    break;
            }

            setDetailClick(holder, position, bean, tag);
            // Checked after setDetailClick, so a null or empty file type always ends with the
            // unsupported-type toast, replacing the study listener just attached.
            if (StringUtils.isEmpty(bean.getFileType())) {
                holder.itemView.setOnClickListener(v -> ToastUtils.show("暂不支持此类型，请前往pc端查看"));
            }
            holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(icon));
            // Holders are recycled, so the nested list is cleared; otherwise a leaf bound into a
            // holder that last showed a folder would keep that folder's child adapter.
            holder.mBinding.rvListClassName.setLayoutManager(null);
            holder.mBinding.rvListClassName.setAdapter(null);
        } else {
            holder.mBinding.tvProgress.setVisibility(View.GONE);
            // Removes any listener left by a leaf bound earlier into this recycled holder, so
            // tapping the folder row itself does nothing.
            holder.itemView.setOnClickListener(null);
            holder.mBinding.rvListClassName.setVisibility(View.VISIBLE);
            holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_file));
            holder.mBinding.rvListClassName.setLayoutManager(new LinearLayoutManager(activity));
            // Each folder row builds a new adapter over its children with the same view model, so
            // deeper levels nest recursively, one RecyclerView per level.
            holder.mBinding.rvListClassName.setAdapter(new ClassNameSpocAdapter(bean.getChildren(), mViewModel));
        }

    }

    //绑定点击事件
    private void setDetailClick(ViewHolder<ItemClassNameBinding> holder, int position,
                                CoursewareBean bean, Integer tag) {
        // -1 means the switch already set the click behaviour (folder toast or discussion).
        if (tag == -1) {
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            // Archived beans are blocked before any mode check and before any view model state
            // changes.
            if ("1".equals(bean.getIsRecovery())) {
                ToastUtils.show("已归档不允许操作");
                return;
            }
            // Stored on the shared view model at tap time, before any branch runs, so it always
            // refers to the row tapped most recently.
            mViewModel.curProgress = holder.mBinding.tvProgress;
            // Control types 1 and 2 are gated on the publish time, 3 asks the view model whether
            // study is allowed, 4 refuses, and any other value opens directly.
            switch (bean.getControlType()) {
                case 1:
                case 2:
                    if (checkCellPublishTime(bean)) {
                        return;
                    }
                    if (tag == 0) {
                        gotoStudy(position, bean);
                    } else {
                        mViewModel.requestExamination(activity, tag, bean);
                    }

                    break;
                case 3:

                    // The dialog stays up until requestCanStudy calls back, and the callback
                    // dismisses it first whatever the answer.
                    activity.mDialog.show();
                    mViewModel.requestCanStudy(bean.getId(), canStudy -> {
                        activity.mDialog.dismiss();
                        if (canStudy) {
                            if (tag == 0) {
                                gotoStudy(position, bean);
                            } else {
                                mViewModel.requestExamination(activity, tag, bean);
                            }
                        } else {
                            ToastUtils.show("该课件为闯关学习模式，请按顺序学习！");
                        }

                    });
                    break;
                case 4:
                    ToastUtils.show("该课件已关闭");
                    break;
                default:
                    if (tag == 0) {
                        gotoStudy(position, bean);
                    } else {
                        mViewModel.requestExamination(activity, tag, bean);
                    }
                    break;
            }
        });
    }

    //判断是否还未到定时公开时间
    private static boolean checkCellPublishTime(CoursewareBean bean) {
        // The latest of the three publish times is used, so the item stays locked until every set
        // time has passed. For example, null, 10:00 and 12:00 give 12:00, and a tap at 11:00 shows
        // the toast and returns true.
        Date d = getMaxDate(bean.getCellFixedPublishTime(), bean.getFixedPublishTime(), bean.getTopicFixedPublishTime());
        // With none of the three publish times set, the item is never blocked.
        if (d == null) {
            return false;
        }
        Date now = new Date();
        if (now.before(d)) {
            ToastUtils.show("该章为定时公开学习模式，公开时间为" + (DateUtils.parseDate(d)) + "，这个时间段再来学习吧!");
            return true;
        } else
            return false;
    }

    //进入讨论
    private void goDi(ViewHolder<ItemClassNameBinding> holder, CoursewareBean bean) {
        // Discussion rows skip the archive and control-type checks in setDetailClick and go
        // straight to the view model.
        holder.itemView.setOnClickListener(v -> {
            mViewModel.requestDiscussion(activity, bean);
        });
    }

    //去学习
    private void gotoStudy(int position, CoursewareBean curCoursewareBean) {
        //spoc环境的数字教材
        if ("SZJC".equals(curCoursewareBean.getFileType())) {
            try {
                // Content is expected to be a JSON object carrying bookId and bookName. A parse
                // failure throws into the catch below, which closes the dialog and reports the
                // problem.
                JSONObject json = JSONObject.parseObject(curCoursewareBean.getContent());
                String bookId = json.getString("bookId");
                String bookName = json.getString("bookName");
                String coursewareId = curCoursewareBean.getId();

                activity.mDialog.show();

                // The callback given to goSZJC closes the dialog and then fills in and submits the
                // study record.
                SZJCTools.goSZJC(bookId, bookName, coursewareId, new SZJCRepository(mViewModel), () -> {
                    activity.mDialog.dismiss();

                    //初始化学习记录
                    curCoursewareBean.getStudentStudyRecord().setActualNum(1);
                    curCoursewareBean.getStudentStudyRecord().setClassId(curCoursewareBean.getClassId());
                    curCoursewareBean.getStudentStudyRecord().setCourseInfoId(curCoursewareBean.getCourseInfoId());
                    curCoursewareBean.getStudentStudyRecord().setLastNum(1);
                    curCoursewareBean.getStudentStudyRecord().setSourceId(curCoursewareBean.getId());
                    curCoursewareBean.getStudentStudyRecord().setStudyTime(1);
                    curCoursewareBean.getStudentStudyRecord().setTotalNum(1);

                    // The bean and course are placed on coursewareModel before requestRecord. Its
                    // completion callback is empty, so this row is not refreshed here when the
                    // request finishes.
                    mViewModel.coursewareModel.coursewareBean = curCoursewareBean;
                    mViewModel.coursewareModel.courseBean = mViewModel.courseBean;
                    mViewModel.coursewareModel.requestRecord(() -> {
                    });
                });
            } catch (Exception e) {
                activity.mDialog.dismiss();
                ToastUtils.show("数字教材信息不正确，请联系客服反馈");
                // Wraps the original exception as suppressed, so the report sent through
                // AliHaAdapter carries a fixed message together with the underlying cause.
                Exception exception = new RuntimeException("数字教材信息不正确，请联系客服反馈");
                exception.addSuppressed(e);
                AliHaAdapter.getInstance().reportCustomError(exception);
            }
        } else {
            // Every type other than "SZJC" opens the detail activity. The bean is also stored on
            // the view model, and the bundle carries it together with courseBean under "data2".
            mViewModel.curCoursewareBean = curCoursewareBean;
            activity.startActivity(CoursewareDetailSpocActivity.class,
                    new BundleTool(curCoursewareBean).put("data2", mViewModel.courseBean).build());
        }
    }

    //更新学习记录后刷新进度
    public void refresh(int position, CoursewareBean.StudentStudyRecordBean recordBean) {
        // position indexes this adapter's own list, so on a nested folder adapter it must be the
        // index within that folder. notifyItemChanged rebinds only that row so it reflects the new
        // record.
        mList.get(position).setStudentStudyRecord(recordBean);
        notifyItemChanged(position);
        UiUtils.log("刷新了" + mList.get(position).getName() + "\n当前数据" +
                mList.get(position).getStudentStudyRecord().toString());
    }

    /**
     * Returns the latest non-null of three dates, or null when all are null. Comparisons use the
     * strict after(), so on a tie the later argument is returned, which holds the same value
     * either way.
     */
    public static Date getMaxDate(Date date1, Date date2, Date date3) {
        // 如果有日期为空，则返回其余非空日期中较大的值，全为空时返回null
        if (date1 == null || date2 == null || date3 == null) {
            // Example: date1 null and date2 earlier than date3; this pair and the next fail, and
            // the date2/date3 pair returns date3.
            if (date1 != null && date2 != null) {
                return date1.after(date2) ? date1 : date2;
            } else if (date1 != null && date3 != null) {
                return date1.after(date3) ? date1 : date3;
            } else if (date2 != null && date3 != null) {
                return date2.after(date3) ? date2 : date3;
            } else if (date1 != null) {
                return date1;
            } else if (date2 != null) {
                return date2;
            } else if (date3 != null) {
                return date3;
            }
            return null;
        }

        // 如果date1晚于date2，返回date1与date3中较大的值
        if (date1.after(date2)) {
            return date1.after(date3) ? date1 : date3;
        }
        // 否则返回date2与date3中较大的值
        else {
            return date2.after(date3) ? date2 : date3;
        }
    }

}
