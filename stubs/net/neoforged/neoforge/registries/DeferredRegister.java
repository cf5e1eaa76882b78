// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final String namespace;
	private final Map<String, Supplier<? extends T>> factories = new LinkedHashMap<>();
	private final Map<String, T> entries = new HashMap<>();

	DeferredRegister(String namespace) { this.namespace = namespace; }
	public static DeferredRegister<Block> createBlocks(String modid) { return new DeferredRegister<>(modid); }
	public static DeferredRegister<Item> createItems(String modid) { return new DeferredRegister<>(modid); }

	public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
		// A repeated name overwrites here; NeoForge throws on duplicate registration.
		factories.put(name, factory);
		return () -> (I) Objects.requireNonNull(entries.get(name), "unbound " + name);
	}

	public void register(IEventBus bus) {
		// Fires on any RegisterEvent; NeoForge filters by registry.
		bus.addListener(RegisterEvent.class, event -> factories.forEach((name, factory) -> {
			entries.put(name, factory.get());
			event.entries.put(entries.get(name), ResourceLocation.fromNamespaceAndPath(namespace, name));
		}));
	}
}
