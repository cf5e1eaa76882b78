// Stand-in.
package net.neoforged.neoforge.client.model.geometry;

import java.util.function.Function;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.*;

public interface IUnbakedGeometry<T extends IUnbakedGeometry<T>> {
	BakedModel bake(IGeometryBakingContext context, Function<Material, TextureAtlasSprite> spriteGetter);
}
