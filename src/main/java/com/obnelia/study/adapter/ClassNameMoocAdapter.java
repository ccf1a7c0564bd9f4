/*
 * Binds a tree of courseware entries into nested RecyclerView rows: an entry with children becomes
 * a folder row holding its own ClassNameMoocAdapter over those children, and an entry without
 * children becomes a leaf row whose icon comes from its file type. Each leaf click is gated by the
 * course's learning model, which is read from the shared view model when the click happens. Mode
 * "1" opens the entry directly, "2" first waits for the requestCanStudy callback, and "3" checks
 * the entry's isLook flag. Plain content records the row index on the view model and starts the
 * details screen, while discussions and exams go through view-model requests. refresh later swaps
 * one row's study record and rebinds only that row.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.CoursewareDetailsMoocActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.databinding.ItemClassNameBinding;
import com.obnelia.study.model.CoursewareFragmentMoocModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.List;

/**
 * Des: 慕课
 */

public class ClassNameMoocAdapter extends BaseRecyclerViewAdapter<ItemClassNameBinding, List<CoursewareBean>> {

    /**
     * Shared with every nested adapter created for child lists: its courseBean supplies the
     * learning model, and gotoStudy writes the tapped index into its position field.
     */
    private final CoursewareFragmentMoocModel mViewModel;

    public ClassNameMoocAdapter(List<CoursewareBean> dataResource, CoursewareFragmentMoocModel vm) {
        super(dataResource);
        this.mViewModel=vm;
    }

