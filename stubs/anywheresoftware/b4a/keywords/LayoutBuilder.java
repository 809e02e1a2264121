// Stand-in for the B4A core library's layout loader. Reads assets/<name>.lay, a plain text format of this project:
//   '#' lines and blank lines are ignored; one view per line:
//   <indent><Type> <name> <left> <top> <width> <height> [key=value ...]
//   indent = 2 spaces per level; a line is a child of the nearest preceding line with less indent (a Panel, or a
//   ScrollView whose children go into its inner panel); level 0 = the panel LoadLayout was called on.
//   Numbers are dip; "N%x"/"N%y" = percent of the parent's width/height; width/height "fill" = parent size minus left/top.
//   Type: Panel, Label, Button, EditText, CheckBox, RadioButton, ScrollView, ImageView, WebView or Custom:<class>.
//   Properties (value may be "double quoted"): text, textsize, textcolor (#AARRGGBB), color (#AARRGGBB), visible,
//   gravity (int), enabled. Custom views get them in their props Map and their text style through the designer label.
// Each view is bound to the field "_"+name.toLowerCase() of the module (the class instance for a class's BA, else
// the activity), with event prefix = name; then
// designerscripts.LS_<name>.LS_general(views, width, height, scale) runs if it exists.
// Positions in the files are already device relative (dip, %x, %y), so scaleAll leaves them as they are.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.*;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LayoutBuilder {
    public static class ViewWrapperAndAnchor {
        public ViewWrapper vw;
        ViewWrapperAndAnchor(ViewWrapper vw) { this.vw = vw; }
    }
    private static final java.util.Map<String, Class<?>> TYPES = java.util.Map.of("Panel", PanelWrapper.class,
            "Label", LabelWrapper.class, "Button", ButtonWrapper.class, "EditText", EditTextWrapper.class,
            "CheckBox", CompoundButtonWrapper.CheckBoxWrapper.class, "RadioButton", CompoundButtonWrapper.RadioButtonWrapper.class,
            "ImageView", ImageViewWrapper.class, "WebView", WebViewWrapper.class);
    private static final Pattern TOKEN = Pattern.compile("\\S+?=\"[^\"]*\"|\\S+");

    public static void setScaleRate(double rate) {}
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {}

    public static void loadLayout(String name, BA ba, PanelWrapper parent) throws Exception {
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        ArrayList<PanelWrapper> levels = new ArrayList<>();
        levels.add(parent);
        BufferedReader r = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(name.toLowerCase() + ".lay"), "UTF-8"));
        for (String line; (line = r.readLine()) != null; ) {
            if (line.isBlank() || line.trim().startsWith("#")) continue;
            int level = (line.length() - line.stripLeading().length()) / 2;
            ArrayList<String> t = new ArrayList<>();
            for (Matcher m = TOKEN.matcher(line); m.find(); ) t.add(m.group());
            PanelWrapper par = levels.get(level);
            int pw = par.getWidth(), ph = par.getHeight();
            int left = num(t.get(2), pw, ph), top = num(t.get(3), pw, ph);
            int w = t.get(4).equals("fill") ? pw - left : num(t.get(4), pw, ph);
            int h = t.get(5).equals("fill") ? ph - top : num(t.get(5), pw, ph);
            java.util.Map<String, String> props = new LinkedHashMap<>();
            for (String kv : t.subList(6, t.size())) {
                int i = kv.indexOf('=');
                props.put(kv.substring(0, i), kv.substring(i + 1).replaceAll("^\"|\"$", ""));
            }
            String type = t.get(0), vname = t.get(1);
            ViewWrapper vw;
            Object bound;
            while (levels.size() > level + 1) levels.remove(levels.size() - 1);
            if (type.startsWith("Custom:")) {
                Object cv = Class.forName(type.substring(7)).getDeclaredConstructor().newInstance();
                cv.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(cv, ba, target instanceof Activity ? target.getClass() : target, vname);
                PanelWrapper base = new PanelWrapper();
                base.Initialize(ba, "");
                par.AddView(base.getObject(), left, top, w, h);
                LabelWrapper lbl = new LabelWrapper();
                lbl.Initialize(ba, "");
                apply(lbl, props);
                anywheresoftware.b4a.objects.collections.Map pm = new anywheresoftware.b4a.objects.collections.Map();
                pm.Initialize();
                for (java.util.Map.Entry<String, String> e : props.entrySet()) pm.Put(e.getKey(), e.getValue());
                cv.getClass().getMethod("_designercreateview", PanelWrapper.class, LabelWrapper.class,
                        anywheresoftware.b4a.objects.collections.Map.class).invoke(cv, base, lbl, pm);
                if (props.containsKey("visible")) base.setVisible(Boolean.parseBoolean(props.get("visible")));
                vw = base; bound = cv;
            } else if (type.equals("ScrollView")) {
                ScrollViewWrapper sv = new ScrollViewWrapper();
                sv.Initialize(ba, h);
                par.AddView(sv.getObject(), left, top, w, h);
                sv.getPanel().setWidth(w);
                levels.add(sv.getPanel());
                vw = sv; bound = sv;
            } else {
                vw = (ViewWrapper) TYPES.get(type).getDeclaredConstructor().newInstance();
                vw.getClass().getMethod("Initialize", BA.class, String.class).invoke(vw, ba, vname);
                par.AddView(vw.getObject(), left, top, w, h);
                apply(vw, props);
                if (vw instanceof PanelWrapper p) levels.add(p);
                bound = vw;
            }
            views.put(vname.toLowerCase(), new ViewWrapperAndAnchor(vw));
            try {
                Field f = target.getClass().getField("_" + vname.toLowerCase());
                f.set(Modifier.isStatic(f.getModifiers()) ? null : target, bound);
            } catch (NoSuchFieldException e) { /* a view the code does not bind */ }
        }
        r.close();
        Class<?> ls;
        try { ls = Class.forName(BA.packageName + ".designerscripts.LS_" + name.toLowerCase()); }
        catch (ClassNotFoundException e) { return; }
        ls.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, parent.getWidth(), parent.getHeight(), ba.context.getResources().getDisplayMetrics().density);
    }

    private static int num(String s, int pw, int ph) {
        if (s.endsWith("%x")) return Math.round(Float.parseFloat(s.substring(0, s.length() - 2)) * pw / 100);
        if (s.endsWith("%y")) return Math.round(Float.parseFloat(s.substring(0, s.length() - 2)) * ph / 100);
        return Common.DipToCurrent(Integer.parseInt(s));
    }

    private static void apply(ViewWrapper vw, java.util.Map<String, String> p) {
        p.forEach((k, v) -> {
            switch (k) {
                case "visible" -> vw.setVisible(Boolean.parseBoolean(v));
                case "enabled" -> vw.setEnabled(Boolean.parseBoolean(v));
                case "color" -> vw.setColor(color(v));
                case "text" -> ((ViewWrapper.TextViewWrapper) vw).setText(v);
                case "textsize" -> ((ViewWrapper.TextViewWrapper) vw).setTextSize(Float.parseFloat(v));
                case "textcolor" -> ((ViewWrapper.TextViewWrapper) vw).setTextColor(color(v));
                case "gravity" -> ((ViewWrapper.TextViewWrapper) vw).setGravity(Integer.parseInt(v));
                default -> {}
            }
        });
    }
    private static int color(String v) { return (int) Long.parseLong(v.substring(1), 16); }
}
