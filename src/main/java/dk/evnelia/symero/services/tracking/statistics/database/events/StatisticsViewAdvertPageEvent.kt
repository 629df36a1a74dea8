/*
 * Stores one advert page view as a Realm object that kotlinx serialization can also encode. group
 * defaults to viewAdvertPage and is written under the name type. The no-argument constructor lets
 * Realm create instances, while the secondary constructor fills the ids and stamps dateTime with
 * the current time.
 */
package dk.evnelia.symero.services.tracking.statistics.database.events

import io.realm.RealmObject
import io.realm.annotations.RealmField

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class StatisticsViewAdvertPageEvent() : RealmObject(), StatisticsEvent {

    @RealmField("sessionID") override var sessionID : String? = ""

    @RealmField("dateTime") override var dateTime : String? = null

    @SerialName("type") @RealmField("type") override var group : String? = "viewAdvertPage"

    @RealmField("pageID") var pageID : String? = ""
    @RealmField("readingID") var readingID : String? = ""

    constructor(sessionID:String, pageID:String, readingID:String) : this() {
        this.sessionID = sessionID
        this.pageID = pageID
        this.readingID = readingID
        this.dateTime = StatisticsEvent.getDate()
    }

    override fun getDate(): String? {
        return dateTime
    }

    override fun getDataString(): String {

        var ret:String = ""
        ret += "sessionID=" + sessionID + ", "
        ret += "dateTime=" + dateTime + ", "
        ret += "type=" + group + ", "
        ret += "pageID=" + pageID + ", "
        // Every pair, the last one included, ends with a comma and a space, and a null field
        // prints as null.
        ret += "readingID=" + readingID + ", "

        return ret
    }
}
