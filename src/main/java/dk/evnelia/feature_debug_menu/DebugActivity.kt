/*
 * A Compose screen for overriding feature flags. DebugActivity draws FeatureFlagOverrides inside
 * MaterialTheme and tells DebugMenu through isActivityShown whether it is in front. Each radio
 * choice is written at once to DebugMenu.featureFlagOverrides and to a local state map that drives
 * redrawing. The Save button calls DebugMenu.save() and then closes the activity.
 */
package dk.evnelia.feature_debug_menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.commons.PrefsInterface
import dk.evnelia.symero.commons.featureflag.FeatureFlag
import dk.evnelia.symero.commons.featureflag.VirtualFeatureFlag
import javax.inject.Inject

/**
 * Opened by a shake (DebugMenu): lists the feature flags with their debug overrides and saves the
 * chosen overrides in the "FeatureFlagOverride" preferences, where FeatureFlagManager reads them.
 */
@AndroidEntryPoint
class DebugActivity : Hilt_DebugActivity() {

    @Inject
    lateinit var prefs: PrefsInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                // Saves first and then closes. Choices made without pressing Save still stay in
                // DebugMenu's override maps, because each radio click writes them there.
                FeatureFlagOverrides(onSave = {
                    DebugMenu.save()
                    finish()
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is true only between onResume and onPause, so DebugMenu can check whether this
        // screen is in front.
        DebugMenu.isActivityShown = true
    }

    override fun onPause() {
        super.onPause()
        DebugMenu.isActivityShown = false
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets the intent be started from a Context that is not an
         * activity, such as the application context.
         */
        fun getIntent(context: Context): Intent =
            Intent(context, DebugActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}

@Composable
private fun FeatureFlagOverrides(onSave: () -> Unit) {
    val overrides = DebugMenu.featureFlagOverrides
    // Compose state mirrors of the override maps, written through to DebugMenu on every choice.
    val features = remember { mutableStateMapOf<String, FeatureFlagOverrideState>() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        Text(text = "Feature flags", style = MaterialTheme.typography.h6)
        FeatureFlag.values().forEach { flag ->
            val state = features[flag.name] ?: overrides.features[flag] ?: FeatureFlagOverrideState.NotOverriden
            // Updates DebugMenu's map and the local state map. The write to the state map is what
            // makes Compose recompose and move the selected radio button.
            OverrideRow(flag.name, state) {
                overrides.features[flag] = it
                features[flag.name] = it
            }
        }
        Text(text = "Virtual feature flags", style = MaterialTheme.typography.h6)
        VirtualFeatureFlag.values().forEach { flag ->
            val key = "virtual:" + flag.name
            val state = features[key] ?: overrides.virtualFeatures[flag] ?: FeatureFlagOverrideState.NotOverriden
            OverrideRow(flag.name, state) {
                overrides.virtualFeatures[flag] = it
                features[key] = it
            }
        }
        Button(onClick = onSave, modifier = Modifier.fillMaxWidth()) {
            Text(text = "Save")
        }
    }
}

@Composable
private fun OverrideRow(
    name: String,
    state: FeatureFlagOverrideState,
    onSelect: (FeatureFlagOverrideState) -> Unit,
) {
    Column(modifier = Modifier.padding(vertical = 4.dp)) {
        Text(text = name)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Draws one radio button per override state, in enum order. Exactly one is selected,
            // because the non-null state is compared by equality with each value.
            FeatureFlagOverrideState.values().forEach { option ->
                RadioButton(selected = state == option, onClick = { onSelect(option) })
                Text(text = option.name)
            }
        }
    }
}
