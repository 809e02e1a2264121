// Stand-in for the B4A RandomAccessFile library: a file with a position; objects are stored with Java
// serialization as [1 byte compressed flag][4 byte length][bytes, deflated when compressed].
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class RandomAccessFile {
    public long CurrentPosition;
    private java.io.RandomAccessFile file;

    public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
        file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
        CurrentPosition = 0;
    }
    public void WriteObject(Object o, boolean compress, long position) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        OutputStream out = compress ? new DeflaterOutputStream(bytes) : bytes;
        try (ObjectOutputStream oos = new ObjectOutputStream(out)) { oos.writeObject(o); }
        byte[] b = bytes.toByteArray();
        file.seek(position);
        file.writeBoolean(compress);
        file.writeInt(b.length);
        file.write(b);
        CurrentPosition = file.getFilePointer();
    }
    public Object ReadObject(long position) throws IOException, ClassNotFoundException {
        file.seek(position);
        boolean compressed = file.readBoolean();
        byte[] b = new byte[file.readInt()];
        file.readFully(b);
        CurrentPosition = file.getFilePointer();
        InputStream in = new ByteArrayInputStream(b);
        try (ObjectInputStream ois = new ObjectInputStream(compressed ? new InflaterInputStream(in) : in)) { return ois.readObject(); }
    }
    public void Close() throws IOException { file.close(); }
}
