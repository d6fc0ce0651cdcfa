package app.data.dao;

import android.database.Cursor;

import b.v.i_2;

import app.data.model.Zekr;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Loads every Zekr row of the given query. No rows gives an empty list, never null.
 */
public class ZekrLiveData extends b.q.c_2 {

    public final ZekrDaoImpl dao;
    public b.v.e_2.c_2 observer;
    public final i_2 query;

    public ZekrLiveData(final ZekrDaoImpl dao, Executor queryExecutor, final i_2 query) {
        super(queryExecutor);
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object a() {
        // The observer is created and registered only on the first call, so later loads do not
        // register it again.
        if (observer == null) {
            observer = new ZekrObserver(this, "Zekr");
            b.v.g_2 __db = dao.__db;
            b.v.e_2 __invalidationTracker = __db.d_4;
            __invalidationTracker.a(new b.v.e_2.e_3(__invalidationTracker, observer));
        }

        final Cursor _cursor = dao.__db.k(query);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the query omits any of
            // these columns.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            final int _cursorIndexOfCategoryTitle = _cursor.getColumnIndexOrThrow("categoryTitle");
            final int _cursorIndexOfZekr = _cursor.getColumnIndexOrThrow("zekr");
            final int _cursorIndexOfRepeat = _cursor.getColumnIndexOrThrow("repeat");
            final int _cursorIndexOfBless = _cursor.getColumnIndexOrThrow("bless");
            // The list is sized to the row count. moveToNext, starting before the first row,
            // visits each row once.
            final List<Zekr> _result = new ArrayList<Zekr>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Zekr _item;
                _item = new Zekr();
                final Long _tmpId;
                // Checking isNull first keeps a NULL id as null instead of reading it as a number.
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
