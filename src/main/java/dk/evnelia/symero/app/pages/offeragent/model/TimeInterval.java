/*
 * Represents an hour range of a day as integer start and end bounds, printed as "from - to".
 * getIntervalsForADay builds the 24 one-hour slots from 0 - 1 through 23 - 24.
 */
package dk.evnelia.symero.app.pages.offeragent.model;

public class TimeInterval {
    public final int from;
    public final int to;

    public TimeInterval(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public TimeInterval(int time) {
        this.from = time;
        this.to = time + 1;
    }

    @Override
    public String toString() {
        return from + " - " + to;
    }

    public static TimeInterval[] getIntervalsForADay() {
        TimeInterval[] intervals = new TimeInterval[24];
        for (int i = 0; i < 24; i++) {
            intervals[i] = new TimeInterval(i);
        }
        return intervals;
    }
}
