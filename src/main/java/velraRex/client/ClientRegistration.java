/*
 * Client-only event handlers for the "tts" mod. While models load, they register two custom
 * geometry loaders for tube and station models. During client setup, they put the three tube and
 * station blocks in the cutout-mipped render layer.
 */
package velraRex.client;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ModelEvent;

import velraRex.Registration;

@EventBusSubscriber(modid = "tts", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientRegistration {

    private ClientRegistration() {}

    @SubscribeEvent
    public static void onRegisterGeometryLoaders(ModelEvent.RegisterGeometryLoaders event) {
        // A model JSON picks one of these loaders by naming this id in its "loader" field.
        event.register(ResourceLocation.fromNamespaceAndPath("tts", "tube"), TubeModelLoader.TUBE);
        event.register(ResourceLocation.fromNamespaceAndPath("tts", "station"), TubeModelLoader.STATION);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // With cutout-mipped, fully transparent texture pixels are skipped, so parts of the block
        // can be seen through.
        ItemBlockRenderTypes.setRenderLayer(Registration.TUBE.get(), RenderType.cutoutMipped());
        ItemBlockRenderTypes.setRenderLayer(Registration.STATION.get(), RenderType.cutoutMipped());
        ItemBlockRenderTypes.setRenderLayer(Registration.STATION_HORIZONTAL.get(), RenderType.cutoutMipped());
    }
}
