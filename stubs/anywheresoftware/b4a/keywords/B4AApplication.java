// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

/** The application's own facts. */
public class B4AApplication {
	/** The manifest's versionName. */
	public static String getVersionName() throws Exception {
		return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0).versionName;
	}
}
