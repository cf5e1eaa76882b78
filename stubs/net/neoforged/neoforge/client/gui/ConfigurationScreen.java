// Stand-in.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
	private final ModContainer mod;
	public ConfigurationScreen(ModContainer mod, Screen parent) { this.mod = mod; }

	/**
	 * Lists each config value as key = value.
	 */
	public String toString() {
		String text = "";
		for (var spec : mod.configs) for (var entry : spec.values.entrySet()) text += entry.getKey() + " = " + entry.getValue().get() + "\n";
		return text.strip();
	}
}
