// The chat window page pages/msg-window/msg-window, missing from the first commit and written from its pieces:
// the setup builds the page state and joins the handlers (SendMessage, SendRequest, OnMessageHandler,
// AnimateResponseText, SetupOnLoad, SetupLoadSessions, SetupUnload, RecordSessionAction, ...) to the render
// MsgWindowSetupContent.kt (whose bottom drawer is MsgWindowPageRender.kt).
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.ref
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

open class GenPagesMsgWindowMsgWindow : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE")
        var setup = fun(__props: GenPagesMsgWindowMsgWindow): Any? {
            val messages = ref(UTSArray<message>())
            val navType = ref("")
            val loading = ref(false)
            val stop = ref(false)
            val useInview = ref(false)
            val toView = ref("")
            val flexValue = ref<Number>(1)
            // At most 8 messages are shown at first; LoadHistoryFunc raises this to show older
            // ones.
            val sliceLast = ref<Number>(8)
            val content = ref("")
            val textAreaStyle = ref("bottom: 0")
            val cardHeight = ref("0px")
            val popupRef = ref(false)
            val chuanjiaRef = ref(false)
            val huanbeijingRef = ref(false)
            val editContent = ref("")
            val currentEditIndex = ref<Number?>(null)
            // "-1" means no option is chosen.
            val choice = ref("-1")
            val options = ref(UTSArray<SelectOptions>())
            val visible = ref("hidden")
            val mainPrompt = ref("")
            val jieliPrompt = ref("")
            val themeRadio = ref("2")
            val tempCommonBg = ref("")
            val tempColorBgUser = ref("")
            val tempColorBgBot = ref("")
            val tempTextColor = ref("")
            // These element refs are null until mount. The non-null cast only holds for code that
            // runs after the page is rendered.
            val wholeRef = ref<UniElement?>(null) as Ref<UniElement>
            val msgRef = ref<UniElement?>(null) as Ref<UniElement>
            val selectRef = ref<UniElement?>(null) as Ref<UniElement>
            val drawerBottom = ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer?>(null)
            val getUrlString: (Any) -> String = GetUrlString
            val botName = computed(BotName)
            val botAvatar = computed(BotAvatarGetter())
            // A null avatar falls back to "", so the render never gets null.
            val myAvatar = computed<Any> { MyAvatarGetter() ?: "" }
            val colorBgBot = computed(ColorBgBot)
            val colorBgUser = computed(ColorBgUser)
            val colorTextColor = computed(ColorTextColor)
            val themeSign = computed(ThemeSignGetter)
            val currentBackground = computed(CurrentBackgroundProvider(getUrlString))
            val context = computed(SessionContextLoader())
            val labelShow = computed(LabelShow(choice, options))
            val pInfo = computed(ProxyInfoGetter)
            val connected = computed { isConnect.value }
            // The streamed reply: OnMessageHandler queues the server's snapshots, AnimateResponseText shows them.
            val finished = BooleanRef()
            // Plain Kotlin holders, not Vue refs, so the message handler, animator and request
            // share the same variables. Changing them never triggers a re-render by itself.
            val wholeText = ObjectRef<String>().apply { element = "" }
            val responseText = ObjectRef<String>().apply { element = "" }
            val lastSocketText = ObjectRef<String>().apply { element = "" }
            val remainText = ObjectRef<String>().apply { element = "" }
            val socketQuery = ObjectRef<UTSArray<String>>().apply { element = UTSArray() }
            // Left empty here and filled right after animateResponseText exists, so the animator
            // can schedule itself through the holder. It must be set before any frame runs.
            val frameCallback = ObjectRef<(Number) -> Unit>()
            // One recorder is shared by the animator, sendRequest, unload and avatar upload, so
            // all of them save the same session.
            val recordSession = RecordSessionAction(messages)
            val animateResponseText = AnimateResponseText(finished, messages, wholeText, responseText, lastSocketText, remainText, socketQuery, recordSession, frameCallback)
            frameCallback.element = animateResponseText
            // Shares finished, wholeText and socketQuery with animateResponseText: it fills the
            // queue the animator drains.
            val onMessage = OnMessageHandler(stop, messages, finished, wholeText, socketQuery, loading)
            val sendRequest = SendRequest(finished, loading, stop, messages, pInfo, connected, animateResponseText, ThrottleLambda, MoveToBottom(useInview, toView), mainPrompt, jieliPrompt, recordSession, choice)
            val chatMasks = uniCloud.importObject("chatMasks", GenCloudObjChatMasks::class.java)
            val handleChuanjiadanpopChange = HandleChuanjiadanpopChange(visible, mainPrompt, jieliPrompt)
            val changeFlex = ChangeFlex(flexValue)
            val chuanjiadan = Chuanjiadan(chuanjiaRef, handleChuanjiadanpopChange)
            val changeStyle = ChangeStyle(tempColorBgBot, colorBgBot, tempColorBgUser, colorBgUser, tempTextColor, colorTextColor, drawerBottom)
            val changeVisible = ChangeVisible(visible)
            val checkChoice = CheckChoice(choice)
            val clickOption = ClickOption({ v: String -> checkChoice(v) }, visible)
            // The same onMessage instance goes to both onLoad and onUnload.
            onLoad(SetupOnLoad(navType, themeRadio, tempCommonBg, onMessage))
            onReady(SetupLoadSessions(mainPrompt, jieliPrompt, messages, context, useInview, EmitFriendsRequestAction(), toView))
            onUnload(SetupUnload(onMessage, recordSession))
            // Arguments are positional and must follow MsgWindowSetupContent's parameter order
            // exactly; several neighbours share a type, so a swap would still compile.
            return MsgWindowSetupContent(botName, messages, navType, ShareTextModal(SavaLingTibuLambda(chatMasks, messages, getUrlString)),
                { changeFlex() }, wholeRef, flexValue, useInview, toView, currentBackground, sliceLast, LoadHistoryFunc(sliceLast), loading,
                getUrlString, botAvatar, colorBgBot, tempCommonBg, themeSign, textAreaStyle, UpperPopToggle(cardHeight), content,
                HandleBlur(textAreaStyle), SendMessage(content, messages, useInview, sendRequest, toView), cardHeight, { chuanjiadan() },
                Huanbeijing(huanbeijingRef), { changeStyle() }, popupRef, { popupRef.value = false },
                HandleConfirmEditPopup(popupRef, ConfirmEditAction(popupRef, messages, currentEditIndex as Ref<Number>, editContent)),
                chuanjiaRef, HandleCancelChuanjiaPopup(chuanjiaRef), HandleConfirmChuanjiaPopup(chuanjiaRef, handleChuanjiadanpopChange),
                huanbeijingRef, HandleCancelHuanbeijingPopup(huanbeijingRef), HandleConfirmHuanbeijingPopup(huanbeijingRef),
                drawerBottom as Ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer>, msgRef, FilterStartFunction(), FilterStart2, ChangeCode,
                RefreshLastAction(loading, messages, sendRequest), myAvatar, colorBgUser, PopupClickHandler(currentEditIndex, editContent, popupRef),
                CopyCurrentAction(), DeleteMessageAction(messages, loading, stop), editContent, selectRef, choice, labelShow, options, visible,
                { v -> changeVisible(v) }, mainPrompt, jieliPrompt, { v -> clickOption(v) }, UploadAvatarAction(recordSession),
                ChangingUser(tempColorBgUser)::invoke, ChangeUserColor::invoke, ChangingBot(tempColorBgBot)::invoke, ChangeBotColor::invoke,
                ChangingTextColor(tempTextColor)::invoke, ChangeTextColor::invoke, themeRadio, ThemeChange(tempCommonBg)::invoke,
                tempColorBgUser, tempColorBgBot, tempTextColor)
        }
        /**
         * The page has no sheet of its own; it only uses the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { normalizeCssStyles(utsArrayOf(), utsArrayOf(GenApp.styles)) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

val GenPagesMsgWindowMsgWindowClass = CreateVueComponent(GenPagesMsgWindowMsgWindow::class.java)
