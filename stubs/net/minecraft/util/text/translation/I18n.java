// Stand-in for Minecraft: translation from every en_us.lang on the class path.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class I18n {
	private static Map<String, String> table;

	// unknown keys translate to themselves
	public static String func_74838_a(String key) { return table().getOrDefault(key, key); }

	private static synchronized Map<String, String> table() {
		if (table != null) return table;
		table = new HashMap<>();
		table.put("tile.water.name", "Water");
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			File f = new File(entry);
			try {
				if (f.isDirectory()) {
					File[] domains = new File(f, "assets").listFiles();
					if (domains != null)
						for (File d : domains) {
							File lang = new File(d, "lang/en_us.lang");
							if (lang.isFile()) try (InputStream in = Files.newInputStream(lang.toPath())) { read(in); }
						}
				} else if (f.isFile() && f.getName().endsWith(".jar"))
					try (ZipFile zip = new ZipFile(f)) {
						for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements();) {
							ZipEntry e = en.nextElement();
							if (e.getName().matches("assets/[^/]+/lang/en_us\\.lang")) try (InputStream in = zip.getInputStream(e)) { read(in); }
						}
					}
			} catch (IOException e) {
				System.err.println("[I18n] cannot read " + f + ": " + e);
			}
		}
		return table;
	}

	private static void read(InputStream in) throws IOException {
		BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for (String line; (line = r.readLine()) != null;) {
			int eq = line.indexOf('=');
			// Values are stored as written; Minecraft's language map also rewrites %d and %f
			// placeholders to %s.
			if (eq > 0 && !line.startsWith("#")) table.put(line.substring(0, eq).trim(), line.substring(eq + 1));
		}
	}
}
