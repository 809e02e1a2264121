// Stand-in for the B4A core library's WebViewWrapper: a WebView raising <ev>_PageFinished(url).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class WebViewWrapper extends ViewWrapper<WebView> {
    public void Initialize(BA ba, String eventName) {
        init(ba, new WebView(ctx(ba)), eventName);
        obj.getSettings().setJavaScriptEnabled(true);
        obj.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView v, String url) { if (has("_pagefinished")) raise("_pagefinished", url); }
        });
    }
    public void LoadUrl(String url) { obj.loadUrl(url); }
    public String getUrl() { return obj.getUrl(); }
    public CanvasWrapper.BitmapWrapper CaptureBitmap() {
        Bitmap b = Bitmap.createBitmap(Math.max(1, obj.getWidth()), Math.max(1, obj.getHeight()), Bitmap.Config.ARGB_8888);
        obj.draw(new Canvas(b));
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.Initialize3(b);
        return w;
    }
}
