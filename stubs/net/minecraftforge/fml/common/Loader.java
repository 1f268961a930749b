// Stand-in for Forge: the start; finds, builds and initializes the mod, then prints what it registered.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import java.util.*;
import java.util.jar.*;

import com.galdario.hammercore.HammerCore;
import com.galdario.hammercore.bookAPI.fancy.ManualCategories;
import com.galdario.hammercore.utils.recipes.helper.RecipeRegistry;

import mezz.jei.JeiHost;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Loader {
	public static final Map<String, Object> MODS = new LinkedHashMap<>();
	private static ASMDataTable table;
	private static boolean booted;

	public static boolean isModLoaded(String modid) { return MODS.containsKey(modid); }

	public static synchronized Object boot() {
		if(booted)
			return MODS.get("mpc");
		booted = true;
		ASMDataTable t = table();
		try {
			for(ASMDataTable.ASMData d : t.getAll(Mod.class.getName())) {
				Class<?> c = Class.forName(d.getClassName());
				Object mod = c.newInstance();
				MODS.put(c.getAnnotation(Mod.class).modid(), mod);
				for(Field f : c.getDeclaredFields()) {
					f.setAccessible(true);
					Object on = Modifier.isStatic(f.getModifiers()) ? null : mod;
					SidedProxy p = f.getAnnotation(SidedProxy.class);
					if(p != null)
						f.set(on, Class.forName(p.clientSide()).newInstance());
					if(f.isAnnotationPresent(Mod.Instance.class))
						f.set(on, mod);
				}
			}
			for(Object e : new Object[] { new FMLPreInitializationEvent(t), new FMLInitializationEvent(), new FMLPostInitializationEvent() }) {
				// The client's first resource load stitches the block atlas between preInit and init.
				if(e instanceof FMLInitializationEvent)
					Minecraft.getMinecraft().func_147117_R().stitch();
				// Mods get each event in the order of their class names, because names come from a
				// sorted set, not in the dependency order Forge works out.
				for(Object mod : MODS.values())
					for(Method m : mod.getClass().getDeclaredMethods())
						if(m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0] == e.getClass()) {
							m.setAccessible(true);
							m.invoke(mod, e);
						}
			}
		} catch(InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch(ReflectiveOperationException e) { throw new RuntimeException(e); }
		HammerCore.loadPlugins(t);
		JeiHost.load(t);
		return MODS.get("mpc");
	}

	public static synchronized ASMDataTable table() {
		if(table != null)
			return table;
		Set<String> names = new TreeSet<>();
		String jdk = new File(System.getProperty("java.home")).getAbsolutePath();
		for(String s : System.getProperty("java.class.path").split(File.pathSeparator)) {
			File f = new File(s).getAbsoluteFile();
			if(f.getPath().startsWith(jdk))
				continue;
			if(f.isDirectory())
				walk(f, "", names);
			else if(f.isFile())
				try(JarFile jar = new JarFile(f)) {
					for(Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements();)
						add(en.nextElement().getName(), names);
				} catch(Exception e) {}
		}
		ASMDataTable t = new ASMDataTable();
		for(String n : names)
			try {
				// Each class is loaded here, without initializing it, and only its class-level
				// runtime annotations are recorded, whereas Forge reads bytecode with ASM and also
				// records annotated fields and methods.
				for(Annotation a : Class.forName(n, false, Loader.class.getClassLoader()).getAnnotations())
					t.addASMData(a.annotationType().getName(), n);
			} catch(Throwable e) {}
		return table = t;
	}

	private static void walk(File dir, String pkg, Set<String> names) {
		File[] fs = dir.listFiles();
		if(fs != null)
			for(File f : fs)
				if(f.isDirectory())
					walk(f, pkg + f.getName() + "/", names);
				else
					add(pkg + f.getName(), names);
	}

	private static void add(String entry, Set<String> names) {
		if(entry.endsWith(".class") && !entry.startsWith("META-INF") && !entry.contains("-"))
			names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
	}

	public static void main(String[] args) {
		boot();
		Collection<Block> blocks = ForgeRegistries.BLOCKS.getValuesCollection();
		System.out.println("Blocks: " + blocks.size());
		blocks.forEach(b -> System.out.println("  " + b.getRegistryName()));
		Collection<Item> items = ForgeRegistries.ITEMS.getValuesCollection();
		System.out.println("Items: " + items.size());
		items.forEach(i -> System.out.println("  " + i.getRegistryName()));
		System.out.println("Tile entities: " + GameRegistry.TILE_ENTITIES.size());
		GameRegistry.TILE_ENTITIES.forEach((k, v) -> System.out.println("  " + k + " = " + v.getName()));
		Map<ItemStack, ItemStack> smelt = FurnaceRecipes.func_77602_a().getSmeltingList();
		System.out.println("Smelting recipes: " + smelt.size());
		smelt.forEach((k, v) -> System.out.println("  " + str(k) + " -> " + str(v)));
		System.out.println("Crafting recipes: " + RecipeRegistry.CRAFTING.size());
		for(RecipeRegistry.Crafting c : RecipeRegistry.CRAFTING)
			System.out.println("  " + str(c.output) + (c.shaped ? " shaped " : " shapeless ") + str(c.inputs));
		System.out.println("JEI categories: " + JeiHost.categories.size());
		JeiHost.categories.forEach((k, v) -> System.out.println("  " + k + " (" + v.getTitle() + "): " + JeiHost.recipes.getOrDefault(k, Collections.emptyList()).size() + " recipes"));
		System.out.println("Manual entries: " + ManualCategories.ENTRIES.size());
		ManualCategories.ENTRIES.keySet().forEach(k -> System.out.println("  " + k));
	}

	private static String str(Object o) {
		if(o instanceof Object[])
			o = Arrays.asList((Object[]) o);
		if(o instanceof Iterable) {
			StringJoiner j = new StringJoiner(", ", "[", "]");
			for(Object e : (Iterable<?>) o)
				j.add(str(e));
			return j.toString();
		}
		if(!(o instanceof ItemStack))
			return String.valueOf(o);
		ItemStack s = (ItemStack) o;
		return s.func_190926_b() ? "empty" : s.func_190916_E() + "x" + s.func_77973_b().getRegistryName() + "@" + s.func_77960_j();
	}
}
