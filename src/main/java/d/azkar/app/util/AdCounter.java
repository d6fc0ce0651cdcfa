package d.azkar.app.util;

/**
 * How many counted screens have opened since launch; BaseAdActivity reads and advances it.
 */
public class AdCounter {
    public static int openCount;
}
