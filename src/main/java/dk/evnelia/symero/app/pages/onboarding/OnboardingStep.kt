/*
 * Describes one onboarding step: its name, availability, a mutable suppression flag and index, its
 * Compose layout, and a reorder callback.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.compose.runtime.Composable

data class OnboardingStep(val name: String,
                          val isAvailable: Boolean,
                          var isSuppressed: Boolean = false,
                          val layout: @Composable () -> Unit,
                          var stepIndex: Int = -1,
                          val onReordered: (stepNumber: Int) -> Unit)
