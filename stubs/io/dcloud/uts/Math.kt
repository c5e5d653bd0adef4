// Stand-in for the framework's UTS standard library: the JS Math object (written from the callers).
// Rounding functions give an Int when the result fits; max/min/abs keep the kind of their arguments.
package io.dcloud.uts

object Math {
    val PI: Number = kotlin.math.PI

    private fun whole(d: Double): Number =
        if (d.isNaN() || d.isInfinite() || kotlin.math.abs(d) >= 9.007199254740992E15) d else intNum(d.toLong())

    fun random(): Number = java.lang.Math.random()
    fun floor(x: Number): Number = whole(kotlin.math.floor(x.toDouble()))
    fun ceil(x: Number): Number = whole(kotlin.math.ceil(x.toDouble()))
    fun round(x: Number): Number = whole(kotlin.math.floor(x.toDouble() + 0.5))
    fun abs(x: Number): Number = if (x is Int || x is Long || x is Short || x is Byte) intNum(kotlin.math.abs(x.toLong())) else kotlin.math.abs(x.toDouble())
    fun max(vararg values: Number): Number = values.fold(Double.NEGATIVE_INFINITY as Number) { a, b ->
        if (a.toDouble().isNaN() || b.toDouble().isNaN()) Double.NaN else if (b > a) b else a }
    fun min(vararg values: Number): Number = values.fold(Double.POSITIVE_INFINITY as Number) { a, b ->
        if (a.toDouble().isNaN() || b.toDouble().isNaN()) Double.NaN else if (b < a) b else a }
    fun pow(x: Number, y: Number): Number {
        val d = java.lang.Math.pow(x.toDouble(), y.toDouble())
        val integral = { n: Number -> n is Int || n is Long || n is Short || n is Byte }
        return if (integral(x) && integral(y) && y.toLong() >= 0) whole(d) else d
    }
    fun sin(x: Number): Number = kotlin.math.sin(x.toDouble())
    fun cos(x: Number): Number = kotlin.math.cos(x.toDouble())
}
