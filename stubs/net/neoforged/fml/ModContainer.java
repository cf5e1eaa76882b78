// Stand-in.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
	private final Map<Class<?>, Object> extensions = new HashMap<>();
	public final List<ModConfigSpec> configs = new ArrayList<>();
	public <T> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }
	public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(extensions.get(point))); }
	/**
	 * Keeps only the spec here; the type is dropped.
	 */
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.add(spec); }
}
