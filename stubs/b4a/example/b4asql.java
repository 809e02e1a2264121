// Stand-in for the b4asql class library (b4a.example.b4asql): one instance per table of an SQLite
// database file (File.DirDefaultExternal when sdCard is true, else File.DirInternal), through the SQL
// library, one shared connection per file (_close closes it). Tables get an "id INTEGER PRIMARY KEY"
// first column. Field specs {name, type, length, comment}: VC = VARCHAR(len), DT/DA = NUMERIC (dates
// as epoch ms), BO = TEXT ("true"/"false"), BL = BLOB. Where/order/set clauses built by callers are
// used as given; ids and values are bound as parameters.
package b4a.example;

import android.graphics.BitmapFactory;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;

public class b4asql extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    /** One connection per database file, shared by the table instances. */
    private static final HashMap<String, SQL> open = new HashMap<>();
    private SQL sql;
    private String tbl;

    private void innerInitialize(BA _ba) {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.b4asql");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() {
        return "";
    }

    /** dateFormat is not needed: dates are stored as epoch ms. */
    public SQL _initialize(BA _ba, String dbName, String table, String dateFormat, boolean sdCard) {
        innerInitialize(_ba);
        String dir = sdCard ? Common.File.getDirDefaultExternal() : Common.File.getDirInternal();
        sql = open.get(dir + "/" + dbName);
        if (sql == null || !sql.IsInitialized()) {
            new java.io.File(dir).mkdirs();
            sql = new SQL();
            sql.Initialize(dir, dbName, true);
            open.put(dir + "/" + dbName, sql);
        }
        tbl = table;
        return sql;
    }

    private static String type(String[] f) {
        switch (f[1]) {
            case "VC": return "VARCHAR(" + f[2] + ")";
            case "DT": case "DA": return "NUMERIC";
            case "BL": return "BLOB";
            default: return "TEXT";
        }
    }

    public String _createtablelist(List l) {
        StringBuilder s = new StringBuilder("CREATE TABLE IF NOT EXISTS " + tbl + " (id INTEGER PRIMARY KEY");
        for (int i = 0; i < l.getSize(); i++) {
            String[] f = (String[]) l.Get(i);
            s.append(", ").append(f[0]).append(' ').append(type(f));
        }
        sql.ExecNonQuery(s.append(')').toString());
        return "";
    }

    public String _createnewcolumn(List l) {
        HashSet<String> have = new HashSet<>();
        SQL.CursorWrapper c = sql.ExecQuery("PRAGMA table_info(" + tbl + ")");
        for (int i = 0; i < c.getRowCount(); i++) {
            c.setPosition(i);
            have.add(c.GetString("name"));
        }
        c.Close();
        for (int i = 0; i < l.getSize(); i++) {
            String[] f = (String[]) l.Get(i);
            if (!have.contains(f[0])) sql.ExecNonQuery("ALTER TABLE " + tbl + " ADD COLUMN " + f[0] + " " + type(f));
        }
        return "";
    }

    private SQL.CursorWrapper cursor(String where, String order, String[] args, boolean first) {
        SQL.CursorWrapper c = sql.ExecQuery2("SELECT * FROM " + tbl + (where.isEmpty() ? "" : " WHERE " + where)
                + (order.isEmpty() ? "" : " ORDER BY " + order), args);
        if (first) c.setPosition(0);
        return c;
    }

    public SQL.CursorWrapper _getallcursor(String where, String order) {
        return cursor(where, order, null, false);
    }

    /** Positioned on the row (0 rows when the id is unknown). */
    public SQL.CursorWrapper _getidcursor(String id, String order) {
        return cursor("id = ?", order, new String[] {id}, true);
    }

    /** Positioned on the first row. */
    public SQL.CursorWrapper _getexpcursor(String where, String unused, String order) {
        return cursor(where, order, null, true);
    }

    /** Runs a statement with bound arguments and returns the single result of query, read in the same
     *  transaction (so on the same connection as the statement). */
    private String exec(String statement, List args, String query) {
        sql.BeginTransaction();
        try {
            sql.ExecNonQuery2(statement, args);
            String r = sql.ExecQuerySingleResult(query);
            sql.TransactionSuccessful();
            return r;
        } finally {
            sql.EndTransaction();
        }
    }

    private boolean changed(String statement, List args) {
        return Integer.parseInt(exec(statement, args, "SELECT changes()")) > 0;
    }

    private static List args(Object... a) {
        List l = new List();
        l.Initialize();
        for (Object o : a) l.Add(o);
        return l;
    }

    /** Entries are {column, value}: String[] as callers build them, or Object[] whose value may also be
     *  a byte[] (blob), a number or null. Appends "col<form>" to cols, returns the values. */
    private static List values(List l, StringBuilder cols, String form) {
        List v = args();
        for (int i = 0; i < l.getSize(); i++) {
            Object[] f = (Object[]) l.Get(i);
            cols.append(i == 0 ? "" : ", ").append(f[0]).append(form);
            v.Add(f[1]);
        }
        return v;
    }

    /** Returns the new id. */
    public String _insertlist(List l) {
        StringBuilder cols = new StringBuilder();
        List v = values(l, cols, "");
        return exec("INSERT INTO " + tbl + " (" + cols + ") VALUES (" + "?, ".repeat(l.getSize() - 1) + "?)", v,
                "SELECT last_insert_rowid()");
    }

    /** Returns "true" when the row was changed. */
    public String _updatelistid(String id, List l) {
        StringBuilder cols = new StringBuilder();
        List v = values(l, cols, " = ?");
        v.Add(id);
        return String.valueOf(changed("UPDATE " + tbl + " SET " + cols + " WHERE id = ?", v));
    }

    public boolean _updateid(String id, String set) {
        return changed("UPDATE " + tbl + " SET " + set + " WHERE id = ?", args(id));
    }

    public boolean _deleteid(String id) {
        return changed("DELETE FROM " + tbl + " WHERE id = ?", args(id));
    }

    public boolean _deleteexp(String where) {
        return changed("DELETE FROM " + tbl + " WHERE " + where, args());
    }

    /** The blob of column col decoded as a bitmap; uninitialized when the row has none. The file-name
     *  column and its default are not needed, the image comes from the blob itself. */
    public CanvasWrapper.BitmapWrapper _readblobid(String id, String col, String nameCol, String defaultName) {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        SQL.CursorWrapper c = sql.ExecQuery2("SELECT " + col + " FROM " + tbl + " WHERE id = ?", new String[] {id});
        if (c.getRowCount() > 0) {
            c.setPosition(0);
            byte[] d = c.GetBlob2(0);
            if (d != null) b.Initialize3(BitmapFactory.decodeByteArray(d, 0, d.length));
        }
        c.Close();
        return b;
    }

    /** "Name, Vorname" -> "Vorname Name"; names without a comma stay as they are. */
    public String _namechange(String s) {
        int i = s.indexOf(',');
        return i < 0 ? s : s.substring(i + 1).trim() + " " + s.substring(0, i).trim();
    }

    public String _close() {
        sql.Close();
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
