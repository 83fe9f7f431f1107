/*
 * Lazily builds one shared Spring application context from every classpath resource matching the
 * gef2-springconfig-*.xml pattern, then looks beans up by name in it. The first call to
 * getInstance runs the private constructor, and that constructor loads the whole context at once.
 */
package fr.zalmetia.gef2.fwk;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppContextSingleton {

	private static final Log LOG = LogFactory.getLog(AppContextSingleton.class);
	
	private static AppContextSingleton instance = null;
	
	/**
	 * The classpath*: prefix makes Spring gather matching files from every classpath root, jars
	 * included, not just the first one found.
	 */
	private static final String[] CONFIG_LOCATIONS = { "classpath*:/gef2-springconfig-*.xml" };	
	
	private ApplicationContext ctx = null;
	
	/**
	 * Synchronized so two threads making the first call at the same time cannot build two
	 * contexts.
	 */
	public static synchronized AppContextSingleton getInstance() {		
		if (instance == null) {
			instance = new AppContextSingleton();
		}
		return instance;
	}

	private AppContextSingleton(){
		this.init();
	}	
	
	private void init(){
		ctx = new ClassPathXmlApplicationContext(CONFIG_LOCATIONS);
	}
	
	public Object getBean(String aBeanName) {
		return ctx.getBean(aBeanName);
	}
}
