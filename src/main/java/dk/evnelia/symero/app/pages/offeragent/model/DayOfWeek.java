/*
 * Models a weekday as an English key paired with a Danish display name, which toString returns.
 * Instances come from two factories: one matches a day name case-insensitively against the seven
 * English constants, and the other maps a Calendar's DAY_OF_WEEK field onto those names. WEEK
 * holds one instance per day in Monday-first order.
 */
package dk.evnelia.symero.app.pages.offeragent.model;

import androidx.annotation.StringDef;

import java.util.Calendar;

public class DayOfWeek {

  private static final String MONDAY = "Monday";
  private static final String TUESDAY = "Tuesday";
  private static final String WEDNESDAY = "Wednesday";
  private static final String THURSDAY = "Thursday";
  private static final String FRIDAY = "Friday";
  private static final String SATURDAY = "Saturday";
  private static final String SUNDAY = "Sunday";

  @StringDef({MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY})
  public @interface DAY_OF_WEEK_DEF {
  }

  /**
   * Index 0 is Monday and index 6 is Sunday, which differs from Calendar, where SUNDAY is 1.
   */
  public static final DayOfWeek[] WEEK = new DayOfWeek[]{
      newDayOfWeek(MONDAY),
      newDayOfWeek(TUESDAY),
      newDayOfWeek(WEDNESDAY),
      newDayOfWeek(THURSDAY),
      newDayOfWeek(FRIDAY),
      newDayOfWeek(SATURDAY),
      newDayOfWeek(SUNDAY),
  };

  public final String mTranslation;

  @DAY_OF_WEEK_DEF
  public final String dayOfWeek;

  private DayOfWeek(@DAY_OF_WEEK_DEF String day, String translation) {
    this.dayOfWeek = day;
    this.mTranslation = translation;
  }

  @Override
  public String toString() {
    return mTranslation;
  }

  /**
   * The stored key is the caller's string as given, not the constant, so newDayOfWeek("monday")
   * yields dayOfWeek "monday" with translation "Mandag". A name that matches no day, or a null
   * name, keeps its value and gets an empty translation.
   */
  public static DayOfWeek newDayOfWeek(@DAY_OF_WEEK_DEF String dayName) {
    if (MONDAY.equalsIgnoreCase(dayName)) {
      return new DayOfWeek(dayName, "Mandag");
    }
    if (TUESDAY.equalsIgnoreCase(dayName)) {
      return new DayOfWeek(dayName, "Tirsdag");
    }
    if (WEDNESDAY.equalsIgnoreCase(dayName)) {
      return new DayOfWeek(dayName, "Onsdag");
    }
    if (THURSDAY.equalsIgnoreCase(dayName)) {
      return new DayOfWeek(dayName, "Torsdag");
    }
    if (FRIDAY.equalsIgnoreCase(dayName)) {
      return new DayOfWeek(dayName, "Fredag");
    }
    if (SATURDAY.equalsIgnoreCase(dayName)) {
      return new DayOfWeek(dayName, "Lørdag");
    }
    if (SUNDAY.equalsIgnoreCase(dayName)) {
      return new DayOfWeek(dayName, "Søndag");
    }
    return new DayOfWeek(dayName, "");
  }

  /**
   * Any value outside Calendar's seven day constants falls to the default, which returns the key
   * "unknown" with the label "Fejl". That key is outside the StringDef set.
   */
  public static DayOfWeek newDayOfWeek(Calendar cal) {
    switch (cal.get(Calendar.DAY_OF_WEEK)) {
      case Calendar.SUNDAY:
        return newDayOfWeek(SUNDAY);
      case Calendar.MONDAY:
        return newDayOfWeek(MONDAY);
      case Calendar.TUESDAY:
        return newDayOfWeek(TUESDAY);
      case Calendar.WEDNESDAY:
        return newDayOfWeek(WEDNESDAY);
      case Calendar.THURSDAY:
        return newDayOfWeek(THURSDAY);
      case Calendar.FRIDAY:
        return newDayOfWeek(FRIDAY);
      case Calendar.SATURDAY:
        return newDayOfWeek(SATURDAY);
      default:
        return new DayOfWeek("unknown", "Fejl");
    }
  }
}
