/*
 * Runs the AAD plug-in end to end: each test starts org.bukkit.Server's main in a child JVM whose
 * working directory is the JUnit temp folder, scripts joins, ticks, wears and console commands
 * through its standard input, and asserts on the printed transcript, mostly by counting regex
 * matches. The plug-in writes plugins/AAD/config.yml there and it persists across runs within one
 * test, so configure must come before the run it is meant to affect.
 */
package me.M4CE.AAD;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test starts the stand-in server, which loads the plug-in from plugin.yml, in a folder of its
 * own, types console lines into it and reads what it prints.
 */
class AADTest {

	@TempDir
	Path dir;

	String run(String... lines) throws Exception {
		// The child reuses this JVM's java binary and class path, so it finds plugin.yml, the
		// plug-in and the server classes; merged stderr keeps stack traces in the transcript that
		// failing assertions print.
		Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"), "org.bukkit.Server").directory(dir.toFile()).redirectErrorStream(true).start();
		// Closing the writer ends the child's input, so its read loop stops and the plug-in is
		// disabled; without it, readAllBytes would block forever.
		try (Writer input = new OutputStreamWriter(server.getOutputStream())) {
			input.write(String.join("\n", lines) + "\n");
		}
		return new String(server.getInputStream().readAllBytes());
	}

	/** Lets the server write its default config.yml, then replaces what the regex finds in it. */
	void configure(String regex, String replacement) throws Exception {
		// An empty run only enables and disables the plug-in, which writes config.yml if it is
		// absent; a later run keeps an edited file.
		run();
		Path config = dir.resolve("plugins/AAD/config.yml");
		// Every match is replaced, so 600|100 changes both numbers wherever they occur.
		Files.writeString(config, Files.readString(config).replaceAll(regex, replacement));
	}

	static int count(String output, String regex) {
		Matcher matcher = Pattern.compile(regex).matcher(output);
		int count = 0;
		// find resumes after the previous match, so each printed "dropped" line counts once.
		while (matcher.find()) {
			count++;
		}
		return count;
	}

	@Test
	void enablingWritesTheDefaultConfigKeepsAnEditedOneAndReadsIt() throws Exception {
		String output = run();
		assertTrue(output.contains(">> AutoArmorDetector 1.0 <<\n(Checks) AutoArmor detection has been enabled."), output);
		String config = Files.readString(dir.resolve("plugins/AAD/config.yml"));
		assertTrue(config.contains("  CheckDelay: 600\n  # How long") && config.contains("    - DIAMOND_BOOTS\n"), config);

		configure("600|100", "10");
		output = run("join Alex", "tick 9", "inv Alex", "tick 1");
		assertTrue(Files.readString(dir.resolve("plugins/AAD/config.yml")).contains("CheckDelay: 10\n"));
		// The inventory listing appears before the first drop line, so with CheckDelay 10 nothing
		// was checked in the first 9 ticks.
		assertTrue(output.matches("(?s).*Alex armor \\[null, null, null, null\\] inventory\n\\w+:\\d+ dropped\nAlex picked up .*"), output);
	}

	@Test
	void checksDropOneTaggedPieceForEachPlayerAndABetterOneOverWornArmor() throws Exception {
		configure("600|100", "1");
		String output = run("join Alex", "join Steve", "wear Steve IRON_HELMET", "wear Steve IRON_CHESTPLATE", "wear Steve IRON_LEGGINGS", "wear Steve IRON_BOOTS", "tick 20");
		// Two players checked every tick for 20 ticks give 2 × 20 = 40 drops.
		assertEquals(40, count(output, "dropped"), output);
		assertEquals(20, count(output, "Steve picked up DIAMOND_(HELMET|CHESTPLATE|LEGGINGS|BOOTS):([1-9]|[12]\\d|3[0-6])\n"), output);
		assertEquals(20, count(output, "Alex picked up \\w+_(HELMET|CHESTPLATE|LEGGINGS|BOOTS):"), output);
		// Alex joined first, so each of Steve's 20 baits is offered to Alex first and refused.
		assertEquals(20, count(output, "refused to Alex"), output);

		configure("Players: 1", "Players: 2");
		// The earlier CheckDelay edit is still in the file, so this run still checks every tick.
		assertEquals(2, count(run("join Alex", "tick 4"), "dropped"));
	}

