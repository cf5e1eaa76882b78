// Stand-in.
package net.minecraft.client.resources.model;

import java.util.List;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.*;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

/**
 * Declares only these two; the game's interface has many more.
 */
public interface BakedModel {
	List<BakedQuad> getQuads(BlockState state, Direction side, ModelData data, RenderType renderType);
	ModelData getModelData(BlockGetter level, BlockPos pos, BlockState state, ModelData modelData);
}
