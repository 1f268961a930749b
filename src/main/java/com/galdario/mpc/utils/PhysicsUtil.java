package com.galdario.mpc.utils;

import java.util.Locale;

/**
 * Heat and fuel figures of real materials, in SI units (kg, J, °C).
 */
public class PhysicsUtil
{
	private static final String[] PREFIXES = { "", "k", "M", "G", "T" };
	
	/**
	 * Joules with a unit prefix and two decimals, e.g. 7400000 -> "7.40 MJ".
	 */
	public static String smartFormatJoules(double j)
	{
		int i = 0;
		while(Math.abs(j) >= 1000D && i < PREFIXES.length - 1)
		{
			j /= 1000D;
			++i;
		}
		return String.format(Locale.ROOT, "%.2f %sJ", j, PREFIXES[i]);
	}
	
	public static enum Material
	{
		/**
		 * For water the melt temperature and latent heat are those of boiling.
		 */
		WATER(new MeltableProperty(100, 4186, 2.26E6), null),
		CHARCOAL(null, new FuelProperty(29.6E6)),
		ANTHRACITE_COAL(null, new FuelProperty(32.5E6)),
		DRY_OAK_WOOD(null, new FuelProperty(14.9E6)),
		PEAT(null, new FuelProperty(14.6E6)),
		IRON(new MeltableProperty(1538, 449, 247E3), null);
		
		private final MeltableProperty meltable;
		private final FuelProperty fuel;
		
		private Material(MeltableProperty meltable, FuelProperty fuel)
		{
			this.meltable = meltable;
			this.fuel = fuel;
		}
		
		public MeltableProperty getMeltableProperty()
		{
			return meltable;
		}
		
		/**
		 * @return null for materials that do not burn.
		 */
		public FuelProperty getFuelProperty()
		{
			return fuel;
		}
	}
	
	public static class MeltableProperty
	{
		/** °C; specific heat in J/(kg·K); latent heat in J/kg. */
		public final double meltTemperature, specificHeat, latentHeat;
		
		public MeltableProperty(double meltTemperature, double specificHeat, double latentHeat)
		{
			this.meltTemperature = meltTemperature;
			this.specificHeat = specificHeat;
			this.latentHeat = latentHeat;
		}
		
		/** The rise in °C that the joules give to kg of this material. */
		public double getTempGiven(double kg, double joules)
		{
			return joules / (kg * specificHeat);
		}
		
		public double getJoulesUsedToHeat(double kg, double deltaC)
		{
			return kg * specificHeat * deltaC;
		}
		
		/** Kilograms the joules melt (for water: boil) at the melt temperature. */
		public double getKGMelted(double joules)
		{
			return joules / latentHeat;
		}
	}
	
	public static class FuelProperty
	{
		/** J/kg */
		public final double joulesPerKG;
		
		public FuelProperty(double joulesPerKG)
		{
			this.joulesPerKG = joulesPerKG;
		}
		
		public double getJoulesProduced(double kg)
		{
			return kg * joulesPerKG;
		}
	}
}
