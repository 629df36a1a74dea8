/*
 * Turns a float price into text with CurrencyUtil.toDanish and splits it on the comma to decide
 * how the decimals appear: as small superscript HTML, or replaced by ",-" when they are zero.
 */
package dk.evnelia.symero.util;

public class PriceFormatter {

    private static final String DECIMALS_TEXT_FORMAT = "%1$s<sup><small><small>%2$s</small></small></sup>";
    private static final String NO_DECIMALS_TEXT_FORMAT = "%1$s,-";

    /**
     * Formats and return price
     */
    public static String formatPrice(float price){
        String priceText = CurrencyUtil.toDanish(price);
        return getHTMLString(priceText);
    }

    private static String getHTMLString(String priceText) {
        String[] priceArray = priceText.split(",");
        // "12,50" gives "12<sup><small><small>50</small></small></sup>", while "12,00" and "12"
        // give "12,-"; an empty whole part becomes "0".
        return  priceArray.length > 1 && !priceArray[1].equals("00") ?
                String.format(DECIMALS_TEXT_FORMAT, (""+priceArray[0]).length() < 1 ? "0" : priceArray[0], priceArray[1])
                : String.format(NO_DECIMALS_TEXT_FORMAT,priceArray[0]);
    }

    /**
     * Formats a price without any HTML but just a raw string
     */
    public static String formatPlain(float price){
        String priceText = CurrencyUtil.toDanish(price);
        String[] priceArray = priceText.split(",");
        // Unlike the HTML version, text without a comma is returned unchanged, and only "00"
        // decimals become ",-".
        return priceArray.length > 1 && priceArray[1].equals("00") ?
            String.format(NO_DECIMALS_TEXT_FORMAT,priceArray[0]) : priceText;
    }
}
