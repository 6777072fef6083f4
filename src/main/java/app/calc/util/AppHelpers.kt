/*
 * Holds stateless top-level helpers: string-building shortcuts, a mode check, a hash combination,
 * and wrappers that run a fixed sequence of calls on the given composer and node arguments. Each
 * wrapper forwards its arguments in a set order and returns the value from the first or last call,
 * so the order of calls is the only logic. The fail helper builds a message, hands it on and then
 * throws.
 */
package app.calc.util

import C1.b_2
import E0.c_2
import android.os.Parcel
import ui.node.h_2
import i1.v1_2
import k0.B_2
import k0.E_2
import k0.H_2
import k0.J_2
import k0.v_2
import kotlin.jvm.internal.l_2
import w0.I1_2
import w0.Y_2
import w0.g1_2
import w0.t_2
import java.util.ArrayList

/**
 * Only 1 and 2 pass through unchanged; any other value, such as 0, throws NullPointerException.
 */
fun mapMode(i: Int): Int {
    return when (i) {
        1 -> 1
        2 -> 2
        else -> throw NullPointerException()
    }
}

/**
 * For example, (1, "a", 31) gives (97 + 1) * 31 = 3038. Large values wrap around under Int
 * arithmetic.
 */
fun combineHash(i: Int, s: String, i2: Int): Int =
    (s.hashCode() + i) * i2

fun applyMeasureWithState(node: h_2, composer: t_2, measurePolicy: E_2, composer2: t_2, density: b_2): Function2<*, *, *> {
    I1_2.a(node.getSetMeasurePolicy(), composer, measurePolicy)
    I1_2.a(node.getSetDensity(), composer2, density)
    return node.getSetLayoutDirection()
}

fun applyMeasureWithSpec(node: h_2, composer: t_2, sizedPolicy: J_2, composer2: t_2, density: b_2): Function2<*, *, *> {
    I1_2.a(node.getSetMeasurePolicy(), composer, sizedPolicy)
    I1_2.a(node.getSetDensity(), composer2, density)
    return node.getSetLayoutDirection()
}

/**
 * Counts from the end: i = 1 returns the last element, while i = 0 or i greater than size throws
 * IndexOutOfBoundsException.
 */
fun getFromEnd(i: Int, list: ArrayList<*>): Any? {
    return list[list.size - i]
}

/**
 * The parts are joined in the order s, intValue, objKey, next, so (7, "x", "k", 9) gives "x7k9".
 */
fun concatFour(intValue: Int, s: String, objKey: String, next: Int): String =
    StringBuilder(s).append(intValue).append(objKey).append(next).toString()

/**
 * The same builder is mutated, so repeated calls on it accumulate text.
 */
fun appendIntAndChar(builder: StringBuilder, i: Int, c: Char): String {
    builder.append(i)
    builder.append(c)
    return builder.toString()
}

fun appendObjectAndChar(builder: StringBuilder, obj: Any?, c: Char): String {
    builder.append(obj)
    builder.append(c)
    return builder.toString()
}

fun appendStringAndChar(builder: StringBuilder, text: String, value: Char): String {
    builder.append(text)
    builder.append(value)
    return builder.toString()
}

fun appendListAndChar(builder: StringBuilder, items: List<*>, str: Char): String {
    builder.append(items)
    builder.append(str)
    return builder.toString()
}

fun newBuilderWith(s: String): StringBuilder = StringBuilder().append(s)

fun createEmptyBuilder(s: String, s2: String): StringBuilder {
    // Only s2 and s go to l_2.f. The returned builder is new and empty and holds neither string.
    l_2.f(s2, s)
    return StringBuilder()
}

fun obtainTopStartState(insets: I0.b_2, z: Boolean, composer: t_2, i: Int, i2: Int): E_2 {
    val measurePolicy = B_2.f(insets.getTopStart(), z, composer, i)
    // The policy is obtained before i2 goes to composer.O.
    composer.O(i2)
    return measurePolicy
}

fun obtainStartState(insets: I0.b_2, arrangement: v_2, composer: t_2, i: Int): J_2 {
    val measurePolicy = H_2.a(arrangement, insets.getStart(), composer)
    // The policy is computed first, and then i goes to composer.O.
    composer.O(i)
    return measurePolicy
}

fun applyViewConfiguration(node: h_2, composer: t_2, viewConfiguration: v1_2, composer2: t_2): g1_2 {
    I1_2.a(node.getSetViewConfiguration(), composer, viewConfiguration)
    // Sets composer.x to whether composer.y is zero or more, before wrapping composer2.
    composer.x = composer.y >= 0
    return g1_2(composer2)
}

fun invokeWithIndex(i: Int, input: c_2, attachment: g1_2, composer: t_2, i2: Int): Unit {
    // The index is passed boxed, as the third argument.
    input.invoke(attachment, composer, Integer.valueOf(i))
    composer.O(i2)
}

fun writeIntPair(parcel: Parcel, i: Int, integer: Int?) {
    parcel.writeInt(i)
    // A null integer throws only after i has been written, so the parcel keeps that one int.
    parcel.writeInt(integer!!)
}

fun appendAll(builder: StringBuilder, i: Int, str: String, str2: String, str3: String) {
    builder.append(i)
    builder.append(str)
    builder.append(str2)
    builder.append(str3)
}

fun writeThreeInts(composer: t_2, i: Int, i2: Int, i3: Int) {
    // The three values go to composer.O in argument order.
    composer.O(i)
    composer.O(i2)
    composer.O(i3)
}

fun writeFourBooleans(composer: t_2, z: Boolean, z2: Boolean, z3: Boolean, z4: Boolean) {
    // The four flags go to composer.q in argument order.
    composer.q(z)
    composer.q(z2)
    composer.q(z3)
    composer.q(z4)
}

fun failWithMessage(builder: StringBuilder, i: Int, str: String, str2: String, str3: String) {
    builder.append(i)
    builder.append(str)
    builder.append(str2)
    builder.append(str3)
    Y_2.I(builder.toString())
    // If Y_2.I returns, this throw runs, so the function never returns normally.
    throw NullPointerException()
}
