// Stand-in for the B4A core library (anywheresoftware.b4a): only the members that this app calls.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/** Files in the app's folders: DirInternal is its files folder, DirAssets its assets. */
public class File {
	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static String getDirAssets() {
		return "AssetsDir";
	}

	public static boolean Exists(String dir, String fileName) {
		return new java.io.File(dir, fileName).exists();
	}

	/** Reads the file's lines, one item a line, empty lines kept. */
	public static List ReadList(String dir, String fileName) throws IOException {
		List list = new List();
		list.Initialize();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				new FileInputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine())
				list.Add(line);
		}
		return list;
	}

	/** Writes each item on a line of its own. */
	public static void WriteList(String dir, String fileName, List list) throws IOException {
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)),
				StandardCharsets.UTF_8)) {
			for (int i = 0; i < list.getSize(); i++)
				writer.write(list.Get(i) + "\n");
		}
	}
}
