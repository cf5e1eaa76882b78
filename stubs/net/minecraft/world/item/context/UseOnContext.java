// Stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class UseOnContext {
	private final Level level;
	private final Player player;
	private final ItemStack stack;
	final BlockHitResult hit;

	/**
	 * The game's context takes a player, a hand and a hit instead.
	 */
	public UseOnContext(Level level, Player player, ItemStack stack, BlockHitResult hit) {
		this.level = level;
		this.player = player;
		this.stack = stack;
		this.hit = hit;
	}

	public Level getLevel() { return level; }
	public Player getPlayer() { return player; }
	public ItemStack getItemInHand() { return stack; }
	public BlockPos getClickedPos() { return hit.blockPos(); }
	public Direction getClickedFace() { return hit.direction(); }
	public Direction getHorizontalDirection() {
		Vec3 look = player.getLookAngle();
		return Direction.getNearest(look.x(), 0, look.z());
	}
}
