/*
 * Runs the screen that creates or edits a vote, writing the user's choices into the model's
 * VoteParamsBean. setUpData reads the intent extras: with a workId it asks the model for the
 * stored vote, otherwise it fills the bean from the passed ClassRoomBean and prefills a vote name.
 * The observer in setUpView copies what the model posts (title, body, attachments, anonymity, vote
 * type, options) into the form. The vote-type radio group switches between two option-list types,
 * which show an editable options panel, and two preset types, which hide it;
 * isSingleOrMultipleSelect is shared by that listener, the posted scroll tasks and the add-option
 * button.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AddOptionItemAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.VoteParamsBean;
import com.obnelia.study.databinding.ActivityVotingCreatBinding;
import com.obnelia.study.model.CreateVoteActivityModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.UploadComponents;

import java.util.List;

/**
 * @Description 创建投票
 */
public class CreateVotingActivity extends BaseActivity<ActivityVotingCreatBinding, CreateVoteActivityModel> {

    /**
     * Option-list mode: 1 for single choice, 2 for multiple choice, and -1 while a preset type is
     * chosen or before any option type has been laid out; passed to addVoteOption and used so the
     * scroll runs only on the first switch into an option type.
     */
    private int isSingleOrMultipleSelect = -1;

    @Override
    protected CreateVoteActivityModel setViewModel(ViewModelProvider mActivityProvider) {
        return mActivityProvider.get(CreateVoteActivityModel.class);
    }

    @Override
    protected ActivityVotingCreatBinding setViewBinding() {
        return ActivityVotingCreatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        if (StringUtils.isEmpty(mViewModel.workId)) {
            setTitle(mBinding.title, "新建投票", true);
        } else {
            setTitle(mBinding.title, "编辑投票", true);
        }
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        AddOptionItemAdapter optionItemAdapter = setOptionAdapter();
        setRadioListener(optionItemAdapter);
        // The upload component shares mViewModel.images, so the observer below can refill that
        // list and then refresh the component's adapter.
        UploadComponents mUploadComponents = new UploadComponents(this, mViewModel.images, mBinding.includeUpload, 6);
        setListener();
        mViewModel.voteParamsBeanMyLiveData.observe(this, new Observer<VoteParamsBean>() {
            @Override
            public void onChanged(VoteParamsBean voteParamsBean) {
                // Fields are applied only when non-empty, so a missing value keeps what the form
                // already holds.
                if (!StringUtils.isEmpty(voteParamsBean.getTitle())) {
                    setTitle(mBinding.title, "编辑" + voteParamsBean.getTitle(), true);
                    mViewModel.title.setValue(voteParamsBean.getTitle());
                }
                if (!StringUtils.isEmpty(voteParamsBean.getContent())) {
                    mBinding.etBodyValue.setText(voteParamsBean.getContent());
                    mViewModel.content = voteParamsBean.getContent();
                }
                if (!StringUtils.isEmpty(voteParamsBean.getFileUrl())) {
                    // Cleared first so that a second emission replaces the attachments instead of
                    // appending to them.
                    mViewModel.images.clear();
                    try {
                        JSONArray array = JSONArray.parseArray(voteParamsBean.getFileUrl());
                        List<FileUrlBean> fileUrlBeans = array.toJavaList(FileUrlBean.class);
                        mViewModel.images.addAll(fileUrlBeans);
                    } catch (Exception e) {
                        // not a JSON array: treat the value as a single file URL
                        try {
                            FileUrlBean fileUrlBean = new FileUrlBean();
                            fileUrlBean.setOssOriUrl(voteParamsBean.getFileUrl());
                            fileUrlBean.setOssGenUrl(voteParamsBean.getFileUrl());
                            String[] maps = voteParamsBean.getFileUrl().split("/");
                            // The file name is the last path segment, e.g. "dir/sub/photo.jpg"
                            // splits into three parts and gives "photo.jpg"; if this fallback
                            // throws too, images stays empty.
                            fileUrlBean.setFileName(maps[maps.length - 1]);
                            mViewModel.images.add(fileUrlBean);
                        } catch (Exception ee) {

                        }
                    }
                    mUploadComponents.getImageAddAdapter().notifyDataSetChanged();
                }

                // "0" checks No and "1" checks Yes; any other value leaves the group unchanged,
                // and a check fires the anonymity listener, which writes the same value back.
                switch (voteParamsBean.getAnonymous()) {
                    case "0":
                        mBinding.rbNo.setChecked(true);
                        break;
                    case "1":
                        mBinding.rbYes.setChecked(true);
                        break;
                }

                // Remembered so the type listener reuses the saved voteDataJson only when the user
                // comes back to the type the vote was loaded with.
                mViewModel.originalSelectVoteType = voteParamsBean.getVoteType();
                // The type radio buttons are found by the tag that equals the vote type string;
                // checking one fires the rgVoteType listener, which also requests or restores
                // options.
                RadioButton radioButton = mBinding.rgVoteType.findViewWithTag(voteParamsBean.getVoteType());
                radioButton.setChecked(true);

                if (!StringUtils.isEmpty(voteParamsBean.getVoteDataJson())) {
                    // The saved option list is a JSON array of ChildrenDTO objects, posted to
                    // voteOptionList.
                    List<VoteParamsBean.ChildrenDTO> childrenList = JSONObject.parseArray(voteParamsBean.getVoteDataJson(), VoteParamsBean.ChildrenDTO.class);
                    mViewModel.voteOptionList.setValue(childrenList);
                }
            }
        });
        mViewModel.requestVoteFirstTypeOption();
        // Anonymous voting is the default for a new vote, matching rbYes being checked in
        // setRadioListener.
        mViewModel.voteParamsBeanMyLiveData.value().setAnonymous("1");
    }


