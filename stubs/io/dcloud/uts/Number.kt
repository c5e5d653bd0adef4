// Stand-in for the framework's UTS standard library: JS number operators and number functions (written from the callers).
// Numbers follow JavaScript: integral operands (Int/Long/Short/Byte) give an Int (or Long when too big) as long as the
// result is an exact integer, so comparisons with Int literals hold; anything else (a Double/Float operand, a fraction,
// a division by zero, an overflow past Long) gives a Double.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

val NaN: Number = Double.NaN
val Infinity: Number = Double.POSITIVE_INFINITY

private fun Number.integral() = this is Int || this is Long || this is Short || this is Byte

internal fun intNum(l: Long): Number = if (l in Int.MIN_VALUE..Int.MAX_VALUE) l.toInt() else l

private inline fun op(a: Number, b: Number, l: (Long, Long) -> Long?, d: (Double, Double) -> Double): Number {
    if (a.integral() && b.integral()) {
        val r = try { l(a.toLong(), b.toLong()) } catch (e: ArithmeticException) { null }
        if (r != null) return intNum(r)
    }
    return d(a.toDouble(), b.toDouble())
}

operator fun Number.plus(other: Number): Number = op(this, other, java.lang.Math::addExact) { x, y -> x + y }
operator fun Number.minus(other: Number): Number = op(this, other, java.lang.Math::subtractExact) { x, y -> x - y }
operator fun Number.times(other: Number): Number = op(this, other, java.lang.Math::multiplyExact) { x, y -> x * y }
operator fun Number.div(other: Number): Number = op(this, other, { x, y -> if (y != 0L && x % y == 0L && !(x == Long.MIN_VALUE && y == -1L)) x / y else null }) { x, y -> x / y }
operator fun Number.rem(other: Number): Number = op(this, other, { x, y -> if (y != 0L) x % y else null }) { x, y -> x % y }
/**
 * Integral 0 negates to Int 0, not JS -0, so 1 / -0 gives Infinity here where JS gives -Infinity.
 */
operator fun Number.unaryMinus(): Number = if (integral()) intNum(-toLong()) else -toDouble()
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.compareTo(other: Number): Int =
    if (integral() && other.integral()) toLong().compareTo(other.toLong()) else toDouble().compareTo(other.toDouble())

/** JS string concatenation when a number meets a string. */
operator fun Number.plus(other: String): String = jsString(this) + other

// The same operators called as functions, plus(a, b); JVM names differ from the extensions'.
@JvmName("plusFn") fun plus(a: Number, b: Number): Number = a + b
@JvmName("minusFn") fun minus(a: Number, b: Number): Number = a - b
@JvmName("timesFn") fun times(a: Number, b: Number): Number = a * b
@JvmName("divFn") fun div(a: Number, b: Number): Number = a / b
@JvmName("compareToFn") fun compareTo(a: Number, b: Number): Int = a.compareTo(b)

// JS bit operators work on 32-bit integers.
private fun Number.i32(): Int = if (integral()) toLong().toInt() else toDouble().let { if (it.isNaN() || it.isInfinite()) 0 else BigDecimal(it).toBigInteger().toInt() }
infix fun Number.and(other: Number): Number = i32() and other.i32()
infix fun Number.or(other: Number): Number = i32() or other.i32()
infix fun Number.shl(bits: Number): Number = i32() shl (bits.i32() and 31)
infix fun Number.shr(bits: Number): Number = i32() shr (bits.i32() and 31)

/** Loose JS equality for numbers (1 == 1.0); other values compare with equals. */
fun numberEquals(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) (if (a.integral() && b.integral()) a.toLong() == b.toLong() else a.toDouble() == b.toDouble()) else a == b

