// Stand-in for Forge: annotated classes found on the class path.
package net.minecraftforge.fml.common.discovery;

import java.util.*;

public class ASMDataTable {
	private final Map<String, Set<ASMData>> data = new HashMap<>();

	public Set<ASMData> getAll(String annotation) {
		return Collections.unmodifiableSet(data.getOrDefault(annotation, Collections.emptySet()));
	}

	public void addASMData(String annotation, String className) {
		data.computeIfAbsent(annotation, k -> new LinkedHashSet<>()).add(new ASMData(className));
	}

	/**
	 * Holds only the class name, whereas Forge's ASMData also carries the annotated member and the
	 * annotation's values.
	 */
	public static class ASMData {
		private final String className;

		ASMData(String className) { this.className = className; }

		public String getClassName() { return className; }
	}
}
