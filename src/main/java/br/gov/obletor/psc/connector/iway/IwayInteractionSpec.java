/*
 * Adds nothing to the iWay interaction spec except a serial version.
 */
package br.gov.obletor.psc.connector.iway;

import com.iwaysoftware.afjca15.IWAFInteractionSpec;

public class IwayInteractionSpec extends IWAFInteractionSpec {
	private static final long serialVersionUID = -5066737171208040315L;
}
