/*
 * Names villager sounds, each parsed to the Bukkit Sound constant of the same name.
 */
package com.gallerex.vn.utils;

import org.bukkit.Sound;

public enum GSound
{
	ENTITY_VILLAGER_AMBIENT,
	ENTITY_VILLAGER_HURT;

	public Sound parseSound()
	{
		return Sound.valueOf( name() );
	}
}
