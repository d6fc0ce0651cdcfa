/*
 * The constructor prepares a Zekr insertion adapter and a shared DELETE statement once and reuses
 * them for each call. deleteAll runs in a transaction on the calling thread, and only the
 * ZekrDaoImpl type exposes it, not ZekrDao. getAzkarByCategory binds the category into a pooled
 * query and gives it to ZekrLiveData, which runs it on Room's query executor and reruns it after
 * each change to the Zekr table.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.Zekr;

import java.util.List;

/**
 * Reads the azkar of a category, writes Zekr rows through the insert adapter and clears the table with
 * deleteAll.
 */
public final class ZekrDaoImpl implements ZekrDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfZekr;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ZekrDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfZekr = new EntityInsertionAdapter(__db) {
            public String createQuery() {
                // With OR ABORT, a row that breaks a constraint makes the statement throw instead
                // of replacing the existing row.
                return "INSERT OR ABORT INTO `Zekr`(`id`,`category`,`categoryTitle`,`zekr`,`repeat`,`bless`) VALUES (?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, Object item) {
                Zekr value = (Zekr) item;
                // Placeholders follow the INSERT's column order, from id at 1 to bless at 6. Only
                // the object fields can be bound as NULL.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                // category and repeat are primitive ints, so they are always bound as numbers and
                // never as NULL. An unset field is stored as 0.
                stmt.bindLong(2, value.category);
                if (value.categoryTitle == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.categoryTitle);
                }
                if (value.zekr == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.zekr);
                }
                stmt.bindLong(5, value.repeat);
                if (value.bless == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.bless);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                final String _query = "DELETE FROM Zekr";
                return _query;
            }
        };
    }

    public void deleteAll() {
        // acquire lends out the compiled DELETE, and both paths below give it back with release.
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
     * The azkar of one category, reloaded whenever the Zekr table changes.
     */
    @Override
    public LiveData<List<Zekr>> getAzkarByCategory(int category) {
        final String _sql = "SELECT * FROM Zekr WHERE category = ?";
        // One argument slot, for the single category placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, category);
        // The query is not released here, because ZekrLiveData owns it and releases it in
        // finalize.
        return new ZekrLiveData(this, __db.getQueryExecutor(), _statement).getLiveData();
    }
}
