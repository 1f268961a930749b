// Stand-in for JEI: hosts @JEIPlugin classes and keeps what they register.
package mezz.jei;

import java.util.*;

import mezz.jei.api.*;
import mezz.jei.api.recipe.*;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class JeiHost {
	public static final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	public static final Map<String, List<IRecipeWrapper>> recipes = new LinkedHashMap<>();
	public static final Map<String, List<Object>> catalysts = new LinkedHashMap<>();
	public static List<String> shown;
	private static final Map<String, Map<Class<?>, IRecipeWrapperFactory<?>>> factories = new HashMap<>();

	public static void load(ASMDataTable table) {
		List<IModPlugin> plugins = new ArrayList<>();
		for(ASMDataTable.ASMData d : table.getAll(JEIPlugin.class.getName()))
			try {
				plugins.add((IModPlugin) Class.forName(d.getClassName()).newInstance());
			} catch(ReflectiveOperationException e) { FMLLog.log.error("Failed to load JEI plugin {}", d.getClassName(), e); }
		for(IModPlugin p : plugins)
			p.registerCategories(cats -> {
				for(IRecipeCategory<?> c : cats)
					if(categories.putIfAbsent(c.getUid(), c) != null)
						throw new IllegalArgumentException("Recipe category " + c.getUid() + " is already registered");
			});
		List<Object[]> pending = new ArrayList<>();
		IModRegistry reg = new IModRegistry() {
			public <T> void handleRecipes(Class<T> type, IRecipeWrapperFactory<T> factory, String uid) {
				factories.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(type, factory);
			}

			public void addRecipeCatalyst(Object catalyst, String... uids) {
				for(String uid : uids)
					catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(catalyst);
			}

			public void addRecipes(Collection<?> list, String uid) {
				for(Object r : list)
					pending.add(new Object[] { uid, r });
			}
		};
		for(IModPlugin p : plugins)
			p.register(reg);
		for(Object[] e : pending) {
			IRecipeWrapper w = wrap((String) e[0], e[1]);
			if(w == null || !categories.containsKey(e[0]))
				FMLLog.log.error("No recipe category or wrapper for recipe {} in {}", e[1], e[0]);
			else
				recipes.computeIfAbsent((String) e[0], k -> new ArrayList<>()).add(w);
		}
		// Here showCategories only copies the given category uids into shown, while JEI's own
		// recipe screen opens and displays those categories.
		IJeiRuntime runtime = () -> list -> shown = new ArrayList<>(list);
		for(IModPlugin p : plugins)
			p.onRuntimeAvailable(runtime);
	}

	@SuppressWarnings("unchecked")
	private static IRecipeWrapper wrap(String uid, Object recipe) {
		for(Map.Entry<Class<?>, IRecipeWrapperFactory<?>> f : factories.getOrDefault(uid, Collections.emptyMap()).entrySet())
			if(f.getKey().isInstance(recipe))
				return ((IRecipeWrapperFactory<Object>) f.getValue()).getRecipeWrapper(recipe);
		return recipe instanceof IRecipeWrapper ? (IRecipeWrapper) recipe : null;
	}

	@SuppressWarnings("unchecked")
	public static HostLayout layOut(String uid, IRecipeWrapper recipe) {
		HostIngredients ing = new HostIngredients();
		recipe.getIngredients(ing);
		HostLayout layout = new HostLayout();
		((IRecipeCategory<IRecipeWrapper>) categories.get(uid)).setRecipe(layout, recipe, ing);
		return layout;
	}
}
