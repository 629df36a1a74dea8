package dk.symero.cloudlogger.log.v2.competition;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ViewCompetition extends LogMessage {

    // The annotation fixes the key "competitionID", so renaming the field leaves the output
    // unchanged.
    @SerializedName("competitionID")
    private final String competitionId;

    /**
     * La creación de una nueva ViewCompetition.
     *
     * @param session En el id de sesión.
     * @param competitionId El id del concurso en questión que ha sido consultado.
     */
    public ViewCompetition(String session, String competitionId) {
        super(session, Type.VIEW_COMPETITION);
        // this. is needed because the parameter shadows the field.
        this.competitionId = competitionId;
    }

}
