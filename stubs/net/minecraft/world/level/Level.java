// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		states.put(pos, state);
		if (!old.equals(state)) old.getBlock().onRemove(old, this, pos, state, false);
		return true;
	}

	public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

	/**
	 * Only the block holding the entity's position runs entityInside; the game checks each block
	 * its box overlaps.
	 */
	public void tick() {
		for (Entity e : entities) {
			BlockPos pos = e.blockPosition();
			BlockState state = getBlockState(pos);
			state.getBlock().entityInside(state, this, pos, e);
			e.setPos(e.position().add(e.getDeltaMovement()));
		}
	}
}
