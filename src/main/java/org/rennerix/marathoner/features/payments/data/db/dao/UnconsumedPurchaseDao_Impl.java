/*
 * Stores, looks up and removes rows of the unconsumed_purchases table for the payments feature,
 * using Room on a SQLite database. Each row maps to an UnconsumedPurchase with a purchase token, a
 * purchase date kept as a long, a marathon id and a registration flag. Writes go through adapters
 * or a shared statement that are built once in the constructor. Each write runs inside its own
 * transaction, and each read compiles a pooled query, walks a cursor and rebuilds entities column
 * by column. Every method blocks the calling thread and refuses to run inside a suspending
 * transaction.
 */
package org.rennerix.marathoner.features.payments.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.rennerix.marathoner.features.payments.data.db.entity.UnconsumedPurchase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnconsumedPurchaseDao_Impl implements UnconsumedPurchaseDao {
  // The database handle shared by all adapters, statements and queries; it owns the transactions
  // that the write methods open.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnconsumedPurchase> __insertionAdapterOfUnconsumedPurchase;

  private final EntityDeletionOrUpdateAdapter<UnconsumedPurchase> __deletionAdapterOfUnconsumedPurchase;

  // Reusable compiled statement for clearAll, so repeated calls do not recompile the DELETE.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public UnconsumedPurchaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnconsumedPurchase = new EntityInsertionAdapter<UnconsumedPurchase>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting insert overwrite the existing row instead of failing.
        // Calling add twice with the same key therefore keeps only the second version.
        return "INSERT OR REPLACE INTO `unconsumed_purchases` (`purchase_token`,`purchase_date`,`marathon_id`,`is_registration_completed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnconsumedPurchase value) {
        // Null strings must be bound with bindNull because bindString does not accept null;
        // placeholders are numbered from 1 in column order.
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPurchaseToken());
        }
        stmt.bindLong(2, value.getPurchaseDate());
        if (value.getMarathonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMarathonId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        _tmp = value.isRegistrationCompleted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfUnconsumedPurchase = new EntityDeletionOrUpdateAdapter<UnconsumedPurchase>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on purchase_token alone, so the entity's other fields play no part in
        // which row is deleted.
        return "DELETE FROM `unconsumed_purchases` WHERE `purchase_token` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnconsumedPurchase value) {
        // A null token binds NULL, and in SQL `= NULL` never matches, so deleting a purchase with
        // a null token removes nothing.
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPurchaseToken());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM unconsumed_purchases";
        return _query;
      }
    };
  }

  @Override
  public void add(final UnconsumedPurchase purchase) {
    __db.assertNotSuspendingTransaction();
    // The write is wrapped in a transaction; if insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnconsumedPurchase.insert(purchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UnconsumedPurchase purchase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is discarded here, so a missing
      // row goes unnoticed.
      __deletionAdapterOfUnconsumedPurchase.handle(purchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, this removes every row in the table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public List<UnconsumedPurchase> loadUnconsumedPurchases() {
    final String _sql = "SELECT * FROM unconsumed_purchases";
    // Borrows a query object from Room's pool with zero bind arguments; the finally block returns
    // it through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfMarathonId = CursorUtil.getColumnIndexOrThrow(_cursor, "marathon_id");
      final int _cursorIndexOfIsRegistrationCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registration_completed");
      // The list is sized to the row count up front. An empty table yields an empty list, never
      // null.
      final List<UnconsumedPurchase> _result = new ArrayList<UnconsumedPurchase>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UnconsumedPurchase _item;
        final String _tmpPurchaseToken;
        if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
          _tmpPurchaseToken = null;
        } else {
          _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
        }
        final long _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getLong(_cursorIndexOfPurchaseDate);
        final String _tmpMarathonId;
        if (_cursor.isNull(_cursorIndexOfMarathonId)) {
          _tmpMarathonId = null;
        } else {
          _tmpMarathonId = _cursor.getString(_cursorIndexOfMarathonId);
        }
        final boolean _tmpIsRegistrationCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRegistrationCompleted);
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
        _tmpIsRegistrationCompleted = _tmp != 0;
        _item = new UnconsumedPurchase(_tmpPurchaseToken,_tmpPurchaseDate,_tmpMarathonId,_tmpIsRegistrationCompleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UnconsumedPurchase findByToken(final String purchaseToken) {
    final String _sql = "SELECT * FROM unconsumed_purchases WHERE purchase_token = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (purchaseToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, purchaseToken);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfMarathonId = CursorUtil.getColumnIndexOrThrow(_cursor, "marathon_id");
      final int _cursorIndexOfIsRegistrationCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registration_completed");
      final UnconsumedPurchase _result;
      // Only the first row is read. Zero rows leave the result null, so callers must handle a null
      // return when the token is unknown.
      if(_cursor.moveToFirst()) {
        final String _tmpPurchaseToken;
        if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
          _tmpPurchaseToken = null;
        } else {
          _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
        }
        final long _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getLong(_cursorIndexOfPurchaseDate);
        final String _tmpMarathonId;
        if (_cursor.isNull(_cursorIndexOfMarathonId)) {
          _tmpMarathonId = null;
        } else {
          _tmpMarathonId = _cursor.getString(_cursorIndexOfMarathonId);
        }
        final boolean _tmpIsRegistrationCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRegistrationCompleted);
        _tmpIsRegistrationCompleted = _tmp != 0;
        _result = new UnconsumedPurchase(_tmpPurchaseToken,_tmpPurchaseDate,_tmpMarathonId,_tmpIsRegistrationCompleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UnconsumedPurchase findByMarathonId(final String marathonId) {
    // LIMIT 1 with no ORDER BY means that when several purchases share a marathon id, which one is
    // returned is not defined.
    final String _sql = "SELECT * FROM unconsumed_purchases WHERE marathon_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which never satisfies `= ?`, so the method then always returns null.
    if (marathonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, marathonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfMarathonId = CursorUtil.getColumnIndexOrThrow(_cursor, "marathon_id");
      final int _cursorIndexOfIsRegistrationCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registration_completed");
      final UnconsumedPurchase _result;
      // Same column-by-column mapping as findByToken; an empty result yields null.
      if(_cursor.moveToFirst()) {
        final String _tmpPurchaseToken;
        if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
          _tmpPurchaseToken = null;
        } else {
          _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
        }
        final long _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getLong(_cursorIndexOfPurchaseDate);
        final String _tmpMarathonId;
        if (_cursor.isNull(_cursorIndexOfMarathonId)) {
          _tmpMarathonId = null;
        } else {
          _tmpMarathonId = _cursor.getString(_cursorIndexOfMarathonId);
        }
        final boolean _tmpIsRegistrationCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRegistrationCompleted);
        _tmpIsRegistrationCompleted = _tmp != 0;
        _result = new UnconsumedPurchase(_tmpPurchaseToken,_tmpPurchaseDate,_tmpMarathonId,_tmpIsRegistrationCompleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps directly to a String, long or boolean, so no type converters are needed and
  // the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
