// Stand-in for Forge: subclassed to carry the capability's type.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
