// Stand-in for the framework's Vue-like runtime: component registrations, component instances, props,
// emit, slots, expose, provide/inject and lifecycle hooks (written from the callers).
@file:Suppress("UNCHECKED_CAST", "FunctionName", "PropertyName", "unused")

package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/** Options of a registered component class (what its companion object declares). */
open class VueComponentOptions(
    open var name: String? = null,
    open var inheritAttrs: Boolean? = null,
    open var type: String? = null,
    open var inject: Any? = null,
    open var props: Any? = null,
    open var propsNeedCastKeys: Any? = null,
    open var emits: Any? = null,
    open var components: Any? = null,
    open var styles: Any? = null,
    open var setup: Any? = null,
)

/** The registration value of a component or page class (`GenXxxClass`). */
open class CreateVueComponent(
    val clazz: Class<*>,
    val options: (() -> VueComponentOptions)?,
    val factory: (ComponentInternalInstance, String?) -> VueComponent,
) {
    constructor(clazz: Class<*>, options: (() -> VueComponentOptions)?, factory: (ComponentInternalInstance) -> VueComponent) :
        this(clazz, options, { i: ComponentInternalInstance, _: String? -> factory(i) })
    constructor(clazz: Class<*>) : this(clazz, null, { i: ComponentInternalInstance, r: String? -> instantiate(clazz, i, r) })

    internal val def: ComponentDef by lazy { ComponentDef.of(this) }
    override fun toString(): String = "Component(${def.name})"

    companion object {
        internal fun instantiate(clazz: Class<*>, i: ComponentInternalInstance, r: String?): VueComponent {
            val ctor2 = clazz.constructors.firstOrNull { it.parameterCount == 2 && it.parameterTypes[0] == ComponentInternalInstance::class.java }
            if (ctor2 != null) return ctor2.newInstance(i, r ?: "") as VueComponent
            return clazz.getConstructor(ComponentInternalInstance::class.java).newInstance(i) as VueComponent
        }
    }
}

/** What the runtime reads from a registration: its options, falling back to the class's companion members. */
internal class ComponentDef(
    val name: String, val props: kotlin.collections.Map<String, Any?>, val emits: Set<String>, val inheritAttrs: Boolean,
    val components: kotlin.collections.Map<String, Any?>, val inject: kotlin.collections.Map<String, Any?>, val setup: Any?, val type: String?,
) {
    companion object {
        private fun companionValue(clazz: Class<*>, prop: String): Pair<Boolean, Any?> {
            var c: Class<*>? = clazz
            val getter = "get" + prop.replaceFirstChar { it.uppercase() }
            while (c != null && c != VueComponent::class.java && c != Any::class.java) {
                val f = try { c.getDeclaredField("Companion") } catch (e: NoSuchFieldException) { null }
                if (f != null) {
                    f.isAccessible = true
                    val comp = f.get(null)
                    val m = comp.javaClass.methods.firstOrNull { (it.name == getter || it.name == prop) && it.parameterCount == 0 }
                    if (m != null) return true to m.invoke(comp)
                }
                c = c.superclass
            }
            return false to null
        }

        fun of(reg: CreateVueComponent): ComponentDef {
            val o = reg.options?.invoke()
            fun pick(opt: Any?, prop: String): Any? = opt ?: companionValue(reg.clazz, prop).second
            val props = normalizeProps(pick(o?.props, "props"))
            val emitsRaw = pick(o?.emits, "emits")
            val emits = when (emitsRaw) {
                is kotlin.collections.Map<*, *> -> emitsRaw.keys.map { it.toString() }.toSet()
                is Collection<*> -> emitsRaw.map { it.toString() }.toSet()
                else -> emptySet()
            }
            val name = (pick(o?.name?.takeIf { it.isNotEmpty() }, "name") as? String) ?: reg.clazz.simpleName
            return ComponentDef(
                name, props, emits, (pick(o?.inheritAttrs, "inheritAttrs") as? Boolean) ?: true,
                (pick(o?.components, "components") as? kotlin.collections.Map<String, Any?>) ?: emptyMap(),
                (pick(o?.inject, "inject") as? kotlin.collections.Map<String, Any?>) ?: emptyMap(),
                pick(o?.setup, "setup"), o?.type,
            )
        }

        fun normalizeProps(raw: Any?): kotlin.collections.Map<String, Any?> {
            val out = LinkedHashMap<String, Any?>()
            when (raw) {
                is kotlin.collections.Map<*, *> -> for ((k, v) in raw) out[camelize(k.toString())] = v
                is Collection<*> -> for (k in raw) out[camelize(k.toString())] = null
            }
            return out
        }
    }
}

internal fun camelize(s: String): String = if (!s.contains('-')) s else s.split('-').mapIndexed { i, p -> if (i == 0) p else p.replaceFirstChar { it.uppercase() } }.joinToString("")
internal fun hyphenate(s: String): String = s.replace(Regex("([A-Z])")) { "-" + it.value.lowercase() }
internal fun toHandlerKey(event: String): String = "on" + camelize(event).replaceFirstChar { it.uppercase() }

