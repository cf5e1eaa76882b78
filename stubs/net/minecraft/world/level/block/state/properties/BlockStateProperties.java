// Stand-in.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
	/**
	 * These are bare properties in this stub, while in Minecraft FACING takes all six directions
	 * and HORIZONTAL_FACING only four.
	 */
	public static final Property<net.minecraft.core.Direction> FACING = new Property<>(), HORIZONTAL_FACING = new Property<>();
}
