package d.b.a.h;

import com.batoulapps.adhan.data.DateComponents;

/**
 * Stand-in for adhan's DateComponents under its shortened name, with the year, month (1 to 12) and
 * day also as a, b and c.
 */
public class a_2 extends DateComponents {
    public final int a;
    public final int b;
    public final int c;

    public a_2(int year, int month, int day) {
        super(year, month, day);
        this.a = year;
        this.b = month;
        this.c = day;
    }
}
