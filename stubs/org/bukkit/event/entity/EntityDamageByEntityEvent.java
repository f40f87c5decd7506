// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityEvent
{
	/**
	 * Takes no damage cause or amount, unlike Bukkit's constructor.
	 */
	public EntityDamageByEntityEvent( Entity damager, Entity entity )
	{
		super( entity, damager );
	}

	public Entity getDamager()
	{
		return cause;
	}
}
