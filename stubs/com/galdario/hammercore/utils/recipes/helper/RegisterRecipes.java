// Stand-in for HammerCore: marks a recipe registry run at start.
package com.galdario.hammercore.utils.recipes.helper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RegisterRecipes
{
	String modid();
}
