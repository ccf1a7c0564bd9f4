/*
 * Builds the booking form for a new meeting. Each widget writes straight into
 * mViewModel.meetPostBean, and tvAddMeet hands that bean to requestAddMeet. The start and end time
 * pickers have bounds that depend on each other, so picking a start clears the end. Hosts are
 * picked from a bottom popup list of users, and a second popup with one user's details opens over
 * it; setUpView creates the list popup before the detail popup because the detail popup dims the
 * list's content view. setUpData either runs a create-eligibility check or loads the default host
 * and the user list.
 */
package com.obnelia.study.zhjys.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ActivityCreateMeetBinding;
import com.obnelia.study.databinding.DialogZhjysUserDetailBinding;
import com.obnelia.study.databinding.DialogZhjysUserListBinding;
import com.obnelia.study.dialog.ImagePreDialog;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.zhjys.bean.UserBean;
import com.obnelia.study.zhjys.dictionary.MuteTypeDictionary;
import com.obnelia.study.zhjys.model.CreateMeetingModel;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 新建预定会议
 */
public class CreateMeetActivity extends BaseActivity<ActivityCreateMeetBinding, CreateMeetingModel> {

    @Override
    protected CreateMeetingModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CreateMeetingModel.class);
    }

    @Override
    protected ActivityCreateMeetBinding setViewBinding() {
        return ActivityCreateMeetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setZHJYSTitle(mBinding.title, "预定会议", true);
        // Both popups are built here, before any click listener or observer below can show them.
        initUserPop();
        initUserDetailPop();

        //会议名称
        mBinding.etTitle.addTextChangedListener((EasyTextWatcher) editable -> mViewModel.meetPostBean.setSubject(editable.toString()));

        //开始时间
        mBinding.viewStart.setOnClickListener(view -> {
            // The earliest allowed start is 00:00 tomorrow, so a meeting cannot begin today. The
            // same value is the picker's default until a start has been stored.
            Calendar calendar = Calendar.getInstance();
            //明天0点
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            DatimeEntity minDef = DateUtils.getData2DateTimeEntity(calendar.getTime());

            Date date = mViewModel.meetPostBean.getStartTime();
            DatimeEntity defaultValue = minDef;
            if (date != null) {
                defaultValue = DateUtils.getData2DateTimeEntity(date);
            }

            // The picker runs from that minimum to a fixed far-future date, with 30 passed as in
            // the end picker. The callback turns the picked fields into a Date.
            UiUtils.showChooseTimeDialog(CreateMeetActivity.this,
                    "选择开始时间",
                    minDef,
                    DateUtils.getData2DateTimeEntity(DateUtils.strToDateLong("2900-01-01 00:00:00")),
                    defaultValue,
                    30,
                    (year, month, day, hour, minute, second) -> {
                        Date date1 = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                        // The end picker's bounds are derived from the start, so an end stored for
                        // an earlier start could fall outside them; it is cleared below to force a
                        // fresh pick.
                        mViewModel.meetPostBean.setStartTime(date1);
                        //重置结束时间
                        mViewModel.meetPostBean.setEndTime(null);
                        mBinding.tvEndDateMMdd.setText("请选择结束时间");
                        mBinding.tvEndDateHHmm.setText("");
                        // The year prefix appears only when the picked year differs from the
                        // current year; otherwise only month, day and the getDayWeekOfDate3 text
                        // are shown.
                        if (Calendar.getInstance().get(Calendar.YEAR) != year) {
                            mBinding.tvStartDateMMdd.setText(String.format(Locale.getDefault(), "%s年%d月%d日 %s", year, month, day, DateUtils.getDayWeekOfDate3(date1)));
                        } else {
                            mBinding.tvStartDateMMdd.setText(String.format(Locale.getDefault(), "%d月%d日 %s", month, day, DateUtils.getDayWeekOfDate3(date1)));
                        }
                        mBinding.tvStartDateHHmm.setText(String.format(Locale.getDefault(), "%02d:%02d", hour, minute));

                    }
            );
        });
        //结束时间
        mBinding.viewEnd.setOnClickListener(view -> {
            // Both bounds of the end picker are derived from the start, so no picker opens without
            // one.
            Date startDate = mViewModel.meetPostBean.getStartTime();
            if (startDate == null) {
                ToastUtils.show("请先选择开始时间");
                return;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            int startDay = calendar.get(Calendar.DAY_OF_MONTH);

            calendar.add(Calendar.MINUTE, 30);//+30
            DatimeEntity minDef = DateUtils.getData2DateTimeEntity(calendar.getTime());

            // If adding 30 minutes kept the same day, the calendar moves to the next day; either
            // way the time is then cleared, so the maximum is the midnight after the start day.
            // For example, a 22:30 start gives a minimum of 23:00 and a maximum of 00:00 next day.
            // A 23:30 start gives a minimum of 00:00 next day; the day has already changed, so
            // nothing is added and the maximum equals the minimum.
            if (calendar.get(Calendar.DAY_OF_MONTH) == startDay) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            calendar.set(Calendar.MINUTE, 0);
            // As in the start picker, HOUR_OF_DAY is cleared as well as HOUR, so the AM/PM flag of
            // the shifted time isn't kept.
            calendar.set(Calendar.HOUR, 0);//明天 0点
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.SECOND, 0);
            DatimeEntity maxDef = DateUtils.getData2DateTimeEntity(calendar.getTime());

            // The default is the previously stored end, or the maximum when none is stored, such
            // as right after a new start was picked.
            Date date = mViewModel.meetPostBean.getEndTime();
            DatimeEntity defaultValue = maxDef;
            if (date != null) {
                defaultValue = DateUtils.getData2DateTimeEntity(date);
            }

            UiUtils.showChooseTimeDialog(CreateMeetActivity.this,
                    "选择结束时间",
                    minDef,
                    maxDef,
                    defaultValue,
                    30,
                    (year, month, day, hour, minute, second) -> {
                        Date date1 = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                        // Ends more than one hour after the start are rejected with a toast and
                        // are not stored. Exactly 60 minutes passes: a 10:00 start accepts 11:00
                        // but not 11:30.
                        if (date1.getTime() - mViewModel.meetPostBean.getStartTime().getTime() > 60 * 60 * 1000) {
                            ToastUtils.show("体验版每次会议时长不能超过1小时哦~");
                            return;
                        }
                        mViewModel.meetPostBean.setEndTime(date1);
                        // Unlike the start label, the end label never shows a year.
                        mBinding.tvEndDateMMdd.setText(String.format(Locale.getDefault(), "%d月%d日 %s", month, day, DateUtils.getDayWeekOfDate3(date1)));
                        mBinding.tvEndDateHHmm.setText(String.format(Locale.getDefault(), "%02d:%02d", hour, minute));

                    }
            );
        });
        //自动开启会议记录
        mBinding.cbAutoRecord.setChecked(true);
        // Auto-record is stored as "1" directly, and tapping its label only shows a toast; no
        // listener here changes the box or this value.
        mViewModel.meetPostBean.setAutoRecordType("1");
        mBinding.tvAutoRecord.setOnClickListener(view -> {
            ToastUtils.show("自动开启会议录制不可关闭");
        });

        //允许参会者查看回放
        mBinding.tvAllowMembersSeeRecord.setOnClickListener(view -> mBinding.cbAllowMembersSeeRecord.setChecked(!mBinding.cbAllowMembersSeeRecord.isChecked()));
        // Each toggle follows one pattern: tapping the label flips the box, and the box's change
        // listener writes "1" or "0" into meetPostBean. The listener is attached before
        // setChecked(true), so a state change made by that call also reaches the bean.
        mBinding.cbAllowMembersSeeRecord.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.meetPostBean.setPlaybackForAudience(isChecked ? "1" : "0"));
        mBinding.cbAllowMembersSeeRecord.setChecked(true);

        //允许参会者在主持人之前进入
        mBinding.tvAllowMembersToAdvanceBeforeTheHost.setOnClickListener(view -> mBinding.cbAllowMembersToAdvanceBeforeTheHost.setChecked(!mBinding.cbAllowMembersToAdvanceBeforeTheHost.isChecked()));
        mBinding.cbAllowMembersToAdvanceBeforeTheHost.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.meetPostBean.setAllowInBeforeHost(isChecked ? "1" : "0"));
        mBinding.cbAllowMembersToAdvanceBeforeTheHost.setChecked(true);

        //静音模式
        mBinding.tvMuteValue.setText(new MuteTypeDictionary().value2name("0"));
        // Mute mode starts at "0" in both the label and the bean, so the two agree before any
        // choice. The chooser lists requestMuteDicList items, then stores the chosen TypeBean's id
        // in the bean and shows its name.
        mViewModel.meetPostBean.setMuteEnableTypeJoin("0");
        mBinding.tvMute.setOnClickListener(view -> UiUtils.showChooseDialog(CreateMeetActivity.this,
                "选择静音模式",
                (index, item) -> {
                    TypeBean typeBean = (TypeBean) item;
                    mViewModel.meetPostBean.setMuteEnableTypeJoin(typeBean.id);
                    mBinding.tvMuteValue.setText(typeBean.getName());
                },
                mViewModel.requestMuteDicList()));

        //允许全体直播
        mBinding.tvAllowLive.setOnClickListener(view -> mBinding.cbAllowLive.setChecked(!mBinding.cbAllowLive.isChecked()));
        mBinding.cbAllowLive.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.meetPostBean.setEnableLive(isChecked ? "1" : "0"));
        mBinding.cbAllowLive.setChecked(true);
        //开启直播说明
        mBinding.tvAllowLiveQA.setOnClickListener(view -> {
            // The notice dialog's listener opens ImagePreDialog on a one-image list, starting at
            // index 0.
            UiUtils.showAckDialog(CreateMeetActivity.this,
                    "移动端不支持会议中开启直播，如有直播需求，请主持人前往pc端进入会议",
                    (MyDialogListener) (contentView, textView) -> ImagePreDialog.getInstance(CreateMeetActivity.this, Collections.singletonList("https://file.example/file_doc/732/140/B71231ECF4CB3D64C5AAFBBCA3632CA3.png"), 0).show());
        });

        //添加主持人
        mBinding.tvAddExpert.setOnClickListener(view -> {
            // The bottom popup dims mBinding.refresh; its dismiss listener in initUserPop clears
            // that dim.
            UiUtils.showPopByBottom(mUserPopupWindow, mBinding.getRoot(), mBinding.refresh);

        });
        // Selected hosts are shown in a six-column grid.
        mBinding.rvExpert.setLayoutManager(new GridLayoutManager(this, 6));
        PhotoAdapter photoAdapter = new PhotoAdapter(mViewModel);
        // Tapping the grid opens SetHostUserActivity with the current selection serialized as
        // JSON. The returned "data" extra is parsed back into UserBeans, which replace the
        // selection before refresh runs.
        photoAdapter.callback = item -> {
            ResultManager.startActivity(CreateMeetActivity.this,
                    SetHostUserActivity.class,
                    new BundleTool(JSONObject.toJSONString(mViewModel.selectUserBeans.value())).build())
                    .observe(CreateMeetActivity.this, result -> {
                        List<UserBean> beans = JSONArray.parseArray(result.getData().getStringExtra("data"), UserBean.class);
                        mViewModel.selectUserBeans.setValue(beans);
                        mViewModel.refresh();
                    });
        };
        mBinding.rvExpert.setAdapter(photoAdapter);

        //创建会议
        mBinding.tvAddMeet.setOnClickListener(view -> {
            // The callback given to requestAddMeet sets RESULT_OK before finishing, so the calling
            // screen receives the result.
            mViewModel.requestAddMeet(() -> {
                setResult(Activity.RESULT_OK);
                CreateMeetActivity.this.finish();
            });
        });

    }

    /**
     * The user-list popup; it also hosts the views that the detail popup dims.
     */
    private PopupWindow mUserPopupWindow;
    /**
     * The detail popup for a single user, shown on top of the user list.
     */
    private PopupWindow mUserDetailPopWindow;

    /**
     * The popup binding gets the view model and this activity as lifecycle owner, so its
     * data-bound expressions follow the model. Close and OK both only dismiss the popup, while
     * search, pull-to-refresh and load-more are passed on to the view model.
     */
    private void initUserPop() {
        DialogZhjysUserListBinding binding = DialogZhjysUserListBinding.inflate(getLayoutInflater());
        binding.setModel(mViewModel);
        binding.setLifecycleOwner(CreateMeetActivity.this);
        binding.close.setOnClickListener(view -> mUserPopupWindow.dismiss());
        binding.tvOk.setOnClickListener(view -> mUserPopupWindow.dismiss());
        binding.ivSearch.setOnClickListener(view -> mViewModel.search());
        this.refreshLayout = binding.refresh;
        binding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        binding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        binding.rvList.setLayoutManager(new LinearLayoutManager(CreateMeetActivity.this));
        binding.rvList.setAdapter(new UserAdapter(mViewModel));
        // Every emission of userBeans hides the loading view, and an empty list shows the no-data
        // image.
        mViewModel.userBeans.observe(this, value -> {
            //没有数据
            binding.ivNoData.setVisibility(value.size() == 0 ? View.VISIBLE : View.GONE);
            binding.load.load.setVisibility(View.GONE);
        });
        mUserPopupWindow = UiUtils.createPopupWindow(binding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup is focusable and needs the input method, so the keyboard can open for search;
        // ADJUST_PAN pans the window rather than resizing it.
        mUserPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mUserPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mUserPopupWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mBinding.refresh));
    }

    private void initUserDetailPop() {
        DialogZhjysUserDetailBinding detailBinding = DialogZhjysUserDetailBinding.inflate(getLayoutInflater());
        detailBinding.setLifecycleOwner(CreateMeetActivity.this);
        mUserDetailPopWindow = UiUtils.createPopupWindow(detailBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // openUserDetailBean drives the detail popup. When true, it binds the current
        // userDetailBean, loads its avatar and shows the popup while dimming the list popup's
        // content. When false, it dismisses the popup.
        mViewModel.openUserDetailBean.observe(this, value -> {
            if (value) {
                detailBinding.setModel(mViewModel.userDetailBean.value());
                GlideTools.loadPhoto(mViewModel.userDetailBean.value().getAvatar(), detailBinding.ivPhoto);
                UiUtils.showPopByBottom(mUserDetailPopWindow, mBinding.getRoot(), (ViewGroup) mUserPopupWindow.getContentView());
            } else {
                mUserDetailPopWindow.dismiss();
            }
        });
        detailBinding.close.setOnClickListener(view -> mUserDetailPopWindow.dismiss());
        // However the detail popup closes, this listener restores the brightness of the list
        // popup's content.
        mUserDetailPopWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha((ViewGroup) mUserPopupWindow.getContentView()));
    }

    @Override
    protected void setUpData() {
        // When the current classroom's version is 1, only the eligibility check runs. Success
        // hides the skeleton loader, and failure shows a tip whose confirm closes the activity.
        // The return skips loading the default host and the user list.
        if (SpUtils.SpUser.getZHJYSCurClassRoom().getVersion() == 1) {
            ViewSkeletonScreen load = UiUtils.setViewLoading(mBinding.viewLoad2);
            mViewModel.requestCanCreateMeet(new Callback() {
                @Override
                public void success() {
                    load.hide();
                }

                @Override
                public void fail() {
                    UiUtils.showTipsDialog(CreateMeetActivity.this,
                            "体验版每日可发起一次会议活动，如需再次发起会议请开通正式版",
                            (MyDialogListener) (contentView, textView) -> {
                                CreateMeetActivity.this.finish();
                            });
                }
            });
            return;
        }
        /*默认主持人*/
        mViewModel.setDefaultExpert();
        //获取所有用户
        mViewModel.requestUserList();
    }
}
