// Stand-in for the B4A SQL library: SQL over android.database.sqlite.SQLiteDatabase, with its CursorWrapper.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
                createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
    }
    public boolean IsInitialized() { return db != null && db.isOpen(); }
    public void Close() { if (db != null) db.close(); }

    public void ExecNonQuery(String sql) { db.execSQL(sql); }
    /** Values are bound as parameters by their type (String, numbers, byte[] blobs, null). */
    public void ExecNonQuery2(String sql, List args) { db.execSQL(sql, args.getObject().toArray()); }
    public CursorWrapper ExecQuery(String sql) { return ExecQuery2(sql, null); }
    public CursorWrapper ExecQuery2(String sql, String[] args) {
        CursorWrapper c = new CursorWrapper();
        c.cursor = db.rawQuery(sql, args);
        return c;
    }
    /** First column of the first row, null when there is no row. */
    public String ExecQuerySingleResult(String sql) { return ExecQuerySingleResult2(sql, null); }
    public String ExecQuerySingleResult2(String sql, String[] args) {
        try (Cursor c = db.rawQuery(sql, args)) { return c.moveToFirst() ? c.getString(0) : null; }
    }
    public void BeginTransaction() { db.beginTransaction(); }
    public void TransactionSuccessful() { db.setTransactionSuccessful(); }
    public void EndTransaction() { db.endTransaction(); }

    public static class CursorWrapper {
        Cursor cursor;

        public boolean IsInitialized() { return cursor != null; }
        public int getRowCount() { return cursor.getCount(); }
        public void setPosition(int row) { cursor.moveToPosition(row); }
        private int col(String name) { return cursor.getColumnIndexOrThrow(name); }
        public String GetString(String column) { return cursor.getString(col(column)); }
        public int GetInt(String column) { return cursor.getInt(col(column)); }
        public long GetLong(String column) { return cursor.getLong(col(column)); }
        public double GetDouble(String column) { return cursor.getDouble(col(column)); }
        public String GetString2(int index) { return cursor.getString(index); }
        public byte[] GetBlob2(int index) { return cursor.getBlob(index); }
        public void Close() { cursor.close(); }
    }
}
