/*
 * Looks up Android resources by name for B4A, either from the system framework or from the app's
 * own package. Each lookup turns a name into an id with getIdentifier, where 0 means not found,
 * and fetches the value only when the id is nonzero. The Map variants fill the passed map in place
 * and return that same map. The name listings read the public fields of the matching R inner class
 * by reflection.
 */
package uk.co.jalmevik.b4a.androidresources;

import android.R;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Field;

@BA.Version(1.60f)
@BA.ShortName("AndroidResources")
@BA.Author("Sample Author")
public class AndroidResources {
	
	/**
	 * An unknown name gives id 0, so the result stays null.
	 */
	public static String GetAndroidString (String ResourceName) {
		String result = null;
		
		Resources res = Resources.getSystem();
		int id = res.getIdentifier(ResourceName, "string", "android");
		if (id != 0) {
			result = res.getString(id);
		}
		
		return result;
	}
    
	/**
	 * Keys must be Strings because of the cast. Only keys that are already present are written, so
	 * the size and index order stay fixed during the loop, and unmatched keys keep their old
	 * values.
	 */
	public static Map GetAndroidStrings (Map ResourceNames) {
		Resources res = Resources.getSystem();
		int size = ResourceNames.getSize();
		for (int i = 0; i < size; i ++) {
			String name = (String) ResourceNames.GetKeyAt(i);
			int id = res.getIdentifier(name, "string", "android");
			if (id != 0) {
				ResourceNames.Put(name,res.getString(id));
			}
		}
	    
	    return ResourceNames;
	}
    
	/**
	 * Lists every public field name of android.R.string in the order that getFields returns them.
	 */
	public static List GetAndroidStringNames() {
		List list = new List();
		list.Initialize();
		Field[] fields = R.string.class.getFields();
	    
		for (Field f : fields) {
			try {
				list.Add(f.getName());
			} catch (Exception e) {
				// cannot access field
				e.printStackTrace();
			}
		}    
		return list;
	}
    
	/**
	 * Returns null for an unknown name, as the string lookup does.
	 */
	public static Drawable GetAndroidDrawable (String ResourceName) {
		Drawable result = null;
		
		Resources res = Resources.getSystem();
		int id = res.getIdentifier(ResourceName, "drawable", "android");
		if (id != 0) {
			result = res.getDrawable(id);
		}
		
		return result;
	}

	/**
	 * Works like GetAndroidStrings but replaces values with Drawables.
	 */
	public static Map GetAndroidDrawables (Map ResourceNames) {
		Resources res = Resources.getSystem();
		int size = ResourceNames.getSize();
		for (int i = 0; i < size; i ++) {
			String name = (String) ResourceNames.GetKeyAt(i);
			int id = res.getIdentifier(name, "drawable", "android");
			if (id != 0) {
				ResourceNames.Put(name,res.getDrawable(id));
			}
		}
		
		return ResourceNames;
	}
	
	public static List GetAndroidDrawableNames() {
		List list = new List();
		list.Initialize();
		Field[] fields = R.drawable.class.getFields();
		
		for (Field f : fields) {
			try {
				list.Add(f.getName());
			} catch (Exception e) {
				// cannot access field
				e.printStackTrace();
			}
		}    
		return list;
	}
	
	/**
	 * Resolves against BA.packageName in the app's resources instead of the system ones.
	 */
	public static String GetApplicationString (String ResourceName) {
		String result = null;
		
		Resources res = BA.applicationContext.getResources();
		int id = res.getIdentifier(ResourceName, "string", BA.packageName);
		if (id != 0) {
			result = res.getString(id);
		}
		
		return result;
	}
	
	public static Map GetApplicationStrings (Map ResourceNames) {
	    Resources res = BA.applicationContext.getResources();
	    String package_name = BA.packageName;
	    int size = ResourceNames.getSize();
	    for (int i = 0; i < size; i ++) {
	    	String name = (String) ResourceNames.GetKeyAt(i);
	    	int id = res.getIdentifier(name, "string", package_name);
	    	if (id != 0) {
	    		ResourceNames.Put(name,res.getString(id));
	    	}
	    }
	    return ResourceNames;
	}
    
	public static Drawable GetApplicationDrawable (String ResourceName) {
		Drawable result = null;
		
		Resources res = BA.applicationContext.getResources();
		int id = res.getIdentifier(ResourceName, "drawable", BA.packageName);
		if (id != 0) {
			result = res.getDrawable(id);
		}
		
		return result;
	}

	public static Map GetApplicationDrawables (Map ResourceNames) {
		Resources res = BA.applicationContext.getResources();
		String package_name = BA.packageName;
		int size = ResourceNames.getSize();
		for (int i = 0; i < size; i ++) {
			String name = (String) ResourceNames.GetKeyAt(i);
			int id = res.getIdentifier(name, "drawable", package_name);
			if (id != 0) {
				ResourceNames.Put(name,res.getDrawable(id));
			}
		}
		return ResourceNames;
	}
	
	/**
	 * ResourceType is the R inner class suffix, so "raw" loads packageName + ".R$raw". If that
	 * class is missing, the error is logged and the list is returned uninitialized, because
	 * Initialize runs only after forName succeeds.
	 */
	public static List GetApplicationResourceNames (String ResourceType) {
		List list = new List();
        
		try {
			Class<?> clazz = Class.forName(BA.packageName + ".R$" + ResourceType);
			list.Initialize();
			Field[] fields = clazz.getFields();
        
			for (Field f : fields) {
				try {
					list.Add(f.getName());
				} catch (Exception e) {
		        // cannot access field
		        e.printStackTrace();
		        }
			}
	    } catch (ClassNotFoundException e) {
	    	// cannot find class
	        e.printStackTrace();
	        BA.LogError(e.getMessage());
	    } 
		
		return list;
	}
	
	/**
	 * For an unknown name setObject is never called, so the returned wrapper holds no stream.
	 */
	public static File.InputStreamWrapper GetApplicationRawResource(String ResourceName) {
		File.InputStreamWrapper stream = new File.InputStreamWrapper();
		int id = BA.applicationContext.getResources().getIdentifier(ResourceName, "raw", BA.packageName);
		if (id != 0) {
			stream.setObject(BA.applicationContext.getResources().openRawResource(id));
		}
		return stream;
	}
}
