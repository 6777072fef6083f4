/*
 * SwitchLambda packs seven three-argument bodies into one class; invoke picks a body by kind and
 * casts the captured first and second values to the types that body expects. Kinds 0, 3 and 4
 * build a modifier inside composition, and kinds 1 and 5 emit content, so they read and write the
 * composer's remembered slots in a fixed order. Each rememberedValue call takes the next slot, so
 * reordering, adding or skipping a remember or changed call on one pass misaligns every later
 * slot. Kind 2 handles a pointer change for a DragNode by starting its drag loop once and sending
 * it position deltas. Any other kind resolves a typeface for a TextSpanStyle and sets it as a span
 * on the captured Spannable.
 */
package app.ui2

import app.util.ChannelFactory

import android.graphics.Typeface
import android.text.Spannable

import androidx.compose.ui.input.pointer.SuspendPointerInputElement

import platform.ViewSettings

import java.util.ArrayList

import runtime.MutableValue
import runtime.NodeUpdater
import runtime.RuntimeComposer
import runtime.ValueState

/** Several composable and span lambdas merged into one class; [kind] selects the body. */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every argument is cast without checks, so calling a kind with arguments meant for another
     * kind fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val modifier = p0 as ui.UiModifier
            val composer = p1 as RuntimeComposer
            (p2 as Number).toInt()
            // This replace group is closed by the end(false) just before x is returned; the two
            // calls must stay paired or the composer's group nesting breaks.
            composer.startReplaceGroup(-353972293)
            runtime.TraceSupport.isTraceInProgress()
            val instance = (this.first as IndicationSource).rememberInstance(
                this.second as interaction.InteractionInput,
                composer
            )
            // The IndicationElement is rebuilt only when the instance differs from the last pass
            // or the slot is still empty on first composition; otherwise the stored element is
            // reused.
            val changed = composer.changed(instance)
            var rememberedValue = composer.rememberedValue()
            if (changed || rememberedValue === runtime.SlotMarkers.INSTANCE.getEmpty()) {
                rememberedValue = IndicationElement(instance)
                composer.updateRememberedValue(rememberedValue)
            }
            val x = rememberedValue as IndicationElement
            runtime.TraceSupport.isTraceInProgress()
            composer.end(false)
            x
        }

        1 -> {
            val layoutScope = p0 as layout.LayoutScope
            val composer1 = p1 as RuntimeComposer
            // Skips only when bit 4 of p2 is set and bit 0 is clear and the composer allows
            // skipping; e.g. p2 = 16 gives 16 and 0x11 = 16, so it skips, while p2 = 17 gives 17
            // and runs the body.
            if (((p2 as Number).toInt() and 0x11) == 16 && composer1.getSkipping()) {
                composer1.skipToGroupEnd()
            } else {
                runtime.TraceSupport.isTraceInProgress()
                var rememberedValue2 = composer1.rememberedValue()
                // The collector is created once, on first composition, and the same instance is
                // kept across later passes.
                if (rememberedValue2 === runtime.SlotMarkers.INSTANCE.getEmpty()) {
                    rememberedValue2 = collector.ItemCollector()
                    composer1.updateRememberedValue(rememberedValue2)
                }
                val j = rememberedValue2 as collector.ItemCollector
                val painter = this.first as lambdas.CaseLambda
                val input = this.second as collector.ItemSource
                // The collector is refilled on every pass before it renders.
                j.items.clear()
                painter.invoke(j)
                // render must run after painter has refilled items; called earlier it would see
                // the list just emptied by clear.
                j.render(input, composer1, 0)
                runtime.TraceSupport.isTraceInProgress()
            }
            Unit
        }

        2 -> {
            val preUp = p0 as touch.PointerChange
            val event = p1 as touch.PointerChange
            val handler = p2 as geometry.PackedOffset
            val pointer = this.first as gestures.DragNode
            // Nothing happens for a change that canDrag rejects: no loop start, no velocity sample
            // and no delta.
            if (pointer.getCanDrag().invoke(preUp) as Boolean) {
                // The listening flag makes later changes skip this branch, so one DragLoop is
                // launched per listening period; the channel is created lazily on first need and
                // then reused.
                if (!pointer.listening) {
                    if (pointer.channel == null) {
                        pointer.channel = ChannelFactory.create(Integer.MAX_VALUE, 0, 6)
                    }
                    pointer.listening = true
                    coroutines.Tasks.launch(
                        pointer.getCoroutineScope(),
                        null,
                        0,
                        gestures.DragLoop(pointer, null),
                        3
                    )
                }
                // The velocity sample is taken from preUp, while the delta position below comes
                // from event.
                velocity.VelocityTracking.addChange(this.second as velocity.VelocityRecorder, preUp)
                // The delta's position is the event position shifted by the PackedOffset passed as
                // p2.
                val globalPosition = geometry.PackedOffset.offsetBy(
                    event.getPosition_F1C5BW0(),
                    handler.packed
                )
                // Copying channel into a local lets the null check and the send use the same
                // reference.
                val channel = pointer.channel
                if (channel != null) {
                    channel.trySend(gestures.DragDelta(globalPosition))
                }
            }
            Unit
        }

        3 -> {
            val modifier = p0 as ui.UiModifier
            val composer = p1 as RuntimeComposer
            (p2 as Number).toInt()
            val pointerInput = this.second as interaction.InteractionTarget
            composer.startReplaceGroup(-102778667)
            runtime.TraceSupport.isTraceInProgress()
            // The composition scope is made once and its coroutine scope is handed to PointerTask
            // below.
            var rememberedValue4 = composer.rememberedValue()
            if (rememberedValue4 === runtime.SlotMarkers.INSTANCE.getEmpty()) {
                val realComposer = runtime.Effects.createCompositionScope(composer)
                rememberedValue4 = runtime.ScopeHolder(realComposer)
                composer.updateRememberedValue(rememberedValue4)
            }
            val scope = (rememberedValue4 as runtime.ScopeHolder).getCoroutineScope()
            var rememberedValue5 = composer.rememberedValue()
            // This value starts as null, is remembered once, and the same object is shared by the
            // CaseLambda and the PointerTask.
            if (rememberedValue5 === runtime.SlotMarkers.INSTANCE.getEmpty()) {
                rememberedValue5 = runtime.Effects.mutableValueOf(null, runtime.Policies.DEFAULT)
                composer.updateRememberedValue(rememberedValue5)
            }
            val mutableStateList = rememberedValue5 as MutableValue
            val transform = this.first as Function1<Any?, Any?>
            val currentState = runtime.Effects.rememberUpdated(transform, composer)
            // A new pointerInput rebuilds the CaseLambda handed to disposableEffect, which is
            // keyed on pointerInput too.
            val rememberedValue6 = composer.changed(pointerInput)
            var rememberedValue7 = composer.rememberedValue()
            if (rememberedValue6 || rememberedValue7 === runtime.SlotMarkers.INSTANCE.getEmpty()) {
                rememberedValue7 = lambdas.CaseLambda(2, mutableStateList, pointerInput)
                composer.updateRememberedValue(rememberedValue7)
            }
            runtime.Effects.disposableEffect(pointerInput, rememberedValue7 as Function1<Any?, Any?>, composer)
            // Non-short-circuit: every changed check must run to keep the slot table in step.
            val injectedContext = composer.changedInstance(scope) or
                                   composer.changed(pointerInput) or
                                   composer.changed(currentState)
            var rememberedValue8 = composer.rememberedValue()
            // The PointerTask is rebuilt when the scope, pointerInput or currentState changed, or
            // on first composition.
            if (injectedContext || rememberedValue8 === runtime.SlotMarkers.INSTANCE.getEmpty()) {
                rememberedValue8 = pointerinput.PointerTask(
                    scope,
                    mutableStateList,
                    pointerInput,
                    currentState,
                    null,
                    5
                )
                composer.updateRememberedValue(rememberedValue8)
            }
            // The element gets pointerInput as its key and the remembered PointerTask as its
            // handler.
            val pointerInput1 = SuspendPointerInputElement(
                pointerInput,
                null,
                rememberedValue8 as Function2<Any?, Any?, Any?>,
                6
            )
            runtime.TraceSupport.isTraceInProgress()
            composer.end(false)
            pointerInput1
        }

        4 -> {
            val modifier = p0 as ui.UiModifier
            val composer = p1 as RuntimeComposer
            (p2 as Number).toInt()
            composer.startReplaceGroup(759876635)
            runtime.TraceSupport.isTraceInProgress()
            val change = this.first as Function0<Any?>
            runtime.TraceSupport.isTraceInProgress()
            var stateRef = composer.rememberedValue()
            if (stateRef === runtime.SlotMarkers.INSTANCE.getEmpty()) {
                // The derived value wraps the captured function and is created once; later passes
                // reuse the same state object.
                stateRef = runtime.Effects.derivedValueOf(change)
                composer.updateRememberedValue(stateRef)
            }
            val pointerState = stateRef as ValueState
            var animateTo = composer.rememberedValue()
            if (animateTo === runtime.SlotMarkers.INSTANCE.getEmpty()) {
                // Only the derived state's value at first composition seeds the AnimatedValue;
                // later values are not applied here, though EffectTask receives both pointerState
                // and animatable.
                animateTo = animation.AnimatedValue(
                    geometry.PackedOffset((pointerState.getValue() as geometry.PackedOffset).packed),
                    offsets.OffsetDefaults.converter,
                    geometry.PackedOffset(offsets.OffsetDefaults.threshold)
                )
                composer.updateRememberedValue(animateTo)
            }
            val animatable = animateTo as animation.AnimatedValue
            val data = composer.changedInstance(animatable)
            var rememberedValue2 = composer.rememberedValue()
            if (data || rememberedValue2 === runtime.SlotMarkers.INSTANCE.getEmpty()) {
                rememberedValue2 = effects.EffectTask(pointerState, animatable, null, 25)
                composer.updateRememberedValue(rememberedValue2)
            }
            val effectFn = rememberedValue2 as Function2<Any?, Any?, Any?>
            // The effect is launched with the constant key Unit, passed after the composer.
            runtime.Effects.launchedEffect(effectFn, composer, Unit)
            val offset = animatable.state
            runtime.TraceSupport.isTraceInProgress()
            val content = this.second as Function1<Any?, Any?>
            val offset1 = composer.changed(offset)
            var rememberedValue3 = composer.rememberedValue()
            // The ValueReader is rebuilt only when the animated state object changes, not when its
            // value changes.
            if (offset1 || rememberedValue3 === runtime.SlotMarkers.INSTANCE.getEmpty()) {
                rememberedValue3 = offsets.ValueReader(offset, 0)
                composer.updateRememberedValue(rememberedValue3)
            }
            // The content function turns the reader into the modifier this kind returns.
            val pointerInput = content.invoke(rememberedValue3 as Function0<Any?>) as ui.UiModifier
            runtime.TraceSupport.isTraceInProgress()
            composer.end(false)
            pointerInput
        }

        5 -> {
            val inner = p0 as Function2<Any?, Any?, Any?>
            val composer = p1 as RuntimeComposer
            val param = (p2 as Number).toInt()
            var modifiers = param

            // When bits 1 to 3 of param are all clear, the caller gave no change info, so it is
            // derived here: 4 if inner changed, otherwise 2; e.g. param 16 with inner unchanged
            // gives mask 18.
            val mask = if ((modifiers and 0xe) == 0) {
                modifiers = modifiers or (if (composer.changed(inner)) 4 else 2)
                modifiers
            } else {
                modifiers
            }

            // Skips only when the masked bits equal 18; e.g. mask 18 and 0x5b = 18 skips while the
            // composer is skipping, but mask 20 (inner changed) gives 16 and recomposes.
            if ((mask and 0x5b) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val inTextMode = this.first as ArrayList<*>
                val isSingle = collections.ListSupport.prepare(inTextMode).size == 1
                // Both Tweens get 0 as their second argument when the prepared list has exactly
                // one element, otherwise 75; e.g. a two-item list gives Tween(150, 75, ...).
                val duration = if (isSingle) 0 else 75

                val floatScale = animation.Tween(
                    150,
                    duration,
                    animation.Easings.getLinearEasing()
                )
                val content = this.second as selection.SelectionState
                val floatTranslateX = lambdas.CaseAction(
                    10,
                    content
                )
                // The scale value starts at 0f, is remembered once in the inner group, and is
                // driven by an EffectTask launched with key true.
                composer.startReplaceableGroup(1016418159)
                composer.startReplaceableGroup(-492369756)
                var rememberedState = composer.rememberedValue()
                if (rememberedState === runtime.SlotMarkers.INSTANCE.getEmpty()) {
                    rememberedState = animation.AnimatedValues.of(0f)
                    composer.updateRememberedValue(rememberedState)
                }
                composer.end(false)
                val scaleAnim = rememberedState as animation.AnimatedValue
                runtime.Effects.launchedEffect(
                    effects.EffectTask(scaleAnim, floatScale, floatTranslateX, null, 26),
                    composer,
                    true
                )
                val scale = scaleAnim.state
                composer.end(false)

                val floatAlpha = animation.Tween(
                    150,
                    duration,
                    animation.Easings.getFastOutSlowInEasing()
                )

                // The alpha value starts at 0.8f in the same group layout as the scale, and
                // AnimationJob drives it with the fast-out-slow-in tween.
                composer.startReplaceableGroup(2003504988)
                composer.startReplaceableGroup(-492369756)
                var rememberedState1 = composer.rememberedValue()
                if (rememberedState1 === runtime.SlotMarkers.INSTANCE.getEmpty()) {
                    rememberedState1 = animation.AnimatedValues.of(0.8f)
                    composer.updateRememberedValue(rememberedState1)
                }
                composer.end(false)
                val alphaAnim = rememberedState1 as animation.AnimatedValue
                val floatAlpha1 = gestures.AnimationJob(
                    alphaAnim,
                    floatAlpha,
                    null,
                    16
                )
                runtime.Effects.launchedEffect(
                    floatAlpha1,
                    composer,
                    true
                )
                val alpha = alphaAnim.state
                composer.end(false)

                // The current alpha value is passed twice and the scale value once, so this
                // composition reads both states each time it runs.
                val cornerShape = semantics.SemanticsModifiers.attach(
                    androidx.compose.ui.graphics.a_2.b(
                        ui.BaseModifier.INSTANCE,
                        (alpha.getValue() as Number).toFloat(),
                        (alpha.getValue() as Number).toFloat(),
                        (scale.getValue() as Number).toFloat(),
                        graphics.Pivot.defaults.getCenter_SzJe1aQ(),
                        graphics.Shapes.getRectangleShape(),
                        false,
                        graphics.Shadows.getDefaultShadowColor(),
                        graphics.Shadows.getDefaultShadowColor(),
                        graphics.Compositing.defaults.getAuto__NrFUSI()
                    ),
                    false,
                    selection.SemanticsBlock(1, 3)
                )

                // This group holds a box layout node whose measure policy is remembered with
                // default alignment.
                composer.startReplaceableGroup(733328855)
                val boxCenteredMeasure = composeutil.LayoutSupport.rememberPolicy(
                    ui.Alignments.DEFAULT,
                    false,
                    composer,
                    0,
                    -1323940314
                )
                // Density, layout direction and view configuration come from composition locals
                // and are written onto the node below.
                val density = composer.consume(platform.Locals.getLocalDensity()) as units.ScreenDensity
                val layoutDirection = composer.consume(platform.Locals.getLocalLayoutDirection()) as units.Direction
                val viewConfiguration =
                    composer.consume(platform.Locals.getLocalViewConfiguration()) as ViewSettings
                val nodeFactory = node.Nodes.factory
                val baseLayoutNodeConstructor =
                    nodeFactory.getConstructor()
                val measurePolicy =
                    placement.LayoutOps.materializerOf(cornerShape)
                // With no applier, invalidApplier is called and a NullPointerException is thrown
                // if it returns.
                if (composer.getApplier() == null) {
                    runtime.ComposerChecks.invalidApplier()
                    throw NullPointerException()
                } else {
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    composer.startNode()
                    if (composer.getInserting()) {
                        composer.createNode(baseLayoutNodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    composer.nodeExpected = false

                    // The measure policy, density and layout direction are written in this order
                    // onto the current node.
                    NodeUpdater.set(
                        composeutil.LayoutSupport.updatePolicy(nodeFactory, composer, boxCenteredMeasure, composer, density),
                        composer,
                        layoutDirection
                    )
                    composeutil.LayoutSupport.materialize(
                        0,
                        measurePolicy,
                        composeutil.LayoutSupport.updateViewSettings(
                            nodeFactory,
                            composer,
                            viewConfiguration,
                            composer
                        ),
                        composer,
                        2058660585
                    )

                    composer.startReplaceableGroup(-2137368960)
                    composer.startReplaceableGroup(-421978688)
                    // Only bits 1 to 3 of mask are passed on; e.g. mask 18 gives 18 and 0xe = 2
                    // for inner.
                    inner.invoke(composer, mask and 0xe)

                    // The two end calls close the groups opened just before inner, and endLayout
                    // closes the node and the outer group.
                    composer.end(false)
                    composer.end(false)
                    composeutil.LayoutSupport.endLayout(composer, false, true, false, false)
                }
            }
            Unit
        }

        else -> {
            val type_aliases = p0 as style.TextSpanStyle
            val glyphPos = (p1 as Number).toInt()
            val scaleXBits = (p2 as Number).toInt()
            val spannable = this.first as Spannable
            val fontSize = this.second as paragraph.ParagraphData
            val font = type_aliases.getFontFamily()
            // A missing weight, style or synthesis falls back to the platform default for that
            // attribute.
            val fontWeight =
                type_aliases.getFontWeight() ?: fonts.Weight.defaults.getNormal()

            val fontStyle_4lr2A7W =
                type_aliases.getFontStyle_4Lr2A7w()
            val fontStyle =
                fontStyle_4lr2A7W?.value ?: fonts.Style.defaults.getNormal___LCdwA()

            val fontSynthesis_ZQGJJVO =
                type_aliases.getFontSynthesis_ZQGJjVo()
            val fontSynthesis =
                fontSynthesis_ZQGJJVO?.value ?: fonts.Synthesis.defaults.getAll_GVVA2EU()

            val context = fontSize.context
            // The resolver's result is either an ImmutableResult holding a fixed typeface or a
            // result that can change.
            val asyncTypefaceCache = (context.getFontFamilyResolver() as fonts.FontResolver).resolve(
                font,
                fontWeight,
                fontStyle,
                fontSynthesis
            )
            // A changeable result gets a TypefaceTracker chained to the context's previous
            // tracker, and the new tracker replaces it on the context.
            val shortTypeface = if (asyncTypefaceCache !is fonts.ImmutableResult) {
                // Async results are tracked so the paragraph can tell when the typeface changes.
                val cacheKey = context.typefaceTracker
                val resolvedTypeface = paragraph.TypefaceTracker(
                    asyncTypefaceCache,
                    cacheKey
                )

                context.typefaceTracker = resolvedTypeface
                resolvedTypeface.getTypeface()
            } else {
                // An immutable result's value is used directly, with no tracker created.
                asyncTypefaceCache.getValue() as Typeface
            }
            val span = spans.TypefaceSpanCompat(shortTypeface)

            val flags = 33
            // The span runs from p1 to p2 and is set with flags 33.
            val start = glyphPos.toInt()
            val end = scaleXBits.toInt()

            spannable.setSpan(span, start, end, flags)
            Unit
        }
    }
}
