package br.gov.obletor.psc.connector.util;

/**
 * Utilitario para interrupcoes por tempo.<br>
 * Guarda o tempo de vida em milisegundos e o estado armado/desarmado, consultado
 * pelo Fuse para decidir se interrompe a thread monitorada.
 */
public class TimeBomb {
	
	/**
	 * Starts false, so a new bomb stays disarmed until arm is called.
	 */
	private boolean ticking;
	
	private String 	message;
	
	/**
	 * These are the milliseconds the Fuse sleeps; a negative value makes Thread.sleep throw, and
	 * the Fuse only logs it.
	 */
	private long lifeTime;

	public TimeBomb(long lifeTime) {
		this.lifeTime = lifeTime;
	}
	
	public long getLifeTime(){
		return this.lifeTime;
	}
	
	public boolean isTicking(){
		return this.ticking;
	}

	public void arm(){
		this.ticking = true;
	}
	
	public synchronized void disarm(){
		this.ticking = false;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage() {
		return message;
	}
}
