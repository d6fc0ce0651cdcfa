package app.data.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * Watches only the Zekr table and invalidates the owner when it changes.
 */
public class ZekrObserver extends InvalidationTracker.Observer {

    public final ZekrLiveData owner;

    public ZekrObserver(ZekrLiveData owner, String firstTable, String... rest) {
        super(firstTable, rest);
        this.owner = owner;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        // invalidate the LiveData when DB has been updated
        owner.invalidate();
    }
}
