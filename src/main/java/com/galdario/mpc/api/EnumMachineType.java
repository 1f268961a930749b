package com.galdario.mpc.api;

/**
 * Recipe tiers; a table of one tier falls back to the table of the ordinal below.
 */
public enum EnumMachineType
{
	MECHANICAL, ELECTRICAL;
}
