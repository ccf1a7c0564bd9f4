/*
 * Routes navigation requests from the shared RouterNavigator interface to activities, fragments or
 * a browser, usually starting from the top activity that ActivityStackManager reports. init must
 * run first so RouterNavigator.global points here, and setBrowserNavigator must run before browser
 * navigations have any effect. Router navigations choose one stack behaviour from their action
 * flags and end in startNavigation. Pushes end in pushNavigation, while pops run on a
 * main-immediate coroutine scope after awaiting the activity manager from ProcessLauncher.
 * Launches made through startIntentWithScheme stamp the path into the intent, and querySchemeOf
 * reads it back before trying other sources.
 */
package com.tencent.wemeet.sdk.base.router

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.sdk.app.ActivityRecord
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.app.ApplicationActivityManager2.ProcessLauncher
import com.tencent.wemeet.sdk.appcommon.MainImmediateScope
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.NavigatorContextParceling
import com.tencent.wemeet.sdk.appcommon.modularization.NavigatorContexts
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentParams
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterNavigator
import com.tencent.wemeet.sdk.appcommon.modularization.SchemeManager
import com.tencent.wemeet.sdk.appcommon.mvvm.NavigatorOwner
import com.tencent.wemeet.sdk.appcommon.remote.MainServiceController
import com.tencent.wemeet.sdk.base.ActivityStackManager
import com.tencent.wemeet.sdk.base.FragmentStack
import com.tencent.wemeet.sdk.base.process.ActivityLaunchPolicy
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.wmp.Constant

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

object WeMeetRouterNavigator: RouterNavigator {

    /**
     * Stays null until setBrowserNavigator is called; until then browser navigations reach the
     * safe call and do nothing.
     */
    private var browserNavigator: BrowserNavigator? = null

    /**
     * Coroutines here are launched UNDISPATCHED, so each runs on the calling thread until its
     * first real suspension, usually inside awaitManager.
     */
    private val scope = MainImmediateScope()

    fun init() {
        // Registers this object as the process-wide navigator that RouterNavigator callers reach
        // through global.
        RouterNavigator.global = this
    }

