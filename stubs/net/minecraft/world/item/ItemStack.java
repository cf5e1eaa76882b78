// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class ItemStack {
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	/**
	 * This stub gives the raw count, even below zero, while Minecraft's ItemStack reports 0 for an
	 * empty stack.
	 */
	public int getCount() { return count; }
	public void shrink(int amount) { count -= amount; }
	public InteractionResult useOn(UseOnContext context) { return item.useOn(context); }
}
