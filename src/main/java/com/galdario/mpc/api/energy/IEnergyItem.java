package com.galdario.mpc.api.energy;

/**
 * Marks items that go into a machine's energy slot.
 */
public interface IEnergyItem
{
}
