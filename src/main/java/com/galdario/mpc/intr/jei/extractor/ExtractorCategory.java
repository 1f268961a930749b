/*
 * JEI category with uid mpc:extractor, titled by the translation of jei.mpc:extractor.
 */
package com.galdario.mpc.intr.jei.extractor;

import com.galdario.mpc.intr.jei.MachineCategory;

public class ExtractorCategory extends MachineCategory<ExtractorWrapper>
{
	public ExtractorCategory()
	{
		super("mpc:extractor");
	}
}
