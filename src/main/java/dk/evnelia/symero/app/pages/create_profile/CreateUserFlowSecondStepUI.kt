/*
 * Draws a scrollable page where the user ticks categories of customers, and a badge on each row
 * opens a dialog for that category. CreateUserSecondStepLayout builds a
 * CreateUserFlowSecondStepTexts from the view model's response and hands it to
 * CreateUserSecondStepContent, which draws the texts, an all-categories row, one row per category
 * and the Next button. Ticking a row writes the check mark onto the Category and each of its
 * customers, then a callback updates texts.isNextButtonEnabled. Two top-level snapshot states,
 * clickedCategory and allCategoriesSelectedState, are shared by every composable here. Being
 * top-level, they keep their values for the life of the process, not just this screen.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.material.ExperimentalMaterialApi
import dk.evnelia.symero.commons.ui.HtmlText
import dk.evnelia.symero.R
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout

import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch
import dk.evnelia.symero.commons.ui.DotsIndicator
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme
import dk.evnelia.symero.domain.models.create_profile.Category

/**
 * The category whose badge was tapped, or null when no dialog is open; badge clicks set it,
 * CategoryDialog reads it, and dismissing the dialog resets it to null.
 */
var clickedCategory by mutableStateOf<Category?>(null)
/**
 * Check state of the all-categories row; its checkbox toggles it, and ticking any single category
 * row sets it back to false.
 */
var allCategoriesSelectedState by mutableStateOf(false)

/**
 * Shared dialog text styles: title 22sp and text 18sp in the same dark grey, sub text 16sp in a
 * lighter grey.
 */
val dialogTitleTextStyle = TextStyle.Default.copy(fontSize = 22.sp, color = Color(0xFF474748))
val dialogTextStyle = TextStyle.Default.copy(fontSize = 18.sp, color = Color(0xFF474748))
val dialogSubTextStyle = TextStyle.Default.copy(fontSize = 16.sp, color = Color(0xFF909197))

@Composable
fun CreateUserSecondStepLayout(viewModel:CreateProfileViewModel)
{
    // Drawn first, so it sits beneath the ConstraintLayout below, which is drawn over it.
    ConsumeBackgroundTouch(Modifier.fillMaxSize())
    // Remembered, so the category checks and the next-button state survive recompositions.
    val localTexts=remember(viewModel.createOnlineUserResponse) { CreateUserFlowSecondStepTexts(viewModel.createOnlineUserResponse) }

    // Outer layout with 20dp side margins; the page content is pinned to the top and the dots
    // indicator to the bottom.
    ConstraintLayout(modifier = Modifier.fillMaxSize().background(Color.White).padding(start = 20.dp, end = 20.dp)) {
        val(pageContent,dotsIndicator)=createRefs()

        // The 50dp bottom padding keeps the scrolling content clear of the dots indicator, which
        // sits 30dp above the bottom edge.
        ConstraintLayout(modifier = Modifier.fillMaxSize().background(Color.White).padding(start = 0.dp, end = 0.dp, bottom = 50.dp)
                .constrainAs(pageContent) {
                    top.linkTo(parent.top)
                }) {
            CreateUserSecondStepContent(localTexts, viewModel)
        }

        // A fixed three-dot indicator with index 1 selected; neither value comes from the view
        // model.
        DotsIndicator(modifier = Modifier.constrainAs(dotsIndicator) {
                    bottom.linkTo(parent.bottom)
                }.padding(bottom=30.dp),
                totalDots = 3, selectedIndex = 1, selectedColor = Color(0xFF00FF00), unselectedColor = Color(0xFFAAAAAA))
    }
}

@Composable
internal fun CategoryList(texts:CreateUserFlowSecondStepTexts, allCategoriesSelected:Boolean)
{

    // Each row's badge shows that category's customer count, so a category with 4 customers shows
    // "4".
    for(category in texts.categories)
    {
        // The row has already written the new value to category.isChecked before this callback
        // runs, so the none check below sees the row's new state.
        CategoryRow(category,category.customers.size,
            onCheckboxStateChange = {
                if(it)
                {
                    // Ticking any single row enables Next and clears the all-categories flag;
                    // customers already marked by that row keep their marks.
                    texts.isNextButtonEnabled=true
                    allCategoriesSelectedState=false
                }
                else
                {
                    // Unchecking a row disables Next only while the all-categories flag is false
                    // and no other row is still checked.
                    if(!allCategoriesSelected && texts.categories.none { it.isChecked })
                    {
                        // Example: A and B ticked, flag false; unticking A leaves B ticked, so
                        // Next stays enabled; then unticking B leaves none, so Next is disabled.
                        texts.isNextButtonEnabled=false
                    }
                }
            }
        )
    }
}

