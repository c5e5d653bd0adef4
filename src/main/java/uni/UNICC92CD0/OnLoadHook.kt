package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.on as uni_on
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout

/**
 * Runs the page's load steps in a fixed order; the guide and vision-hub work is deferred by
 * timers, so it runs after this call returns.
 */
class OnLoadHook(
    // 存储信息检查
    private val getStorageInfo: () -> Unit,
    // 版本检测
    private val checkUpdate: () -> Unit,
    // 同步代理信息
    private val syncProxyInfo: () -> Unit,
    // 引导显示状态
    private val showGuide: Ref<Boolean>,
    // 视界中心初始化
    private val initNortedex: () -> Unit
) : (OnLoadOptions) -> Unit {
    override fun invoke(options: OnLoadOptions) {
        console.log("onLoad");
        // 存储信息检查
        getStorageInfo();
        // 版本检测
        checkUpdate();
        // 同步代理信息
        syncProxyInfo();

        // 初始化用户信息
        initUserInfo();
        // 初始化解锁标记
        initUnlockSign();

        // 监听引导事件，延时后显示引导
        uni_on("showGuide", fun() {
            console.log("触发引导");
            // The guide is shown 500 ms after the event fires, not at once.
            setTimeout({
                showGuide.value = true;
            }, 500);
        });

        // 延时初始化视界中心
        setTimeout({
            initNortedex();
        }, 200);
    }
}
