/*
 * Client-only entry point for the "tts" mod. Its constructor registers NeoForge's generic
 * ConfigurationScreen as the config screen factory, so the mod list can open a config editor.
 */
package velraRex.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "tts", dist = Dist.CLIENT)
public class VelraRexClient {

    public VelraRexClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }
}
