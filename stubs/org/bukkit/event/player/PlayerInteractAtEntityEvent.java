// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityEvent;

public class PlayerInteractAtEntityEvent extends EntityEvent
{
	/**
	 * Keeps no clicked position or hand, which Bukkit's event carries.
	 */
	public PlayerInteractAtEntityEvent( Player player, Entity rightClicked )
	{
		super( rightClicked, player );
	}

	public Player getPlayer()
	{
		return (Player) cause;
	}

	public Entity getRightClicked()
	{
		return getEntity();
	}
}
