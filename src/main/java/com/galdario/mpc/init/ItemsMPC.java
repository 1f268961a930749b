package com.galdario.mpc.init;

import com.galdario.mpc.api.energy.impl.wire.MultipartAmpereWireBase;
import com.galdario.mpc.items.ItemGem;
import com.galdario.mpc.items.ItemMultiMaterial;
import com.galdario.mpc.items.ItemMultipartPlacer;
import com.galdario.mpc.items.ItemTreeTap;
import com.galdario.mpc.items.ItemWrench;
import com.galdario.mpc.items.multipart.MultipartSteamPipe;
import com.galdario.mpc.items.wires.multipart.MultipartTinWireInsulated;

import java.util.Arrays;

import net.minecraft.item.Item;

/**
 * Each field is registered as "mpc:" plus its lower-case name; the multi-materials are
 * registered under their type names.
 */
public class ItemsMPC
{
	public static final ItemWrench WRENCH = new ItemWrench();
	public static final ItemTreeTap TREE_TAP = new ItemTreeTap();
	public static final Item TIN_WIRE = new Item().func_77655_b("tin_wire");
	public static final ItemMultipartPlacer STEAM_PIPE = new ItemMultipartPlacer("steam_pipe", facing -> new MultipartSteamPipe());
	/**
	 * The wire lies on the face of its new block that touches the clicked block.
	 */
	public static final ItemMultipartPlacer TIN_WIRE_INSULATED = new ItemMultipartPlacer("tin_wire_insulated", facing ->
	{
		MultipartAmpereWireBase wire = new MultipartTinWireInsulated();
		wire.facing = facing.func_176734_d();
		return wire;
	});
	public static final ItemMultiMaterial[] MULTI_MATERIALS = Arrays.stream(ItemMultiMaterial.EnumMultiMaterialType.values()).map(ItemMultiMaterial::new).toArray(ItemMultiMaterial[]::new);
	public static final ItemGem GEM = new ItemGem();
}
