/*
 * Static helpers that set images and input filters on views from plain values. Status codes are
 * mapped to label drawables, and a code with no mapping mostly leaves the image untouched. URLs
 * are loaded with Glide, with a default course image for empty URLs in two of the loaders. Two
 * EditText filters strip disallowed characters after each edit and keep the cursor near where it
 * was.
 */
package com.obnelia.study.view;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.content.res.AppCompatResources;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.obnelia.study.R;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.tools.CornerTransform;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.regex.Pattern;

@SuppressLint("CheckResult")
public class CustomViewProperties {
    /**
     * 限制最小星级
     */
    public static void setMinRating(RatingBar ratingBar, float min) {
        // The rating is clamped to min. For example, 0.5 with min 1 is set back to 1. That
        // setRating fires the listener again with 1, which is already valid, so the loop stops.
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
            ratingBar1.setRating(Math.max(rating, min));
        });
    }

    /*是否观看*/
    public static void set(ImageView imageView, boolean isViewed) {
        imageView.setImageResource(isViewed ? R.mipmap.label_viewed : R.mipmap.label_not_viewed);
    }

    /**
     * type标签
     *
     * @param imageView
     * @param type
     */
    public static void setImage(ImageView imageView, int type) {
        int resId;
        // Only types 1 to 3 have an image. Any other type returns and leaves the current image as
        // it is.
        switch (type) {
            case 1:
                resId = R.mipmap.label_studystate3;
                break;
            case 2:
                resId = R.mipmap.label_studystate1;
                break;
            case 3:
                resId = R.mipmap.label_studystate2;
                break;
            default:
                return;
        }
        imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), resId));
    }
    public static void homeWordStatusImage(ImageView imageView, HomeworkBean homeworkBean) {
        int resId;
        // With no status, type 2 unfinished and every type 1 show not done, and everything else
        // shows missed. With a status, 1, 2, -1 and 4 each have a label, and any other value shows
        // the transparent image.
        if (homeworkBean.getStatus() == null){
            if(homeworkBean.getType() == 2 && !homeworkBean.isFinished()){
                //未完成
                resId = R.mipmap.label_not_done;
            }else if (homeworkBean.getType() == 1){
                resId = R.mipmap.label_not_done;
            }else{
                resId = R.mipmap.label_miss_exam;
            }
        }else{
            if (homeworkBean.getStatus().equals(1)){
                resId = R.mipmap.label_review;
            }else if (homeworkBean.getStatus().equals(2)){
                resId = R.mipmap.label_reviewover;
            }else if (homeworkBean.getStatus().equals(-1)){
                resId = R.mipmap.label_return_exam;
            }else if (homeworkBean.getStatus().equals(4)){
                resId = R.mipmap.label_review_wuxiao;
            }else{
                resId = R.mipmap.transparent;
            }
        }
        imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), resId));
    }

    /**
     * url
     *
     * @param imageView
     * @param url
     */
    public static void set(ImageView imageView, String url) {
        if (StringUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.default_course_img);
            return;
        }
        // An empty or null url shows the default course image instead of loading.
        Glide.with(imageView).load(new MyGlideUrl(url)).into(imageView);
    }

    public static void setCorners(ImageView imageView, String url) {
        if (StringUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.default_course_img);
            return;
        }

        CornerTransform transform = new CornerTransform(imageView.getContext(), DisplayUtils.dip2px(imageView.getContext(), 4));

        // Rounds with a 4 dp radius. skipMemoryCache and thumbnail(0.2f) make Glide skip the
        // memory cache and show a 20% size version until the full image arrives.
        transform.setExceptCorner(false, false, true, true);

        Glide.with(imageView)
                .asBitmap()
                .skipMemoryCache(true)
                .load(url)
                .thumbnail(0.2f)
                .transform(transform)
                .into(imageView);
    }

    /**
     * 图片圆角
     *
     * @param imageView
     * @param radius
     */
    public static void set(ImageView imageView, int radius) {
        UiUtils.setPhotoRadius(imageView, radius);
    }

    /**
     * url-圆形
     *
     * @param imageView
     * @param url
     */
    public static void srcByUrlNoDefault(ImageView imageView, String url) {
        // Unlike set, an empty url leaves whatever the view already shows.
        if (StringUtils.isNotEmpty(url)) {
            Glide.with(imageView).load(new MyGlideUrl(url)).circleCrop().into(imageView);
        }
    }

    public static void set(PhotoView photoView, boolean enabled) {
        // false does not call anything, so a view that was enabled earlier stays enabled.
        if (enabled) {
            photoView.enable();
        }
    }

    public static void setSrc(ImageView imageView, Boolean src) {
        imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), src ? R.mipmap.label_studystate2 : R.mipmap.label_studystate1));
    }

    public static void setSrc2(ImageView imageView, String src) {
        int resId = 0;
        // The same images as setImage, shifted by one: "0" here matches type 1 there. Any other
        // string leaves resId at 0 and the image unchanged.
        switch (src) {
            case "0":
                resId = R.mipmap.label_studystate3;
                break;
            case "1":
                resId = R.mipmap.label_studystate1;
                break;
            case "2":
                resId = R.mipmap.label_studystate2;
                break;
        }
        if (resId == 0) return;
        imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), resId));
    }

    /**
     * 班级活动状态图片
     *
     * @param imageView
     * @param src
     */
    public static void classActivitySrcByStatus(ImageView imageView, String src) {
        // An empty or null status returns before the switch, which also keeps null out of the
        // string switch.
        if (StringUtils.isEmpty(src)) return;

        int resId = 0;
        switch (src) {
            case "0":
                resId = R.mipmap.label_studystate3;
                break;
            case "1":
                resId = R.mipmap.label_studystate1;
                break;
            case "2":
                resId = R.mipmap.label_studystate2;
                break;
        }
        if(resId == 0)return;
        imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), resId));
    }

    /**
     * 只允许输入数字
     *
     * @param editText 编辑框
     * @param rule 未使用
     */
    public static void inputRule(EditText editText,String rule) {
        editText.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                int selectionStart = editText.getSelectionStart();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    char charAt = text.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                if (!text.equals(builder.toString())) {
                    //重新设置光标位置
                    int newCursorPosition = selectionStart - (text.length() - builder.length());

                    // setText fires this watcher again, but the text is then all digits, so the
                    // second pass changes nothing and the loop stops.
                    editText.setText(builder.toString());

                    //确保光标位置有效
                    editText.setSelection(Math.max(0, Math.min(newCursorPosition, builder.length())));
                }
            }
        });
    }

    /**
     * 只保留匹配规则的字符
     *
     * @param editText 编辑框
     * @param rule 单个字符的正则规则
     */
    public static void inputRule2(EditText editText,String rule) {
        editText.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                int selectionStart = editText.getSelectionStart();
                StringBuilder builder = new StringBuilder();

                for (int i = 0; i < text.length(); i++) {
                    char charAt = text.charAt(i);
                    // Each character is matched alone with matches(), so the rule must describe a
                    // whole single-character string. For example, with "[0-9.]" the text "1.x5"
                    // becomes "1.5".
                    Pattern pattern = Pattern.compile(rule);

                    if (pattern.matcher(charAt+"").matches()){
                        builder.append(charAt);
                    }
                }
                if (!text.equals(builder.toString())) {
                    //重新设置光标位置
                    int newCursorPosition = selectionStart - (text.length() - builder.length());

                    editText.setText(builder.toString());

                    //确保光标位置有效
                    editText.setSelection(Math.max(0, Math.min(newCursorPosition, builder.length())));
                }
            }
        });
    }
}
