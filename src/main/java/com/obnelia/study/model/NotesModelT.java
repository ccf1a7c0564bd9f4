/*
 * Drives a teacher's notes list for a class, with keyword search, like toggling and a recommend
 * toggle. requestList sends course and class ids, an optional isOpen filter, discussType and an
 * optional titleText keyword, then replaces or extends notesBeans. Likes are updated on the local
 * bean after the server confirms. The recommend toggle reloads through refresh(). spocClassBeanT
 * must be set before listing.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.NotesBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.bean.TypeBean2;
import com.obnelia.study.dictionary.NoteType;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class NotesModelT extends BaseViewModel {
    public MyLiveData<List<NotesBean>> notesBeans = new MyLiveData<>();
    public SpocClassBeanT spocClassBeanT;

    public NotesModelT() {
        // Field initializers run before the constructor body, so typeBeans already exists here.
        // Three tabs, "0", "1" and "2", are added, each with its own NoteType.
        typeBeans.add(new TypeBean2("0", NoteType.newInstance()));
        typeBeans.add(new TypeBean2("1", NoteType.newInstance()));
        typeBeans.add(new TypeBean2("2", NoteType.newInstance()));
        notesBeans.setValue(new ArrayList<NotesBean>());
    }
    /**
     * "0" sends no isOpen filter, while "1" and "2" are sent as isOpen.
     */
    public String type = "0";
    public String discussType;
    public List<TypeBean> typeBeans = new ArrayList<>();

    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }

    @Override
    public void search() {
        super.search();
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    public void requestList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        params.put("courseId", spocClassBeanT.getCourseId());
        params.put("courseInfoId", spocClassBeanT.getCourseInfoId());
        params.put("classId", spocClassBeanT.getId());
        if ("1".equals(type) || "2".equals(type)) params.put("isOpen", "" + type);
        params.put("discussType", discussType);
        // The keyword is sent as titleText only when it is non-empty. Otherwise the list is
        // unfiltered by title.
        if (StringUtils.isNotEmpty(mKeyWord.getValue())) {
            params.put("titleText", mKeyWord.getValue());
        }
        get("spoc/study/note/list", params, true,
                new CustomCallBack<List<NotesBean>>() {
                    @Override
                    public void success(List<NotesBean> list) {
                        if (isItToLoadMore(pageNum, list)) {
                            // An empty later page leaves the list untouched and does not notify
                            // observers.
                            if (list.size() == 0) return;
                            List<NotesBean> allList = notesBeans.getValue();
                            allList.addAll(list);
                            notesBeans.setValue(allList);
                        } else {
                            notesBeans.setValue(list);
                        }
                    }
                });
    }

    public void requestLike(NotesBean bean) {
        // The branch follows the bean's local like flag. A liked note is unliked with DELETE, and
        // an unliked note is liked with POST.
        if (bean.isLike()) {
            delete("spoc/like/note/" + bean.getId(), null,
                    new CustomCallBack<JSONObject>() {
                        @Override
                        public void success(JSONObject object) {
                            bean.setLike(false);
                            int likeCount = bean.getLikeCount();
                            // The count is adjusted locally by one instead of being re-fetched.
                            // For example, 5 likes become 4 after unliking. update() then redraws
                            // the same list.
                            bean.setLikeCount(likeCount - 1);
                            notesBeans.update();
                            ToastUtils.show("取消点赞成功");
                        }
                    });
        } else {
            post("spoc/like/note/", new JSONObject().fluentPut("noteId",
                            bean.getId()),
                    new CustomCallBack<JSONObject>() {
                        @Override
                        public void success(JSONObject object) {
                            bean.setLike(true);
                            int likeCount = bean.getLikeCount();
                            bean.setLikeCount(likeCount + 1);
                            notesBeans.update();
                            ToastUtils.show("点赞成功");
                        }
                    });
        }
    }

    public void requestTeacherRecommendNotes(NotesBean bean) {
        JSONObject object = new JSONObject();
        object.put("id", bean.getId());
        // This toggles the recommended state. An isOpen of "2" is sent back as "0", and any other
        // value, including null, becomes "2".
        object.put("isOpen", "2".equals(bean.getIsOpen()) ? "0" : "2");
        put("spoc/study/note/update/isOpen", object, false, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                // The whole list is reloaded, because this bean's isOpen is not changed locally.
                NotesModelT.this.refresh();
                ToastUtils.show("操作成功");
            }
        });
    }

}