fun normalizePropsOptions(raw: kotlin.collections.Map<String, Any?>): Map<String, Map<String, Any?>> {
    val out = Map<String, Map<String, Any?>>()
    for ((k, v) in raw) out[camelize(k)] = when (v) {
        is Map<*, *> -> v as Map<String, Any?>
        null -> Map()
        else -> io.dcloud.uts.utsMapOf("type" to v)
    }
    return out
}

class ComponentOptionsView(val name: String?)

open class SetupContext(private val ins: ComponentInternalInstance) {
    val attrs: Map<String, Any?> get() = ins.attrs
    val slots: Map<String, Any?> get() = ins.slots
    fun emit(event: String, vararg args: Any?) = ins.emit(event, *args)
    val expose: (Map<String, *>) -> Unit = { ins.expose(it) }
}

/** The runtime's per-instance record (`getCurrentInstance()`, `this.$`). */
open class ComponentInternalInstance internal constructor(
    internal val reg: CreateVueComponent?,
    var vnode: VNode,
    val parent: ComponentInternalInstance?,
    internal val pageHost: Any?,
) {
    val uid = nextUid++
    lateinit var proxy: VueComponent
    val renderCache: UTSArray<Any?> = RenderCache()
    val props = ReactiveMap<String, Any?>()
    val attrs = ReactiveMap<String, Any?>()
    val slots = Map<String, Any?>()
    val refs = Map<String, Any?>()
    val exposed = Map<String, Any?>()
    var exposeProxy: Any? = null
    internal val data = ReactiveMap<String, Any?>()
    internal val provides: HashMap<Any?, Any?> = HashMap()
    internal val hooks = HashMap<String, MutableList<Function<*>>>()
    internal val scopeEffects = ArrayList<ReactiveEffect<*>>()
    internal var render: (() -> Any?)? = null
    var subTree: VNode? = null
    var isMounted = false
    var isUnmounted = false
    internal var effect: ReactiveEffect<Unit>? = null
    internal var update: () -> Unit = {}
    internal var setupState: Any? = null
    internal val def: ComponentDef get() = reg?.def ?: ComponentDef("", emptyMap(), emptySet(), true, emptyMap(), emptyMap(), null, null)

    /** The page (root) instance this component belongs to. */
    val root: ComponentInternalInstance get() = parent?.root ?: this

    fun emit(event: String, vararg args: Any?) {
        val p = vnode.props ?: return
        val handler = p[toHandlerKey(event)] ?: p[toHandlerKey(camelize(event))] ?: p["on" + event.replaceFirstChar { it.uppercase() }]
        invokeHandlers(handler, args)
    }

    fun expose(map: Map<String, *>) { exposed.putAll(map) }

    internal fun callHook(name: String, vararg args: Any?) {
        hooks[name]?.toList()?.forEach { h ->
            try { callFn(h, *args) } catch (e: Throwable) { System.err.println("[Vue error] in $name hook of ${def.name}: $e"); e.printStackTrace() }
        }
    }

    internal fun addHook(name: String, fn: Function<*>) { hooks.getOrPut(name) { ArrayList() }.add(fn) }

    companion object { private var nextUid = 0 }
}

internal fun invokeHandlers(handler: Any?, args: Array<out Any?>) {
    when (handler) {
        null -> {}
        is Collection<*> -> handler.forEach { invokeHandlers(it, args) }
        else -> callFn(handler, *args)
    }
}

fun invokeHandlersPublic(handler: Any?, args: Array<out Any?>) = invokeHandlers(handler, args)

/** renderCache grows on demand: `_cache[3]` reads null until set. */
private class RenderCache : UTSArray<Any?>() {
    override fun get(index: Int): Any? = if (index < size) super.get(index) else null
    override fun set(index: Int, element: Any?): Any? { while (size <= index) add(null); return super.set(index, element) }
}

/** Calls the hooks registered under name on an instance (framework page and app hooks). */
fun callInstanceHook(ins: ComponentInternalInstance, name: String, vararg args: Any?) = withInstance(ins) { ins.callHook(name, *args) }
fun addInstanceHook(ins: ComponentInternalInstance, name: String, fn: Function<*>) = ins.addHook(name, fn)

internal var curInstance: ComponentInternalInstance? = null

fun getCurrentInstance(): ComponentInternalInstance? = curInstance

internal inline fun <R> withInstance(ins: ComponentInternalInstance?, block: () -> R): R {
    val prev = curInstance; curInstance = ins
    try { return block() } finally { curInstance = prev }
}

