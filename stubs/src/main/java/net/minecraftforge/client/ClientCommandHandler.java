// Stand-in for Forge's ClientCommandHandler.
package net.minecraftforge.client;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

public class ClientCommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();
    private final Map<String, CommandBase> commands = new HashMap<>();

    public void func_71560_a(CommandBase command) { commands.put(command.func_71517_b(), command); }

    // A chat line starting with /; false when no client command has that name. The player's level is 0.
    public boolean executeCommand(ICommandSender sender, String line) {
        String[] words = line.substring(1).split(" ");
        CommandBase command = commands.get(words[0]);
        if (command == null) return false;
        if (command.func_82362_a() > 0) System.out.println("You do not have permission to use this command.");
        else command.func_184881_a(null, sender, Arrays.copyOfRange(words, 1, words.length));
        return true;
    }
}
