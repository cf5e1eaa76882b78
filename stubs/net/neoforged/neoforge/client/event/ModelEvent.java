// Stand-in.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.model.geometry.IGeometryLoader;

public abstract class ModelEvent extends net.neoforged.bus.api.Event {
	public static class RegisterGeometryLoaders extends ModelEvent {
		public final Map<ResourceLocation, IGeometryLoader<?>> loaders = new LinkedHashMap<>();
		/**
		 * Duplicate keys overwrite here; NeoForge rejects duplicates.
		 */
		public void register(ResourceLocation key, IGeometryLoader<?> loader) { loaders.put(key, loader); }
	}
}
