// Stand-in for the framework's Vue-like runtime: the renderer (mount, patch, unmount of VNodes and
// component instances). No drawing and no layout: host nodes are made through a NodeOps seam.
@file:Suppress("UNCHECKED_CAST")

package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import java.util.Collections
import java.util.IdentityHashMap

/** How the renderer makes and changes host nodes. The default keeps plain VElement objects. */
interface NodeOps {
    fun createElement(tag: String, owner: ComponentInternalInstance?): Any
    fun createText(text: String): Any
    fun createComment(text: String): Any
    fun setText(node: Any, text: String)
    fun insert(child: Any, parent: Any, anchor: Any?)
    fun remove(child: Any)
    fun parentNode(node: Any): Any?
    fun nextSibling(node: Any): Any?
    /** key: "class" (String), "style" (Map), "onXxx" (listener, null to remove) or an attribute. */
    fun patchProp(el: Any, key: String, prev: Any?, next: Any?)
}

/** A plain host node: tag, attributes, class, style, text, children and listeners. */
open class VElement(val tag: String) {
    var parent: VElement? = null
    val children = ArrayList<VElement>()
    var text: String? = null
    val attrs = LinkedHashMap<String, Any?>()
    var className: String = ""
    var style: kotlin.collections.Map<String, Any?> = emptyMap()
    val listeners = LinkedHashMap<String, Any?>()
    override fun toString(): String = "<$tag${if (className.isNotEmpty()) " class=\"$className\"" else ""}>${text ?: ""}"
}

object PlainNodeOps : NodeOps {
    override fun createElement(tag: String, owner: ComponentInternalInstance?): Any = VElement(tag)
    override fun createText(text: String): Any = VElement("#text").also { it.text = text }
    override fun createComment(text: String): Any = VElement("#comment").also { it.text = text }
    override fun setText(node: Any, text: String) { (node as VElement).text = text }
    override fun insert(child: Any, parent: Any, anchor: Any?) {
        val c = child as VElement; val p = parent as VElement
        c.parent?.children?.remove(c)
        val i = if (anchor == null) -1 else p.children.indexOf(anchor)
        if (i < 0) p.children.add(c) else p.children.add(i, c)
        c.parent = p
    }
    override fun remove(child: Any) { val c = child as VElement; c.parent?.children?.remove(c); c.parent = null }
    override fun parentNode(node: Any): Any? = (node as VElement).parent
    override fun nextSibling(node: Any): Any? {
        val n = node as VElement; val sib = n.parent?.children ?: return null
        val i = sib.indexOf(n); return if (i >= 0 && i + 1 < sib.size) sib[i + 1] else null
    }
    override fun patchProp(el: Any, key: String, prev: Any?, next: Any?) {
        val e = el as VElement
        when {
            key == "class" -> e.className = (next as? String) ?: ""
            key == "style" -> e.style = (next as? kotlin.collections.Map<String, Any?>) ?: emptyMap()
            isOn(key) -> { val ev = eventName(key); if (next == null) e.listeners.remove(ev) else e.listeners[ev] = next }
            else -> if (next == null) e.attrs.remove(key) else e.attrs[key] = next
        }
    }
}

internal fun isOn(key: String) = key.length > 2 && key.startsWith("on") && (key[2].isUpperCase() || key[2] == ':')
/** "onClick" -> "click", "onKeyboardheightchange" -> "keyboardheightchange" */
fun eventName(key: String): String = key.substring(2).replaceFirstChar { it.lowercase() }

object Renderer {
    var nodeOps: NodeOps = PlainNodeOps
    private val ops get() = nodeOps
    private val postHooks = ArrayList<() -> Unit>()
    private var depth = 0
    private val roots = IdentityHashMap<Any, VNode>()

    /** Renders vnode (or null to unmount) into a host container, as the root of that container. */
    fun render(vnode: VNode?, container: Any) {
        val prev = roots[container]
        batch {
            if (vnode == null) { if (prev != null) unmount(prev, null, true); roots.remove(container) }
            else { patch(prev, vnode, container, null, null); roots[container] = vnode }
        }
    }

    fun <R> batch(block: () -> R): R {
        depth++
        try { return block() } finally {
            depth--
            if (depth == 0) while (postHooks.isNotEmpty()) { val l = postHooks.toList(); postHooks.clear(); l.forEach { it() } }
        }
    }

