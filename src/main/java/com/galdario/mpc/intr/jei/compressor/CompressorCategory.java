/*
 * JEI category with uid mpc:compressor, titled by the translation of jei.mpc:compressor.
 */
package com.galdario.mpc.intr.jei.compressor;

import com.galdario.mpc.intr.jei.MachineCategory;

public class CompressorCategory extends MachineCategory<CompressorWrapper>
{
	public CompressorCategory()
	{
		super("mpc:compressor");
	}
}
