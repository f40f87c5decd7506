// Bukkit stand-in.
package org.bukkit;

public enum Sound
{
	ENTITY_VILLAGER_AMBIENT,
	ENTITY_VILLAGER_HURT
}
