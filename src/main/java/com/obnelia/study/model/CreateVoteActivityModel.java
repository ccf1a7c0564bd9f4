/*
 * Holds the state for composing and saving a vote: the title, the option list, attached images and
 * the vote bean that is finally posted. A seed method fills the option list with two entries
 * (blank, correct/wrong, or approve/oppose). The add and delete methods then grow or shrink it
 * while keeping the labels numbered in order. requestSaveVoteInfo validates everything, copies it
 * into the bean and posts it. Given a workId, requestVoteDetail replaces the bean with the
 * server's copy, so a later save posts that copy with the edited fields.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.VoteParamsBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreateVoteActivityModel extends BaseViewModel {
    /**
     * Serialized to JSON into the bean's fileUrl on save; an empty list is sent as an empty
     * string.
     */
    public List<FileUrlBean> images = new ArrayList<>();
    public MyLiveData<List<VoteParamsBean.ChildrenDTO>> voteOptionList = new MyLiveData<>();
    public String[] wordCharStr = {"A", "B", "C", "D", "E"};

    /**
     * Starts as an empty bean so saving can write into it even when no detail was loaded.
     */
    public MyLiveData<VoteParamsBean> voteParamsBeanMyLiveData = new MyLiveData<>(new VoteParamsBean());

    public String workId;
    public ClassRoomBean classRoomBean;
    public String content = "";
    public String curType;
    public MyLiveData<String> title = new MyLiveData<>(DateUtils.getLocalTime() + "的投票");
    public String originalSelectVoteType = "1";


    public CreateVoteActivityModel() {
    }

    /**
     * Replaces the whole list with two options labelled 1 and 2 and blank contents, which must be
     * filled before a vote of type 1 or 2 can be saved.
     */
    public void requestVoteOption() {
        ArrayList<VoteParamsBean.ChildrenDTO> options = new ArrayList<>();

        VoteParamsBean.ChildrenDTO option = new VoteParamsBean.ChildrenDTO();
        option.setSortOrder("选项1");
        option.setContent("");
        options.add(option);

        VoteParamsBean.ChildrenDTO option2 = new VoteParamsBean.ChildrenDTO();
        option2.setSortOrder("选项2");
        option2.setContent("");
        options.add(option2);

        voteOptionList.setValue(options);
    }

    public void requestVoteFirstTypeOption() {
        ArrayList<VoteParamsBean.ChildrenDTO> options = new ArrayList<>();

        VoteParamsBean.ChildrenDTO option = new VoteParamsBean.ChildrenDTO();
        option.setSortOrder("选项1");
        option.setContent("正确");
        options.add(option);

        VoteParamsBean.ChildrenDTO option2 = new VoteParamsBean.ChildrenDTO();
        option2.setSortOrder("选项2");
        option2.setContent("错误");
        options.add(option2);

        voteOptionList.setValue(options);
    }

    public void requestVoteTwoTypeOption() {
        ArrayList<VoteParamsBean.ChildrenDTO> options = new ArrayList<>();

        VoteParamsBean.ChildrenDTO option = new VoteParamsBean.ChildrenDTO();
        option.setSortOrder("选项1");
        option.setContent("赞成");
        options.add(option);

        VoteParamsBean.ChildrenDTO option2 = new VoteParamsBean.ChildrenDTO();
        option2.setSortOrder("选项2");
        option2.setContent("反对");
        options.add(option2);

        voteOptionList.setValue(options);
    }

    /**
     * Both branches cap the list at 26 and differ only in the message. The new label uses size+1,
     * so with two options the added one is labelled 3. The list is changed in place and set again
     * to notify observers.
     */
    public void addVoteOption(int type) {
        List<VoteParamsBean.ChildrenDTO> list = voteOptionList.value();
        if (type == 1) {
            if (list.size() == 26) {
                ToastUtils.show("单选最多26个选项");
                return;
            }
        } else {
            if (list.size() == 26) {
                ToastUtils.show("多选最多26个选项");
                return;
            }
        }

        VoteParamsBean.ChildrenDTO option = new VoteParamsBean.ChildrenDTO();
        option.setSortOrder("选项" + (list.size() + 1));
        option.setContent("");
        list.add(option);

        voteOptionList.setValue(list);
    }

    public void deleteOptionItem(int position) {
        // The list never drops below two options; an out-of-range position also just shows the
        // minimum-options toast.
        if (voteOptionList.value().size() > position && voteOptionList.value().size() > 2) {
            List<VoteParamsBean.ChildrenDTO> datas = voteOptionList.value();
            datas.remove(position);
            // Relabels from 1 so labels stay contiguous: removing the second of four leaves labels
            // 1, 2, 3.
            int index = 0;
            for (VoteParamsBean.ChildrenDTO data : datas) {
                index += 1;
                data.setSortOrder("选项" + index);
            }

            voteOptionList.setValue(datas);
        } else {
            ToastUtils.show("单选/多选最少要有两个选项");
        }
    }

    public void requestVoteDetail() {
        get("spoc/app/teach/vote/overview/" + workId, null, true, new CustomCallBack<VoteParamsBean>() {
            @Override
            public void success(VoteParamsBean result) {
                voteParamsBeanMyLiveData.setValue(result);
            }
        });
    }

    public void requestSaveVoteInfo(Callback callback) {
        if (StringUtils.isEmpty(title.value())) {
            ToastUtils.show("请输入投票名称");
            return;
        }

        // Percent signs in title and content are escaped as %25 before they are stored.
        String titleTxt = title.value().replaceAll("%", "%25");

        // The vote content is read from the inherited mKeyWord, not from the content field.
        if (StringUtils.isEmpty(mKeyWord.getValue())) {
            ToastUtils.show("请输入投票内容");
            return;
        }

        String voteTxt = mKeyWord.getValue().replaceAll("%", "%25");
        // These are written before the option check, so a rejected save still leaves them on the
        // bean.
        voteParamsBeanMyLiveData.value().setTitle(titleTxt);
        voteParamsBeanMyLiveData.value().setContent(voteTxt);


        if (voteOptionContentCheck()) {
            return;
        }


        voteParamsBeanMyLiveData.value().setChildren(voteOptionList.value());
        // Options go out both as the children list and as a JSON string in voteDataJson.
        voteParamsBeanMyLiveData.value().setVoteDataJson(JSONObject.toJSONString(voteOptionList.value()));
        voteParamsBeanMyLiveData.value().setFileUrl(images.size() == 0 ? "" : JSONObject.toJSONString(images));

        post("spoc/courseFaceTeachVote/saveVote", JSONObject.toJSONString(voteParamsBeanMyLiveData.value()),
                true,
                new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject result) {
                        ToastUtils.show("操作成功");
                        if (callback != null) {
                            callback.success();
                        }
                    }
                });

    }

    /**
     * Returns true to stop the save, after showing its own toast. Only vote types "1" and "2" are
     * checked; any other type, null included, passes. An empty or missing list fails, as does the
     * first option with empty content, which is named by its label.
     */
    private boolean voteOptionContentCheck() {
        if (Objects.equals(voteParamsBeanMyLiveData.value().getVoteType(), "1") || Objects.equals(voteParamsBeanMyLiveData.value().getVoteType(), "2")) {
            if (voteOptionList.value() == null || voteOptionList.value().size() == 0) {
                ToastUtils.show("请输入投票选项内容");
                return true;
            }

            List<VoteParamsBean.ChildrenDTO> voteOption = voteOptionList.value();
            VoteParamsBean.ChildrenDTO data;
            for (int i = 0; i < voteOption.size(); i++) {
                data = voteOption.get(i);
                if (StringUtils.isEmpty(data.getContent())) {
                    ToastUtils.show("请输入" + data.getSortOrder() + "选项的内容");
                    return true;
                }
            }
        }
        return false;
    }
}
