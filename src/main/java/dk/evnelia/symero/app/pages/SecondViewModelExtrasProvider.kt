package dk.evnelia.symero.app.pages

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the extras from [extrasProducer] if present, otherwise the activity's default creation extras.
 */
class SecondViewModelExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A given producer always wins, even if its extras are empty; the activity default applies
        // only when it is null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
