/*
 * The station item: upright station on a top face, lying one on a side face.
 */
package velraRex.item;

import net.minecraft.core.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import velraRex.Registration;
import velraRex.block.*;

/**
 * Bound to the upright station, yet places both kinds itself.
 */
public class ItemStation extends BlockItem {

	public ItemStation(Properties properties) {
		super(Registration.STATION.get(), properties);
	}

	/**
	 * Both cells step outward from the clicked face, so clicking the top of (0,0,0) fills (0,1,0)
	 * and (0,2,0). A bottom face passes; if either cell is not replaceable, nothing is placed or
	 * spent.
	 */
	public InteractionResult useOn(UseOnContext context) {
		Direction face = context.getClickedFace();
		if (face == Direction.DOWN) return InteractionResult.PASS;
		Level level = context.getLevel();
		BlockPos first = context.getClickedPos().relative(face), second = first.relative(face);
		if (!level.getBlockState(first).canBeReplaced() || !level.getBlockState(second).canBeReplaced()) return InteractionResult.FAIL;
		boolean up = face == Direction.UP;
		// On a top face the station faces the player; on a side it faces outward, so the FRONT
		// half at first finds its partner at second.
		Direction facing = up ? context.getHorizontalDirection().getOpposite() : face;
		level.setBlock(first, up ? BlockStation.of(facing, false) : BlockStationHorizontal.of(facing, true), 3);
		level.setBlock(second, up ? BlockStation.of(facing, true) : BlockStationHorizontal.of(facing, false), 3);
		context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
