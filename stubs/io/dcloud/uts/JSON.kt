// Stand-in for the framework's UTS standard library: JSON (written from the callers).
// Untyped parsing gives UTSJSONObject / UTSArray / String / Boolean / Number (Int or Long when integral,
// Double otherwise); typed parsing into the app's classes is handed to Gson.
package io.dcloud.uts

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.Strictness
import com.google.gson.ToNumberStrategy
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.StringReader
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
object JSON {
    fun parse(text: String?): Any? = try {
        val r = JsonReader(StringReader(text ?: return null)).apply { strictness = Strictness.STRICT }
        fromTree(JsonParser.parseReader(r)).takeIf { r.peek() == JsonToken.END_DOCUMENT }
    } catch (e: Exception) { null }

    @JvmName("parseOf")
    inline fun <reified T> parse(text: String?): T? = parseType(text, object : com.google.gson.reflect.TypeToken<T>() {}.type) as T?
    @JvmName("parseTypeOf")
    inline fun <reified T> parseType(text: String?): T? = parse<T>(text)

    /** Parses text as the given type; null when the text is not JSON or does not fit the type. */
    fun parseType(text: String?, type: Type): Any? = try {
        val v = if (text == null) null else gson.fromJson<Any?>(text, type)
        if (v is kotlin.collections.Map<*, *> && v !is Map<*, *> && java.util.Map::class.java.isAssignableFrom(com.google.gson.reflect.TypeToken.get(type).rawType))
            Map<Any?, Any?>().also { m -> v.forEach { (k, x) -> m[k] = fix(x) } }
        else fix(v)
    } catch (e: Exception) { null }

    fun parseObject(text: String?): UTSJSONObject? = parse(text) as? UTSJSONObject
    fun parseArray(text: String?): UTSArray<Any?>? = parse(text) as? UTSArray<Any?>

    fun <T> stringify(value: T): String = StringBuilder().also { write(it, value) }.toString()

    // ---- conversion ----
    internal fun number(s: String): Number =
        if (s.any { it == '.' || it == 'e' || it == 'E' }) s.toDouble() else s.toIntOrNull() ?: s.toLongOrNull() ?: s.toDouble()

