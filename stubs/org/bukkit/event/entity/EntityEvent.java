// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

public class EntityEvent
{
	private final Entity entity;
	protected final Entity cause;

	public EntityEvent( Entity entity, Entity cause )
	{
		this.entity = entity;
		this.cause = cause;
	}

	public Entity getEntity()
	{
		return entity;
	}

	public EntityType getEntityType()
	{
		return entity.getType();
	}

	public boolean isCancelled()
	{
		// Always false here; in Bukkit, cancellable events report what setCancelled stored.
		return false;
	}
}
