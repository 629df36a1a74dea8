/*
 * Composes the content of a constraint layout as a function that takes a Composer and change
 * flags. Each run resets the outer scope, registers one reference, and builds a full-size, white,
 * padded container pinned to the parent. It then remembers a Measurer, an inner scope, a remeasure
 * flag, an inline constraint set and a change trigger, and passes them to a measure policy and a
 * tag updater. ConstraintLayoutBody is hosted in a MultiMeasureLayout. After composition is
 * applied, ConstraintSetCapture records the outer scope's constraints into the shared start and
 * end states or the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.delete_profile

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import kotlinx.coroutines.channels.Channel

/**
 * start, end and channel pass straight through to ConstraintSetCapture, and vmInlined goes to
 * ConstraintLayoutBody.
 */
internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val channel: Channel<ConstraintSet>,
    private val vmInlined: DeleteUserFragmentViewModel
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        sourceInformation(composer, "C401@17605L14,403@17676L692:ConstraintLayout.kt#fysre8")
        // The body runs unless the flags mark the inputs unchanged and the composer allows
        // skipping; the else branch then keeps the earlier output.
        if ((changed and 0x0000000b) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -638189833,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:391)"
                )
            }
            contentTracker.value = Unit

            // Only an Unknown source is changed to Content, so a source that is already set is
            // kept.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }

            // Resetting first keeps references and constraints from the previous run apart from
            // the ones created below.
            scope.reset()

            val constraintLayoutScope = scope
            // The content of the ConstraintLayout

            composer.startReplaceGroup(-202051466)
            // Only the first created reference is used; it identifies the padded container.
            val (titleRef) = constraintLayoutScope.createRefs()

            // emailRef holds the container's Modifier chain. Because the background comes before
            // the padding, the white fill covers the full size. Children are inset 15 dp at start
            // and end, 0 dp at the top and 50 dp at the bottom.
            val emailRef = Modifier
                .fillMaxSize()
                .background(Color.White)
                .let { modifier ->
                    val padding = 15f
                    val topPadding: Dp = Dp(0f)
                    val bottomPadding: Dp = Dp(50f)
                    val leftPadding: Dp = Dp(padding)
                    val rightPadding: Dp = Dp(padding)
                    modifier.padding(start = leftPadding, top = topPadding, end = rightPadding, bottom = bottomPadding)
                }
                .let {
                    // Attaches titleRef with top, start and end pinned to the parent; the bottom
                    // is left free.
                    constraintLayoutScope.constrainAs(
                        it,
                        titleRef,
                        ParentTopStartEndConstraint // CONSTRAIN TO PARENT
                    )
                }

            // Groups nest strictly: this one is closed before the replace group opened above, and
            // unbalanced start and end calls would break the composer's slot table.
            composer.startReplaceableGroup(-2033384074)
            sourceInformation(
                composer,
                "CC(ConstraintLayout)P(4,5!2,3)434@18878L7,435@18905L30,436@18952L36,437@19023L34,438@19082L45,439@19153L53,467@20200L885:ConstraintLayout.kt#fysre8"
            )

            val animationSpec: AnimationSpec<Float> = tween()

            composer.startReplaceableGroup(-270254335)
            sourceInformation(
                composer,
                "380@16398L33,381@16480L33,382@16534L70,383@16634L53,385@16732L81,386@16836L54,419@18388L436"
            )
            composer.endReplaceableGroup()

            sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            // Density is read on every run but only used when the Measurer is first created.
            val density = composer.consume(LocalDensity)
            sourceInformationMarkerEnd(composer)

            composer.startReplaceableGroup(-492369756)
            sourceInformation(
                composer,
                "CC(remember):Composables.kt#9igjgp"
            )
            // Composer.Empty means the slot has no value yet, so the object is created and stored
            // once and later runs get the same instance. The remembered blocks match slots by
            // position, so their order must not change.
            var rememberedMeasurer = composer.rememberedValue()
            if (rememberedMeasurer === Composer.Empty) {
                rememberedMeasurer = Measurer(density)
                composer.updateRememberedValue(rememberedMeasurer)
            }
            composer.endReplaceableGroup()
            val measurer = rememberedMeasurer as Measurer


            composer.startReplaceableGroup(-492369756)
            sourceInformation(
                composer,
                "CC(remember):Composables.kt#9igjgp"
            )
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === Composer.Empty) {
                rememberedScope =
                    ConstraintLayoutScope()
                composer.updateRememberedValue(rememberedScope)
            }
            composer.endReplaceableGroup()
            // This remembered scope is separate from the outer scope property; the inline
            // constraint set and ConstraintLayoutBody use it.
            val layoutScope =
                rememberedScope as ConstraintLayoutScope


            composer.startReplaceableGroup(-492369756)
            sourceInformation(
                composer,
                "CC(remember):Composables.kt#9igjgp"
            )
            var rememberedRequester = composer.rememberedValue()
            if (rememberedRequester === Composer.Empty) {
                rememberedRequester = mutableStateOf(false)
                composer.updateRememberedValue(rememberedRequester)
            }
            composer.endReplaceableGroup()
            val remeasureRequesterState =
                rememberedRequester as MutableState<Boolean>


            composer.startReplaceableGroup(-492369756)
            sourceInformation(
                composer,
                "CC(remember):Composables.kt#9igjgp"
            )
            var rememberedDsl = composer.rememberedValue()
            if (rememberedDsl === Composer.Empty) {
                rememberedDsl = ConstraintSetForInlineDsl(layoutScope)
                composer.updateRememberedValue(rememberedDsl)
            }
            composer.endReplaceableGroup()
            val constraintSetForInlineDsl =
                rememberedDsl as ConstraintSetForInlineDsl


            composer.startReplaceableGroup(-492369756)
            sourceInformation(
                composer,
                "CC(remember):Composables.kt#9igjgp"
            )
            var rememberedChanged = composer.rememberedValue()
            if (rememberedChanged === Composer.Empty) {
                // With neverEqualPolicy, every write of Unit counts as a change, so the policy
                // keyed on this state sees each write.
                rememberedChanged = mutableStateOf(
                    Unit,
                    neverEqualPolicy()
                )
                composer.updateRememberedValue(rememberedChanged)
            }
            composer.endReplaceableGroup()
            val constraintsChanged =
                rememberedChanged as MutableState<Unit>

            val optimizationLevel = 257

            // The policy and the tag updater share the same flag and constraint set.
            val measurePolicy = ConstraintLayoutMeasurePolicy(
                key1State = constraintsChanged,
                measurer = measurer,
                constraintSetForInlineDsl = constraintSetForInlineDsl,
                optimizationLevel = optimizationLevel,
                remeasureRequesterState = remeasureRequesterState,
            )


            val updateTagsKotlinFunction = ConstraintLayoutFunction(
                remeasureRequesterState = remeasureRequesterState,
                constraintSetForInlineDsl = constraintSetForInlineDsl,
            )

            // The semantics block stores its receiver in measurer.stateInfo. The content wraps
            // ConstraintLayoutBody with the change trigger, the inner scope, the updater and the
            // view model.
            MultiMeasureLayout(
                modifier = emailRef.semantics { measurer.stateInfo = this },
                content = composableLambda(
                    composer,
                    -1908965773,
                    true,
                    ConstraintLayoutBody(
                        constraintsChanged,
                        layoutScope,
                        0,
                        updateTagsKotlinFunction,
                        vmInlined
                    )
                ) as @Composable () -> Unit,
                measurePolicy = measurePolicy,
            )

            composer.endReplaceableGroup()

            composer.endReplaceGroup()
            // SideEffect runs the capture only after this composition is applied.
            SideEffect(ConstraintSetCapture(scope, start, end, channel))

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
