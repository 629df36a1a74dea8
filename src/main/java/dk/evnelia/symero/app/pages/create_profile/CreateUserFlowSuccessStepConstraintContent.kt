/*
 * Builds the content of a success screen inside a ConstraintLayout scope: a full-size background,
 * a checkmark image, a title, a body text and a finish button that calls onFinishClicked. Each run
 * resets the shared scope, creates five refs, and places every element with constrainAs. The
 * title, body and button constraint lambdas are each remembered and keyed on the ref of the
 * element before it, so they are only rebuilt when that ref changes. The scope's helpersHashCode
 * is read before the reset and again at the end, and a difference schedules onHelpersChanged as a
 * SideEffect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

/**
 * Acts as a composable lambda taking a Composer and change flags; changedInlined and
 * composerInlined are read only to decide whether the remembered click handler must be rebuilt.
 */
class CreateUserFlowSuccessStepConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val bgColor: Color,
    private val texts: CreateUserFlowSuccessStepTexts,
    private val changedInlined: Int,
    private val composerInlined: Composer,
    private val onFinishClicked: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        sourceInformation(composer, "C476@20692L9,481@21027L28:ConstraintLayout.kt#fysre8")
        // The body runs unless the flags masked with 11 equal 2 and the composer is skipping; in
        // that case the whole group is skipped instead.
        if (flags and 11 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1908965773, flags, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:473)")
            }
            contentTracker.value = Unit
            // The hash is captured before reset so that helper changes made during this pass can
            // be detected at the end.
            val helpersHashCode = scope.helpersHashCode
            // Reset comes before createRefs, so the five refs are made from a freshly reset scope
            // on each pass.
            scope.reset()
            val scopeInstance = scope
            composer.startReplaceGroup(1241296406)
            // The refs are destructured in order, so component1 through component5 fix which ref
            // each element gets.
            val refs = scopeInstance.createRefs()
            val backgroundRef = refs.component1()
            val checkmarkRef = refs.component2()
            val titleRef = refs.component3()
            val bodyRef = refs.component4()
            val buttonRef = refs.component5()
            // The background's constraints come from backgroundConstraint, then it is filled with
            // bgColor and sized to the whole layout.
            ConsumeBackgroundTouch(scope.constrainAs(Modifier.Companion, backgroundRef) { backgroundConstraint() }.background(bgColor).fillMaxSize(), null, composer, 0, 2)
            // Padding follows constrainAs, so the 65.dp-wide icon gets 100.dp above it and 30.dp
            // below it inside its constrained slot.
            Image(painterResource(R.drawable.ic_icon_checkmark, composer, 0), "icon", scope.constrainAs(Modifier.Companion.width(65.dp), checkmarkRef) { checkmarkConstraint() }.padding(0.dp, 100.dp, 0.dp, 30.dp), null, null, 0.0f, null, composer, 56, 120)
            val title = texts.getTitle()
            val titleH1 = MinetilbudTheme.getTypography(composer, MinetilbudTheme.`$stable`).getTitleH1()
            val uiWhite = MinetilbudTheme.getColors(composer, MinetilbudTheme.`$stable`).getUiColors().getWhite()
            val centerAlign = TextAlign.Center
            val titleModifier = Modifier.Companion
            composer.startReplaceGroup(1702646273)
            val checkmarkChanged = composer.changed(checkmarkRef)
            var rememberedValue = composer.rememberedValue()
            // On the first composition rememberedValue is Composer.Empty, so the constraint is
            // built once and then reused until checkmarkRef changes.
            if (checkmarkChanged || Composer.Empty === rememberedValue) {
                rememberedValue = titleConstraint(checkmarkRef)
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val titleConstraints = rememberedValue as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            Text(title, scopeInstance.constrainAs(titleModifier, titleRef, titleConstraints), uiWhite, 0L, null, null, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, null, titleH1, composer, 0, 0, 65016)
            val body1 = texts.getBody1()
            val body = MinetilbudTheme.getTypography(composer, MinetilbudTheme.`$stable`).getBody()
            val centerAlign2 = TextAlign.Center
            // The body text uses the fixed Color.White, not the theme's uiWhite used for the
            // title.
            val white = Color.White
            val bodyModifier = Modifier.Companion
            composer.startReplaceGroup(1702658514)
            val titleChanged = composer.changed(titleRef)
            var rememberedValue2 = composer.rememberedValue()
            // Same remember pattern as the title, keyed on titleRef, so the body's constraints are
            // rebuilt only when the title ref changes.
            if (titleChanged || Composer.Empty === rememberedValue2) {
                rememberedValue2 = bodyConstraint(titleRef)
                composer.updateRememberedValue(rememberedValue2)
            }
            @Suppress("UNCHECKED_CAST")
            val bodyConstraints = rememberedValue2 as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            Text(body1, scopeInstance.constrainAs(bodyModifier, bodyRef, bodyConstraints).padding(0.dp, 15.dp, 0.dp, 0.dp), white, 0L, null, null, null, 0L, null, centerAlign2, 0L, 0, false, 0, 0, null, body, composer, 384, 0, 65016)
            // The first two arguments are the background color, Color.White, and a fixed content
            // color; the disabled colors keep their defaults.
            val buttonColors = ButtonDefaults.buttonColors(Color.White, Color(4286698112L), 0L, 0L, composer, ButtonDefaults.`$stable` shl 12 or 54, 12)
            val shape = RoundedCornerShape(20.dp)
            val buttonModifier = Modifier.Companion
            composer.startReplaceGroup(1702675953)
            val bodyChanged = composer.changed(bodyRef)
            var rememberedValue3 = composer.rememberedValue()
            if (bodyChanged || Composer.Empty === rememberedValue3) {
                rememberedValue3 = buttonConstraint(bodyRef)
                composer.updateRememberedValue(rememberedValue3)
            }
            @Suppress("UNCHECKED_CAST")
            val buttonConstraints = rememberedValue3 as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1702685214)
            // The click handler is only re-created when onFinishClicked differs from the last composition
            val onFinishChanged = ((changedInlined and 112) xor 48) > 32 && composerInlined.changed(onFinishClicked) || (changedInlined and 48) == 32
            var rememberedOnClick = composer.rememberedValue()
            if (onFinishChanged || Composer.Empty === rememberedOnClick) {
                // The stored lambda forwards to onFinishClicked, so Button receives the same
                // instance across passes until the handler changes.
                rememberedOnClick = { onFinishClicked() }
                composer.updateRememberedValue(rememberedOnClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = rememberedOnClick as () -> Unit
            composer.endReplaceGroup()
            // Padding comes before height, so the button is 36.dp tall with 25.dp of space above
            // and below it, and its label is built from texts by buttonContent.
            Button(onClick, scope.constrainAs(buttonModifier, buttonRef, buttonConstraints).padding(0.dp, 25.dp, 0.dp, 25.dp).height(36.dp), false, null, null, shape, null, buttonColors, null, rememberComposableLambda(-710311968, true, buttonContent(texts), composer, 54), composer, 805306368, 348)
            // Closes the group opened before the refs were created, so every element above belongs
            // to that one group.
            composer.endReplaceGroup()
            // SideEffect runs onHelpersChanged after this composition is applied, and only when
            // the helpers hash differs from the one read before reset.
            if (scope.helpersHashCode != helpersHashCode) {
                SideEffect(onHelpersChanged, composer, 0)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped pass emits nothing new and leaves the previous layout and remembered
            // values in place.
            composer.skipToGroupEnd()
        }
    }
}
