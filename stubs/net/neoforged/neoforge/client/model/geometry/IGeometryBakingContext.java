// Stand-in.
package net.neoforged.neoforge.client.model.geometry;

public interface IGeometryBakingContext {
	net.minecraft.client.resources.model.Material getMaterial(String name);
}
