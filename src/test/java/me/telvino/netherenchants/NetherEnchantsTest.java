/*
 * Exercises the plug-in end to end. Each test builds a fresh Server with an economy registered,
 * two online players and a world, loads the plug-in from target/classes, then fires events through
 * the plugin manager and checks lore, balances, potion effects, inventories, explosions and
 * messages. The helpers chain: buy grants the use permission, puts the item in Steve's hand and
 * right-clicks a sign made by sign, which grants the create permission and writes the lines
 * through the server so the plug-in can rewrite the header. Permissions and messages pile up on a
 * player within one test, so later checks see earlier grants and must clear earlier messages.
 */
package me.telvino.netherenchants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;
import standin.SimpleEconomy;

/** Runs the plug-in as the server does: loaded from target/classes by its plugin.yml, events through the PluginManager. */
public class NetherEnchantsTest {
	/**
	 * What the plug-in must turn a written [CE] first line into; it is compared exactly, colour
	 * codes included.
	 */
	static final String HEADER = "\u00a78[\u00a76CE\u00a78]";
	/**
	 * Sent both when a sign may not be written and when it may not be used.
	 */
	static final String DENIED = "\u00a7cYou Are Not Allowed To This!";

	Server server;
	SimpleEconomy economy;
	Player steve, alex;
	/**
	 * JUnit makes a new instance per test, so each test gets an empty world that records the
	 * explosions checked below.
	 */
	World world = new World();

	@Before
	public void start() throws Exception {
		server = new Server();
		economy = new SimpleEconomy();
		// Registered before the plug-in loads so that its onEnable finds an economy provider.
		server.getServicesManager().register(Economy.class, economy);
		steve = server.addPlayer("Steve");
		alex = server.addPlayer("Alex");
		// Reads plugin.yml in target/classes for the main class, so the plug-in must be compiled
		// there first. config.yml is copied into a sibling folder named by the plug-in on the
		// first run and kept on later runs.
		JavaPlugin.load(server, new File("target/classes"));
	}

	/**
	 * Handlers run synchronously, so the assertions right after a call already see their effects.
	 */
	void fire(Event e) {
		server.getPluginManager().callEvent(e);
	}

	/**
	 * The lore becomes exactly the given lines; with no lines it is an empty list, not null.
	 */
	static ItemStack item(Material type, String... lore) {
		ItemStack item = new ItemStack(type);
		ItemMeta meta = item.getItemMeta();
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * Gives a copy that is null while no lore was ever set, which is how the tests recognise an
	 * item the plug-in left untouched.
	 */
	static List<String> lore(ItemStack item) {
		return item.getItemMeta().getLore();
	}

	/**
	 * Each call places a new sign block at the same spot and grants the create permission first,
	 * so the plug-in's sign handler accepts the lines.
	 */
	Block sign(String... lines) {
		Block sign = new Block(world, 0, 64, 0, Material.SIGN);
		steve.addPermission("ne.sign.create");
		server.writeSign(steve, sign, lines);
		return sign;
	}

	/** Steve, allowed to use signs, right-clicks a sign selling the enchant for 100 while holding the item. */
	ItemStack buy(ItemStack held, String enchant, String level) {
		steve.addPermission("ne.sign.use");
		steve.setItemInHand(held);
		// The hand is read back afterwards rather than the passed stack, since a purchase may
		// leave a different stack in the hand.
		fire(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, sign("[CE]", enchant, level, "100")));
		return steve.getItemInHand();
	}

	@Test
	public void writingCeSignSetsColouredHeader() {
		// The header must be rewritten during the sign change event, because only the lines left
		// on that event are stored on the block.
		assertEquals(HEADER, ((Sign) sign("[CE]", "Poison", "1", "100").getState()).getLine(0));
	}

	@Test
	public void buyingPoisonAtSign() {
		economy.depositPlayer(steve, 500);
		ItemStack sword = buy(new ItemStack(Material.DIAMOND_SWORD), "Poison", "1");
		// 500 deposited minus the 100 written on the sign leaves 400.
		assertEquals(400, economy.getBalance(steve), 0);
		assertEquals(Material.DIAMOND_SWORD, sword.getType());
		assertEquals(Arrays.asList("\u00a7aPoison I"), lore(sword));
	}