    private fun same(a: VNode, b: VNode) = (a.type === b.type || (a.type is String && a.type == b.type)) && a.key == b.key

    fun patch(n1: VNode?, n2: VNode, container: Any, anchor: Any?, parent: ComponentInternalInstance?) {
        if (n1 === n2) return
        var old = n1; var anc = anchor
        if (old != null && !same(old, n2)) { anc = nextHost(old); unmount(old, parent, true); old = null }
        when (val t = n2.type) {
            Text, Comment -> {
                val s = toDisplayString(n2.children)
                if (old == null) { n2.el = if (t === Text) ops.createText(s) else ops.createComment(s); ops.insert(n2.el!!, container, anc) }
                else { n2.el = old.el; if (toDisplayString(old.children) != s) ops.setText(n2.el!!, s) }
            }
            Fragment -> {
                val kids = normalizeKids(n2.children); n2.kids = kids
                if (old == null) {
                    n2.el = ops.createComment("["); n2.anchor = ops.createComment("]")
                    ops.insert(n2.el!!, container, anc); ops.insert(n2.anchor!!, container, anc)
                    for (k in kids) patch(null, k, container, n2.anchor, parent)
                } else {
                    n2.el = old.el; n2.anchor = old.anchor
                    patchKids(old.kids ?: emptyList(), kids, ops.parentNode(n2.el!!) ?: container, n2.anchor, parent)
                }
            }
            is CreateVueComponent -> if (old == null) mountComponent(n2, container, anc, parent) else updateComponent(old, n2)
            else -> if (old == null) mountElement(n2, container, anc, parent) else patchElement(old, n2, parent)
        }
        setRef(old, n2)
    }

    private fun normalizeKids(children: Any?): List<VNode> {
        val out = ArrayList<VNode>()
        fun add(c: Any?) {
            when (c) {
                null, is Boolean -> {}
                is VNode -> out.add(c)
                is Collection<*> -> c.forEach { add(it) }
                is Array<*> -> c.forEach { add(it) }
                else -> out.add(VNode(Text, null, toDisplayString(c)))
            }
        }
        add(children)
        return out
    }

