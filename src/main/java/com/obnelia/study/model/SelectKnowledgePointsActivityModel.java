/*
 * Holds the state of the knowledge-point picker. It fetches the points for the directory and
 * course ids held in mCourseInQuestionBankInfoBean, rebuilds them into a tree and tracks which
 * points are selected. After the tree is loaded, setSelectKnowledgeBean turns the incoming id
 * string into selected beans. getSelectKnowledgeIds turns the selection back into a comma-joined
 * id string for the caller.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseInQuestionBankInfoBean;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class SelectKnowledgePointsActivityModel extends BaseViewModel {
    // 用来保存当前题库下的所有知识点
    public MyLiveData<List<KnowledgePointBean>> questionBankWithKnowledgePointsInfoBeanList = new MyLiveData<>(new ArrayList<>());
    // 接收课程数据 并获取课程目录
    public CourseInQuestionBankInfoBean mCourseInQuestionBankInfoBean;
    public int selectKnowledgePointNum = 0;
    // 记录已经选中的知识点
    public MyLiveData<List<KnowledgePointBean>> selectKnowledgePointBean = new MyLiveData<>(new ArrayList<>());
    /**
     * Comma-separated ids to preselect. When this is empty, setSelectKnowledgeBean adds nothing.
     */
    public String selectKnowledgePointsIds = "";

    public void requestMyCourseWithKnowledgePointsList() {
        HttpParams params = new HttpParams();
        // A missing bean or an empty id still sends the key, with an empty string as its value,
        // rather than leaving it out.
        if (mCourseInQuestionBankInfoBean != null && !TextUtils.isEmpty(mCourseInQuestionBankInfoBean.getId())) {
            params.put("directoryId", mCourseInQuestionBankInfoBean.getId());
        } else {
            params.put("directoryId", "");
        }

        if (mCourseInQuestionBankInfoBean != null && !TextUtils.isEmpty(mCourseInQuestionBankInfoBean.getCourseInfoId())) {
            params.put("courseInfoId", mCourseInQuestionBankInfoBean.getCourseInfoId());
        } else {
            params.put("courseInfoId", "");
        }
        get("spoc/my/question/know/getKnowList", params, false, new CustomCallBack<List<KnowledgePointBean>>() {
            @Override
            public void success(List<KnowledgePointBean> list) {
                // Builds the tree in one O(n²) pass. Entries with parentId "0" become roots, and
                // every other entry is appended to the children of each entry whose id equals its
                // parentId. An entry whose parent is absent from the list ends up in no list at
                // all.
                List<KnowledgePointBean> realList = new ArrayList<>();
                for (KnowledgePointBean o1 : list) {
                    if (Objects.equals(o1.getParentId(), "0")) {
                        realList.add(o1);
                        continue;
                    }
                    for (KnowledgePointBean o2 : list) {
                        if (Objects.equals(o1.getParentId(), o2.getId())) {
                            o2.getChildren().add(o1);
                        }
                    }
                }
                // Only roots are published; deeper levels are reached through getChildren().
                questionBankWithKnowledgePointsInfoBeanList.setValue(realList);
            }
        });
    }

    public String getSelectKnowledgeIds() {
        List<KnowledgePointBean> selectKnowledgePoints = selectKnowledgePointBean.value();
        if (selectKnowledgePoints != null && selectKnowledgePoints.size() > 0) {
            StringBuilder sb = new StringBuilder();
            // Example: selected ids k1, k2 and k3 give "k1,k2,k3", with no trailing comma because
            // the last element skips the separator. A null or empty selection gives "".
            for (int i = 0; i < selectKnowledgePoints.size(); i++) {
                KnowledgePointBean bean = selectKnowledgePoints.get(i);
                if (i == selectKnowledgePoints.size() - 1) {
                    sb.append(bean.getId());
                } else {
                    sb.append(bean.getId()).append(",");
                }
            }
            return sb.toString();
        }
        return "";
    }

    // 设置初始状态的筛选数据
    public void setSelectKnowledgeBean() {
        // Must run after questionBankWithKnowledgePointsInfoBeanList is loaded, or nothing is
        // found. Only root nodes are checked. An id counts as selected when it is one of the
        // comma-joined ids of selectKnowledgePointsIds. Matches are appended to the current selection,
        // which is not cleared first.
        if (!TextUtils.isEmpty(selectKnowledgePointsIds)) {
            List<KnowledgePointBean> allList = questionBankWithKnowledgePointsInfoBeanList.value();
            for (int i = 0; i < allList.size(); i++) {
                KnowledgePointBean bean = allList.get(i);
                if (Arrays.asList(selectKnowledgePointsIds.split(",")).contains(bean.getId())) {
                    // Adds to the held list in place rather than calling setValue.
                    selectKnowledgePointBean.value().add(bean);
                }
            }
        }
    }
}
