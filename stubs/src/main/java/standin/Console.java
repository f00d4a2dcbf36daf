// The stand-in server's console: starts a Server with the plug-in jar it is given and reads one line
// of standard input at a time.
//   join NAME [WORLD X Y Z]    a player joins (default: world 0 0 0)
//   op NAME                    NAME becomes an operator
//   perm NAME NODE true|false  sets one permission for NAME
//   NAME: TEXT                 NAME types TEXT in chat; TEXT that starts with / runs a command
//   console: COMMAND           the console runs COMMAND (a leading / is optional)
//   quit NAME                  NAME leaves
//   stop                       disables the plug-in and ends; so does the end of input
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Server;
import org.bukkit.entity.Player;

public class Console {
	private final Server server;

	public Console(Server server) {
		this.server = server;
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: java -jar bukkit-standin.jar PLUGIN.jar");
			System.exit(2);
		}
		Server server = new Server(System.out);
		server.load(new File(args[0]), new File("plugins"));
		Console console = new Console(server);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null && console.run(line))
			;
		server.stop();
	}

	/**
	 * Runs one line of the console; false once it is stop.
	 */
	public boolean run(String line) {
		String[] w = line.trim().split(" +");
		try {
			if (w[0].endsWith(":")) {
				String name = w[0].substring(0, w[0].length() - 1);
				String text = line.substring(line.indexOf(':') + 1).trim();
				if (name.equals("console"))
					server.dispatchCommand(server.getConsoleSender(), text.startsWith("/") ? text.substring(1) : text);
				else
					server.chat(player(name), text);
				return true;
			}
			switch (w[0]) {
			case "stop":
				return false;
			case "join":
				if (server.getPlayerExact(w[1]) == null) {
					if (w.length >= 6)
						server.join(w[1], w[2], Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]));
					else
						server.join(w[1], "world", 0, 0, 0);
				}
				break;
			case "op":
				player(w[1]).setOp(true);
				break;
			case "perm":
				player(w[1]).setPermission(w[2], Boolean.parseBoolean(w[3]));
				break;
			case "quit":
				server.quit(player(w[1]));
				break;
			default:
				throw new IllegalArgumentException();
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			System.err.println("? " + line + (e.getMessage() == null ? "" : ": " + e.getMessage()));
		}
		return true;
	}

	private Player player(String name) {
		Player p = server.getPlayerExact(name);
		if (p == null)
			throw new IllegalArgumentException(name + " is not online");
		return p;
	}
}
