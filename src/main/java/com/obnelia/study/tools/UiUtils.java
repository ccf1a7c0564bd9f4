/*
 * Static helpers for Android screens, grouped by job. They cover fullscreen window setup and undo,
 * popups and dropdown lists anchored to views, confirmation, input, review and picker dialogs, QR
 * scan options and QR bitmaps, video frames and durations, soft-keyboard control, loading
 * placeholders, and login or permission gating of click listeners. Some static fields carry state
 * between calls. `dialog` lets only one acknowledgement-style dialog show at a time,
 * `systemUiVisibility` passes the saved decor flags from setFullScreen(Window) to
 * setFullScreenCancel, `groupId` carries the chosen group through the select and add group
 * dialogs, and `logOffNo` gates all logging.
 */
package com.obnelia.study.tools;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hjq.toast.ToastUtils;
import com.journeyapps.barcodescanner.ScanOptions;
import com.king.zxing.util.CodeUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.activity.LoginActivity;
import com.obnelia.study.activity.ScanImplActivity;
import com.obnelia.study.adapter.AddTypeAdapter;
import com.obnelia.study.adapter.AppointTypeAdapter;
import com.obnelia.study.adapter.CourseMajorInfoAdapter;
import com.obnelia.study.adapter.SchoolInfoAdapter;
import com.obnelia.study.adapter.TypeAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AddMemberIntoGroupBean;
import com.obnelia.study.bean.CreateClassGroupBean;
import com.obnelia.study.bean.MajorInfoBean;
import com.obnelia.study.bean.SchoolInfoBean;
import com.obnelia.study.bean.StudentReviewParamBean;
import com.obnelia.study.bean.StudentSummarizeDetaileInfoBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.DialogAddNoticeListBinding;
import com.obnelia.study.databinding.DialogMyCourseListBinding;
import com.obnelia.study.databinding.DialogStringListBinding;
import com.obnelia.study.databinding.DialogStringListDefineBinding;
import com.obnelia.study.databinding.DialogStringListTwoBinding;
import com.obnelia.study.interfaces.DefineCallback;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.interfaces.ShapeSelectListenerForPop;
import com.obnelia.study.model.AddNewCourseTModel;
import com.obnelia.study.model.JoinReviewModel;
import com.obnelia.study.model.MemberManagementTFragmentModel;
import com.obnelia.study.model.StudentsReviewTModel;
import com.obnelia.study.model.TeachingTeacherTModel;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.SwipeEditText;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class UiUtils {
    // 安全地提取StackTraceElement的方法名和行数
    private static String getNameFromTrace(StackTraceElement[] sts) {
        // Index 6 counts down from the top of the array that Thread.getStackTrace returns, so
        // which caller it names depends on how many helper frames sit between getContent and the
        // real caller; adding or removing a wrapper shifts it. Output looks like
        // "onCreate(MainActivity.java:42)". With seven or fewer frames the builder stays empty and
        // an empty prefix is returned.
        StringBuilder builder = new StringBuilder();
        if (sts != null && sts.length > 6) {
            StackTraceElement st = sts[6];
            builder.append(st.getMethodName());
            builder.append("(");
            builder.append(st.getFileName());
            builder.append(":");
            builder.append(st.getLineNumber());
            builder.append(")");
        }
        return builder.toString();
    }


    // 获取日志输出内容
    private static String getContent(String content) {
        // The trace prefix is joined to the text with no separator, e.g.
        // "onCreate(MainActivity.java:42)loaded". Any Throwable raised while reading the stack is
        // swallowed, and the content then comes back unchanged, so a call from a log helper cannot
        // itself throw.
        try {
            StackTraceElement[] elems = Thread.currentThread().getStackTrace();
            content = getNameFromTrace(elems) + content;
        } catch (Throwable t) {
            // Ignore
        }
        return content;
    }

    private  List<Integer> whiteList = new ArrayList<>();


    // 跳转第三方APP
    public static void jumpThirdApp(BaseActivity ctx, String packageName, String activitySrc, ErrorListener errorListener) {
        // The ComponentName takes the target package and the fully qualified activity class, which
        // makes the intent explicit. FLAG_ACTIVITY_NEW_TASK starts the target in its own task. If
        // the app is absent or the activity is not exported, startActivity throws and
        // errorListener is told. errorListener must be non-null, or the catch block throws in
        // turn.
        try {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName(packageName, activitySrc);
            intent.setComponent(cn);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (Exception e) {
            errorListener.exceptionListener();
        }
    }

    /**
     * This requests window features, so it must run before the activity calls setContentView;
     * AppCompat rejects feature requests once content is set. Unlike setFullScreen(Window), it
     * doesn't save the current decor flags into systemUiVisibility, so a later setFullScreenCancel
     * restores whatever an earlier call stored there, or 0.
     */
    public static void setFullScreen(AppCompatActivity activity) {
        Window window = activity.getWindow();
        // 去掉标题,即应用程序的名字
        activity.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//是否获取窗口特征
        // ActionBar 叠加模式
        window.setFeatureInt(Window.FEATURE_ACTION_BAR_OVERLAY, 0);

        // layoutInDisplayCutoutMode exists only from API 28. The attributes object is changed in
        // place and has to be passed back through setAttributes before the window applies it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            //android9.0
            WindowManager.LayoutParams attr = window.getAttributes();
            //刘海模式 LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES 页面延伸到刘海区域
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attr);
        }
        //全屏沉浸式模式
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // Activity全屏显示，且状态栏被隐藏覆盖掉
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        //去除状态栏与当前窗口Activity都通用
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /**
     * 达到listview在嵌套webview中滑动时，解决滑动冲突，只能滑动listview
     * @param recyclerView
     */
    public static void setSlideConflictSolve(RecyclerView recyclerView) {
        //解决 Nested 相关 problem 类

        recyclerView.addOnItemTouchListener( new RecyclerView.SimpleOnItemTouchListener() {
            // startY and intercept belong to this one listener instance, so they persist from
            // ACTION_DOWN through every MOVE of a gesture. The listener only observes:
            // onInterceptTouchEvent returns false on every path, so the RecyclerView's own
            // scrolling is untouched.
            private float startY;
            private boolean intercept;
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // getAction is compared without masking, so secondary-pointer down or up events,
                // and ACTION_CANCEL, match no case and leave intercept and the parent flag as they
                // were.
                int action = e.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow RecyclerView to intercept touch events.
                        intercept=false;
                        // Passing false here lets the parent intercept again at the start of each
                        // gesture, until the move threshold below is crossed.
                        rv.getParent().requestDisallowInterceptTouchEvent(intercept);
                        // Record Y axis
                        startY = e.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Disallow RecyclerView to intercept touch events.
                        float endY = e.getY();
                        float distanceY = Math.abs(endY-startY);
                        if(!intercept){
                            // The flag latches: once the vertical distance from the down point
                            // exceeds 7 px it stays true for the rest of the gesture, even if the
                            // finger drifts back. Example: down at y=100, move to 105 gives 5 and
                            // stays false; move to 108 gives 8 and becomes true, so the parent is
                            // told not to intercept.
                            intercept=(distanceY>7?true:false);
                        }
                        // 出现了滚动长度大与可偏移长度，交由父布局进行拦截事件

                        rv.getParent().requestDisallowInterceptTouchEvent(intercept);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Allow RecyclerView to intercept touch events.
                        intercept=false;
                        // Releasing the finger clears the latch and hands interception rights back
                        // to the parent before the next gesture.
                        rv.getParent().requestDisallowInterceptTouchEvent(intercept);
                        break;
                }
                return false;
            }
        });
    }
    /**
     * The observer lives as long as the owner's lifecycle. An empty list shows the image and any
     * non-empty list hides it. Producers must post lists and not null, because result.size() is
     * called on every emitted value.
     */
    public static <T> void setNoData(LifecycleOwner activity, MutableLiveData<List<T>> liveData, ImageView imageView){
        liveData.observe(activity,result -> imageView.setVisibility(result.size()==0? View.VISIBLE: View.GONE) );

    }

    /**
     * The match is exact and case-sensitive, so "PNG" or ".png" falls through to the default icon,
     * and a null fileType makes the string switch throw NullPointerException. Several keys share
     * one icon, for example doc and docx, or the five presentation extensions.
     */
    public static void setFileIcon(String fileType,ImageView view){
        int res;
        switch (fileType) {
            case "video":
                res = R.mipmap.icon_vedio;
                break;
            case "txt":
                res = R.mipmap.icon_txt_s;
                break;
            case "doc":
            case "docx":
                res = R.mipmap.icon_word;
                break;
            case "xls":
            case "xlsx":
                res = R.mipmap.icon_pic;
                break;
            case "pdf":
                res = R.mipmap.icon_ppt;
                break;
            case "ppt":
            case "pptx":
            case "pps":
            case "dps":
            case "odp":
                res = R.mipmap.icon_ppt;
                break;
            case "img":
            case "png":
            case "jpeg":
            case "jpg":
            case "gif":
            case "虚拟仿真":
            case "图片":
                res = R.mipmap.icon_pic;
                break;
            case "url":
                res = R.mipmap.icon_link;
                break;
            case "audio":
                res = R.mipmap.icon_audio;
                break;
            case "图文":
                res = R.mipmap.icon_tuwen;
                break;
            case "文件夹":
                res = R.mipmap.icon_file;
                break;
            default:
                res = R.mipmap.icon_other;
                break;
        }
        // The drawable is resolved against the application instance and not the calling view's
        // context, so activity-theme attributes don't take part.
        view.setImageDrawable(AppCompatResources.getDrawable(BaseApplication.getInstance(),res));
    }

    /**
     * Two activities start back to back: first the custom URI scheme, then the https link. If no
     * app handles the first, ActivityNotFoundException skips the second launch and the install
     * toast shows instead.
     */
    public static void goWriteOff(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://")));
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID")));
        } catch (Exception e) {
            Toast.makeText(activity, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns true only for a logged-in user. Otherwise every passed view gets a click listener
     * that opens the shared confirmation dialog, and confirming starts LoginActivity through
     * BaseActivity's class-taking startActivity. setOnClickListener replaces any listener set
     * earlier, so this has to run after the normal click wiring to take effect.
     */
    public static boolean setNoLogin(BaseActivity activity, View... views) {
        if (!activity.isSsoLogin()) {
            for (View view : views) {
                view.setOnClickListener(view1 -> showAckDialog(activity, "请先登录", (view11, dialog) -> {
                    activity.startActivity(LoginActivity.class);
                }));
            }
            return false;
        }
        return true;
    }

    //日志输出开关
    public static boolean logOffNo = false;

    /**
     * 设置无登录状态下的click事件
     * @param activity
     * @param views
     * @return 无则设置true，有则不设置false
     */
    public static boolean setNoLoginClick(BaseActivity activity, View... views) {
        // The return convention is the reverse of setNoLogin: true means listeners were replaced.
        // That happens when the user is not logged in, or is logged in but blocked by the SpUtils
        // checks. False means the views were left alone.
        if (!activity.isSsoLogin()) {
            for (View view : views) {
                view.setOnClickListener(view1 -> showAckDialog(activity, "请先登录", (view11, dialog) -> {
                    activity.startActivity(LoginActivity.class);
                }));
            }
            return true;
        } else {
            // Logged-in users for whom no2p() is true and canJoin2p() is false get a toast-only
            // listener on each passed view, except the four ids tested here. Those four keep
            // whatever listener they already had. Even so, the method reports true.
            if(SpUtils.SpUser.no2p() && !SpUtils.SpUser.canJoin2p()){
                for (View view : views) {
                    if(view.getId() != R.id.viewJoinCourse && view.getId() != R.id.viewSelfCreat && view.getId() != R.id.llFive && view.getId() != R.id.personalCenter){
                        view.setOnClickListener(view1 -> {
                            ToastUtils.show("对不起，您暂无权限查看SPOC课程，去看看资源库课程吧！");
                        });
                    }
                }
                return true;
            }else{
                return false;
            }
        }
    }

    /**
     * Failure callback for jumpThirdApp. It runs on the calling thread and carries no exception
     * details.
     */
    public interface ErrorListener {
        void exceptionListener();
    }

    /**
     * Acts as a guard: it returns normally for a teacher and otherwise throws a RuntimeException
     * with no message. Callers either catch it or let it abort the current action.
     */
    public static void isTeacher() throws RuntimeException {
        if (!SpUtils.SpUser.isTeacher()) {
            throw new RuntimeException();
        }
    }

    public static int getHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics measures the whole physical display, status and navigation bar areas
        // included, so the height returned is larger than the app's content area when bars are
        // shown.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        return screenHeight;
    }

    /**
     * Unlike getHeight, this uses getMetrics, which reports the display area given to the app and
     * not the full physical size, so the two values are not measured on the same basis. It is an
     * instance method and needs a UiUtils object.
     */
    private int getWidth(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Decor flags saved by the most recent setFullScreen(Window) call, shared by all windows.
     * setFullScreenCancel writes this value back, so putting two windows fullscreen before
     * cancelling restores the second capture on both. It is 0 if cancel runs first.
     */
    private static int systemUiVisibility;

    /**
     * Default title for the scan screen; the one-argument overload does the work.
     */
    public static ScanOptions getScanOptions() {
        return  getScanOptions("扫一扫");
    }

    /**
     * Limits decoding to QR codes and routes capture to ScanImplActivity. The "title" extra is
     * added only when content is non-null, so passing null leaves the capture screen without that
     * extra.
     */
    public static ScanOptions getScanOptions(String content) {
        ScanOptions options = new ScanOptions();
        options.setDesiredBarcodeFormats("QR_CODE");
        options.setCaptureActivity(ScanImplActivity.class);
        if (content!=null) {
            options.addExtra("title", content);
        }

        // Camera id 0 picks the first camera the device lists. An unlocked orientation lets the
        // capture screen rotate with the device.
        options.setCameraId(0);
        options.setBeepEnabled(true);
        options.setOrientationLocked(false);
        return options;
    }


    //从图片中解析二维码
    public static String scanQRCodeByPhoto(Bitmap bitmap) {
        // The bitmap is handed straight to the ZXing helper library, and its result is returned as
        // is.
        return CodeUtils.parseQRCode(bitmap);
    }


    //生成二维码
    public static Bitmap generateTwoDimensionalCode(String content) {
        // Any exception from encoding or bitmap work is caught and null returned; for example,
        // QRCodeWriter rejects empty content with IllegalArgumentException. Callers must check for
        // null before using the bitmap.
        try {
            //生成二维矩阵，编码时指定大小，不要生成了图片以后再进行缩放，这样会模糊导致识别失败
            //赋值生成二维码参数，定义对象二维码对象
            Hashtable hints = new Hashtable();

            // Without this hint ZXing encodes text as ISO-8859-1, which cannot carry Chinese
            // characters. With UTF-8 the bytes of multi-byte text survive the round trip through a
            // scanner.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300, hints);
            //生成二维码像素数组
            //创建图片对象，图片宽高是二维码的宽高
            //根据二维码，给图片矩阵每个像素赋值
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // ARGB_4444 uses 2 bytes per pixel, so a 300×300 matrix takes 300×300×2 = 180,000
            // bytes. Every pixel is written black or white one at a time, 90,000 setPixel calls in
            // all.
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_4444);
            for (int y = 0; y < width; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        bitmap.setPixel(x, y, Color.BLACK);
                    } else {
                        bitmap.setPixel(x, y, Color.WHITE);
                    }
                }
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only touch-mode focusability and the cursor change. The field stays enabled, keeps focus if
     * it already had it, and still accepts setText from code.
     */
    public static void setDisableEditText(boolean enable, EditText... editText) {
        if (enable) {
            for (EditText editText1 : editText) {
                editText1.setFocusableInTouchMode(true);
                editText1.setCursorVisible(true);
            }
        } else {
            for (EditText editText1 : editText) {
                editText1.setFocusableInTouchMode(false);
                editText1.setCursorVisible(false);
            }
        }
    }

    public static void showAsDownPopup(View showView, PopupWindow popupWindow) {
        popupWindow.showAsDropDown(showView);
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural height. A fixed
     * layout height (0 or more) wins over it, while MATCH_PARENT and WRAP_CONTENT are negative and
     * keep the measured value. Example: the anchor's top is at screen y=800 and the content
     * measures 240 px, so the popup's top lands at y=560 and its bottom is flush with the anchor's
     * top.
     */
    public static void showAsTopPopup(View showView, PopupWindow popupWindow) {
        int[] location = new int[2];
        showView.getLocationOnScreen(location);
        popupWindow.getContentView().measure(0, 0);
        ViewGroup.LayoutParams layoutParams = popupWindow.getContentView().getLayoutParams();
        int h = popupWindow.getContentView().getMeasuredHeight();
        if (layoutParams == null || layoutParams.height < 0) {
        } else {
            h = layoutParams.height;
        }
        popupWindow.showAtLocation(showView, Gravity.NO_GRAVITY,
                location[0], location[1] - h);
    }

    /**
     * 创建popupWindow
     *
     * @param parent 要填充的view， inflater.inflate(R.layout.contact_selector, null)
     * @param width  宽 可为 LayoutParams.WRAP_CONTENT
     * @param height 高 可为 LayoutParams.WRAP_CONTENT
     * @return
     */
    public static PopupWindow createPopupWindow(View parent, int width, int height) {
        // Delegates with the bottom enter and exit animation turned on.
        return createPopupWindow(parent, width, height, true);
    }

    /**
     * 创建popupWindow
     *
     * @param parent 要填充的view， inflater.inflate(R.layout.contact_selector, null)
     * @param width  宽 可为 LayoutParams.WRAP_CONTENT
     * @param height 高 可为 LayoutParams.WRAP_CONTENT
     * @param animId 动画id 为0时无动画
     * @return
     */
    public static PopupWindow createPopupWindow(View parent, int width, int height, int animId) {
        // A focusable popup receives key events, so back dismisses it, and outside touches dismiss
        // it as well. When animId is 0, setAnimationStyle is never called and the popup keeps its
        // default style.
        PopupWindow popupWindow = new PopupWindow(parent, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        if (animId != 0) {
            popupWindow.setAnimationStyle(animId);
        }
        return popupWindow;
    }

    /**
     * 创建popupWindow
     *
     * @param parent           要填充的view，inflater.inflate(R.layout.contact_selector, null)
     * @param width            宽 可为 LayoutParams.WRAP_CONTENT
     * @param height           高 可为 LayoutParams.WRAP_CONTENT
     * @param animWin2BtmStyle 显示或者关闭窗口是否从底部进入或者退出
     * @return
     */
    public static PopupWindow createPopupWindow(View parent, int width, int height, boolean animWin2BtmStyle) {
        // Same setup as the int variant; true applies the popwindow_anim_bottom style and false
        // keeps the default.
        PopupWindow popupWindow = new PopupWindow(parent, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        if (animWin2BtmStyle) {
            popupWindow.setAnimationStyle(R.style.popwindow_anim_bottom);
        }
        return popupWindow;
    }

    /**
     * Delegates to the Window variant. The returned value is the decor flags saved before the
     * change.
     */
    public static int setFullScreen(Activity activity) {
        return setFullScreen(activity.getWindow());
    }

    public static int setFullScreen(Dialog dialog) {
        return setFullScreen(dialog.getWindow());
    }

    /**
     * The current decor flags are saved into the static field before the new ones are set; that
     * order is what lets setFullScreenCancel restore them. A second call without cancelling in
     * between saves the already-fullscreen flags, and a later cancel then restores those. The log
     * line only appears when logOffNo is true.
     */
    public static int setFullScreen(Window window) {

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            WindowManager.LayoutParams attributes = window.getAttributes();
            log("layoutInDisplayCutoutMode："+attributes.layoutInDisplayCutoutMode);
            //刘海模式 LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES 页面延伸到刘海区域
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }

        //全屏沉浸式模式
        systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // Activity全屏显示，且状态栏被隐藏覆盖掉
                | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        //去除状态栏与当前窗口Activity都通用
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return systemUiVisibility;
    }


    /**
     * Undoes the Window variant: cutout mode goes back to default, the saved decor flags are
     * restored and FLAG_FULLSCREEN is cleared. Window features and the action bar overlay set by
     * the AppCompatActivity variant are not reversed.
     */
    public static void setFullScreenCancel(Activity activity) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            //刘海模式 LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT 不延伸到刘海区域
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            window.setAttributes(attributes);
        }

        // The flags restored here are whatever the most recent setFullScreen(Window) call saved,
        // even if that call was for a different window.
        activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Same steps as the Activity overload, applied to the dialog's window and the same shared
     * saved flags.
     */
    public static void setFullScreenCancel(Dialog dialog) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            //刘海模式 LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT 不延伸到刘海区域
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            window.setAttributes(attributes);
        }
        dialog.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The layer takes the group's size at call time, so it has to run after layout; a group still
     * at 0×0 gets an invisible layer. Each call adds another layer, so repeated calls stack darker
     * until clearBlackAlpha runs.
     */
    public static void setBlackAlpha(ViewGroup activity, float alpha) {
        Drawable layer = new ColorDrawable(Color.BLACK);
        layer.setBounds(0, 0, activity.getWidth(), activity.getHeight());
        // The fraction maps to the drawable's 0–255 scale with truncation: 0.2f × 255 = 51, and 1f
        // gives 255, fully black.
        layer.setAlpha((int) (alpha * 255));
        activity.getOverlay().add(layer);
    }

    /**
     * Clears every drawable in the group's overlay, including ones added by other code, not just
     * the dim layers.
     */
    public static void clearBlackAlpha(ViewGroup activity) {
        activity.getOverlay().clear();
    }

    /**
     * The answer comes from isAcceptingText, which reports whether a text editor currently holds
     * an input connection. The keyboard's on-screen state is not measured.
     */
    public static boolean isKeyboardVisible(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isAcceptingText();
    }

    /**
     * When overLayoutView is null, parentView is cast to ViewGroup, so it must then be one or the
     * cast throws ClassCastException. The dim layer stays until clearBlackAlpha runs, so the
     * caller has to clear it when the popup closes.
     */
    public static void showPopByBottom(PopupWindow popupWindow, View parentView, ViewGroup overLayoutView) {
        if (overLayoutView == null) {
            overLayoutView = (ViewGroup) parentView;
        }
        setBlackAlpha(overLayoutView, 0.2f);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same as showPopByBottom, except the y offset of 50 px lifts the popup above the bottom edge,
     * since with Gravity.BOTTOM a positive y moves it up.
     */
    public static void showPopByBottomFromView(PopupWindow popupWindow, View parentView, ViewGroup overLayoutView) {
        if (overLayoutView == null) {
            overLayoutView = (ViewGroup) parentView;
        }
        setBlackAlpha(overLayoutView, 0.2f);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 50);
    }

    /**
     * Identical in effect to showPopByBottom, with zero offsets.
     */
    public static void showPopByBottomFromViewSetLocation(PopupWindow popupWindow, View parentView, ViewGroup overLayoutView) {
        if (overLayoutView == null) {
            overLayoutView = (ViewGroup) parentView;
        }
        setBlackAlpha(overLayoutView, 0.2f);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Each view gets its own gradient placeholder that moves between two grey colour resources
     * over 1500 ms with a linear interpolator. The returned instance is what the caller uses later
     * to take the placeholders away.
     */
    public static Broccoli setViewLoading(View... views) {
        final Broccoli broccoli = new Broccoli();
        for (View view : views) {
            broccoli.addPlaceholders(new PlaceholderParameter.Builder()
                    .setView(view)
                    .setDrawable(new BroccoliGradientDrawable(view.getContext().getColor(R.color.lightgray4), view.getContext().getColor(R.color.lightgray1), 10, 1500
                            , new LinearInterpolator())).build()
            );
        }
        // show() starts all the placeholders registered above at once; the no-animation variant
        // skips this step.
        broccoli.show();
        return broccoli;
    }

    /**
     * The placeholders are registered but show() is not called, so nothing appears until the
     * caller calls show on the returned instance.
     */
    public static Broccoli setViewLoadingNoAnimation(View... views) {
        final Broccoli broccoli = new Broccoli();
        broccoli.addPlaceholders(views);
        return broccoli;
    }


    /**
     * 显示骨架屏
     * */
    public static ViewSkeletonScreen setViewLoading(View view){
        // The returned screen is the handle for ending the skeleton later, so callers keep it
        // until the real content is ready.
        ViewSkeletonScreen screen = Skeleton.bind(view)
                .load(R.layout.layout_default_skeleton) // 设置占位 View 的布局文件
                .duration(1000) // 设置动画切换周期，单位为 ms
                .shimmer(true) // 是否显示白色流光效果
                .color(R.color.lightgray1)// 白色流光效果的颜色
                .angle(30) // 白色流光效果的倾斜角度
                .show();

        return screen;
    }

    /**
     * Body height is the qb_px_100 dimension in pixels, truncated to int. The wrapper listener
     * drops null items: a null item dismisses the picker and the caller's listener is not called.
     * data is a raw List, so whatever element type it holds comes back as the Object item.
     */
    public static void showChooseDialog(Activity activity, String title, OnOptionPickedListener onOptionPickedListener, List data) {
        final OptionPicker picker = new OptionPicker(activity);
        picker.setBackgroundColor(activity.getColor(R.color.white));
        picker.getHeaderView().setBackgroundColor(activity.getColor(R.color.white));
        int value = Float.valueOf(activity.getResources().getDimension(R.dimen.qb_px_100)).intValue();
        picker.setBodyHeight(value);
        picker.getWheelLayout().setGravity(Gravity.CENTER);
        picker.getOkView().setTextColor(activity.getColor(R.color.res_app_main));
        picker.getOkView().setBackground(ContextCompat.getDrawable(activity, R.drawable.fillet_30px_white));
        picker.getCancelView().setBackground(ContextCompat.getDrawable(activity, R.drawable.fillet_30px_white));
        picker.setData(data);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                if (item == null) {
                    //close popup window when canceling
                    picker.dismiss();
                    return;
                }
                onOptionPickedListener.onOptionPicked(position, item);
            }

        });
        picker.getTitleView().setText(title);
        picker.show();
    }

    /**
     * Setup and behaviour match showChooseDialog line for line; each confirmation reports one
     * position and one item.
     */
    public static void showChooseMultipleChoiceDialog(Activity activity, String title, OnOptionPickedListener onOptionPickedListener, List ziList) {
        final OptionPicker picker = new OptionPicker(activity);
        picker.setBackgroundColor(activity.getColor(R.color.white));
        picker.getHeaderView().setBackgroundColor(activity.getColor(R.color.white));
        int value = Float.valueOf(activity.getResources().getDimension(R.dimen.qb_px_100)).intValue();
        picker.setBodyHeight(value);
        picker.getWheelLayout().setGravity(Gravity.CENTER);
        picker.getOkView().setTextColor(activity.getColor(R.color.res_app_main));
        picker.getOkView().setBackground(ContextCompat.getDrawable(activity, R.drawable.fillet_30px_white));
        picker.getCancelView().setBackground(ContextCompat.getDrawable(activity, R.drawable.fillet_30px_white));
        picker.setData(ziList);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                if (item == null) {
                    //close popup window when canceling
                    picker.dismiss();
                    return;
                }
                onOptionPickedListener.onOptionPicked(position, item);
            }

        });
        picker.getTitleView().setText(title);
        picker.show();
    }

    public static void changeHeight(View view, int toHeight) {

        // The animation starts from the current measured height, so a view that has never been
        // measured starts from 0. Example: 100 to 300 over 200 ms with the default ease-in-out
        // curve passes about 200 at the halfway point.
        ValueAnimator animation = ValueAnimator.ofInt(view.getMeasuredHeight(), toHeight);
        animation.setDuration(200);
        animation.addUpdateListener(valueAnimator -> {
            int height = (int) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        });
        animation.start();
    }

    /**
     * 获取焦点显示输入法
     *
     * @param editText
     */
    public static void showInput(View editText) {

        // Focus has to be allowed and requested before showSoftInput, because the input method
        // only opens for the view that holds focus.
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) BaseApplication.getInstance().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and then the call is skipped and no keyboard appears.
        if (inputManager != null) {
            inputManager.showSoftInput(editText, 0);
        }
    }

    /**
     * 隐藏输入法
     * @param editText
     */
    public static void hideInput(View editText){
        // Touch focusability is switched on here too, so hiding the keyboard leaves the field
        // touch-focusable for its next use.
        editText.setFocusableInTouchMode(true);
        InputMethodManager inputManager = (InputMethodManager)BaseApplication.
                getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(inputManager != null){
            // The window token says which window's keyboard to close. Focus is cleared only after
            // the hide request, and only when the manager exists.
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);

            editText.clearFocus();
        }
    }

    /**
     * Each argument goes on its own line, wrapped in blank lines; for example log("a", 1) builds
     * "\n\na\n1\n\n\n" and logs it at info level. A call with one object and a boolean literal
     * binds to the two-argument overload below, not to this one.
     */
    public static void log(Object... o) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\n\n");
        for (Object o1 : o) {
            stringBuilder.append(o1);
            stringBuilder.append("\n");
        }
        stringBuilder.append("\n\n");
        log(stringBuilder.toString(), false);
    }

    /**
     * Nothing is written unless the public static logOffNo has been set true. Both levels use the
     * fixed "测试" tag, and a null o throws from toString only when logging is on.
     */
    public static void log(Object o, boolean isError) {
        if (logOffNo) {
            if (isError) {
                Log.e("测试", o.toString());
            } else {
                Log.i("测试", o.toString());
            }
        }
    }

    public static void logD(String tag, String message) {
    }


    /**
     * 是否 OOM
     *
     * @param size 要判断是否OOM的大小，单位 byte
     */
    private static boolean isOOM(int size) {
        // The threshold is 24 × 1024 × 1024 = 25,165,824 bytes (24 MiB). Sizes at or above it
        // return true, and the product fits in an int.
        if (size >= 24 * 1024 * 1024) {
            return true;
        }
        return false;
    }

    /**
     * 获取虚拟功能键高度
     */
    public static int getNavisgationBarHeight(Context context) {
        // Returns 0 whenever hasNavBar says no, even if the dimension resource exists.
        // getIdentifier returns 0 for an unknown name, which leaves the result at 0.
        int result = 0;
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    /**
     * 检查是否存在虚拟按键栏
     */
    public static boolean hasNavBar(Context context) {
        // The framework boolean gives the default, and the system property then overrides it: "1"
        // means hardware keys are present so no bar, and "0" forces a bar. When the resource is
        // missing, the fallback treats the absence of a permanent menu key as a sign that a bar is
        // shown.
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            String sNavBarOverride = getNavBarOverride();
            // Any property value other than "1" or "0", null included, keeps the resource's
            // answer.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    /**
     * 判断虚拟按键栏是否重写
     */
    @SuppressLint("PrivateApi")
    private static String getNavBarOverride() {
        // The reflective call to the hidden SystemProperties.get(String) reads the
        // qemu.hw.mainkeys property. Any failure, such as a missing class or blocked access, is
        // swallowed and null returned.
        String sNavBarOverride = null;
        try {
            @SuppressLint("PrivateApi")
            Class<?> c = Class.forName("android.os.SystemProperties");
            @SuppressLint("DiscouragedPrivateApi") Method m = c.getDeclaredMethod("get", String.class);
            m.setAccessible(true);
            sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable e) {
        }
        return sNavBarOverride;
    }

    /**
     * Resolved against the application instance, so theme-dependent attributes in the drawable use
     * the application theme.
     */
    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(BaseApplication.getInstance(), id);
    }

    /**
     * Shared by the acknowledgement-style dialogs below. Each one checks it first and returns
     * silently if a dialog is still showing, so a second request while one is open is dropped and
     * never queued.
     */
    private static LDialog dialog;

    /**
     * Content is parsed as HTML, so tags such as <br> render and a literal "<" in plain text has
     * to be escaped.
     */
    public static void showAckDialog(Activity activity, String content, LDialog.DialogOnClickListener dialogOnClickListener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = LDialog.newInstance(activity, R.layout.dialog_ack);
        TextView tvTips = dialog.findViewById(R.id.tvTips);
        tvTips.setText(Html.fromHtml(content));
        // OK dismisses before the listener runs. Because of that, the listener can open another
        // dialog of this group without being blocked by the isShowing check.
        dialog.findViewById(R.id.btOk).setOnClickListener((view) -> {
            dialog.dismiss();
            dialogOnClickListener.onClick(view, dialog);
        });
        // Not cancelable, so back presses and outside taps don't close it; only the three buttons
        // do.
        dialog.setCancelable(false);

        // Cancel and close report back only when the listener also implements MyDialogListener.
        // Otherwise they just dismiss.
        if (dialogOnClickListener instanceof MyDialogListener) {
            dialog.findViewById(R.id.btCancel).setOnClickListener((view) -> {
                ((MyDialogListener) dialogOnClickListener).cancel();
                dialog.dismiss();
            });

            dialog.findViewById(R.id.close).setOnClickListener((view) -> {
                ((MyDialogListener) dialogOnClickListener).cancel();
                dialog.dismiss();
            });
        } else {
            dialog.findViewById(R.id.btCancel).setOnClickListener((view) -> {
                dialog.dismiss();
            });
            dialog.findViewById(R.id.close).setOnClickListener((view) -> {
                dialog.dismiss();
            });
        }
        dialog.show();
    }

    /**
     * An empty or null okBtText keeps the layout's label. isShowCancelBt false hides only the
     * cancel button; the close control stays usable.
     */
    public static void showAckDialog(Activity activity, String content,String okBtText, boolean isShowCancelBt, LDialog.DialogOnClickListener dialogOnClickListener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = LDialog.newInstance(activity, R.layout.dialog_ack);
        TextView tvTips = dialog.findViewById(R.id.tvTips);
        tvTips.setText(Html.fromHtml(content));
        if (!isShowCancelBt) {
            dialog.findViewById(R.id.btCancel).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(okBtText)) {
            ((TextView)dialog.findViewById(R.id.btOk)).setText(okBtText);
        }
        dialog.findViewById(R.id.btOk).setOnClickListener((view) -> {
            dialog.dismiss();
            dialogOnClickListener.onClick(view, dialog);
        });
        dialog.setCancelable(false);

        if (dialogOnClickListener instanceof MyDialogListener) {
            dialog.findViewById(R.id.btCancel).setOnClickListener((view) -> {
                ((MyDialogListener) dialogOnClickListener).cancel();
                dialog.dismiss();
            });

            dialog.findViewById(R.id.close).setOnClickListener((view) -> {
                ((MyDialogListener) dialogOnClickListener).cancel();
                dialog.dismiss();
            });
        } else {
            dialog.findViewById(R.id.btCancel).setOnClickListener((view) -> {
                dialog.dismiss();
            });
            dialog.findViewById(R.id.close).setOnClickListener((view) -> {
                dialog.dismiss();
            });
        }
        dialog.show();
    }


    /**
     *
     * @param activity 当前活动
     * @param title 标题
     * @param content 内容
     * @param dialogOnClickListener
     */
    public static void showAckDialogModifyTitle(Activity activity,String title, String content, LDialog.DialogOnClickListener dialogOnClickListener) {
        // Title and content are both parsed as HTML. Button handling matches the first
        // showAckDialog overload.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = LDialog.newInstance(activity, R.layout.dialog_ack);
        TextView tvTips = dialog.findViewById(R.id.tvTips);
        tvTips.setText(Html.fromHtml(content));
        TextView titleView = dialog.findViewById(R.id.tvTitle);
        titleView.setText(Html.fromHtml(title));
        dialog.findViewById(R.id.btOk).setOnClickListener((view) -> {
            dialog.dismiss();
            dialogOnClickListener.onClick(view, dialog);
        });
        dialog.setCancelable(false);

        if (dialogOnClickListener instanceof MyDialogListener) {
            dialog.findViewById(R.id.btCancel).setOnClickListener((view) -> {
                ((MyDialogListener) dialogOnClickListener).cancel();
                dialog.dismiss();
            });

            dialog.findViewById(R.id.close).setOnClickListener((view) -> {
                ((MyDialogListener) dialogOnClickListener).cancel();
                dialog.dismiss();
            });
        } else {
            dialog.findViewById(R.id.btCancel).setOnClickListener((view) -> {
                dialog.dismiss();
            });
            dialog.findViewById(R.id.close).setOnClickListener((view) -> {
                dialog.dismiss();
            });
        }
        dialog.show();
    }


    /**
     * 申请学校管理员提交的时候进行 接口调用弹框
     * @param activity
     * @param txt
     * @param defineCallback
     */
    public static void showApplySchoolAdministratorDialog(Activity activity,String txt, DefineCallback defineCallback, boolean  isShowBTtn) {
        // Unlike showAckDialog, OK runs the callback before dismissing, so while determineClick
        // runs, this dialog still counts as showing. Any dialog of this group opened from inside
        // the callback is dropped by the isShowing check.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = LDialog.newInstance(activity, R.layout.dialog_apply_school_manager);
        dialog.setCancelable(false);
        TextView tvTips=dialog.findViewById(R.id.tvTips);
        tvTips.setText(Html.fromHtml(txt));
        // Cancel and close both route to cancellationClick; no MyDialogListener check is made
        // here.
        dialog.findViewById(R.id.btOk).setOnClickListener( (view) -> {
            defineCallback.determineClick(view,dialog);
            dialog.dismiss();
        } );

            dialog.findViewById(R.id.btCancel).setOnClickListener(( view -> {
                defineCallback.cancellationClick(view, dialog);
                dialog.dismiss();
            } ));
            dialog.findViewById(R.id.close).setOnClickListener(( view -> {
                defineCallback.cancellationClick(view, dialog);
                dialog.dismiss();
            } ));
        dialog.show();
    }

    /**
     * 申请学校管理员提交的时候进行 接口调用弹框 学校管理员操作
     * @param activity
     * @param txt
     * @param defineCallback
     */
    public static void showRefuseApplySchoolAdministratorDialog(Activity activity,String txt, DefineCallback defineCallback, boolean  isShowBTtn) {
        // Three outcomes map to three callback methods: resubmit goes to determineClick, modify to
        // cancellationClick, and close to closeClick. Each one runs before the dismiss.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = LDialog.newInstance(activity, R.layout.dialog_refuse_apply);
        dialog.setCancelable(false);
        TextView tvTips=dialog.findViewById(R.id.tvTips);
        tvTips.setText(Html.fromHtml(txt));
        // 重新提交
        dialog.findViewById(R.id.btCommitApply).setOnClickListener( (view) -> {
            defineCallback.determineClick(view,dialog);
            dialog.dismiss();
        } );

        // 取消
            dialog.findViewById(R.id.btModify).setOnClickListener(( view -> {
                defineCallback.cancellationClick(view, dialog);
                dialog.dismiss();
            } ));
            dialog.findViewById(R.id.close).setOnClickListener(( view -> {
                defineCallback.closeClick(view, dialog);
                dialog.dismiss();
            } ));
        dialog.show();
    }

    /**
     *
     * @param activity
     * @param title 提示
     * @param content   内容
     * @param dialogOnClickListener
     */
    public static void showAckDialog(Activity activity, String title, String content, LDialog.DialogOnClickListener dialogOnClickListener) {
        // Delegates with the cancel button shown, so this four-argument overload uses the
        // title-and-content layout and not the single-text one.
        showDefineDialog( activity, title, content, dialogOnClickListener, true);
    }

    /**
     * @param activity
     * @param title
     * @param content
     * @param dialogOnClickListener
     */
    public static void showDefineDialog(Activity activity, String title, String content, LDialog.DialogOnClickListener dialogOnClickListener, boolean isShowCancel) {
        // OK notifies and then dismisses. Cancel and close only dismiss, with no callback, so they
        // are indistinguishable to the caller.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = LDialog.newInstance(activity, R.layout.dialog_define_ack);
        //提示
        TextView tvTips = dialog.findViewById(R.id.tvTips);
        tvTips.setText(Html.fromHtml(title));
        //内容
        TextView tvContent = dialog.findViewById(R.id.tvContent);
        tvContent.setText(Html.fromHtml(content));

        if (!isShowCancel) {
            dialog.findViewById(R.id.btCancel).setVisibility(View.GONE);
        }else{
            dialog.findViewById(R.id.btCancel).setVisibility(View.VISIBLE);
        }

        // The listener runs before the dismiss, so a dialog of this group opened from inside
        // onClick is dropped by the isShowing check.
        dialog.findViewById(R.id.btOk).setOnClickListener((view) -> {
            dialogOnClickListener.onClick(view, dialog);
            dialog.dismiss();
        });

        dialog.findViewById(R.id.btCancel).setOnClickListener((view) -> {
            dialog.dismiss();
        });

        dialog.findViewById(R.id.close).setOnClickListener((view) -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 教师端-学校管理员-评价详情 详情显示样式
     * @param activity
     * @param rating
     * @param content   内容
     * @param dialogOnClickListener
     */
    public static void showLookEvaluationDetaileDialog(Activity activity, int rating, String content, LDialog.DialogOnClickListener dialogOnClickListener, boolean isShowCancel) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = LDialog.newInstance(activity, R.layout.dialog_look_evaluation_detaile_ack);

        //内容
        TextView tvContent = dialog.findViewById(R.id.tvContent);
        tvContent.setText(Html.fromHtml(content));
        //评分数字显示
        MaterialRatingBar mrbEvaluation = dialog.findViewById(R.id.mrbTop);
        // The int rating goes straight to the rating bar. btClose notifies and then dismisses,
        // while close only dismisses.
        mrbEvaluation.setRating(rating);
        dialog.findViewById(R.id.btClose).setOnClickListener((view) -> {
            dialogOnClickListener.onClick(view, dialog);
            dialog.dismiss();
        });

//取消
        dialog.findViewById(R.id.close).setOnClickListener((view) -> {
            dialog.dismiss();
        });
        dialog.show();
    }


    /**
     * 教师端-学校管理员-评价详情 详情显示样式
     * @param activity
     * @param info   内容
     * @param dialogOnClickListener
     */
    public static void showLookStudentSummarizeDetaileDialog(Activity activity, StudentSummarizeDetaileInfoBean info, LDialog.DialogOnClickListener dialogOnClickListener, boolean isShowCancel) {
        // With a null info the layout's default texts and rating stay. Inside, each text field is
        // set only when its value is non-empty, so blank values keep the layout's placeholders.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = LDialog.newInstance(activity, R.layout.dialog_look_student_summarize_detaile_ack);

        //学生姓名
        TextView tvStudentName = dialog.findViewById(R.id.tvStudentName);
        //学号
        TextView tvStudentNum = dialog.findViewById(R.id.tvStudentNum);
        //评分数字显示
        if (info != null) {
            MaterialRatingBar mrbEvaluation = dialog.findViewById(R.id.mrbTop);
            mrbEvaluation.setRating(info.getStar());

            if (!StringUtils.isEmpty(info.getStudentName())) {
                tvStudentName.setText(info.getStudentName());
            }

            if (!StringUtils.isEmpty(info.getContent())) {
                TextView tvContent = dialog.findViewById(R.id.tvContent);
                tvContent.setText(Html.fromHtml(info.getContent()));
            }

            if (!StringUtils.isEmpty(info.getStudentNo())) {
                tvStudentNum.setText(info.getStudentNo());
            }
        }
        dialog.findViewById(R.id.btClose).setOnClickListener((view) -> {
            dialogOnClickListener.onClick(view, dialog);
            dialog.dismiss();
        });

//取消
        dialog.findViewById(R.id.close).setOnClickListener((view) -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showStudentsReviewDialog(BaseActivity activity, LDialog.DialogOnClickListener dialogOnClickListener, StudentsReviewTModel studentsReviewTModel) {
        // param is read once, before the showing check. The radio and text listeners below mutate
        // this same object, so those changes reach the model's object before OK is pressed.
        final StudentReviewParamBean param = studentsReviewTModel.studentReviewParamBean.value();
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        dialog = LDialog.newInstance(activity, R.layout.dialog_students_review_ack);
        final TextView tvReasonFlag =dialog.findViewById(R.id.tvReasonFlag);
        final EditText editText = dialog.findViewById(R.id.etReason);
        final RadioGroup rgTip = dialog.findViewById(R.id.rgTip);
        RadioButton rbAgree = dialog.findViewById(R.id.rbAgree);
        // Choosing agree forces result "1" and empties both the content and the field. Any other
        // checked id is treated as reject: result "2" and the reason field becomes visible.
        rgTip.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbAgree) {
                    //同意
                    param.setResult("1");
                    param.setContent("");
                    editText.setText("");
                    tvReasonFlag.setVisibility(View.GONE);
                    editText.setVisibility(View.GONE);
                }else{
                    //不同意
                    param.setResult("2");
                    tvReasonFlag.setVisibility(View.VISIBLE);
                    editText.setVisibility(View.VISIBLE);
                }

            }
        } );

        // Checking agree after the listener is attached fires it once, so the dialog opens with
        // result "1" and the reason field hidden. Doing it earlier would leave result unset.
        rbAgree.setChecked(true);

        // 设置文本变化监听器
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要实现
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要实现
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 当文本变化时，更新审核参数中的原因
                param.setContent(s.toString());
            }
        });

        dialog.findViewById(R.id.btOk).setOnClickListener((view) -> {
            // A reason is required only when reject is checked; a blank reason shows a toast and
            // keeps the dialog open.
            if(rgTip.getCheckedRadioButtonId() == R.id.rbNoAgree){
                if (StringUtils.isEmpty(editText.getText())) {
                    ToastUtils.show("请输入不通过原因");
                    return;
                }
            }

            // setValue hands the mutated object back to its holder before the callback runs.
            // Cancel and close skip this call, but the object has already been changed by the
            // listeners.
            studentsReviewTModel.studentReviewParamBean.setValue(param);
            dialogOnClickListener.onClick(view, dialog);
            dialog.dismiss();
        });

        dialog.findViewById(R.id.btCancel).setOnClickListener((view) -> {
            dialog.dismiss();
        });

        dialog.findViewById(R.id.close).setOnClickListener((view) -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showImportGradesDialog(BaseActivity activity, LDialog.DialogOnClickListener dialogOnClickListener, boolean isShowCancel) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // This dialog is a local that shadows the static field, so the showing check above doesn't
        // see it, and the nested showAckDialog opened from Upload is not blocked by it.
        LDialog dialog = LDialog.newInstance(activity, R.layout.dialog_important_grades_ack);
        dialog.findViewById(R.id.tvUploadFile).setOnClickListener( (view) -> {
            // The three MIME types cover .xlsx and the two spreadsheet types used for .xls files.
            String[] mimeTypes =
                    {"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-excel", "application/x-excel"};
            // Upload first explains the storage permission in a confirmation dialog. Only after OK
            // does the permission request run, and the document picker opens once it is granted.
            showAckDialog( activity, "上传文件需要您的访问存储空间权限才能正常使用", new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View v, LDialog dialog) {
                    UIUtilsKTKt.getPermissionDefault(activity, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Intent intent;
                            intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            // The intent's type is the wildcard because EXTRA_MIME_TYPES only
                            // narrows a wildcard type. The picker result comes back to the
                            // activity's onActivityResult under
                            // Constant.DOWNLOAD_STUDENT_GRADE_FILE.
                            intent.setType("*/*");
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                            activity.startActivityForResult(intent, Constant.DOWNLOAD_STUDENT_GRADE_FILE);
                            return null;
                        }
                    });
                }
            } );
        } );
        dialog.findViewById(R.id.tvDownLoadTemplate).setOnClickListener( (view) -> {
        } );
        dialog.findViewById(R.id.btOk).setOnClickListener((view) -> {
            dialogOnClickListener.onClick(view, dialog);
            dialog.dismiss();
        });

