package b.z;

import com.batoulapps.adhan.data.CalendarUtil;

import java.util.Date;

/**
 * Stand-in for the date and angle helpers the prayer times and the qibla use, under their shortened
 * name, handing on to adhan's CalendarUtil.
 */
public class t {

    /**
     * The date moved by amount of the Calendar field.
     */
    public static Date a(Date date, int amount, int field) {
        return CalendarUtil.add(date, amount, field);
    }

    /**
     * The date rounded to the nearest minute.
     */
    public static Date N0(Date date) {
        return CalendarUtil.roundedMinute(date);
    }

    /**
     * The angle wound into [0, 360), e.g. -90 gives 270.
     */
    public static double U0(double angle) {
        return angle - 360.0d * Math.floor(angle / 360.0d);
    }
}
