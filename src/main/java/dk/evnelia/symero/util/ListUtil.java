/*
 * Null-tolerant helpers for collections. They check emptiness and size, copy into ArrayList, join
 * and split string lists on a fixed separator, locate elements, and compare lists by equals or by
 * model id. Every method is static, and the only shared value is the separator constant.
 */
package dk.evnelia.symero.util;

import dk.evnelia.symero.commons.BaseModel;
import dk.evnelia.symero.commons.models.Category;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ListUtil {

    private static final String SEPERATOR = "!%!";

    /**
     * The synchronized helpers lock on the ListUtil class, so concurrent callers take turns even
     * though no shared data is touched.
     */
    public synchronized static boolean isNotNullOrEmpty(Collection<?> col) {
        return !isNullOrEmpty(col);
    }

    public synchronized static boolean isNullOrEmpty(Collection<?> col) {
        return (col == null || col.isEmpty());
    }

    public synchronized static int size(Collection<?> col) {
        return (col != null) ? col.size() : 0;
    }

    public static ArrayList<String> stringList(String... str) {
        ArrayList<String> list = new ArrayList<>();
        list.addAll(Arrays.asList(str));
        return list;
    }

    /**
     * Convenience for returning null as an empty ArrayList
     */
    public static <E> ArrayList<E> toArrayList(List<E> list) {

        // A non-empty input is copied, so changes to the result never reach the caller's list.
        if (isNotNullOrEmpty(list)) {
            return new ArrayList<>(list);
        }

        return new ArrayList<>();
    }

    /**
     * Simple method for encoding a list of String, is does not care if the string might be null or containt SEPERATOR as pure string.
     */
    public static String encodeSimpleList(List<String> list) {

        // A null or empty list gives "", and a single element is returned as is; ["a","b"] gives
        // "a!%!b".
        if (list != null && list.size() > 0) {

            // First build string
            String out = list.get(0);

            if (list.size() > 1)
                for (int i = 1 ; i < list.size(); i++)
                    out += SEPERATOR + list.get(i);

            return out;
        }

        return "";
    }

    /**
     * Splits a string on SEPERATOR (ignoring surrounding whitespace) into a list of strings.
     */
    public static List<String> decodeSimpleList(String str) {

        // If the string is null, return a new empty list
        if (str == null)
            return new ArrayList<>();

        // Whitespace next to a separator is dropped, so "a !%! b" gives [a, b]. String.split
        // removes trailing empty parts, and an empty input gives one empty string. The result is
        // fixed-size, so adding to it throws.
        return Arrays.asList(str.split("\\s*"+SEPERATOR+"\\s*"));
    }

    public static <E> List<E> getEmptyIfNull(List<E> list) {
        return (list == null) ? new ArrayList<>()  : list;
    }

    /**
     * Returns the index of the last equal element, or 0 when nothing matches or the list is null
     * or empty. Elements must be non-null because equals is called on each.
     */
    public static int getPositionOfObjectInList(List<? extends Object> list, Object object) {
        int position = 0;
        if(list != null && list.size() > 0) {
            int i = 0;
            for (Object o : list) {
                if (o.equals(object)) {
                    position = i;
                }
                i++;
            }
        }

        return position;
    }

    public static List<? extends Object> getRemovedItemsFromList(List<? extends Object> old, List<? extends Object> newList) {
        List<Object> item = new ArrayList<>();
        // Matching uses equals through contains. Each element of old, duplicates included, is
        // checked on its own, at the cost of one scan of newList per element.
        for (Object o : old) {
            if(!newList.contains(o)) item.add(o);
        }

        return item;
    }

    public static List<? extends Object> getAddedItemsFromList(List<? extends Object> old, List<? extends Object> newList) {
        List<Object> item = new ArrayList<>();
        for (Object o : newList) {
            if(!old.contains(o)) item.add(o);
        }

        return item;
    }

    public static Object getBaseModelObjectById(List<? extends BaseModel> list, String id) {
        // The first element whose id equals the given id wins, and null is returned when none
        // does; each element's id must be non-null.
        for (BaseModel baseModel : list) {
            if(baseModel.getId().equals(id)) return baseModel;
        }
        return null;
    }

    public static boolean categoryListsHaveIdsInCommon(List<? extends Category> list1, List<? extends Category> list2) {
        for (Category category1 : list1) {
            for (Category category2 : list2) {
                // Null categories are skipped rather than compared.
                if (category1 != null && category2 != null && category1.getId().equals(category2.getId())) return true;
            }
        }
        return false;
    }
}