    /**
     * The flag branches are tested in a fixed order and only the first match runs. For example,
     * flags holding both BringToFront and Clear only call popTargetActivity.
     */
    override fun navigate(routerNavigation: RouterNavigator.RouterNavigation) {
        val activity = ActivityStackManager.findTopActivity()
        if (activity == null) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "current activity is not exist.", null, "unknown_file", "unknown_method", 0)
            // With no activity on the stack the application context is used, so startNavigation
            // will add FLAG_ACTIVITY_NEW_TASK for activity targets.
            startNavigation(AppGlobals.application, routerNavigation, 0)
            return
        }
        // 来自webView的destroy跳转交由主进程关闭顶部页面
        handleWebViewFinish(routerNavigation)
        // 检查NavigationRouter链接中是否含有bringToFront跳转方式
        if (routerNavigation.actionFlags and Constant.RouterActionFlag.kRouterActionFlagBringToFront.flag != 0) {
            // Starts nothing new: it brings an existing page back by finishing whatever sits above
            // it.
            popTargetActivity(activity, routerNavigation)
        }
        // 检查NavigationRouter链接中是否含有noHistory跳转方式
        else if (routerNavigation.actionFlags and Constant.RouterActionFlag.kRouterActionFlagNoHistory.flag != 0) {
            // The current top activity is kept as the launch context while the others are
            // finished, and the new page is then started from it.
            ActivityStackManager.finishOthers(activity)
            startNavigation(activity, routerNavigation, 0)
        }
        // 检查NavigationRouter链接中是否含有clear跳转方式
        else if (routerNavigation.actionFlags and Constant.RouterActionFlag.kRouterActionFlagClear.flag != 0) {
            startNavigation(activity, routerNavigation, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // 检查NavigationRouter链接中是否含有destroy跳转方式
        else if (routerNavigation.actionFlags and Constant.RouterActionFlag.kRouterActionFlagDestroy.flag != 0) {
            // The new page is started while the current activity is still alive to serve as the
            // context, and only then is the current one finished, so the target replaces it.
            startNavigation(activity, routerNavigation, Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.finish()
        }
        // 检查NavigationRouter链接中是否含有presentNewNavigation跳转方式
        else if (routerNavigation.actionFlags and Constant.RouterActionFlag.kRouterActionFlagPresentNewNavigation.flag != 0) {
            // This branch only closes the current page and starts no navigation.
            activity.finish()
        } else {
            startNavigation(
                activity,
                routerNavigation,
                0
            )
        }
    }

    fun setBrowserNavigator(browserNavigator: BrowserNavigator) {
        LogHelper.logInfo("browser navigator set")
        this.browserNavigator = browserNavigator
    }

    /**
     * Needs a live top activity as the context for opening the URL; without one the request is
     * logged and dropped.
     */
    override fun navigate(navigation: RouterNavigator.BrowserNavigation) {
        val activity = ActivityStackManager.findTopActivity()
        if (activity == null) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "top activity is null", null, "unknown_file", "unknown_method", 0)
            return
        }
        LogHelper.logInfo("Navigate to browser: ${navigation.url}")
        // An external browser is forced exactly when the caller did not ask for the inner web
        // view.
        browserNavigator?.openUrl(activity, navigation.url, newTask = navigation.newTask, forceExternal = !navigation.useInnerWebView)
    }

    /**
     * Pushes go through pushNavigation; any action other than Push or PushWithClosingOthers is
     * ignored.
     */
    override fun navigatePush(push: RouterNavigator.NavigatorPush) {
        val activity = ActivityStackManager.findTopActivity()
        if (activity == null) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "current activity is not exist.", null, "unknown_file", "unknown_method", 0)
            pushNavigation(AppGlobals.application, push, 0)
            return
        }

        val action = push.pushAction
        when (action) {
            RouterNavigator.NavigationPushAction.Push -> {
                pushNavigation(activity, push, 0)
            }
            RouterNavigator.NavigationPushAction.PushWithClosingOthers -> {
                // Because the launch is UNDISPATCHED, popAll runs up to awaitManager immediately.
                // If the manager is already available, the pops can finish before the push below;
                // otherwise the push starts first and the pops resume later.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    popAll()
                }
                pushNavigation(activity, push, 0)
            }
            else -> {}
        }
    }

    /**
     * All pop variants run inside one coroutine because each needs the awaited activity manager;
     * unknown pop actions do nothing.
     */
    override fun navigatePop(pop: RouterNavigator.NavigatorPop) {
        LogHelper.logInfo("navigatePop: $pop")
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            when (pop.popAction) {
                RouterNavigator.NavigationPopAction.PopAll -> {
                    popAll()
                }
                RouterNavigator.NavigationPopAction.PopUntil -> {
                    popUntil(pop)
                }
                RouterNavigator.NavigationPopAction.Pop -> {
                    popToScheme(pop)
                }
                else -> {}
            }
        }
    }

    /**
     * Only an active top activity counts; the result is an empty string when there is none or when
     * SchemeManager has no scheme for its class.
     */
    override fun queryTopScheme(): String {
        val activity = ActivityStackManager.findTopActivity(onlyActive = true)
        val scheme = if (activity != null) SchemeManager.getSchemeByActivity(activity.javaClass) else ""
        LogHelper.logInfo("topActivity = $activity , scheme = $scheme")
        return scheme ?: ""
    }

    /**
     * The target scheme comes from the pop params under "scheme". Fragment targets are closed
     * inside their host, and activity targets are matched by record uri.
     */
    private suspend fun popToScheme(pop: RouterNavigator.NavigatorPop) {
        val scheme = pop.params.getString("scheme")
        when (val target = pop.target) {
            is RouterFragmentTarget -> {
                // 仅当最近的activity就是目标宿主时才弹出fragment
                val host = AppGlobals.lastActivity
                // An exact class comparison is used, so a host that subclasses the target activity
                // does not match and nothing is closed.
                if (host !is FragmentNavigationHost || host::class.java != target.activity) {
                    LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "current activity is not matched: activity = $host, target = $target", null, "unknown_file", "unknown_method", 0)
                    return
                }
                val finalTarget = RouterFragmentParams(
                    target,
                    scheme,
                    null,
                )
                host.closeFragment(finalTarget)
            }
            is RouterActivityTarget -> {
                val activityManager = ProcessLauncher.awaitManager()
                // Records are matched when their uri equals the scheme from the params.
                val activities = activityManager.activityList.filter { it.uri == scheme }
                when {
                    activities.isEmpty() -> {
                        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "no activity for scheme $scheme", null, "unknown_file", "unknown_method", 0)
                    }
                    // With one match the record is used directly. With several,
                    // findMatchingActivity picks one by page_id and falls back to the first
                    // record.
                    activities.size == 1 -> {
                        activityManager.isActivityActive(activities.first())
                    }
                    else -> {
                        val defaultActivity = activities.first()
                        val finalActivity = findMatchingActivity(activities, pop, defaultActivity)
                        activityManager.isActivityActive(finalActivity)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Keeps the newest record whose uri equals the scheme and hands every record above it to
     * isActivityActive.
     */
    private suspend fun popUntil(pop: RouterNavigator.NavigatorPop) {
        val scheme = pop.params.getString("scheme")
        val activityManager = ProcessLauncher.awaitManager()
        val activities = activityManager.activityList
        var index = -1
        // The list is walked from the end, so the match nearest the top wins. For example, with
        // [A, B, C, B] and scheme B, index becomes 3.
        for (i in activities.size - 1 downTo 0) {
            if (activities[i].uri == scheme) {
                index = i
                break
            }
        }
        if (index < 0) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "popUtil target not found: $pop", null, "unknown_file", "unknown_method", 0)
            return
        }
        // Records after the match are handed over from lower to higher index. For [A, B, C, D]
        // with B at index 1, the slice is 2..3, giving C and then D. When the match is last,
        // IntRange(size, size - 1) is empty and nothing happens.
        activities.slice(IntRange(index + 1, activities.size - 1)).forEach {
            activityManager.isActivityActive(it)
        }
    }

    private suspend fun popAll() {
        val activityManager = ProcessLauncher.awaitManager()
        val activities = activityManager.activityList
        // Records are processed top first, the reverse of list order.
        activities.reversed().forEach {
            activityManager.isActivityActive(it)
        }
    }

    private fun findMatchingActivity(
        list: List<ActivityRecord>,
        pop: RouterNavigator.NavigatorPop,
        fallback: ActivityRecord
    ): ActivityRecord {
        // pop.params.getInt("page_id") is evaluated for each record. Records without a page_id
        // give null from getPageId and cannot equal it, so if none match, the fallback record is
        // returned.
        return list.find {
            getPageId(it) == pop.params.getInt("page_id")
        } ?: fallback
    }

    private fun getPageId(activity: ActivityRecord) : Int? {
        // The containsKey check makes records lacking the key yield null instead of any default
        // integer.
        return if (activity.userExtras?.containsKey("page_id") == true)
            activity.userExtras?.getInt("page_id")
        else null
    }

    private fun pushNavigation(
        context: Context,
        push: RouterNavigator.NavigatorPush,
        flags: Int,
    ) {
        // A push without a target is dropped before any extras are written.
        push.target ?: return

        when (val target = push.target) {
            is RouterActivityTarget -> {
                // Compares the process configured for the target activity with the current one. A
                // mismatch changes how the navigator context and router params travel.
                val crossProcess = ActivityLaunchPolicy.getProcessName(target.activity) != ProcessHelper.getCurrentProcessName(context)
                putNavigatorContext(push.extras, push.navigatorContext, crossProcess)
                // Router params are merged into the extras only for valid params on a
                // cross-process launch; within one process only the navigator context is added.
                if (push.routerParams.isValid && crossProcess) {
                    push.extras.putAll(push.routerParams.asMap().toBundle())
                }

                val intent = Intent(context, target.activity)
                    .putExtras(push.extras)
                    .setData(Uri.parse(push.path))
                // A non-zero value replaces the intent's flags rather than adding to them; every
                // caller in this object passes 0.
                if (flags != 0) {
                    intent.flags = flags
                }

                val contextAsActivity: Activity? = context.asActivity()
                if (contextAsActivity == null) {
                    // A launch from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, and this
                    // path skips the animation lookup.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startIntentWithScheme(context, intent, push.path)
                } else {
                    startActivityWithAnim(contextAsActivity, target.activity, intent, push.path)
                }
            }
            is RouterFragmentTarget -> {
                // Fragments open in the current process, so the context always goes in memory and
                // valid router params are always merged.
                putNavigatorContext(push.extras, push.navigatorContext, false)
                if (push.routerParams.isValid) {
                    push.extras.putAll(push.routerParams.asMap().toBundle())
                }

                // 从栈顶往下查找目标宿主activity
                val host = ActivityStackManager.getStack().findLast {
                    it.activity::class.java == target.activity
                }?.activity
                if (host !is FragmentNavigationHost) {
                    LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "activity is no FragmentNavigationHost: $host, target = $target, push = $push", null, "unknown_file", "unknown_method", 0)
                    return
                }
                val finalTarget = RouterFragmentParams(
                    target,
                    push.path,
                    push.extras,
                )
                host.openFragment(finalTarget)
            }
            else -> {}
        }
    }

    /**
     * Sets AppGlobals.appTag to the path before launching. Fragment targets are built and handed
     * to the context as a FragmentNavigationHost, and activity targets get an intent carrying the
     * path as data.
     */
    private fun startNavigation(
        context: Context,
        navigation: RouterNavigator.RouterNavigation,
        flags: Int,
    ) {
        val target = navigation.target ?: return
        AppGlobals.appTag = navigation.path
        if (Fragment::class.java.isAssignableFrom(target)) {
            val intent = Intent()
            intent.putExtras(navigation.extras)
            // The fragment is created reflectively through its no-argument constructor; the extras
            // travel in a blank Intent passed along with it.
            val fragment = target.newInstance() as Fragment

            (context as FragmentNavigationHost).launchFragment(fragment, intent)
        } else {
            // Unlike pushNavigation, the caller's flags and the navigation's own intentFlags are
            // added to each other here, not assigned.
            val intent = Intent(context, target)
                .putExtras(navigation.extras)
                .setData(Uri.parse(navigation.path))
                .addFlags(flags)
                .addFlags(navigation.intentFlags)

            val contextAsActivity: Activity? = context.asActivity()
            if (contextAsActivity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // This non-activity path calls startActivity directly, so the intent carries no
                // scheme extra and querySchemeOf falls back to other sources for it.
                context.startActivity(intent)
            } else {
                startActivityWithAnim(contextAsActivity, target, intent, navigation.path)
            }
        }
    }

    /**
     * Reads AnimOptionsBinding from the target class and creates its routerClass through a
     * no-argument constructor on each launch. Access or instantiation failures are rethrown as
     * AnimOptionsIllegalException; any other exception is rethrown unchanged.
     */
    private fun getAnimOptions(c: Class<*>): AnimOptions? {
        val annotation = c.getAnnotation(AnimOptionsBinding::class.java) ?: return null
        return try {
            annotation.routerClass.javaObjectType.newInstance()
        } catch (e: Exception) {
            when (e) {
                is IllegalAccessException,
                is InstantiationException -> throw AnimOptionsIllegalException(
                    "${annotation.routerClass.javaObjectType} must have a public constructor without any params.",
                    e
                )
                else -> throw e
            }
        }
    }

    private fun startActivityWithAnim(activity: Activity, c: Class<*>, intent: Intent, path: String) {
        val animOptions = getAnimOptions(c)
        if (animOptions == null) {
            startIntentWithScheme(activity, intent, path)
            return
        }

        // A scene transition passes its options bundle into the launch. Otherwise
        // overridePendingTransition must follow startActivity directly so the enter and exit
        // resources apply to this launch.
        if (animOptions.sceneTransition) {
            val options = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            startIntentWithScheme(activity, intent, path, options)
        } else {
            startIntentWithScheme(activity, intent, path)
            activity.overridePendingTransition(animOptions.enterAnimRes, animOptions.exitAnimRes)
        }
    }

    /**
     * Fragment targets are located in FragmentStack, activities above their host are finished with
     * the extras saved, and the stack is then popped to that fragment. Activity targets finish
     * everything above the found activity.
     */
    private fun popTargetActivity(context: Context, navigation: RouterNavigator.RouterNavigation) {
        val target = navigation.target ?: return
        if (Fragment::class.java.isAssignableFrom(target)) {
            val fragmentTarget = FragmentStack.findFragment(target)
            if (fragmentTarget != null) {
                val targetActivity = fragmentTarget.hostActivity
                if (targetActivity != null) {
                    with(ActivityStackManager) { targetActivity.finishAboveAndSaveState(navigation.extras) }
                }
            }
            FragmentStack.popTo(fragmentTarget)
        } else {
            val topActivity = ActivityStackManager.findActivity(target)
            LogHelper.logInfo("ActivityStackManager--: " + topActivity + ", " + ActivityStackManager.findActivity(target))
            if (topActivity != null) {
                with(ActivityStackManager) { topActivity.finishAboveAndSaveState(navigation.extras) }
            }
        }
    }

    /**
     * Runs before the flag checks in navigate. Only in the main process, when extras carry
     * from_webView as the Boolean true and the Destroy bit is set, it calls handleAction(1) and
     * clears the Destroy bit. For example, flags Destroy|Clear then fall through to the Clear
     * branch.
     */
    private fun handleWebViewFinish(navigation: RouterNavigator.RouterNavigation) {
        if (!ProcessHelper.isMainProcess(AppGlobals.application)) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "current process is not main process, cant do this", null, "unknown_file", "unknown_method", 0)
            return
        }
        // The type check keeps values of other types, such as a string, from matching.
        if (navigation.extras.get("from_webView") is Boolean
            && navigation.extras.get("from_webView") == true
            && navigation.actionFlags and Constant.RouterActionFlag.kRouterActionFlagDestroy.flag != 0) {
            LogHelper.logInfo("this is finish top activity action")
            MainServiceController.handleAction(1)
            navigation.actionFlags = navigation.actionFlags and Constant.RouterActionFlag.kRouterActionFlagDestroy.flag.inv()
        }
    }

    private fun startIntentWithScheme(
        context: Context,
        intent: Intent,
        scheme: String,
        options: Bundle? = null,
    ) {
        // The key written here is the first place querySchemeOf looks.
        intent.putExtra("com.tencent.wemeet.sdk.base.router.uri", scheme)
        if (options != null) {
            context.startActivity(intent, options)
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * Takes the scheme from the intent extra first, then from the navigator context's "scheme"
     * entry for NavigatorOwner activities, and finally from SchemeManager by class; it may return
     * null.
     */
    fun querySchemeOf(activity: Activity): String? {
        val scheme = activity.intent.getStringExtra("com.tencent.wemeet.sdk.base.router.uri")
        if (scheme != null) {
            return scheme
        }
        return if (activity is NavigatorOwner) {
            val context = activity.navigatorContext.asMap()
            if (context.has("scheme")) {
                context.getString("scheme")
            } else {
                SchemeManager.getSchemeByActivity(activity::class.java)
            }
        } else {
            SchemeManager.getSchemeByActivity(activity::class.java)
        }
    }

    /**
     * Across processes the context must be parceled into the bundle, since in-memory objects are
     * not shared between processes; within one process it is kept in memory.
     */
    private fun putNavigatorContext(bundle: Bundle, variant: Variant, crossProcess: Boolean) {
        NavigatorContexts.putInBundle(
            bundle, variant,
            if (crossProcess) NavigatorContextParceling.BY_BUNDLE else NavigatorContextParceling.IN_MEMORY
        )
    }

    /**
     * Thrown only by getAnimOptions, wrapping the reflection failure as its cause.
     */
    class AnimOptionsIllegalException(message: String, e: Throwable) : RuntimeException(message, e)

}
