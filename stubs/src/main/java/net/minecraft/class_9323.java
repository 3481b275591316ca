// Stand-in for Minecraft's ComponentMap: data components by type.
package net.minecraft;

import java.util.Map;

public record class_9323(Map<Object, Object> components) {}
