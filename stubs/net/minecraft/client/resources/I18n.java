// Stand-in for Minecraft client: translation with format arguments.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

public class I18n {
	public static String func_135052_a(String key, Object... args) {
		String s = net.minecraft.util.text.translation.I18n.func_74838_a(key);
		try {
			return String.format(s, args);
		} catch(IllegalFormatException e) { return "Format error: " + s; }
	}
}
