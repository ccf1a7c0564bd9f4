/*
 * Hosts a web homework, exam or quiz page in an AgentWeb WebView and links that page to the
 * device. setUpView builds the page URL from the HomeworkBean and the optional
 * GeneralAnswerRecordBean that setUpData reads from the intent, so it relies on those beans being
 * set. File inputs on the page go through onShowFileChooser and showFileSelectDialog to a system
 * picker or the camera, then come back through onActivityResult into the shared filePathCallback.
 * The shared showTips flag decides whether losing focus during an exam warns the user and starts
 * DialogIntentService; pickers, downloads, dialogs and finish clear it first.
 */
package com.obnelia.study.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.ha.adapter.AliHaAdapter;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.GeneralAnswerRecordBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityHomeworkAnswerH5Binding;
import com.obnelia.study.dialog.FileSelectDialog;
import com.obnelia.study.dialog.ScreenUtils;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.HomeworkAnswerH5ActivityModel;
import com.obnelia.study.service.DialogIntentService;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.FileUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Gets its binding and view model from the two setter overrides below, which BaseActivity uses to
 * fill mBinding and mViewModel.
 */
public class HomeworkAnswerH5SpocActivity extends BaseActivity<ActivityHomeworkAnswerH5Binding, HomeworkAnswerH5ActivityModel> {

    /**
     * Request codes that tell onActivityResult which launcher returned; this one marks a camera
     * capture.
     */
    private static final int CATURE_REQUEST = 100;

    /**
     * File chooser results and gallery image results get their own codes, but both are answered
     * the same way.
     */
    private static final int SELECT_FILE_REQUEST = 101;
    private static final int SELECT_IMAGE_REQUEST = 102;

    /**
     * Used as the camera permission request code, and also checked as a branch in
     * onActivityResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION=104;

    /**
     * The base endpoint picked in setUpView with the query parameters appended; the
     * shouldOverrideUrlLoading parameter of the same name hides it.
     */
    private String url;

    /**
     * Created only in setUpView; event, onBackPressed and screenCutting call through it, so they
     * assume setUpView has run.
     */
    private AgentWeb go;


    /**
     * True means leaving the window counts as a screen switch. onResume sets it again, and every
     * deliberate exit (picker, camera, download, dialog, finish) clears it first.
     */
    private boolean showTips = true;

