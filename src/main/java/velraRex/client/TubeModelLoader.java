/*
 * Geometry loaders for tube and station models: a face of the unit cube on each closed side.
 */
package velraRex.client;

import java.util.*;
import java.util.function.Function;

import com.google.gson.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.*;
import net.neoforged.neoforge.client.model.geometry.*;

import velraRex.util.IConnectable;

/**
 * Acts as loader and unbaked geometry at once; strict opens a side only when the neighbour is open
 * back, otherwise the block's own openness decides.
 */
public record TubeModelLoader(boolean strict) implements IGeometryLoader<TubeModelLoader>, IUnbakedGeometry<TubeModelLoader> {

	public static final TubeModelLoader TUBE = new TubeModelLoader(true);
	public static final TubeModelLoader STATION = new TubeModelLoader(false);

	// One bit for each open side, by Direction ordinal.
	private static final ModelProperty<Integer> OPEN = new ModelProperty<>();

	/**
	 * Ignores the JSON and returns this instance, so the registered loader's strict flag carries
	 * into bake.
	 */
	public TubeModelLoader read(JsonObject json, JsonDeserializationContext context) {
		return this;
	}

	public BakedModel bake(IGeometryBakingContext context, Function<Material, TextureAtlasSprite> spriteGetter) {
		TextureAtlasSprite sprite = spriteGetter.apply(context.getMaterial("texture"));
		return new BakedModel() {
			public ModelData getModelData(BlockGetter level, BlockPos pos, BlockState state, ModelData modelData) {
				int open = 0;
				IConnectable block = (IConnectable) state.getBlock();
				for (Direction side : Direction.values()) {
					// Example: an upright station opens DOWN and UP, bits 0 and 1, so open is 3
					// and getQuads draws faces 2 to 5.
					if (strict ? block.canConnectToStrict(level, pos, side) : block.canConnectTo(level, pos, side)) open |= 1 << side.ordinal();
				}
				return ModelData.of(OPEN, open);
			}

			public List<BakedQuad> getQuads(BlockState state, Direction side, ModelData data, RenderType renderType) {
				List<BakedQuad> quads = new ArrayList<>();
				// Quads go only in the unculled list; per-side requests get none.
				if (side != null) return quads;
				// Missing OPEN, as with ModelData.EMPTY, draws all six faces.
				int open = Objects.requireNonNullElse(data.get(OPEN), 0);
				for (Direction face : Direction.values()) {
					if ((open & 1 << face.ordinal()) == 0) quads.add(quad(face, sprite));
				}
				return quads;
			}
		};
	}

	// Corners counter-clockwise from outside; a vertex is x, y, z, colour, u, v, two unused ints.
	private static BakedQuad quad(Direction face, TextureAtlasSprite sprite) {
		// far is 1 for UP, SOUTH and EAST, putting the face at coordinate 1 of its axis.
		int axis = face.getAxis().ordinal(), far = face.getStepX() + face.getStepY() + face.getStepZ() > 0 ? 1 : 0;
		int[] vertices = new int[32];
		for (int i = 0; i < 32; i += 8) {
			// For i of 0, 8, 16 and 24 this gives (u, v) of (0,0), (1,0), (1,1) and (0,1), walking
			// the square's corners.
			int u = i % 24 > 0 ? 1 : 0, v = i / 16;
			float[] vertex = {0, 0, 0, Float.intBitsToFloat(-1), sprite.getU(u), sprite.getV(v)};
			vertex[axis] = far;
			// u and v swap axes with far, reversing the corner order on the far face so both faces
			// of an axis wind alike from their outside.
			vertex[(axis + 2 - far) % 3] = u;
			vertex[(axis + 1 + far) % 3] = v;
			// Raw bits keep the NaN made from -1 intact; floatToIntBits would collapse it.
			for (int j = 0; j < 6; j++) vertices[i + j] = Float.floatToRawIntBits(vertex[j]);
		}
		return new BakedQuad(vertices, -1, face, sprite, true);
	}
}
