/*
 * Builds a connection spec fixed to the "CICS" adapter for the given target, with log level ERROR
 * unless the second constructor gets a non-null level.
 */
package br.gov.obletor.psc.connector.iway;

import com.iwaysoftware.afjca15.IWAFConnectionSpec;

import java.io.Serializable;

public class IwayConnectionSpec extends IWAFConnectionSpec implements Serializable {
	private static final long serialVersionUID = -1056182925958509430L;

	
	/**
	 * Adapter name used for the connection
	 */
	private static final String adapterName = "CICS";
	
	public IwayConnectionSpec(String target) {
		super();
		
		this.setAdapterName(adapterName);
		this.setTarget(target);
		this.setLogLevel(IwayLogLevelEnum.ERROR.value());
	}
	
	public IwayConnectionSpec(String target, IwayLogLevelEnum logLevel) {
		this(target);
		
		// A null level keeps the ERROR default set by the delegated constructor.
		if (logLevel != null){
			this.setLogLevel(logLevel.value());
		}
	}
}
