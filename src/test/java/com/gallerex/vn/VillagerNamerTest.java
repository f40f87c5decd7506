/*
 * Runs the plugin inside Server in a temporary folder and checks what reaches standard output.
 * Each test writes a config.yml, feeds console lines such as "spawn NATURAL", "click Bob 0" or
 * "hit Bob 0", and compares the captured text. The server is built on the first console call and
 * kept, so JavaPlugin.init reads only the config written before that call. Output comes from World
 * ("[sound] ..."), Player.sendMessage ("[name] ...") and Server.run ("villager N: ...").
 */
package com.gallerex.vn;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class VillagerNamerTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private Server server;

	private File config()
	{
		return new File( folder.getRoot(), "plugins/VillagerNamer/config.yml" );
	}

	/**
	 * A null dialogues leaves the config file as it is; otherwise the whole file is rewritten with
	 * fixed names, spawn reasons and hurt dialogue, followed by the given dialogues YAML.
	 */
	private String console( String dialogues, String... lines ) throws Exception
	{
		if( dialogues != null )
		{
			config().getParentFile().mkdirs();
			// 'natural' in lower case checks case handling, and FLYING is no SpawnReason constant
			// here, so the plugin's warning can be asserted.
			Files.write( config().toPath(), ( "names: {names: ['&eAnn'], family_names: [Lee]}\nspawn_reasons: [natural, FLYING]\nhurt_dialogues: ['%name% %player_name%']\ndialogues: " + dialogues ).getBytes() );
		}
		out.reset();
		// Reset and redirected on every call, so the result holds only this call's output, with
		// UTF-8 keeping '§' intact.
		System.setOut( new PrintStream( out, true, "UTF-8" ) );
		if( server == null )
		{
			// PlaceholderAPI is the only name isPluginEnabled will report as enabled.
			server = new Server( folder.getRoot(), "PlaceholderAPI" );
		}
		for( String line : lines )
		{
			server.run( line );
		}
		return out.toString( "UTF-8" );
	}

	@Test
	public void startWritesDefaultConfigAndHooks() throws Exception
	{
		assertTrue( console( null ).startsWith( "[CONSOLE] [VillagerNamer] PlaceholderAPI hook" ) );
		assertTrue( config().exists() );
	}

	@Test
	public void namesForListedReasonsOnly() throws Exception
	{
		String text = console( "[]", "spawn NATURAL", "spawn CUSTOM" );
		assertTrue( text.contains( "Unknown spawn reason: FLYING" ) );
		// NATURAL matches 'natural', so villager 0 gets '§eAnn Lee'; CUSTOM is not listed and
		// keeps a null name.
		assertTrue( text.endsWith( "villager 0: \u00a7eAnn Lee\nvillager 1: null\n" ) );
	}

	@Test
	public void talksOncePerCooldown() throws Exception
	{
		console( "['%player% %name%']", "spawn NATURAL", "spawn CUSTOM" );
		// Unnamed villager 1 gives no output; the first click on villager 0 fills '%player%
		// %name%' as 'Bob §eAnn Lee'; the repeat adds nothing.
		assertEquals( "[sound] ENTITY_VILLAGER_AMBIENT\n[Bob] Bob \u00a7eAnn Lee\n", console( null, "click Bob 1", "click Bob 0", "click Bob 0" ) );
	}

	@Test
	public void complainsOncePerCooldown() throws Exception
	{
		console( "[]", "spawn NATURAL" );
		assertEquals( "[sound] ENTITY_VILLAGER_HURT\n[Bob] \u00a7eAnn Lee Bob\n", console( null, "hit Bob 0", "hit Bob 0" ) );
	}

	@Test
	public void onlyOpReloads() throws Exception
	{
		console( "[Hi]", "spawn NATURAL" );
		// The file now says dialogues: [], but Bob fails hasPermission, so nothing reloads and the
		// click still answers 'Hi'.
		assertEquals( "[sound] ENTITY_VILLAGER_AMBIENT\n[Bob] Hi\n", console( "[]", "villagernamer Bob", "click Bob 0" ) );
		assertTrue( console( null, "villagernamer CONSOLE", "click Al 0" ).endsWith( "Hey CONSOLE, I've reloaded the config.yml!\n" ) );
	}
}
