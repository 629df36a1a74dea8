/*
 * Checks how the shared views look and behave on real screens. It uses native graphics, so drawn
 * pixels can be read, and a fixed 360 by 640 dp screen. The tests cover the toolbar's title font
 * and colours, the layout of the profile menu rows, swipe to reveal on an offer agent row, and the
 * font of the Compose button. View tests start the onboarded app and open a tab, while the Compose
 * test puts the button on a bare ComponentActivity and finds its label through the semantics tree.
 * Private helpers log in through the profile tab, search semantics nodes by text and swipe a view
 * to the right with synthetic touch events.
 */
package dk.evnelia.symero.framework

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import dk.evnelia.symero.commons.ui.MinetilbudButton
import org.robolectric.Robolectric
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.content.ContextCompat
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.app.views.edittext.MTTextInputEditText
import dk.evnelia.symero.app.views.helper.lists.item.SwipeRevealLayout
import dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.app.views.toolbar.MTToolbar
import dk.evnelia.symero.commons.ui.theme.montserratFontFamily
import dk.evnelia.symero.util.TypeFaceHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app's shared views as screens show them: toolbar, text views, list rows, swipe to reveal, the Compose theme. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ViewsJobsTest {

    @Test
    fun `the toolbar shows the screen's title in the title font on the primary colour`() {
        val main = FrameworkSteps.startOnboarded()
        FrameworkSteps.openTab(main, R.id.menu_item_profile)
        val toolbar = main.findViewById<MTToolbar>(R.id.toolbar)
        val title = toolbar.findViewById<MTTextView>(R.id.title)
        assertEquals(main.getString(R.string.pages_profile_title), title.text.toString())
        // Compares against the typeface that TypeFaceHandler gives for the bold Montserrat font
        // file.
        assertEquals(TypeFaceHandler.getTypeface(main, "fonts/Montserrat-Bold.ttf"), title.typeface)
        // What is drawn behind the title, beside its text, is the primary colour.
        val bitmap = AppHost.drawn(toolbar)
        // The pixel at x = 2, half way down, sits at the toolbar's left edge, clear of the title
        // text.
        assertEquals(ContextCompat.getColor(main, R.color.primary), bitmap.getPixel(2, toolbar.height / 2))
        assertEquals(ContextCompat.getColor(main, R.color.white), title.currentTextColor)
    }

    @Test
    fun `the profile menu rows stand one under another, each readable`() {
        val main = FrameworkSteps.startOnboarded()
        FrameworkSteps.openTab(main, R.id.menu_item_profile)
        val rows = FrameworkSteps.shown(main.window.decorView, MTNavigateForwardIconItemView::class.java)
        assertTrue(rows.size >= 5)
        val labels = rows.map { it.findViewById<MTTextView>(R.id.listItemPrimaryText) }
        // Each label must be laid out with a height above zero.
        labels.forEach { assertTrue("${it.text} has no height", it.height > 0) }
        // The top edge of each label, in screen coordinates.
        val tops = labels.map { IntArray(2).also { at -> it.getLocationOnScreen(at) }[1] }
        // Sorting and removing duplicates must leave the list unchanged, so the tops must rise
        // strictly in the order shown, and two rows sharing a top fail.
        assertEquals(tops.sorted().distinct(), tops)
    }

    @Test
    fun `swiping an offer agent row reveals its delete and edit buttons`() {
        val main = FrameworkSteps.startOnboarded()
        // Logs in through the profile tab before the offer agent tab is opened.
        logIn(main)
        FrameworkSteps.openTab(main, R.id.menu_item_offeragent)
        // Polls until the first swipe row is shown.
        val row = AppHost.runUntil(5) { FrameworkSteps.shown(main.window.decorView, SwipeRevealLayout::class.java).firstOrNull() }
        assertNotNull(row)
        row!!
        assertTrue(row.isClosed)
        // Swipes right over 80% of the row's width.
        swipe(main, row, row.width * 0.8f)
        assertTrue(row.isOpened)
        // The row itself has slid aside, past the delete button beneath it.
        assertTrue(row.getChildAt(1).left >= row.findViewById<View>(R.id.offerAgentDeleteButton).right)
    }

    @Test
    fun `the app's Compose button sets its label in the theme's Montserrat`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The label is Gem, with an empty click handler.
        activity.setContent { MinetilbudButton(Modifier, "Gem") {} }
        // Polls until a semantics node whose text is Gem exists.
        val label = AppHost.runUntil(5) { composeNode(activity, "Gem") }
        assertNotNull(label)
        val layouts = mutableListOf<TextLayoutResult>()
        // Calls the node's GetTextLayoutResult action, which fills the list with the label's text
        // layout.
        label!!.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // The single layout's style carries the theme's Montserrat family and a bold weight.
        assertEquals(montserratFontFamily, layouts.single().layoutInput.style.fontFamily)
        assertEquals(FontWeight.Bold, layouts.single().layoutInput.style.fontWeight)
    }

    private fun composeNode(main: Activity, text: String): SemanticsNode? {
        // Depth first: the node itself if one of its texts equals text, otherwise the first match
        // among its children, otherwise null.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                ?: node.children.firstNotNullOfOrNull { find(it) }
        // The search runs over every shown Compose root, starting from the unmerged tree, so it
        // finds the label's own node and not one merged into the button.
        return FrameworkSteps.shown(main.window.decorView, View::class.java).filterIsInstance<ViewRootForTest>()
            .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun logIn(main: MainActivity) {
        FrameworkSteps.openTab(main, R.id.menu_item_profile)
        AppHost.tap(main.findViewById<View>(R.id.menuItemLogIn))
        // Polls until the login form's e-mail input exists.
        val email = AppHost.runUntil(5) { main.findViewById<MTTextInputEditText>(R.id.loginFieldEmail) }!!
        email.inputField.setText("test@example.com")
        main.findViewById<EditText>(R.id.loginFieldPassword).setText("hemmelig1")
        AppHost.tap(main.findViewById(R.id.loginButton))
        // Waits the full 5, since the block never gives a value, to let the login finish.
        AppHost.runUntil(5) { null }
    }

    /** A finger drag from the left part of [view] to the right by [distance] pixels. */
    private fun swipe(main: MainActivity, view: View, distance: Float) {
        // The view's position in the window; the touch runs along its middle line.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val y = at[1] + view.height / 2f
        // Starts 10% of the width in from the view's left edge.
        var x = at[0] + view.width * 0.1f
        val start = SystemClock.uptimeMillis()
        val root = main.window.decorView
        root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        // Ten moves of distance/10 each, 30 ms apart: for 80% of a 1000 px row that is 80 px per
        // step.
        for (i in 1..10) {
            x += distance / 10
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 30L, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        // Lifts the finger at the last position, 400 ms after it went down.
        root.dispatchTouchEvent(MotionEvent.obtain(start, start + 400, MotionEvent.ACTION_UP, x, y, 0))
        AppHost.runUntil(2) { null }
    }
}
