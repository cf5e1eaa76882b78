// Stand-in.
package net.neoforged.neoforge.client.model.data;

import java.util.Map;

public record ModelData(Map<ModelProperty<?>, Object> values) {
	public static final ModelData EMPTY = new ModelData(Map.of());
	public static <T> ModelData of(ModelProperty<T> property, T value) { return new ModelData(Map.of(property, value)); }
	public <T> T get(ModelProperty<T> property) { return (T) values.get(property); }
}
