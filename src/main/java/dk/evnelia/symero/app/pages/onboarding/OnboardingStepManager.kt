package dk.evnelia.symero.app.pages.onboarding

import android.util.Log
import androidx.compose.runtime.mutableStateOf

class OnboardingStepManager {
    private val steps = mutableListOf<OnboardingStep>()
    private val availableSteps = mutableListOf<OnboardingStep>()
    var onOver: () -> Unit = {}
    private var isOver = false
    var availableStepCount = 0
        private set
    var currentStepIndex = -1
        private set
    val currentStep = mutableStateOf<OnboardingStep?>(null)
    /**
     * Counts every added step, available or not.
     */
    private var _lastStepIndex = -1

    fun addStep(step: OnboardingStep) {
        steps.add(step)
        _lastStepIndex++
        Log.d("TTT", "add step _lastStepIndex $_lastStepIndex")
        reEvaluateAvailablity()
        // Index 0 makes the next call to next() start from the first available step.
        if (currentStepIndex == -1) {
            currentStepIndex = 0
            currentStep.value = step
        }
    }

    fun reEvaluateAvailablity() {
        Log.d("TTT", "reEvaluateAvailablity")
        availableSteps.clear()
        availableStepCount = 0
        steps.forEach {
            Log.d("TTT", "steps.forEach ${it.isAvailable}")
            if (it.isAvailable) {
                // Available steps are renumbered 0..n-1 in insertion order; unavailable ones keep
                // their old stepIndex.
                it.onReordered(availableStepCount)
                it.stepIndex = availableStepCount
                availableSteps.add(it)
                availableStepCount++
            }
        }
        currentStep.value = null
    }

    fun next() {
        Log.d("TTT", "next _currentStepIndex = $currentStepIndex  availableSteps.size - 1 = ${availableSteps.size - 1}")
        if (currentStepIndex == availableSteps.size) {
            if (!isOver) {
                isOver = true
                onOver()
            }
        } else {
            // Post-increment leaves currentStepIndex one past the shown step, which is why
            // isCurrentStep reads index - 1.
            val step = availableSteps[currentStepIndex++]
            // Suppressed steps are skipped by recursing; once the index reaches the list size,
            // onOver runs.
            if (step.isSuppressed) {
                next()
            } else {
                currentStep.value = step
            }
        }
    }

    fun getLastStepIndex(): Int {
        Log.d("TTT", "get _lastStepIndex $_lastStepIndex")
        return _lastStepIndex
    }

    fun suppressStep(stepName: String) {
        availableSteps.firstOrNull {
            it.name == stepName
        }?.let {
            it.isSuppressed = true
        }
    }

    fun isCurrentStep(stepName: String) = availableSteps[currentStepIndex - 1].name == stepName
}
