/*
 * Common entry point of the "tts" mod: its blocks, items and config (tubeSpeed, blocks per tick).
 */
package velraRex;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

@Mod("tts")
public class VelraRex {

	private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec.DoubleValue TUBE_SPEED = BUILDER.defineInRange("tubeSpeed", 0.2, 0.05, 1.0);
	public static final ModConfigSpec SPEC = BUILDER.build();

	public VelraRex(IEventBus modBus, ModContainer container) {
		Registration.BLOCKS.register(modBus);
		Registration.ITEMS.register(modBus);
		container.registerConfig(ModConfig.Type.COMMON, SPEC);
	}
}
