/*
 * The mod's blocks and items; the lying station has no item and drops nothing.
 */
package velraRex;

import java.util.function.Supplier;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredRegister;

import velraRex.block.*;
import velraRex.item.ItemStation;

/**
 * Entries become tts:tube and so on; the mod constructor attaches both registers to the mod bus.
 */
public final class Registration {

	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.createBlocks("tts");
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.createItems("tts");

	public static final Supplier<BlockTube> TUBE = BLOCKS.register("tube", () -> new BlockTube(properties()));
	public static final Supplier<BlockStation> STATION = BLOCKS.register("station", () -> new BlockStation(properties()));
	public static final Supplier<BlockStationHorizontal> STATION_HORIZONTAL = BLOCKS.register("station_horizontal",
			() -> new BlockStationHorizontal(properties().noLootTable()));

	/**
	 * TUBE is read inside the lambda, so the block is looked up when the item is built, not when
	 * this class loads.
	 */
	public static final Supplier<BlockItem> TUBE_ITEM = ITEMS.register("tube", () -> new BlockItem(TUBE.get(), new Item.Properties()));
	/**
	 * Bound to the upright station only; it places the lying one itself.
	 */
	public static final Supplier<ItemStation> STATION_ITEM = ITEMS.register("station", () -> new ItemStation(new Item.Properties()));

	/**
	 * A fresh Properties per block; noCollission lets entities enter the block space, where tubes
	 * move them.
	 */
	private static Block.Properties properties() {
		return Block.Properties.of().requiresCorrectToolForDrops().strength(1.5f).noCollission().noOcclusion();
	}
}
