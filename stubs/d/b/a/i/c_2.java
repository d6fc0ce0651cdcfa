package d.b.a.i;

/**
 * Stand-in for adhan's SolarCoordinates under its shortened name: only the declination (a), in
 * degrees.
 */
public class c_2 {
    public final double a;

    public c_2(double declination) {
        this.a = declination;
    }
}
