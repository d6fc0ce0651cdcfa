package d.b.a.i;

import com.batoulapps.adhan.internal.SolarTime;

import java.lang.reflect.Field;

/**
 * Stand-in for adhan's SolarTime under its shortened name, handing on to adhan's own: transit (a),
 * sunrise (b_4) and sunset (c) in hours, the observer (d) and the sun's coordinates (e).
 */
public class d_2 {
    public final SolarTime solarTime;
    public final double a;
    public final double b_4;
    public final double c;
    public final d.b.a.c_2 d;
    public final c_2 e;

    public d_2(d.b.a.h.a_2 date, d.b.a.c_2 coordinates) {
        this.solarTime = new SolarTime(date, coordinates);
        this.a = solarTime.transit;
        this.b_4 = solarTime.sunrise;
        this.c = solarTime.sunset;
        this.d = coordinates;
        this.e = new c_2(declination(solarTime));
    }

    /**
     * Hours of the time the sun stands at angle, after or before transit.
     */
    public double a(double angle, boolean afterTransit) {
        return solarTime.hourAngle(angle, afterTransit);
    }

    /**
     * adhan keeps the declination private (SolarTime's solar field, a SolarCoordinates), so it is
     * read by reflection.
     */
    private static double declination(SolarTime solarTime) {
        try {
            Field solarField = SolarTime.class.getDeclaredField("solar");
            solarField.setAccessible(true);
            Object solar = solarField.get(solarTime);
            Field declinationField = solar.getClass().getDeclaredField("declination");
            declinationField.setAccessible(true);
            return declinationField.getDouble(solar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
