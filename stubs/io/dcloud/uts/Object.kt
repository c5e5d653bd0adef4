// Stand-in for the framework's UTS standard library: JS Object.assign (written from the callers).
package io.dcloud.uts

object Object {
    /** Copies the own fields of each source onto target, left to right, and returns target. */
    fun <T> assign(target: T, vararg sources: Any?): T {
        for (s in sources) for ((k, v) in Props.entries(s)) when (target) {
            is UTSJSONObject -> target[k] = v
            is MutableMap<*, *> -> @Suppress("UNCHECKED_CAST") (target as MutableMap<String, Any?>).put(k, v)
            // A null target is returned as null here; JS Object.assign throws a TypeError.
            null -> {}
            else -> Props.of(target.javaClass)[k]?.set(target, v)
        }
        return target
    }
}
