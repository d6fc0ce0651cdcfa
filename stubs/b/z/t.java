package b.z;

/**
 * Stand-in for the angle helper the qibla uses, under its shortened name: adhan winds angles the
 * same way but keeps its helper package-private.
 */
public class t {

    /**
     * The angle wound into [0, 360), e.g. -90 gives 270.
     */
    public static double U0(double angle) {
        return angle - 360.0d * Math.floor(angle / 360.0d);
    }
}