    private fun resolveProps(v: VNode): kotlin.collections.Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        v.props?.forEach { (k, value) ->
            when (k) {
                "key", "ref", "ref_key", "ref_for" -> {}
                "class" -> out["class"] = io.dcloud.uniapp.vue.shared.normalizeClass(value).split(' ').filter { it.isNotEmpty() }.distinct().joinToString(" ")
                "style" -> out["style"] = io.dcloud.uniapp.vue.shared.normalizeStyle(value) ?: Map<String, Any?>()
                else -> out[k] = value
            }
        }
        v.dirs?.forEach { d ->
            if (d.firstOrNull() === vShow && !io.dcloud.uniapp.vue.shared.isTrue(d.getOrNull(1))) {
                out["style"] = Map<String, Any?>().also { m -> (out["style"] as? kotlin.collections.Map<String, Any?>)?.let { m.putAll(it) }; m["display"] = "none" }
            }
        }
        return out
    }

    private fun isTextContent(c: Any?) = c is String || c is Number

    private fun mountElement(v: VNode, container: Any, anchor: Any?, parent: ComponentInternalInstance?) {
        val el = ops.createElement(v.type.toString(), parent)
        v.el = el
        val props = resolveProps(v); v.resolvedProps = props
        for ((k, value) in props) ops.patchProp(el, k, null, value)
        if (isTextContent(v.children)) { v.text = toDisplayString(v.children); ops.setText(el, v.text!!) }
        else { val kids = normalizeKids(v.children); v.kids = kids; for (k in kids) patch(null, k, el, null, parent) }
        ops.insert(el, container, anchor)
    }

    private fun patchElement(n1: VNode, n2: VNode, parent: ComponentInternalInstance?) {
        val el = n1.el!!; n2.el = el
        val oldP = n1.resolvedProps; val newP = resolveProps(n2); n2.resolvedProps = newP
        // Every resolved prop is compared on each patch. patchFlag and dynamicProps are never read
        // here, while Vue uses them to diff only the flagged props.
        for ((k, value) in newP) { val o = oldP[k]; if (o !== value && o != value) ops.patchProp(el, k, o, value) }
        for ((k, o) in oldP) if (!newP.containsKey(k)) ops.patchProp(el, k, o, null)
        if (isTextContent(n2.children)) {
            n1.kids?.forEach { unmount(it, parent, true) }
            n2.text = toDisplayString(n2.children)
            if (n1.text != n2.text) ops.setText(el, n2.text!!)
        } else {
            if (n1.text != null) ops.setText(el, "")
            val kids = normalizeKids(n2.children); n2.kids = kids
            patchKids(n1.kids ?: emptyList(), kids, el, null, parent)
        }
    }

    /**
     * A child is moved whenever its next host sibling differs. Vue's keyed diff instead uses a
     * longest increasing subsequence to keep moves to a minimum.
     */
    private fun patchKids(old: List<VNode>, new: List<VNode>, container: Any, end: Any?, parent: ComponentInternalInstance?) {
        val used = Collections.newSetFromMap(IdentityHashMap<VNode, Boolean>())
        val keyed = HashMap<Any?, VNode>()
        for (o in old) if (o.key != null) keyed[o.key] = o
        for ((i, nv) in new.withIndex()) {
            var match: VNode? = if (nv.key != null) keyed[nv.key] else old.getOrNull(i)?.takeIf { it.key == null }
            if (match != null && (match in used || !same(match, nv))) match = null
            if (match != null) used.add(match)
            patch(match, nv, container, end, parent)
        }
        for (o in old) if (o !in used) unmount(o, parent, true)
        var next: Any? = end
        for (nv in new.asReversed()) {
            val last = lastHost(nv); val first = firstHost(nv)
            if (last != null && first != null) {
                if (ops.nextSibling(last) !== next || ops.parentNode(last) !== container) move(nv, container, next)
                next = first
            }
        }
    }

    private fun hosts(v: VNode, out: MutableList<Any>) {
        when {
            v.component != null -> v.component!!.subTree?.let { hosts(it, out) }
            v.type === Fragment -> { v.el?.let { out.add(it) }; v.kids?.forEach { hosts(it, out) }; v.anchor?.let { out.add(it) } }
            else -> v.el?.let { out.add(it) }
        }
    }
    private fun firstHost(v: VNode): Any? = if (v.component != null) v.component!!.subTree?.let { firstHost(it) } else v.el
    private fun lastHost(v: VNode): Any? = when {
        v.component != null -> v.component!!.subTree?.let { lastHost(it) }
        v.type === Fragment -> v.anchor
        else -> v.el
    }
    private fun nextHost(v: VNode): Any? = lastHost(v)?.let { ops.nextSibling(it) }
    private fun move(v: VNode, container: Any, anchor: Any?) { val l = ArrayList<Any>(); hosts(v, l); for (h in l) ops.insert(h, container, anchor) }

    fun unmount(v: VNode, parent: ComponentInternalInstance?, doRemove: Boolean) {
        setRefTo(v, null)
        val c = v.component
        when {
            c != null -> {
                c.callHook("beforeUnmount")
                c.effect?.stop(); c.scopeEffects.forEach { it.stop() }
                c.subTree?.let { unmount(it, c, doRemove) }
                c.isUnmounted = true
                postHooks.add { c.callHook("unmounted") }
            }
            v.type === Fragment -> {
                v.kids?.forEach { unmount(it, parent, doRemove) }
                if (doRemove) { v.el?.let { ops.remove(it) }; v.anchor?.let { ops.remove(it) } }
            }
            else -> {
                v.kids?.forEach { unmount(it, parent, false) }
                if (doRemove) v.el?.let { ops.remove(it) }
            }
        }
    }

    // ---- refs ----

    private fun setRef(old: VNode?, v: VNode) {
        if (old != null && old.props?.get("ref") != v.props?.get("ref")) setRefTo(old, null)
        val target: Any? = v.component?.let { it.exposeProxy ?: it.proxy } ?: v.el
        setRefTo(v, target)
    }

    /**
     * ref_key is read but does nothing in this stub. Vue also writes a Ref-valued ref's value into
     * the owner's refs under that key.
     */
    private fun setRefTo(v: VNode, target: Any?) {
        val r = v.props?.get("ref") ?: return
        val owner = v.refOwner
        when (r) {
            is Ref<*> -> if (v.props?.get("ref_for") == true) {
                // v-for ref into a ref object: its value is the array of the targets, in mount order
                val arr = (r as Ref<Any?>).value as? UTSArray<Any?> ?: UTSArray<Any?>().also { r.value = it }
                val cur = refTargetOf(v)
                if (target == null) arr.removeAll { it === cur } else if (!arr.any { it === target }) arr.add(target)
            } else if (target != null || (r as Ref<Any?>).value === refTargetOf(v)) (r as Ref<Any?>).value = target
            is String -> {
                if (owner == null) return
                if (v.props?.get("ref_for") == true) {
                    val arr = owner.refs[r] as? UTSArray<Any?> ?: UTSArray<Any?>().also { owner.refs[r] = it }
                    val cur = refTargetOf(v)
                    if (target == null) arr.remove(cur) else if (!arr.any { it === target }) arr.add(target)
                } else if (target != null || owner.refs[r] === refTargetOf(v)) owner.refs[r] = target
                (v.props?.get("ref_key") as? String)?.let { }
            }
            else -> callFn(r, target, owner?.refs)
        }
    }
    private fun refTargetOf(v: VNode): Any? = v.component?.let { it.exposeProxy ?: it.proxy } ?: v.el

    // ---- components ----

    private fun mountComponent(v: VNode, container: Any, anchor: Any?, parent: ComponentInternalInstance?) {
        val reg = v.type as CreateVueComponent
        val ins = ComponentInternalInstance(reg, v, parent, parent?.pageHost)
        v.component = ins
        createInstance(ins, v, container, anchor)
    }

    /** Creates the component object, runs data()/setup and mounts its render output. */
    internal fun createInstance(ins: ComponentInternalInstance, v: VNode, container: Any, anchor: Any?, beforeMount: ((ComponentInternalInstance) -> Unit)? = null) {
        val reg = ins.reg!!
        initProps(ins, v); initSlots(ins, v)
        withInstance(ins) {
            val proxy = reg.factory(ins, "")
            ins.proxy = proxy
            val d = proxy.data()
            untracked { for ((k, value) in d) ins.data[k] = value }
            val setup = ins.def.setup
            val result = try {
                when (setup) {
                    is Function2<*, *, *> -> (setup as (Any?, Any?) -> Any?)(proxy, SetupContext(ins))
                    is Function1<*, *> -> (setup as (Any?) -> Any?)(proxy)
                    else -> null
                }
            } catch (e: Throwable) { System.err.println("[Vue error] setup of ${ins.def.name}: $e"); e.printStackTrace(); null }
            if (result is Function0<*>) ins.render = result as () -> Any? else ins.setupState = result
            if (ins.render == null) ins.render = { proxy.`$render`() }
        }
        beforeMount?.invoke(ins)
        val effect = ReactiveEffect<Unit>({
            if (!ins.isMounted) {
                withInstance(ins) { ins.callHook("beforeMount") }
                val tree = renderRoot(ins)
                patch(null, tree, container, anchor, ins)
                ins.subTree = tree; ins.vnode.el = firstHost(tree)
                ins.isMounted = true
                postHooks.add { withInstance(ins) { ins.callHook("mounted") } }
            } else {
                val prev = ins.subTree!!
                val next = renderRoot(ins)
                ins.subTree = next
                patch(prev, next, firstHost(prev)?.let { ops.parentNode(it) } ?: container, null, ins)
                ins.vnode.el = firstHost(next)
                postHooks.add { ins.callHook("updated") }
            }
        }, null)
        effect.scheduler = { Scheduler.queueJob(ins.update) }
        ins.effect = effect
        ins.update = { if (effect.active && !ins.isUnmounted) batch { effect.run() } }
        ins.update()
    }

    private fun renderRoot(ins: ComponentInternalInstance): VNode {
        val prevR = currentRenderingInstance; currentRenderingInstance = ins
        val r = try { withInstance(ins) { ins.render!!() } } catch (e: Throwable) {
            System.err.println("[Vue error] render of ${ins.def.name}: $e"); e.printStackTrace(); null
        } finally { currentRenderingInstance = prevR }
        val root = when (r) {
            is VNode -> r
            is Collection<*> -> VNode(Fragment, null, UTSArray<Any?>().also { it.addAll(r) })
            null -> VNode(Comment, null, "")
            else -> VNode(Text, null, toDisplayString(r))
        }
        val attrs = untracked { ins.attrs.toMap() }
        if (ins.def.inheritAttrs && attrs.isNotEmpty() && (root.type is String || root.type is CreateVueComponent)) {
            val merged = Map<String, Any?>()
            root.props?.let { merged.putAll(it) }
            for ((k, value) in attrs) {
                val cur = merged[k]
                merged[k] = when {
                    cur == null -> value
                    k == "class" -> listOf(cur, value)
                    k == "style" -> listOf(cur, value)
                    isOn(k) -> listOf(cur, value)
                    else -> value
                }
            }
            root.props = merged
        }
        return root
    }

    private fun updateComponent(n1: VNode, n2: VNode) {
        val ins = n1.component!!
        n2.component = ins; n2.el = n1.el
        ins.vnode = n2
        initProps(ins, n2); initSlots(ins, n2)
        ins.update()
    }

    private fun initProps(ins: ComponentInternalInstance, v: VNode) = untracked {
        val raw = v.props
        val declared = ins.def.props
        val props = LinkedHashMap<String, Any?>(); val attrs = LinkedHashMap<String, Any?>()
        raw?.forEach { (k, value) ->
            if (k == "key" || k == "ref" || k == "ref_key" || k == "ref_for") return@forEach
            val ck = camelize(k)
            when {
                declared.containsKey(ck) -> props[ck] = value
                isOn(k) && (ins.def.emits.contains(eventName(k)) || ins.def.emits.contains(hyphenate(eventName(k))) || ins.def.emits.contains(k.substring(2).replaceFirstChar { it.lowercase() })) -> {}
                else -> attrs[k] = value
            }
        }
        for ((k, opt) in declared) {
            val o = opt as? kotlin.collections.Map<String, Any?>
            val type = o?.get("type")
            // Only an empty string is later cast to true. Vue also casts a value equal to the
            // hyphenated prop name, unless String comes before Boolean in the type.
            val isBool = type == "Boolean" || (type is Collection<*> && type.contains("Boolean"))
            if (!props.containsKey(k) || (props[k] == null && o?.containsKey("default") == true)) {
                props[k] = when {
                    // The default function is called with no arguments, whereas Vue passes it the
                    // raw props.
                    o?.containsKey("default") == true -> o["default"].let { d -> if (d is Function0<*> && type != "Function") d() else d }
                    isBool -> false
                    else -> null
                }
            } else if (isBool && props[k] == "") props[k] = true
        }
        for ((k, value) in props) if (!ins.props.containsKey(k) || ins.props[k] !== value) ins.props[k] = value
        if (ins.attrs.toMap() != attrs) { ins.attrs.clear(); ins.attrs.putAll(attrs) }
    }

    private fun initSlots(ins: ComponentInternalInstance, v: VNode) {
        ins.slots.clear()
        when (val c = v.children) {
            null -> {}
            is kotlin.collections.Map<*, *> -> for ((k, s) in c) if (k != "_") ins.slots[k.toString()] = s
            else -> ins.slots["default"] = { c }
        }
    }
}

