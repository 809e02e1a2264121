// Stand-in for the PDFWriter library (com.rootsoft.pdfwriter): builds a PDF 1.4 document from text in
// the standard Type1 fonts (WinAnsiEncoding) and Flate-compressed RGB images; coordinates are points
// from the bottom-left corner. The document is handed over as a String with one char per byte
// (ISO-8859-1) through <event>_ConversionDone(content).
package com.rootsoft.pdfwriter;

import android.graphics.Bitmap;
import anywheresoftware.b4a.BA;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.zip.DeflaterOutputStream;

public class myPDFWriter {
    private BA ba;
    private String event, font = "Courier", content = "";
    private int width, height;
    private final ArrayList<StringBuilder> pages = new ArrayList<>();
    private final LinkedHashMap<String, String> fonts = new LinkedHashMap<>();
    private final ArrayList<String> images = new ArrayList<>();

    public void Initialize(BA ba, String eventName, int width, int height) {
        this.ba = ba;
        event = eventName.toLowerCase(Locale.US);
        this.width = width;
        this.height = height;
        pages.clear();
        fonts.clear();
        images.clear();
        pages.add(new StringBuilder());
    }

    /** subtype and encoding are ignored: every font is a standard Type1 font in WinAnsiEncoding. */
    public void setFont2(String subtype, String baseFont, String encoding) {
        font = baseFont;
    }

    public void addText(int x, int y, int size, String text) {
        String f = fonts.computeIfAbsent(font, k -> "F" + (fonts.size() + 1));
        StringBuilder p = page().append("BT /").append(f).append(' ').append(size).append(" Tf ")
                .append(x).append(' ').append(y).append(" Td (");
        for (byte b : (text == null ? "" : text).getBytes(Charset.forName("windows-1252"))) {
            int c = b & 0xff;
            if (c == '(' || c == ')' || c == '\\') p.append('\\').append((char) c);
            else if (c < 32) p.append(String.format(Locale.US, "\\%03o", c));
            else p.append((char) c);
        }
        p.append(") Tj ET\n");
    }

    /** Draws the bitmap 1 pixel = 1 point with its lower-left corner at (x, y); alpha is blended on white. */
    public void addImage(int x, int y, Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        byte[] rgb = new byte[px.length * 3];
        for (int i = 0; i < px.length; i++) {
            int c = px[i], a = c >>> 24;
            for (int k = 0; k < 3; k++)
                rgb[i * 3 + k] = (byte) ((((c >> (16 - 8 * k)) & 0xff) * a + 255 * (255 - a)) / 255);
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(rgb);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        String data = new String(z.toByteArray(), StandardCharsets.ISO_8859_1);
        images.add("<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + data.length()
                + " >>\nstream\n" + data + "\nendstream");
        page().append("q ").append(w).append(" 0 0 ").append(h).append(' ').append(x).append(' ').append(y)
                .append(" cm /Im").append(images.size()).append(" Do Q\n");
    }

    public void newPage() {
        pages.add(new StringBuilder());
    }

    /** Objects: 1 catalog, 2 page tree, 3 shared resources, then page + content pairs, fonts, images. */
    public void ConverseDocument() {
        StringBuilder o = new StringBuilder("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
        ArrayList<Integer> offs = new ArrayList<>();
        int n = pages.size(), fontBase = 4 + 2 * n, imgBase = fontBase + fonts.size();
        obj(o, offs, "<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(4 + 2 * i).append(" 0 R ");
        obj(o, offs, "<< /Type /Pages /Kids [" + s + "] /Count " + n + " /MediaBox [0 0 " + width + " " + height
                + "] /Resources 3 0 R >>");
        s = new StringBuilder("<< /Font <<");
        int k = fontBase;
        for (String f : fonts.values()) s.append(" /").append(f).append(' ').append(k++).append(" 0 R");
        s.append(" >> /XObject <<");
        for (int i = 0; i < images.size(); i++) s.append(" /Im").append(i + 1).append(' ').append(imgBase + i).append(" 0 R");
        obj(o, offs, s.append(" >> >>").toString());
        for (StringBuilder p : pages) {
            obj(o, offs, "<< /Type /Page /Parent 2 0 R /Contents " + (offs.size() + 2) + " 0 R >>");
            obj(o, offs, "<< /Length " + p.length() + " >>\nstream\n" + p + "\nendstream");
        }
        for (String f : fonts.keySet())
            obj(o, offs, "<< /Type /Font /Subtype /Type1 /BaseFont /" + f + " /Encoding /WinAnsiEncoding >>");
        for (String im : images) obj(o, offs, im);
        int xref = o.length();
        o.append("xref\n0 ").append(offs.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offs) o.append(String.format(Locale.US, "%010d 00000 n \n", off));
        o.append("trailer\n<< /Size ").append(offs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        content = o.toString();
        final String c = content;
        BA.handler.post(() -> ba.raiseEvent(this, event + "_conversiondone", c));
    }

    public void outputToFile(String dir, String fileName, String content, String encoding) throws IOException {
        try (FileOutputStream f = new FileOutputStream(new java.io.File(dir, fileName))) {
            f.write(content.getBytes(encoding));
        }
    }

    public String outputToScreen() {
        return content;
    }

    private StringBuilder page() {
        return pages.get(pages.size() - 1);
    }

    private static void obj(StringBuilder o, ArrayList<Integer> offs, String body) {
        offs.add(o.length());
        o.append(offs.size()).append(" 0 obj\n").append(body).append("\nendobj\n");
    }
}
