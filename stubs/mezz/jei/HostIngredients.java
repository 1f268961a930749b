// Stand-in for JEI: a plain ingredient list holder.
package mezz.jei;

import java.util.*;

import mezz.jei.api.ingredients.IIngredients;

@SuppressWarnings("unchecked")
public class HostIngredients implements IIngredients {
	public final Map<Class<?>, List<List<?>>> inputs = new HashMap<>(), outputs = new HashMap<>();

	private static <T> void put(Map<Class<?>, List<List<?>>> map, Class<? extends T> type, List<T> slots) {
		List<List<?>> l = new ArrayList<>();
		for(T t : slots)
			l.add(Collections.singletonList(t));
		map.put(type, l);
	}

	public <T> void setInput(Class<? extends T> type, T input) { put(inputs, type, Collections.singletonList(input)); }

	public <T> void setOutput(Class<? extends T> type, T output) { put(outputs, type, Collections.singletonList(output)); }

	public <T> List<List<T>> getInputs(Class<? extends T> type) {
		return (List<List<T>>) (List<?>) inputs.getOrDefault(type, Collections.emptyList());
	}

	public <T> List<List<T>> getOutputs(Class<? extends T> type) {
		return (List<List<T>>) (List<?>) outputs.getOrDefault(type, Collections.emptyList());
	}
}
