// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;

public class RegisterEvent extends net.neoforged.bus.api.Event {
	public final Map<Object, net.minecraft.resources.ResourceLocation> entries = new LinkedHashMap<>();
}
