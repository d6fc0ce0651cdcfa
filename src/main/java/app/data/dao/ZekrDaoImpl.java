package app.data.dao;

import b.v.b_2;
import b.v.g_2;
import b.v.k_2;
import b.x.a.f.f_2;

import app.data.model.Zekr;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes Zekr rows through the insert adapter and clears the table with deleteAll.
 */
public final class ZekrDaoImpl implements ZekrDao {
    public final g_2 __db;

    public final b_2 __insertionAdapterOfZekr;

    public final k_2 __preparedStmtOfDeleteAll;

    public ZekrDaoImpl(g_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfZekr = new b_2(__db) {
            public String b() {
                // OR ABORT makes a row whose id already exists fail the statement instead of
                // replacing the stored row.
                return "INSERT OR ABORT INTO `Zekr`(`id`,`category`,`categoryTitle`,`zekr`,`repeat`,`bless`) VALUES (?,?,?,?,?,?)";
            }

            // Bind positions are 1-based and must follow the column order in the INSERT string
            // above.
            public void d(f_2 stmt, Object item) {
                Zekr value = (Zekr) item;
                if (value.id == null) {
                    stmt.b.bindNull(1);
                } else {
                    stmt.b.bindLong(1, value.id);
                }
                // category and repeat are primitives, so they are always bound and never NULL.
                stmt.b.bindLong(2, value.category);
                if (value.categoryTitle == null) {
                    stmt.b.bindNull(3);
                } else {
                    stmt.b.bindString(3, value.categoryTitle);
                }
                if (value.zekr == null) {
                    stmt.b.bindNull(4);
                } else {
                    stmt.b.bindString(4, value.zekr);
                }
                stmt.b.bindLong(5, value.repeat);
                if (value.bless == null) {
                    stmt.b.bindNull(6);
                } else {
                    stmt.b.bindString(6, value.bless);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAll = new k_2(__db) {
            public String b() {
                final String _query = "DELETE FROM Zekr";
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
