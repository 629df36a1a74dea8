package dk.evnelia.symero.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.app.framework.mvvm.interfaces.HasInnerClickableView
import dk.evnelia.symero.services.views.ViewService

//##############################################################################
/**
 * Convenience For displaying a toast.
 */
fun toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    // The toast is posted through FKApplication.handler, so it is shown on that handler's thread
    // rather than the caller's.
    FKApplication.handler.post {
        Toast.makeText(FKApplication.instance, message, duration).show()
    }
}

//------------------------------------------------------------------------------
/** Shows a snack bar with a message from string resources.*/
fun View.showSnackBar(@StringRes msgId: Int, length: Int = Snackbar.LENGTH_LONG) =
    showSnackBar(context.getString(msgId), length)

/** Shows a snack bar with the given message.*/
fun View.showSnackBar(msg: String, length: Int = Snackbar.LENGTH_LONG) =
    showSnackBar(msg, length, null) { /* no-op */ }


//------------------------------------------------------------------------------
/** Shows a snack bar with a message from string resources.*/
fun View.showSnackBar(
    @StringRes msgId: Int,
    length: Int,
    actionMessageId: Int,
    action: View.() -> Unit
) = showSnackBar(context.getString(msgId), length,
    context.getString(actionMessageId), action)

/** Shows a snack bar with the given message and an optional action.*/
fun View.showSnackBar(
    msg: String,
    length: Int,
    actionMessage: CharSequence?,
    action: View.() -> Unit
) {
    Snackbar.make(this, msg, length).apply {
        // An action button is added only when actionMessage is non-null. The short overloads pass
        // null, so their action is never shown.
        actionMessage?.let { setAction(it) { action(this@showSnackBar) } }
    }.show()
}

//------------------------------------------------------------------------------
/**
 * Gives a view a default visual click effect along with click callback.
 * */
fun View.setOnClickEffectDefault(enableTouchEffect: Boolean) {
    isClickable = true
    // With the effect disabled, the custom touch listener is removed and a tap clicks the view
    // as a plain click.
    if (!enableTouchEffect) {
        setOnTouchListener(null)
        return
    }

    if (this is HasInnerClickableView) {
        // Touches on the inner view drive the effect for both views, but the click is delivered on
        // the outer view.
        getInnerClickableView().let {
            ViewService.instance.setOnTouchListener(
                it, listOf(this, it),
                object : ViewService.CustomOnTouchListener {
                    override fun onTouchRelease(v: View) {
                        this@setOnClickEffectDefault.callOnClick()
                    }
                }
            )
        }
    } else {
        ViewService.instance.setOnTouchListener(
            this,
            object : ViewService.CustomOnTouchListener {
                override fun onTouchRelease(v: View) {
                    this@setOnClickEffectDefault.callOnClick()
                }
            }
        )
    }
}

//------------------------------------------------------------------------------
/**
 * Configures the RecyclerView to only allow scrolling in the direction of the first touch.
 * */
fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = SingleScrollDirectionEnforcer()
    // The same enforcer instance must receive both touch and scroll events to track the first
    // direction.
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}

//------------------------------------------------------------------------------
fun View.showKeyboard() {
    requestFocus()
    // The keyboard is requested 100 ms after focus so the view can take focus first.
    postDelayed(
        {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, 1)
        },
        100
    )
}

//------------------------------------------------------------------------------
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}
