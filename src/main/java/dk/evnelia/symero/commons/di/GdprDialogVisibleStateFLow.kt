/*
 * Declares a holder for one shared, replaceable Boolean state flow for the GDPR dialog.
 */
package dk.evnelia.symero.commons.di

import kotlinx.coroutines.flow.MutableStateFlow

interface GdprDialogVisibleStateFLow {
    var isGdprDialogVisibleStateFLow: MutableStateFlow<Boolean>
}
