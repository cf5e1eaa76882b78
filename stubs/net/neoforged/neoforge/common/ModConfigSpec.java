// Stand-in.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.Supplier;

public class ModConfigSpec {
	public final Map<String, DoubleValue> values = new LinkedHashMap<>();

	public static class Builder {
		private final ModConfigSpec spec = new ModConfigSpec();

		/**
		 * Ignores min and max; NeoForge checks values against the range.
		 */
		public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
			DoubleValue value = new DoubleValue();
			value.set(defaultValue);
			spec.values.put(path, value);
			return value;
		}

		public ModConfigSpec build() { return spec; }
	}

	public static class DoubleValue implements Supplier<Double> {
		private Double value;
		public Double get() { return value; }
		public void set(Double value) { this.value = value; }
	}
}
