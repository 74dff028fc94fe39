/*
 * Static values read by the tasks and listeners, which ConfigDefaults.readSettings overwrites.
 * armorTypes starts empty, so no bait is offered until the config has been read.
 */
package unnamed;

import java.util.ArrayList;

import org.bukkit.Material;

//Default Settings. Will be loaded by ConfigDefaults
public class Settings {
	
	public static ArrayList<Material> armorTypes = new ArrayList<>();
	public static int checkDelay = 600;
	public static int suspiciousCheckDelay = 100;
	public static boolean preventHotbarCheck = false;
	public static boolean useAutoCommand = true;
	public static String autoCommand = "ban {player} Autoban";
	
}
