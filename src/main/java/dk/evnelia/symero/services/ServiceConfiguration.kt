/*
 * Reports whether the app runs in production by reading the environment string resource each time
 * it is asked; any value other than "test" counts as production.
 */
package dk.evnelia.symero.services

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R

class ServiceConfiguration {
    enum class Environment {
        TEST,
        PRODUCTION
    }

    companion object {
        private val environment: Environment
            get() {
                val environmentString = FKApplication.getInstance().getString(R.string.environment)
                // An unknown value falls back to PRODUCTION, so "staging" would make
                // isInProduction return true.
                val environment: Environment =
                    when (environmentString) {
                        "test" -> Environment.TEST
                        "production" -> Environment.PRODUCTION
                        else -> Environment.PRODUCTION
                    }

                return environment
            }

        fun isInProduction(): Boolean {
            return environment == Environment.PRODUCTION
        }
    }
}
