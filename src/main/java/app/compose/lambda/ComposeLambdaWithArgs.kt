/*
 * Bundles several two-argument callbacks that each read three captured values, with caseIndex
 * choosing the body. Cases 0 and 2 are composable and skip their body when the low two bits of
 * changed equal 2 and the composer is skipping. Cases 3 and the default always call through. Case
 * 1 is a scroll step: it turns a new float position into a delta from a shared FloatRef,
 * dispatches that delta through the scrolling logic as user input, and advances the FloatRef by
 * the amount consumed.
 */
package app.compose.lambda

import E0.c_2
import H7.b0_2
import I0.s_2
import I7.R2_2
import a1.i
import androidx.compose.runtime.Composer
import ui.node.G0_2
import i0.p0_2
import i0.r0_2
import i1.i0_2
import i1.v0_2
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import r0.Q_2
import w0.Y_2
import w0.t_2
import w0.u_2

/**
 * Two-argument lambda with three captured values; the body is chosen by [caseIndex].
 */
@Suppress("ClassName", "UNCHECKED_CAST")
class ComposeLambdaWithArgs(
  @JvmField val firstCaptured: Any?,
  @JvmField val secondCaptured: Any?,
  @JvmField val thirdCaptured: Any?,
  @JvmField val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  /** The fourth argument is ignored. */
  constructor(
    firstCaptured: Any?,
    secondCaptured: Any?,
    thirdCaptured: (Any?, Any?) -> Any?,
    marker: Int,
    caseIndex: Int,
  ) : this(firstCaptured, secondCaptured, thirdCaptured, caseIndex)

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as t_2).getSkipping()) {
          (composer as t_2).I()
        } else {
          // Arrays.copyOf hands b0_2.d a fresh array of the same length, so the captured array
          // itself is not passed as the varargs.
          u_2.isTraceInProgress()
          // The third captured array holds the formatting arguments, all forwarded.
          b0_2.d(
            firstCaptured as String,
            secondCaptured as String,
            composer,
            *(thirdCaptured as Array<Any?>).let { Arrays.copyOf(it, it.size) },
          )
          u_2.isTraceInProgress()
        }
      }

      1 -> {
        val floatValue = (p1 as Number).toFloat()
        val previousValue = firstCaptured as Ref.FloatRef
        // The delta is measured from the last consumed position, e.g. previous 10f and new 25f
        // give 15f; if only 12f is consumed, previous becomes 22f and the remaining 3f rolls into
        // the next delta.
        val delta = floatValue - previousValue.element
        val scrollingLogic = secondCaptured as r0_2
        val scrollScope = thirdCaptured as p0_2
        val deltaOffset = scrollingLogic.i(scrollingLogic.e(delta))
        val source = i.a.getUserInput_WNlRxjI()
        val logic = scrollScope.a
        // The result of r0_2.b is mapped back through h and then e, mirroring the e then i applied
        // to delta, before it is added to the FloatRef.
        val consumed = scrollingLogic.e(
          scrollingLogic.h(r0_2.b(logic, logic.h, deltaOffset, source)),
        )
        previousValue.element += consumed
      }

      2 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as t_2).getSkipping()) {
          (composer as t_2).I()
        } else {
          u_2.isTraceInProgress()
          v0_2.a(
            firstCaptured as i1.z_2,
            secondCaptured as i0_2,
            thirdCaptured as (Any?, Any?) -> Any?,
            composer,
            0,
          )
          u_2.isTraceInProgress()
        }
      }

      3 -> {
        val composer = p1 as Composer
        // Unlike case 2, this case has no skip check and passes Y_2.J(1) rather than 0 as the
        // changed value.
        v0_2.a(
          firstCaptured as G0_2,
          secondCaptured as i0_2,
          thirdCaptured as (Any?, Any?) -> Any?,
          composer,
          Y_2.J(1),
        )
      }

      else -> {
        val composer = p1 as Composer
        R2_2.b(
          firstCaptured as s_2,
          secondCaptured as Q_2,
          thirdCaptured as c_2,
          composer,
          Y_2.J(385),
        )
      }
    }

    return kotlin.Unit
  }
}
