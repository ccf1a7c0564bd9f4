/*
 * A guest landing screen that reads sign-in parameters from its intents and passes them to a
 * GuideModelView on every resume. onCreateComplete and onNewIntent parse intents the same way. The
 * guide action 1219 is sent only after a sticky push-init event and a sticky system push dialog
 * event have both arrived and the activity has resumed. It fires at most once per resume, because
 * guideReady is cleared when it sends. Outside release builds, a broadcast receiver turns incoming
 * codes into AuthCallbackResult events, and EventBus delivers them to onQRCodeLoginSuccess and
 * then to the view.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import com.tencent.wemeet.app.trace.TraceReporter
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.StartupTimeStatisticUtil
import com.tencent.wemeet.module.protocol.LoginProtocol
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.auth.params.AuthCallbackResult
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.event.PushInitSuccessEvent
import com.tencent.wemeet.sdk.event.SystemPushDialogEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingView2
import com.tencent.wemeet.sdk.push.PushManager
import com.tencent.wemeet.sdk.util.ScreenUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 访客引导页
 *
 */
class GuestGuideActivity(private val layoutRes: Int = R.layout.wm_activity_guest_guide) : BaseActivity() {

    /**
     * Set only from an intent map that contains sso_auth_code, and handed to the view on each
     * resume.
     */
    private var ssoAuthParams: Variant.Map? = null
    /**
     * True only when need_check_lawful is exactly the string "1".
     */
    private var needLawfulCheck = false
    private var lawfulType: String = ""

    // push 注册成功 && 展示完系统弹框才能弹导流卡片
    private var pushInitDone = false
    /**
     * Like pushInitDone, this is set once by a sticky event and never reset.
     */
    private var systemPushDialogDone = false
    private var guideReady = false // 只有在onResume之后 guideReady才置true

    /**
     * Lazy, so the receiver is only built in the non-release builds that register and unregister
     * it.
     */
    private val receiver: AuthParamBroadcastReceiver by lazy { AuthParamBroadcastReceiver() }

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun onPreInit(savedInstanceState: Bundle?) {
        // Density is adapted before super.onPreInit runs, and onDestroy restores it.
        ScreenUtil.adaptDensityForActivity(this);
        super.onPreInit(savedInstanceState)

        // 接收sso_code
        if (!BuildChannelChecks.isReleaseBuild()) {
            // Registration and the unregister call in onDestroy use the same build check, so the
            // two must change together.
            registerReceiver(
                receiver,
                IntentFilter(LoginProtocol.AuthParam.BROADCAST.className)
            )
        }
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        // Registering here replays any sticky push events already posted, and onDestroy
        // unregisters.
        EventBus.getDefault().register(this)
        val audienceParams = parseIntentParams(intent)
        audienceParams?.apply {
            // Each field is overwritten only when its key is present, so missing keys keep earlier
            // values.
            if (has("sso_auth_code")) {
                ssoAuthParams = this
            }
            if (has("need_check_lawful")) {
                needLawfulCheck = "1" == getString("need_check_lawful")
            }
            if (has("lawful_type")) {
                lawfulType = getString("lawful_type")
            }
        }
    }

    override fun isAlertUiEnabled(): Boolean = false

    /**
     * The parsed values reach the view at the next onResume, which passes the current fields.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val audienceParams = parseIntentParams(intent)
        audienceParams?.apply {
            if (has("sso_auth_code")) {
                ssoAuthParams = this
            }
            if (has("need_check_lawful")) {
                needLawfulCheck = "1" == getString("need_check_lawful")
            }
            if (has("lawful_type")) {
                lawfulType = getString("lawful_type")
            }
        }
    }

    /**
     * A Variant stored under meetingItem takes precedence. Any other or absent parcelable falls
     * back to converting all extras, and a null intent yields null.
     */
    private fun parseIntentParams(intent: Intent?): Variant.Map? {
        val audienceParams = intent?.getParcelableExtra<Parcelable>("meetingItem")
        return when (audienceParams) {
            is Variant -> audienceParams.asMap()
            else -> intent?.extras?.toVariant()
        }
    }

