// Stand-in for Realm Java's io.realm.exceptions.RealmPrimaryKeyConstraintException.
package io.realm.exceptions

class RealmPrimaryKeyConstraintException(message: String) : RuntimeException(message)
