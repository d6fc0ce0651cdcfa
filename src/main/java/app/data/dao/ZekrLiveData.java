/*
 * Turns one category lookup into LiveData of a list. The base class runs compute on the given
 * executor when the value is first needed, and again after each invalidation. The first compute
 * registers a ZekrObserver on the Zekr table so that any later write to the table reruns the
 * query. Each run builds a new list from the cursor, and the bound query is released when this
 * object is collected.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import app.data.model.Zekr;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ZekrLiveData extends ComputableLiveData<List<Zekr>> {

    public final ZekrDaoImpl dao;
    public InvalidationTracker.Observer observer;
    public final RoomSQLiteQuery query;

    public ZekrLiveData(final ZekrDaoImpl dao, Executor queryExecutor, final RoomSQLiteQuery query) {
        super(queryExecutor);
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<Zekr> compute() {
        // The tracker keeps the observer only weakly, so this field keeps it alive. The null check
        // registers it once, on the first compute.
        if (observer == null) {
            observer = new ZekrObserver(this, "Zekr");
            dao.__db.getInvalidationTracker().addWeakObserver(observer);
        }

        final Cursor _cursor = dao.__db.query(query);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the result has no column of
            // that name.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            final int _cursorIndexOfCategoryTitle = _cursor.getColumnIndexOrThrow("categoryTitle");
            final int _cursorIndexOfZekr = _cursor.getColumnIndexOrThrow("zekr");
            final int _cursorIndexOfRepeat = _cursor.getColumnIndexOrThrow("repeat");
            final int _cursorIndexOfBless = _cursor.getColumnIndexOrThrow("bless");
            // The list is sized to the row count up front. A category with no rows gives an empty
            // list, never null.
            final List<Zekr> _result = new ArrayList<Zekr>(_cursor.getCount());
            // Every matching row becomes one Zekr, in the order the cursor returns them. For
            // example, three rows with category 2 give a list of three items.
            while(_cursor.moveToNext()) {
                final Zekr _item;
                _item = new Zekr();
                final Long _tmpId;
                // isNull is checked so a NULL id stays null instead of becoming 0. The int columns
                // read NULL as 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.id =  _tmpId;
                _item.category =  _cursor.getInt(_cursorIndexOfCategory);
                _item.categoryTitle =  _cursor.getString(_cursorIndexOfCategoryTitle);
                _item.zekr =  _cursor.getString(_cursorIndexOfZekr);
                _item.repeat =  _cursor.getInt(_cursorIndexOfRepeat);
                _item.bless =  _cursor.getString(_cursorIndexOfBless);
                _result.add(_item);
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
