/*
 * Lays out a step screen: an icon, a title and body texts stacked top to bottom, then a column
 * with an all-categories row and a category list, then an HTML text and a next button. Two of the
 * entry points compose into a ConstraintLayoutScope that the caller passes in. They read the
 * scope's helpersHashCode, reset the scope and declare their references. After composing, they
 * schedule onHelpersChanged through SideEffect if that hash changed. StepTwoContent instead owns
 * its ConstraintLayout and writes every constraint inline. Text, selection data and click handlers
 * come from CreateUserFlowSecondStepTexts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.HtmlText
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme
import dk.evnelia.symero.domain.models.create_profile.Category

/**
 * Composes into a scope owned by the caller rather than creating its own layout. Each invocation
 * writes contentTracker and may schedule onHelpersChanged, so one instance is tied to one outer
 * scope.
 */
class CreateUserSecondStepConstraintContent(
    private val contentTracker: MutableState<Unit>, private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val texts: CreateUserFlowSecondStepTexts, private val viewModel: CreateProfileViewModel,
) {

    /**
     * Being a composable operator, an instance can be called like a composable function from
     * inside another composable.
     */
    @Composable
    operator fun invoke() {
        // Written on every composition of this content. Unit always equals Unit, so whether
        // observers see a change depends on the policy the caller created the state with.
        contentTracker.value = Unit
        // Read before reset() so that the previous composition's value is still available for the
        // comparison at the end.
        val helpersHashCode = scope.helpersHashCode
        // Clears the references and helpers the scope recorded last time, so this composition
        // registers them afresh and the hash reflects only what is declared now.
        scope.reset()
        // Only the first reference is destructured; it binds the scrolling column to
        // secondStepConstraints in the outer scope.
        val (constraintLayoutTag) = scope.createRefs()

        Column(
            // constrainAs is only available with the layout scope as receiver
            modifier = with(scope) {
                Modifier
                    .verticalScroll(
                        rememberScrollState()
                    )
                    .fillMaxSize()
                    .constrainAs(constraintLayoutTag,
                        constrainBlock = secondStepConstraints)
                    .padding(bottom = 30.dp)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A nested layout with its own scope, so its references are separate from the outer
            // scope and from the helpersHashCode check. tween() animates constraint changes with
            // its default timing.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(Color.White),
                animateChangesSpec = tween()
            ) {
                // Six references are created in the inner scope, and SelectWindows receives three
                // of them to place its own elements.
                val (welcomeHeader,
                    welcomeInfo,
                    markets,
                    iosImage,
                    facebookGoogle,
                    windowOptions,
                ) =
                    createRefs()

                SelectWindows(
                    windowBasicsTexts = texts.windowBasicsTexts,
                    viewModel = viewModel,
                    windowsOptionsTag = windowOptions,
                    markets = markets,
                    welcomeInfo = welcomeInfo
                )
            }
        }
        // A different hash means this composition declared different helpers. SideEffect runs
        // onHelpersChanged only after the composition is applied, never in the middle of it.
        if (this@CreateUserSecondStepConstraintContent.scope.helpersHashCode != helpersHashCode) {
            SideEffect(
                effect = onHelpersChanged
            )
        }
    }
}

/**
 * A self-contained variant that creates its own ConstraintLayout, so it needs no outer scope,
 * tracker or helper-change callback.
 */