    override fun onInitViews() {
        super.onInitViews()
        // 判断是否有会议待加入, 执行回调逻辑
        val map: Variant.Map = Variant.CREATOR.newMap()
        (AppConfig.appVm
            .invoke() as StatefulViewModel).handle(10, map)
        // The map is read after handle(10). A meeting_item entry opens the in-meeting screen with
        // need_join set to false, and the nickname is null when join_param is absent.
        if (map.has("meeting_item")) {
            val itemMap = map.getMap("meeting_item")
            if (itemMap != null) {
                val param = map.getMap("join_param")
                startActivity(
                    with(Variant.CREATOR) {
                        Intent(this@GuestGuideActivity, AppConfig.inMeetingActivityClass).putExtra(
                            InMeetingView2.needJoinKey, false
                        ).putExtra("meetingItem", itemMap)
                    }.putExtra("nickname", param?.getString("nickname"))
                )
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Reported on every start, including returns from other screens.
        AppConfig.reportSceneType(1)
    }

    override fun onResume() {
        super.onResume()
        // Set before tryShowGuide, so a resume that follows both push events shows the guide right
        // away.
        guideReady = true
        tryShowGuide()
        LogTag.DEFAULT.i { "onResume guideModelView.onResume ${this.ssoAuthParams}" }
        findViewById<GuideModelView>(R.id.guideModelView).onResume(
            ssoAuthParams,
            needLawfulCheck,
            lawfulType
        )
    }


    override fun onPause() {
        super.onPause()
        findViewById<GuideModelView>(R.id.guideModelView).onPause()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "GuestGuideActivity onWindowFocusChanged， hasFocus: $hasFocus", null, "unknown_file", "unknown_method", 0)
        // Runs on every focus gain. It ends the login_act trace and opens the login span and
        // scene.
        if (hasFocus) {
            // 结束前面未结束场景
            StartupTimeStatisticUtil.endSceneTrace("login_act")
            // 启动自己场景
            TraceReporter.startSpan("login")
            TraceReporter.startScene("login")
            StartupTimeStatisticUtil.reportStartup(
                StartupTimeStatisticUtil.StartSceneType.SCENE_GUEST_GD_ACTIVITY_FCS_CHGE
            )
        }
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!BuildChannelChecks.isReleaseBuild()) {
            // Matches the registration condition in onPreInit.
            unregisterReceiver(receiver)
        }
        // Keeps tryShowGuide from sending once the activity is destroyed.
        guideReady = false
        ScreenUtil.restoreDisplayMetrics(this)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because it touches the view hierarchy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQRCodeLoginSuccess(authCallbackResult: AuthCallbackResult?) {
        LogTag.DEFAULT.i { "onQRCodeLoginSuccess " }
        findViewById<GuideModelView>(R.id.guideModelView).onQRCodeLoginSuccess(authCallbackResult)
    }

    //自定义广播接收sso_code
    class AuthParamBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LogTag.DEFAULT.i { "intent = $intent" }
            if (intent != null) {
                if (LoginProtocol.AuthParam.BROADCAST.className == intent.action) {
                    // A missing extra_code becomes an empty string, and the event is posted with a
                    // fixed type string.
                    val code = intent.getStringExtra("extra_code") ?: ""
                    EventBus.getDefault()
                        .post(AuthCallbackResult(code, "WW", intent.getStringExtra("extra_code") ?: ""))
                }
            }
        }

        companion object {
        }
    }

    /**
     * Because the subscription is sticky, an event posted before registration is delivered when
     * register is called.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun pushInitSuccess(pushEvent: PushInitSuccessEvent) {
        LogTag.DEFAULT.i { "pushInitSuccess:$pushEvent" }
        pushInitDone = true
        tryShowGuide()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun applySystemPushDialog(event: SystemPushDialogEvent) {
        LogTag.DEFAULT.i { "applySystemPushDialog:$event" }
        systemPushDialogDone = true
        tryShowGuide()
    }

    /**
     * All three flags must hold and the activity must not be finishing. Clearing guideReady first
     * stops repeated events from resending until the next onResume. The push listener is then told
     * the application has initialized, and 1219 goes to the view's model.
     */
    private fun tryShowGuide() {
        if (pushInitDone && systemPushDialogDone && guideReady && !isFinishing) {
            LogTag.DEFAULT.i { "tryShowGuide" }
            guideReady = false
            val guideModelView =
                findViewById<GuideModelView>(R.id.guideModelView)
            val pushManager = PushManager
            pushManager.listener.onApplicationInit(application)
            guideModelView.getViewModel().handle(1219)
        }
    }

    companion object {
    }

}
