package d.b.a.i;

import com.batoulapps.adhan.Coordinates;

/**
 * Stand-in for adhan's QiblaUtil under its shortened name: where the Kaaba stands.
 */
public class a_2 {
    public static final Coordinates a = new Coordinates(21.4225241, 39.8261818);
}
