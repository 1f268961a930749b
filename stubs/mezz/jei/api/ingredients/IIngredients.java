// Stand-in for JEI: a recipe's inputs and outputs by ingredient type.
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {
	<T> void setInput(Class<? extends T> type, T input);

	<T> void setOutput(Class<? extends T> type, T output);

	<T> List<List<T>> getInputs(Class<? extends T> type);

	<T> List<List<T>> getOutputs(Class<? extends T> type);
}
