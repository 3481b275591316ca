// Stand-in for Minecraft's CraftingRecipeInput.
package net.minecraft;

public final class class_9695 {}
