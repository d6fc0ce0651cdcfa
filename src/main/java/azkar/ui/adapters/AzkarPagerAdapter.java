package azkar.ui.adapters;

import b.n.d.r;
import b.n.d.w;

/**
 * Adds no overrides, so all paging behaviour comes from the superclass.
 */
public class AzkarPagerAdapter extends w {
    public AzkarPagerAdapter(r fm) {
        super(fm);
    }

}
