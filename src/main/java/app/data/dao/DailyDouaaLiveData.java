package app.data.dao;

import android.database.Cursor;

import b.v.i_2;

import app.data.model.DailyDouaa;

import java.util.concurrent.Executor;

/**
 * Loads the first DailyDouaa row of the given query, or null when the query returns no rows.
 */
public class DailyDouaaLiveData extends b.q.c_2 {
    public final DailyDouaaDaoImpl dao;
    public b.v.e_2.c_2 observer;
    public final i_2 query;

    public DailyDouaaLiveData(final DailyDouaaDaoImpl dao, Executor queryExecutor, final i_2 query) {
        super(queryExecutor);
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object a() {
        // The observer is created and registered only on the first call, so later loads do not
        // register it again.
        if (observer == null) {
            observer = new DailyDouaaObserver(this, "DailyDouaa");
            b.v.g_2 __db = dao.__db;
            b.v.e_2 __invalidationTracker = __db.d_4;
            __invalidationTracker.a(new b.v.e_2.e_3(__invalidationTracker, observer));
        }
        final Cursor _cursor = dao.__db.k(query);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the query omits any of
            // these columns.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
            final DailyDouaa _result;
            if (_cursor.moveToFirst()) {
                _result = new DailyDouaa();
                final Long _tmpId;
                // Checking isNull first keeps a NULL id as null instead of reading it as a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.id =  _tmpId;
                _result.title =  _cursor.getString(_cursorIndexOfTitle);
                _result.description =  _cursor.getString(_cursorIndexOfDescription);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                // Any non-zero value reads as true, which matches the 1 or 0 written on insert.
                _result.isActive =  _tmp != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed even when reading throws.
            _cursor.close();
        }
    }

    /**
     * Runs only when the collector reclaims this object, at no fixed time.
     */
    @Override
    public void finalize() {
        query.j();
    }

}
