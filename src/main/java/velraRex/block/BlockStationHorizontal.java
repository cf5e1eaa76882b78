/*
 * The lying two-block station: a FRONT and a back half along FACING, open at both ends.
 */
package velraRex.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import velraRex.Registration;

public class BlockStationHorizontal extends BlockStation {

	public static final BooleanProperty FRONT = BooleanProperty.create("front");

	public BlockStationHorizontal(Properties properties) {
		super(properties);
	}

	public static BlockState of(Direction facing, boolean front) {
		return Registration.STATION_HORIZONTAL.get().defaultBlockState().setValue(FACING, facing).setValue(FRONT, front);
	}

	protected BooleanProperty half() {
		return FRONT;
	}

	protected Direction toPartner(BlockState state) {
		return state.getValue(FACING);
	}
}
