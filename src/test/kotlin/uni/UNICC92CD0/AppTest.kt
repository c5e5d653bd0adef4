// Shared base of the app's tests: starts the local servers (localserver.LocalServers), points the app at them
// through its settings, launches the program as the start command does (the host stand-in AppHostActivity under
// Robolectric) and acts through the screen as a user (io.dcloud.uniapp.appframe.Screen).
package uni.UNICC92CD0

import io.dcloud.uniapp.appframe.AppHostActivity
import io.dcloud.uniapp.appframe.Screen
import io.dcloud.uniapp.appframe.ScreenNode
import io.dcloud.uniapp.extapi.Overlay
import io.dcloud.uniapp.framework.Framework
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSJSONObject
import localserver.LocalServers
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Points the app at the servers: uniCloud (endpoint, space, secret), the backend's base URL and its chat socket. */
fun useServers(s: LocalServers) {
    // These are set before resetAppState and launch, so the program's very first requests already
    // go to this test's servers.
    System.setProperty("unicloud.endpoint", s.uniCloudEndpoint)
    System.setProperty("unicloud.spaceId", s.spaceId)
    System.setProperty("unicloud.clientSecret", s.clientSecret)
    System.setProperty("app.basePath", s.backendUrl)
    System.setProperty("app.socketUrl", s.socketUrl)
}

/** Forgets what a previous program run left in static state (Robolectric keeps statics between tests). */
fun resetAppState() {
    Overlay.reset()
    Screen.entry = null
    state1.isLogin = false
    state1.userInfo = UTSJSONObject()
    userInfoState.userLevel = null; userInfoState.startTime = null; userInfoState.endTime = null
    userInfoState.tokens = null; userInfoState.gpt4Times = null; userInfoState.isChecker = null
    firstBackTime = 0
    proxyInfo.baseUrl = ""; proxyInfo.key = ""; proxyInfo.model_name = ""; proxyInfo.temperature = 0.8; proxyInfo.max_tokens = 4096
    proxyInfo.stream = false; proxyInfo.invokeMode = false; proxyInfo.useProxy = false
    // the chat socket of a finished test (its servers are gone) must not be reused
    socketTask = null; isConnect.value = false; client_id.value = ""
    // a throttle window left open by a finished test (its timers are dropped) would swallow later taps
    runCatching { UxUtil::class.java.getDeclaredField("flag").apply { isAccessible = true }.setBoolean(`$ux`.util, false) }
}

@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var servers: LocalServers
    private var activity: ActivityController<AppHostActivity>? = null

    /**
     * A fresh LocalServers per test; statics still hold the previous run's values until
     * resetAppState clears them.
     */
    @Before fun startServers() {
        servers = LocalServers()
        useServers(servers)
        resetAppState()
    }

    @After fun stopAll() {
        // Each teardown step is wrapped in runCatching, so a failing close or destroy never skips
        // servers.close().
        runCatching { closeSocket() }
        // The activity is torn down before the servers close, so its last requests still reach a
        // live server.
        activity?.let { a -> runCatching { a.pause().stop().destroy() } }
        activity = null
        servers.close()
    }

    /** Starts the program from its entry (or from the url `page`) and waits until its first requests are answered. */
    fun launch(page: String? = null) {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AppHostActivity::class.java)
        if (page != null) intent.putExtra("page", page)
        // setup() runs the activity through create, start and resume.
        activity = Robolectric.buildActivity(AppHostActivity::class.java, intent).setup()
        idle()
    }

    /** The home key: the program goes to the background. */
    fun leave() { activity!!.pause().stop(); idle() }
    /** Back to the program from the launcher. */
    fun comeBack() { activity!!.restart().resume(); idle() }

    fun idle() = Screen.idle()
    /** Lets ms of app time pass (timers fire). */
    fun advance(ms: Long) = Screen.advance(ms)
    /** Waits (real time, idling) until cond holds; fails with the screen otherwise. */
    fun waitFor(timeoutMs: Long = 20000, cond: () -> Boolean) {
        // The deadline is wall-clock time, not the app time that advance moves.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (cond()) return
            // The failure message carries the route and the screen dump, to show where the wait
            // stalled.
            if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMs ms on /$route:\n${Screen.dump()}")
            // Real time (for the local servers) and app time (for timers) both move 20 ms per
            // round.
            Thread.sleep(20)
            Screen.advance(20)
        }
    }

    fun tap(text: String) = Screen.tap(text)
    fun tap(node: ScreenNode) = Screen.tap(node)
    /** Types text into the input found by placeholder, id or class. */
    fun type(field: String, text: String) = Screen.input(field, text)
    fun confirm(field: String) = Screen.confirm(field)
    fun back() = Screen.back()

    fun screenText(): String = Screen.text()
    fun has(text: String): Boolean = Screen.has(text)
    fun show(): String = Screen.dump().also { println(it) }
    val route: String? get() = Screen.route
    fun find(text: String): List<ScreenNode> = Screen.findByText(text)
    fun byClass(cls: String): List<ScreenNode> = Screen.findByClass(cls)

    /** Taps a tab of the home page's tab bar (首页 / 广场 / 消息 / 我的). */
    fun tab(name: String) {
        // The trimmed own text must equal the name exactly, so longer texts that contain it are
        // ignored.
        val hits = Screen.findByText(name).filter { it.ownText.trim() == name }
        // A match inside a tab-bar node wins; otherwise the last plain match is used.
        val inBar = hits.filter { n -> n.path.any { it.tag.contains("tabbar", ignoreCase = true) } }
        tap(inBar.lastOrNull() ?: hits.lastOrNull() ?: error("no tab $name on /$route:\n${Screen.dump()}"))
    }

    /**
     * Signs in through the app's own one-click path: 我的 → 登录/注册 → the one-click sign-in sheet → 一键登录
     * (uni-id-co.loginByUniverify on the local uniCloud). Returns the signed-in user's uid.
     */
    fun signIn(): String {
        // Launches only when no program is running, so signIn also works after a launch with a
        // page.
        if (Framework.current == null) launch()
        // Leaves any other page so the 我的 tab is reachable.
        if (route != "pages/index/index") Screen.command("back")
        tab("我的")
        tap("登录/注册")
        tap("一键登录")
        // currentUserInfo.uid turns non-null once the stored token is in place.
        waitFor { uniCloud.currentUserInfo.uid != null }
        idle()
        return uniCloud.currentUserInfo.uid!!
    }
}
