/*
 * Defines two page components through CreateVueComponent, each built from its class, an options
 * factory and an instance factory. The options copy the page class's static settings, with an
 * empty name and a type fixed to "page"; the instance factory builds the page from the internal
 * instance and the optional renderer string.
 */
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val UniVerifyTemplatePageClass = CreateVueComponent(
    UniVerifyTemplatePage::class.java,
    fun(): VueComponentOptions {
        // Each call to this factory builds a new options object from the static fields as they are
        // at that moment.
        return VueComponentOptions(
            name = "",
            inheritAttrs = UniVerifyTemplatePage.inheritAttrs,
            type = "page",
            inject = UniVerifyTemplatePage.inject,
            props = UniVerifyTemplatePage.props,
            propsNeedCastKeys = UniVerifyTemplatePage.propsNeedCastKeys,
            emits = UniVerifyTemplatePage.emits,
            components = UniVerifyTemplatePage.components,
            styles = UniVerifyTemplatePage.styles
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String?): UniVerifyTemplatePage {
        return UniVerifyTemplatePage(instance, renderer)
    }
)

/**
 * Built the same way as the template page above; only the page class differs.
 */
val UniVerifyWebPageClass = CreateVueComponent(
    UniVerifyWebPage::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = UniVerifyWebPage.inheritAttrs,
            type = "page",
            inject = UniVerifyWebPage.inject,
            props = UniVerifyWebPage.props,
            propsNeedCastKeys = UniVerifyWebPage.propsNeedCastKeys,
            emits = UniVerifyWebPage.emits,
            components = UniVerifyWebPage.components,
            styles = UniVerifyWebPage.styles
        )
    },
    fun(instance: ComponentInternalInstance, renderer: String?): UniVerifyWebPage {
        return UniVerifyWebPage(instance, renderer)
    }
)