    internal fun fromTree(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e.isJsonObject -> UTSJSONObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.utsOwnKeys[k] = fromTree(v) } }
        e.isJsonArray -> utsArrayFrom(e.asJsonArray.map { fromTree(it) })
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> number(e.asJsonPrimitive.asString)
        else -> e.asString
    }

    /** Gson leaves `Any` values as LinkedTreeMap / ArrayList: turn them into UTSJSONObject / UTSArray. */
    internal fun fix(v: Any?): Any? = when (v) {
        is UTSArray<*> -> v.also { (it as UTSArray<Any?>).replaceAll(::fix) }
        is Map<*, *> -> v.also { (it as Map<Any?, Any?>).replaceAll { _, x -> fix(x) } }
        is UTSJSONObject -> v
        is kotlin.collections.Map<*, *> -> UTSJSONObject().also { o -> v.forEach { (k, x) -> o.utsOwnKeys[k.toString()] = fix(x) } }
        is List<*> -> utsArrayFrom(v.map(::fix))
        else -> v
    }

    /** The app's classes: after Gson fills one in, its `Any`-typed fields get the same treatment. */
    private val appClassFields = object : TypeAdapterFactory {
        override fun <T> create(g: Gson, tt: com.google.gson.reflect.TypeToken<T>): TypeAdapter<T>? {
            val c = tt.rawType
            if (Props.framework(c) || c.isInterface || c.isEnum || c.isPrimitive || c.isArray || UTSJSONObject::class.java.isAssignableFrom(c)) return null
            val d = g.getDelegateAdapter(this, tt)
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) = d.write(out, value)
                override fun read(r: JsonReader): T? = d.read(r)?.also { o ->
                    for (p in Props.of(o.javaClass).values) {
                        val x = p.f.get(o); val y = fix(x)
                        if (y !== x && p.f.type.isInstance(y)) p.f.set(o, y)
                    }
                }
            }
        }
    }

    private val toNumber = ToNumberStrategy { r -> number(r.nextString()) }

    /** UTSJSONObject and its subclasses: keys of declared properties go to them (typed by Gson), the rest are kept as plain values. */
    private val jsonObjectAdapters = object : TypeAdapterFactory {
        override fun <T> create(g: Gson, tt: com.google.gson.reflect.TypeToken<T>): TypeAdapter<T>? {
            if (!UTSJSONObject::class.java.isAssignableFrom(tt.rawType)) return null
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) { out.jsonValue(stringify(value)) }
                override fun read(r: JsonReader): T? {
                    val tree = JsonParser.parseReader(r)
                    if (!tree.isJsonObject) return null
                    if (tt.rawType == UTSJSONObject::class.java) return fromTree(tree) as T
                    val o = newInstance(tt.rawType) as UTSJSONObject
                    val props = Props.of(tt.rawType)
                    for ((k, el) in tree.asJsonObject.entrySet()) {
                        val p = props[k]
                        if (p != null) p.set(o, fix(g.fromJson<Any?>(el, p.f.genericType))) else o.utsOwnKeys[k] = fromTree(el)
                    }
                    return o as T
                }
            }
        }
    }

    private fun newInstance(c: Class<*>): Any = try {
        c.getDeclaredConstructor().also { it.isAccessible = true }.newInstance()
    } catch (e: NoSuchMethodException) {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").also { it.isAccessible = true }.get(null)
        unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, c)
    }

    /** The Gson instance that typed parsing uses (callers hand it a TypeToken's type). */
    val cacheParseGson: Gson get() = gson

    private val gson: Gson = GsonBuilder()
        .setObjectToNumberStrategy(toNumber).setNumberToNumberStrategy(toNumber)
        .registerTypeAdapterFactory(jsonObjectAdapters).registerTypeAdapterFactory(appClassFields)
        .setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes) = Props.skip(f.name) || Props.framework(f.declaringClass)
            override fun shouldSkipClass(c: Class<*>) = false
        })
        .create()

    // ---- stringify ----
    private fun write(sb: StringBuilder, v: Any?) {
        when (v) {
            // A function as the top value gives the text null here; JS JSON.stringify returns
            // undefined for it.
            null, is kotlin.Function<*> -> sb.append("null")
            is String, is Char -> quote(sb, v.toString())
            is Boolean -> sb.append(v)
            is Number -> sb.append(num(v))
            is UTSJSONObject, is kotlin.collections.Map<*, *> -> obj(sb, Props.entries(v))
            is Iterable<*> -> arr(sb, v.toList())
            is Array<*> -> arr(sb, v.asList())
            else -> obj(sb, Props.entries(v))
        }
    }

    private fun obj(sb: StringBuilder, entries: List<Pair<String, Any?>>) {
        sb.append('{')
        var first = true
        for ((k, x) in entries) {
            if (x is kotlin.Function<*>) continue
            if (!first) sb.append(',')
            first = false
            quote(sb, k); sb.append(':'); write(sb, x)
        }
        sb.append('}')
    }

    private fun arr(sb: StringBuilder, items: List<Any?>) {
        sb.append('[')
        items.forEachIndexed { i, x -> if (i > 0) sb.append(','); write(sb, x) }
        sb.append(']')
    }

    private fun num(n: Number): String = n.toDouble().let { if (it.isNaN() || it.isInfinite()) "null" else jsNumber(n) }

    private fun quote(sb: StringBuilder, s: String) {
        sb.append('"')
        for (c in s) when (c) {
            '"' -> sb.append("\\\""); '\\' -> sb.append("\\\\"); '\n' -> sb.append("\\n"); '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t"); '\b' -> sb.append("\\b"); '\u000c' -> sb.append("\\f")
            else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
        }
        sb.append('"')
    }
}
