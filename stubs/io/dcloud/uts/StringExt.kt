// Stand-in for the framework's UTS standard library: JS String methods and URI coding (written from the callers).
package io.dcloud.uts

import java.util.regex.Pattern
import kotlin.text.indexOf as ktIndexOf
import kotlin.text.substring as ktSubstring

private fun String.pos(n: Number?, def: Int): Int {
    if (n == null) return def
    val d = n.toDouble()
    return if (d.isNaN()) 0 else d.coerceIn(0.0, length.toDouble()).toInt()
}

private fun String.rel(n: Number?, def: Int): Int {
    if (n == null) return def
    val d = n.toDouble()
    if (d.isNaN()) return 0
    val i = if (d < 0) length + d else d
    return i.coerceIn(0.0, length.toDouble()).toInt()
}

fun String.includes(searchString: String, position: Number = 0): Boolean = ktIndexOf(searchString, pos(position, 0)) >= 0

fun String.indexOf(searchString: String, position: Number = 0): Number = ktIndexOf(searchString, pos(position, 0))

fun String.slice(start: Number = 0, end: Number? = null): String {
    val s = rel(start, 0); val e = rel(end, length)
    return if (s >= e) "" else ktSubstring(s, e)
}

fun String.substring(start: Number, end: Number? = null): String {
    val s = pos(start, 0); val e = pos(end, length)
    return ktSubstring(minOf(s, e), maxOf(s, e))
}

/** JS charAt: the UTF-16 unit at index as a string, "" when out of range. */
fun String.charAt(index: Number = 0): String = get(index) ?: ""
/** JS str[i]: null (undefined) when out of range. */
operator fun String.get(index: Number): String? = index.toDouble().let { if (it >= 0 && it < length && it % 1.0 == 0.0) this[it.toInt()].toString() else null }

/** JS charCodeAt: the UTF-16 unit at index, NaN when out of range. */
fun String.charCodeAt(index: Number = 0): Number = get(index)?.let { it[0].code } ?: Double.NaN

fun String.toUpperCase(): String = uppercase()
fun String.toLowerCase(): String = lowercase()
fun String.toLocaleLowerCase(): String = lowercase()

/** JS split: "" gives the UTF-16 units; a RegExp separator also yields its capture groups. */
fun String.split(separator: String, limit: Number? = null): UTSArray<String> {
    // A negative limit gives an empty array here; JS turns it into a huge unsigned limit and
    // returns every piece.
    val max = limit?.toInt() ?: Int.MAX_VALUE
    val out = UTSArray<String>()
    if (max == 0) return out
    if (separator.isEmpty()) { for (c in this) { if (out.size >= max) break; out.add(c.toString()) }; return out }
    var p = 0
    while (out.size < max) {
        val q = ktIndexOf(separator, p)
        if (q < 0) { out.add(ktSubstring(p)); break }
        out.add(ktSubstring(p, q)); p = q + separator.length
    }
    return out
}

fun String.split(separator: UTSRegExp, limit: Number? = null): UTSArray<String> {
    val max = limit?.toInt() ?: Int.MAX_VALUE
    val out = UTSArray<String>()
    if (max == 0) return out
    val m = separator.pattern.matcher(this)
    if (isEmpty()) { if (!m.matches()) out.add(""); return out }
    var p = 0
    var q = 0
    while (q < length) {
        if (!m.find(q) || m.start() >= length) break
        q = m.start()
        val e = m.end()
        if (e == p) { q++; continue }
        out.add(ktSubstring(p, q)); if (out.size >= max) return out
        for (g in 1..m.groupCount()) { @Suppress("UNCHECKED_CAST") (out as UTSArray<String?>).add(m.group(g)); if (out.size >= max) return out }
        p = e; q = p
    }
    out.add(ktSubstring(p))
    return out
}

private fun String.replaceWith(p: Pattern, all: Boolean, replacement: String): String {
    val m = p.matcher(this)
    val sb = StringBuilder()
    var last = 0
    var from = 0
    while (from <= length && m.find(from)) {
        sb.append(this, last, m.start()).append(UTSRegExp.expand(replacement, m, this))
        last = m.end()
        if (!all) break
        from = if (m.end() == m.start()) m.end() + 1 else m.end()
    }
    return sb.append(this, last, length).toString()
}

/** JS replace: a string pattern replaces its first occurrence; a RegExp replaces all matches with g, else the first. */
fun String.replace(pattern: String, replacement: String): String = replaceWith(Pattern.compile(Pattern.quote(pattern)), false, replacement)
fun String.replace(pattern: UTSRegExp, replacement: String): String {
    val r = replaceWith(pattern.pattern, pattern.global, replacement)
    if (pattern.global) pattern.lastIndex = 0
    return r
}
fun String.replaceAll(pattern: String, replacement: String): String = replaceWith(Pattern.compile(Pattern.quote(pattern)), true, replacement)
/**
 * Without the g flag this still replaces every match; JS replaceAll throws a TypeError for such a
 * RegExp.
 */
fun String.replaceAll(pattern: UTSRegExp, replacement: String): String = replaceWith(pattern.pattern, true, replacement)

/** JS match: without g the exec result (with index), with g every matched text; null when nothing matches. */
fun String.match(regexp: UTSRegExp): UTSArray<String?>? {
    if (!regexp.global) return UTSRegExp(regexp.source, regexp.flags).exec(this)
    val m = regexp.pattern.matcher(this)
    val out = UTSArray<String?>()
    var from = 0
    while (from <= length && m.find(from)) { out.add(m.group()); from = if (m.end() == m.start()) m.end() + 1 else m.end() }
    regexp.lastIndex = 0
    return if (out.isEmpty()) null else out
}
fun String.match(regexp: String): UTSArray<String?>? = match(UTSRegExp(regexp))

private const val URI_KEEP = "-_.!~*'()"

/** JS encodeURIComponent: UTF-8 percent-encoding of everything but letters, digits and -_.!~*'(). */
fun encodeURIComponent(str: String): String? {
    val sb = StringBuilder()
    // A lone surrogate becomes '?' in the UTF-8 bytes and is encoded as %3F; JS throws a URIError.
    for (b in str.toByteArray(Charsets.UTF_8)) {
        val c = (b.toInt() and 0xff)
        if (c < 0x80 && (c.toChar().isLetterOrDigit() || c.toChar() in URI_KEEP)) sb.append(c.toChar())
        else sb.append('%').append("0123456789ABCDEF"[c shr 4]).append("0123456789ABCDEF"[c and 15])
    }
    return sb.toString()
}

/** JS decodeURIComponent: %XX sequences decoded as UTF-8; null when malformed. */
fun decodeURIComponent(str: String): String? {
    val out = java.io.ByteArrayOutputStream()
    var i = 0
    while (i < str.length) {
        if (str[i] == '%') {
            if (i + 3 > str.length) return null
            out.write(str.ktSubstring(i + 1, i + 3).toIntOrNull(16) ?: return null); i += 3
        } else {
            val e = str.ktIndexOf('%', i).let { if (it < 0) str.length else it }
            out.write(str.ktSubstring(i, e).toByteArray(Charsets.UTF_8)); i = e
        }
    }
    return try { Charsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(out.toByteArray())).toString() } catch (e: java.nio.charset.CharacterCodingException) { null }
}
