/*
 * Screen for creating a new discussion or editing an existing one, chosen by whether the intent
 * carries a workId. setUpData copies intent extras into the view model and either fills a fresh
 * AddDiscussionParamsBean with class, course and default state values, or asks the model for the
 * existing discussion's details. setUpView sets the title and visibility, attaches the upload grid
 * and observes the detail LiveData to fill the form when it arrives. Listeners push duration and
 * type into the model, and save calls the add or edit request, closing the screen on success.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONArray;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.GeneralStripAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.AddDiscussionParamsBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.ActivityDiscussionCreatBinding;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.CreateDiscussionActivityModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.UploadComponents;

/**
 * 发起讨论
 */
public class CreateDiscussionActivity extends BaseActivity<ActivityDiscussionCreatBinding, CreateDiscussionActivityModel> {
    private GeneralStripAdapter imageAddAdapter;

    @Override
    protected CreateDiscussionActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(CreateDiscussionActivityModel.class);
    }

    @Override
    protected ActivityDiscussionCreatBinding setViewBinding() {
        return ActivityDiscussionCreatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // An empty workId means a new discussion; any other value means editing.
        if (StringUtils.isEmpty(mViewModel.workId)) {
            setTitle(mBinding.title, "新建讨论", true);
        } else {
            setTitle(mBinding.title, "编辑讨论", true);
        }
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // Quick courses hide the type choice, so a type is set here instead: "0" on the
        // new-discussion bean, or an empty string on the loaded detail when no new bean exists.
        if (mViewModel.isQuickCourse) {
            mBinding.tvVoteTypeFlag.setVisibility(View.GONE);
            mBinding.rgDiscussType.setVisibility(View.GONE);
            if (mViewModel.addDiscussionParamBean == null) {
                mViewModel.discussionInClassBeanMyLiveData.value().setType("");
            } else {
                mViewModel.addDiscussionParamBean.setType("0");
            }
        } else {
            mBinding.tvVoteTypeFlag.setVisibility(View.VISIBLE);
            mBinding.rgDiscussType.setVisibility(View.VISIBLE);
        }

        // The default name is the current local time followed by a fixed suffix.
        mBinding.etInputVoteName.setText(DateUtils.getLocalTime() + "的讨论");
        UploadComponents viewComponents = new UploadComponents(this, mViewModel.images, mBinding.includeUpload, 6);
        setListener();
        // Only non-empty fields of the loaded discussion overwrite the form, so missing values
        // keep the defaults set above.
        mViewModel.discussionInClassBeanMyLiveData.observe(this, discussionInClassBean -> {
            if (!StringUtils.isEmpty(discussionInClassBean.getTitle())) {
                setTitle(mBinding.title, "编辑" + discussionInClassBean.getTitle(), true);
                mViewModel.title.setValue(discussionInClassBean.getTitle());
            }
            // "0" checks face-to-face and "1" checks back-to-back; any other value leaves the
            // radio group as it was. Because setListener has already run, checking a button also
            // fires the group listener, which writes the same type back through setDiscussionType.
            if ("0".equals(discussionInClassBean.getType())) {
                mBinding.rbFaceToFace.setChecked(true);
            } else if ("1".equals(discussionInClassBean.getType())) {
                mBinding.rbBackToBack.setChecked(true);
            }
            if (discussionInClassBean.getDuration() != null) {
                mBinding.etDurationOfDiscussion.setText(discussionInClassBean.getDuration() + "");
            }
            if (!StringUtils.isEmpty(discussionInClassBean.getContent())) {
                mBinding.etBodyValue.setText(discussionInClassBean.getContent());
                mViewModel.content = discussionInClassBean.getContent();
                mViewModel.mKeyWord.setValue(discussionInClassBean.getContent());
            }
            if (!StringUtils.isEmpty(discussionInClassBean.getFileUrl())) {
                // The list is cleared first so a repeated emission does not duplicate attachments.
                mViewModel.images.clear();
                try {
                    // fileUrl is first read as a JSON array of FileUrlBean objects.
                    JSONArray jsonArray = JSONArray.parseArray(discussionInClassBean.getFileUrl());
                    mViewModel.images.addAll(jsonArray.toJavaList(FileUrlBean.class));
                } catch (Exception e) {
                    // not a JSON array: treat the value as a single file URL
                    try {
                        // Fallback for a plain string: it is used as both URLs, and the text after
                        // the last "/" becomes the file name, so "a/b/c.png" gives "c.png". If
                        // this also fails, the list stays empty.
                        FileUrlBean fileUrlBean = new FileUrlBean();
                        fileUrlBean.setOssOriUrl(discussionInClassBean.getFileUrl());
                        fileUrlBean.setOssGenUrl(discussionInClassBean.getFileUrl());
                        String[] split = discussionInClassBean.getFileUrl().split("/");
                        fileUrlBean.setFileName(split[split.length - 1]);
                        mViewModel.images.add(fileUrlBean);
                    } catch (Exception e1) {

                    }
                }
                // The images list was changed directly, so the upload grid's adapter must be told
                // to redraw.
                viewComponents.getImageAddAdapter().notifyDataSetChanged();
            }
        });
    }

    private void setListener() {
        mBinding.tvSave.setOnClickListener(v -> {
            // Save picks the add or edit request by the same workId rule, and the screen closes
            // only when the request reports success.
            if (StringUtils.isEmpty(mViewModel.workId)) {
                mViewModel.requestAddDiscussion(new Callback() {
                    @Override
                    public void success() {
                        finish();
                    }
                });
            } else {
                mViewModel.requestEditorDiscussion(new Callback() {
                    @Override
                    public void success() {
                        finish();
                    }
                });
            }
        });

        mBinding.tvCancle.setOnClickListener(v -> {
            finish();
        });

        mBinding.etBodyValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only shows the length, for example 45 characters gives "45/300"; it
                // does not limit input.
                mBinding.tvNum.setText(s.toString().length() + "/" + 300);
            }
        });

        // Each edit is checked before it reaches the model. An empty field stores "". A value of 0
        // is cleared with a message. A value over 120, for example "150", is cleared and replaced
        // with "120"; that change runs this watcher again, which then stores "120". Non-numeric
        // text, or a number too large for an int, is cleared with a message. Every clear also runs
        // the watcher again with empty text, which stores "".
        mBinding.etDurationOfDiscussion.addTextChangedListener((EasyTextWatcher) s -> {
            if (StringUtils.isEmpty(s.toString())) {
                mViewModel.durationOfDiscussion.setValue("");
            } else {
                try {
                    int parseInt = Integer.parseInt(s.toString());
                    if (parseInt == 0) {
                        ToastUtils.show("时长不能为0分钟");
                        s.clear();
                        return;
                    }
                    if (parseInt > 120) {
                        ToastUtils.show("时长不能超过120分钟");
                        s.clear();
                        mBinding.etDurationOfDiscussion.setText(new StringBuffer().append("120"));
                        return;
                    }
                    mViewModel.durationOfDiscussion.setValue(parseInt + "");
                } catch (Exception e) {
                    Toast.makeText(mContext, "请输入数字", Toast.LENGTH_SHORT).show();
                    s.clear();
                }
            }
        });
        // Back-to-back maps to type "1" and face-to-face to "0".
        mBinding.rgDiscussType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbBackToBack) {
                setDiscussionType("1");
            } else if (checkedId == R.id.rbFaceToFace) {
                setDiscussionType("0");
            }
        });
    }

    /**
     * The type goes to the new-discussion bean in create mode, otherwise to the loaded detail
     * object.
     */
    private void setDiscussionType(String type) {
        if (mViewModel.addDiscussionParamBean == null) {
            mViewModel.discussionInClassBeanMyLiveData.value().setType(type);
        } else {
            mViewModel.addDiscussionParamBean.setType(type);
        }
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // These extras drive the rest of the screen: requireType, workId, the quick-course flag
        // and the serialized classroom.
        mViewModel.curType = getIntent().getStringExtra("requireType");
        mViewModel.workId = getIntent().getStringExtra("workId");
        mViewModel.isQuickCourse = getIntent().getBooleanExtra("is_quick_course", false);
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        // In create mode classRoomBean must be present, because its ids are read directly.
        if (StringUtils.isEmpty(mViewModel.workId)) {
            mViewModel.addDiscussionParamBean = new AddDiscussionParamsBean();
            mViewModel.addDiscussionParamBean.setClassId(mViewModel.classRoomBean.getClassId());
            mViewModel.addDiscussionParamBean.setCourseId(mViewModel.classRoomBean.getCourseId());
            mViewModel.addDiscussionParamBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
            // curTab is requireType minus one, so "3" gives "2"; requireType must be an integer
            // string or parseInt throws.
            mViewModel.addDiscussionParamBean.setCurTab(String.valueOf(Integer.parseInt(mViewModel.curType)-1));
            mViewModel.addDiscussionParamBean.setRequireType(mViewModel.curType);
            mViewModel.addDiscussionParamBean.setTeachId(mViewModel.classRoomBean.getId());
            mViewModel.addDiscussionParamBean.setState("0");
            mViewModel.addDiscussionParamBean.setTeachStatess("0");
            mViewModel.addDiscussionParamBean.setType("0");
        } else {
            // Edit mode loads the existing discussion, whose result reaches the form through the
            // observer in setUpView.
            mViewModel.requestDiscussionDetail();
        }
    }
}
