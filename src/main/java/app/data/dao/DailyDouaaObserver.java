package app.data.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * Watches only the DailyDouaa table and invalidates the owner when it changes.
 */
public class DailyDouaaObserver extends InvalidationTracker.Observer {

    public final DailyDouaaLiveData owner;

    public DailyDouaaObserver(DailyDouaaLiveData owner, String firstTable, String... rest) {
        super(firstTable, rest);
        this.owner = owner;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        // invalidate the LiveData when DB has been updated
        owner.invalidate();
    }
}
