package app.data.dao;

import b.v.b_2;
import b.v.g_2;
import b.v.k_2;
import b.x.a.f.f_2;

import app.data.model.DailyDouaa;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes DailyDouaa rows through the insert adapter and clears the table with deleteAll.
 */
public final class DailyDouaaDaoImpl implements DailyDouaaDao {
    public final g_2 __db;

    public final b_2 __insertionAdapterOfDailyDouaa;

    public final k_2 __preparedStmtOfDeleteAll;

    public DailyDouaaDaoImpl(g_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfDailyDouaa = new b_2(__db) {
            public String b() {
                // OR ABORT makes a row whose id already exists fail the statement instead of
                // replacing the stored row.
                return "INSERT OR ABORT INTO `DailyDouaa`(`id`,`title`,`description`,`isActive`) VALUES (?,?,?,?)";
            }

            // Bind positions are 1-based and must follow the column order in the INSERT string
            // above.
            public void d(f_2 stmt, Object item) {
                DailyDouaa value = (DailyDouaa) item;
                if (value.id == null) {
                    stmt.b.bindNull(1);
                } else {
                    stmt.b.bindLong(1, value.id);
                }
                if (value.title == null) {
                    stmt.b.bindNull(2);
                } else {
                    stmt.b.bindString(2, value.title);
                }
                if (value.description == null) {
                    stmt.b.bindNull(3);
                } else {
                    stmt.b.bindString(3, value.description);
                }
                final int _tmp;
                // SQLite has no boolean type, so isActive is stored as 1 or 0.
                _tmp = value.isActive ? 1 : 0;
                stmt.b.bindLong(4, _tmp);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAll = new k_2(__db) {
            public String b() {
                final String _query = "DELETE FROM DailyDouaa";
                return _query;
            }
        };
    }

    /**
     * Deletes every row with no WHERE clause. An empty table is not an error.
     */
    public void deleteAll() {
        final f_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.c();
        try {
            _stmt.a();
            __db.m();
        } catch (Throwable e) {
            // g runs exactly once on either path, before the rethrow on failure.
            __db.g();
            __preparedStmtOfDeleteAll.c(_stmt);
            throw e;
        }
        __db.g();
        // release the shared statement
        if (_stmt == __preparedStmtOfDeleteAll.c) {
            __preparedStmtOfDeleteAll.a.set(false);
        }
    }
}
