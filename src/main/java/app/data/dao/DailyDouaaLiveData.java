/*
 * Turns one id lookup into LiveData. The base class runs compute on the given executor when the
 * value is first needed, and again after each invalidation. The first compute registers a
 * DailyDouaaObserver on the DailyDouaa table, and a change to that table calls invalidate, which
 * reruns the query. The bound query stays with this object until it is collected.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import app.data.model.DailyDouaa;

import java.util.concurrent.Executor;

public class DailyDouaaLiveData extends ComputableLiveData<DailyDouaa> {
    public final DailyDouaaDaoImpl dao;
    public InvalidationTracker.Observer observer;
    public final RoomSQLiteQuery query;

    public DailyDouaaLiveData(final DailyDouaaDaoImpl dao, Executor queryExecutor, final RoomSQLiteQuery query) {
        super(queryExecutor);
        this.dao = dao;
        this.query = query;
    }

    @Override
    public DailyDouaa compute() {
        // The tracker keeps the observer only weakly, so this field is what keeps it alive as long
        // as the LiveData exists. The null check makes sure it is registered once.
        if (observer == null) {
            observer = new DailyDouaaObserver(this, "DailyDouaa");
            dao.__db.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor _cursor = dao.__db.query(query);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the result has no column of
            // that name.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
            final DailyDouaa _result;
            // Only the first row is read. When no row matches, the value is null.
            if (_cursor.moveToFirst()) {
                _result = new DailyDouaa();
                final Long _tmpId;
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
                // The stored value 1 gives true and 0 gives false.
                _result.isActive =  _tmp != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed even when reading a column throws.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Gives the bound query back to Room's pool once this object is garbage-collected.
        query.release();
    }

}
