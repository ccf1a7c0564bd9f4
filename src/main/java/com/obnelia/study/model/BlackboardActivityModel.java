/*
 * Holds the state of a blackboard screen on top of MqttViewModel: the page images, which of them
 * still need uploading, and the paint strokes and positioned text awaiting upload, keyed by page.
 * It has no methods, so callers read and write these fields directly.
 */
package com.obnelia.study.model;

import com.obnelia.study.bean.ContentTextPositionInfoBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.view.paint.ImagePaintView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackboardActivityModel extends MqttViewModel {

    public List<String> images;
    //已经上传过的图片
    public List<FileUrlBean> totalImages;
    //本次需要上传的图片
    public List<FileUrlBean> uploadImages = new ArrayList<>();
    //用来记真实的page对应上传的page，因为uploadImages只存储需要上传的image
    public Map<Integer, List<ImagePaintView2.PaintPoints>> uploadPaintPointsMap = new HashMap<>();
    //需要上传的contentText
    public Map<Integer, Map<Long, ContentTextPositionInfoBean>> uploadContentTextPositionInfoBeanMap = new HashMap<>();
    public String fileName = "";
    public String type = "";
    public int curPage;
}
