// Stand-in.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty extends Property<Boolean> {
	/**
	 * Drops the name; the game's property keeps it.
	 */
	public static BooleanProperty create(String name) { return new BooleanProperty(); }
}