/** Number to text as JS String(n) does: 5.0 -> "5", 0.1 -> "0.1", 1e21 -> "1e+21". */
internal fun jsNumber(n: Number): String {
    if (n.integral()) return n.toLong().toString()
    val d = n.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == 0.0) return "0"
    val a = kotlin.math.abs(d)
    if (a >= 1e-6 && a < 1e21) return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
    val s = d.toString()                                    // 1.0E-7 -> 1e-7
    val m = s.substringBefore('E').removeSuffix(".0"); val e = s.substringAfter('E')
    return m + "e" + (if (e.startsWith("-")) e else "+$e")
}

/** Any value as JS String(v) gives it; null gives "null". */
internal fun jsString(v: Any?): String = when (v) {
    null -> "null"
    is String -> v
    is Number -> jsNumber(v)
    else -> v.toString()
}

fun Number.toString(radix: Number): String {
    // A radix outside 2..36 is not rejected here (Long.toString then uses base 10); JS throws a
    // RangeError.
    val r = radix.toInt()
    val d = toDouble()
    if (r == 10 || d.isNaN() || d.isInfinite()) return jsNumber(this)
    if (integral()) return java.lang.Long.toString(toLong(), r)
    if (d % 1.0 == 0.0) return BigDecimal(d).toBigInteger().toString(r)
    // A fraction in another radix: integer part, then up to 20 digits of the fraction.
    var f = kotlin.math.abs(d)
    val ip = f.toLong(); f -= ip
    val sb = StringBuilder(if (d < 0) "-" else "").append(java.lang.Long.toString(ip, r)).append('.')
    var i = 0
    while (f > 0 && i++ < 20) { f *= r; val digit = f.toInt(); sb.append(Character.forDigit(digit, r)); f -= digit }
    return sb.toString()
}

fun Any?.toString(radix: Number): String = if (this is Number) this.toString(radix) else jsString(this)
@JvmName("toStringFn") fun toString(value: Any?, radix: Number = 10): String = value.toString(radix)

fun Any?.toString_number_nullable(radix: Number = 10): String = toString(radix)
@JvmName("toStringNumberNullableFn") fun toString_number_nullable(value: Any?, radix: Number = 10): String = value.toString(radix)

/** JS Number.prototype.toFixed: exact binary value rounded half up to the given digits. */
fun Number.toFixed(digits: Number = 0): String {
    val d = toDouble()
    if (d.isNaN() || d.isInfinite() || kotlin.math.abs(d) >= 1e21) return jsNumber(this)
    // Digits outside 0..100 are not rejected; a negative count rounds to tens, so
    // (1234).toFixed(-2) gives "1200" where JS throws a RangeError.
    val s = BigDecimal(kotlin.math.abs(d)).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()
    return if (d < 0) "-$s" else s
}

/** JS parseInt: leading whitespace, sign, 0x prefix, digits valid in the radix; NaN when none. */
fun parseInt(string: Any?, radix: Number? = null): Number {
    var s = jsString(string).trim()
    var neg = false
    if (s.startsWith("-") || s.startsWith("+")) { neg = s[0] == '-'; s = s.substring(1) }
    var r = radix?.toDouble()?.let { if (it.isNaN()) 0 else it.toInt() } ?: 0
    if (r != 0 && (r < 2 || r > 36)) return Double.NaN
    if ((r == 0 || r == 16) && (s.startsWith("0x") || s.startsWith("0X"))) { s = s.substring(2); r = 16 }
    if (r == 0) r = 10
    val digits = s.takeWhile { Character.digit(it, r) >= 0 }
    if (digits.isEmpty()) return Double.NaN
    val v = java.math.BigInteger(digits, r).let { if (neg) it.negate() else it }
    return if (v.bitLength() < 64) intNum(v.toLong()) else v.toDouble()
}

private val floatPrefix = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")

/** JS parseFloat: the longest leading decimal literal; NaN when none. Integral values come back as Int. */
fun parseFloat(string: Any?): Number {
    val m = floatPrefix.find(jsString(string).trimStart()) ?: return Double.NaN
    val d = m.value.toDouble()
    return if (d % 1.0 == 0.0 && kotlin.math.abs(d) <= Int.MAX_VALUE && !(d == 0.0 && 1 / d < 0)) d.toInt() else d
}
