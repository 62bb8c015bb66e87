/*
 * Pages the rows of one SQL query into a positional paging source. The query is wrapped in a
 * COUNT(*) query for the total and in a LIMIT/OFFSET query for each page, and each page's cursor
 * is handed to the subclass's convertRows. An observer on the given tables invalidates the source
 * on any change to them. Page reads can run inside a transaction. Every query acquires a SqlQuery,
 * copies the base arguments into it and releases it in a finally block.
 */
package app.db.paging;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.paging.PositionalDataSource;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import db.QueryDatabase;
import db.SqlQuery;
import db.TableChangeTracker;

import sql.QueryConfig;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class CursorPositionalDataSource<T> extends PositionalDataSource<T> {

    public final QueryDatabase database;
    public final SqlQuery query;
    public final boolean inTransaction;

    public final String countSql;
    public final String pageSql;

    public final TableChangeTracker.TableObserver observer;

    public CursorPositionalDataSource(QueryDatabase db, QueryConfig config,
                                      boolean inTransaction, String... tables) {
        // Copies the config into a SqlQuery, then delegates to the SqlQuery constructor.
        this(db, SqlQuery.copyFrom(config), inTransaction, tables);
    }

    public abstract List<T> convertRows(Cursor cursor);

    public CursorPositionalDataSource(QueryDatabase db, SqlQuery query,
                                      boolean inTransaction, String... tables) {
        this.database = db;
        this.query = query;
        this.inTransaction = inTransaction;
        // Example: a base of "SELECT * FROM t WHERE a = ?" becomes "SELECT COUNT(*) FROM ( SELECT
        // * FROM t WHERE a = ? )". Both wrappers keep the base placeholders first.
        countSql = "SELECT COUNT(*) FROM ( " + query.getSql() + " )";
        pageSql = "SELECT * FROM ( " + query.getSql() + " ) LIMIT ? OFFSET ?";
        // Registered as soon as the source exists, so a write before the first load still
        // invalidates it. Removed once the source is invalid, as an invalid source stays so.
        observer = new TableChangeTracker.TableObserver(tables) {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
                CursorPositionalDataSource.this.invalidate();
            }
        };
        db.getTableChangeTracker().addObserver(observer);
        addInvalidatedCallback(() -> db.getTableChangeTracker().removeObserver(observer));
    }

    /**
     * refreshSync delivers any pending table changes first, so an invalidation they cause is seen
     * by this check.
     */
    public boolean isInvalidAfterRefresh() {
        database.getTableChangeTracker().refreshSync();
        return super.isInvalid();
    }

    public int countRows() {
        final SqlQuery sqLiteQuery = SqlQuery.acquire(countSql, query.getArgCount());
        sqLiteQuery.copyArgumentsFrom(query);
        final Cursor cursor = database.query(sqLiteQuery);
        try {
            // An empty cursor counts as zero rows.
            if (!cursor.moveToFirst()) {
                return 0;
            }
            return cursor.getInt(0);
        } finally {
            cursor.close();
            sqLiteQuery.release();
        }
    }

    public void loadInitialPage(@NonNull LoadInitialParams params,
                                @NonNull LoadInitialCallback<T> callback) {
        // With zero rows, the callback gets an empty list at position 0 with total 0, and no page
        // query runs.
        final int totalCount = countRows();
        if (totalCount == 0) {
            callback.onResult(Collections.emptyList(), 0, 0);
            return;
        }
        // bound the size requested, based on known count
        final int firstLoadPosition = computeInitialLoadPosition(params, totalCount);
        final int firstLoadSize = computeInitialLoadSize(params, firstLoadPosition, totalCount);

        final List<T> list = loadRows(firstLoadPosition, firstLoadSize);
        // A short page means the table changed between the count and the read. Invalidating makes
        // the paging library start over instead of showing shifted positions.
        if (list != null && list.size() == firstLoadSize) {
            callback.onResult(list, firstLoadPosition, totalCount);
        } else {
            // null list, or size doesn't match request
            invalidate();
        }
    }

    public void loadRangePage(@NonNull LoadRangeParams params,
                              @NonNull LoadRangeCallback<T> callback) {
        // Range loads are not checked against the requested size; any non-null list is accepted.
        final List<T> list = loadRows(params.startPosition, params.loadSize);
        if (list != null) {
            callback.onResult(list);
        } else {
            invalidate();
        }
    }

    @Nullable
    public List<T> loadRows(int start, int loadCount) {
        // Two extra arguments make room for LIMIT and OFFSET after the base query's own. SQLite
        // indices start at 1, so with 2 base arguments, LIMIT binds at 3 and OFFSET at 4.
        final SqlQuery sqLiteQuery = SqlQuery.acquire(pageSql, query.getArgCount() + 2);
        sqLiteQuery.copyArgumentsFrom(query);
        sqLiteQuery.bindLong(sqLiteQuery.getArgCount() - 1, loadCount);
        sqLiteQuery.bindLong(sqLiteQuery.getArgCount(), start);

        // The transaction is marked successful only after convertRows returns. If it throws,
        // endTransaction runs without success. The cursor is closed before the transaction ends.
        if (inTransaction) {
            database.beginTransaction();
            Cursor cursor = null;
            try {
                cursor = database.query(sqLiteQuery);
                final List<T> rows = convertRows(cursor);
                database.setTransactionSuccessful();
                return rows;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                database.endTransaction();
                sqLiteQuery.release();
            }
        } else {
            // Without a transaction, the cursor is still closed and the query released, even when
            // convertRows throws.
            final Cursor cursor = database.query(sqLiteQuery);
            try {
                return convertRows(cursor);
            } finally {
                cursor.close();
                sqLiteQuery.release();
            }
        }
    }
}
