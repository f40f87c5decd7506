// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class CreatureSpawnEvent extends EntityEvent
{
	public enum SpawnReason
	{
		/**
		 * Only seven reasons exist here; Bukkit's SpawnReason has many more.
		 */
		NATURAL, SPAWNER, SPAWNER_EGG, BREEDING, CURED, COMMAND, CUSTOM
	}

	private final SpawnReason spawnReason;

	public CreatureSpawnEvent( Entity entity, SpawnReason spawnReason )
	{
		super( entity, null );
		this.spawnReason = spawnReason;
	}

	public SpawnReason getSpawnReason()
	{
		return spawnReason;
	}
}
