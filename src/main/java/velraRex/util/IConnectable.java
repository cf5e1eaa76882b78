/*
 * Lets a block report whether it connects at a position from a given side, through a normal and a
 * strict check.
 */
package velraRex.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;

public interface IConnectable {

	boolean canConnectTo(BlockGetter level, BlockPos pos, Direction from);

	boolean canConnectToStrict(BlockGetter level, BlockPos pos, Direction from);
}