/** Base class of every component and page class. */
abstract class VueComponent(val `$`: ComponentInternalInstance) {
    init { `$`.proxy = this }
    val `$props`: ReactiveMap<String, Any?> get() = `$`.props
    val `$data`: ReactiveMap<String, Any?> get() = `$`.data
    val `$attrs`: Map<String, Any?> get() = `$`.attrs
    val `$slots`: Map<String, Any?> get() = `$`.slots
    val `$refs`: Map<String, Any?> get() = `$`.refs
    val `$exposed`: Map<String, Any?> get() = `$`.exposed
    val `$parent`: VueComponent? get() = `$`.parent?.proxy
    val `$root`: VueComponent? get() = `$`.root.proxy
    val `$options`: ComponentOptionsView get() = ComponentOptionsView(`$`.def.name)
    val `$el`: io.dcloud.uniapp.runtime.UniElement? get() = `$`.subTree?.let { firstHostOf(it) } as? io.dcloud.uniapp.runtime.UniElement
    val `$children`: UTSArray<VueComponent> get() {
        val out = UTSArray<VueComponent>()
        fun walk(v: VNode?) {
            if (v == null) return
            val c = v.component
            if (c != null && c !== `$`) { out.add(c.proxy); return }
            if (c === `$`) { walk(c.subTree); return }
            v.kids?.forEach { walk(it) }
        }
        walk(`$`.subTree)
        return out
    }
    open fun data(): Map<String, *> = Map<String, Any?>()
    open fun `$render`(): Any? = null
    open fun `$emit`(event: String, vararg args: Any?) = `$`.emit(event, *args)
    open fun `$forceUpdate`() { `$`.update() }
    open fun `$nextTick`(fn: (() -> Unit)?) = nextTick(fn)
    open fun `$watch`(source: () -> Any?, cb: Function<*>, options: WatchOptions? = null): WatchStopHandle = watch(source, cb, options)
    open fun `$watch`(key: String, cb: Function<*>, options: WatchOptions? = null): WatchStopHandle =
        watch({ key.split('.').fold(this as Any?) { o, k -> (o as? VueComponent)?.let { c -> if (c.`$props`.containsKey(k)) c.`$props`[k] else c.`$data`[k] } ?: (o as? kotlin.collections.Map<String, Any?>)?.get(k) } }, cb, options)

    /** Calls a method by name: exposed functions first, then the component's own members. */
    open fun `$callMethod`(name: String, vararg args: Any?): Any? {
        val ex = `$`.exposed[name]
        if (ex != null) return callFn(unref(ex), *args)
        val getter = "get" + name.replaceFirstChar { it.uppercase() }
        var c: Class<*>? = javaClass
        while (c != null) {
            for (m in c.declaredMethods) {
                if (m.name == getter && m.parameterCount == 0 && Function::class.java.isAssignableFrom(m.returnType)) { m.isAccessible = true; return callFn(m.invoke(this), *args) }
            }
            for (m in c.declaredMethods) {
                if ((m.name == name || m.name == "gen_${name}_fn") && m.parameterCount == args.size) { m.isAccessible = true; return m.invoke(this, *args) }
            }
            c = c.superclass
        }
        println("[Vue warn] \$callMethod: method $name not found on ${`$`.def.name}")
        return null
    }
}

// ---- composition API -----------------------------------------------------------------------------

private fun hookTarget(ins: ComponentInternalInstance?): ComponentInternalInstance? = ins ?: curInstance

fun onMounted(fn: () -> Unit, target: ComponentInternalInstance? = null) { hookTarget(target)?.addHook("mounted", fn) }
fun onUnmounted(fn: () -> Unit, target: ComponentInternalInstance? = null) { hookTarget(target)?.addHook("unmounted", fn) }

fun expose(exposed: Map<String, *>) { curInstance?.expose(exposed) }

fun provide(key: Any?, value: Any?) {
    val ins = curInstance ?: return
    ins.provides[key] = value
}

fun inject(key: Any?, defaultValue: Any? = null, treatDefaultAsFactory: Boolean = false): Any? {
    var p = curInstance?.parent
    while (p != null) { if (p.provides.containsKey(key)) return p.provides[key]; p = p.parent }
    return if (treatDefaultAsFactory && defaultValue is Function0<*>) defaultValue() else defaultValue
}

/** Globally registered components (UniAppEntry.components), for resolveComponent. */
object AppRegistry {
    val components = HashMap<String, Any?>()
}

fun resolveEasyComponent(name: String, reg: CreateVueComponent?): Any = reg ?: resolveComponent(name)

fun resolveComponent(name: String, maybeSelfReference: Boolean = false): Any {
    var ins = curInstance
    val keys = listOf(name, camelize(name), camelize(name).replaceFirstChar { it.uppercase() })
    while (ins != null) {
        for (k in keys) ins.def.components[k]?.let { return it }
        ins = ins.parent
    }
    for (k in keys) AppRegistry.components[k]?.let { return it }
    return name
}

open class VuePlugin(val install: (VueApp) -> Unit)
@JvmName("definePluginT") fun <T> definePlugin(plugin: VuePlugin): VuePlugin = plugin
fun definePlugin(plugin: VuePlugin): VuePlugin = plugin

/** The app a plugin installs into. */
open class VueApp {
    open fun use(plugin: VuePlugin): VueApp { plugin.install(this); return this }
}

open class SlotData
