/*
 * JEI category with uid mpc:crusher, titled by translating jei.mpc:crusher.
 */
package com.galdario.mpc.intr.jei.crusher;

import com.galdario.mpc.intr.jei.MachineCategory;

public class CrusherCategory extends MachineCategory<CrusherWrapper>
{
	public CrusherCategory()
	{
		super("mpc:crusher");
	}
}
