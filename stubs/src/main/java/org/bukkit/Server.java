// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

import standin.Host;

/** The one server: its main thread, plugins, commands, console and world. */
public class Server {

    public final ScheduledExecutorService mainThread = Executors.newSingleThreadScheduledExecutor();
    public final Map<String, Command> commands = new HashMap<>();
    public final World world = new World();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler(mainThread);
    private final ConsoleCommandSender console = new ConsoleCommandSender();

    public Server() {
        // Each new server replaces the static one; Bukkit refuses a second.
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        if (sender == console) {
            Host.print("CONSOLE issued server command: /" + commandLine);
        }
        String[] words = commandLine.split(" ");
        // Only exact lowercase names resolve; Bukkit also accepts aliases and plugin:command
        // prefixes.
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
