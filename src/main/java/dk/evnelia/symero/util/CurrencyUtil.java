/*
 * Formats floats as amounts with a comma decimal separator and exactly two decimals, using one
 * shared DecimalFormat set up in a static block.
 */
package dk.evnelia.symero.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class CurrencyUtil {

    private static final DecimalFormat DANISH_FORMAT = new DecimalFormat("0.00");

    static {
        DANISH_FORMAT.setMaximumFractionDigits(2);
        DANISH_FORMAT.setDecimalSeparatorAlwaysShown(false);
        // getDecimalFormatSymbols returns a copy, so the edited symbols take effect only once they
        // are set back on the format.
        DecimalFormatSymbols s = DANISH_FORMAT.getDecimalFormatSymbols();
        s.setDecimalSeparator(',');
        s.setCurrencySymbol("");
        DANISH_FORMAT.setDecimalFormatSymbols(s);
    }

    /**
     * Example: 12.5f gives "12,50" and 1234.567f gives "1234,57"; the pattern has no grouping, so
     * no thousands separator appears.
     */
    public static String toDanish(float number) {
        return DANISH_FORMAT.format(number).trim();
    }

}
