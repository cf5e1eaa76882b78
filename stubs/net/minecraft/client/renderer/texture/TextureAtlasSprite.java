// Stand-in.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
	/**
	 * Returns its input; the game maps it into the sprite's atlas area.
	 */
	public float getU(float u) { return u; }
	public float getV(float v) { return v; }
}
