/*
 * Backs the collected-courses list: it pages through the user's collections with an optional type
 * and name filter, deletes single collections, and loads course types with an "all" entry added.
 * refresh clears both filters before reloading. The first page replaces the list and later
 * non-empty pages are appended. Deleting does not change the loaded list.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CollectionCourseBean;
import com.obnelia.study.bean.CollectionCourseStatusBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

//已收藏课程
public class CollectedCoursesFragmentModel extends BaseViewModel {
    public MutableLiveData<List<CollectionCourseBean>> collectionCourseBeans;
    /**
     * Course types for the filter, with the "all" entry prepended.
     */
    public MutableLiveData<List<CollectionCourseStatusBean>> statusBeans = new MutableLiveData<>();
    /**
     * Name filter. It is cleared on refresh and sent only when non-empty.
     */
    public String mKeyword;
    /**
     * Type filter. It is cleared on refresh and sent only when non-empty.
     */
    public String typeId;

    public CollectedCoursesFragmentModel() {
        super();
        collectionCourseBeans = new MutableLiveData<>();
        // Starts as an empty copy-on-write list. First-page responses replace it with the server's
        // list.
        collectionCourseBeans.setValue(new CopyOnWriteArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        // Both filters are reset, so a refresh always reloads the unfiltered list.
        mKeyword = null;
        typeId = null;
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

    //分页查询收藏课程列表
    public void requestList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        if (StringUtils.isNotEmpty(typeId))
            params.put("type", typeId);
        if (StringUtils.isNotEmpty(mKeyword))
            params.put("courseInfoName", mKeyword);
        get("spoc/myCollection/list", params, new CustomCallBack<List<CollectionCourseBean>>() {
            @Override
            public void success(List<CollectionCourseBean> collectionCourseBeans) {
                // An empty load-more page leaves the list unchanged. A non-empty one is appended
                // in place and set again to notify observers.
                if (isItToLoadMore(pageNum, collectionCourseBeans)) {
                    if (collectionCourseBeans.size() == 0) {
                        return;
                    }
                    List<CollectionCourseBean> data = CollectedCoursesFragmentModel.this.collectionCourseBeans.getValue();
                    data.addAll(collectionCourseBeans);
                    CollectedCoursesFragmentModel.this.collectionCourseBeans.setValue(data);
                } else {
                    CollectedCoursesFragmentModel.this.collectionCourseBeans.setValue(collectionCourseBeans);
                }
            }
        });
    }


    //删除某个收藏
    public void requestDelete(String id) {
        // Only a toast follows success. The loaded list still holds the deleted item until the
        // caller removes it or refreshes.
        delete("spoc/myCollection/" + id, null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("删除成功");
            }
        });
    }


    //课程类型
    public void requestType() {
        get("system/dict/data/type/course_info_type", null, new CustomCallBack<List<CollectionCourseStatusBean>>() {
            @Override
            public void success(List<CollectionCourseStatusBean> collectionCourseStatusBeans) {
                // The "all" entry goes at index 0 so it is listed first. Its null id matches the
                // unset typeId, and the list request skips an empty typeId, so choosing it applies
                // no type filter.
                collectionCourseStatusBeans.add(0, new CollectionCourseStatusBean(null, "全部"));
                statusBeans.setValue(collectionCourseStatusBeans);
            }
        });
    }

}
