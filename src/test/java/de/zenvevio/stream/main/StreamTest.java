package de.zenvevio.stream.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.zenvevio.stream.feature.mainfeature.Stream_CMD;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class StreamTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Path cfg = Stream_CMD.cfgfile.toPath();
	private Server server;

	// starts the server with this Command.yml (none for null), Alice and Bob online
	private void start(String yml) throws Exception {
		Files.deleteIfExists(cfg);
		if (yml != null) {
			Files.createDirectories(cfg.getParent());
			Files.write(cfg, yml.getBytes(StandardCharsets.UTF_8));
		}
		PrintStream console = new PrintStream(out, true, "UTF-8");
		// System.err goes into the same buffer, so stack traces that PluginManager prints for
		// failing handlers show up in the checked output.
		System.setErr(console);
		// The new Server also replaces the one that Bukkit's static methods answer from.
		server = new Server(console);
		server.load(getClass().getClassLoader());
		play("join Alice", "join Bob");
	}

	private String play(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.play(line);
		}
		return out.toString("UTF-8");
	}

	private String itemName(String player, int slot) {
		return Bukkit.getPlayerExact(player).getInventory().getItem(slot).getItemMeta().getDisplayName();
	}

	private String cfg() throws Exception {
		return new String(Files.readAllBytes(cfg), StandardCharsets.UTF_8);
	}

	@Before
	public void startEdited() throws Exception {
		// Streamer name, link and ign all differ, so the asserts below show which one the plugin
		// uses: the head shows the ign, the channel click shows name and link.
		start("Stream:\n  Streamer:\n    name: Zen\n    link: http://zen.tv\n    ign: ZenIgn\n  StalkInv:\n    Dave: Dave\n");
	}

	@Test
	public void firstStartWritesDefaultStreamer() throws Exception {
		start(null);
		assertTrue(cfg().startsWith("Stream:\n  Streamer:\n    name: ExampleStreamer\n"));
		play("Alice /stream");
		assertEquals("§5ExampleStreamer", itemName("Alice", 0));
	}

	@Test
	public void streamGivesHeadOfStreamer() throws Exception {
		assertTrue(play("Alice /Stream").contains("Alice has Inventory | 0: SKULL_ITEM §5ZenIgn of ZenIgn\n"));
		assertTrue(play("Alice /stream x").contains("keine §5Befehle"));
		// The console gets no reply, and the /stream x call put no second head into slot 1.
		assertEquals("", play("console /stream"));
		assertNull(Bukkit.getPlayerExact("Alice").getInventory().getItem(1));
	}

	@Test
	public void headOpensStreamerMenuAndClickShowsChannel() throws Exception {
		play("Alice /stream");
		assertTrue(play("Alice rightclick 0").contains("Alice opens §5Streamer | 4: PAPER §5Zum Stream [§7Klick mich!]\n"));
		String click = play("Alice click 4");
		assertTrue(click.contains("Streamer §5Zen §7. Meinen Kanal kannst du unter folgendem Link erreichen §5http://zen.tv"));
		assertNull(Bukkit.getPlayerExact("Alice").getOpenInventory());
	}

	@Test
	public void stalkinvGivesCompassAndHelp() throws Exception {
		play("Alice /stalkinv");
		assertEquals("§5Stalker", itemName("Alice", 0));
		assertTrue(play("Alice /stalkinv help").contains("Alice < §5/stalkinv remove <Player>"));
	}

	@Test
	public void addAndRemoveKeepTheListInCommandYml() throws Exception {
		// The lowercase bob resolves to Bob, and the reply is printed by Bob, not by Alice who ran
		// the command.
		assertTrue(play("Alice /stalkinv add bob").contains("Bob < §5Bob §7wurde zum StalkInv hinzugefügt"));
		assertTrue(cfg().contains("    Bob: Bob\n"));
		assertTrue(play("Alice /stalkinv add Bob").contains("ist schon im StalkInv"));
		// Carl never joined in this test, so adding him fails.
		assertTrue(play("Alice /stalkinv add Carl").contains("muss Online sein"));
		assertTrue(play("Alice /stalkinv remove Bob").contains("Bob < §5Bob §7wurde vom StalkInv entfernt"));
		assertFalse(cfg().contains("Bob"));
		assertTrue(play("Alice /stalkinv remove Bob").contains("war nicht im Stalkinv"));
	}

	@Test
	public void compassMenuListsOnlineStalkedPlayersAndTeleports() throws Exception {
		play("join Carl", "Alice /stalkinv", "Alice /stalkinv add Alice", "Alice /stalkinv add Bob");
		// Slot 8 is empty, so the right-click event carries a null item and must produce no
		// output.
		assertEquals("", play("Alice rightclick 8"));
		assertTrue(play("Alice rightclick 0").contains("Alice opens §5Stalker | 0: SKULL_ITEM §5Bob [§7§oLinksklick zum Joinen]\n"));
		assertTrue(play("Alice click 0").contains("Du wurdest zu §5Bob §7teleportiert"));
		Player alice = Bukkit.getPlayerExact("Alice");
		// Location defines no equals, so this passes only because teleport stores Bob's very
		// Location object.
		assertEquals(Bukkit.getPlayerExact("Bob").getLocation(), alice.getLocation());
		assertNull(alice.getOpenInventory());
	}
}
