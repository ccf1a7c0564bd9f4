/*
 * Lists the classes of one course, ten per page and filtered by name, so that exactly one of them
 * can be chosen. spocCourseBean must be set before any request. Results are flagged as quick,
 * merged into classBeans, and selectClassRoomDuplication then keeps at most one item checked.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomDuplicationActivityModel extends BaseViewModel {

    public MyLiveData<List<SpocClassBeanT>> classBeans = new MyLiveData<>();
    /**
     * Supplies courseId and courseInfoId for every page request, so it must not be null when
     * refresh or loadMore runs.
     */
    public SpocCourseBeanT spocCourseBean;


    public ClassRoomDuplicationActivityModel() {
        classBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        requestClassRoomDuplication();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestClassRoomDuplication(mCurrentPageNum + 1);
    }

    public void requestClassRoomDuplication() {
        requestClassRoomDuplication(mCurrentPageNum);
    }

    public void requestClassRoomDuplication(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "10");
        // Always asks for state "0".
        httpParams.put("state", "0");
        httpParams.put("courseId", spocCourseBean.getId());
        httpParams.put("courseInfoId", spocCourseBean.getCourseInfoId());
        // With no keyword an empty name is sent rather than leaving the parameter out.
        httpParams.put("name", mKeyWord.getValue() != null ? mKeyWord.getValue() : "");
        get("spoc/class/detailList", httpParams, true, new CustomCallBack<List<SpocClassBeanT>>() {
            @Override
            public void success(List<SpocClassBeanT> bleBeans) {
                // Every returned bean is flagged before it is merged, so appended and replacing
                // pages are both marked.
                for (SpocClassBeanT bean : bleBeans) {
                    bean.isQuick = true;
                }
                if (isItToLoadMore(pageNum, bleBeans)) {
                    List<SpocClassBeanT> all = classBeans.getValue();
                    all.addAll(bleBeans);
                    classBeans.setValue(all);
                } else {
                    classBeans.setValue(bleBeans);
                }
            }
        });
    }

    /**
     * Keeps a single selection. Checking an item sets it alone to true and clears all the others,
     * and unchecking clears every item. For example, checking B in A, B, C gives false, true,
     * false, and then unchecking any item gives all false.
     */
    public void selectClassRoomDuplication(SpocClassBeanT spocClass, boolean isCheck) {
        List<SpocClassBeanT> spocClassBeanTS = classBeans.value();
        for (int i = 0; i < spocClassBeanTS.size(); i++) {
            SpocClassBeanT spocClassBeanT = spocClassBeanTS.get(i);
            if (isCheck) {
                if (spocClass.getId().equals(spocClassBeanT.getId())) {
                    spocClassBeanT.isCheckedView = isCheck;
                } else {
                    spocClassBeanT.isCheckedView = !isCheck;
                }
            } else {
                spocClassBeanT.isCheckedView = isCheck;
            }
        }
        // The same list object is set again so that observers see the changed flags.
        classBeans.setValue(spocClassBeanTS);
    }

}
