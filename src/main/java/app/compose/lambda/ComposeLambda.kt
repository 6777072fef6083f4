/*
 * Packs a set of two-argument callbacks into one function object: the constructor fixes a case
 * number and two captured values, and invoke casts its arguments and captures to the types that
 * case needs. Most cases are composable bodies that take a composer and a changed-flags integer
 * and call into other composables. Case 2 passes a captured value to setValue on one of its two
 * arguments. Case 7 forwards a pointer offset to a channel. Case 10 measures content by wrapping a
 * new instance of this class as case 9. Every case returns Unit except case 10, which returns the
 * measure result.
 */
package app.compose.lambda

import E0.c_2
import E0.d_2
import G1.f_2
import G1.g_2
import G1.i
import G1.l_2
import H7.D5_2
import H7.b0_2
import I0.s_2
import I7.Q3_2
import L2.G_2
import L2.n1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.AppendedSemanticsElement
import androidx.paging.LoadType
import f1.E0_2
import f1.K_2
import app.ui2.W_2
import h0.n_2
import i0.J_2
import i0.r_2
import kotlin.jvm.internal.Lambda
import n0.d0_2
import w0.C0_2
import w0.I1_2
import w0.Y_2
import w0.q_2
import w0.t_2
import w0.u_2

/**
 * Two-argument lambda whose body is chosen by [caseIndex].
 */
