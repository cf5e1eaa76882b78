// Stand-in.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;

public class Block {
	private BlockState defaultState = new BlockState(this, Map.of());
	public Block(Properties properties) { createBlockStateDefinition(new StateDefinition.Builder<>()); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void registerDefaultState(BlockState state) { defaultState = state; }
	public final BlockState defaultBlockState() { return defaultState; }
	public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultState; }
	/**
	 * Null for a block without an item here; the game gives air.
	 */
	public Item asItem() { return Item.BY_BLOCK.get(this); }
	public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {}
	public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {}

	/**
	 * Each setter ignores its argument, so these settings have no effect here.
	 */
	public static class Properties {
		public static Properties of() { return new Properties(); }
		public Properties strength(float strength) { return this; }
		public Properties requiresCorrectToolForDrops() { return this; }
		public Properties noCollission() { return this; }
		public Properties noOcclusion() { return this; }
		public Properties noLootTable() { return this; }
	}
}
