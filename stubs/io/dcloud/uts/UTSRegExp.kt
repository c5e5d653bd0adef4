// Stand-in for the framework's UTS standard library: JS RegExp on java.util.regex (written from the callers).
package io.dcloud.uts

import java.util.regex.Matcher
import java.util.regex.Pattern

/** Result of exec/match without g: the match, then its groups (null when a group took no part), with index and input. */
open class UTSRegExpExecArray(open var index: Number, open var input: String) : UTSArray<String?>()

open class UTSRegExp(pattern: String, flags: String = "") {
    val source: String = pattern
    val flags: String = flags
    val global: Boolean = 'g' in flags
    val ignoreCase: Boolean = 'i' in flags
    val multiline: Boolean = 'm' in flags
    var lastIndex: Number = 0
    internal val pattern: Pattern = Pattern.compile(translate(pattern, multiline),
        (if (ignoreCase) Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE else 0) or
            (if (multiline) Pattern.MULTILINE else 0) or (if ('s' in flags) Pattern.DOTALL else 0))

    fun test(string: String): Boolean = exec(string) != null

    fun exec(string: String): UTSRegExpExecArray? {
        val from = if (global) lastIndex.toInt() else 0
        val m = pattern.matcher(string)
        if (from > string.length || from < 0 || !m.find(from)) { if (global) lastIndex = 0; return null }
        if (global) lastIndex = m.end()
        return execArray(m, string)
    }

    override fun toString(): String = "/$source/$flags"

    internal companion object {
        fun execArray(m: Matcher, input: String): UTSRegExpExecArray =
            UTSRegExpExecArray(m.start(), input).also { a -> for (i in 0..m.groupCount()) a.add(m.group(i)) }

        /** JS pattern syntax to Java: literal '[' and '&' inside classes, [^] and [], '$' as end of input without m. */
        fun translate(p: String, multiline: Boolean): String {
            val sb = StringBuilder()
            var i = 0
            var inClass = false
            while (i < p.length) {
                val c = p[i]
                when {
                    c == '\\' && i + 1 < p.length -> { sb.append(c).append(p[i + 1]); i += 2; continue }
                    inClass && c == ']' -> { inClass = false; sb.append(c) }
                    inClass && (c == '[' || c == '&') -> sb.append('\\').append(c)
                    inClass -> sb.append(c)
                    p.startsWith("[^]", i) -> { sb.append("[\\s\\S]"); i += 3; continue }
                    p.startsWith("[]", i) -> { sb.append("(?!)"); i += 2; continue }
                    c == '[' -> {
                        inClass = true; sb.append(c)
                        if (i + 1 < p.length && p[i + 1] == '^') { sb.append('^'); i++ }
                    }
                    c == '$' && !multiline -> sb.append("\\z")
                    else -> sb.append(c)
                }
                i++
            }
            return sb.toString()
        }

        /** Expands a JS replacement string: $$, $&, $`, $', $n, $nn, $<name>. */
        fun expand(rep: String, m: Matcher, input: String): String {
            if (rep.indexOf('$') < 0) return rep
            val sb = StringBuilder()
            var i = 0
            while (i < rep.length) {
                val c = rep[i]
                if (c != '$' || i + 1 >= rep.length) { sb.append(c); i++; continue }
                val n = rep[i + 1]
                when {
                    n == '$' -> { sb.append('$'); i += 2 }
                    n == '&' -> { sb.append(m.group()); i += 2 }
                    n == '`' -> { sb.append(input, 0, m.start()); i += 2 }
                    n == '\'' -> { sb.append(input, m.end(), input.length); i += 2 }
                    n.isDigit() -> {
                        val two = if (i + 2 < rep.length && rep[i + 2].isDigit()) "$n${rep[i + 2]}".toInt() else -1
                        val one = n - '0'
                        when {
                            two in 1..m.groupCount() -> { sb.append(m.group(two) ?: ""); i += 3 }
                            one in 1..m.groupCount() -> { sb.append(m.group(one) ?: ""); i += 2 }
                            else -> { sb.append(c); i++ }
                        }
                    }
                    n == '<' && rep.indexOf('>', i) > 0 -> {
                        val end = rep.indexOf('>', i)
                        val g = try { m.group(rep.substring(i + 2, end)) } catch (e: IllegalArgumentException) { null }
                        sb.append(g ?: ""); i = end + 1
                    }
                    else -> { sb.append(c); i++ }
                }
            }
            return sb.toString()
        }
    }
}