@Suppress("ClassName", "UNCHECKED_CAST")
class ComposeLambda(
  @JvmField val caseIndex: Int,
  @JvmField val firstCaptured: Any?,
  @JvmField val secondCaptured: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  /** The first argument is ignored. */
  constructor(
    marker: Int,
    caseIndex: Int,
    firstCaptured: Any?,
    secondCaptured: Any?,
  ) : this(caseIndex, firstCaptured, secondCaptured)

  /**
   * No case checks types before casting, so a mismatched argument or capture throws
   * ClassCastException inside that case.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val composer = p1 as Composer
        // The body is skipped when the low two bits of changed equal 2 and getSkipping() is true;
        // for example changed = 6 (binary 110) gives 6 and 3 = 2.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as t_2).getSkipping()) {
          (composer as t_2).I()
        } else {
          u_2.isTraceInProgress()
          b0_2.d(firstCaptured as String, secondCaptured as String, composer)
          u_2.isTraceInProgress()
        }
      }

      1 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val popupLayout = firstCaptured as G1.t_2
        if ((changed and 3) == 2 && (composer as t_2).getSkipping()) {
          (composer as t_2).I()
        } else {
          u_2.isTraceInProgress()
          val semantics = f_2.y
          val element = AppendedSemanticsElement(semantics, false)
          val composerImpl = composer as t_2
          val popupChanged = composerImpl.i(popupLayout)
          var onSizeChanged: Any? = composerImpl.E()
          // The size-changed callback is rebuilt from popupLayout and stored with W only when
          // popupChanged is true or the value read by E() is the composer's empty marker;
          // otherwise the stored callback is reused.
          if (popupChanged || onSizeChanged == q_2.a.getEmpty()) {
            onSizeChanged = g_2(popupLayout, 1)
            composerImpl.W(onSizeChanged)
          }
          // Content stays invisible until the popup position can be calculated.
          val modifier = D5_2.a(
            androidx.compose.ui.layout.a_2.e(element, onSizeChanged as Function1<Any?, Any?>),
            if (popupLayout.getCanCalculatePosition()) 1.0f else 0.0f,
          )
          val content = d_2.c(606497925, composerImpl, i(secondCaptured as C0_2, 0))
          val compositeKeyHash = w0.m_2.a(composerImpl)
          val compositionLocalMap = composerImpl.getCurrentCompositionLocalMap()
          val materializedModifier = I0.u_2.d(modifier, composerImpl)
          val nodeFactory = h1.i.o
          val constructor = nodeFactory.getConstructor()
          // With no applier the code throws before any node is started, so Q and the node setters
          // never run.
          if (composerImpl.getApplier() == null) {
            w0.m_2.b()
            throw NullPointerException()
          }
          composerImpl.Q()
          // While inserting, the node is created from the factory's constructor; otherwise Z is
          // called instead.
          if (composerImpl.getInserting()) {
            composerImpl.m(constructor)
          } else {
            composerImpl.Z()
          }
          // The measure policy, composition locals, key hash and modifier are applied in that
          // order, and the content runs with changed 6 only after all of them are set.
          I1_2.a(nodeFactory.getSetMeasurePolicy(), composerImpl, l_2.a)
          I1_2.a(nodeFactory.getSetResolvedCompositionLocals(), composerImpl, compositionLocalMap)
          val setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash()
          // The key hash is written only while inserting or when the value read by E() differs
          // from the current hash.
          if (composerImpl.getInserting() || composerImpl.E() != compositeKeyHash) {
            com.google.android.material.datepicker.h_2.E(
              compositeKeyHash,
              composerImpl,
              compositeKeyHash,
              setCompositeKeyHash,
            )
          }
          I1_2.a(nodeFactory.getSetModifier(), composerImpl, materializedModifier)
          content.invoke(composerImpl, 6)
          composerImpl.q(true)
          u_2.isTraceInProgress()
        }
      }

      2 -> {
        val prependHint = p1 as G_2
        val appendHint = p2 as G_2
        val viewportHint = secondCaptured as n1_2
        // Only PREPEND goes to the first argument; APPEND and REFRESH both go to the second.
        if (firstCaptured as LoadType == LoadType.PREPEND) {
          prependHint.setValue(viewportHint)
        } else {
          appendHint.setValue(viewportHint)
        }
      }

      3 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as t_2).getSkipping()) {
          (composer as t_2).I()
        } else {
          u_2.isTraceInProgress()
          val active = (firstCaptured as K_2).getActive()
          val content = secondCaptured as (Any?, Any?) -> Any?
          val composerImpl = composer as t_2
          // Group 207 is keyed by the active flag.
          if (!composerImpl.getInserting() && composerImpl.G.getGroupKey() == 207 &&
            composerImpl.G.getGroupAux() != active && composerImpl.y < 0
          ) {
            // Stores the current group in y and sets x, but only when not inserting, the reader is
            // on a group with key 207 whose aux differs from active, and y is still negative; both
            // are reset further down once the reader's parent equals y again.
            composerImpl.y = composerImpl.G.getCurrentGroup()
            composerImpl.x = true
          }
          composerImpl.J(207, Y_2.b.getGroup_ULZAiWs(), null, active)
          val activeChanged = composerImpl.h(active)
          composerImpl.N(-869707859)
          // When active, content runs with changed 0; when inactive, nothing is emitted, and
          // outside insertion the group's contents are passed over with G.k().
          if (active) {
            content.invoke(composer, 0)
          } else {
            // Throws when k is nonzero at this point.
            if (composerImpl.k != 0) {
              u_2.c("No nodes can be emitted before calling dactivateToEndGroup")
              throw NullPointerException()
            }
            if (!composerImpl.getInserting()) {
              // If activeChanged is false, k takes the reader's parent node count; otherwise the
              // change list writer first records an operation covering currentGroup to currentEnd.
              if (!activeChanged) {
                composerImpl.k = composerImpl.G.getParentNodes()
                composerImpl.G.k()
              } else {
                val currentGroup = composerImpl.G.getCurrentGroup()
                val currentEnd = composerImpl.G.getCurrentEnd()
                val changeListWriter = composerImpl.M
                changeListWriter.k(false)
                changeListWriter.b.b.j(x0.i.c)
                u_2.a(currentGroup, currentEnd, composerImpl.r)
                composerImpl.G.k()
              }
            }
          }
          composerImpl.q(false)
          if (composerImpl.x && composerImpl.G.getParent() == composerImpl.y) {
            composerImpl.y = -1
            composerImpl.x = false
          }
          composerImpl.q(false)
          u_2.isTraceInProgress()
        }
      }

      4 -> {
        val composer = p1 as Composer
        (firstCaptured as h0.f_2).a(secondCaptured as h0.a_2, composer, Y_2.J(1))
      }

      5 -> {
        val composer = p1 as Composer
        n_2.a(firstCaptured as h0.a_2, secondCaptured as c_2, composer, Y_2.J(385))
      }

      6 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as t_2).getSkipping()) {
          (composer as t_2).I()
        } else {
          u_2.isTraceInProgress()
          val state = firstCaptured as h0.a_2
          n_2.a(
            state,
            d_2.c(1156688164, composer, W_2(1, secondCaptured as d0_2, state)),
            composer,
            384,
          )
          u_2.isTraceInProgress()
        }
      }

      7 -> {
        val change = p1 as b1.z_2
        val offset = (p2 as O0.e_2).a
        c1.e_2.a(firstCaptured as c1.d_2, change)
        val channel = (secondCaptured as J_2).O
        // The change is always passed to c1.e_2.a, but the offset is sent only when the channel O
        // is non-null.
        if (channel != null) {
          channel.h(r_2(offset))
        }
      }

      8 -> {
        val composer = p1 as Composer
        AndroidCompositionLocals_androidKt.a(
          firstCaptured as i1.z_2,
          secondCaptured as (Any?, Any?) -> Any?,
          composer,
          Y_2.J(1),
        )
      }

      9 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as t_2).getSkipping()) {
          (composer as t_2).I()
        } else {
          // Reached through case 10, which supplies the content scope as secondCaptured.
          u_2.isTraceInProgress()
          (firstCaptured as c_2).invoke(secondCaptured as k0.G_2, composer, 0)
          u_2.isTraceInProgress()
        }
      }

      10 -> {
        val scope = p1 as E0_2
        val constraints = (p2 as C1.a_2).a
        // The measure step wraps the captured content as case 9 of this class together with a
        // scope built from the measure scope and constraints, subcomposes it with key Unit, and
        // hands the resulting measurables to the captured policy's g with the same constraints.
        val contentScope = k0.G_2(scope, constraints)
        val contentLambda = ComposeLambda(9, secondCaptured as c_2, contentScope)
        val content = c_2(-1945019079, contentLambda, true)
        val measurables = scope.t(Unit, content)
        return (firstCaptured as f1.Y_2).g(scope, measurables, constraints)
      }

      else -> {
        val composer = p1 as Composer
        Q3_2.a(firstCaptured as s_2, secondCaptured as c_2, composer, Y_2.J(49))
      }
    }

    // Every case except 10 falls through to here.
    return kotlin.Unit
  }
}
