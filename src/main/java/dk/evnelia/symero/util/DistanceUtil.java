/*
 * Formats a distance by scaling it by 0.001 and appending the kilometer label, with one decimal
 * below THRESHOLD and a rounded whole number from there up.
 */
package dk.evnelia.symero.util;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.R;

public class DistanceUtil {

	public static final int THRESHOLD = 10;

	public static final String M = FKApplication.Companion.getInstance().getResources().getString(R.string.pages_customer_store_list_meter);
	public static final String KM = FKApplication.Companion.getInstance().getResources().getString(R.string.pages_customer_store_list_kilometer);

	public static String getFormattedDistance(long distance){
		float calc = 0f;
		calc = distance*0.001f;
		String formattedDistance;
		// For example, 9500 gives 9.5; 12600 gives 12.6, which adding 0.5 and truncating turns
		// into 13.
		if(calc < THRESHOLD){
			formattedDistance = String.format("%.1f " + KM, calc);
		}else{
			int dist = (int)(calc+0.5f); //round
			formattedDistance = String.format("%d " + KM, dist);
		}
		return formattedDistance;
	}
}