//取消
        dialog.findViewById(R.id.btCancel).setOnClickListener((view) -> {
            dialog.dismiss();
        });

        dialog.findViewById(R.id.close).setOnClickListener((view) -> {
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * 评分并输入一个百分之内的数字
     * @param activity
     * @param title
     * @param queryBoxCallback
     */
    public static void showInputNumberDialog(Activity activity,String title,QueryBoxCallback queryBoxCallback) {
        // Not tied to the static dialog field, so it can open while an acknowledgement dialog is
        // showing.
        LDialog dialog = LDialog.newInstance(activity, R.layout.dialog_ack_input);
        //提示
        TextView tvTips = dialog.findViewById(R.id.tvTips);
        tvTips.setText(title);
        //内容
        EditText etBody = dialog.findViewById(R.id.etBody);

        // Checks run in order: empty, then numeric, then the 0–100 range, inclusive, for whichever
        // form parsed. The raw string is what the callback receives, not a parsed number.
        dialog.findViewById(R.id.btOk).setOnClickListener( (view) -> {
            String input = etBody.getText().toString();
            if (StringUtils.isEmpty(input)) {
                ToastUtils.show( "请输入分数" );
                return;
            }
            // Numbers in exponent form are rejected: "1e2" parses as a double but has no dot and
            // is not an int, so isNumber returns false.
            if (!isNumber( input )) {
                ToastUtils.show( "请输入数字型分数" );
                return;
            }
            // A decimal such as "99.5" passes, "100.1" fails and "-0.5" fails; only strings
            // containing a dot reach this check.
            if (isDouble( input )) {
                double score = Double.parseDouble( input );
                if (score > 100||score < 0) {
                    ToastUtils.show( "请输入分数0-100数字" );
                    return;
                }
            }

            if (isInteger( input )) {
                int score = Integer.parseInt( input );
                if (score > 100||score < 0) {
                    ToastUtils.show( "请输入分数0-100数字" );
                    return;
                }
            }

            // Input reaching here is a valid score, for example "100" or "0.0"; the dialog closes
            // after the callback returns.
            queryBoxCallback.onClick( input );
            dialog.dismiss();
        } );
        dialog.findViewById(R.id.btCancel).setOnClickListener( (view) -> {
            dialog.dismiss();
        } );
        dialog.show();
    }

    public static void showInputTextDialog(Activity activity, String title, QueryBoxCallback queryBoxCallback) {
        LDialog dialog = LDialog.newInstance(activity, R.layout.dialog_ack_input);
        //提示
        TextView tvTips = dialog.findViewById(R.id.tvTips);
        tvTips.setText(title);
        //内容
        EditText etBody = dialog.findViewById(R.id.etBody);

        dialog.findViewById(R.id.btOk).setOnClickListener( (view) -> {
            String input = etBody.getText().toString();
            // Only empty input is refused; any other text goes to the callback unchanged.
            if (StringUtils.isEmpty(input)) {
                ToastUtils.show( "请输入内容" );
                return;
            }
            queryBoxCallback.onClick( input );
            dialog.dismiss();
        } );
        dialog.findViewById(R.id.btCancel).setOnClickListener( (view) -> {
            dialog.dismiss();
        } );
        dialog.show();
    }

    public static void showInputDialog(Activity activity, String title, QueryBoxCallback queryBoxCallback) {
        // -1 means no length filter, and the null array makes both the hint and the toast use the
        // generic prompt from getTipMessage.
        showInputDialog(activity,title,queryBoxCallback,-1,null);
    }
        /**
         * @param activity
         * @param title
         * @param queryBoxCallback
         * @param editTextINPUT_VALUES
         * InputType.TYPE_CLASS_PHONE 电话号码
         * InputType.TYPE_CLASS_NUMBER 数字
         * InputType.TYPE_TEXT_FLAG_MULTI_LINE 多行
         */
    public static void showInputDialog(Activity activity, String title, QueryBoxCallback queryBoxCallback,int lengthLimit, int... editTextINPUT_VALUES) {
        LDialog dialog = LDialog.newInstance(activity, R.layout.dialog_ack_input);
        //提示
        TextView tvTips = dialog.findViewById(R.id.tvTips);
        tvTips.setText(title);
        //内容
        EditText etBody = dialog.findViewById(R.id.etBody);
        // LengthFilter caps the text at lengthLimit characters and replaces any filters the field
        // already had.
        if (lengthLimit!= -1) {

            etBody.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthLimit)});
        }

        // The same text serves as both the hint and the empty-input toast. An empty array, as
        // opposed to null, gives only "请输入".
        String tip = getTipMessage(editTextINPUT_VALUES);
        if (editTextINPUT_VALUES != null) {
            etBody.setHint( tip );
            // setInputType replaces the previous type on each pass, so only the last value in the
            // array applies; flags meant to combine have to be ORed into one value.
            for (int editTextINPUT_VALUE : editTextINPUT_VALUES) {
                etBody.setInputType( editTextINPUT_VALUE );
            }
        }
        dialog.findViewById(R.id.btOk).setOnClickListener((view) -> {
            String input = etBody.getText().toString();
            if (StringUtils.isEmpty(input)) {
                ToastUtils.show(tip);
                return;
            }
            queryBoxCallback.onClick( input );
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btCancel).setOnClickListener( (view) -> {
            dialog.dismiss();
        } );
        dialog.show();
    }

    public static void showInputDialog(Activity activity, String title, String oldPhone,QueryBoxCallback queryBoxCallback) {
        // Delegates with no length limit and no input types; the field starts with oldPhone when
        // one is given.
        showInputDialog(activity,title,oldPhone,queryBoxCallback,-1,null);
    }

        /**
         * @param activity
         * @param title
         * @param oldPhone 已有的旧号码，与之相同时也可提交
         * @param queryBoxCallback
         * @param editTextINPUT_VALUES
         */
    public static void showInputDialog(Activity activity, String title, String oldPhone,QueryBoxCallback queryBoxCallback,int lengthLimit, int... editTextINPUT_VALUES) {
        // Same layout and setup as the other input dialog, plus prefilling the old number and
        // checking the phone format.
        LDialog dialog = LDialog.newInstance(activity, R.layout.dialog_ack_input);
        //提示
        TextView tvTips = dialog.findViewById(R.id.tvTips);
        tvTips.setText(title);
        //内容
        EditText etBody = dialog.findViewById(R.id.etBody);
        if (lengthLimit != -1) {

            etBody.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthLimit)});
        }
        String tip = getTipMessage(editTextINPUT_VALUES);
        if (editTextINPUT_VALUES != null) {
            etBody.setHint( tip );
            for (int editTextINPUT_VALUE : editTextINPUT_VALUES) {
                etBody.setInputType( editTextINPUT_VALUE );
            }
        }

        // An empty or null oldPhone leaves the field blank.
        if (!TextUtils.isEmpty(oldPhone)) {
            etBody.setText( oldPhone );
        }

        dialog.findViewById(R.id.btOk).setOnClickListener( (view) -> {
            String input = etBody.getText().toString();
            if (StringUtils.isEmpty(input)) {
                ToastUtils.show(tip);
                return;
            }
            // Input is accepted when it passes the phone check or equals oldPhone exactly. An
            // unchanged old number therefore submits even if it fails the format check, and
            // anything else shows a toast and keeps the dialog open.
            if(HttpUtils.FormUtils.isPhone( input ) || Objects.equals( input, oldPhone )){
                queryBoxCallback.onClick( input );
                dialog.dismiss();
            }else{
                ToastUtils.show( "请输入正确的手机号" );
            }
        } );
        dialog.findViewById(R.id.btCancel).setOnClickListener( (view) -> dialog.dismiss() );
        dialog.show();
    }

    private static String getTipMessage(int[] editTextINPUT_VALUES){
        String tip;
        // A null array gives the generic prompt; otherwise a phrase is appended for each
        // recognised class constant, in array order.
        if (editTextINPUT_VALUES == null) {
            tip = "请输入内容";
        } else {
            StringBuilder sb = new StringBuilder("请输入");
            for (int i = 0; i < editTextINPUT_VALUES.length; i++) {
                int editTextINPUT_VALUE = editTextINPUT_VALUES[i];
                // Only the bare class constants match. Flag values, or class-plus-variation
                // combinations such as number with the decimal flag, add nothing. Example:
                // {TYPE_CLASS_PHONE} gives "请输入正确得电话号码", and {TYPE_CLASS_NUMBER, TYPE_CLASS_TEXT}
                // gives "请输入数字普通文本".
                switch (editTextINPUT_VALUE) {
                    case InputType.TYPE_CLASS_PHONE:
                        sb.append("正确得电话号码");
                        break;
                    case InputType.TYPE_CLASS_NUMBER:
                        sb.append("数字");
                        break;
                    case InputType.TYPE_CLASS_TEXT:
                        sb.append("普通文本");
                        break;
                }
            }
            tip = sb.toString();
        }
        return tip;
    }

    /**
     * No radio is checked at start, so result keeps whatever the model holds until the user picks
     * one.
     */
    public static void showJoinReviewDialog(Activity activity, JoinReviewModel joinReviewModel, LDialog.DialogOnClickListener callback) {
        LDialog dialog = LDialog.newInstance(activity, R.layout.dialog_join_review);
        EditText etReason = dialog.findViewById(R.id.etReason);
        RadioGroup rgPass = dialog.findViewById(R.id.rgSuggestion);
        // Each choice writes its result code straight into the model's params object: "2" for
        // no-pass and "1" for pass.
        rgPass.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbNoPass) {
                    joinReviewModel.joinReviewParamsBeanMyLiveData.value().setResult("2");
                } else if (checkedId == R.id.rbPass) {
                    joinReviewModel.joinReviewParamsBeanMyLiveData.value().setResult("1");
                }
            }
        } );

        // OK writes the reason and calls the callback but never dismisses, so the callback, which
        // receives the dialog, owns closing it. With a null callback, OK does nothing at all.
        dialog.findViewById(R.id.btOk).setOnClickListener( (view) -> {
            if (callback!=null) {
                joinReviewModel.joinReviewParamsBeanMyLiveData.value().setContent(etReason.getText().toString());
                callback.onClick( view, dialog );
            }
        } );

        dialog.findViewById(R.id.btCancel).setOnClickListener( (view) -> {
            dialog.dismiss();
        } );
        dialog.findViewById(R.id.close).setOnClickListener( (view) -> {
            dialog.dismiss();
        } );
        dialog.show();

    }

    /**
     * This is static. showSelectGroupDialog clears it each time it opens, including the round
     * trip through showAddGroupDialog, so each dialog starts with no group chosen.
     */
    private static String groupId;

    public static void showSelectGroupDialog(Activity activity, List<String> studentId, MemberManagementTFragmentModel viewModel,QueryBoxCallback listener) {
        // Clearing first means the OK check rejects the dialog until a group is picked, even when
        // it reopens after showAddGroupDialog.
        groupId = null;
        LDialog dialog = LDialog.newInstance( activity, R.layout.dialog_select_group );
        TextView tvSelectGroup = dialog.findViewById( R.id.tvSelectGroup );
        dialog.findViewById( R.id.tvSelectGroup ).setOnClickListener( (v) -> {
            // An empty group list blocks the dropdown with a toast. The label is passed as the
            // current selection unless it still shows the placeholder text.
            if (viewModel.courseAttributeBeans.value().size() == 0) {
                ToastUtils.show("暂无小组可选，请先去添加班级小组");
                return;
            }
            UiUtils.showShapeTwo( tvSelectGroup, activity.getLayoutInflater(), viewModel.courseAttributeBeans.getValue(), tvSelectGroup.getText().toString().equals( "请选择分组" ) ? "" : tvSelectGroup.getText().toString(), new ShapeSelectListener() {
                @Override
                public void select(TypeBean typeBean) {
                    tvSelectGroup.setText( typeBean.getName() );
                    groupId = typeBean.id;
                }
            } );
        } );

        // This dialog closes and the add-group dialog opens; every exit from that one calls
        // showSelectGroupDialog again, which starts the selection over.
        dialog.findViewById( R.id.tvAddGroup ).setOnClickListener( (view1 -> {

            dialog.dismiss();
            showAddGroupDialog( activity, studentId, viewModel,listener );
        }) );
        dialog.findViewById( R.id.btOk ).setOnClickListener( (view -> {
            AddMemberIntoGroupBean addMemberIntoGroupBean = new AddMemberIntoGroupBean();

            // TextUtils.isEmpty treats both null and "" as no selection.
            if(TextUtils.isEmpty(groupId)){
                ToastUtils.show("请选择要加入的小组");
                return;
            }
            addMemberIntoGroupBean.setGroupId( groupId );

            addMemberIntoGroupBean.setStudentIds( studentId );
            // The dialog is dismissed only inside success, and only when listener is non-null,
            // with an empty string as the value passed on.
            viewModel.requestAddMemberIntoGroup( addMemberIntoGroupBean, new Callback() {
                @Override
                public void success() {
                    if (listener != null) {
                        listener.onClick( "");
                        dialog.dismiss();
                    }
                }
            });

        }) );
        dialog.findViewById( R.id.btCancel ).setOnClickListener( (view -> {
            dialog.dismiss();
        }) );
        dialog.findViewById( R.id.close ).setOnClickListener( (view -> {
            dialog.dismiss();
        }) );
        dialog.show();
    }

    public static void showAddGroupDialog(Activity activity, List<String> studentId, MemberManagementTFragmentModel viewModel,QueryBoxCallback listener) {
        LDialog dialog = LDialog.newInstance( activity, R.layout.dialog_add_group );

        SwipeEditText etGroupName = dialog.findViewById( R.id.etGroupName );
        SwipeEditText etNumberLimit = dialog.findViewById( R.id.etNumberLimit );
        dialog.findViewById( R.id.btOk ).setOnClickListener( (view -> {
            List<CreateClassGroupBean> param = new ArrayList<>();
            CreateClassGroupBean c = new CreateClassGroupBean();

            // The group name is required. The member limit is passed as raw text and may be empty.
            if (TextUtils.isEmpty(etGroupName.getText().toString())) {
                ToastUtils.show("请输入小组名称");
                return;
            }

            c.setGroupName( etGroupName.getText().toString() );
            c.setMaxCount( etNumberLimit.getText().toString() );
            c.setClassId( viewModel.spocClassBeanT.getId() );
            c.setCourseId( viewModel.spocClassBeanT.getCourseId() );
            param.add( c );
            // After the group is created the list is reloaded, and only then does this dialog
            // close and the select dialog reopen, so the new group is already in its dropdown.
            viewModel.requestCreateClassGroup( param, new Callback() {
                @Override
                public void success() {
                    viewModel.requestGroupList(new Callback() {
                        @Override
                        public void success() {
                            dialog.dismiss();
                            showSelectGroupDialog( activity, studentId, viewModel,listener );

                        }
                    });
                }
            });

        }) );

        // Cancel and close also go back to the select dialog and do not simply close.
        dialog.findViewById( R.id.btCancel ).setOnClickListener( (view) -> {
            dialog.dismiss();
            showSelectGroupDialog( activity, studentId, viewModel,listener );
        } );

        dialog.findViewById( R.id.close ).setOnClickListener( (view) -> {
            dialog.dismiss();
            showSelectGroupDialog( activity, studentId, viewModel,listener );
        } );

        dialog.show();

    }



    /**
     * 判断是否为数字类型
     * @param input
     * @return
     */
    public static boolean isNumber(String input) {
        // Accepts an integer within int range or a decimal containing a dot. "42" and "3.14" pass;
        // "1e5" fails, and so does "3000000000", which is out of int range and has no dot.
        if (StringUtils.isEmpty(input)) {
            return false;
        }
        // Short-circuits: an integer string never reaches isDouble.
        return isInteger(input) || isDouble(input);
    }

    /**
     * Range is -2147483648 to 2147483647. A leading "+" is accepted, and surrounding spaces are
     * rejected.
     */
    public static boolean isInteger(String input) {
        try {
            Integer.parseInt(input);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isDouble(String input) {
        try {
            Double.parseDouble(input);
            // The dot is what separates this from isInteger: "5" parses but returns false here,
            // while "5." and ".5" return true.
            if (input.contains(".")) {
                return true;
            }
            return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 没登陆的提示框
     * @param activity
     */
    public static void mustLogin(Activity activity) {
        // Confirming only closes the dialog; unlike setNoLogin, nothing navigates to the login
        // screen.
        showAckDialog( activity, "请先登录", (view, dialog) -> {

        } );
    }

    /**
     * The label is a description stored with the clip and is not pasted. The toast shows on every
     * call.
     */
    public static void copyToClipboard(Context context,String label,String content){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, content);
        clipboard.setPrimaryClip(clip);
        // 可选：显示提示信息
        Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show();
    }

    /**
     * Delegates with no listener, so both buttons simply close the dialog.
     */
    public static void showTipsDialog(Activity activity, String title) {
        showTipsDialog(activity,title,null);
    }

    /**
     * 成功的提示弹窗
     *
     */
    public static void showTipsDialog(Activity activity, String title, LDialog.DialogOnClickListener dialogOnClickListener) {
        // Not cancelable and not tied to the static dialog field, so it can appear over an
        // acknowledgement dialog.
        LDialog dialog = LDialog.newInstance(activity, R.layout.dialog_tips);
        dialog.setCancelable(false);
        TextView tvTips = dialog.findViewById(R.id.tvTips);
        tvTips.setText( Html.fromHtml( title ) );
        // Both close and OK pass the clicked view to the listener, so it can tell them apart by
        // id. The dismiss follows in either case.
        dialog.findViewById( R.id.close ).setOnClickListener((view)->{
            if (dialogOnClickListener!= null) {
                dialogOnClickListener.onClick( view, dialog );

            }
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btOk).setOnClickListener( (view) -> {
            if (dialogOnClickListener!= null) {

                dialogOnClickListener.onClick( view, dialog );
            }
            dialog.dismiss();
        } );
        dialog.show();

    }

    /**
     * Delegates with a minute step of 1, so every minute is selectable.
     */
    public static void showChooseTimeDialog(Activity activity,String title, DatimeEntity startTime, DatimeEntity endTime, DatimeEntity initialTime, OnDatimePickedListener onDatePickedListener) {
        showChooseTimeDialog(activity,title,startTime,endTime,initialTime,1,onDatePickedListener);
    }



    /**
     * The picker is kept within startTime and endTime by narrowing the hour and minute wheels
     * whenever the date changes, when a change lands on minute 0, and once more for initialTime
     * before showing. All three DatimeEntity arguments must be non-null, because their date and
     * time parts are read directly.
     */
    public static void showChooseTimeDialog(Activity activity, String title, DatimeEntity startTime, DatimeEntity endTime, DatimeEntity initialTime,int minuteStep, OnDatimePickedListener onDatePickedListener) {
        final DatimePicker picker = new DatimePicker(activity);
        picker.setOnDatimePickedListener(onDatePickedListener);
        picker.getTitleView().setText(title);


        // Body height is the qb_px_100 dimension in pixels, truncated, as in the option pickers.
        int value = Float.valueOf(activity.getResources().getDimension(R.dimen.qb_px_100)).intValue();
        picker.setBodyHeight(value);
        picker.getOkView().setTextColor(activity.getColor(R.color.res_app_main));
        picker.getOkView().setBackground(ContextCompat.getDrawable(activity, R.drawable.fillet_30px_white));
        picker.getCancelView().setBackground(ContextCompat.getDrawable(activity, R.drawable.fillet_30px_white));

        picker.setBackgroundColor(activity.getColor(R.color.white));
        picker.getHeaderView().setBackgroundColor(activity.getColor(R.color.white));

        DatimeWheelLayout wheelLayout = picker.getWheelLayout();

        wheelLayout.setGravity(Gravity.CENTER);
        // 年月日
        wheelLayout.setDateMode(0);
        // 24小时制，不含秒
        wheelLayout.setTimeMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeLabel("时", "分", "秒");
        wheelLayout.setIndicatorColor(activity.getColor(R.color.lightgray2));

        DateWheelLayout dateWheelLayout = picker.findViewById(R.id.wheel_picker_date_layout);
        TimeWheelLayout timeWheelLayout = picker.findViewById(R.id.wheel_picker_time_layout);
        // A date change always recomputes both wheels, with -1 for hour and second. That value
        // matches no bound, unless a bound has -1 there, so the full 0–23 hour and 0–59 minute
        // ranges apply.
        dateWheelLayout.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                ChangeScope(day,-1,-1,true,endTime,startTime,picker,minuteStep);

            }
        });
        picker.getWheelLayout().setOnDatimeSelectedListener( new OnDatimeSelectedListener() {
            @Override
            public void onDatimeSelected(int year, int month, int day, int hour, int minute, int second) {
                // Only a change that lands on minute 0 triggers a rescope, and the hour wheel is
                // rebuilt only when the hour is also 0. Otherwise just the minute range is
                // adjusted.
                if (minute != 0) return;
                if (hour == 0 ) {
                    ChangeScope(day,hour,second,true,endTime,startTime,picker,minuteStep);

                }else{
                    ChangeScope(day,hour,second,false,endTime,startTime,picker,minuteStep);
                }
            }
        } );
        timeWheelLayout.setOnTimeSelectedListener(new OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int hour, int minute, int second) {
            }
        });

        // setRange comes before the ChangeScope call below, so the narrowed hour and minute ranges
        // are the last ones applied.
        picker.getWheelLayout().setRange(startTime, endTime, initialTime);

        // The first rescope uses the initial time's values, so a dialog opened on a boundary
        // already shows the limited hour and minute ranges.
        ChangeScope(initialTime.getDate().getDay(),initialTime.getTime().getHour(),initialTime.getTime().getSecond(),true,endTime,startTime,picker,minuteStep);
        picker.show();
    }

    /**
     * Matching looks at the day, hour and second values. When all three equal both bounds, minutes
     * run from start's minute to end's. When they match the end only, minutes run 0 to end and
     * hours 0 to end. When they match the start only, minutes run from start to 59 and hours from
     * start to 23. Otherwise the full ranges apply. Example: start day 10 08:30:00 and end day 12
     * 17:45:00; day 12 with hour 17 gives minutes 0–45, and day 10 with hour 8 gives 30–59.
     */
    private static void ChangeScope(int day,int hour,int second,boolean changeH,DatimeEntity endTime,DatimeEntity startTime,DatimePicker picker,int minuteStep){
        DateEntity endDate = endTime.getDate();
        TimeEntity endTime1 = endTime.getTime();
        DateEntity startDate = startTime.getDate();
        TimeEntity startTime1 = startTime.getTime();

        // minuteStep is the wheel step, so a step of 15 with start minute 30 offers 30 and 45.
        if (day ==  endDate.getDay()&& day == startDate.getDay() && hour == endTime1.getHour()&&hour == startTime1.getHour()&&second == endTime1.getSecond()&&second == startTime1.getSecond()) {
            //正好是开始结束时间前者是最小时间后者是最大值
            picker.getWheelLayout().getMinuteWheelView().setRange(startTime1.getMinute(),endTime1.getMinute(),minuteStep);
            if (changeH) {
                picker.getWheelLayout().getHourWheelView().setRange(startTime1.getHour(),endTime1.getHour(),1);
            }
        }else if (day ==  endDate.getDay() && hour == endTime1.getHour()&&second == endTime1.getSecond()) {
            //最后一天
            picker.getWheelLayout().getMinuteWheelView().setRange(0,endTime1.getMinute(),minuteStep);
            if (changeH) {
                picker.getWheelLayout().getHourWheelView().setRange(0,endTime1.getHour(),1);
            }
        } else if (day ==  startDate.getDay() && hour == startTime1.getHour()&&second == startTime1.getSecond()) {
            //当前在第一天

            picker.getWheelLayout().getMinuteWheelView().setRange(startTime1.getMinute(),59,minuteStep);
            if (changeH) {
                picker.getWheelLayout().getHourWheelView().setRange(startTime1.getHour(),23,1);
            }
        }else{

            // Hours are left alone unless changeH, so a minute-only rescope keeps whatever hour
            // range the wheel already had.
            picker.getWheelLayout().getMinuteWheelView().setRange(0,59,minuteStep);
            if (changeH) {

                picker.getWheelLayout().getHourWheelView().setRange(0,23,1);
            }
        }
    }

    /**
     * Unlike showChooseTimeDialog there are no narrowing listeners. The range is a fixed wide span
     * parsed from two literal timestamps, with the current moment preselected.
     */
    public static void showChooseTimeHHmmssDialog(Activity activity, String title, OnDatimePickedListener onDatePickedListener) {
        final DatimePicker picker = new DatimePicker(activity);
        picker.setOnDatimePickedListener(onDatePickedListener);
        picker.getTitleView().setText(title);


        int value = Float.valueOf(activity.getResources().getDimension(R.dimen.qb_px_100)).intValue();
        picker.setBodyHeight(value);
        picker.getOkView().setTextColor(activity.getColor(R.color.res_app_main));
        picker.getOkView().setBackground(ContextCompat.getDrawable(activity, R.drawable.fillet_30px_white));
        picker.getCancelView().setBackground(ContextCompat.getDrawable(activity, R.drawable.fillet_30px_white));

        picker.setBackgroundColor(activity.getColor(R.color.white));
        picker.getHeaderView().setBackgroundColor(activity.getColor(R.color.white));

        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        TimeWheelLayout timeWheelLayout = picker.findViewById(R.id.wheel_picker_time_layout);
        // Time mode 1 includes seconds, and the msSecondView label inside the time layout is made
        // visible to go with it.
        TextView msSecondView = timeWheelLayout.findViewById(R.id.msSecondView);
        msSecondView.setVisibility(View.VISIBLE);

        wheelLayout.setGravity(Gravity.CENTER);
        // 年月日
        wheelLayout.setDateMode(0);
        // 24小时制，含秒
        wheelLayout.setTimeMode(1);
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeLabel("时", "分", "秒");
        wheelLayout.setRange(DateUtils.getData2DateTimeEntity(DateUtils.strToDateLong("1900-01-01 00:00:00")), DateUtils.getData2DateTimeEntity(DateUtils.strToDateLong("2900-01-01 00:00:00")), DateUtils.getData2DateTimeEntity(new Date()));
        wheelLayout.setIndicatorColor(activity.getColor(R.color.lightgray2));

        picker.show();
    }

    public static void showDatePickerDialog(Activity activity) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so the value
        // is passed through unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            }
        }, year, month, day);

        datePickerDialog.show();
    }

    /**
     * 0 makes the two-argument overload fall back to a corner radius of 20 px.
     */
    public static void setPhotoRadius(View view) {
        setPhotoRadius(view,0);
    }

    /**
     * Single-method callback that carries a text value.
     */
    public static interface FooterClickListener {

        public void goOnClick(String text);
    }

    /**
     * The outline is recomputed from the view's current size whenever the platform asks, so it
     * follows later size changes.
     */
    public static void setPhotoRadius(View view,int radius) {
        ViewOutlineProvider mViewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // 100 is a circle sentinel: the oval uses the smaller side and is anchored
                // top-left, so a 200×100 view gets a 100×100 circle on its left. Any other value
                // is a corner radius in pixels.
                if (radius == 100) {
                    int min = Math.min(view.getWidth(), view.getHeight());
                    outline.setOval(0, 0, min, min);
                } else {
                    // 0 表示使用默认圆角 20
                    int r = radius == 0 ? 20 : radius;
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
                }
            }
        };

        view.setOutlineProvider(mViewOutlineProvider);
        view.setClipToOutline(true);
    }

    /**
     * Network I/O blocks, so this has to run off the main thread, as setVideoCover does. Any
     * failure is printed and null returned.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl, Map<String, String> headers) {
        Bitmap bitmap = null;
        //MediaMetadataRetriever 是android中定义好的一个类，提供了统一
        //的接口，用于从输入的媒体文件中取得帧和元数据；
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //设置视频地址及请求头
            retriever.setDataSource(videoUrl, headers);
            //获取视频帧图片
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the frame is taken by index; 5 is the sixth decoded frame.
                bitmap = retriever.getFrameAtIndex(5);
            }else{
                // Before API 28 it seeks by time in microseconds: 1 × 1000 × 1000 = 1,000,000 µs,
                // the one-second mark.
                bitmap = retriever.getFrameAtTime(1 * 1000*1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // release runs in every case, so the native retriever is freed even after a failed
            // setDataSource.
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Returns the duration in milliseconds, or 0 on failure. Fixed referer and User-Agent headers
     * go with the request.
     */
    public static long getPlayTime(String videoUrl) {
        Long time;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            // When videoUrl is null no source is set, so extractMetadata either throws or returns
            // null, and Long.valueOf(null) then throws NumberFormatException. Both paths end in
            // the catch with 0.
            if (null != videoUrl) {
                Map<String,String> map = new HashMap<>();
                map.put("referer","https://api.example/prod-api/");
                map.put("User-Agent","Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                mmr.setDataSource(videoUrl,map);
            }
            // 视频时长，单位毫秒
            time = Long.valueOf(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception ex) {
            log(videoUrl,true);
            ex.printStackTrace();
            time = 0L;
        } finally {
            try {
                mmr.release();

            }catch (IOException e){
                // A release failure returns 0 even after a duration was read, because this return
                // replaces the pending one.
                return 0;
            }
        }
        return time;
    }

    public static void setVideoCover(ImageView imageView, String url) {
        Map<String,String> map = new HashMap<>();
        map.put("referer","https://api.example/prod-api/");
        // Each call starts its own thread to fetch the frame off the main thread.
        new Thread(() -> {
            Bitmap bitmap = getNetVideoBitmap(url,map);
            // Posting through the root view returns to the UI thread. A failed fetch passes null,
            // which clears the image.
            imageView.getRootView().post( () -> imageView.setImageBitmap( bitmap ) );
        }).start();
    }


    public static Bitmap stringToBitmap(String base64String) {
        byte[] decodedBytes = Base64.decode(base64String, Base64.DEFAULT);
        // Base64.DEFAULT tolerates line breaks. A data-URI prefix has to be stripped first, or
        // decode throws IllegalArgumentException. decodeByteArray returns null when the bytes are
        // not a supported image.
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    /**
     * 设置一个带有选中功能的下拉框弹窗
     * @param anchorView
     * @param inflater
     * @param bean
     * @param listener
     */
    public static void showShape(View anchorView, LayoutInflater inflater, List<TypeBean> bean, ShapeSelectListener listener) {
        // The popup wraps its content and drops down from the anchor's bottom-left. An item click
        // dismisses first and then hands the clicked TypeBean to the listener.
        DialogStringListBinding binding = DialogStringListBinding.inflate( inflater );
        View view = binding.getRoot();

        PopupWindow mPopupWindow = new PopupWindow( view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        mPopupWindow.setFocusable( true );
        mPopupWindow.setOutsideTouchable( true );
        binding.rvPlanList.setLayoutManager( new LinearLayoutManager( BaseApplication.getInstance() ) );
        TypeAdapter typeAdapter = new TypeAdapter( bean );
        // bean1 is cast to TypeBean, so the adapter's items must be TypeBean or the click throws
        // ClassCastException.
        typeAdapter.setOnItemClickHasBeanListener( (view1, position, bean1) -> {

            mPopupWindow.dismiss();
            listener.select( (TypeBean) bean1 );
        } );
        binding.rvPlanList.setAdapter( typeAdapter );
        //以下拉方式显示在anchorView的左下角
        mPopupWindow.showAsDropDown( anchorView );
    }

        /**
       * 设置一个带有选中功能的向上弹窗
       * @param anchorView
       * @param inflater
       * @param bean
       * @param listener
       */
    public static void showSharpTop( View anchorView, LayoutInflater inflater, List<TypeBean> bean, ShapeSelectListener listener) {
        // Same list and click handling as showShape, but placed above the anchor using the same
        // height rule as showAsTopPopup.
        DialogStringListBinding binding = DialogStringListBinding.inflate( inflater );
        View view = binding.getRoot();

        PopupWindow mPopupWindow = new PopupWindow( view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        mPopupWindow.setFocusable( true );
        mPopupWindow.setOutsideTouchable( true );
        binding.rvPlanList.setLayoutManager( new LinearLayoutManager( BaseApplication.getInstance() ) );
        TypeAdapter typeAdapter = new TypeAdapter( bean);
        typeAdapter.setOnItemClickHasBeanListener( (view1, position, bean1) -> {

            mPopupWindow.dismiss();
            listener.select( (TypeBean) bean1 );
        } );
        binding.rvPlanList.setAdapter( typeAdapter );
        // 获取View的位置
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);// 定义显示的位置
        // 测量PopupWindow内容的高度
        mPopupWindow.getContentView().measure(0,0);
        ViewGroup.LayoutParams layoutParams = mPopupWindow.getContentView().getLayoutParams();
        int h = mPopupWindow.getContentView().getMeasuredHeight();
        // A fixed layout height overrides the measured one, while MATCH_PARENT and WRAP_CONTENT,
        // which are negative, keep the measurement.
        if (layoutParams == null || layoutParams.height <0) {
        }else{
            h = layoutParams.height;
        }
        // 将PopupWindow显示在上面
        mPopupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1]  - h);    }

    /**
     * The dismiss listener fires for every dismissal, including the one triggered by an item
     * click, so choosing an item causes both cancel and select calls.
     */
    public static void showShapeLeft(BaseActivity activity,View anchorView, LayoutInflater inflater, List<TypeBean> bean, ShapeSelectListenerForPop listener) {
        DialogStringListBinding binding = DialogStringListBinding.inflate( inflater );
        // 设置自定义边框
        binding.clContent.setBackground(activity.getResources().getDrawable(R.drawable.bor_blue_4px,null));
        View view = binding.getRoot();

        PopupWindow mPopupWindow = new PopupWindow( view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        mPopupWindow.setFocusable( true );
        mPopupWindow.setOutsideTouchable( true );
        // cancel is called only when listener is non-null.
        mPopupWindow.setOnDismissListener( () -> {
            if (listener!= null) {

                listener.cancel();
            }
        } );
        binding.rvPlanList.setLayoutManager( new LinearLayoutManager( BaseApplication.getInstance() ) );
        TypeAdapter typeAdapter = new TypeAdapter( bean, R.color.res_app_main, Gravity.CENTER);
        typeAdapter.setOnItemClickHasBeanListener( (view1, position, bean1) -> {

            mPopupWindow.dismiss();
            listener.select( (TypeBean) bean1 );
        } );
        binding.rvPlanList.setAdapter( typeAdapter );
        // Both views are measured with UNSPECIFIED specs for their natural size. Negative offsets
        // equal to the list's width and height put the popup's right edge at the anchor's left and
        // its bottom at the anchor's bottom. Example: a 300×400 list sits 300 px left of the
        // anchor and rises 400 px from the anchor's bottom.
        anchorView.measure(0, 0);
        // 计算PopupWindow的宽度和高度
        binding.rvPlanList.measure(0,0);
        // 将PopupWindow显示在View的左侧
        mPopupWindow.showAsDropDown(anchorView, -binding.rvPlanList.getMeasuredWidth(), -binding.rvPlanList.getMeasuredHeight());

    }
    /**
     * Like the other showShapeLeft, with an extra left shift of left pixels and a lift of 40 dp
     * through DisplayUtils.dip2px.
     */
    public static void showShapeLeft(BaseActivity activity,View anchorView, LayoutInflater inflater, List<TypeBean> bean,int left, ShapeSelectListenerForPop listener) {
        DialogStringListBinding binding = DialogStringListBinding.inflate( inflater );
        // 设置自定义边框
        binding.clContent.setBackground(activity.getResources().getDrawable(R.drawable.bor_blue_4px,null));
        View view = binding.getRoot();

        PopupWindow mPopupWindow = new PopupWindow( view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        mPopupWindow.setFocusable( true );
        mPopupWindow.setOutsideTouchable( true );
        mPopupWindow.setOnDismissListener( () -> {
            if (listener!= null) {

                listener.cancel();
            }
        } );
        binding.rvPlanList.setLayoutManager( new LinearLayoutManager( BaseApplication.getInstance() ) );
        TypeAdapter typeAdapter = new TypeAdapter( bean, R.color.res_app_main, Gravity.CENTER);
        typeAdapter.setOnItemClickHasBeanListener( (view1, position, bean1) -> {

            mPopupWindow.dismiss();
            listener.select( (TypeBean) bean1 );
        } );
        binding.rvPlanList.setAdapter( typeAdapter );
        // Example: list 300×400 and left = 20, so x = -320 and y = -400 minus 40 dp, which is
        // about 80 px at density 2.
        anchorView.measure(0, 0);
        // 计算PopupWindow的宽度和高度
        binding.rvPlanList.measure(0,0);
        // 将PopupWindow显示在View的左侧
        mPopupWindow.showAsDropDown(anchorView, -binding.rvPlanList.getMeasuredWidth()-left, -binding.rvPlanList.getMeasuredHeight()-DisplayUtils.dip2px( activity,40 ));

    }

    /**
     * No dismiss listener here, so nothing is told when the popup closes without a choice.
     */
    public static void showShapeLeft2(BaseActivity activity,View anchorView, LayoutInflater inflater, List<TypeBean> bean, ShapeSelectListener listener) {
        DialogStringListDefineBinding binding = DialogStringListDefineBinding.inflate( inflater );
        // 设置自定义边框
        binding.clContent.setBackground(activity.getResources().getDrawable(R.drawable.bor_blue_4px,null));
        View view = binding.getRoot();

        PopupWindow mPopupWindow = new PopupWindow( view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        mPopupWindow.setFocusable( true );
        mPopupWindow.setOutsideTouchable( true );
        binding.rvPlanList.setLayoutManager( new LinearLayoutManager( BaseApplication.getInstance() ) );
        TypeAdapter typeAdapter = new TypeAdapter( bean, R.color.res_app_main, Gravity.CENTER);
        typeAdapter.setOnItemClickHasBeanListener( (view1, position, bean1) -> {

            mPopupWindow.dismiss();
            listener.select( (TypeBean) bean1 );
        } );
        binding.rvPlanList.setAdapter( typeAdapter );
        // Offsets: x = -(list width) - 2 × anchor width - 5 dp, and y = -(list height) + 2 ×
        // anchor height. Example: list 300×400, anchor 50×50, 5 dp taken as 10 px, so x = -410 and
        // y = -300.
        anchorView.measure(0, 0);
        // 计算PopupWindow的宽度和高度
        binding.rvPlanList.measure(0,0);
        // 将PopupWindow显示在View的左侧
         mPopupWindow.showAsDropDown(anchorView, -binding.rvPlanList.getMeasuredWidth() - anchorView.getMeasuredWidth() * 2 - DisplayUtils.dip2px(activity, 5), -binding.rvPlanList.getMeasuredHeight() + anchorView.getMeasuredHeight() * 2);
    }

    /**
     * The popup is centred horizontally over the anchor and raised 70 dp above its top.
     */
    public static void showDefineShape(View anchorView,Context context, LayoutInflater inflater, List<TypeBean> bean, ShapeSelectListener listener) {
        DialogStringListBinding binding = DialogStringListBinding.inflate( inflater );
        View view = binding.getRoot();

        PopupWindow mPopupWindow = new PopupWindow( view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        mPopupWindow.setFocusable( true );
        mPopupWindow.setOutsideTouchable( true );
        binding.rvPlanList.setLayoutManager( new LinearLayoutManager( BaseApplication.getInstance() ) );
        TypeAdapter typeAdapter = new TypeAdapter( bean);
        typeAdapter.setOnItemClickHasBeanListener( (view1, position, bean1) -> {

            mPopupWindow.dismiss();
            listener.select( (TypeBean) bean1 );
        } );
        binding.rvPlanList.setAdapter( typeAdapter );
        // x = anchor's window x + (anchor width - popup width) / 2. Example: anchor at x=100 with
        // width 200 and a 120 px popup gives x = 140.
        view.measure(0, 0);
        int w = view.getMeasuredWidth();
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        // 将PopupWindow显示在View的上方居中
        mPopupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0]+(anchorView.getWidth()-w)/2, location[1]-DisplayUtils.dp2px(context, 70));

    }

            /**
             * 设置一个带有选中功能的下拉框弹窗
             * @param anchorView
             * @param inflater
             * @param bean
             * @param listener
             */
    public static void showShape(View anchorView, LayoutInflater inflater, List<TypeBean> bean, String curText, ShapeSelectListener listener) {
        // curText is passed to the adapter as the current selection; otherwise this matches the
        // three-argument showShape.
        DialogStringListBinding binding = DialogStringListBinding.inflate( inflater );
        View view = binding.getRoot();

        PopupWindow mPopupWindow = new PopupWindow( view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        mPopupWindow.setFocusable( true );
        mPopupWindow.setOutsideTouchable( true );
        binding.rvPlanList.setLayoutManager( new LinearLayoutManager( BaseApplication.getInstance() ) );
        // The two-argument adapter constructor takes the list and the current text; the next
        // overload adds a text colour.
        TypeAdapter typeAdapter = new TypeAdapter( bean,curText );
        typeAdapter.setOnItemClickHasBeanListener( (view1, position, bean1) -> {

            mPopupWindow.dismiss();
            listener.select( (TypeBean) bean1 );
        } );
        binding.rvPlanList.setAdapter( typeAdapter );

        //以下拉方式显示在anchorView的左下角
        mPopupWindow.showAsDropDown( anchorView );
    }
    /**
     * textColor goes to the adapter along with curText; positioning and click handling match
     * showShape.
     */
    public static void showShape(View anchorView, int textColor, LayoutInflater inflater, List<TypeBean> bean, String curText, ShapeSelectListener listener) {
        DialogStringListBinding binding = DialogStringListBinding.inflate( inflater );
        View view = binding.getRoot();

        PopupWindow mPopupWindow = new PopupWindow( view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        mPopupWindow.setFocusable( true );
        mPopupWindow.setOutsideTouchable( true );
        binding.rvPlanList.setLayoutManager( new LinearLayoutManager( BaseApplication.getInstance() ) );
        TypeAdapter typeAdapter = new TypeAdapter( bean,curText, textColor );
        typeAdapter.setOnItemClickHasBeanListener( (view1, position, bean1) -> {

            mPopupWindow.dismiss();
            listener.select( (TypeBean) bean1 );
        } );
        binding.rvPlanList.setAdapter( typeAdapter );

        //以下拉方式显示在anchorView的左下角
        mPopupWindow.showAsDropDown( anchorView );
    }
    /**
     * Meant to be paired with setBlackAlpha on viewGroup; the dismiss listener below removes the
     * dim.
     */
    public static void showShape(View anchorView, ViewGroup viewGroup, int textColor, LayoutInflater inflater, List<TypeBean> bean, String curText, ShapeSelectListener listener) {
        DialogStringListBinding binding = DialogStringListBinding.inflate( inflater );
        View view = binding.getRoot();

        PopupWindow mPopupWindow = new PopupWindow( view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        mPopupWindow.setFocusable( true );
        mPopupWindow.setOutsideTouchable( true );
        binding.rvPlanList.setLayoutManager( new LinearLayoutManager( BaseApplication.getInstance() ) );
        TypeAdapter typeAdapter = new TypeAdapter( bean,curText, textColor );
        typeAdapter.setOnItemClickHasBeanListener( (view1, position, bean1) -> {

            mPopupWindow.dismiss();
            listener.select( (TypeBean) bean1 );
        } );
        // Clearing empties every overlay entry of viewGroup, not only the dim layer, whether the
        // popup closed by item click or by an outside touch.
        mPopupWindow.setOnDismissListener( new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearBlackAlpha( viewGroup );
            }
        } );
        binding.rvPlanList.setAdapter( typeAdapter );

        //以下拉方式显示在anchorView的左下角
        mPopupWindow.showAsDropDown( anchorView );
    }
    /**
     * Same behaviour as showShape with curText, but inflated from the second list layout.
     */
    public static void showShapeTwo(View anchorView, LayoutInflater inflater, List<TypeBean> bean, String curText, ShapeSelectListener listener) {
        DialogStringListTwoBinding binding = DialogStringListTwoBinding.inflate( inflater );
        View view = binding.getRoot();

        PopupWindow mPopupWindow = new PopupWindow( view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        mPopupWindow.setFocusable( true );
        mPopupWindow.setOutsideTouchable( true );
        binding.rvPlanList.setLayoutManager( new LinearLayoutManager( BaseApplication.getInstance() ) );
        TypeAdapter typeAdapter = new TypeAdapter( bean,curText );
        typeAdapter.setOnItemClickHasBeanListener( (view1, position, bean1) -> {

            mPopupWindow.dismiss();
            listener.select( (TypeBean) bean1 );
        } );
        binding.rvPlanList.setAdapter( typeAdapter );

        //以下拉方式显示在anchorView的左下角
        mPopupWindow.showAsDropDown( anchorView );
    }
    /**
     * Walks the DatePicker's internal child views and compares their ids with ids looked up by
     * name in the framework package. Null children stop the walk early.
     */
    private static void hideDatePickerHeader(DatePicker datePicker,Activity activity) {
        // 获取DatePicker的子视图
        ViewGroup parentView = (ViewGroup) datePicker.getChildAt(0);

        if (parentView == null) return;
        // 获取头部视图
        View headerView = parentView.getChildAt(0);
        if (headerView == null) return;
        // getIdentifier returns 0 for a name the platform doesn't define, and then neither branch
        // below matches.
        int id_day = activity.getResources().getIdentifier("day_picker_selector_layout","id","android");
        int id_header = activity.getResources().getIdentifier("date_picker_header","id","android");

        // 隐藏头部视图
        if (id_day == headerView.getId()) {
            // In the day-selector layout the header is hidden and the container plus two nested
            // children are set to WRAP_CONTENT. The casts assume the platform layout has that
            // nesting.
            headerView.setVisibility( View.GONE );
            // 获取父视图的 LayoutParams
            ViewGroup.LayoutParams daySelectorParams = parentView.getLayoutParams();

            // 设置子视图的宽度为 WRAP_CONTENT
            daySelectorParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;

            parentView.setLayoutParams(daySelectorParams);

            ViewGroup month_child =(ViewGroup) parentView.getChildAt(1);
            ViewGroup.LayoutParams month_childParams = month_child.getLayoutParams();
            month_childParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            month_child.setLayoutParams(month_childParams);

            View year_child = month_child.getChildAt(0);
            ViewGroup.LayoutParams year_childParams = year_child.getLayoutParams();
            year_childParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            year_child.setLayoutParams(year_childParams);

        }else if(id_header == headerView.getId()) {
            headerView.setVisibility(View.GONE);
        }



    }

    /**
     * Same as showShape with curText, but uses the course-list layout.
     */
    public static void showMyCourseShape(View anchorView, LayoutInflater inflater, List<TypeBean> bean, String curText, ShapeSelectListener listener) {
        DialogMyCourseListBinding binding = DialogMyCourseListBinding.inflate( inflater );
        View view = binding.getRoot();

        PopupWindow mPopupWindow = new PopupWindow( view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        mPopupWindow.setFocusable( true );
        mPopupWindow.setOutsideTouchable( true );
        binding.rvPlanList.setLayoutManager( new LinearLayoutManager( BaseApplication.getInstance() ) );
        TypeAdapter typeAdapter = new TypeAdapter( bean,curText );
        typeAdapter.setOnItemClickHasBeanListener( (view1, position, bean1) -> {

            mPopupWindow.dismiss();
            listener.select( (TypeBean) bean1 );
        } );
        binding.rvPlanList.setAdapter( typeAdapter );

        //以下拉方式显示在anchorView的左下角
        mPopupWindow.showAsDropDown( anchorView );
    }

    /**
     * The popup is not focusable, so the window behind keeps key focus; a field under it can keep
     * typing and back goes to the activity. It is returned so the caller can dismiss it.
     */
    public static PopupWindow showSchoolListShape(View anchorView, LayoutInflater inflater, List<SchoolInfoBean> list, TeachingTeacherTModel model, LifecycleOwner owner, BaseRecyclerViewAdapter.ItemListener listener) {
        DialogMyCourseListBinding binding = DialogMyCourseListBinding.inflate( inflater );
        View view = binding.getRoot();

        PopupWindow mPopupWindowTwo = new PopupWindow( view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        // Outside touches still dismiss it even though it doesn't take focus.
        mPopupWindowTwo.setFocusable( false );
        mPopupWindowTwo.setOutsideTouchable( true );
        binding.rvPlanList.setLayoutManager( new LinearLayoutManager( BaseApplication.getInstance() ) );

        SchoolInfoAdapter schoolInfoAdapter = new SchoolInfoAdapter(list );
        binding.rvPlanList.setAdapter( schoolInfoAdapter );
        schoolInfoAdapter.setOnItemClickListener( new BaseRecyclerViewAdapter.ItemListener() {
            @Override
            public void itemClick(View v, int position) {
                mPopupWindowTwo.dismiss();
                if (listener != null) {
                    listener.itemClick( v, position );
                }
            }
        } );
        binding.rvPlanList.setAdapter( schoolInfoAdapter );

        //以下拉方式显示在anchorView的左下角
        mPopupWindowTwo.showAsDropDown( anchorView );
        return mPopupWindowTwo;
    }
    /**
     * Like showSchoolListShape, but the list content can change while the popup is open: tag picks
     * which LiveData feeds the adapter.
     */
    public static PopupWindow showCourseMajorListShape(View anchorView, LayoutInflater inflater, List<MajorInfoBean
            > list, AddNewCourseTModel model,int tag, LifecycleOwner owner, BaseRecyclerViewAdapter.ItemListener listener) {
        DialogMyCourseListBinding binding = DialogMyCourseListBinding.inflate( inflater );
        View view = binding.getRoot();
        PopupWindow mPopupWindowThere = new PopupWindow( view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        mPopupWindowThere.setFocusable( false );
        mPopupWindowThere.setOutsideTouchable( true );
        binding.rvPlanList.setLayoutManager( new LinearLayoutManager( BaseApplication.getInstance() ) );

        CourseMajorInfoAdapter courseMajorInfoAdapter = new CourseMajorInfoAdapter( list );
        binding.rvPlanList.setAdapter( courseMajorInfoAdapter );
        courseMajorInfoAdapter.setOnItemClickListener( new BaseRecyclerViewAdapter.ItemListener() {
            @Override
            public void itemClick( View v, int position ) {
                mPopupWindowThere.dismiss();
                if (listener != null) {
                    listener.itemClick( v, position );
                }
            }
        } );

        // A single observer instance lets the dismiss listener remove exactly it; a fresh lambda
        // there would not match.
        Observer<List<MajorInfoBean>> majorObserver = majorInfoBeans -> courseMajorInfoAdapter.setList( majorInfoBeans );
        // Tags 1, 2 and 3 pick one of three sources. Any other tag attaches nothing, and the
        // adapter keeps the list it was built with. When the owner is active, the chosen LiveData
        // delivers its current value at once, replacing that list.
        switch (tag){
            case 1:
                // The observer is tied to the owner's lifecycle and is removed again when the
                // popup is dismissed.
                model.professionalMajorInfoListLiveData.observe( owner, majorObserver );
                break;
            case 2:
                model.professionalCategoryInfoListLiveData.observe( owner, majorObserver );
                break;
            case 3:
                model.majorInfoListLiveData.observe( owner, majorObserver );
                break;

        }
        // All three sources are cleared whichever one was observed; removing an observer that was
        // never added does nothing.
        mPopupWindowThere.setOnDismissListener( () -> {
            model.professionalMajorInfoListLiveData.removeObserver( majorObserver );
            model.professionalCategoryInfoListLiveData.removeObserver( majorObserver );
            model.majorInfoListLiveData.removeObserver( majorObserver );
        } );

        binding.rvPlanList.setAdapter( courseMajorInfoAdapter );

        //以下拉方式显示在anchorView的左下角
        mPopupWindowThere.showAsDropDown( anchorView );
        return mPopupWindowThere;
    }

    /**
     * Same popup and click handling as showShape, with AppointTypeAdapter rendering the rows.
     */
    public static void showAppointShape(View anchorView, LayoutInflater inflater, List<TypeBean> bean, ShapeSelectListener listener) {
        DialogStringListBinding binding = DialogStringListBinding.inflate( inflater );
        View view = binding.getRoot();

        PopupWindow mPopupWindow = new PopupWindow( view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        mPopupWindow.setFocusable( true );
        mPopupWindow.setOutsideTouchable( true );
        binding.rvPlanList.setLayoutManager( new LinearLayoutManager( BaseApplication.getInstance() ) );
        AppointTypeAdapter typeAdapter = new AppointTypeAdapter( bean );
        typeAdapter.setOnItemClickHasBeanListener( (view1, position, bean1) -> {

            mPopupWindow.dismiss();
            listener.select( (TypeBean) bean1 );
        } );
        binding.rvPlanList.setAdapter( typeAdapter );

        //以下拉方式显示在anchorView的左下角
        mPopupWindow.showAsDropDown( anchorView );
    }

    /**
     * Same popup flow with AddTypeAdapter and the notice-list layout.
     */
    public static void showAddShape(View anchorView, LayoutInflater inflater, List<TypeBean> bean, ShapeSelectListener listener) {
        DialogAddNoticeListBinding binding =DialogAddNoticeListBinding.inflate( inflater );
        View view = binding.getRoot();

        PopupWindow mPopupWindow = new PopupWindow( view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        mPopupWindow.setFocusable( true );
        mPopupWindow.setOutsideTouchable( true );
        binding.rvPlanList.setLayoutManager( new LinearLayoutManager( BaseApplication.getInstance() ) );
        AddTypeAdapter typeAdapter = new AddTypeAdapter( bean );
        typeAdapter.setOnItemClickHasBeanListener( (view1, position, bean1) -> {

            mPopupWindow.dismiss();
            listener.select( (TypeBean) bean1 );
        } );
        binding.rvPlanList.setAdapter( typeAdapter );

        //以下拉方式显示在anchorView的左下角
        mPopupWindow.showAsDropDown( anchorView );
    }

    public static void showUpdateDialog(Activity activity, JSONObject jsonObject) {

        LDialog dialog = LDialog.newInstance(activity, R.layout.dialog_update_tips);
        dialog.setCancelable(false);

        // A missing key comes back as null and shows as empty text; the version is prefixed with
        // "V".
        String title = jsonObject.getString("title");
        ((TextView) dialog.findViewById(R.id.tvTips)).setText(title == null ? "" : title);
        String versionName = jsonObject.getString("version");
        ((TextView) dialog.findViewById(R.id.tvVersionCode)).setText("V" + (versionName != null ? versionName : ""));


        // For the three brands isOppoDevice matches, the store button is hidden and a tip is shown
        // instead; every other device gets the store button.
        if (isOppoDevice()) {
            dialog.findViewById(R.id.btOk).setVisibility(View.GONE);
            dialog.findViewById(R.id.tvTip).setVisibility(View.VISIBLE);
        } else {
            dialog.findViewById(R.id.btOk).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tvTip).setVisibility(View.GONE);
        }
        dialog.findViewById(R.id.btOk).setOnClickListener((view) -> {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obnelia.study"));
            // resolveActivity checks for a handler first, and the try covers a launch failure;
            // both paths show the same toast.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                try {
                    activity.startActivity(intent);
                } catch (Exception exception) {
                    ToastUtils.show("没有检测到应用商店，请选择官网下载");
                }
            } else {
                ToastUtils.show( "没有检测到应用商店，请选择官网下载" );
            }
        });

        dialog.findViewById(R.id.officialWebsiteDownload).setOnClickListener((view) -> {

            // The current time in milliseconds is appended as a query parameter, so each request
            // URL differs and a cached copy is not reused.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://downloads.example/app/android.apk?ts=" + System.currentTimeMillis()));
            activity.startActivity(intent);
        });

        dialog.findViewById(R.id.close).setOnClickListener((view) -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The values passed as colorId and bgId go straight into the spans, which take ARGB colour
     * ints, so resolved colours are expected, not resource ids.
     */
    public static void addSpannableString(TextView textView,String name,int colorId,int bgId) {
        // The text is read before setText, so the spans start at old length + 1. For "abc" and
        // name "tag", text is "abc  tag " (9 chars) and the spans cover 4..9, " tag ".
        String text = textView.getText() + "  " + name + " ";
        // Joining getText() into a String drops any spans already on the view, so after a second
        // call only the newest tag stays styled.
        SpannableString spannableString =new SpannableString( text);
        //设置字体颜色
        //改变起始颜色
        spannableString.setSpan(new ForegroundColorSpan(colorId),textView.length()+1,text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // textView.length() still reads the old text here, since setText only runs at the end.
        spannableString.setSpan(new BackgroundColorSpan(bgId),textView.length()+1,text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Size is 12 dip, because the true flag marks the value as dip and not pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(12,true),textView.length()+1,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The span flags are exclusive at both ends, so text typed next to the tag doesn't inherit
        // its style.
        textView.setText(spannableString);
    }

    /**
     * The action's handler is empty, but Snackbar dismisses itself when its action is tapped, so
     * the button just closes it.
     */
    public static void showSnackbar(View parentView,String message) {
        Snackbar.make( parentView, message, Snackbar.LENGTH_SHORT )
                .setAction( "关闭", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                } ).setTextColor(Color.BLACK).setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE  ).setBackgroundTint(Color.WHITE).show();
    }

    /**
     * Delegates with no message, which shows the default loading text, and shows the sheet
     * immediately.
     */
    public static BottomSheetDialog showLoading(Context context) {
        return showLoading(context,null);
    }

    public static BottomSheetDialog showLoading(Context context,String message) {
        return showLoading(context,message,true);
    }

    /**
     * The layout is built in code as a horizontal row: a spinner tinted with res_app_font, then a
     * text view.
     */
    public static BottomSheetDialog showLoading(Context context,String message, boolean isShow) {


        // 创建BottomSheetDialog
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);

        // 创建横向线性布局
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Padding, spinner size and text margin are raw pixels, not dp, so they appear smaller on
        // denser screens.
        linearLayout.setPadding(50, 50, 30, 50);
        linearLayout.setGravity( Gravity.CENTER_VERTICAL );

        // 创建ProgressBar
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyle);
        LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(50, 50);
        progressBar.setLayoutParams(progressBarParams);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(context.getColor(R.color.res_app_font)));
        linearLayout.addView(progressBar);

        // 创建TextView
        TextView textView = new TextView(context);
        // The text view gets the fixed id tvInfo so a caller can find it on the returned dialog
        // and change the message.
        textView.setId(R.id.tvInfo);
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewParams.setMargins(30, 0, 0, 0);  // 根据需要调整
        textView.setLayoutParams(textViewParams);
        textView.setText(StringUtils.isEmpty( message )?"正在加载，请稍候...":message);  // 根据需要设置显示的文本
        linearLayout.addView(textView);

        bottomSheetDialog.setContentView(linearLayout);
        // Outside taps don't close the sheet, but cancelability is untouched, so back still does.
        // With isShow false the dialog comes back unshown for the caller to show later.
        bottomSheetDialog.setCanceledOnTouchOutside( false );
        // 显示BottomSheetDialog
        if (isShow) {
            bottomSheetDialog.show();
        }
        return bottomSheetDialog;
    }

    /**
     * Build.BRAND is compared without regard to case against three fixed brand names.
     */
    public static boolean isOppoDevice() {
        return "OPPO".equalsIgnoreCase(Build.BRAND) || "OnePlus".equalsIgnoreCase(Build.BRAND) || "realme".equalsIgnoreCase(Build.BRAND);
    }

    /**
     * canEdit picks the radio selector drawable and sets clickability. The key is stored as the
     * tag so callers can read which option a button stands for; a non-clickable button can still
     * be checked from code.
     */
    public static void setViewTag(RadioButton rb1, String key, boolean canEdit) {
        if (canEdit) {
            rb1.setButtonDrawable( R.drawable.selector_radio_check );
        }else{
            rb1.setButtonDrawable( R.drawable.selector_radio_check_enable );
        }
        rb1.setTag( key );
        rb1.setClickable( canEdit );
    }

    /**
     * States "0", "2" and "3" each show their own toast and return false. Any other value, null
     * included, returns true with no message, and Objects.equals handles a null state without
     * throwing.
     */
    public static boolean showTipWithStates(String state){
        if (Objects.equals(state,"0")) {
            ToastUtils.show("此作业设置了互评，但是作业已发布，此时不允许切换模式");
            return false;
        }else if(Objects.equals(state,"3")) {
            ToastUtils.show("学生互评未设置，不能切换学生互评模式");
            return false;
        }else if(Objects.equals(state,"2")){
            ToastUtils.show(BaseApplication.getInstance().getResources().getString(R.string.tip_homework_peer_evaluation_mode_switching_tip));
            return false;
        }
            return true;
    }

}
