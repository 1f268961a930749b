// Stand-in for Forge: the loader's log.
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLLog {
	static {
		// Switches log4j to its simple logger at INFO unless already set, which Forge's FMLLog
		// does not do.
		if(System.getProperty("log4j2.loggerContextFactory") == null)
			System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		if(System.getProperty("org.apache.logging.log4j.simplelog.level") == null)
			System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
	}
	public static Logger log = LogManager.getLogger("FML");
}
