/*
 * Provides a comparator that orders LastPageAdvertCatalog items by read state alone, with unread
 * catalogs first. Read state comes from the ReadAdvertCatalogsRepository, which is fetched from
 * the application instance when this class is first loaded.
 */
package dk.evnelia.symero.util;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.commons.models.LastPageAdvertCatalog;
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class AdvertCatalogUtil {
    /**
     * Resolved during class initialisation, so the application instance must exist before this
     * class is first used.
     */
    private static final ReadAdvertCatalogsRepository readAdvertCatalogsRepository = FKApplication.Companion.getInstance().getReadAdvertCatalogsRepository();

    public static Comparator<LastPageAdvertCatalog> LastPageIsReadComparator = new LastPageIsReadComparator();

    private static class LastPageIsReadComparator implements Comparator<LastPageAdvertCatalog> {
        private final Collator deCollator = Collator.getInstance(new Locale("da"));

        @Override
        public int compare(LastPageAdvertCatalog a1, LastPageAdvertCatalog a2) {
            // The repository is queried for both ids on every comparison.
            final boolean isReadA1 = readAdvertCatalogsRepository.isAdvertCatalogRead(a1.getId());
            final boolean isReadA2 = readAdvertCatalogsRepository.isAdvertCatalogRead(a2.getId());

            // Unread catalogs sort before read ones
            if (isReadA1 == isReadA2) {
                // Equal read states compare as 0, so a stable sort such as Collections.sort keeps
                // their existing relative order.
                return 0;
            } else if (isReadA1) {
                // Example: a1 read and a2 unread returns 1, placing a1 after a2.
                return 1;
            } else {
                return -1;
            }
        }
    }
}
