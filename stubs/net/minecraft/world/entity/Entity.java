// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.phys.Vec3;

/**
 * Built without arguments here; the game's entity needs a type and a level.
 */
public class Entity {
	public float fallDistance;
	private Vec3 position = new Vec3(0, 0, 0), deltaMovement = position;
	private float xRot, yRot;
	public Vec3 position() { return position; }
	public void setPos(Vec3 pos) { position = pos; }
	public BlockPos blockPosition() {
		return new BlockPos((int) Math.floor(position.x()), (int) Math.floor(position.y()), (int) Math.floor(position.z()));
	}
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
	public void resetFallDistance() { fallDistance = 0; }
	public void setXRot(float xRot) { this.xRot = xRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }

	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

}
