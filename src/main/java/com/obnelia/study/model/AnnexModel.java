/*
 * An abstract base for view models that show attachments: subclasses fill annexList in setAnnex.
 * The static getUrlType classifies a URL by the text after its last dot and returns the
 * CoursewareDetailSpocActivityModel.Type that callers use to pick a viewer.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnexModel extends BaseViewModel {

    /**
     * Starts as an empty list rather than null, so observers and appenders get a usable list
     * before setAnnex runs.
     */
    public MyLiveData<List<FileUrlBean>> annexList = new MyLiveData<>(new ArrayList<>());


    public abstract void setAnnex();


    /**
     * Takes the last dot-separated segment, lowercases it and maps it to Media, IMAGE, PPT,
     * OFFICE, WEB or Other, passing the segment to setValue. For example, "files/Lesson.MP4" gives
     * "mp4" and therefore Media with "mp4". Unlisted segments reach default and become Other
     * carrying the segment. "host.com/file" gives "com/file", and "a.pdf?x=1" gives "pdf?x=1", so
     * both land in default.
     */
    public static CoursewareDetailSpocActivityModel.Type getUrlType(String url) {
        CoursewareDetailSpocActivityModel.Type type = CoursewareDetailSpocActivityModel.Type.Other;
        try {
            // A null or empty URL, or one with no dot (split yields one part), skips the switch
            // and returns plain Other without calling setValue.
            if (!StringUtils.isEmpty(url) && url.split("\\.").length > 1) {
                String[] split = url.split("\\.");
                String lowerCase = split[split.length - 1].toLowerCase();
                switch (lowerCase) {
                    //视频
                    case "mp4":
                    case "webm":
                    case "avi":
                    case "wmv":
                    case "rmvb":
                    case "mkv":
                    case "mpg":
                    case "mpeg":
                    case "mov":
                    case "asf":
                    case "3gp":
                    case "mxf":
                    case "ts":
                    case "divx":
                    case "h264":
                    case "mts":
                    case "mod":
                    case "tod":
                    case "rm":
                    case "nsv":
                    case "nuv":
                    case "avchd":
                    case "video":
                    case "flv": {
                        type = CoursewareDetailSpocActivityModel.Type.Media.setValue(lowerCase);
                        break;
                    }
                    //音频
                    case "m2p":
                    case "wma":
                    case "mp3":
                    case "m4a":
                    case "ogg":
                    case "audio":
                    case "wav": {
                        type = CoursewareDetailSpocActivityModel.Type.Media.setValue(lowerCase);
                        break;
                    }
                    //图片
                    case "jpg":
                    case "jpeg":
                    case "png":
                    case "gif":
                    case "tif":
                    case "tiff":
                    case "bmp":
                    case "heic":
                    case "webp":
                    // Pdf is grouped under PPT below, not OFFICE, so PDFs take the slide path.
                    case "heif": {
                        type = CoursewareDetailSpocActivityModel.Type.IMAGE.setValue(lowerCase);
                        break;
                    }
                    //ppt 与 其他格式
                    case "pps":
                    case "ppt":
                    case "pptx":
                    case "odp":
                    case "dps":
                    case "pdf": {
                        type = CoursewareDetailSpocActivityModel.Type.PPT.setValue(lowerCase);
                        break;
                    }
                    //office
                    case "xlsx":
                    case "xls":
                    case "doc":
                    case "docx":
                    case "txt":
                    case "rtf": {
                        type = CoursewareDetailSpocActivityModel.Type.OFFICE.setValue(lowerCase);
                        break;
                    }
                    //web
                    case "图文": {
                        type = CoursewareDetailSpocActivityModel.Type.WEB.setValue("图文");
                        break;
                    }
                    // These extra container and stream extensions also map to Media, the same as
                    // the video and audio groups.
                    case "ifo":
                    case "vob":
                    case "vro":
                    case "uva":
                    case "uvvf":
                    case "uvvm":
                    case "uvvp":
                    case "uvvu":
                    case "dat":
                    case "dv":
                    case "m1v":
                    case "m2t":
                    case "m2ps":
                    case "tp":
                    case "trp":
                    case "tsv":
                        type = CoursewareDetailSpocActivityModel.Type.Media.setValue(lowerCase);
                        break;
                    default:
                        type = CoursewareDetailSpocActivityModel.Type.Other.setValue(lowerCase);
                        break;
                }
            }
        } catch (Exception ignored) {
            type = CoursewareDetailSpocActivityModel.Type.Other;
        }
        return type;
    }

}
