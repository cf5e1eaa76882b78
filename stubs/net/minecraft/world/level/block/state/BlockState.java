// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
	public Block getBlock() { return block; }
	public boolean is(Block other) { return block == other; }
	/**
	 * Only air counts here; the game also replaces tall grass, water and such.
	 */
	public boolean canBeReplaced() { return block == Blocks.AIR; }
	public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }

	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		Map<Property<?>, Comparable<?>> copy = new HashMap<>(values);
		copy.put(property, value);
		return new BlockState(block, copy);
	}
}
