/*
 * STAND-IN (stubs/): substitui a API do adaptador JCA do iWay, que não se pode ter aqui.
 * Não vai no artefato.
 */
package com.iwaysoftware.afjca15;

import javax.resource.cci.InteractionSpec;

public class IWAFInteractionSpec implements InteractionSpec {
	private static final long serialVersionUID = 1L;
}
