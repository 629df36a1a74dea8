/*
 * Sends the favorite customer IDs under the key favorites, keeping the caller's list itself rather
 * than a copy.
 */
package dk.symero.cloudlogger.log.v2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reports the users favorite customers.
 */
public class ReportFavoriteCustomers extends LogMessage {

	@SerializedName("favorites")
	private final List<String> favorites;

	public ReportFavoriteCustomers(String sessionID, List<String> favoriteList) {
		super(sessionID, Type.REPORT_FAVORITE_CUSTOMERS);
		favorites = favoriteList;
	}

}