    @Override
    protected ViewHolder<ItemClassNameBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder<>(ItemClassNameBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemClassNameBinding> holder, final int position) {
        final CoursewareBean bean = mList.get(position);
        //绑定bean
        holder.mBinding.setModel(bean);
        holder.mBinding.tvClassName.setText(bean.getName());

        // Only entries with no children get a click handler and a type icon; entries with children
        // fall to the else branch and show their children in a nested list.
        if (bean.getChildren().size() == 0) {
            int img;
            //3种学习模式的点击事件
            holder.itemView.setOnClickListener(v -> {
                // The model is read inside the lambda, so it reflects courseBean at click time
                // rather than at bind time.
                switch (mViewModel.courseBean.getLearningModel()) {
                    case "1":
                        //自由模式
                        gotoStudy(position,bean);
                        break;
                    case "2":
                        //闯关模式
                        mViewModel.requestCanStudy(bean.getId(), canStudy -> {
                            if (canStudy) {
                                //可以学习
                                gotoStudy(position,bean);
                            } else {
                                ToastUtils.show("该课件为闯关学习模式，请按顺序学习！");
                            }
                        });
                        break;
                    case "3":
                        //限时开放模式（周模式），isLook 控制是否可以学习
                        if (bean.isLook()) {
                            //当前周，可以学习
                            gotoStudy(position,bean);
                        } else {
                            ToastUtils.show("该课件为限时开放模式，请按时间学习");
                        }
                        break;
                    default:
                        ToastUtils.show("学习模式获取失败，请联系管理员");
                        break;
                }
            });
            // This switch runs after the generic listener on purpose: the folder, discussion and
            // exam cases call setOnClickListener again, which replaces that listener for those
            // types. For example, a "测验" row ends with the goExam handler using type 3, not
            // gotoStudy.
            img = switch (bean.getFileType()) {
                case "文件夹" -> {
                    //文件夹下没有资源，点击只做提示
                    holder.itemView.setOnClickListener(v -> ToastUtils.show("该文件夹下暂无资源"));
                    yield R.mipmap.icon_file;
                }
                case "video" -> R.mipmap.icon_vedio;
                case "audio" -> R.mipmap.icon_audio;
                case "虚拟仿真" -> R.mipmap.icon_pic;
                case "图文" -> R.mipmap.icon_tuwen;
                case "讨论" -> {
                    holder.mBinding.tvProgress.setVisibility(View.GONE);
                    goDi(holder, bean);
                    yield R.mipmap.icon_topic;
                }
                case "作业" -> {
                    //作业跟测试 详情没展示进度
                    holder.mBinding.tvProgress.setVisibility(View.GONE);
                    // 作业 passes 1, 测验 passes 3 and 考试 passes 2 as the type given to
                    // requestExamination.
                    goExam(holder, bean, 1);
                    yield R.mipmap.icon_homework;
                }
                case "测验" -> {
                    holder.mBinding.tvProgress.setVisibility(View.GONE);
                    goExam(holder, bean, 3);
                    yield R.mipmap.icon_homework;
                }
                case "考试" -> {
                    holder.mBinding.tvProgress.setVisibility(View.GONE);
                    goExam(holder, bean, 2);
                    yield R.mipmap.icon_homework;
                }
                case "xls", "xlsx" -> R.mipmap.icon_pic;
                case "doc", "docx" -> R.mipmap.icon_word;
                case "ppt", "pptx", "pdf" -> R.mipmap.icon_ppt;
                case "jpg", "png", "jpeg", "gif", "img" -> R.mipmap.icon_pic;
                case "txt" -> R.mipmap.icon_txt_s;
                case "url" -> R.mipmap.icon_link;
                default -> R.mipmap.icon_other;
            };
            holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(img));
        } else {
            // Parent rows clear any click listener a recycled holder kept from a leaf it showed before.
            holder.itemView.setOnClickListener(null);
            // Each bind of a parent row builds a fresh layout manager and child adapter for the
            // nested list.
            holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_file));
            //双层嵌套RecyclerView的Item
            holder.mBinding.rvListClassName.setLayoutManager(new LinearLayoutManager(activity));
            // The child adapter shares mViewModel, so its clicks use the same learning-model gate
            // and write the same position field.
            holder.mBinding.rvListClassName.setAdapter(new ClassNameMoocAdapter(bean.getChildren(), mViewModel));
        }
    }

    //跳转到考试/作业
    private void goExam(ViewHolder<ItemClassNameBinding> holder, CoursewareBean bean, int commodity_type) {
        // Applies the same three-mode gate as a plain leaf click, but on success it calls
        // requestExamination with the given type instead of opening the details screen.
        holder.itemView.setOnClickListener(v -> {
            switch (mViewModel.courseBean.getLearningModel()) {
                case "1":
                    mViewModel.requestExamination(activity, commodity_type, bean);
                    break;
                case "2":
                    //闯关模式
                    mViewModel.requestCanStudy(bean.getId(), canStudy -> {
                        if (canStudy) {
                            mViewModel.requestExamination(activity, commodity_type, bean);
                        } else {
                            ToastUtils.show("该课件为闯关学习模式，请按顺序学习！");
                        }
                    });
                    break;
                case "3":
                    //周模式
                    if (bean.isLook()) {
                        mViewModel.requestExamination(activity, commodity_type, bean);
                    } else {
                        ToastUtils.show("该课件为限时开放模式，请按时间学习");
                    }
                    break;
                default:
                    ToastUtils.show("学习模式获取失败，请联系管理员");
                    break;
            }
        });
    }

    //跳转到讨论
    private void goDi(ViewHolder<ItemClassNameBinding> holder, CoursewareBean bean) {
        // Uses the same gate as goExam, but on success it calls requestDiscussion.
        holder.itemView.setOnClickListener(v -> {
            switch (mViewModel.courseBean.getLearningModel()) {
                case "1":
                    //自由模式
                    mViewModel.requestDiscussion(activity, bean);
                    break;
                case "2":
                    //闯关模式
                    mViewModel.requestCanStudy(bean.getId(), canStudy -> {
                        if (canStudy) {
                            mViewModel.requestDiscussion(activity, bean);
                        } else {
                            ToastUtils.show("该课件为闯关学习模式，请按顺序学习！");
                        }
                    });
                    break;
                case "3":
                    //周模式
                    if (bean.isLook()) {
                        mViewModel.requestDiscussion(activity, bean);
                    } else {
                        ToastUtils.show("该课件为限时开放模式，请按时间学习");
                    }
                    break;
                default:
                    ToastUtils.show("学习模式获取失败，请联系管理员");
                    break;
            }
        });
    }

    /**
     * Stores the tapped index before starting the details screen. For a row inside a nested list,
     * this index is its place in that child list, not in the outer list.
     */
    private void gotoStudy(int position, CoursewareBean bean) {
        mViewModel.position = position;
        activity.startActivity(CoursewareDetailsMoocActivity.class, new BundleTool(bean).build());
    }

    /**
     * position must be a valid index into this adapter's own list, or get throws.
     * notifyItemChanged rebinds just that row, so it picks up the new record through setModel.
     */
    public void refresh(int position, CoursewareBean.StudentStudyRecordBean record) {
        mList.get(position).setStudentStudyRecord(record);
        notifyItemChanged(position);
        UiUtils.log("刷新了" + mList.get(position).getName() + "\n当前数据" + mList.get(position).getStudentStudyRecord().toString());
    }
}
