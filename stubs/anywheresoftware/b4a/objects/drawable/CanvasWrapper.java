// Stand-in for the B4A drawing library: CanvasWrapper draws on a mutable bitmap (set as a view's background when
// initialized on a view), with the nested BitmapWrapper and RectWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CanvasWrapper {
    private Canvas canvas;
    private View target;

    /** Draws on a new bitmap of the view's size, holding its old background, that becomes its background. */
    public void Initialize(View view) {
        int w = view.getWidth(), h = view.getHeight();
        if (w <= 0 && view.getLayoutParams() != null) w = view.getLayoutParams().width;
        if (h <= 0 && view.getLayoutParams() != null) h = view.getLayoutParams().height;
        Bitmap b = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        Drawable old = view.getBackground();
        init(b);
        if (old != null) { old.setBounds(0, 0, b.getWidth(), b.getHeight()); old.draw(canvas); }
        target = view;
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), b));
    }
    private void init(Bitmap b) { canvas = new Canvas(b); }

    private static Paint paint(int color, boolean filled, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        return p;
    }
    /**
     * Each draw invalidates the target view here, so drawings show at once; in B4A the caller must
     * call Invalidate on the view before they appear.
     */
    private void done() { if (target != null) target.invalidate(); }

    public void DrawColor(int color) { canvas.drawColor(color); done(); }
    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        canvas.drawLine(x1, y1, x2, y2, paint(color, false, strokeWidth)); done();
    }
    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        canvas.drawRect(rect, paint(color, filled, strokeWidth)); done();
    }
    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth)); done();
    }
    public void DrawBitmap(Bitmap b, Rect src, Rect dest) { canvas.drawBitmap(b, src, dest, new Paint(Paint.FILTER_BITMAP_FLAG)); done(); }

    public static class BitmapWrapper {
        private Bitmap bmp;

        public Bitmap getObject() { return bmp; }
        public boolean IsInitialized() { return bmp != null; }
        public void Initialize3(Bitmap b) { bmp = b; }
        public void Initialize(String dir, String fileName) throws IOException {
            try (InputStream in = File.openInput(dir, fileName)) { bmp = decode(in, null, dir, fileName); }
        }
        /** Loads the file scaled down by a power of two so that it stays near maxWidth x maxHeight. */
        public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = File.openInput(dir, fileName)) { BitmapFactory.decodeStream(in, null, o); }
            int s = 1;
            while (o.outWidth / (s * 2) >= maxWidth && o.outHeight / (s * 2) >= maxHeight) s *= 2;
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = s;
            try (InputStream in = File.openInput(dir, fileName)) { bmp = decode(in, o2, dir, fileName); }
        }
        private static Bitmap decode(InputStream in, BitmapFactory.Options o, String dir, String fileName) throws IOException {
            Bitmap b = BitmapFactory.decodeStream(in, null, o);
            if (b == null) throw new IOException("Error loading bitmap: " + dir + "/" + fileName);
            return b;
        }
        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) { bmp.compress(format, quality, out); }
    }

    public static class RectWrapper {
        private Rect rect;
        public Rect getObject() { return rect; }
        public void Initialize(int left, int top, int right, int bottom) { rect = new Rect(left, top, right, bottom); }
    }
}
