/*
 * Builds the virtual-node tree for a form that collects a name, an avatar, two long text fields
 * and a card import, and ends with a submit button. The constructor stores reactive refs and
 * callbacks supplied by the caller. Each call to invoke reads every ref through unref, so the
 * returned tree reflects the state at that moment. Typing in the three text fields writes back
 * into the matching string refs, and clicks go to the stored callbacks. The avatar slot switches
 * between a cloud image and a placeholder icon depending on avatarFile.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import java.io.Serializable

/**
 * Implements Function0 so the whole object can be passed on as a zero-argument render function. It
 * keeps no state of its own beyond the refs and callbacks it was given.
 */
internal class CreateBotRender : Function0<Any?> {
    /**
     * Passed as the input's "ref" prop, so the framework can place the mounted input element in it
     * for code outside this render to use.
     */
    private val botNameRef: Ref<UniElement?>;
    private val botName: Ref<String>;
    /**
     * Runs on a click anywhere in the 60px avatar box, whichever branch is showing. This render
     * only reads avatarFile and never sets it.
     */
    private val uploadAvatarImg: Function0<Unit>;
    /**
     * Stays null until an avatar is chosen. Once it is set, its "url" string becomes the src of
     * the cloud image shown in the avatar box.
     */
    private val avatarFile: Ref<UTSJSONObject?>;
    private val personalityRef: Ref<UniElement?>;
    private val personality: Ref<String>;
    private val firstMessageRef: Ref<UniElement?>;
    private val firstMessage: Ref<String>;
    /**
     * Both async callbacks are bound directly as click handlers, so their returned promises are
     * neither awaited nor inspected here.
     */
    private val uploadCard: Function0<UTSPromise<Unit>>;
    private val submit: Function0<UTSPromise<Unit>>;
    constructor(botNameRef: Ref<UniElement?>, botName: Ref<String>, uploadAvatarImg: Function0<Unit>, avatarFile: Ref<UTSJSONObject?>, personalityRef: Ref<UniElement?>, personality: Ref<String>, firstMessageRef: Ref<UniElement?>, firstMessage: Ref<String>, uploadCard: Function0<UTSPromise<Unit>>, submit: Function0<UTSPromise<Unit>>) {
        this.botNameRef = botNameRef;
        this.botName = botName;
        this.uploadAvatarImg = uploadAvatarImg;
        this.avatarFile = avatarFile;
        this.personalityRef = personalityRef;
        this.personality = personality;
        this.firstMessageRef = firstMessageRef;
        this.firstMessage = firstMessage;
        this.uploadCard = uploadCard;
        this.submit = submit;
    }
    /**
     * Rebuilds the full tree on every call. The inline onInput lambdas are new objects each time
     * and capture this, so they always write to the refs given at construction.
     */
    override fun invoke(): Any? {
        // Each component is looked up by tag name, with its class given alongside, before any node
        // that uses it is created.
        val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass);
        val _component_nav_bar = resolveEasyComponent("nav-bar", GenComponentsNavBarNavBarClass);
        val _component_cloud_image = resolveEasyComponent("cloud-image", GenUniModulesUniIdPagesXComponentsCloudImageCloudImageClass);
        val _component_uni_id_pages_x_icons = resolveEasyComponent("uni-id-pages-x-icons", GenUniModulesUniIdPagesXComponentsUniIdPagesXIconsUniIdPagesXIconsClass);
        val _component_ux_button = resolveEasyComponent("ux-button", GenUniModulesUxFrameComponentsUxButtonUxButtonClass);
        // The root is a fragment holding the status bar and a flex:1 column. The button container
        // sits outside the scroll-view, so the submit button does not scroll with the fields.
        return createElementVNode(Fragment, null, utsArrayOf(
            createVNode(_component_status_bar),
            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("display" to "flex", "flex" to "1"))), utsArrayOf(
                createVNode(_component_nav_bar, utsMapOf("title" to "创建灵体")),
                createElementVNode("view", utsMapOf("class" to "out-container"), utsArrayOf(
                    createElementVNode("scroll-view", utsMapOf("class" to "create-bot", "scroll-y" to true), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "bot-name"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "bot-name-box"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "bot-name-sign"), "*"),
                                createElementVNode("text", utsMapOf("class" to "bot-name-text"), " 灵体命名： ")
                            )),
                            createElementVNode("input", utsMapOf("ref_key" to "bot_name_ref", "ref" to this.botNameRef, "modelValue" to unref(this.botName), "onInput" to fun(`$event`: UniInputEvent){
                                // Copies the typed text into botName. Paired with modelValue =
                                // unref(botName), this forms the two-way binding, and the trailing
                                // "modelValue" list names it as the prop to compare on re-render.
                                this.botName.value = `$event`.detail.value;
                            }, "class" to "common-input", "placeholder" to "请输入灵体名称"), null, 40, utsArrayOf(
                                "modelValue"
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "upload-image"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "upload-box"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "upload-sign"), "*"),
                                createElementVNode("text", utsMapOf("class" to "upload-text"), " 上传头像： ")
                            )),
                            createElementVNode("view", utsMapOf("class" to "upload-item"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf<Serializable>("box", utsMapOf("showBorder" to true))), "onClick" to this.uploadAvatarImg, "style" to normalizeStyle(utsMapOf("width" to "60px", "height" to "60px"))), utsArrayOf(
                                    if (unref(this.avatarFile) != null) {
                                        // Chosen when avatarFile is non-null, and the !! relies on
                                        // that check. Keys 0 and 1 let the renderer treat the
                                        // image and the placeholder as different nodes when the
                                        // branch flips.
                                        createVNode(_component_cloud_image, utsMapOf(
                                            "key" to 0,
                                            "src" to unref(this.avatarFile)!!.getString("url"),
                                            "width" to "60px",
                                            "height" to "60px"
                                        ), null, 8, utsArrayOf(
                                            "src"
                                        ));
                                    } else {
                                        // Placeholder shown while no avatar is set. The click
                                        // handler sits on the surrounding box, not on this icon.
                                        createElementVNode("view", utsMapOf(
                                            "key" to 1,
                                            "class" to "upload-img-icon"
                                        ), utsArrayOf(
                                            createVNode(_component_uni_id_pages_x_icons, utsMapOf(
                                                "size" to 35,
                                                "color" to "#eee",
                                                "type" to "jiahao"
                                            ))
                                        ));
                                    }
                                ), 6)
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "personality"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "personality-box"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "personality-sign"), "*"),
                                createElementVNode("text", utsMapOf("class" to "personality-text"), " 灵体设定： ")
                            )),
                            createElementVNode("textarea", utsMapOf("ref_key" to "personality_ref", "ref" to this.personalityRef, "modelValue" to unref(this.personality), "onInput" to fun(`$event`: UniInputEvent){
                                // Same write-back as the name input, but into personality. This
                                // textarea also carries inline padding, border and radius styles.
                                this.personality.value = `$event`.detail.value;
                            }, "class" to "common-text-area", "placeholder" to "请输入灵体设定", "style" to normalizeStyle(utsMapOf("padding" to "10px", "border" to "1px solid #666", "border-radius" to "6px"))), null, 44, utsArrayOf(
                                "modelValue"
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "first-message"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "first-message-box"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "first-message-sign"), "*"),
                                createElementVNode("text", utsMapOf("class" to "first-message-text"), " 第一句话： ")
                            )),
                            createElementVNode("textarea", utsMapOf("ref_key" to "first_message_ref", "ref" to this.firstMessageRef, "modelValue" to unref(this.firstMessage), "onInput" to fun(`$event`: UniInputEvent){
                                // Write-back for the opening-message textarea into firstMessage,
                                // mirroring the personality field above.
                                this.firstMessage.value = `$event`.detail.value;
                            }, "class" to "common-text-area", "placeholder" to "请输入开场白", "style" to normalizeStyle(utsMapOf("padding" to "10px", "border" to "1px solid #666", "border-radius" to "6px"))), null, 44, utsArrayOf(
                                "modelValue"
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "upload-card"), utsArrayOf(
                            createVNode(_component_ux_button, utsMapOf("plain" to true, "xstyle" to utsArrayOf(
                                "border: 1px solid white"
                            ), "onClick" to this.uploadCard, "style" to normalizeStyle(utsMapOf("border-radius" to "50rpx")), "text" to "导入PNG角色卡（注意：勾选原图）"), null, 8, utsArrayOf(
                                "style"
                            ))
                        ))
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "btn-container"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "main-btn", "onClick" to this.submit, "hover-class" to "send-btn-active"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "submit"), "生成灵体")
                    ))
                ))
            ), 4 /* STYLE */)
        ), 64 /* STABLE_FRAGMENT */);
    }
}
