/*
 * Wires a set of column header icons to sort clicks. Each icon toggles between ascending and
 * descending, the others fall back to the icon_arrow4 image with a cleared tag, and the chosen
 * column and direction go to the callback as JSON. reset clears every icon the same way.
 */
package com.obnelia.study.tools;

import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.R;
import com.obnelia.study.view.CallbackByT;

import java.util.HashMap;

public class TableSortUtils {

    /**
     * 初始化监听，点击后改变旁边小图标，同时让其他的小图标重置效果
     */
    public static void init(HashMap<String, ImageView> keySet, CallbackByT<JSONObject> t) {
        for (String key : keySet.keySet()) {
            ImageView view = keySet.get(key);
            view.setOnClickListener(v -> {

                for (String s : keySet.keySet()) {
                    ImageView imageView = keySet.get(s);
                    if (imageView != v){
                        imageView.setTag(null);
                        imageView.setImageResource(R.mipmap.icon_arrow4);
                    }
                }

                Object pressed = view.getTag();
                // The tag holds the last direction sent: null or false sends "asc" and shows
                // icon_arrow3, and true sends "desc" and shows icon_arrow1, so repeated clicks on
                // one icon go asc, desc, asc.
                boolean isPressed = pressed == null ? false : (boolean) pressed;

                view.setImageResource(isPressed ? R.mipmap.icon_arrow1 : R.mipmap.icon_arrow3);
                view.setTag(!isPressed);

                JSONObject json = new JSONObject();
                json.put("orderAsc", isPressed ? "desc" : "asc");
                json.put("orderColumn", key);

                t.success(json);
            });
        }
    }

    /**
     * 重置图标显示
     */
    public static void reset(HashMap<String, ImageView> keySet) {

        if (keySet == null)
            return;

        for (String s : keySet.keySet()) {
            ImageView imageView = keySet.get(s);
            imageView.setTag(null);
            imageView.setImageResource(R.mipmap.icon_arrow4);
        }
    }
}