@Composable
fun StepTwoContent(
    texts: CreateUserFlowSecondStepTexts,
    viewModel: CreateProfileViewModel
) {
    ConstraintLayout {
        // Each element is chained below the previous one; the last reference is not attached to anything.
        val (iconRef, titleRef, body1Ref, categoriesRef, body2Ref, body3Ref, buttonRef, body4Ref, body5Ref, unusedRef) =
            createRefs()

        // Linking start and end to the parent centres the icon horizontally. The padding belongs
        // to the constrained element, so the title, linked to its bottom, sits below the 10.dp
        // bottom padding.
        Image(
            painterResource(R.drawable.ic_icon_options),
            "person icon",
            modifier = Modifier
                .width(65.dp)
                .constrainAs(iconRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 15.dp, bottom = 10.dp)
        )
        Text(text = texts.title,
            textAlign = TextAlign.Center,
            style = MinetilbudTheme.typography.titleH1,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(iconRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
        Text(
            text = texts.body1,
            textAlign = TextAlign.Center,
            style = MinetilbudTheme.typography.body,
            modifier = Modifier
                .constrainAs(body1Ref) {
                    top.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 15.dp)
        )
        Text(
            text = texts.body2,
            textAlign = TextAlign.Center,
            style = MinetilbudTheme.typography.body,
            modifier = Modifier
                .constrainAs(body2Ref) {
                    top.linkTo(body1Ref.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 15.dp)
        )

        Text(
            text = texts.body3,
            textAlign = TextAlign.Center,
            style = MinetilbudTheme.typography.titleH2,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .constrainAs(body3Ref) {
                    top.linkTo(body2Ref.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 15.dp)
        )

        Text(
            text = texts.body4,
            textAlign = TextAlign.Center,
            style = MinetilbudTheme.typography.body,
            modifier = Modifier
                .constrainAs(body4Ref) {
                    top.linkTo(body3Ref.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 15.dp)
        )

        // The column is placed under body4Ref even though categoriesRef is declared earlier. Only
        // the linkTo calls decide placement, not the order of the references.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .constrainAs(categoriesRef) {
                    top.linkTo(body4Ref.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 10.dp)
        ) {
            CategoryDividerLine()
            // The row shows one combined Category made from every category's customers. For
            // example, categories with 3 and 2 customers give a list of 5 customers and an
            // amountSelected of 5.
            AllCategoriesRow(
                item = Category(
                    name = texts.allCategoriesItemName,
                    customers = texts.categories.flatMap { it.customers },
                    labelColor = ""
                ),
                amountSelected = texts.categories.sumOf { it.customers.size }
            ) { isSelected ->
                texts.onAllCategoriesClick(isSelected)
            }
            CategoryDividerLine()
            Spacer(Modifier.fillMaxWidth().height(20.dp))
            CategoryDividerLine()
            // allCategoriesSelectedState is not a parameter of this function; it is resolved from
            // the enclosing scope.
            CategoryList(texts, allCategoriesSelectedState)
            CategoryDividerLine()
            // The validation text appears only while the next step is blocked, inside the same
            // column directly under the list.
            if (!texts.isNextButtonEnabled) {
                Text(
                    text = texts.validationMessage,
                    style = MinetilbudTheme.typography.body,
                    color = Color.Red,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 20.dp)
                )
            }
        }
        HtmlText(
            stringRes = texts.body5,
            style = MinetilbudTheme.typography.body,
            modifier = Modifier
                .constrainAs(body5Ref) {
                    top.linkTo(categoriesRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 15.dp),
            textAlign = TextAlign.Center
        )
        // The button stays clickable in both states. The check inside onClick is what stops
        // goToNextStep; the colour switch only changes how the button looks.
        Button(
            onClick = {
                if (texts.isNextButtonEnabled) {
                    viewModel.goToNextStep()
                }
            },
            colors = if (texts.isNextButtonEnabled) {
                ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF7FD27F)
                )
            } else {
                ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFFF1F1F3)
                )
            },
            shape = RoundedCornerShape(20.dp),
            modifier = Modifier
                .constrainAs(buttonRef) {
                    top.linkTo(body5Ref.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 25.dp, bottom = 25.dp)
                .height(36.dp)
        ) {
            Text(text = texts.nextButtonText)
        }
        // Added to the layout without constrainAs. Like allCategoriesSelectedState,
        // clickedCategory is not a parameter here.
        CategoryDialog(texts, clickedCategory)
    }
}

/**
 * The function form of the class above. It declares the same chain of elements as StepTwoContent
 * but composes them straight into the caller's scope. Its constraints come from named builders,
 * each given the reference of the element declared before it.
 */
@Composable
private fun CreateUserSecondStepConstraintContent(
  contentTracker: MutableState<Any?>,
  scope: ConstraintLayoutScope,
  onHelpersChanged: () -> Unit,
  texts: CreateUserFlowSecondStepTexts,
  viewModel: CreateProfileViewModel
) {
  contentTracker.value = Unit
  // Captured before reset() clears the scope, so the final comparison measures this composition's
  // helpers against the previous one's.
  val helpersHashCode = scope.helpersHashCode
  scope.reset()
  // with(scope) makes createRefs and constrainAs resolve against the caller's scope, so these
  // elements become children of the caller's ConstraintLayout.
  with(scope) {
      // flowRef names the image. Each later builder receives the reference of the element just
      // above it, such as titleConstraint(flowRef) for the title.
      val (flowRef, titleRef, body1Ref, categoriesColumnRef, body2Ref, body3Ref, buttonRef, body4Ref, body5Ref, logoRef) =
        createRefs()
      Image(
        painterResource(id = R.drawable.ic_icon_options),
        contentDescription = "person icon",
        modifier =
          Modifier
            .width(65.dp)
            .constrainAs(flowRef, iconConstraint)
            .padding(top = 15.dp, bottom = 10.dp)
      )

      Text(
        texts.title,
        modifier = Modifier.constrainAs(titleRef, titleConstraint(flowRef)),
        style = MinetilbudTheme.typography.titleH1,
        textAlign = TextAlign.Center
      )
      Text(
        texts.body1,
        modifier = Modifier.constrainAs(body1Ref, body1Constraint(titleRef)).padding(top = 15.dp),
        style = MinetilbudTheme.typography.body,
        textAlign = TextAlign.Center
      )
      Text(
        texts.body2,
        modifier = Modifier.constrainAs(body2Ref, body2Constraint(body1Ref)).padding(top = 15.dp),
        style = MinetilbudTheme.typography.body,
        textAlign = TextAlign.Center
      )
      Text(
        texts.body3,
        modifier = Modifier.constrainAs(body3Ref, body3Constraint(body2Ref)).padding(top = 15.dp),
        style = MinetilbudTheme.typography.titleH2,
        textAlign = TextAlign.Center,
        fontWeight = FontWeight.Bold
      )

      Text(
        texts.body4,
        modifier = Modifier.constrainAs(body4Ref, body4Constraint(body3Ref)).padding(top = 15.dp),
        style = MinetilbudTheme.typography.body,
        textAlign = TextAlign.Center
      )

      Column(
        modifier =
          Modifier
            .constrainAs(categoriesColumnRef, columnConstraint(body4Ref))
            .padding(top = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        CategoryDividerLine()

        // The same combined row as in StepTwoContent, but the click is routed through
        // allCategoriesClick with texts instead of a lambda that receives the selection flag.
        AllCategoriesRow(
          Category(
            name = texts.allCategoriesItemName,
            customers = texts.categories.flatMap { it.customers },
            logoName = ""
          ),
          selectedItemCount = texts.categories.sumOf { it.customers.size },
          onClick = { allCategoriesClick(texts) },
        )

        CategoryDividerLine()

        Spacer(
          Modifier
            .fillMaxWidth()
            .height(20.dp)
        )

        CategoryDividerLine()

        CategoryList(texts, allCategoriesSelectedState)

        CategoryDividerLine()

        if (!texts.isNextButtonEnabled) {
          Text(
            texts.validationMessage,
            modifier = Modifier.padding(top = 20.dp),
            color = Color.Red,
            textAlign = TextAlign.Center,
            style = MinetilbudTheme.typography.body
          )
        }
      }

      HtmlText(
        text = texts.body5,
        style = MinetilbudTheme.typography.body,
        textAlign = TextAlign.Center,
        modifier = Modifier.constrainAs(body5Ref, body5Constraint(categoriesColumnRef)).padding(top = 15.dp),
      )

      // The colour follows texts.isNextButtonEnabled. The button itself is never disabled, so
      // whether a click has any effect is left to buttonClick.
      val buttonColors = if (texts.isNextButtonEnabled) {
        ButtonDefaults.buttonColors(
          backgroundColor = Color(0xFF7FD27F)
        )
      } else {
        ButtonDefaults.buttonColors(
          backgroundColor = Color(0xFFF1F1F3)
        )
      }

      Button(
        onClick = { buttonClick(texts, viewModel) },
        modifier =
          Modifier
            .constrainAs(buttonRef, buttonConstraint(body5Ref))
            .padding(top = 25.dp, bottom = 25.dp)
            .height(36.dp),
        shape = RoundedCornerShape(20.dp),
        colors = buttonColors
      ) {

        buttonLabel(texts)
      }

      // Composed last inside the scope and given no constraint.
      CategoryDialog(texts, clickedCategory)
    }
  // Notify the layout when the helper constraints changed during this composition
  if (scope.helpersHashCode != helpersHashCode) SideEffect(onHelpersChanged)
}