    @Override
    protected HomeworkAnswerH5ActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeworkAnswerH5ActivityModel.class);
    }

    @Override
    protected ActivityHomeworkAnswerH5Binding setViewBinding() {
        return ActivityHomeworkAnswerH5Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle bundle) {
        setStatusBar(R.color.white);
        setStatusBarFontColor(true);
        // Posted so the split-screen check runs after the view hierarchy is attached, not in the
        // middle of setup; in split-screen the activity shows a toast and closes.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                boolean isSplitScreen = ScreenUtils.isSplitScreen(HomeworkAnswerH5SpocActivity.this);
                if (isSplitScreen) {
                    ToastUtils.show("请勿开启分屏模式");
                    finish();
                }
            }
        });

        HomeworkBean homeworkBean=mViewModel.homeworkBean;
        String typeId=homeworkBean.getTypeId();
        // typeId "3" selects the attachment endpoint. categoryId "3" is checked afterwards, so it
        // replaces either choice: typeId "3" with categoryId "3" loads QuizDevSpoc but still sends
        // typeId=2.
        boolean isAttachment="3".equals(mViewModel.homeworkBean.getTypeId());
        if (isAttachment){
            url=BaseApi.attachmentWork;
        }else {
            url=BaseApi.ExaminationDevSpoc;
        }
        if("3".equals(mViewModel.homeworkBean.getCategoryId())){
            url=BaseApi.QuizDevSpoc;
        }

        HomeworkBean data=homeworkBean;
        HttpParams params = new HttpParams();
        // The fixed version and, further down, device "2" are sent on every load, whatever the
        // bean holds.
        params.put("token", getToken());
        params.put("examId", data.getId());
        params.put("version", "1.5.4");
        if (!TextUtils.isEmpty(data.getGroupId())){
            params.put("groupId", data.getGroupId());
        }
        //补考任务
        if(mViewModel.generalAnswerRecordBean!=null){
            // String concatenation turns a null resit id into the text "null" instead of leaving
            // the key out.
            params.put("resitId",""+ mViewModel.generalAnswerRecordBean.getResitId());
            // A non-empty groupId from the record is put under the same key after the homework's
            // groupId.
            if(!TextUtils.isEmpty(mViewModel.generalAnswerRecordBean.getGroupId())){
                params.put("groupId", mViewModel.generalAnswerRecordBean.getGroupId());
            }
        }
        if(mViewModel.generalAnswerRecordBean!=null){
            params.put("taskId",  ""+mViewModel.generalAnswerRecordBean.getId());// 任务单id
        }
        if(isAttachment){
            params.put("typeId",  "2");
        }
        if(data.getClassGroupId()!=null){
            params.put("classGroupId",  data.getClassGroupId());
        }
        if(data.getCourseId()!=null){
            params.put("courseId",  ""+data.getCourseId());// 课程id
        }
        if(data.getCourseInfoId()!=null){
            params.put("courseInfoId",  ""+data.getCourseInfoId());
        }
        if(data.getEndTime()!=null){
            // The key is checked through getEndTime, but the value comes from getEndTimeView with
            // each space percent-encoded, so "a b" becomes "a%20b".
            params.put("endtime", data.getEndTimeView().replaceAll(" ", "%20"));
        }
        if(data.getClassId()!=null){
            params.put("classId", data.getClassId());// 课程的班级id 或班级id
        }
        if(mViewModel.generalAnswerRecordBean!=null&&mViewModel.generalAnswerRecordBean.getTaskProblemId()!=null){
            params.put("taskProblemId", mViewModel.generalAnswerRecordBean.getTaskProblemId());
        }
        // getType may return null for an unknown type. For an exam with no record, it also makes
        // the window secure as a side effect.
        params.put("type", getType());
        params.put("device", "2");
        // Appends the string form of the params to the base endpoint. The final URL is logged and
        // then loaded by go(url) below.
        url+=params;
        UiUtils.log(url);
        // The WebView fills the width of llWeb, uses AgentWeb's strict security check and its
        // error page, asks before opening other apps, and intercepts unknown URL schemes.
        go = AgentWeb.with(this)
                .setAgentWebParent(mBinding.llWeb, -1,
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                .closeIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(com.just.agentweb.filechooser.R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // 隐藏键盘
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        // 音频文件单独下载
                        Uri uri = request.getUrl();
                        String url = uri.toString();
                        if (mViewModel.isMusicFile(request.getUrl().toString())) {
                            showTips = false;
                            mViewModel.download(url, uri.getLastPathSegment(), new ProgressDialog(HomeworkAnswerH5SpocActivity.this));
                            return true;
                        } else {
                            return super.shouldOverrideUrlLoading(view, request);
                        }
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Cancels on any SSL error, so the page never loads over a certificate
                        // that fails validation.
                        handler.cancel();
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // The skeleton is hidden here and again at 100% progress, whichever
                        // happens first.
                        mSkeletonScreen.hide();
                    }
                })
                .createAgentWeb().go(url);
        WebView webView = go.getWebCreator().getWebView();
        // DOM storage is turned on for the page's local and session storage.
        webView.getSettings().setDomStorageEnabled(true);
        go.getWebCreator().getWebView().setDownloadListener(WebTools.getDownloadListener(this));
        go.getWebCreator().getWebView().setOnLongClickListener(view -> WebTools.getWebViewLongClick(this, go.getWebCreator().getWebView()));
        // Exposes this activity to page scripts as "android". Only the @JavascriptInterface
        // methods, examError and finish, can be called from script.
        go.getWebCreator().getWebView().addJavascriptInterface(this, "android");
    }

    /**
     * Logs page console output and runs the finishing steps when loading ends. It also routes file
     * inputs into the chooser dialog.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            UiUtils.log(consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // When loading reaches 100%, the status bar switches to the app's main colour with
            // light text. The CSS from WebTools replaces the first style element, which assumes
            // the page has one. Without it, the script fails inside the page.
            if (newProgress == 100) {
                // 隐藏键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                setStatusBar(R.color.res_app_main);
                setStatusBarFontColor(false);
                String cssStr = WebTools.getCssHead();
                String js = "document.getElementsByTagName('style').item(0).innerHTML='" + cssStr + "'";
                view.evaluateJavascript(js, null);
                mSkeletonScreen.hide();
            }
            super.onProgressChanged(view, newProgress);
        }

        // For Lollipop 5.0+ Devices
        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            UiUtils.log("openFileChooser>=5.0");
            // Returning false leaves the input unhandled. Returning true commits this activity to
            // answer filePathCallback later, which onActivityResult or the error paths do.
            if (filePathCallback == null) {
                return false;
            }
            if (isFinishing()) {
                return false;
            }
            showTips = false;
            HomeworkAnswerH5SpocActivity.this.filePathCallback = filePathCallback;
            showFileSelectDialog(HomeworkAnswerH5SpocActivity.this.filePathCallback, fileChooserParams);
            return true;
        }
    };

    private ValueCallback<Uri[]> filePathCallback;


    private void showFileSelectDialog(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        this.filePathCallback = filePathCallback;
        FileSelectDialog.show(this, new CallbackByT<TypeBean>() {
            @Override
            public void success(TypeBean data) {
                if (Objects.equals(data.getId(), "0")){
                    Intent intent = null;
                    intent = fileChooserParams.createIntent();
                    try {
                        startActivityForResult(intent, SELECT_FILE_REQUEST);
                    } catch (ActivityNotFoundException e) {
                        Intent fallbackIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        fallbackIntent.addCategory(Intent.CATEGORY_OPENABLE);
                        fallbackIntent.setType("*/*");
                        startActivityForResult(fallbackIntent, SELECT_FILE_REQUEST);


                    }
                }else   if (Objects.equals(data.getId(), "1")){
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(intent, SELECT_IMAGE_REQUEST);
                }else if (Objects.equals(data.getId(), "2")){
                    // Without permission, only the request is made; the answer arrives in
                    // onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(HomeworkAnswerH5SpocActivity.this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {

                        // 没有相机权限，请求权限
                      ActivityCompat.requestPermissions(HomeworkAnswerH5SpocActivity.this, new String[]{Manifest.permission.CAMERA},
                                REQUEST_CAMERA_PERMISSION);
                    } else {
                        // 已经有相机权限，执行相机拍摄操作
                        String mimeType=fileChooserParams.getAcceptTypes()[0];
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        try {
                            // The camera writes the full image into a new temp file through the
                            // content URI from FileUtils. If the file cannot be created, the
                            // page's input is answered empty at once so it is not left waiting,
                            // and warnings are turned back on.
                            photoFile = createImageFile();
                            Uri photoUri =FileUtils.getUriToFile( HomeworkAnswerH5SpocActivity.this, photoFile);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (HomeworkAnswerH5SpocActivity.this.filePathCallback != null) {
                                HomeworkAnswerH5SpocActivity.this.filePathCallback.onReceiveValue(null);
                                HomeworkAnswerH5SpocActivity.this.filePathCallback = null;
                            }
                            showTips = true;
                            return;
                        }
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            // The result handed back to the page is this file: path, not photoUri.
                            // For example, /x/JPEG_a.jpg becomes file:/x/JPEG_a.jpg.
                            mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                        }
                        startActivityForResult(intent, CATURE_REQUEST);
                    }
                }
            }
        });
    }
    /**
     * Both outcomes answer the pending input with null, so the page's chooser ends without a file.
     * On a grant nothing is launched here, and on a denial a toast is shown as well.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 相机权限已授予
                Log.d("TAG", "onRequestPermissionsResult: 相机权限已授予");

                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
            } else {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                // 相机权限被拒绝

                Toast.makeText(this, "相机权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns warnings back on each time the activity returns to the front, after a picker,
        // camera or other pause.
        showTips = true;
    }

    /**
     * Maps the homework type to the page's type code. With a record, 1, 2 and 3 give "2", "4" and
     * "6". Without one they give "1", "3" and "5", so an exam with a record sends "4". Any other
     * type gives null.
     */
    private String getType() {
        if (mViewModel.generalAnswerRecordBean != null) {
            int type = mViewModel.homeworkBean.getType();
            if (type == 1) {
                return "2";
            } else if (type == 2) {
                return "4";
            } else if (type == 3) {
                return "6";
            }
        } else {
            int type = mViewModel.homeworkBean.getType();//类型（1.练习，2.考试，3.问卷投票）
            if (type == 1) {
                return "1";
            } else if (type == 2) {
                // FLAG_SECURE keeps the exam window out of screenshots and screen recordings.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

                return "3";
            } else if (type == 3) {
                return "5";
            }
        }
        return null;
    }

    /**
     * Runs on the main thread through EventBus once setUpData has registered it. Both flags turn
     * warnings off; the upper-limit flag also tells the page through refreshSceenCount and shows
     * the event's text in a dialog whose button closes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent e) {
        if (e.flag == EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM) {
            showTips = false;
        }
        if (e.flag == EventContract.SCREEN_CUTTING_UPPER_LIMIT) {
            showTips = false;
            go.getWebCreator().getWebView().evaluateJavascript("javascript:refreshSceenCount()", (ValueCallback<String>) value -> {
            });
            UiUtils.showTipsDialog(this, e.data.toString(), new MyDialogListener() {
                @Override
                public void onClick(View view, LDialog dialog) {

                    HomeworkAnswerH5SpocActivity.this.finish();
                }
            });
        }
    }

    /**
     * Called by page script with a message to show. Warnings are turned off before the dialog
     * appears, because the dialog taking focus would otherwise count as a screen switch, and its
     * button closes the activity.
     */
    @JavascriptInterface
    public void examError(String message) {
        showTips = false;
        UiUtils.showTipsDialog(this, message, new MyDialogListener() {
            @Override
            public void onClick(View view, LDialog dialog) {

                HomeworkAnswerH5SpocActivity.this.finish();
            }
        });
    }

    /**
     * "data" must hold a HomeworkBean, since setUpView and the pause and focus handlers
     * dereference it. "data2" is optional; when present, the retake/task type codes and task
     * parameters are used and screen-switch warnings stay off.
     */
    @Override
    protected void setUpData() {
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        Serializable data2 = getIntent().getSerializableExtra("data2");
        if (data2 != null) {
            mViewModel.generalAnswerRecordBean = (GeneralAnswerRecordBean) data2;
        }
        mViewModel.requestType();
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

            }
        });
        registerEventBus();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The skeleton placeholder over viewLoad stays visible until the page finishes or reaches
        // full progress.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    /**
     * super is not called, so the back key never closes the activity directly. The page's
     * onclickleft decides what happens, and it can close the activity through the exposed finish.
     */
    @Override
    public void onBackPressed() {
        go.getWebCreator().getWebView().evaluateJavascript("javascript:onclickleft()", (ValueCallback<String>) value -> {
        });
    }

    /**
     * Only for an exam without a record while warnings are on. A system toast shows at once, and a
     * second toast follows 300 ms later. That delayed step also clears showTips, so screenCutting
     * is skipped until onResume turns warnings back on.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mViewModel.generalAnswerRecordBean == null) {
            if (showTips) {
                if (mViewModel.homeworkBean.getType() == 2) {//考试
                    mBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("考试中请勿切屏");
                            showTips = false;
                        }
                    }, 300);

                    Toast.makeText(this, "考试中请勿切屏", Toast.LENGTH_SHORT).show();
                }
            }
        }


    }

    /**
     * Under the same conditions as onPause, this raises an alert in the page. It then asks
     * getTaskId for a JSON object, whose taskId and signId are passed to DialogIntentService
     * together with the homework bundle.
     */
    private void screenCutting() {
        if (mViewModel.generalAnswerRecordBean == null) {
            if (showTips) {
                if (mViewModel.homeworkBean.getType() == 2) {//考试
                    go.getWebCreator().getWebView().evaluateJavascript("javascript:alert('考试期间请勿切换屏幕')", (ValueCallback<String>) value -> {
                    });
                    try {
                        // The try covers only scheduling the script. The callback body runs later,
                        // outside it, so a failure reported through AliHaAdapter can only come
                        // from the evaluateJavascript call itself.
                        go.getWebCreator().getWebView().evaluateJavascript("javascript:getTaskId()", (ValueCallback<String>) value -> {
                            if (!TextUtils.isEmpty(value)) {
                                // evaluateJavascript returns the script result as JSON text, so an
                                // empty result is skipped, and the null check covers a parse that
                                // yields no object.
                                JSONObject jsonObject = JSONObject.parseObject(value);
                                if (jsonObject != null) {
                                    String taskId = (String) jsonObject.get("taskId");
                                    String signId = (String) jsonObject.get("signId");
                                    Intent intent = new Intent(this, DialogIntentService.class);
                                    intent.putExtra("taskId", taskId);
                                    mViewModel.homeworkBean.setSid(signId);
                                    intent.putExtras(new BundleTool(mViewModel.homeworkBean).build());
                                    // From Android O on, a service has to be started as a
                                    // foreground service when the app may not be in the
                                    // foreground.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        startForegroundService(intent);
                                    } else {
                                        startService(intent);
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        RuntimeException t = new RuntimeException("切屏获取试卷id异常");
                        t.addSuppressed(e);
                        AliHaAdapter.getInstance().reportCustomError(t);
                    }

                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Any loss of focus counts as a screen switch, including dialogs and system overlays,
        // which is why the flows that open them clear showTips.
        if (!hasFocus) {//切屏

            screenCutting();
        }
    }

    @JavascriptInterface
    @Override
    public void finish() {
        showTips = false;
        super.finish();
    }

    /**
     * mCameraPhotoPath holds the file: URI text that the camera branch of onActivityResult parses;
     * photoFile is the most recent capture target.
     */
    private String mCameraPhotoPath;
    private File photoFile;

    /**
     * createTempFile adds a unique number between the prefix and ".jpg", so two captures in the
     * same second get separate files. When getExternalFilesDir returns null, the file goes into
     * the default temp directory.
     */
    private File createImageFile() throws IOException {
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return imageFile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The file and image branches expect filePathCallback to have been set by
        // onShowFileChooser. Only intent.getData() is read, as a single URI. Each branch answers
        // the callback exactly once, clears it, and turns warnings back on.
        if (requestCode == SELECT_FILE_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (intent != null && intent.getData() != null) {
                    Uri[] results = new Uri[]{intent.getData()};
                    filePathCallback.onReceiveValue(results);
                } else {
                    filePathCallback.onReceiveValue(null);
                }
            } else {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = null;
            showTips = true;
        } else if (requestCode == SELECT_IMAGE_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (intent != null && intent.getData() != null) {
                    Uri[] results = new Uri[]{intent.getData()};
                    filePathCallback.onReceiveValue(results);
                } else {
                    filePathCallback.onReceiveValue(null);
                }
            } else {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = null;
            showTips = true;
        } else if (requestCode == CATURE_REQUEST) {
            // A capture succeeds without returning data because the image was written to the
            // EXTRA_OUTPUT file, so the stored path is used.
            if (resultCode == RESULT_OK) {
                if (filePathCallback != null) {
                    // 拍照结果的Uri已保存为mCameraPhotoPath
                    Uri result = Uri.parse(mCameraPhotoPath);
                    // 构建一个包含拍照结果Uri的数组
                    Uri[] results = new Uri[]{result};
                    // 通过ValueCallback将拍照结果传递给WebView
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                    showTips = true;
                }
            } else {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    // 重置回调
                    filePathCallback = null;
                    showTips = true;
                }
            }
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // Builds the same capture intent as the dialog's camera path. If the file cannot be
            // created, the intent goes out without EXTRA_OUTPUT, and mCameraPhotoPath is only set
            // when photoFile holds a file.
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                photoFile = createImageFile();
                Uri photoUri =   FileUtils.getUriToFile( HomeworkAnswerH5SpocActivity.this, photoFile);

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Continue only if the File was successfully created
            if (photoFile != null) {
                mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
            }
            startActivityForResult(cameraIntent, CATURE_REQUEST);

        }
    }
}
