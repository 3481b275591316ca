// Stand-in for Minecraft's WireOrientation.
package net.minecraft;

public final class class_9904 {}
