/*
 * STAND-IN (stubs/): substitui a API do adaptador JCA do iWay, que não se pode ter aqui.
 * Só os membros que o J-Connector chama; não vai no artefato.
 */
package com.iwaysoftware.afjca15;

import javax.resource.cci.ConnectionSpec;

public class IWAFConnectionSpec implements ConnectionSpec {

	private String adapterName;
	private String target;
	private String logLevel;
	private String userName;

	public String getAdapterName() {
		return adapterName;
	}

	public void setAdapterName(String adapterName) {
		this.adapterName = adapterName;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getLogLevel() {
		return logLevel;
	}

	public void setLogLevel(String logLevel) {
		this.logLevel = logLevel;
	}

	public String getUserName() {
		return userName;
	}
}
