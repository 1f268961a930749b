// Stand-in for Minecraft: game rules as strings.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<>();

	public GameRules() { rules.put("mobGriefing", "true"); }

	public boolean func_82766_b(String name) { return "true".equals(rules.get(name)); }
}
