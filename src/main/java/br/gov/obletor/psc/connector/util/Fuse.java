/*
 * Sleeps for the TimeBomb's lifetime, then interrupts the watched thread if the bomb is still
 * armed and the thread is alive, checking under the same lock that disarm() uses.
 */
package br.gov.obletor.psc.connector.util;

import org.apache.log4j.Logger;

public class Fuse implements Runnable {
	
	private static final Logger log = Logger.getLogger(Fuse.class);
	
	private TimeBomb tb;
	
	private Thread victim;

	public Fuse(TimeBomb tb, Thread victim) {
		this.tb = tb;
		this.victim = victim;
	}

	public void run() {
		try {
			Thread.sleep(this.tb.getLifeTime());
			synchronized (tb) {
				if (tb.isTicking() && this.victim.isAlive()) {
					this.victim.interrupt();
				}
			}
		} catch (InterruptedException ie) {
		} catch (Exception e) {
			log.debug("Ocorreu uma exception na thread monitora da TimeBomb", e);
		}
	}

}
