package dk.evnelia.symero.data.database.realm.model

import io.realm.annotations.Ignore

interface SyncableRealmObject {

    companion object {
        /**
         * These strings are the persisted keys, so changing one orphans stored values.
         */
        enum class ActionToBeSynced constructor(@field:Ignore val action: String) {
            @Ignore None("None"),
            @Ignore Add("add"),
            @Ignore Remove("remove"),
            @Ignore Update("update")
        }
    }

    /**
     * Returns the action whose key matches the given key, or None if no action matches
     */
    fun getActionByKey(key: String): ActionToBeSynced {
        // Matching is case-sensitive; unmatched keys become None.
        return ActionToBeSynced.values().firstOrNull { it.action == key } ?: ActionToBeSynced.None
    }
}
