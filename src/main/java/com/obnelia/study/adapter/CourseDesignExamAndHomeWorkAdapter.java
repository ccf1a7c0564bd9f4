/*
 * Drives a RecyclerView list of homework and exam items from the shared CourseDesignModel, running
 * initDiff again each time its homeworkBeans list changes. Each bind fills the item binding and
 * decides which staging, preview, setting, edit and delete buttons show, from the draft flag, item
 * type, host-teacher status and the authority info held by the model. Clicks either open another
 * screen with the item bundled, start AddHomeWorkActivity through the launcher given to
 * setLaucher, or ask the model to sort, check access or delete. setLaucher must be called before
 * any edit tap, since every edit path launches through that field.
 */
package com.obnelia.study.adapter;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.AddHomeWorkActivity;
import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.activity.AttachmentJobPreviewActivity;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.activity.SetTimeActivityT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.GetAuthorityInfoBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.common.ConstantPool;
import com.obnelia.study.databinding.ItemDesignExamTBinding;
import com.obnelia.study.dictionary.ExamHomeWorkType;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.model.CourseDesignModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.Collections;
import java.util.Objects;

public class CourseDesignExamAndHomeWorkAdapter extends BaseRecyclerViewAdapter2<CourseDesignModel> {


    /**
     * Launcher used by every edit path; it stays null until setLaucher is called by the host
     * screen.
     */
    private ActivityResultLauncher<Intent> laucher;

    public void setLaucher(ActivityResultLauncher<Intent> laucher) {
        this.laucher = laucher;
    }

