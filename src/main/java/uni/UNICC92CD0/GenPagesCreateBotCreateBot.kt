/*
 * Builds the create-bot page, a form for a bot's name, a personality, a first message and an
 * avatar image. Its setup creates one reactive ref for each text field, one nullable ref for the
 * picked avatar file, and three element refs. The same ref objects are then handed to the
 * image-picker callback, the avatar action, the submit action and the render function, so all of
 * them share one piece of state. Submit also receives a client proxy for the chatMasks cloud
 * object and a computed user id. Styles come from a map built on first access, and the companion
 * also holds the page's empty component options.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.computed
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeClass
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Instances hold only what the framework passes in. All form state lives in the closures that
 * setup creates.
 */
open class GenPagesCreateBotCreateBot: Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    /**
     * Everything here is at class level, so every instance of the page shares it.
     */
    companion object {
        // The form's state and handlers, joined to CreateBotRender (render), ChooseAvatarAction,
        // PickCardAction and SubmitAction.
        var setup: (__props: GenPagesCreateBotCreateBot) -> Any? = fun(__props): Any? {
            // uniCloud.importObject gives a client proxy, typed by GenCloudObjChatMasks, for the
            // cloud object named chatMasks. It is made once per setup call and passed only to
            // SubmitAction.
            val chatMasks = uniCloud.importObject("chatMasks", GenCloudObjChatMasks::class.java)
            // The text fields start empty. Each ref is shared by identity with the actions and the
            // render function, so a write through any holder is seen by all of them.
            val bot_name = ref("")
            val personality = ref("")
            val first_message = ref("")
            // The avatar ref is null until a file is picked. It goes to ChooseAvatarAction,
            // PickCardAction, SubmitAction and the render function.
            val avatar_file = ref<UTSJSONObject?>(null)
            // The element refs start null. Each is passed to both CreateBotRender and
            // SubmitAction, and nothing in setup assigns them.
            val bot_name_ref = ref<UniElement?>(null)
            val personality_ref = ref<UniElement?>(null)
            val first_message_ref = ref<UniElement?>(null)
            // SubmitAction gets the computed wrapper built from Uid, not a value read at setup
            // time.
            val userId = computed<Any?>(Uid)
            // Opens the image picker with count = 1, so at most one image can be chosen. The
            // promise settles when the suspended chooseImage call returns. PickCardAction, the
            // success callback, receives the avatar ref and all three text refs.
            val uploadCard = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { chooseImage(ChooseImageOptions(count = 1, success = PickCardAction(avatar_file, bot_name, personality, first_message))) })
            }
            // submit is built once per setup and holds every ref it uses. Nothing in setup calls
            // it.
            val submit = SubmitAction(bot_name, avatar_file, personality, first_message, bot_name_ref, personality_ref, first_message_ref, chatMasks, userId)
            // The render function's return value becomes setup's result. ChooseAvatarAction is
            // built here from the avatar ref alone, while uploadCard and submit are passed in as
            // ready-made callables.
            return CreateBotRender(bot_name_ref, bot_name, ChooseAvatarAction(avatar_file), avatar_file, personality_ref, personality, first_message_ref, first_message, uploadCard, submit)
        }
        // Built on first use and then reused. Judging by getStyles0, each class name maps to a
        // selector key, which maps to that selector's style properties.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { GenPagesCreateBotCreateBotCompanionStyles() }
        // String lengths use rpx, the screen-relative unit, and bare numbers are passed as they
        // stand. Most entries go through padStyleMapOf. The submit entry is written out by hand,
        // with an empty key for its base style and a .disabled key for its greyed text colour, and
        // some of its keys keep a leading ! as written. send-btn-active swaps main-btn's dark
        // gradient for a lighter one.
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return utsMapOf("out-container" to padStyleMapOf(utsMapOf("height" to "100%", "width" to "100%", "position" to "relative", "top" to 0, "paddingBottom" to "180rpx", "alignItems" to "center")), "create-bot" to padStyleMapOf(utsMapOf("paddingTop" to "15rpx", "paddingRight" to "48rpx", "paddingBottom" to "15rpx", "paddingLeft" to "48rpx", "width" to "100%", "position" to "absolute", "top" to "10rpx", "bottom" to "180rpx", "alignItems" to "center")), "bot-name" to padStyleMapOf(utsMapOf("height" to "100rpx", "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to 0, "backgroundColor" to "#272727", "flexDirection" to "row", "justifyContent" to "center")), "bot-name-box" to padStyleMapOf(utsMapOf("width" to "auto", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "bot-name-sign" to padStyleMapOf(utsMapOf("color" to "#FF0000")), "bot-name-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to 0, "flex" to 1)), "common-input" to padStyleMapOf(utsMapOf("flex" to 1, "color" to "#FFFFFF")), "upload-image" to padStyleMapOf(utsMapOf("height" to "180rpx", "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#272727", "flexDirection" to "row", "justifyContent" to "center", "marginTop" to "40rpx")), "upload-box" to padStyleMapOf(utsMapOf("width" to "auto", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "upload-sign" to padStyleMapOf(utsMapOf("color" to "#FF0000")), "upload-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to 0, "flex" to 1)), "upload-item" to padStyleMapOf(utsMapOf("flex" to 1, "alignItems" to "flex-end", "justifyContent" to "center", "paddingRight" to "48rpx")), "box" to padStyleMapOf(utsMapOf("overflow" to "hidden", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center")), "upload-img-icon" to padStyleMapOf(utsMapOf("width" to 60, "height" to 60, "justifyContent" to "center", "alignItems" to "center")), "showBorder" to padStyleMapOf(utsMapOf("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dddddd", "borderRightColor" to "#dddddd", "borderBottomColor" to "#dddddd", "borderLeftColor" to "#dddddd")), "personality" to padStyleMapOf(utsMapOf("height" to "400rpx", "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundColor" to "#272727", "justifyContent" to "center", "marginTop" to "40rpx")), "personality-box" to padStyleMapOf(utsMapOf("width" to "auto", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "30rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx")), "personality-sign" to padStyleMapOf(utsMapOf("color" to "#FF0000")), "personality-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to 0)), "first-message" to padStyleMapOf(utsMapOf("height" to "400rpx", "width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundColor" to "#272727", "justifyContent" to "center", "marginTop" to "40rpx")), "first-message-box" to padStyleMapOf(utsMapOf("width" to "auto", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "30rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx")), "first-message-sign" to padStyleMapOf(utsMapOf("color" to "#FF0000")), "first-message-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to 0)), "common-text-area" to padStyleMapOf(utsMapOf("width" to "100%", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0, "flex" to 1, "color" to "#FFFFFF")), "btn-container" to padStyleMapOf(utsMapOf("width" to "100%", "alignItems" to "center", "justifyContent" to "center", "position" to "fixed", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "height" to "120rpx", "bottom" to 0, "backgroundColor" to "#000000")), "main-btn" to padStyleMapOf(utsMapOf("borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "linear-gradient(to bottom right, #1a1a1a, #1a1a1a)", "width" to "100%", "height" to "80rpx")), "submit" to utsMapOf("" to utsMapOf("!backgroundImage" to "none", "!backgroundColor" to "rgba(0,0,0,0)", "!color" to "#ffffff", "fontWeight" to "bold", "fontSize" to 15), ".disabled" to utsMapOf("!backgroundImage" to "none", "!backgroundColor" to "rgba(0,0,0,0)", "!color" to "#AAAAAA")), "upload-card" to padStyleMapOf(utsMapOf("width" to "100%", "marginTop" to "20rpx", "paddingBottom" to 200)), "send-btn-active" to padStyleMapOf(utsMapOf("backgroundImage" to "linear-gradient(to bottom right, #383838, #383838)")))
        }
        
        // No props, emits, injections or child components are declared, so the page takes no input
        // from a parent. With inheritAttrs true, attributes set on the page fall through to its
        // root.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * Created once when the file's class loads. The handle wraps the page's Java class rather than an
 * instance.
 */
val GenPagesCreateBotCreateBotClass = CreateVueComponent(GenPagesCreateBotCreateBot::class.java)
