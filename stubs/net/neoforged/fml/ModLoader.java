// Stand-in for the host's loader, and the start: loads the compiled mods as a client and prints them.
package net.neoforged.fml;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.client.model.data.ModelData;
import net.neoforged.neoforge.client.model.geometry.IGeometryLoader;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
	public static final Map<String, ModContainer> MODS = new HashMap<>();
	public static final Map<Object, ResourceLocation> REGISTRY = new LinkedHashMap<>();
	public static final Map<ResourceLocation, IGeometryLoader<?>> GEOMETRY_LOADERS = new LinkedHashMap<>();
	public static final Map<Block, BakedModel> MODELS = new LinkedHashMap<>();

	public static synchronized void load() throws Exception {
		if (!MODS.isEmpty()) return;
		IEventBus modBus = BusBuilder.builder().build(), gameBus = BusBuilder.builder().build();
		Path root = Path.of(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		for (Path f : (Iterable<Path>) Files.walk(root).filter(f -> f.toString().endsWith(".class"))::iterator) {
			Class<?> c = Class.forName(root.relativize(f).toString().replace(".class", "").replace(File.separatorChar, '.'));
			Mod mod = c.getAnnotation(Mod.class);
			EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(c);
			if (mod == null) continue;
			ModContainer container = MODS.computeIfAbsent(mod.value(), id -> new ModContainer());
			var constructor = c.getConstructors()[0];
			// Only the first public constructor runs; an IEventBus parameter gets the mod bus, any
			// other the mod's container.
			constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : container).toArray());
		}
		REGISTRY.putAll(modBus.post(new RegisterEvent()).entries);
		modBus.post(new FMLClientSetupEvent());
		GEOMETRY_LOADERS.putAll(modBus.post(new ModelEvent.RegisterGeometryLoaders()).loaders);
		REGISTRY.forEach((entry, id) -> {
			if (!(entry instanceof Block block)) return;
			// Only the empty-string variant is read.
			JsonObject model = json("models/", json("blockstates/", id.toString()).getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
			if (model.has("loader")) MODELS.put(block, GEOMETRY_LOADERS.get(ResourceLocation.parse(model.get("loader").getAsString())).read(model, null)
					.bake(name -> new Material(ResourceLocation.parse(model.getAsJsonObject("textures").get(name).getAsString())), m -> new TextureAtlasSprite()));
		});
	}

	private static JsonObject json(String folder, String id) {
		ResourceLocation file = ResourceLocation.parse(id);
		return JsonParser.parseReader(new InputStreamReader(ModLoader.class.getResourceAsStream("/assets/" + file.namespace() + "/" + folder + file.path() + ".json"))).getAsJsonObject();
	}

	public static void main(String[] args) throws Exception {
		load();
		System.out.println("geometry loaders: " + GEOMETRY_LOADERS.keySet());
		REGISTRY.forEach((entry, id) -> System.out.println(entry instanceof Block block ? "block " + id + ", render layer "
				+ ItemBlockRenderTypes.getChunkRenderType(block.defaultBlockState()).name() + ", model of " + MODELS.get(block).getQuads(null, null, ModelData.EMPTY, null).size() + " quads" : "item " + id));
		MODS.forEach((id, mod) -> mod.getCustomExtension(IConfigScreenFactory.class).ifPresent(f -> System.out.println("config screen of " + id + ":\n" + f.createScreen(mod, null))));
	}
}
