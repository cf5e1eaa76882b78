/*
 * The upright two-block station, open up and down; removing either half removes the other.
 */
package velraRex.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

import velraRex.Registration;
import velraRex.util.IConnectable;

/**
 * The half whose flag, half(), is true finds its partner at toPartner, the other half in the
 * opposite direction; here that is the top half looking down.
 */
public class BlockStation extends Block implements IConnectable {

	public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
	public static final BooleanProperty TOP = BooleanProperty.create("top");

	public BlockStation(Properties properties) {
		super(properties);
		// half() already dispatches to the subclass here, so the lying station's default state
		// sets FRONT, not TOP.
		registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(half(), false));
	}

	public static BlockState of(Direction facing, boolean top) {
		return Registration.STATION.get().defaultBlockState().setValue(FACING, facing).setValue(TOP, top);
	}

	// The flag of one half, and the way from it to the other half.
	protected BooleanProperty half() {
		return TOP;
	}

	protected Direction toPartner(BlockState state) {
		return Direction.DOWN;
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING, half());
	}

	/**
	 * An upright bottom half (TOP false) at y 1 looks up to y 2. A state change within the same
	 * block, or another block at that spot, is left alone; the partner's own onRemove finds the
	 * new state here and stops.
	 */
	public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		BlockPos partner = pos.relative(state.getValue(half()) ? toPartner(state) : toPartner(state).getOpposite());
		if (!state.is(newState.getBlock()) && level.getBlockState(partner).is(this)) level.removeBlock(partner, false);
		super.onRemove(state, level, pos, newState, movedByPiston);
	}

	/**
	 * Upright halves open on the Y axis, lying ones along the axis of FACING.
	 */
	public boolean canConnectTo(BlockGetter level, BlockPos pos, Direction from) {
		return from.getAxis() == toPartner(level.getBlockState(pos)).getAxis();
	}

	public boolean canConnectToStrict(BlockGetter level, BlockPos pos, Direction from) {
		return BlockTube.strict(this, level, pos, from);
	}
}
