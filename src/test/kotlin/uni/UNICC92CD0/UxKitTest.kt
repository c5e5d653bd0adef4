// The ux kit's components as their callers use them: each test mounts the component in a tiny page
// through the runtime (the host stand-in under Robolectric) and acts on it through the screen.
package uni.UNICC92CD0

import io.dcloud.uniapp.appframe.AppHostActivity
import io.dcloud.uniapp.appframe.Screen
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniAppEntry
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A page whose render the test supplies (built during the page's setup, so its refs are reactive). */
class UxKitHostPage(ins: ComponentInternalInstance, r: String) : Page(ins, r) {
    companion object {
        var build: () -> (() -> Any?) = { { null } }
        var setup = fun(_p: UxKitHostPage): Any? = build()
    }
}
val UxKitHostPageClass = CreateVueComponent(UxKitHostPage::class.java)

@RunWith(RobolectricTestRunner::class)
class UxKitTest {
    private val events = ArrayList<Any?>()

    private fun mount(build: () -> (() -> Any?)) {
        UxKitHostPage.build = build
        Screen.entry = UniAppEntry(mapOf("t/host" to UxKitHostPageClass), "t/host")
        Robolectric.buildActivity(AppHostActivity::class.java).setup()
        Screen.idle()
    }
    private fun text(t: String) = createElementVNode("text", null, t)
    private fun slot(t: String) = fun(): Any = utsArrayOf(text(t))

    @After fun reset() { Screen.entry = null }

    @Test fun tabbarSwitchesPagesAndSkipsCurrentOrDisabledTabs() {
        mount {
            val index = ref<Number>(0)
            val tabs = utsArrayOf(UxTab(name = "首页"), UxTab(name = "消息"), UxTab(name = "停用", disabled = true));
            { utsArrayOf(
                createVNode(GenUniModulesUxFrameComponentsUxPagesUxPagesClass, utsMapOf("index" to index.value, "pages" to 3), utsMapOf("0" to slot("第一页"), "1" to slot("第二页"), "2" to slot("第三页"))),
                createVNode(GenUniModulesUxFrameComponentsUxTabbarUxTabbarClass, utsMapOf("data" to tabs, "onChange" to fun(i: Number) { events.add(i); index.value = i }))
            ) }
        }
        assertTrue(Screen.has("第一页")); assertFalse(Screen.has("第二页"))
        Screen.tap("消息")
        assertEquals(listOf<Any?>(1), events)
        assertTrue(Screen.has("第二页")); assertFalse(Screen.has("第一页"))
        Screen.tap("消息"); Screen.tap("停用")
        assertEquals(listOf<Any?>(1), events)
        Screen.tap("首页")
        assertEquals(listOf<Any?>(1, 0), events)
        assertTrue(Screen.has("第一页")); assertFalse(Screen.has("第二页"))
    }

    @Test fun switchFlipsAndReportsItsNewState() {
        mount {
            { utsArrayOf(createVNode(GenUniModulesUxFrameComponentsUxSwitchUxSwitchClass, utsMapOf("checked" to false, "onChange" to fun(e: UxSwitchEvent) { events.add(e.value) }))) }
        }
        Screen.tap(Screen.findByClass("ux-switch").single())
        Screen.tap(Screen.findByClass("ux-switch").single())
        assertEquals(listOf<Any?>(true, false), events)
    }


    @Test fun numberboxRefusesStepsPastItsBoundsAndClampsTypedNumbers() {
        mount {
            val n = ref<Number>(2048);
            { utsArrayOf(createVNode(GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxClass, utsMapOf("modelValue" to n.value, "onUpdate:modelValue" to fun(v: Number) { events.add(v.toInt()); n.value = v }, "step" to 2048, "min" to 2048, "max" to 40960, "longpress" to false))) }
        }
        Screen.tap(Screen.findByClass("minus-box").single())
        assertEquals(listOf<Any?>(), events)
        Screen.tap(Screen.findByClass("plus-box").single())
        assertEquals(listOf<Any?>(4096), events)
        Screen.input("uni-input", "99999"); Screen.advance(10)
        assertEquals(listOf<Any?>(4096, 40960), events)
        Screen.tap(Screen.findByClass("plus-box").single())
        assertEquals(listOf<Any?>(4096, 40960), events)
        Screen.input("uni-input", "12"); Screen.advance(10)
        assertEquals(listOf<Any?>(4096, 40960, 2048), events)
        // text that is no number leaves the value as it was
        Screen.input("uni-input", "abc"); Screen.advance(10)
        assertEquals(listOf<Any?>(4096, 40960, 2048), events)
    }

    @Test fun inputBindsItsModelAndClearEmptiesIt() {
        mount {
            val text = ref("");
            { utsArrayOf(createVNode(GenUniModulesUxFrameComponentsUxInputUxInputClass, utsMapOf("modelValue" to text.value, "onUpdate:modelValue" to fun(v: String) { events.add("model:$v"); text.value = v }, "onClear" to fun(_v: String) { events.add("clear") }, "clearable" to true, "placeholder" to "输入调用模型名"))) }
        }
        assertTrue(Screen.findByClass("ux-input__clearable").isEmpty())
        Screen.input("输入调用模型名", "gpt-4o")
        assertEquals(listOf<Any?>("model:gpt-4o"), events)
        Screen.tap(Screen.findByClass("ux-input__clearable").single())
        assertEquals(listOf<Any?>("model:gpt-4o", "clear", "model:"), events)
        assertEquals("", Screen.field("输入调用模型名").value)
    }

    @Test fun radioGroupReportsTheTappedChoiceAndDrawerOpensAndClosesOnItsMask() {
        val drawer: Ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer?> = ref(null)
        mount {
            val theme = ref("1");
            { utsArrayOf(
                createVNode(GenUniModulesUxFrameComponentsUxRadioGroupUxRadioGroupClass, utsMapOf("modelValue" to theme.value, "onChange" to fun(v: String) { events.add(v); theme.value = v }), utsMapOf("default" to fun(): Any = utsArrayOf(
                    createVNode(GenUniModulesUxFrameComponentsUxRadioUxRadioClass, utsMapOf("value" to "1", "text" to "白昼主题")),
                    createVNode(GenUniModulesUxFrameComponentsUxRadioUxRadioClass, utsMapOf("value" to "2", "text" to "黑夜主题"))))),
                createVNode(GenUniModulesUxFrameComponentsUxDrawerUxDrawerClass, utsMapOf("ref" to drawer, "direction" to "left", "onClose" to fun() { events.add("closed") }), utsMapOf("drawer" to slot("设置面板")))
            ) }
        }
        Screen.tap("黑夜主题")
        assertEquals(listOf<Any?>("2"), events)
        Screen.tap("黑夜主题") // the group's inverse (on by default) lets a second tap clear the choice
        assertEquals(listOf<Any?>("2", ""), events)
        assertFalse(Screen.has("设置面板"))
        drawer.value!!.`$callMethod`("open"); Screen.idle()
        assertTrue(Screen.has("设置面板"))
        Screen.tap(Screen.findByClass("ux-drawer__mask").single())
        assertFalse(Screen.has("设置面板"))
        assertEquals(listOf<Any?>("2", "", "closed"), events)
    }

    @Test fun modalConfirmKeepsItOpenWhileCancelAndCloseAskToClose() {
        mount {
            val open = ref(true);
            { utsArrayOf(createVNode(GenUniModulesUxFrameComponentsUxModalUxModalClass, utsMapOf(
                "modelValue" to open.value, "onUpdate:modelValue" to fun(v: Boolean) { events.add("update:$v"); open.value = v },
                "confirmText" to "开始聊天", "showCancel" to true, "showClose" to true,
                "onConfirm" to fun(v: String) { events.add("confirm:$v") }, "onCancel" to fun() { events.add("cancel") }, "onClose" to fun() { events.add("close") }
            ), utsMapOf("title" to slot("角色名"), "content" to slot("角色介绍")))) }
        }
        Screen.advance(50)
        assertTrue(Screen.has("角色名")); assertTrue(Screen.has("角色介绍"))
        // the plain cancel button keeps its theme blue for the label only, on no background
        assertEquals(null, Screen.findByClass("root").single { "取消" in it.text }.style["background-color"])
        Screen.tap("开始聊天")
        assertEquals(listOf<Any?>("confirm:"), events)
        Screen.advance(500)
        assertTrue(Screen.has("角色名"))
        Screen.tap("取消")
        assertEquals(listOf<Any?>("confirm:", "update:false", "cancel"), events)
        Screen.advance(500)
        assertFalse(Screen.has("角色名"))
    }

    @Test fun toastShowsPushedMessagesUntilTheirTimeIsUp() {
        val toast: Ref<GenUniModulesUxFrameComponentsUxToastUxToast?> = ref(null)
        mount { { utsArrayOf(createVNode(GenUniModulesUxFrameComponentsUxToastUxToastClass, utsMapOf("ref" to toast, "position" to "center")),
            createVNode(GenUniModulesUxFrameComponentsUxToastItemUxToastItemClass, utsMapOf("content" to "已复制", "background" to "#123456"))) } }
        // a toast item shows (its class alone has opacity 0) in the background that its props give
        val item = Screen.findByClass("ux-toast-item").single()
        assertEquals(listOf(1, "#123456"), listOf(item.style["opacity"], item.style["background-color"]))
        toast.value!!.`$callMethod`("push", UxToastData("1", "签到成功"))
        Screen.idle()
        assertTrue(Screen.has("签到成功"))
        Screen.advance(2100)
        assertFalse(Screen.has("签到成功"))
    }
}
