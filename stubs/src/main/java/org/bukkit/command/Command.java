// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.command;

/** A command from plugin.yml; when its executor returns false (or there is none), the sender gets the usage. */
public class Command {

    private final String name;
    private final String usage;
    private CommandExecutor executor;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public String getName() {
        return name;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        if (executor == null || !executor.onCommand(sender, this, label, args)) {
            sender.sendMessage(usage.replace("<command>", label));
        }
        return true;
    }
}
