// Stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext c) { super(c.getLevel(), c.getPlayer(), c.getItemInHand(), c.hit); }

	public Direction getNearestLookingDirection() {
		Vec3 look = getPlayer().getLookAngle();
		return Direction.getNearest(look.x(), look.y(), look.z());
	}
}