/** The first host node of a vnode (a component's root element, a fragment's start). */
fun firstHostOf(v: VNode): Any? = v.component?.subTree?.let { firstHostOf(it) } ?: if (v.type === Fragment) v.kids?.firstNotNullOfOrNull { firstHostOf(it) } ?: v.el else v.el

/** Mounts a registered component as the root of a host container; returns its instance. */
fun mountRootComponent(reg: CreateVueComponent, container: Any, props: kotlin.collections.Map<String, Any?>? = null, pageHost: Any? = null,
                       beforeMount: ((ComponentInternalInstance) -> Unit)? = null): ComponentInternalInstance {
    val v = VNode(reg, props, null)
    val ins = ComponentInternalInstance(reg, v, null, pageHost)
    v.component = ins
    Renderer.batch { Renderer.createInstance(ins, v, container, null, beforeMount) }
    return ins
}

/** Creates a component instance without rendering it (the app component). */
fun createBareInstance(reg: CreateVueComponent): ComponentInternalInstance {
    val v = VNode(reg, null, null)
    val ins = ComponentInternalInstance(reg, v, null, null)
    v.component = ins
    withInstance(ins) {
        ins.proxy = reg.factory(ins, "")
        val setup = ins.def.setup
        when (setup) {
            is Function2<*, *, *> -> (setup as (Any?, Any?) -> Any?)(ins.proxy, SetupContext(ins))
            is Function1<*, *> -> (setup as (Any?) -> Any?)(ins.proxy)
        }
    }
    return ins
}

fun unmountRootComponent(ins: ComponentInternalInstance) { Renderer.batch { Renderer.unmount(ins.vnode, null, true) } }
