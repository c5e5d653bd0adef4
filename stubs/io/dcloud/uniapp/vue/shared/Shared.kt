// Stand-in for the framework's Vue-like runtime: shared template helpers (truthiness, class and style
// normalization, display strings). Written from the callers and JavaScript/Vue semantics.
@file:Suppress("UNCHECKED_CAST")

package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

/** JavaScript truthiness. */
fun isTrue(v: Any?): Boolean = when (v) {
    null -> false
    is Boolean -> v
    is String -> v.isNotEmpty()
    is Number -> v.toDouble().let { it != 0.0 && !it.isNaN() }
    is io.dcloud.uniapp.vue.Ref<*> -> true
    else -> true
}

/** class bindings: "a b", ["a", {b: true}], {a: cond} -> "a b" */
fun normalizeClass(v: Any?): String = when (v) {
    null -> ""
    is String -> v.trim()
    is Collection<*> -> v.map { normalizeClass(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is UTSJSONObject -> v.toMap().filter { isTrue(it.value) }.keys.joinToString(" ")
    is kotlin.collections.Map<*, *> -> v.filter { isTrue(it.value) }.keys.joinToString(" ")
    else -> v.toString()
}

private fun parseStringStyle(s: String): Map<String, Any?> {
    val out = Map<String, Any?>()
    // Splits at every ';', even inside parentheses such as url(...); Vue's parseStringStyle skips
    // a ';' that is followed by a ')'.
    for (decl in s.split(';')) {
        val i = decl.indexOf(':')
        if (i > 0) out[decl.substring(0, i).trim()] = decl.substring(i + 1).trim()
    }
    return out
}

/** style bindings: "a:b;c:d", {a: b}, [..] -> a map of declarations (null when empty input). */
fun normalizeStyle(v: Any?): Any? = when (v) {
    null -> null
    is String -> parseStringStyle(v)
    is Collection<*> -> Map<String, Any?>().also { out -> v.forEach { (normalizeStyle(it) as? kotlin.collections.Map<String, Any?>)?.let { m -> out.putAll(m) } } }
    is UTSJSONObject -> Map<String, Any?>().also { it.putAll(v.toMap()) }
    is kotlin.collections.Map<*, *> -> Map<String, Any?>().also { it.putAll(v as kotlin.collections.Map<String, Any?>) }
    else -> v
}

fun toDisplayString(v: Any?): String = when (v) {
    null -> ""
    is String -> v
    is io.dcloud.uniapp.vue.Ref<*> -> toDisplayString(v.value)
    is Double -> if (v == Math.floor(v) && !v.isInfinite() && Math.abs(v) < 1e21) v.toLong().toString() else v.toString()
    is Float -> toDisplayString(v.toDouble())
    is Number -> v.toString()
    is Collection<*>, is kotlin.collections.Map<*, *>, is UTSJSONObject -> try { io.dcloud.uts.JSON.stringify(v) } catch (e: Throwable) { v.toString() }
    else -> v.toString()
}
