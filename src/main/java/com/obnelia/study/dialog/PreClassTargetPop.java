/*
 * Shows a full-screen popup with the content of one class target category, and lets the user step
 * between categories 0 to 4 with previous and next buttons. The current binding and the category
 * index are static fields, so every instance and the static helpers share them. init inflates the
 * binding and wires the buttons, then initView hooks the list to model.preClassTargetContentList.
 * Each step reads the category's save code, updates the title, and pushes the parsed JSON from
 * model.targetMap into that LiveData, whose observer redraws the list.
 */
package com.obnelia.study.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.PreClassTargetContentItemAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.PreClassTargetContentBean;
import com.obnelia.study.databinding.DialogPreClassTargetBinding;
import com.obnelia.study.model.PreClassTargetModel;

import java.util.ArrayList;
import java.util.List;

public class PreClassTargetPop extends PopupWindow {

    /**
     * Shared by the static helpers; each init call replaces it, and it is cleared when the owning
     * activity is destroyed.
     */
    private static DialogPreClassTargetBinding mBinding;
    /**
     * Current category index. The buttons keep it within 0 to 4; only setType can set 5. init does
     * not set it, so it keeps its value from any earlier popup until setType is called.
     */
    private static int type = 0; //0:知识目标 1：能力目标 2：素养目标 3：教学重点 4：教学难点 5: 满意度投票 ,

    private PreClassTargetPop() {
    }

    public PreClassTargetPop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * index only picks the initial title through initView; callers set the category itself through
     * setType.
     */
    public static PreClassTargetPop init(BaseActivity context, int index, int type, PreClassTargetModel model) {
        mBinding = DialogPreClassTargetBinding.inflate(context.getLayoutInflater());
        final DialogPreClassTargetBinding binding = mBinding;
        context.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // Clears the field only if it still holds this call's binding, so a destroyed older
            // activity cannot null out the binding of a newer popup.
            if (event == Lifecycle.Event.ON_DESTROY && mBinding == binding) {
                mBinding = null;
            }
        });
        // The root fills the screen and dismisses on click, so a tap anywhere outside the child
        // views closes the popup.
        PreClassTargetPop popupWindow = new PreClassTargetPop(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBinding.close.setOnClickListener(view -> {
            popupWindow.dismiss();
        });

        mBinding.tvLast.setOnClickListener(view -> {
            if (PreClassTargetPop.type > 0) {
                PreClassTargetPop.type = PreClassTargetPop.type - 1;
                // getSaveCode must run before the toast because it sets message for the new
                // category; for example, stepping from 2 to 1 selects the competency text.
                int code = getSaveCode(PreClassTargetPop.type, model);
                // A code of 2 means the teacher saved content for this category; any other value
                // shows the not-set message and an empty list.
                if (code != 2) {
                    ToastUtils.show(message);
                }
                setTitle(PreClassTargetPop.type);
                getTargetContentData(model, code);
            } else {
                ToastUtils.show("当前已是第一个");
            }
        });
        mBinding.tvNext.setOnClickListener(view -> {
            // The upper bound of 4 means the satisfaction-vote category 5 is never reached by
            // stepping.
            if (PreClassTargetPop.type < 4) {
                PreClassTargetPop.type = PreClassTargetPop.type + 1;
                int code = getSaveCode(PreClassTargetPop.type, model);
                if (code != 2) {
                    ToastUtils.show(message);
                }
                setTitle(PreClassTargetPop.type);
                getTargetContentData(model, code);
            } else {
                ToastUtils.show("当前已是最后一个");
            }
        });
        mBinding.getRoot().setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.initView(context, model, index, mBinding);
        return popupWindow;
    }

    /**
     * getSaveCode overwrites this; the default text stays only when the index is outside 0 to 4.
     */
    private static String message = "暂未设置目标";

    /**
     * Maps the index to the matching save flag on the model's target info and sets the message
     * that goes with it. Indexes outside 0 to 4 return 0 and leave message unchanged. The info
     * LiveData value must already be loaded.
     */
    private static int getSaveCode(int type, PreClassTargetModel model) {
        int code = 0;
        switch (type) {
            case 0:
                message = "老师暂未设置知识目标";
                code = model.preClassTargetInfoBeanMyLiveData.value().getKnowledgeSave();
                break;
            case 1:
                message = "老师暂未设置能力目标";
                code = model.preClassTargetInfoBeanMyLiveData.value().getCompetencySave();
                break;
            case 2:
                message = "老师暂未设置素养目标";
                code = model.preClassTargetInfoBeanMyLiveData.value().getLiteracySave();
                break;
            case 3:
                message = "老师暂未设置教学重点目标";
                code = model.preClassTargetInfoBeanMyLiveData.value().getTeachFocusSave();
                break;
            case 4:
                message = "老师暂未设置教学难点目标";
                code = model.preClassTargetInfoBeanMyLiveData.value().getTeachDifficultSave();
                break;
        }
        return code;
    }

    /**
     * Reads the static type rather than a parameter, keyed as its string form, for example "3".
     * Missing or empty JSON, or a code other than 2, posts an empty list so the no-data view
     * appears.
     */
    private static void getTargetContentData(PreClassTargetModel model, int code) {
        String json;
        json = model.targetMap.get(String.valueOf(type));
        if (TextUtils.isEmpty(json)) {
            model.preClassTargetContentList.setValue(new ArrayList<>());
        } else {
            if (code == 2) {
                List<PreClassTargetContentBean> preClassTargetContentBeans = JSONObject.parseArray(json, PreClassTargetContentBean.class);
                model.preClassTargetContentList.setValue(preClassTargetContentBeans);
            } else {
                model.preClassTargetContentList.setValue(new ArrayList<>());
            }
        }
    }

    /**
     * Changes only the index and the title; the content list is reloaded only by the previous and
     * next buttons.
     */
    public void setType(int type) {
        PreClassTargetPop.type = type;
        setTitle(PreClassTargetPop.type);
    }

    private static void setTitle(int type) {
        // The binding may already be cleared by the destroy observer.
        if (mBinding == null) {
            return;
        }
        switch (type) {
            case 0: //0:知识目标
                mBinding.tvTitle.setText("知识目标");
                break;
            case 1: //1：能力目标
                mBinding.tvTitle.setText("能力目标");
                break;
            case 2: //2：素养目标
                mBinding.tvTitle.setText("素养目标");
                break;
            case 3: // 3：教学重点
                mBinding.tvTitle.setText("教学重点内容");
                break;
            case 4: // 4：教学难点
                mBinding.tvTitle.setText("教学难点内容");
                break;
            case 5: // 5: 满意度投票 ,
                mBinding.tvTitle.setText("教师教学满意度");
                break;
        }
    }

    /**
     * The adapter starts from the list's current value. The observer, bound to the activity
     * lifecycle, then shows the no-data view for an empty list and replaces the adapter's items on
     * every change.
     */
    public void initView(BaseActivity context, PreClassTargetModel model, int type, DialogPreClassTargetBinding binding) {
        setTitle(type);
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        PreClassTargetContentItemAdapter adapter = new PreClassTargetContentItemAdapter(model.preClassTargetContentList.value());
        binding.rvList.setAdapter(adapter);

        model.preClassTargetContentList.observe(context, preClassTargetContentBeans -> {
            binding.llNoData.setVisibility((preClassTargetContentBeans.size() == 0 ? View.VISIBLE : View.GONE));
            adapter.setList(preClassTargetContentBeans);
        });

    }

}
