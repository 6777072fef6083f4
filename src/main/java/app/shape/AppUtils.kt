/*
 * Small independent top-level helpers: integer sums over library-supplied values, names for
 * numeric state and strategy codes, ViewModel factory shortcuts, and adding rectangles or rounded
 * rectangles to the android.graphics.Path held by a path object. It also has string-append
 * overloads and small map, list and hash utilities. The shape helpers allocate a RectF and a
 * radius array once and keep them in fields of the path object for reuse on later calls.
 */
package app.shape

import O0.b_2
import O0.g_2
import P0.d0_2
import P0.k_2
import P0.o_2
import P0.u_2
import android.net.Uri
import androidx.fragment.app.D_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import api.DataSource
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x_2
import factory.ClassFactory
import v.m0_2
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import kotlin.reflect.KClass

/**
 * Adds the three ints to x_2.a(value); for example, if x_2.a(value) gives 10, then a=1, b=2 and
 * c=3 return 16. Int addition wraps on overflow.
 */
fun sumFourInts(value: Int, a: Int, b: Int, c: Int): Int {
    return x_2.a(value) + a + b + c
}

fun sumThreeInts(value: Int, a: Int, b: Int): Int {
    return x_2.a(value) + a + b
}

/**
 * Codes 1 to 6 map to stage names; any other code, including 0, returns the four-letter string
 * "null", not a null reference.
 */
fun stateName(state: Int): String {
    return when (state) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }
}
/**
 * Codes 1 to 3 map to names; every other code gives the string "null".
 */
fun dropStrategyName(strategy: Int): String {
    return when (strategy) {
        1 -> "SUSPEND"
        2 -> "DROP_OLDEST"
        3 -> "DROP_LATEST"
        else -> "null"
    }
}
/**
 * Passes the Java class of the KClass on to the two-argument create, together with extras.
 */
fun <VM : ViewModel> ViewModelProvider.Factory.create(
    modelClass: KClass<VM>,
    extras: CreationExtras
): VM = create(modelClass.java, extras)
fun <VM : ViewModel> ViewModelProvider.Factory.get(modelClass: Class<VM>, extras: CreationExtras): VM {
    return create(modelClass)
}
fun requireOwner(owner: LifecycleOwner) { /* no-op */ }

/**
 * True only for exactly 2.
 */
val Int.isSecondMode: Boolean
    get() = this == 2
/**
 * The receiver must be a k_2, or the cast throws ClassCastException. A NaN in any edge raises
 * IllegalStateException through error before the path is touched.
 */
