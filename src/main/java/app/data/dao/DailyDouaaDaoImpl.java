/*
 * The constructor builds one insertion adapter and one shared DELETE statement, and every call
 * reuses them. Writes run inside a transaction on the calling thread. The read binds the id into a
 * pooled query and gives that query to DailyDouaaLiveData, which runs it on Room's query executor.
 * DailyDouaaLiveData also reruns the query after each change to the table.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.DailyDouaa;

/**
 * Reads one DailyDouaa by id, writes rows through the insert adapter and clears the table with
 * deleteAll.
 */
public final class DailyDouaaDaoImpl implements DailyDouaaDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfDailyDouaa;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DailyDouaaDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDailyDouaa = new EntityInsertionAdapter(__db) {
            public String createQuery() {
                // With OR ABORT, a row that breaks a constraint, such as a duplicate key, makes
                // the statement throw instead of replacing the existing row.
                return "INSERT OR ABORT INTO `DailyDouaa`(`id`,`title`,`description`,`isActive`) VALUES (?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, Object item) {
                DailyDouaa value = (DailyDouaa) item;
                // Placeholders are 1-based and follow the column order of the INSERT: id, title,
                // description, isActive. A null field is bound as SQL NULL.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
                if (value.description == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.description);
                }
                final int _tmp;
                // The boolean is stored as an integer: true becomes 1 and false becomes 0.
                // DailyDouaaLiveData reads any nonzero value back as true.
                _tmp = value.isActive ? 1 : 0;
                stmt.bindLong(4, _tmp);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                final String _query = "DELETE FROM DailyDouaa";
                return _query;
            }
        };
    }

    public void deleteAll() {
        // acquire lends out the compiled DELETE. Both paths below must give it back with release
        // so it can be used again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // If this is not called, endTransaction rolls the delete back. It is skipped when
            // executeUpdateDelete throws.
            __db.setTransactionSuccessful();
        } catch (Throwable e) {
            // endTransaction runs exactly once on either path, before the rethrow on failure.
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
            throw e;
        }
        __db.endTransaction();
        // release the shared statement
        __preparedStmtOfDeleteAll.release(_stmt);
    }

    /**
     * Inserts one row in its own transaction.
     */
    @Override
    public void insert(DailyDouaa douaa) {
        // If the adapter throws, for example on an OR ABORT conflict, setTransactionSuccessful is
        // skipped. endTransaction in finally then rolls back and the exception goes on to the
        // caller.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDailyDouaa.insert(douaa);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The row with the given id, or null, reloaded whenever the DailyDouaa table changes.
     */
    @Override
    public LiveData<DailyDouaa> getDouaaById(long id) {
        final String _sql = "SELECT * FROM DailyDouaa WHERE id = ?";
        // Takes a pooled query with one argument slot, matching the single placeholder in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The query is not released here, because DailyDouaaLiveData now owns it and releases it
        // in finalize.
        return new DailyDouaaLiveData(this, __db.getQueryExecutor(), _statement).getLiveData();
    }
}
