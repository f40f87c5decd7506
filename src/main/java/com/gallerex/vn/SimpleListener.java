/*
 * Gives villagers a random name when they spawn for a configured reason, and makes named villagers
 * answer a player with a random configured line when right-clicked or hit by that player. Both
 * reply paths take the same steps: pick a line, fill PlaceholderAPI placeholders if that hook is
 * on, substitute %player% and %name%, play a villager sound, message the player, then stamp that
 * player's cooldown. All lines and names are read from storage when each event fires, so a reload
 * takes effect on the next event.
 */
package com.gallerex.vn;

import com.gallerex.vn.utils.GSound;
import com.gallerex.vn.utils.Utility;

import java.util.HashMap;
import java.util.Random;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;

public class SimpleListener implements Listener
{
	private VillagerNamer plugin;
	
	public SimpleListener( VillagerNamer plugin )
	{
		this.plugin = plugin;
		// Registration lets all three handlers in this class receive events.
		plugin.getServer().getPluginManager().registerEvents( this, plugin );
	}
	
	@EventHandler
	public void onDamage( EntityDamageByEntityEvent e )
	{
		if( e.getEntityType() != EntityType.VILLAGER )
		{
			return;
		}
		
		if( e.getDamager().getType() != EntityType.PLAYER )
		{
			return;
		}
		
		if( e.isCancelled() )
		{
			// A cancelled hit gets no reply and does not start a cooldown.
			return;
		}
		
		Villager vill = (Villager) e.getEntity();
		
		if( vill.getCustomName() == null )
		{
			// Only named villagers speak, so villagers left unnamed stay silent.
			return;
		}
		
		Player p = (Player) e.getDamager();
		
		Long cd = this.damageCooldowns.get( p );
		// Hurt replies have a 2000 ms cooldown per player: with a stamp at t=10000, a hit at 11500
		// is 1500 ms later and is skipped, while a hit at 12000 replies.
		if( cd != null && System.currentTimeMillis() - cd < 2000 )
		{
			return;
		}
		
		Random rand = new Random();
		
		// A missing or empty list means no reply, and this check also keeps nextInt from getting a
		// zero bound, which it rejects.
		if( plugin.getStorage().getHurtDialogues() == null || plugin.getStorage().getHurtDialogues().isEmpty() )
		{
			return;
		}
		
		int dialogueIndex = rand.nextInt( plugin.getStorage().getHurtDialogues().size() );
		
		String dialogue = plugin.getStorage().getHurtDialogues().get( dialogueIndex );
		
		if( plugin.isHookingPAPI() )
		{
			// PlaceholderAPI runs before the built-in tokens, so its output can itself contain
			// %player% or %name%.
			dialogue = PlaceholderAPI.setPlaceholders( p, dialogue );
		}
		
		if( dialogue.contains( "%player%" ) )
		{
			dialogue = dialogue.replaceAll( "%player%", p.getName() );
		}
		
		if( dialogue.contains( "%name%" ) )
		{
			dialogue = dialogue.replace( "%name%", vill.getCustomName() );
		}
		
		Utility.PlaySoundAt( vill.getWorld(), vill.getLocation(), GSound.ENTITY_VILLAGER_HURT.parseSound(), 1.0f, 1.0f );
		
		Utility.sendMsg( p, dialogue );
		
		// The stamp is set only after a message is sent, so skipped hits do not extend the wait.
		this.damageCooldowns.put( p, System.currentTimeMillis() );
		
	}
	
	@EventHandler
	public void onSpawn( CreatureSpawnEvent e )
	{
		if( e.isCancelled() )
		{
			return;
		}
		
		if( e.getSpawnReason() == null )
		{
			return;
		}
		
		// Only spawn reasons listed in the configuration lead to a name.
		if( !plugin.getStorage().getSpawnReasons().contains( e.getSpawnReason() ) )
		{
			return;
		}
		
		if( e.getEntityType() != EntityType.VILLAGER )
		{
			return;
		}
		
		Villager villager = (Villager) e.getEntity();
		
		Random rand = new Random();

		// The first name and the family name are picked independently, so any first name can pair
		// with any family name.
		int firstNameIndex = rand.nextInt( plugin.getStorage().getFirstNames().size() );
		int familyNameIndex = rand.nextInt( plugin.getStorage().getFamilyNames().size() );
		
		String firstName = plugin.getStorage().getFirstNames().get( firstNameIndex );
		String familyName = plugin.getStorage().getFamilyNames().get( familyNameIndex );
		
		// The joined name goes through Utility.TransColor, so colour codes in the name lists show
		// in the villager's name.
		villager.setCustomName( Utility.TransColor( firstName + " " + familyName ) );

	}
	
	/**
	 * Separate maps let talking and hurting each keep their own timer, so one does not block the
	 * other.
	 */
	private HashMap<Player, Long> cooldowns = new HashMap<>();
	private HashMap<Player, Long> damageCooldowns = new HashMap<>();
	
	@EventHandler
	public void onInteract( PlayerInteractAtEntityEvent e )
	{
		if( e.isCancelled() )
		{
			return;
		}
		
		
		if( e.getRightClicked().getType() != EntityType.VILLAGER )
		{
			return;
		}
		
		Villager vill = (Villager) e.getRightClicked();
		
		if( vill.getCustomName() == null )
		{
			return;
		}
		
		Player p = e.getPlayer();
		
		Long cd = this.cooldowns.get( p );
		// Right-click replies wait 4000 ms per player, twice the wait for hurt replies.
		if( cd != null && System.currentTimeMillis() - cd < 4000 )
		{
			return;
		}
		
		Random rand = new Random();
		
		if( plugin.getStorage().getDialogues() == null || plugin.getStorage().getDialogues().isEmpty() )
		{
			return;
		}
		
		int dialogueIndex = rand.nextInt( plugin.getStorage().getDialogues().size() );
		
		String dialogue = plugin.getStorage().getDialogues().get( dialogueIndex );
		
		if( plugin.isHookingPAPI() )
		{
			dialogue = PlaceholderAPI.setPlaceholders( p, dialogue );
		}
		
		if( dialogue.contains( "%player%" ) )
		{
			dialogue = dialogue.replaceAll( "%player%", p.getName() );
		}
		
		if( dialogue.contains( "%name%" ) )
		{
			dialogue = dialogue.replace( "%name%", vill.getCustomName() );
		}
		
		Utility.PlaySoundAt( vill.getWorld(), vill.getLocation(), GSound.ENTITY_VILLAGER_AMBIENT.parseSound(), 1.0f, 1.0f );
		
		Utility.sendMsg( p, dialogue );
		
		// As with hurt replies, only an interaction that produced a message resets the timer.
		this.cooldowns.put( p, System.currentTimeMillis() );
		
	}
	
}