	@Test
	void checksOfferOnlyTheConfiguredArmorTypes() throws Exception {
		// With (?s), the match runs to the end of the file, so this relies on ArmorTypes being the
		// last key.
		configure("(?s)ArmorTypes:.*", "ArmorTypes: [LEATHER_HELMET, IRON_HELMET]");
		configure("600|100", "1");
		String output = run("join Alex", "tick 40");
		assertTrue(count(output, "dropped") > 0 && count(output, "dropped") < 40, output);
		assertEquals(count(output, "dropped"), count(output, "(LEATHER|IRON)_HELMET:\\d+ dropped"), output);
	}

	@Test
	void baitThatNobodyTakesIsGoneAfterFiveTicks() throws Exception {
		String output = run("join Alex", "join Steve", "aad check Steve", "quit Steve", "tick 10");
		// The default CheckDelay of 600 is far beyond 10 ticks, so the only drop comes from the
		// check command.
		assertEquals(1, count(output, "dropped"), output);
		assertEquals(4, count(output, "refused to Alex"), output);
	}

	@Test
	void preventHotbarCheckPutsTheBaitIntoTheMainInventory() throws Exception {
		configure("PreventHotbarCheck: false", "PreventHotbarCheck: true");
		String output = run("join Steve", "tick 100", "inv Steve");
		// Slot 9 is the first slot after the hotbar slots 0 to 8.
		assertTrue(output.contains("Steve armor [null, null, null, null] inventory 9="), output);
	}

	@Test
	void anAutoArmorClientIsDetectedAndCheckedFasterWhileOthersLoseTheBait() throws Exception {
		String output = run("join Alex", "join Steve autoarmor", "tick 250", "inv Alex", "inv Steve");
		assertEquals(1, count(output, "Alex picked up"), output);
		assertEquals(2, count(output, "Steve picked up"), output);
		assertEquals(2, count(output, "Steve puts on"), output);
		assertTrue(output.contains("Alex armor [null, null, null, null] inventory\n"), output);
		// AIR in Steve's armor shows that the piece he put on was replaced after he wore it.
		assertTrue(output.matches("(?s).*Steve armor \\[[^\\]]*AIR[^\\]]*\\] inventory\n.*"), output);
		assertFalse(output.contains("Steve armor [null, null, null, null]") || output.contains("(VL"), output);
	}

	@Test
	void theThirdViolationAlertsAndTheFifthBans() throws Exception {
		// A kick command in place of the ban makes the /kick line prove that {player} was filled
		// in.
		configure("ban \\{player\\}", "kick {player} cheating");
		String output = run("join Admin op", "join Alex", "join Steve autoarmor", "tick 550");
		assertEquals(1, count(output, "\nSteve might be using AutoArmor \\(VL 3\\)\n"), output);
		assertEquals(1, count(output, "\\[Admin\\] Steve might be using AutoArmor \\(VL 3\\)"), output);
		// Only the op gets alerts, because the server's hasPermission is true only for ops.
		assertEquals(0, count(output, "\\[Alex\\]|VL 4"), output);
		assertTrue(output.contains("[Admin] Steve might be using AutoArmor (VL 5)\nSteve is banned\n/kick Steve cheating\n"), output);
	}

	@Test
	void withoutUseAutoCommandTheFifthViolationOnlyBans() throws Exception {
		configure("UseAutoCommand: true", "UseAutoCommand: false");
		String output = run("join Steve autoarmor", "tick 550");
		assertTrue(output.contains("(VL 5)\nSteve is banned\n"), output);
		// dispatchCommand echoes every command it runs with a leading slash, so no slash line
		// means no command ran.
		assertFalse(output.contains("/ban"), output);
	}

	@Test
	void aPlayerIsTrackedFromJoinToQuit() throws Exception {
		// Without a reset at rejoin, 910 ticks would pass the 550 that reach VL 5 in the other
		// tests.
		String output = run("join Steve autoarmor", "tick 310", "quit Steve", "join Steve autoarmor", "tick 600");
		assertEquals(2, count(output, "Steve might be using AutoArmor \\(VL 3\\)"), output);
		assertFalse(output.contains("VL 5"), output);
	}

	@Test
	void theCheckCommandDropsBaitForAnOnlinePlayerOnly() throws Exception {
		String output = run("join Steve", "aad check Nobody", "aad check Steve", "tick 1");
		assertTrue(output.matches("(?s).*/aad check Nobody\nNobody is not online.\n/aad check Steve\n\\w+:\\d+ dropped\nSteve picked up .*"), output);
		assertEquals(1, count(output, "dropped"), output);
	}
}
