/*
 * Adds visual and sound effects to combat. On every damage event it sprays block particles
 * coloured by entity type and may play break sounds; on every death it leaves a small patch of
 * coloured dust on the ground. Both handlers read their switches from the plugin config on each
 * event rather than keeping them in the listener. Each handler matches entity types in one if-else
 * chain: player, skeleton, creeper, enderman, a listed animal group, a listed set of ignored
 * types, and a fallback for everything else. A third handler sends version details to one fixed
 * player name on join.
 */
package evdalor.rpgmanager.events;

import evdalor.rpgmanager.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

@SuppressWarnings("unused")
public class BloodEvent implements Listener {

    /**
     * Supplies the config read by every handler and the version text shown on join; it is also the
     * owner the listener is registered under.
     */
    private final Main plugin;

    public BloodEvent(Main plugin){
        this.plugin = plugin;
        // Registration happens here, so constructing the object is what enables these effects.
        this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onHit(EntityDamageEvent e){
        // This fires for every damage cause, including fall and fire damage, not only hits; the
        // whole handler is skipped when Blood is false.
        if(plugin.getConfig().getBoolean("Blood")) {
            // Used as the volume of every sound below, while the pitch is always 1.
            int soundLoudness = plugin.getConfig().getInt("HitBloodSoundLoudness");

            //Blood Particles for specific Mobs
            BlockData bloodData = Material.REDSTONE_BLOCK.createBlockData();
            // Each branch picks one of these block datas, and the particles show fragments of that
            // block's texture, so the chosen block sets the blood colour.
            BlockData creeperBloodData = Material.EMERALD_BLOCK.createBlockData();
            BlockData skeletonBloodData = Material.WHITE_TERRACOTTA.createBlockData();
            BlockData endermanBloodData = Material.CRYING_OBSIDIAN.createBlockData();

            // PLAYER
            if (e.getEntity().getType() == EntityType.PLAYER) {
                // A player counts as unarmoured if any one of the four armour slots is empty. Only
                // when all four are filled does the else branch run, with a smaller burst of 50
                // instead of 100 plus crit sparks and a chain sound.
                if (((Player) e.getEntity()).getInventory().getHelmet() == null || ((Player) e.getEntity()).getInventory().getChestplate() == null || ((Player) e.getEntity()).getInventory().getLeggings() == null || ((Player) e.getEntity()).getInventory().getBoots() == null) {
                    // Count 100 with offsets 0, 1.5, 0 spreads the particles only vertically, over
                    // a column about 1.5 blocks around the feet location.
                    e.getEntity().getWorld().spawnParticle(Particle.BLOCK_CRACK, e.getEntity().getLocation(), 100, 0.0, 1.5, 0.0, bloodData);
                    if (plugin.getConfig().getBoolean("HitBloodSound")) {
                        e.getEntity().getWorld().playSound(e.getEntity().getLocation(), Sound.BLOCK_METAL_BREAK, soundLoudness, 1);
                    }
                } else {
                    e.getEntity().getWorld().spawnParticle(Particle.BLOCK_CRACK, e.getEntity().getLocation(), 50, 0.0, 1.5, 0.0, bloodData);
                    // Crit particles need no block data; the 1.0 spread on x throws sparks to the
                    // side on top of the red burst for fully armoured players.
                    e.getEntity().getWorld().spawnParticle(Particle.CRIT, e.getEntity().getLocation(), 10, 1.0, 1.5, 0.0);
                    if (plugin.getConfig().getBoolean("HitBloodSound")) {
                        e.getEntity().getWorld().playSound(e.getEntity().getLocation(), Sound.BLOCK_METAL_BREAK, soundLoudness, 1);
                        e.getEntity().getWorld().playSound(e.getEntity().getLocation(), Sound.BLOCK_CHAIN_BREAK, soundLoudness, 1);
                    }
                }
            }

            //Skeleton
            else if (e.getEntity().getType() == EntityType.SKELETON) {
                // Skeletons use BLOCK_DUST instead of BLOCK_CRACK, with white terracotta and a
                // bone block sound, so hits look like bone chips.
                e.getEntity().getWorld().spawnParticle(Particle.BLOCK_DUST, e.getEntity().getLocation(), 100, 0.0, 1.5, 0.0, skeletonBloodData);
                if (plugin.getConfig().getBoolean("HitBloodSound")) {
                    e.getEntity().getWorld().playSound(e.getEntity().getLocation(), Sound.BLOCK_BONE_BLOCK_BREAK, soundLoudness, 1);
                }

            }

            //Creeper
            else if (e.getEntity().getType() == EntityType.CREEPER) {
                e.getEntity().getWorld().spawnParticle(Particle.BLOCK_CRACK, e.getEntity().getLocation(), 100, 0.0, 1.5, 0.0, creeperBloodData);
                if (plugin.getConfig().getBoolean("HitBloodSound")) {
                    e.getEntity().getWorld().playSound(e.getEntity().getLocation(), Sound.BLOCK_METAL_BREAK, soundLoudness, 1);

                }
            }

            //Enderman
            else if (e.getEntity().getType() == EntityType.ENDERMAN) {
                // The vertical spread of 2.0 instead of 1.5 covers a taller column.
                e.getEntity().getWorld().spawnParticle(Particle.BLOCK_CRACK, e.getEntity().getLocation(), 100, 0.0, 2.0, 0.0, endermanBloodData);
                if (plugin.getConfig().getBoolean("HitBloodSound")) {
                    e.getEntity().getWorld().playSound(e.getEntity().getLocation(), Sound.BLOCK_METAL_BREAK, soundLoudness, 1);

                }
            }

            //Animal Cow Pig Bat Axolotl Cat Cave Spider Chicken Spider Bee Dolphin Sheep Fox GlowSquid MushroomCow Ocelot Parrot Phantom Pufferfish Rabbit Salmon Shulker Silverfish Squid TropicalFish Turtle Vex Wolf
            else if (e.getEntity().getType() == EntityType.COW || e.getEntity().getType() == EntityType.PIG || e.getEntity().getType() == EntityType.BAT || e.getEntity().getType() == EntityType.AXOLOTL || e.getEntity().getType() == EntityType.AXOLOTL || e.getEntity().getType() == EntityType.CAT || e.getEntity().getType() == EntityType.CAVE_SPIDER || e.getEntity().getType() == EntityType.CHICKEN || e.getEntity().getType() == EntityType.SPIDER || e.getEntity().getType() == EntityType.BEE || e.getEntity().getType() == EntityType.DOLPHIN || e.getEntity().getType() == EntityType.SHEEP || e.getEntity().getType() == EntityType.FOX || e.getEntity().getType() == EntityType.GLOW_SQUID || e.getEntity().getType() == EntityType.MUSHROOM_COW || e.getEntity().getType() == EntityType.OCELOT || e.getEntity().getType() == EntityType.PARROT || e.getEntity().getType() == EntityType.PHANTOM || e.getEntity().getType() == EntityType.PUFFERFISH || e.getEntity().getType() == EntityType.RABBIT || e.getEntity().getType() == EntityType.SALMON || e.getEntity().getType() == EntityType.SHULKER || e.getEntity().getType() == EntityType.SILVERFISH || e.getEntity().getType() == EntityType.SQUID || e.getEntity().getType() == EntityType.TROPICAL_FISH || e.getEntity().getType() == EntityType.TURTLE || e.getEntity().getType() == EntityType.VEX || e.getEntity().getType() == EntityType.WOLF) {
                e.getEntity().getWorld().spawnParticle(Particle.BLOCK_CRACK, e.getEntity().getLocation(), 70, 0.0, 0.5, 0.0, bloodData);
                if (plugin.getConfig().getBoolean("HitBloodSound")) {
                    e.getEntity().getWorld().playSound(e.getEntity().getLocation(), Sound.BLOCK_METAL_BREAK, soundLoudness, 1);
                }
            }

            //Ignore
            else if (e.getEntity().getType() == EntityType.ARMOR_STAND || e.getEntity().getType() == EntityType.SKELETON || e.getEntity().getType() == EntityType.BOAT || e.getEntity().getType() == EntityType.AREA_EFFECT_CLOUD || e.getEntity().getType() == EntityType.ARROW || e.getEntity().getType() == EntityType.DRAGON_FIREBALL || e.getEntity().getType() == EntityType.DRAGON_FIREBALL || e.getEntity().getType() == EntityType.DROPPED_ITEM || e.getEntity().getType() == EntityType.ENDER_CRYSTAL || e.getEntity().getType() == EntityType.ENDER_DRAGON || e.getEntity().getType() == EntityType.ENDER_PEARL || e.getEntity().getType() == EntityType.ENDER_SIGNAL || e.getEntity().getType() == EntityType.EVOKER_FANGS || e.getEntity().getType() == EntityType.EGG || e.getEntity().getType() == EntityType.EXPERIENCE_ORB || e.getEntity().getType() == EntityType.FALLING_BLOCK || e.getEntity().getType() == EntityType.FIREBALL || e.getEntity().getType() == EntityType.FIREWORK || e.getEntity().getType() == EntityType.SMALL_FIREBALL || e.getEntity().getType() == EntityType.FISHING_HOOK || e.getEntity().getType() == EntityType.GLOW_ITEM_FRAME || e.getEntity().getType() == EntityType.GIANT || e.getEntity().getType() == EntityType.ITEM_FRAME || e.getEntity().getType() == EntityType.LIGHTNING || e.getEntity().getType() == EntityType.LEASH_HITCH || e.getEntity().getType() == EntityType.LLAMA_SPIT || e.getEntity().getType() == EntityType.MINECART || e.getEntity().getType() == EntityType.MINECART_CHEST || e.getEntity().getType() == EntityType.MINECART_COMMAND || e.getEntity().getType() == EntityType.MINECART_TNT || e.getEntity().getType() == EntityType.MINECART_HOPPER || e.getEntity().getType() == EntityType.MINECART_FURNACE || e.getEntity().getType() == EntityType.MINECART_MOB_SPAWNER || e.getEntity().getType() == EntityType.PAINTING || e.getEntity().getType() == EntityType.PRIMED_TNT || e.getEntity().getType() == EntityType.MINECART_TNT) {
                return;
            }

            //Other
            else {
                // Any type not matched above, such as a zombie or villager, gets the standard red
                // burst with 0.3 horizontal spread, and its sound is played before the particles.
                if (plugin.getConfig().getBoolean("HitBloodSound")) {
                    e.getEntity().getWorld().playSound(e.getEntity().getLocation(), Sound.BLOCK_METAL_BREAK, soundLoudness, 1);
                }
                e.getEntity().getWorld().spawnParticle(Particle.BLOCK_CRACK, e.getEntity().getLocation(), 100, 0.3, 1.5, 0.3, bloodData);
            }


        }
    }
    @EventHandler
    public void onDeath(EntityDeathEvent e) {
        // The puddle is controlled only by DeathBloodPuddle and does not depend on the Blood flag.
        if(plugin.getConfig().getBoolean("DeathBloodPuddle")) {
            // Block coordinates are whole numbers, so the puddle is anchored to the corner of the
            // block the entity died in, not to its exact position.
            int ypos = e.getEntity().getLocation().getBlock().getY();
            int xpos = e.getEntity().getLocation().getBlock().getX();
            int zpos = e.getEntity().getLocation().getBlock().getZ();
            // An entity that dies while not on the ground, for example in mid-air, leaves no
            // puddle.
            if (e.getEntity().isOnGround()) {
                // Redstone dust of size 2; the dark red is built from RGB 128, 0, 0, while the
                // other three use Bukkit's named colours for creepers, skeletons and endermen.
                Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(128, 0, 0), 2);
                Particle.DustOptions dustOptionsG = new Particle.DustOptions(Color.GREEN, 2);
                Particle.DustOptions dustOptionsGR = new Particle.DustOptions(Color.GRAY, 2);
                Particle.DustOptions dustOptionsP = new Particle.DustOptions(Color.PURPLE, 2);

                // PLAYER
                if (e.getEntity().getType() == EntityType.PLAYER) {
                    if (((Player) e.getEntity()).getInventory().getHelmet() == null || ((Player) e.getEntity()).getInventory().getChestplate() == null || ((Player) e.getEntity()).getInventory().getLeggings() == null || ((Player) e.getEntity()).getInventory().getBoots() == null) {
                        // Dust is spawned at the block corner plus 0.3 on x and z, at the block's
                        // y so it lies at floor level. For example, a death in block (10, 64, -5)
                        // spawns around (10.3, 64, -4.7). Armoured players get 40 particles
                        // instead of 50.
                        e.getEntity().getWorld().spawnParticle(Particle.REDSTONE, xpos + 0.3, ypos, zpos + 0.3, 50, -0.3, 0.0, -0.3, dustOptions);
                    } else {
                        e.getEntity().getWorld().spawnParticle(Particle.REDSTONE, xpos + 0.3, ypos, zpos + 0.3, 40, -0.3, 0.0, -0.3, dustOptions);

                    }
                }

                //Skeleton
                else if (e.getEntity().getType() == EntityType.SKELETON) {
                    // Skeletons leave gray dust, creepers green and endermen purple, each with 50
                    // particles.
                    e.getEntity().getWorld().spawnParticle(Particle.REDSTONE, xpos + 0.3, ypos, zpos + 0.3, 50, -0.3, 0.0, -0.3, dustOptionsGR);
                }

                //Creeper
                else if (e.getEntity().getType() == EntityType.CREEPER) {
                    e.getEntity().getWorld().spawnParticle(Particle.REDSTONE, xpos + 0.3, ypos, zpos + 0.3, 50, -0.3, 0.0, -0.3, dustOptionsG);
                }

                //Enderman
                else if (e.getEntity().getType() == EntityType.ENDERMAN) {
                    e.getEntity().getWorld().spawnParticle(Particle.REDSTONE, xpos + 0.3, ypos, zpos + 0.3, 50, -0.3, 0.0, -0.3, dustOptionsP);
                }

                //Animal Cow Pig Bat Axolotl Cat Cave Spider Chicken Spider Bee Dolphin Sheep Fox GlowSquid MushroomCow Ocelot Parrot Phantom Pufferfish Rabbit Salmon Shulker Silverfish Squid TropicalFish Turtle Vex Wolf
                else if (e.getEntity().getType() == EntityType.COW || e.getEntity().getType() == EntityType.PIG || e.getEntity().getType() == EntityType.BAT || e.getEntity().getType() == EntityType.AXOLOTL || e.getEntity().getType() == EntityType.AXOLOTL || e.getEntity().getType() == EntityType.CAT || e.getEntity().getType() == EntityType.CAVE_SPIDER || e.getEntity().getType() == EntityType.CHICKEN || e.getEntity().getType() == EntityType.SPIDER || e.getEntity().getType() == EntityType.BEE || e.getEntity().getType() == EntityType.DOLPHIN || e.getEntity().getType() == EntityType.SHEEP || e.getEntity().getType() == EntityType.FOX || e.getEntity().getType() == EntityType.GLOW_SQUID || e.getEntity().getType() == EntityType.MUSHROOM_COW || e.getEntity().getType() == EntityType.OCELOT || e.getEntity().getType() == EntityType.PARROT || e.getEntity().getType() == EntityType.PHANTOM || e.getEntity().getType() == EntityType.PUFFERFISH || e.getEntity().getType() == EntityType.RABBIT || e.getEntity().getType() == EntityType.SALMON || e.getEntity().getType() == EntityType.SHULKER || e.getEntity().getType() == EntityType.SILVERFISH || e.getEntity().getType() == EntityType.SQUID || e.getEntity().getType() == EntityType.TROPICAL_FISH || e.getEntity().getType() == EntityType.TURTLE || e.getEntity().getType() == EntityType.VEX || e.getEntity().getType() == EntityType.WOLF) {
                    e.getEntity().getWorld().spawnParticle(Particle.REDSTONE, xpos + 0.3, ypos, zpos + 0.3, 50, -0.3, 0.0, -0.3, dustOptions);
                }

                //Ignore
                else if (e.getEntity().getType() == EntityType.ARMOR_STAND || e.getEntity().getType() == EntityType.SKELETON || e.getEntity().getType() == EntityType.BOAT || e.getEntity().getType() == EntityType.AREA_EFFECT_CLOUD || e.getEntity().getType() == EntityType.ARROW || e.getEntity().getType() == EntityType.DRAGON_FIREBALL || e.getEntity().getType() == EntityType.DRAGON_FIREBALL || e.getEntity().getType() == EntityType.DROPPED_ITEM || e.getEntity().getType() == EntityType.ENDER_CRYSTAL || e.getEntity().getType() == EntityType.ENDER_DRAGON || e.getEntity().getType() == EntityType.ENDER_PEARL || e.getEntity().getType() == EntityType.ENDER_SIGNAL || e.getEntity().getType() == EntityType.EVOKER_FANGS || e.getEntity().getType() == EntityType.EGG || e.getEntity().getType() == EntityType.EXPERIENCE_ORB || e.getEntity().getType() == EntityType.FALLING_BLOCK || e.getEntity().getType() == EntityType.FIREBALL || e.getEntity().getType() == EntityType.FIREWORK || e.getEntity().getType() == EntityType.SMALL_FIREBALL || e.getEntity().getType() == EntityType.FISHING_HOOK || e.getEntity().getType() == EntityType.GLOW_ITEM_FRAME || e.getEntity().getType() == EntityType.GIANT || e.getEntity().getType() == EntityType.ITEM_FRAME || e.getEntity().getType() == EntityType.LIGHTNING || e.getEntity().getType() == EntityType.LEASH_HITCH || e.getEntity().getType() == EntityType.LLAMA_SPIT || e.getEntity().getType() == EntityType.MINECART || e.getEntity().getType() == EntityType.MINECART_CHEST || e.getEntity().getType() == EntityType.MINECART_COMMAND || e.getEntity().getType() == EntityType.MINECART_TNT || e.getEntity().getType() == EntityType.MINECART_HOPPER || e.getEntity().getType() == EntityType.MINECART_FURNACE || e.getEntity().getType() == EntityType.MINECART_MOB_SPAWNER || e.getEntity().getType() == EntityType.PAINTING || e.getEntity().getType() == EntityType.PRIMED_TNT || e.getEntity().getType() == EntityType.MINECART_TNT) {
                    // Ignored types leave no puddle.
                    return;
                }

                //Other
                else {
                    // Unlisted types fall back to the same dark red puddle as the animal branch.
                    e.getEntity().getWorld().spawnParticle(Particle.REDSTONE, xpos + 0.3, ypos, zpos + 0.3, 50, -0.3, 0.0, -0.3, dustOptions);
                }
            }
        }
    }

    @EventHandler
    public void onDevJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        // The match is by exact, case-sensitive name rather than by account id, and it runs
        // regardless of any config flag.
        if(p.getName().equals("ExampleDev")){
            p.sendMessage(" ");
            p.sendMessage(ChatColor.RED + "SomeThings Debug Message");
            // Reports the version from the plugin's description file together with the server's
            // Bukkit version string.
            p.sendMessage(ChatColor.GREEN + "This server is using the SomeThings plugin version " + plugin.getDescription().getVersion() + "!");
            p.sendMessage(ChatColor.GREEN + "server version: " + Bukkit.getBukkitVersion());
            p.sendMessage(" ");
        }
    }
}
