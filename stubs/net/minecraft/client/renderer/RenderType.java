// Stand-in.
package net.minecraft.client.renderer;

public record RenderType(String name) {
	/**
	 * A new equal record per call; the game hands out one shared instance.
	 */
	public static RenderType cutoutMipped() { return new RenderType("cutout_mipped"); }
}
