// Stand-in for the framework's Vue-like runtime: VNodes and the render helpers the compiled templates
// call (createElementVNode, createVNode, renderList, renderSlot, withDirectives, styles...). Written from the callers.
@file:Suppress("UNCHECKED_CAST", "FunctionName", "unused")

package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

object Fragment { override fun toString() = "Fragment" }
object Comment { override fun toString() = "Comment" }
object Text { override fun toString() = "Text" }

typealias ComponentPublicInstance = VueComponent

open class VNode(val type: Any, var props: kotlin.collections.Map<String, Any?>?, var children: Any?, val patchFlag: Number = 0, val dynamicProps: UTSArray<String>? = null) {
    val key: Any? get() = props?.get("key")
    /** The host node (element, text or the start anchor of a fragment). */
    var el: Any? = null
    /** The end anchor of a fragment. */
    var anchor: Any? = null
    var component: ComponentInternalInstance? = null
    internal var dirs: List<List<Any?>>? = null
    /** Normalized child vnodes (elements and fragments), null for text content. */
    var kids: List<VNode>? = null
    /** The text content of an element whose children are a string. */
    var text: String? = null
    /** Props merged with the component's fall-through attrs (what the host node got). */
    var resolvedProps: kotlin.collections.Map<String, Any?> = emptyMap()
    internal var refOwner: ComponentInternalInstance? = null
    val tag: String get() = when (type) { is String -> type; is CreateVueComponent -> type.def.name; else -> type.toString() }
    override fun toString(): String = "VNode($tag)"
}

fun createElementVNode(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null, isBlock: Boolean = false): VNode =
    VNode(type, props, children, patchFlag, dynamicProps).also { it.refOwner = currentRenderingInstance }

/**
 * A VNode passed as type comes back as is, and props and children are dropped. Vue clones it and
 * merges the new props.
 */
fun createVNode(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null, isBlock: Boolean = false): VNode =
    if (type is VNode) type else VNode(type!!, props, children, patchFlag, dynamicProps).also { it.refOwner = currentRenderingInstance }

fun _cE(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null) = createElementVNode(type, props, children, patchFlag, dynamicProps)

/**
 * asBlock is ignored here, whereas Vue opens a block for it.
 */
fun createCommentVNode(text: String = "", asBlock: Boolean = false): VNode = VNode(Comment, null, text)
fun _cC(text: String = "", asBlock: Boolean = false): VNode = createCommentVNode(text, asBlock)

internal var currentRenderingInstance: ComponentInternalInstance? = null

fun toDisplayString(v: Any?): String = io.dcloud.uniapp.vue.shared.toDisplayString(v)

fun <T> renderList(source: List<T>?, render: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
    val out = UTSArray<Any?>()
    source?.toList()?.forEachIndexed { i, item -> out.add(render(item, i, i, null)) }
    return out
}

/** v-for over a string: one item per character. */
fun renderList(source: String?, render: (String, Number, Number, Any?) -> Any?): UTSArray<Any?> =
    renderList(source?.map { it.toString() } ?: emptyList(), render)

fun renderList(source: Number, render: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> {
    val out = UTSArray<Any?>()
    for (i in 0 until source.toInt()) out.add(render(i + 1, i, i, null))
    return out
}

fun renderList(source: UTSJSONObject, render: (Any?, String, Number, Any?) -> Any?): UTSArray<Any?> {
    val out = UTSArray<Any?>()
    source.toMap().entries.forEachIndexed { i, e -> out.add(render(e.value, e.key, i, null)) }
    return out
}

fun <K, V> renderList(source: kotlin.collections.Map<K, V>, render: (V, K, Number, Any?) -> Any?): UTSArray<Any?> {
    val out = UTSArray<Any?>()
    source.entries.toList().forEachIndexed { i, e -> out.add(render(e.value, e.key, i, null)) }
    return out
}

object RenderHelpers {
    fun <T> renderList(source: List<T>?, render: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> = io.dcloud.uniapp.vue.renderList(source, render)
    fun renderList(source: Number, render: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> = io.dcloud.uniapp.vue.renderList(source, render)
    fun renderList(source: String?, render: (String, Number, Number, Any?) -> Any?): UTSArray<Any?> = io.dcloud.uniapp.vue.renderList(source, render)
    fun renderList(source: UTSJSONObject, render: (Any?, String, Number, Any?) -> Any?): UTSArray<Any?> = io.dcloud.uniapp.vue.renderList(source, render)
}

/** Marks a slot function; the runtime calls it with the slot props when it accepts them. */
fun withSlotCtx(fn: Function<*>, ctx: Any? = null): Function<*> = fn

fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: Any? = null, fallback: (() -> Any?)? = null): VNode {
    val fn = slots[name]
    val content: Any? = if (fn != null) callFn(fn, props ?: UTSJSONObject()) else null
    val list = flattenChildren(content)
    val children = if (list.isEmpty() && fallback != null) flattenChildren(fallback()) else list
    // The key is always the underscore-prefixed slot name. Vue uses props.key first when one is
    // given.
    return VNode(Fragment, io.dcloud.uts.utsMapOf("key" to "_$name"), UTSArray<Any?>().also { it.addAll(children) }, 64)
}

internal fun flattenChildren(c: Any?): List<Any?> = when (c) {
    null -> emptyList()
    is Collection<*> -> c.toList()
    else -> listOf(c)
}

/** `v-show` */
object vShow { override fun toString() = "vShow" }

fun withDirectives(vnode: VNode, dirs: UTSArray<*>): VNode {
    vnode.dirs = dirs.map { (it as? List<Any?>) ?: listOf(it) }
    return vnode
}

// ---- styles --------------------------------------------------------------------------------------

/** Merges style sheets (class name -> [ancestor selector ->] declarations). */
fun <V> normalizeCssStyles(vararg sheets: UTSArray<out kotlin.collections.Map<String, *>>): Map<String, Map<String, Map<String, V>>> {
    val out = Map<String, Map<String, Map<String, V>>>()
    for (arr in sheets) for (sheet in arr) {
        val m = sheet as? kotlin.collections.Map<String, Any?> ?: continue
        for ((cls, v) in m) {
            val target = out.getOrPut(cls) { Map() }
            (v as? kotlin.collections.Map<String, Any?>)?.forEach { (k, vv) -> target[k] = (vv as? kotlin.collections.Map<String, V>)?.let { Map<String, V>().apply { putAll(it) } } ?: Map() }
        }
    }
    return out
}

/** A rule that applies without an ancestor selector: keyed by the empty selector. */
fun <V> padStyleMapOf(style: Map<String, V>): Map<String, Map<String, V>> = io.dcloud.uts.utsMapOf("" to style)

fun normalizeStyle(v: Any?): Any? = io.dcloud.uniapp.vue.shared.normalizeStyle(v)
fun normalizeClass(v: Any?): String = io.dcloud.uniapp.vue.shared.normalizeClass(v)

/** `list.toTypedArray()` for spreading into push(*...). */
inline fun <reified T> List<T>.toTypedArray(): Array<T> = Array(size) { this[it] }

fun _nS(v: Any?): Any? = io.dcloud.uniapp.vue.shared.normalizeStyle(v)
