package d.b.a;

import com.batoulapps.adhan.PrayerAdjustments;

/**
 * Stand-in for adhan's PrayerAdjustments under a shortened name: minutes added to fajr (a),
 * sunrise (b), dhuhr (c), asr (d), maghrib (e) and isha (f), copied from adhan's own.
 */
public class g_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;

    public g_2(PrayerAdjustments adjustments) {
        this.a = adjustments.fajr;
        this.b = adjustments.sunrise;
        this.c = adjustments.dhuhr;
        this.d = adjustments.asr;
        this.e = adjustments.maghrib;
        this.f = adjustments.isha;
    }
}