	@Test
	public void swordHitPoisonsWithersAndEnrages() {
		// One hit must apply all three enchants: poison and wither to Alex, strength only to Steve
		// the attacker.
		steve.setItemInHand(item(Material.DIAMOND_SWORD, "\u00a7aPoison I", "\u00a75Wither I", "\u00a75Rage I"));
		fire(new EntityDamageByEntityEvent(steve, alex, DamageCause.ENTITY_ATTACK));
		assertTrue(alex.hasPotionEffect(PotionEffectType.POISON));
		assertTrue(alex.hasPotionEffect(PotionEffectType.WITHER));
		assertTrue(steve.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE));
		assertFalse(alex.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE));
	}

	@Test
	public void pickaxeHasteAndSmelting() {
		steve.setItemInHand(item(Material.IRON_PICKAXE, "\u00a7eHaste I", "\u00a7cSmelting I"));
		// Each pair is a block broken with the pickaxe and the single item that must come out of
		// it.
		Material[][] smelts = { { Material.IRON_ORE, Material.IRON_INGOT }, { Material.GOLD_ORE, Material.GOLD_INGOT },
				{ Material.COBBLESTONE, Material.STONE }, { Material.SAND, Material.GLASS } };
		for (int i = 0; i < smelts.length; i++) {
			// Each block gets its own x so the breaks happen at different places.
			Block block = new Block(world, i, 10, 0, smelts[i][0]);
			BlockBreakEvent e = new BlockBreakEvent(block, steve);
			fire(e);
			// A smelted break is cancelled, the block is set to AIR by hand and one item is added
			// per break, so after break i the inventory holds i + 1 stacks, e.g. 4 after the sand.
			assertTrue(e.isCancelled());
			assertEquals(Material.AIR, block.getType());
			assertEquals(i + 1, steve.getInventory().getContents().size());
			ItemStack got = steve.getInventory().getContents().get(i);
			assertEquals(smelts[i][1], got.getType());
			assertEquals(1, got.getAmount());
		}
		assertTrue(steve.hasPotionEffect(PotionEffectType.FAST_DIGGING));
	}

	@Test
	public void movingWithEnchantedArmour() {
		steve.getInventory().setBoots(item(Material.IRON_BOOTS, "\u00a7bGears I"));
		steve.getInventory().setLeggings(item(Material.IRON_LEGGINGS, "\u00a76Saturation I"));
		steve.getInventory().setChestplate(item(Material.IRON_CHESTPLATE, "\u00a76HealthBoost I"));
		// A single move event must apply the effects of all three worn pieces.
		fire(new PlayerMoveEvent(steve));
		assertTrue(steve.hasPotionEffect(PotionEffectType.SPEED));
		assertTrue(steve.hasPotionEffect(PotionEffectType.SATURATION));
		assertTrue(steve.hasPotionEffect(PotionEffectType.HEALTH_BOOST));
	}

	@Test
	public void signRefusals() {
		// writing without ne.sign.create
		Block denied = new Block(world, 1, 64, 0, Material.SIGN);
		// The handler cancels the event, so writeSign returns false, the sign keeps its blank
		// lines and only the denial is sent.
		assertFalse(server.writeSign(steve, denied, "[CE]", "Poison", "1", "100"));
		assertEquals(Arrays.asList(DENIED), steve.getMessages());
		// a sign of another header is left alone
		assertEquals("[Shop]", ((Sign) sign("[Shop]", "Poison", "1", "100").getState()).getLine(0));

		// Clears the earlier denial so the next message check starts from an empty list.
		steve.getMessages().clear();
		// 50 is below the 100 price, so every purchase attempted below has too little money.
		economy.depositPlayer(steve, 50);
		Block shop = sign("[CE]", "Poison", "1", "100");
		steve.setItemInHand(new ItemStack(Material.DIAMOND_SWORD));
		// sign() granted only the create permission, so this right click is refused and nothing is
		// charged.
		fire(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, shop));
		assertEquals(Arrays.asList(DENIED), steve.getMessages());
		assertEquals(50, economy.getBalance(steve), 0);

		steve.addPermission("ne.sign.use");
		// With use granted, a left click is ignored outright: no message, no charge, and the
		// sword's lore stays null.
		fire(new PlayerInteractEvent(steve, Action.LEFT_CLICK_BLOCK, shop));
		assertEquals(50, economy.getBalance(steve), 0);
		assertNull(lore(steve.getItemInHand()));

		for (String enchant : new String[] { "Poison", "Saturation" }) {
			assertNull(lore(buy(new ItemStack(Material.DIAMOND_SWORD), enchant, "1")));
		}
		String poor = "\u00a7cYou Dont Have Enough Money!";
		// Saturation on a sword also gets the money message rather than an item message, so the
		// balance is checked before the item type.
		assertEquals(Arrays.asList(DENIED, poor, poor), steve.getMessages());
		assertEquals(50, economy.getBalance(steve), 0);
	}

	@Test
	public void everyEnchantAppendsItsLoreLine() {
		// Each row gives the enchant, the level as written on the sign, an item it accepts and the
		// lore line expected, e.g. Rage with level 4 gives Rage IV.
		Object[][] table = { { "Poison", "1", Material.WOOD_SWORD, "\u00a7aPoison I" },
				{ "Poison", "2", Material.STONE_SWORD, "\u00a7aPoison II" },
				{ "Rage", "1", Material.IRON_SWORD, "\u00a75Rage I" }, { "Rage", "2", Material.GOLD_SWORD, "\u00a75Rage II" },
				{ "Rage", "3", Material.DIAMOND_SWORD, "\u00a75Rage III" }, { "Rage", "4", Material.WOOD_SWORD, "\u00a75Rage IV" },
				{ "Wither", "1", Material.STONE_SWORD, "\u00a75Wither I" }, { "Wither", "2", Material.IRON_SWORD, "\u00a75Wither II" },
				{ "LifeSteal", "1", Material.GOLD_SWORD, "\u00a76LifeSteal I" },
				{ "LifeSteal", "2", Material.DIAMOND_SWORD, "\u00a76LifeSteal II" },
				{ "LifeSteal", "3", Material.WOOD_SWORD, "\u00a76LifeSteal III" },
				{ "HealthBoost", "1", Material.IRON_CHESTPLATE, "\u00a76HealthBoost I" },
				{ "HealthBoost", "2", Material.GOLD_CHESTPLATE, "\u00a76HealthBoost II" },
				{ "Smelting", "1", Material.WOOD_PICKAXE, "\u00a7cSmelting I" },
				{ "Explosive", "1", Material.STONE_PICKAXE, "\u00a74Explosive I" },
				{ "Haste", "1", Material.GOLD_PICKAXE, "\u00a7eHaste I" }, { "Haste", "2", Material.DIAMOND_PICKAXE, "\u00a7eHaste II" },
				{ "Gears", "1", Material.LEATHER_BOOTS, "\u00a7bGears I" }, { "Gears", "2", Material.DIAMOND_BOOTS, "\u00a7bGears II" },
				{ "Saturation", "1", Material.GOLD_LEGGINGS, "\u00a76Saturation I" } };
		for (Object[] row : table) {
			// Exactly the price is deposited each round, so a refund leaves 100 and a purchase
			// leaves 0.
			economy.depositPlayer(steve, 100);
			// a wrong item is refused with a message and the price given back
			ItemStack wrong = buy(new ItemStack(Material.SIGN), (String) row[0], (String) row[1]);
			assertNull(row[0] + " " + row[1], lore(wrong));
			assertEquals(row[0] + " " + row[1], 100, economy.getBalance(steve), 0);
			// Removing the message keeps the list from growing across rows; startsWith covers the
			// item-specific ending.
			assertTrue(row[0] + " " + row[1], steve.getMessages().remove(0).startsWith("\u00a7cYou Can Only "));
			// The item already carries a lore line, so the enchant must be appended after it, not
			// replace it.
			ItemStack got = buy(item((Material) row[2], "\u00a77Old"), (String) row[0], (String) row[1]);
			assertEquals(row[0] + " " + row[1], row[2], got.getType());
			assertEquals(row[0] + " " + row[1], Arrays.asList("\u00a77Old", row[3]), lore(got));
			assertEquals(row[0] + " " + row[1], 0, economy.getBalance(steve), 0);
		}
	}

	@Test
	public void explosiveBlastsAndShieldsItsHolder() {
		steve.setItemInHand(item(Material.DIAMOND_PICKAXE, "\u00a74Explosive I", "\u00a7cSmelting I"));
		Block ore = new Block(world, 5, 10, 5, Material.IRON_ORE);
		BlockBreakEvent brk = new BlockBreakEvent(ore, steve);
		fire(brk);
		// One explosion of power 3 at the ore, no cancelled break and nothing in the inventory:
		// Explosive takes precedence over the Smelting also on the pickaxe. This world only
		// records explosions, so the ore keeps its type.
		assertEquals(1, world.getExplosions().size());
		assertEquals(3, world.getExplosions().get(0).power, 0);
		assertEquals(ore.getLocation(), world.getExplosions().get(0).location);
		assertFalse(brk.isCancelled());
		assertEquals(Material.IRON_ORE, ore.getType());
		assertTrue(steve.getInventory().getContents().isEmpty());

		EntityDamageEvent blast = new EntityDamageEvent(steve, DamageCause.BLOCK_EXPLOSION);
		EntityDamageEvent fall = new EntityDamageEvent(steve, DamageCause.FALL);
		EntityDamageEvent other = new EntityDamageEvent(alex, DamageCause.BLOCK_EXPLOSION);
		// Each event changes one factor: a blast on Steve must be cancelled, while a fall on Steve
		// and a blast on Alex, who holds no explosive pickaxe, must not.
		for (Event e : new Event[] { blast, fall, other }) {
			fire(e);
		}
		assertTrue(blast.isCancelled());
		assertFalse(fall.isCancelled());
		assertFalse(other.isCancelled());
	}

	@Test
	public void armourEffectsEndWhenTakenOff() {
		steve.getInventory().setBoots(item(Material.IRON_BOOTS, "\u00a7bGears II"));
		steve.getInventory().setChestplate(item(Material.IRON_CHESTPLATE, "\u00a76HealthBoost II"));
		// Alex's speed comes from elsewhere, not from boots, so the move handler must leave it in
		// place.
		alex.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 600, 0));
		fire(new PlayerMoveEvent(steve));
		fire(new PlayerMoveEvent(alex));
		assertTrue(steve.hasPotionEffect(PotionEffectType.SPEED));
		assertTrue(steve.hasPotionEffect(PotionEffectType.HEALTH_BOOST));
		assertTrue(alex.hasPotionEffect(PotionEffectType.SPEED));

		// Boots without Gears lore end the speed on the next move.
		steve.getInventory().setBoots(item(Material.IRON_BOOTS, "\u00a77Old"));
		fire(new PlayerMoveEvent(steve));
		assertFalse(steve.hasPotionEffect(PotionEffectType.SPEED));

		// Empty armour slots are null, and both effects must end.
		steve.getInventory().setBoots(null);
		steve.getInventory().setChestplate(null);
		fire(new PlayerMoveEvent(steve));
		assertFalse(steve.hasPotionEffect(PotionEffectType.SPEED));
		assertFalse(steve.hasPotionEffect(PotionEffectType.HEALTH_BOOST));
	}

	/** Hits alex until the 1-in-4 roll moves health, at most 200 times. */
	void hitUntilHealthMoves() {
		double before = alex.getHealth();
		// Stops at the first hit that changes Alex's health; missing a 1-in-4 roll 200 times in a
		// row has a chance of (3/4)^200.
		for (int i = 0; i < 200 && alex.getHealth() == before; i++) {
			fire(new EntityDamageByEntityEvent(steve, alex, DamageCause.ENTITY_ATTACK));
		}
	}

	@Test
	public void lifeStealThreeMovesThreePointsClamped() {
		steve.setItemInHand(item(Material.DIAMOND_SWORD, "\u00a76LifeSteal III"));
		// Alex starts at 20 and Steve at 10; a LifeSteal III hit moves 3 points, giving 17 and 13.
		steve.setHealth(10);
		hitUntilHealthMoves();
		assertEquals(17, alex.getHealth(), 0);
		assertEquals(13, steve.getHealth(), 0);

		// Alex at 2 can lose only 2 and Steve at 19 can gain only 1, so health stops at 0 and at
		// 20.
		alex.setHealth(2);
		steve.setHealth(19);
		hitUntilHealthMoves();
		assertEquals(0, alex.getHealth(), 0);
		assertEquals(20, steve.getHealth(), 0);
	}
}
