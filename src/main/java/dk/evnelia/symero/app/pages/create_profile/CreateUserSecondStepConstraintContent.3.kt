package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.HtmlText
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme
import dk.evnelia.symero.domain.models.create_profile.Category

@Composable
private fun CreateUserSecondStepConstraintContent(
  contentTracker: MutableState<Any?>,
  scope: ConstraintLayoutScope,
  onHelpersChanged: () -> Unit,
  texts: CreateUserFlowSecondStepTexts,
  viewModel: CreateProfileViewModel
) {
  // Writing the tracker on every composition marks the content as changed, so the enclosing layout
  // that reads it measures again.
  contentTracker.value = Unit
  // Captured before reset so the check at the end can tell whether this pass changed the helper
  // constraints and call onHelpersChanged.
  val helpersHashCode = scope.helpersHashCode
  // Starts reference creation afresh for this pass, so createRefs below hands out the same set on
  // each recomposition.
  scope.reset()
  with(scope) {
      // The elements form one vertical chain: icon, title, body1 to body4, category column, body5,
      // button. Each constraint takes the reference above it, so reordering means rewiring those
      // arguments.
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

        // A row covering every category. Its customers are all categories' customers combined, and
        // its count is their total; categories with 3 and 2 customers give 5.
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

        // Shown only while the next step is blocked. It sits inside the column, so it pushes body5
        // and the button down.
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

      // Only the colour follows isNextButtonEnabled. The Button gets no enabled flag, so taps
      // reach buttonClick in either state.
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

      CategoryDialog(texts, clickedCategory)
    }
  // Notify the layout when the helper constraints changed during this composition
  if (scope.helpersHashCode != helpersHashCode) SideEffect(onHelpersChanged)
}