    public CourseDesignExamAndHomeWorkAdapter(CourseDesignModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // Feeds each new homeworkBeans value into initDiff, but only while the adapter is
        // attached.
        observeWhileAttached(mViewModel.homeworkBeans, this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldT, T newT) {
        // Rows count as the same item when their ids match; Objects.equals also treats two null
        // ids as a match.
        return Objects.equals(((HomeworkBean)oldT).getId(),((HomeworkBean) newT).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, CourseDesignModel> activity, int viewType) {
        // viewType is ignored, so every row inflates the same item layout.
        return ItemDesignExamTBinding.inflate(activity.getLayoutInflater(),parent,false);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder) {
        ItemDesignExamTBinding mBinding1 = (ItemDesignExamTBinding) holder.mBinding;
        // The item is read by layout position from the model's current list, so that list must
        // already hold this position.
        HomeworkBean model = mViewModel.homeworkBeans.value().get(holder.getLayoutPosition());
        // Name is copied into examName before binding, so the layout can read it from examName.
        model.setExamName(model.getName());
        mBinding1.setModel(model);
        // This visibility is only provisional: the draft check that follows sets tvPreview again
        // in both of its branches.
        if (Objects.equals(model.getTypeId(),"2")){
            mBinding1.tvPreview.setVisibility(View.GONE);
        }else {
            mBinding1.tvPreview.setVisibility(View.VISIBLE);
        }
        // A draft (isDraft "1") shows a staging label and hides preview. Category "2" gets the
        // exam text and any other category gets the homework text.
        if (Objects.equals(model.getIsDraft(),"1")){
            mBinding1.tvStaging.setVisibility(View.VISIBLE);
            if (model.getCategoryId().equals("2")){
                mBinding1.tvStaging.setText("暂存考试");
            }else {
                mBinding1.tvStaging.setText("暂存作业");
            }
            mBinding1.tvPreview.setVisibility(View.GONE);

        }else {
            mBinding1.tvStaging.setVisibility(View.GONE);
            mBinding1.tvPreview.setVisibility(View.VISIBLE);
        }

        // Host teachers get the full button set through viewVisible. So does anyone whose
        // privileges list has not loaded yet (null). Everyone else goes through isHavePermission,
        // which checks the authority type and who created the item.
        if (mViewModel.isHostTeacher() || mViewModel.teacherPrivilegesInfoList.value() == null){
            viewVisible(mBinding1,View.VISIBLE,model);
        } else {
            //授课老师只能删除或者修改自己创建的
            isHavePermission(mBinding1,model);
        }

        //审批任务
        if ("4".equals(model.getTypeId())){
            //不显示编辑按钮
            mBinding1.tvEdit.setVisibility(View.GONE);
        }

        // A non-host teacher who did not create the item is refused. The check compares the stored
        // user id with createBy.
        mBinding1.tvSetting.setOnClickListener(v -> {
            if (!mViewModel.isHostTeacher()&&!Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(),model.getCreateBy())){
                ToastUtils.show("授课老师不能设置不是自己的课程下的作业");
                return;
            }
            // The item is fetched again through getBean when the button is tapped, not taken from
            // the bound model. It is then bundled into SetTimeActivityT.
            mViewModel.homeworkBeans.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff data) {
                    mActivity.startActivity(SetTimeActivityT.class,new BundleTool(data).build());
                }
            });
        });
        // The dialog is given a length of 4 and a number input type. An entry of "0" is sent as
        // null and any other text is sent as typed. On success the model refreshes the whole list.
        mBinding1.tvSort.setOnClickListener(v -> UiUtils.showInputDialog(mActivity, mActivity.getResources().getString(R.string.input_sort_value), new QueryBoxCallback() {
            @Override
            public void onClick(String msg) {
                // msg 就是输入的内容
                mViewModel.requestSort(msg.equals("0")?null:msg,model.getId(), new Callback() {
                    @Override
                    public void success() {
                        mViewModel.refresh();
                    }
                });
            }
        },4, InputType.TYPE_CLASS_NUMBER));
        // With questionSettingMethod "3", DocumentJobsActivity opens with eventType 102 for model
        // type 1 or 2. Otherwise typeId picks the screen: "3" opens AttachmentJobPreviewActivity,
        // "4" calls requestSZJCIsAuth first, and any other value opens ApprovedTaskWebViewActivity
        // directly. Model types other than 1 and 2 open nothing.
        mBinding1.tvPreview.setOnClickListener(v -> {
            mViewModel.homeworkBeans.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff data) {
                    HomeworkBean homeworkBean = (HomeworkBean) data;
                    if ("3".equals(homeworkBean.getQuestionSettingMethod())){
                        if (mViewModel.type==1){
                            mActivity.startActivity(DocumentJobsActivity.class, new BundleTool(data).put("eventType", 102).put("isQuick",mViewModel.isQuickCourse).build());
                        }else if (mViewModel.type==2){
                            mActivity.startActivity(DocumentJobsActivity.class, new BundleTool(data).put("eventType", 102).put("isQuick",mViewModel.isQuickCourse).build());
                        }
                    }else {
                        if (mViewModel.type==1){
                            if ("3".equals(model.getTypeId())){
                                mActivity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(model).put("eventType", 102).put("isQuick",mViewModel.isQuickCourse).build());
                            }else if (Objects.equals(model.getTypeId(),"4")){
                                //审批任务
                                mViewModel.requestSZJCIsAuth(model.getBookName(),"2", "2",new CallbackByT<String>() {
                                    @Override
                                    public void success(String baseResponse) {
                                        // An empty result opens the web view with eventType 102.
                                        // Any text that comes back is shown as a toast instead.
                                        if (TextUtils.isEmpty(baseResponse)){
                                            mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(model).put("eventType", 102).put("isQuick",mViewModel.isQuickCourse).build());
                                        }else {
                                            ToastUtils.show(baseResponse);
                                        }
                                    }
                                });
                            }else {
                                mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(model).put("eventType", 102).put("isQuick",mViewModel.isQuickCourse).build());
                            }
                        }
                        else if (mViewModel.type==2){
                            // Under model type 2, typeId "3" opens the attachment preview with
                            // eventType 102. Every other typeId falls to default, where "4" adds
                            // the access check. The web view opens with eventType 103 here, unlike
                            // 102 under type 1.
                            switch (model.getTypeId()){
                                case "3":
                                    //附件作业
                                    mActivity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(model).put("eventType", 102).put("isQuick",mViewModel.isQuickCourse).build());
                                    break;
                                default:
                                    if (Objects.equals(model.getTypeId(),"4")){
                                        //审批任务
                                        mViewModel.requestSZJCIsAuth(model.getBookName(),"2", "2",new CallbackByT<String>() {
                                            @Override
                                            public void success(String baseResponse) {
                                                // As in the type 1 path, an empty result opens the
                                                // screen and a non-empty one is toasted.
                                                if (TextUtils.isEmpty(baseResponse)){
                                                    mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(model).put("eventType", 103).put("isQuick",mViewModel.isQuickCourse).build());
                                                }else {
                                                    ToastUtils.show(baseResponse);
                                                }
                                            }
                                        });
                                    }else {
                                        mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(model).put("eventType", 103).put("isQuick",mViewModel.isQuickCourse).build());
                                    }

                                    break;
                            }
                        }
                    }

                }
            });

        });
        // Document items (questionSettingMethod "3") are refused with a toast naming the category
        // from ExamHomeWorkType. A non-host teacher must also have an authority type containing
        // "132" and must be the creator. If the authority info is still null, both checks are
        // skipped.
        mBinding1.tvEdit.setOnClickListener(v -> {
            String typeT = ExamHomeWorkType.newInstance().value2name(model.getCategoryId());
            if ("3".equals(model.getQuestionSettingMethod())){
                ToastUtils.show("文档"+ typeT+" " + "请去PC端编辑！");
                return;
            }
            if (!mViewModel.isHostTeacher()){
                GetAuthorityInfoBean baseResponse = mViewModel.getAuthorityInfoBeanMyLiveData.value();
                if (baseResponse!=null){
                    if (TextUtils.isEmpty(baseResponse.getAuthorityType()) || (!baseResponse.getAuthorityType().contains("132"))){
                        ToastUtils.show("暂无权限");
                        return;
                    }else if(!Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(),model.getCreateBy())){
                        ToastUtils.show("授课老师不能编辑不是自己的课程下的作业/考试");
                        return;
                    }
                }
            }
            // Every path starts AddHomeWorkActivity through laucher with the course bean, the item
            // under "data2", actionType 57 and the quick flag. Items with isClassUsed above zero
            // also get actionType2 58. eventType is 98 for model type 1 and 97 for type 2.
            // Example: type 2 with isClassUsed 3 sends actionType 57, actionType2 58 and eventType
            // 97, then returns before the unused branch runs.
            if (mViewModel.type==1&&model.getIsClassUsed()>0){
                //规则 当前课堂有提交无权限
                Intent intent = new Intent(mActivity, AddHomeWorkActivity.class);
                intent.putExtras(new BundleTool(mViewModel.spocCourseBean).put("data2",model)
                        .put("actionType", 57).put("isQuick",mViewModel.isQuickCourse)
                        .put("actionType2", 58)
                        .put("eventType",98).build());
                laucher.launch(intent);
            }else {
                if (mViewModel.type==2&&model.getIsClassUsed()>0){
                    Intent intent = new Intent(mActivity, AddHomeWorkActivity.class);
                    intent.putExtras(new BundleTool(mViewModel.spocCourseBean).put("data2",model)
                            .put("actionType", 57).put("isQuick",mViewModel.isQuickCourse)
                            .put("actionType2", 58)
                            .put("eventType",97).build());
                    laucher.launch(intent);
                    return;
                }
                //没有做答人数
                if (mViewModel.type==1){
                    Intent intent = new Intent(mActivity, AddHomeWorkActivity.class);
                    intent.putExtras(new BundleTool(mViewModel.spocCourseBean).put("data2",model).put("isQuick",mViewModel.isQuickCourse).put("actionType", 57).put("eventType",98).build());
                    laucher.launch(intent);
                }else if (mViewModel.type==2){
                    Intent intent = new Intent(mActivity, AddHomeWorkActivity.class);
                    intent.putExtras(new BundleTool(mViewModel.spocCourseBean).put("data2",model).put("isQuick",mViewModel.isQuickCourse).put("actionType", 57).put("eventType",97).build());
                    laucher.launch(intent);
                }
            }
        });
        // Delete uses the same non-host checks as edit, except the authority type is tested
        // against ConstantPool.TEACHER_PRIVILEGES.
        mBinding1.tvDelete.setOnClickListener(v -> {
            if (!mViewModel.isHostTeacher()){
                GetAuthorityInfoBean baseResponse = mViewModel.getAuthorityInfoBeanMyLiveData.value();
                if (baseResponse!=null){
                    if (TextUtils.isEmpty(baseResponse.getAuthorityType()) || (!baseResponse.getAuthorityType().contains(ConstantPool.TEACHER_PRIVILEGES))){
                        ToastUtils.show("暂无权限");
                        return;
                    }else if(!Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(),model.getCreateBy())){
                        ToastUtils.show("授课老师不能删除不是自己的课程下的作业/考试");
                        return;
                    }
                }
            }
            // Drafts get a different confirmation text from published items.
            String tips=getStr(R.string.delete_tips_new);
            if (Objects.equals(model.getIsDraft(),"1")){
                tips=getStr(R.string.delete_tips_new_sure);
            }

            UiUtils.showAckDialog(mActivity,tips, (view, dialog) -> {
                // After the user confirms, the item is fetched again by position and the loading
                // dialog is shown. The dialog is dismissed in the requestDelete callback.
                mViewModel.homeworkBeans.getBean(holder.getLayoutPosition(), diff -> {
                    HomeworkBean data = (HomeworkBean) diff;
                    mActivity.mDialog.show();
                    mViewModel.requestDelete(Collections.singletonList(data), () -> mActivity.mDialog.dismiss());

                });
            });
        });
    }

    /**
     * Sets the buttons for a non-host teacher. Missing info, an authority type of "[]" or an empty
     * one hides all three buttons. An authority type containing TEACHER_PRIVILEGES shows them only
     * to the item's creator. Any other authority type hides them all.
     */
    private void isHavePermission(ItemDesignExamTBinding binding,HomeworkBean model){
        GetAuthorityInfoBean authorityInfoBean = mViewModel.getAuthorityInfoBeanMyLiveData.value();
        if (authorityInfoBean==null|| "[]".equals(authorityInfoBean.getAuthorityType())||TextUtils.isEmpty(authorityInfoBean.getAuthorityType())){
            //无权限
            viewVisible(binding,View.GONE,model);
        } else if(!TextUtils.isEmpty(authorityInfoBean.getAuthorityType())&&authorityInfoBean.getAuthorityType().contains(ConstantPool.TEACHER_PRIVILEGES)){
            //有设置权限
            if (!Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(),model.getCreateBy())){
                //有设置权限无编辑权限，无删除权限
                viewVisible(binding,View.GONE,model);
            }else {
                //有权限
                viewVisible(binding,View.VISIBLE,model);
                // Overrides the setting visibility that viewVisible just chose, so a creator with
                // the privilege can edit and delete but not open settings.
                binding.tvSetting.setVisibility(View.GONE);
            }
        }else {
            //无设置权限，无编辑权限，无删除权限
            viewVisible(binding,View.GONE,model);
        }
    }


    /**
     * Showing reveals delete and edit, and setting only when the course is not quick and the item
     * is not a draft. Hiding clears all three.
     */
    private void viewVisible(ItemDesignExamTBinding binding,int visibility,HomeworkBean model){
        if (visibility==View.VISIBLE){
            binding.tvDelete.setVisibility(visibility);
            // This value is replaced right away by the quick-course and draft check below.
            binding.tvSetting.setVisibility(visibility);
            if (mViewModel.isQuickCourse){
                binding.tvSetting.setVisibility(View.GONE);
            }else if (Objects.equals(model.getIsDraft(),"1")){
                binding.tvSetting.setVisibility(View.GONE);
            }else {
                binding.tvSetting.setVisibility(View.VISIBLE);
            }
            binding.tvEdit.setVisibility(visibility);
        }else {
            binding.tvDelete.setVisibility(visibility);
            binding.tvSetting.setVisibility(visibility);
            binding.tvEdit.setVisibility(visibility);
        }

    }
    @Override
    public int getItemCount() {
        // The count comes from the model's current list, which must be non-null whenever the
        // RecyclerView asks.
        return mViewModel.homeworkBeans.value().size();
    }
}
