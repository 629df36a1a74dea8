/*
 * Checks rules the shared views depend on, without starting the app. These are ValidationUtil's
 * e-mail check, the keyboard type each input view sets, MTPriceTextView's formatting, and the
 * generated DataBinderMapperImpl's lookups by tag and BR id. The last test reads the mapper's
 * private layout table by reflection and inflates every layout in it through DataBindingUtil. It
 * collects the failures instead of stopping at the first, so one run reports them all. A bare
 * Activity, built by Robolectric, serves as the context for the views.
 */
package dk.evnelia.symero.framework

import android.app.Activity
import android.text.InputType
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.BR
import dk.evnelia.symero.DataBinderMapperImpl
import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.edittext.MTEmailInputEditText
import dk.evnelia.symero.app.views.edittext.MTPriceInputEditText
import dk.evnelia.symero.app.views.edittext.MTTextInputEditText
import dk.evnelia.symero.app.views.textview.MTPriceTextView
import dk.evnelia.symero.util.ValidationUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rules the shared views rest on: e-mail validation, price input and formatting, the binding mapper's lookups. */
@RunWith(RobolectricTestRunner::class)
class ViewRulesTest {
    /**
     * Built on first use, so the tests that make no views, the e-mail test and the first mapper
     * test, never build it.
     */
    private val activity: Activity by lazy {
        Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun `an e-mail needs a name, an at and a domain, without spaces`() {
        assertTrue(ValidationUtil.isValidEmail("test@example.com"))
        // A missing domain, a missing at sign, a leading space, the empty string and null are each
        // refused.
        assertFalse(ValidationUtil.isValidEmail("test@"))
        assertFalse(ValidationUtil.isValidEmail("test.example.com"))
        assertFalse(ValidationUtil.isValidEmail(" test@example.com"))
        assertFalse(ValidationUtil.isValidEmail(""))
        assertFalse(ValidationUtil.isValidEmail(null))
    }

    @Test
    fun `each input view takes the keyboard of its kind`() {
        assertEquals(InputType.TYPE_CLASS_NUMBER, MTPriceInputEditText(activity).inputField.inputType)
        // The e-mail view joins the text class and the e-mail variation with a bitwise or.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, MTEmailInputEditText(activity).inputField.inputType)
        val text = MTTextInputEditText(activity)
        // The type is named as a string and maps to the text class plus the flag that capitalises
        // sentences.
        MTTextInputEditText.setTextInputEditTextInputType(text, "textCapSentences")
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, text.inputField.inputType)
    }

    @Test
    fun `a whole price ends in a dash, a price with øre shows them raised`() {
        val price = MTPriceTextView(activity)
        price.setPrice(12f)
        // A whole price shows as the number followed by a comma and a dash.
        assertEquals("12,-", price.text.toString())
        price.setPrice(12.5f)
        // 12.5 shows as the digits 1250 with no separator; the 50 øre are set apart by a
        // superscript span.
        assertEquals("1250", price.text.toString())
        assertTrue(price.text is android.text.Spanned)
        // Looks for superscript spans anywhere in the four characters.
        assertTrue((price.text as android.text.Spanned).getSpans(0, 4, android.text.style.SuperscriptSpan::class.java).isNotEmpty())
    }

    @Test
    fun `the mapper finds each data-bound layout by its root tag, and nothing else`() {
        val mapper = DataBinderMapperImpl()
        // Tags have the form layout/<name>_0; the suffix _1 finds nothing and gives 0, and so does
        // null.
        assertEquals(R.layout.list_item_divider, mapper.getLayoutId("layout/list_item_divider_0"))
        assertEquals(R.layout.layout_create_shoppinglist, mapper.getLayoutId("layout/layout_create_shoppinglist_0"))
        assertEquals(0, mapper.getLayoutId("layout/list_item_divider_1"))
        assertEquals(0, mapper.getLayoutId(null))
        // convertBrIdToString maps a generated BR id back to its variable's name.
        assertEquals("suggestionCustomerCallback", mapper.convertBrIdToString(BR.suggestionCustomerCallback))
        assertEquals("customerSuggestion", mapper.convertBrIdToString(BR.customerSuggestion))
    }

    @Test
    fun `every data-bound layout inflates through DataBindingUtil into its own binding`() {
        // sKeys is the generated inner lookup's private map from tag to layout id, read by
        // reflection.
        val keys = Class.forName("dk.evnelia.symero.DataBinderMapperImpl\$InnerLayoutIdLookup").getDeclaredField("sKeys")
            .apply { isAccessible = true }.get(null) as Map<String, Int>
        // Pins the number of data-bound layouts, so adding or removing one changes this count.
        assertEquals(98, keys.size)
        val failures = keys.mapNotNull { (tag, layout) ->
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            // The expected class is the layout name in camel case plus BindingImpl:
            // list_item_divider gives ListItemDividerBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            // runCatching records a failing inflate as its exception and moves on to the next
            // layout.
            runCatching { DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), layout, null, false) }
                .fold({ b -> if (b?.javaClass?.simpleName == expected) null else "$name gave ${b?.javaClass?.simpleName}" },
                    { e -> "$name: $e" })
        }
        // An empty list means that every layout inflated into its expected binding class.
        assertEquals(emptyList<String>(), failures)
    }
}
