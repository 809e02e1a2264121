// Stand-in for the ByteConverter library (agraham). The app only constructs it; no member is used.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
}