    private AddOptionItemAdapter setOptionAdapter() {
        mBinding.rvOption.setLayoutManager(new LinearLayoutManager(this));
        AddOptionItemAdapter optionItemAdapter = new AddOptionItemAdapter(mViewModel, new AddOptionItemAdapter.DeleteItemListener() {
            @Override
            public void deleteItem(int position) {
                mViewModel.deleteOptionItem(position);
            }
        });
        mBinding.rvOption.setAdapter(optionItemAdapter);
        return optionItemAdapter;
    }

    private void setListener() {
        mBinding.tvAddOption.setOnClickListener(v -> {
            mViewModel.addVoteOption(isSingleOrMultipleSelect);
        });
        mBinding.tvCancle.setOnClickListener(v -> {
            this.finish();
        });
        // The screen closes only when the model reports a successful save through the callback.
        mBinding.tvSave.setOnClickListener(v -> {
            mViewModel.requestSaveVoteInfo(new Callback() {
                @Override
                public void success() {
                    finish();
                }
            });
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
                // Shows the typed length against 300, e.g. 12 characters give "12/300"; the
                // counter does not limit the input itself.
                mBinding.tvNum.setText(s.toString().length() + "/300");
            }
        });

    }


    /**
     * Each listener is registered before its default button is checked, so the defaults (anonymous
     * Yes, first type) run through the same code as a user tap, unless the layout had already
     * checked that button.
     */
    private void setRadioListener(AddOptionItemAdapter  optionItemAdapter) {
        mBinding.rgAnonymousOrNot.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's checked id rather than the checkedId argument; any button
                // other than rbYes counts as not anonymous.
                if (group.getCheckedRadioButtonId() == R.id.rbYes) {
                    mViewModel.voteParamsBeanMyLiveData.value().setAnonymous("1");
                } else {
                    mViewModel.voteParamsBeanMyLiveData.value().setAnonymous("0");
                }
            }
        });
        mBinding.rbYes.setChecked(true);

        mBinding.rgVoteType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int rbId = group.getCheckedRadioButtonId();
                // Saved options are restored only if this type is the one the vote was loaded with
                // and voteDataJson is non-empty; otherwise fresh options are requested. E.g. a
                // vote loaded as this type, switched to rbFourType and back, gets its saved
                // options again.
                if (rbId == R.id.rbThreeType) {
                    if (mViewModel.originalSelectVoteType.equals(mBinding.rbThreeType.getTag())) {
                        if (!StringUtils.isEmpty(mViewModel.voteParamsBeanMyLiveData.value().getVoteDataJson())) {
                            mViewModel.voteOptionList.setValue(JSONObject.parseArray(mViewModel.voteParamsBeanMyLiveData.value().getVoteDataJson(), VoteParamsBean.ChildrenDTO.class));
                        } else {
                            mViewModel.requestVoteOption();
                        }
                    } else {
                        mViewModel.requestVoteOption();
                    }

                    mBinding.tvSelectVoteTypeFlag.setText("(单选)：");
                    // Type codes written to the bean: rbThreeType "1", rbFourType "2", rbFirstType
                    // "3", rbTwoType "4".
                    mViewModel.voteParamsBeanMyLiveData.value().setVoteType("1");
                    mBinding.clOption.setVisibility(View.VISIBLE);

                    // Posted so the options panel made visible above is laid out before scrolling.
                    // The scroll happens only on the first switch from a non-option type, then the
                    // mode is set. The offset is 150dp converted to pixels.
                    mBinding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            if (isSingleOrMultipleSelect == -1) {
                                mBinding.nsl.smoothScrollBy(0, DisplayUtils.dip2px(CreateVotingActivity.this, 150));
                            }
                            isSingleOrMultipleSelect = 1;
                        }
                    });

                } else if (rbId == R.id.rbFourType) {
                    // Same restore-or-request rule as rbThreeType, checked against rbFourType's
                    // tag.
                    if (mViewModel.originalSelectVoteType.equals(mBinding.rbFourType.getTag())) {
                        if (!StringUtils.isEmpty(mViewModel.voteParamsBeanMyLiveData.value().getVoteDataJson())) {
                            mViewModel.voteOptionList.setValue(JSONObject.parseArray(mViewModel.voteParamsBeanMyLiveData.value().getVoteDataJson(), VoteParamsBean.ChildrenDTO.class));
                        } else {
                            mViewModel.requestVoteOption();
                        }
                    } else {
                        mViewModel.requestVoteOption();
                    }
                    mBinding.tvSelectVoteTypeFlag.setText("(多选)：");
                    mBinding.clOption.setVisibility(View.VISIBLE);
                    mViewModel.voteParamsBeanMyLiveData.value().setVoteType("2");

                    mBinding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            if (isSingleOrMultipleSelect == -1) {
                                mBinding.nsl.smoothScrollBy(0, DisplayUtils.dip2px(CreateVotingActivity.this, 150));
                            }
                            // Switching directly from single to multiple choice does not scroll
                            // again, since the mode is no longer -1.
                            isSingleOrMultipleSelect = 2;
                        }
                    });

                } else if (rbId == R.id.rbFirstType) {
                    // Preset types load their own options and hide the options panel; resetting
                    // the mode to -1 makes the next switch to an option type scroll again.
                    mViewModel.requestVoteFirstTypeOption();
                    mViewModel.voteParamsBeanMyLiveData.value().setVoteType("3");
                    isSingleOrMultipleSelect = -1;
                    mBinding.clOption.setVisibility(View.GONE);
                } else if (rbId == R.id.rbTwoType) {
                    mViewModel.requestVoteTwoTypeOption();
                    mViewModel.voteParamsBeanMyLiveData.value().setVoteType("4");
                    isSingleOrMultipleSelect = -1;
                    mBinding.clOption.setVisibility(View.GONE);
                }
            }
        });
        mBinding.rbFirstType.setChecked(true);
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // Needed so LiveData bound in the layout, such as the title, updates the views.
        mBinding.setLifecycleOwner(this);
        // Extras read: "requireType", "workId" and "data", which holds the ClassRoomBean.
        mViewModel.curType = getIntent().getStringExtra("requireType");
        mViewModel.workId = getIntent().getStringExtra("workId");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        // Edit mode: requestVoteDetail loads the existing vote, and the observer on
        // voteParamsBeanMyLiveData copies what the model posts into the form.
        if (!StringUtils.isEmpty(mViewModel.workId)) {
            mViewModel.requestVoteDetail();
        } else {
            // New vote: classRoomBean must be present here; class, course and course info ids come
            // from it, teachId from its id, with an empty vote id and state "0".
            mViewModel.voteParamsBeanMyLiveData.value().setClassId(mViewModel.classRoomBean.getClassId());
            mViewModel.voteParamsBeanMyLiveData.value().setCourseId(mViewModel.classRoomBean.getCourseId());
            mViewModel.voteParamsBeanMyLiveData.value().setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
            mViewModel.voteParamsBeanMyLiveData.value().setId("");
            mViewModel.voteParamsBeanMyLiveData.value().setState("0");
            mViewModel.voteParamsBeanMyLiveData.value().setRequireType(mViewModel.curType);
            mViewModel.voteParamsBeanMyLiveData.value().setTeachId(mViewModel.classRoomBean.getId());
            // Default name is the local time followed by "的投票".
            mBinding.etInputVoteName.setText(DateUtils.getLocalTime() + "的投票");
        }
    }
}
