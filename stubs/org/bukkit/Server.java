// Bukkit server stand-in, with its plug-in manager; its main is the host.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final List<String> enabled;
	private final List<Listener> listeners = new ArrayList<>();
	private final JavaPlugin plugin;
	private final Map<String, Player> players = new HashMap<>();
	private final List<Villager> villagers = new ArrayList<>();

	public Server( File folder, String... enabled ) throws Exception
	{
		Bukkit.server = this;
		this.enabled = Arrays.asList( enabled );
		players.put( "CONSOLE", Bukkit.console );
		Map<String, Map<String, Object>> description = new Yaml().load( Server.class.getResourceAsStream( "/plugin.yml" ) );
		plugin = (JavaPlugin) Class.forName( String.valueOf( description.get( "main" ) ) ).newInstance();
		description.get( "commands" ).replaceAll( ( name, declared ) -> new Command() );
		plugin.init( new File( folder, "plugins/" + description.get( "name" ) ), description.get( "commands" ) );
		plugin.onEnable();
	}

	public Server getPluginManager()
	{
		return this;
	}

	/**
	 * The plugin argument is ignored here; Bukkit ties each listener to its plugin.
	 */
	public void registerEvents( Listener listener, JavaPlugin plugin )
	{
		listeners.add( listener );
	}

	/**
	 * Answers from the names passed to the constructor, not from loaded plugins.
	 */
	public boolean isPluginEnabled( String name )
	{
		return enabled.contains( name );
	}

	public void callEvent( Object event ) throws Exception
	{
		for( Listener listener : listeners )
		{
			for( Method method : listener.getClass().getMethods() )
			{
				// Handlers run in reflection order with no priority and their exceptions
				// propagate, whereas Bukkit orders by priority and logs handler exceptions.
				if( method.isAnnotationPresent( EventHandler.class ) && method.getParameterTypes()[ 0 ].isInstance( event ) )
				{
					method.invoke( listener, event );
				}
			}
		}
	}

	public void run( String line ) throws Exception
	{
		String[] words = line.split( " " );
		Player player = players.computeIfAbsent( words[ 1 ], Player::new );
		if( words[ 0 ].equals( "spawn" ) )
		{
			Villager villager = new Villager();
			callEvent( new CreatureSpawnEvent( villager, CreatureSpawnEvent.SpawnReason.valueOf( words[ 1 ] ) ) );
			System.out.println( "villager " + villagers.size() + ": " + villager.getCustomName() );
			villagers.add( villager );
		}
		else if( words.length < 3 )
		{
			plugin.getCommand( words[ 0 ] ).execute( player, words[ 0 ], new String[ 0 ] );
		}
		else
		{
			Villager villager = villagers.get( Integer.parseInt( words[ 2 ] ) );
			callEvent( words[ 0 ].equals( "hit" ) ? new EntityDamageByEntityEvent( player, villager ) : new PlayerInteractAtEntityEvent( player, villager ) );
		}
	}

	public static void main( String[] args ) throws Exception
	{
		Server server = new Server( new File( "." ), args );
		Scanner console = new Scanner( System.in );
		while( console.hasNextLine() )
		{
			server.run( console.nextLine() );
		}
	}
}
