package d.f.n5.c;

/**
 * Stand-in for a OneSignal push SDK internal under its shortened name (not served): only named as
 * a type.
 */
public class b_2 {
}
