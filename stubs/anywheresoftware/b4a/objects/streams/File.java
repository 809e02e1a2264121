// Stand-in for the B4A runtime's File object (Common.File): folders of the app's Context and file helpers.
// DirAssets is the marker "AssetsDir": such files are read through the AssetManager of BA.applicationContext.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Properties;

public class File {
    public static final String ASSETS = "AssetsDir";

    public String getDirAssets() { return ASSETS; }
    public String getDirInternal() { return BA.applicationContext.getFilesDir().toString(); }
    public String getDirDefaultExternal() {
        java.io.File f = BA.applicationContext.getExternalFilesDir(null);
        f.mkdirs();
        return f.toString();
    }
    /**
     * In this stub it gives the app's own external files folder; in B4A it is the root of external
     * storage.
     */
    public String getDirRootExternal() { return getDirDefaultExternal(); }

    public String Combine(String dir, String fileName) { return new java.io.File(dir, fileName).toString(); }
    public boolean Exists(String dir, String fileName) {
        if (!ASSETS.equals(dir)) return new java.io.File(dir, fileName).exists();
        try { openInput(dir, fileName).close(); return true; } catch (IOException e) { return false; }
    }
    public boolean IsDirectory(String dir, String fileName) { return new java.io.File(dir, fileName).isDirectory(); }
    public void MakeDir(String parent, String dir) { new java.io.File(parent, dir).mkdirs(); }
    /**
     * Returns nothing in this stub; B4A's File.Delete returns whether the file was deleted.
     */
    public void Delete(String dir, String fileName) { new java.io.File(dir, fileName).delete(); }

    /** Opens a file of a real folder or of the assets. */
    public static InputStream openInput(String dir, String fileName) throws IOException {
        if (ASSETS.equals(dir)) return BA.applicationContext.getAssets().open(fileName);
        return new FileInputStream(new java.io.File(dir, fileName));
    }
    public OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws FileNotFoundException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.out = new FileOutputStream(new java.io.File(dir, fileName), append);
        return w;
    }

    /** Reads a java.util.Properties text file into a Map of strings. */
    public Map ReadMap(String dir, String fileName) throws IOException {
        Properties p = new Properties();
        try (InputStream in = openInput(dir, fileName)) { p.load(new InputStreamReader(in, "UTF-8")); }
        Map m = new Map();
        m.Initialize();
        for (String k : p.stringPropertyNames()) m.Put(k, p.getProperty(k));
        return m;
    }
    public void WriteMap(String dir, String fileName, Map map) throws IOException {
        Properties p = new Properties();
        for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet()) p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        try (OutputStreamWriter w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), "UTF-8")) { p.store(w, null); }
    }

    public static class InputStreamWrapper {
        private InputStream in;
        public void setObject(InputStream object) { in = object; }
    }

    public static class OutputStreamWrapper {
        OutputStream out;
        public OutputStream getObject() { return out; }
        public void InitializeToBytesArray(int startSize) { out = new ByteArrayOutputStream(startSize); }
        public byte[] ToBytesArray() { return ((ByteArrayOutputStream) out).toByteArray(); }
        public void WriteBytes(byte[] data, int start, int length) throws IOException { out.write(data, start, length); }
        public void Close() throws IOException { out.close(); }
    }
}
