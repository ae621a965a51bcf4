/*
 * Holds one CompoundTag that maps dimension key strings to stored inventory ListTags. It nests
 * that map under the key "tag" in a caller's tag when saving, and reads it back from there when
 * loading.
 */
package tech.ixmemex.dimensionlocalizedinventories.Capabilities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

public class DimInvFactory 
{
    //Relevant Functions to allow the NBT tag to be stored correctly
    private CompoundTag Inventories = new CompoundTag();
    public CompoundTag getInventories() 
    {
        return Inventories;
    }
    public void setInventories(CompoundTag inventories) 
    {
        // Stores the reference without copying, so a clone that passes getInventories() shares one
        // map.
        Inventories = inventories;
    }
    
    public ListTag getDimInv(String dimkey)
    {
        // If the value under dimkey is not a ListTag, this cast throws ClassCastException.
        return (ListTag)Inventories.m_128423_(dimkey);
        
    }
    public void setDimInv(String dimkey, ListTag tag)
    {
        Inventories.m_128365_(dimkey, tag);
    }
    public void saveNBTData(CompoundTag TagCapSaved)
    {
        TagCapSaved.m_128365_("tag", getInventories());
    }
    public void loadNBTData(CompoundTag TagCapSaved)
    {
        setInventories((CompoundTag)TagCapSaved.m_128423_("tag"));
    }
}
