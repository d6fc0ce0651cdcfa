package d.b.a;

import com.batoulapps.adhan.Coordinates;

/**
 * Stand-in for adhan's Coordinates under its shortened name, with the latitude also as a.
 */
public class c_2 extends Coordinates {
    public final double a;

    public c_2(double latitude, double longitude) {
        super(latitude, longitude);
        this.a = latitude;
    }
}
