// Stand-in for the framework's io.dcloud.uts.gson.reflect.TypeToken (written from the callers):
// `object : TypeToken<X>() {}.type` captures X, like Gson's TypeToken (which only allows direct subclasses).
package io.dcloud.uts.gson.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class TypeToken<T> protected constructor() {
    @get:JvmName("type0") val type: Type = run {
        var c: Class<*> = javaClass
        // Walks past indirect subclasses, which Gson's TypeToken refuses.
        while (c.superclass != TypeToken::class.java) c = c.superclass
        (c.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }
    /** Java-style getter, as GenCloudObjChatMasks.kt calls it. */
    fun getType(): Type = type
    @Suppress("UNCHECKED_CAST")
    val rawType: Class<in T> get() = com.google.gson.reflect.TypeToken.get(type).rawType as Class<in T>
}