fun d0_2.clipToRect(rect: g_2){
    val androidPath = this as k_2
    when {
        rect.left.isNaN() || rect.top.isNaN() || rect.right.isNaN() || rect.bottom.isNaN() -> {
            error ("Invalid rectangle, make sure no value is NaN")
        }
        else -> {
            // Creates the RectF once and reuses it, so repeated calls do not allocate.
            if (androidPath.b==null){
                androidPath.b = android.graphics.RectF()
            }
            androidPath.b!!.set(rect.left, rect.top, rect.right, rect.bottom)
            androidPath.a.addRect(androidPath.b!!,
                when(m0_2.h(1)){
                    0 ->  android.graphics.Path.Direction.CCW
                    1 -> android.graphics.Path.Direction.CW
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            )
        }
    }
}
/**
 * Works like clipToRect but has no NaN check.
 */
fun d0_2.clipToRoundRect(
    roundRect: O0.i
) {
    val androidPath = this as k_2
    if (androidPath.b==null){
        androidPath.b = android.graphics.RectF()
    }
    androidPath.b!!.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom)
    // Path.addRoundRect reads 8 radii as four pairs in the order top-left, top-right,
    // bottom-right, bottom-left. For each corner, b_2.b fills the first value of the pair and
    // b_2.c the second.
    if (androidPath.c == null) androidPath.c = FloatArray(8)
    androidPath.c!![0] = b_2.b(roundRect.topLeftCornerRadius)
    androidPath.c!![1] = b_2.c(roundRect.topLeftCornerRadius)

    androidPath.c!![2] = b_2.b(roundRect.topRightCornerRadius)
    androidPath.c!![3] = b_2.c(roundRect.topRightCornerRadius)

    androidPath.c!![4] = b_2.b(roundRect.bottomRightCornerRadius)
    androidPath.c!![5] = b_2.c(roundRect.bottomRightCornerRadius)

    androidPath.c!![6] = b_2.b(roundRect.bottomLeftCornerRadius)
    androidPath.c!![7] = b_2.c(roundRect.bottomLeftCornerRadius)
    androidPath.a.addRoundRect(androidPath.b!!, androidPath.c!!,
        when(m0_2.h(1)){
            0 ->  android.graphics.Path.Direction.CCW
            1 -> android.graphics.Path.Direction.CW
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    )
}
/**
 * Both helpers pass o_2.Intersect as the operation to the receiver's own l and a methods.
 */
fun u_2.intersectClipPath(path: d0_2) {
    l(path, o_2.Intersect)
}
fun u_2.intersectClipRect(rect: g_2){
    a(rect, o_2.Intersect)
}
/**
 * 1 to 4 map to themselves; any other value, such as 0 or 5, throws NullPointerException.
 */
fun Int.toStep(): Int = when (this) {
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    else -> throw NullPointerException()
}
/**
 * Like sumThreeInts, but the first term comes from C1_2.L instead of x_2.a.
 */
fun sumLibraryCodes(a: Int, b: Int, c: Int): Int {
    return C1_2.L(a) + b + c
}

fun sumLibraryCodes4(a: Int, b: Int, c: Int, d: Int): Int {
    return C1_2.L(a) + b + c + d
}
fun scaledListHash(
    start: Int,
    multiplier: Int,
    hashList: List<*>,
): Int {
    // For example, start 1, an empty list (whose List hash is 1) and multiplier 31 give (1 + 1) *
    // 31 = 62.
    return (start + hashList.hashCode()) * multiplier
}
/**
 * Both variants ignore every argument except source and return source.data.
 */
fun coroutineNewSingle(result: Any?, source: DataSource): Any? {
    return source.data
}
fun coroutineNewSingleBitmap(result: Any?, source: DataSource, name: String): Any? {
    return source.data
}

/**
 * For example, "deg" with 90 gives "deg90".
 */
operator fun String.plus(rotation: Int): String {
   return  StringBuilder(this).append(rotation).toString()
}
operator fun String.plus(negativeDegree: Long): String {
    return  StringBuilder(this).append(negativeDegree).toString()
}

/**
 * Appends to the receiver itself, so the builder keeps the added text, and returns its whole
 * contents as a String.
 */
fun StringBuilder.plus(name: Long, attr: String): String {
    append(name)
    append(attr)
    return toString()
}

/**
 * A null Uri is appended as the text "null".
 */
operator fun String.plus(attr: Uri?): String {
    return  StringBuilder(this).append(attr).toString()
}

fun String.plus(attr: D_2, suffix: String?): String {
    return  StringBuilder(this).append(attr).append(suffix).toString()
}

/**
 * Returns the builder rather than a String, so the caller can keep appending.
 */
fun String.plus(num: Int, suffix: String): StringBuilder {
    return StringBuilder(this).append(num).append(suffix)
}

/**
 * For example, "a"("b") gives a builder holding "ab".
 */
operator fun String.invoke(other: String): StringBuilder{
    return  StringBuilder().append(this).append(other)
}

fun singletonClassMap(key: Class<*>, value: ClassFactory<*>): HashMap<Class<*>, ClassFactory<*>> {
    val map = HashMap<Class<*>, ClassFactory<*>>()
    map[key] = value
    return map
}
/**
 * Copies before wrapping, so later changes to the source map do not show in the result. The result
 * is a read-only Map, not a list.
 */
fun <K, V> HashMap<K, V>.toImmutableMutableList(): Map<K, V> {
    return Collections.unmodifiableMap(HashMap(this))
}
fun throwIfZero(value: Int, message: String) {
    // Only 0 throws; every other value, negatives included, passes.
    if (value == 0) throw NullPointerException(message)
}
fun plus(key: String, value: Any?, list: ArrayList<Pair<String, Any?>>) {
    // Appends without checking the key, so duplicate keys stay as separate entries in order.
    list.add(Pair(key, value))
}

/**
 * Multiplies C1_2.c0(this) by multiplier and adds increment; the Int arithmetic wraps on overflow.
 */
fun Int.safePlus(multiplier: Int, increment: Int): Int =
    C1_2.c0(this) * multiplier + increment
