// Stand-in for Minecraft: domain:path name.
package net.minecraft.util;

public class ResourceLocation {
	private final String domain, path;

	public ResourceLocation(String domain, String path) {
		// Lowercases with the default locale, unlike Minecraft, which uses Locale.ROOT.
		this.domain = domain == null || domain.isEmpty() ? "minecraft" : domain.toLowerCase();
		this.path = path.toLowerCase();
	}
	public ResourceLocation(String name) {
		this(name.indexOf(':') < 0 ? "minecraft" : name.substring(0, name.indexOf(':')), name.substring(name.indexOf(':') + 1));
	}

	@Override public boolean equals(Object o) {
		return o instanceof ResourceLocation && domain.equals(((ResourceLocation) o).domain) && path.equals(((ResourceLocation) o).path);
	}
	@Override public int hashCode() { return 31 * domain.hashCode() + path.hashCode(); }
	@Override public String toString() { return domain + ":" + path; }
}
