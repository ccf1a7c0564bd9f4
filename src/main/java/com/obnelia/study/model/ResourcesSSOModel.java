/*
 * Lists resources from a second source so they can be picked. requestList pages through files only
 * (isDir "0") under the folder at the end of the breadcrumb, and requestDirList fetches folders
 * (isDir "1") in one large page. Both unwrap a ResourcesSSODirBean and use an empty list when its
 * list is null. requestType fills numeric type ids, which findName later maps back to display
 * labels.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ResourcesBreadCrumbBean;
import com.obnelia.study.bean.ResourcesSSODirBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 资源ViewModel
 */
public class ResourcesSSOModel extends SelectAllViewModel {
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    /**
     * Accumulated file rows; the constructor starts this as an empty list, so appending a page
     * always has a list to add to.
     */
    public MyLiveData<List<ResourcesSSODirBean.ListDTO>> resourcesBeans = new MyLiveData<>();

    public String typeId;


    public MyLiveData<List<ResourcesSSODirBean.ListDTO>> resourcesDirBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<ResourcesBreadCrumbBean>> resourcesBreadCrumbBeans = new MyLiveData<>(new ArrayList<>());

    public ResourcesSSOModel() {
        statusBeans.setValue(new ArrayList<>());
        resourcesBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        // Clears the type filter so that a refresh lists every file type again.
        typeId = null;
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
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(10));
        // With an empty breadcrumb no parentId is sent at all, whereas requestDirList always sends
        // the one it is given.
        if (!resourcesBreadCrumbBeans.value().isEmpty()) {
            params.put("parentId", resourcesBreadCrumbBeans.value().get(resourcesBreadCrumbBeans.value().size() - 1).id);
        }
        params.put("isDir", "0");
        if (StringUtils.isNotEmpty(typeId)) {
            params.put("fileType", typeId);
        }
        if (StringUtils.isNotEmpty(mKeyWord.getValue())) {
            params.put("name", mKeyWord.getValue());
        }
        get("spoc/resources/getPageList", params, true, new CustomCallBack<ResourcesSSODirBean>() {
            @Override
            public void success(ResourcesSSODirBean bean) {
                // The end of the data is marked by the server's hasNextPage flag, not by the page
                // size; NO_MORE is set before the rows are merged.
                if (!bean.getHasNextPage()) {
                    mRequestStatus.setValue(BaseViewModel.RequestStatus.NO_MORE);
                }
                List<ResourcesSSODirBean.ListDTO> resourcesSSODirBeans = bean.getList();
                // A null list is treated as an empty page, so an empty load-more page returns
                // early and leaves resourcesBeans as it was.
                if (resourcesSSODirBeans == null) resourcesSSODirBeans = new ArrayList<>();
                if (isItToLoadMore(pageNum, resourcesSSODirBeans)) {
                    if (resourcesSSODirBeans.isEmpty()) return;
                    List<ResourcesSSODirBean.ListDTO> beans = resourcesBeans.getValue();
                    beans.addAll(resourcesSSODirBeans);
                    resourcesBeans.setValue(beans);
                } else {
                    resourcesBeans.setValue(resourcesSSODirBeans);
                }
            }
        });
    }

    public void requestDirList(String parentId) {
        requestDirList(parentId, null);
    }

    /**
     * 浏览目录
     *
     * @param parentId 父目录id
     * @param callback 回调
     */
    public void requestDirList(String parentId, CallbackByT<List<ResourcesSSODirBean.ListDTO>> callback) {
        HttpParams params = new HttpParams();
        params.put("pageNum", String.valueOf(1));
        // Asks for page 1 with a size of 10000, so subfolders come back in one request; any
        // entries beyond 10000 are not requested.
        params.put("pageSize", String.valueOf(10000));
        params.put("parentId", parentId);
        params.put("isDir", "1");
        get("spoc/resources/getPageList", params, new CustomCallBack<ResourcesSSODirBean>() {
            @Override
            public void success(ResourcesSSODirBean bean) {
                List<ResourcesSSODirBean.ListDTO> resourcesSSODirBeans = bean.getList();
                if (resourcesSSODirBeans == null) resourcesSSODirBeans = new ArrayList<>();
                // A supplied callback takes the folders instead of resourcesDirBeans; without one,
                // resourcesDirBeans is updated.
                if (callback != null) {
                    callback.success(resourcesSSODirBeans);
                } else {
                    resourcesDirBeans.setValue(resourcesSSODirBeans);
                }
            }
        });
    }

    public void requestType() {
        ArrayList<TypeBean> typeBeans = new ArrayList<>();
        typeBeans.add(new TypeBean(null, "全部资源"));
        // The type ids are numeric strings sent as fileType; the entry with a null id means no
        // filter.
        typeBeans.add(new TypeBean("1", "图片"));
        typeBeans.add(new TypeBean("2", "PPT"));
        typeBeans.add(new TypeBean("3", "音频"));
        typeBeans.add(new TypeBean("4", "视频"));
        typeBeans.add(new TypeBean("5", "Word"));
        typeBeans.add(new TypeBean("6", "PDF"));
        typeBeans.add(new TypeBean("7", "Excel"));
        typeBeans.add(new TypeBean("8", "txt"));
        typeBeans.add(new TypeBean("9", "压缩包"));
        typeBeans.add(new TypeBean("10", "其他"));
        statusBeans.setValue(typeBeans);
    }

    /**
     * Maps a fileType back to its label by a linear search over statusBeans, so requestType must
     * have run first for any match. For example, "3" gives 音频, an unknown id gives 其他, and null
     * matches the entry whose id is null.
     */
    public String findName(String fileType) {
        for (TypeBean typeBean : statusBeans.getValue()) {
            if (Objects.equals(typeBean.id, fileType)) {
                return typeBean.name;
            }
        }
        return "其他";
    }
}
