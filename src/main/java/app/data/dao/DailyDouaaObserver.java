package app.data.dao;

import b.c.a.a.a_2;

import java.util.Set;

/**
 * Watches only the DailyDouaa table and reruns the owner's runnable when it changes.
 */
public class DailyDouaaObserver extends b.v.e_2.c_2 {

    public final DailyDouaaLiveData owner;

    public DailyDouaaObserver(DailyDouaaLiveData owner, String firstTable, String... rest) {
        super(firstTable, rest);
        this.owner = owner;
    }

    @Override
    public void b(Set<String> tables) {
        // The tables set is not inspected. Both branches run the same runnable.
        Runnable runnable = owner.f;
        a_2 taskExecutor = a_2.d();
        // invalidate the LiveData when DB has been updated
        if (taskExecutor.b()) {
            runnable.run();
        } else {
            taskExecutor.a.c(runnable);
        }
    }
}