@Composable
internal fun CategoryDialog(texts:CreateUserFlowSecondStepTexts, category: Category?)
{
    // Nothing is drawn while no badge has been tapped.
    if(category==null)
    {
        return
    }

    // Dismissing (back press or tap outside) clears clickedCategory; the next recomposition passes
    // null here, and the dialog disappears.
    Dialog(
        onDismissRequest = CategoryDialogOnDismiss@{
            clickedCategory=null
            return@CategoryDialogOnDismiss
        },
    )
    {
       // The card fills the dialog width, with 100dp kept free above and below.
       Card (modifier = Modifier.fillMaxSize().padding(top=100.dp, bottom=100.dp),
              shape = RoundedCornerShape(15.dp)) {
           CategoryDialogCardContent(texts,category)
       }
    }

}

@Composable
internal fun CategoryDividerLine(modifier:Modifier=Modifier)
{
    // A 1dp light-grey line across the full width, inset 2dp on the start side.
    val color=Color(0xFFE8E8EC)
    Divider(color=color,modifier=modifier.fillMaxWidth().height(1.dp).padding(start=2.dp))
    Spacer(modifier=Modifier.fillMaxWidth().height(0.dp))
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CategoryRow(category:Category, numberOnBadge:Int, onCheckboxStateChange:(Boolean)->Unit = {})
{
    // Layout: checkbox, then name, then a badge pushed to the end by the last column's full width.
    Row(modifier=Modifier.fillMaxWidth().padding(top=5.dp, bottom=5.dp),
            horizontalArrangement=Arrangement.Start,
            verticalAlignment=Alignment.Top) {

        Column(verticalArrangement=Arrangement.Top, horizontalAlignment=Alignment.Start)
        {
            // Keyed on category.isChecked, so later writes to it, such as those made by the
            // all-categories row, move this checkbox too.
            val checkedState= remember(category.isChecked) { mutableStateOf(category.isChecked) }
            // The minimum touch target enforcement is disabled
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false){
                // Material's 48dp minimum touch target is switched off for this checkbox only, so
                // rows stay compact.
                Checkbox(
                        checked = checkedState.value,
                        onCheckedChange = categoryRowCheckedChange@{
                            // The value passed to the handler is ignored; the remembered state is
                            // flipped instead, and the category and every one of its customers are
                            // then set to match.
                            checkedState.value=!checkedState.value
                            category.isChecked=checkedState.value
                            category.customers.forEach{it.isChecked=checkedState.value}

                            // Called last, after the model is updated, so the callback reads the
                            // new value.
                            onCheckboxStateChange(category.isChecked)
                            return@categoryRowCheckedChange
                            },
                        colors = CheckboxDefaults.colors(
                                checkedColor = MinetilbudTheme.colors.uiColors.checkboxBackground,
                                uncheckedColor = Color(0xFFCECFD7))
                )
            }
        }

        Column(verticalArrangement=Arrangement.Top, horizontalAlignment=Alignment.Start) {
            Text(modifier=Modifier.padding(top=3.dp, start=5.dp),text=category.name, style=MinetilbudTheme.typography.body)
        }

        Column(modifier=Modifier.fillMaxWidth(),verticalArrangement=Arrangement.Center, horizontalAlignment=Alignment.End) {
            // Tapping the badge only opens the category dialog; it does not change any check
            // state.
            Box(
                    modifier=Modifier.width(35.dp).height(20.dp)
                            .background(Color(0xFFC3C6D0), shape=RoundedCornerShape(20.dp))
                            .clickable(onClick={
                               clickedCategory=category
                            } )
            ){
                Text(modifier=Modifier.padding(top=2.dp, bottom=2.dp)
                        .align(Alignment.Center),
                        text=numberOnBadge.toString(), color=Color.White, style=MinetilbudTheme.typography.categoryBatchText)
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AllCategoriesRow(category:Category, numberOnBadge:Int, onCheckboxStateChange:(Boolean)->Unit )
{
    Row(modifier=Modifier.fillMaxWidth().padding(top=5.dp, bottom=5.dp),
            horizontalArrangement=Arrangement.Start,
            verticalAlignment=Alignment.Top)
    {
        Column(verticalArrangement=Arrangement.Top, horizontalAlignment=Alignment.Start)
        {
            // The minimum touch target enforcement is disabled
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false){
                // Driven by the top-level flag rather than by the category passed in, so
                // CategoryList can clear it by writing the flag.
                Checkbox(
                        checked = allCategoriesSelectedState,
                        onCheckedChange = allCategoriesRowCheckedChange@{
                            // Flips the flag, then copies it to this row's category and to each
                            // customer in it. For the combined row built in
                            // CreateUserSecondStepContent, these are the same customer objects the
                            // category rows hold, but each category's own isChecked is left as it
                            // was.
                            allCategoriesSelectedState=!allCategoriesSelectedState

                            category.isChecked=allCategoriesSelectedState
                            category.customers.forEach{it.isChecked=allCategoriesSelectedState}

                            // Passes the new check state to the handler; the handler's Unit result
                            // is what the lambda returns.
                            return@allCategoriesRowCheckedChange onCheckboxStateChange(category.isChecked)
                            },
                        colors = CheckboxDefaults.colors(
                                uncheckedColor = Color(0xFFCECFD7),
                        )
                )
            }
        }

        Column(verticalArrangement= Arrangement.Top, horizontalAlignment= Alignment.Start) {
            Text(modifier=Modifier.padding(top=3.dp, start=5.dp),text=category.name, style=MinetilbudTheme.typography.body)
        }

        Column(modifier=Modifier.fillMaxWidth(),verticalArrangement=Arrangement.Center, horizontalAlignment=Alignment.End) {
            // Unlike the category rows' badge, this one has no fixed height; its size comes from
            // the text and its padding.
            Box(
                    modifier=Modifier.width(35.dp).background(Color(0xFFC2C4CE), shape=RoundedCornerShape(20.dp))
                            .clickable(onClick={clickedCategory=category} )
            ){
                Text(modifier=Modifier.padding(top=4.dp, bottom=2.dp).align(Alignment.Center),
                        text=numberOnBadge.toString(), color=Color.White, style=MinetilbudTheme.typography.categoryBatchText)
            }
        }
    }
}

/**
 * The marketing step's page: icon, title and texts from the server, the all-categories row and
 * the category rows, the validation text while nothing is chosen, the bottom text and the next
 * button (MarketingAgreementsNextClick), plus the dialog of a tapped category.
 */
@Composable
private fun CreateUserSecondStepContent(texts: CreateUserFlowSecondStepTexts, viewModel: CreateProfileViewModel) {
    // Vertical scrolling lets long category lists and texts fit on small screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed icon above the server-supplied title and body texts.
        Image(
            painterResource(id = R.drawable.ic_icon_options),
            contentDescription = "person icon",
            modifier = Modifier
                .width(65.dp)
                .padding(top = 15.dp, bottom = 10.dp)
        )
        Text(texts.title, style = MinetilbudTheme.typography.titleH1, textAlign = TextAlign.Center)
        Text(texts.body1, modifier = Modifier.padding(top = 15.dp), style = MinetilbudTheme.typography.body, textAlign = TextAlign.Center)
        Text(texts.body2, modifier = Modifier.padding(top = 15.dp), style = MinetilbudTheme.typography.body, textAlign = TextAlign.Center)
        Text(
            texts.body3,
            modifier = Modifier.padding(top = 15.dp),
            style = MinetilbudTheme.typography.titleH2,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold
        )
        Text(texts.body4, modifier = Modifier.padding(top = 15.dp), style = MinetilbudTheme.typography.body, textAlign = TextAlign.Center)

        Column(
            modifier = Modifier.padding(top = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CategoryDividerLine()
            // One row for every category; its customers are all categories' customers.
            val allCategories = remember(texts) {
                // Built once for each texts instance. flatMap puts every category's customers into
                // one list, holding the same customer objects.
                Category(texts.allCategoriesItemName, texts.categories.flatMap { it.customers }, "")
            }
            // The badge count is the total number of customers: categories with 3 and 2 customers
            // give 5.
            AllCategoriesRow(
                allCategories,
                texts.categories.sumOf { it.customers.size },
                NextButtonEnabledHandler(texts)
            )
            CategoryDividerLine()
            Spacer(Modifier.fillMaxWidth().height(20.dp))
            CategoryDividerLine()
            // Passing the flag as a parameter makes the list recompose when it changes, so the
            // lambdas capture the current value.
            CategoryList(texts, allCategoriesSelectedState)
            CategoryDividerLine()
            // The red validation text stays visible as long as Next is not enabled, including
            // before any row is ticked.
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

        // body5 goes through HtmlText, unlike the plain Text bodies above.
        HtmlText(
            text = texts.body5,
            style = MinetilbudTheme.typography.body,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 15.dp),
        )

        // The handler is built once for each texts and viewModel pair. The Button keeps Material's
        // default enabled state, so a tap reaches the handler whether or not Next is enabled; only
        // the background colour shows that state.
        Button(
            onClick = remember(texts, viewModel) { MarketingAgreementsNextClick(texts, viewModel) },
            modifier = Modifier
                .padding(top = 25.dp, bottom = 25.dp)
                .height(36.dp),
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = if (texts.isNextButtonEnabled) Color(0xFF7FD27F) else Color(0xFFF1F1F3)
            )
        ) {
            Text(
                text = texts.buttonTitle,
                modifier = Modifier.padding(horizontal = 12.dp),
                style = MinetilbudTheme.typography.buttonText
            )
        }
    }

    // show dialog if clicked
    CategoryDialog(texts, clickedCategory)
}
