// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity
{
	private String customName;

	public EntityType getType()
	{
		// Any non-player reports VILLAGER here; Bukkit entities report their own type.
		return this instanceof Player ? EntityType.PLAYER : EntityType.VILLAGER;
	}

	public World getWorld()
	{
		return new World();
	}

	public Location getLocation()
	{
		return new Location();
	}

	public String getCustomName()
	{
		return customName;
	}

	public void setCustomName( String customName )
	{
		this.customName = customName;
	}
}
