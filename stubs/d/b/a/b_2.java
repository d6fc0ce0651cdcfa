package d.b.a;

import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.HighLatitudeRule;
import com.batoulapps.adhan.Madhab;

/**
 * Stand-in for adhan's CalculationParameters under its shortened name, copied from adhan's own.
 */
public class b_2 {
    public final a_2 a;
    /** Fajr angle. */
    public final double b;
    /** Isha angle. */
    public final double c;
    /** Minutes from Maghrib to Isha; 0 uses the angle. */
    public final int d_4;
    public final Madhab e;
    public final HighLatitudeRule f;
    public final g_2 g;
    public final g_2 h;

    public b_2(CalculationParameters parameters) {
        this.a = a_2.valueOf(parameters.method.name());
        this.b = parameters.fajrAngle;
        this.c = parameters.ishaAngle;
        this.d_4 = parameters.ishaInterval;
        this.e = parameters.madhab;
        this.f = parameters.highLatitudeRule;
        this.g = new g_2(parameters.adjustments);
        this.h = new g_2(parameters.methodAdjustments);
    }

    /**
     * The parts of the night before sunrise (a, for Fajr) and after sunset (b, for Isha).
     */
    public static class b_3 {
        public final double a;
        public final double b;

        /**
         * The third argument is unused; the caller passes null.
         */
        public b_3(double fajr, double isha, Object unused) {
            this.a = fajr;
            this.b = isha;
        }
    }
}
