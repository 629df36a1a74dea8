/*
 * Logs the deletion of an offer agent, carrying only its agent and profile ids.
 */
package dk.symero.cloudlogger.log.offeragent;

public class AgentDelete extends AgentBase {

    public AgentDelete(String agentId, String profileId) {
        super(agentId, profileId);
    }
}
