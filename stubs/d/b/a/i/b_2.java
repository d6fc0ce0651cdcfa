package d.b.a.i;

import com.batoulapps.adhan.internal.ShadowLength;

/**
 * Stand-in for adhan's ShadowLength under its shortened name: b is adhan's shadow length.
 */
public enum b_2 {
    SINGLE(ShadowLength.SINGLE), DOUBLE(ShadowLength.DOUBLE);

    public final double b;

    b_2(ShadowLength shadowLength) {
        this.b = shadowLength.getShadowLength();
    }
}
