// Stand-in.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	private final int x, y, z;

	Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

	public int getStepX() { return x; }
	public int getStepY() { return y; }
	public int getStepZ() { return z; }
	public Axis getAxis() { return Axis.values()[ordinal() < 2 ? 1 : ordinal() < 4 ? 2 : 0]; }
	public Direction getOpposite() { return values()[ordinal() ^ 1]; }

	public static Direction getNearest(double x, double y, double z) {
		Direction best = NORTH;
		for (Direction d : values()) if (x * d.x + y * d.y + z * d.z > x * best.x + y * best.y + z * best.z) best = d;
		return best;
	}

	public enum Axis {
		X, Y, Z;
		public boolean isVertical() { return this == Y; }
	}
}
