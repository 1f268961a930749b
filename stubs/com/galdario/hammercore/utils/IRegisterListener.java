// Stand-in for HammerCore: told when its item is registered.
package com.galdario.hammercore.utils;

public interface IRegisterListener
{
	void onRegistered();
}
