/*
 * Composes the body of a constraint layout as a function object that the caller invokes with a
 * composer and a changed mask. On a pass that isn't skipped, it refreshes tracking state on the
 * outer scope and builds a full-size background modifier tied to the first created reference. It
 * then remembers a measurer, an inner scope, a remeasure flag, an inline constraint set and a
 * content tracker across recompositions. These shared objects go to a measure policy, a remeasure
 * object and a content lambda, which MultiMeasureLayout combines. A SideEffect then passes the
 * outer scope, the start and end states and the channel on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import kotlinx.coroutines.channels.Channel

private const val ConstraintLayoutCodeLocation = "ConstraintLayout.kt#fysre8"

/**
 * bgColor is used for the background here and, with texts, changedInlined, composerInlined and
 * onFinishClicked, is passed through to the measured content.
 */
internal class ConstraintLayoutInlineContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val changed: Int,
    val start: MutableState<Any>,
    val end: MutableState<Any>,
    val channel: Channel<Unit>,
    val bgColor: Color,
    val texts: CreateUserFlowSuccessStepTexts,
    val changedInlined: Int,
    val composerInlined: Composer,
    val onFinishClicked: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        sourceInformation(composer, "C401@17605L14,403@17676L692:$ConstraintLayoutCodeLocation")
        // The body runs unless the masked bits equal 0b0010 while the composer is skipping: for i
        // = 2, (2 and 0b1011) xor 0b0010 is 0, so a skipping composer jumps to the group end; for
        // i = 3 the result is 1 and the body runs.
        if ((((i and 0b1011) xor 0b0010) != 0 || !composer.skipping)) {
            // A trace started here is closed by traceEventEnd just before the return below.
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    -638189833,
                    i,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:391)",
                )
            }
            contentTracker.value = Unit
            // Only the first pass turns Unknown into Content; on later passes any other source
            // stays as it is.
            if ((compositionSource.value === CompositionSource.Unknown)) {
                compositionSource.value = CompositionSource.Content
            }
            // Clears the outer scope before createRefs, so references are handed out from a fresh
            // state on each pass.
            scope.reset()
            // This replace group is closed by endReplaceGroup after the layout, once the inner
            // replaceable group has been closed.
            composer.startReplaceGroup(-1050811922)

            val createRefs = scope.createRefs()
            val contentPadding = 25

            // Only the first created reference is used, constrained to the parent's top, start and
            // end.
            val modifier = with(scope) {
                Modifier
                    .fillMaxSize()
                    .background(bgColor)
                    .constrainAs(
                        ref = createRefs.component1(),
                        constrainBlock = ConstrainTopStartEnd,
                    )
            }
            // Padding comes after background, so the colour fills the whole box while the content
            // is inset 25 dp on the start and end sides.
            val paddedModifier = modifier.padding(start = contentPadding.dp, end = contentPadding.dp)

            composer.startReplaceableGroup(-2033384074)
            sourceInformation(composer, "CC(ConstraintLayout)P(4,5!2,3)434@18878L7,435@18905L30,436@18952L36,437@19023L34,438@19082L45,439@19153L53,467@20200L885:$ConstraintLayoutCodeLocation")
            val animateChangesSpec: AnimationSpec<Float> = tween()
            composer.startReplaceableGroup(-270254335)
            sourceInformation(composer, "380@16398L33,381@16480L33,382@16534L70,383@16634L53,385@16732L81,386@16836L54,419@18388L436")
            composer.endReplaceableGroup()

            sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            val density = composer.consume(LocalDensity)
            sourceInformationMarkerEnd(composer)

            // All five remember blocks below share this key, so each rememberedValue read depends
            // on slot order; reordering or dropping a block would send a stored object to the
            // wrong cast.
            val measurerKey = -492369756
            val f: Any? = Composer.Empty

            composer.startReplaceableGroup(measurerKey)
            sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
            var value: Any? = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet, so the object is created and stored
            // once; later passes get the same instance back, so a later density change does not
            // replace the Measurer.
            if (value == f) {
                value = Measurer(density)
                composer.updateRememberedValue(value)
            }
            composer.endReplaceableGroup()
            val measurer = value as Measurer

            composer.startReplaceableGroup(measurerKey)
            sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
            var value2: Any? = composer.rememberedValue()
            if (value2 == f) {
                value2 = ConstraintLayoutScope()
                composer.updateRememberedValue(value2)
            }
            composer.endReplaceableGroup()
            val scope2 = value2 as ConstraintLayoutScope

            composer.startReplaceableGroup(measurerKey)
            sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
            var value3: Any? = composer.rememberedValue()
            if (value3 == f) {
                // Starts as false; the measure policy and the remeasure object receive this same
                // state, so they share one flag.
                value3 = mutableStateOf(false)
                composer.updateRememberedValue(value3)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val remeasureRequesterState = value3 as MutableState<Boolean>

            composer.startReplaceableGroup(measurerKey)
            sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
            var value4: Any? = composer.rememberedValue()
            if (value4 == f) {
                // Built once on the inner scope; the measure policy and the remeasure object both
                // hold this instance.
                value4 = ConstraintSetForInlineDsl(scope2)
                composer.updateRememberedValue(value4)
            }
            composer.endReplaceableGroup()
            val dsl = value4 as ConstraintSetForInlineDsl

            composer.startReplaceableGroup(measurerKey)
            sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
            var value5: Any? = composer.rememberedValue()
            if (value5 == f) {
                // neverEqualPolicy makes each write of Unit count as a change, which an equality
                // policy would ignore because Unit always equals Unit.
                value5 = mutableStateOf(Unit, neverEqualPolicy())
                composer.updateRememberedValue(value5)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val layoutContentTracker = value5 as MutableState<Unit>

            // Receives the same tracker, measurer, constraint set and flag that were remembered
            // above, and shares the tracker with the content lambda.
            val mp: MeasurePolicy =
                ConstraintLayoutMeasurePolicy(
                    layoutContentTracker,
                    measurer,
                    dsl,
                    257,
                    remeasureRequesterState,
                )
            val vSA = ConstraintLayoutRemeasure(
                remeasureRequesterState,
                dsl,
            )

            // Semantics come from the measurer and sit on top of the padded modifier; the content
            // lambda gets the inner scope, the remeasure object and the screen's texts, colour and
            // finish callback.
            MultiMeasureLayout(
                paddedModifier.semantics(properties = ConstraintLayoutSemantics(measurer)),
                composableLambda(
                    composer,
                    -1908965773,
                    true,
                    ConstraintLayoutMeasureContent(
                        layoutContentTracker,
                        scope2,
                        0,
                        vSA,
                        bgColor,
                        texts,
                        changedInlined,
                        composerInlined,
                        onFinishClicked,
                    ),
                ),
                mp,
                composer,
                48,
                0,
            )

            // Closes the groups in reverse order of opening: first the replaceable group from the
            // start of the layout block, then the outer replace group.
            composer.endReplaceableGroup()
            composer.endReplaceGroup()
            // SideEffect runs after this composition is applied and gives the outer scope, the
            // start and end states and the channel to ConstraintLayoutSideEffect.
            SideEffect(
                ConstraintLayoutSideEffect(
                    scope,
                    start,
                    end,
                    channel,
                ),
                composer,
                0,
            )
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
            return
        }
        // On a skipped pass the composer keeps the previous contents of this group unchanged.
        composer.skipToGroupEnd()
    }
}
