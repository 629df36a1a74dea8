/*
 * Binds the menuResId layout attribute to a bottom navigation bar's menu.
 */
package dk.evnelia.symero.app.pages

import androidx.databinding.BindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView

@BindingAdapter("menuResId")
fun BottomNavigationView.bindBottomNavigationViewMenu(menuResId: Int?) {
    if (menuResId != null) {
        // The menu is cleared first so inflating replaces the old items instead of appending to
        // them; a null id leaves the menu unchanged.
        menu.clear()
        inflateMenu(menuResId)
    }
}
