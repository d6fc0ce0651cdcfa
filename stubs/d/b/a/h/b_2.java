package d.b.a.h;

import com.batoulapps.adhan.data.TimeComponents;

import java.util.Date;

/**
 * Stand-in for adhan's TimeComponents under its shortened name, handing on to adhan's own.
 */
public class b_2 {
    public final TimeComponents time;

    public b_2(TimeComponents time) {
        this.time = time;
    }

    /**
     * The time of day for a number of hours; null when it is not finite.
     */
    public static b_2 b(double hours) {
        TimeComponents time = TimeComponents.fromDouble(hours);
        return time == null ? null : new b_2(time);
    }

    /**
     * This time on the given day, in UTC.
     */
    public Date a(a_2 date) {
        return time.dateComponents(date);
    }
}
